/*
 * Hides iv1S and lav1 in the triple-image header whatever the load result, since isSuccess is
 * never read.
 */
package com.sytenia.plant.activity

import android.view.View

/**
 * 第一个图片隐藏
 */
internal class HideFirstTripleImageHandler(
    private val activity: PlantDetailActivity
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        activity.headerBinding.layoutTripleImage.iv1S.visibility = View.GONE
        activity.headerBinding.layoutTripleImage.lav1.visibility = View.GONE
    }
}
