/*
 * Hides iv2S and lav2 in the triple-image header on every load result; isSuccess is not read.
 */
package com.sytenia.plant.activity

import android.view.View

/**
 * 第二个图片隐藏
 */
internal class HideSecondTripleImageHandler(
    private val activity: PlantDetailActivity
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        activity.headerBinding.layoutTripleImage.iv2S.visibility = View.GONE
        activity.headerBinding.layoutTripleImage.lav2.visibility = View.GONE
    }
}
