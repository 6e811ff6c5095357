package com.sytenia.plant.viewmodel

import com.sytenia.plant.base.BaseViewModel

/**
 * 相册
 */
class AlbumViewModel : BaseViewModel() {

}
