package com.sytenia.plant.viewmodel

import com.sytenia.plant.base.BaseViewModel

/**
 * 相机
 */
class CameraViewModel : BaseViewModel() {

}
