package com.sytenia.plant.viewmodel

import com.sytenia.plant.base.BaseViewModel

/**
 * 新手指南页
 */
class BeginnerGuideViewModel : BaseViewModel() {

}
