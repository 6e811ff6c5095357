package com.sytenia.plant.activity

import android.view.View

import com.sytenia.plant.model.ImgCopyRight

/**
 * 第三个图片隐藏，如果多余3张，显示省略号
 */
internal class TripleImageOverflowHandler(
    private val activity: PlantDetailActivity,
    private val copyRights: List<ImgCopyRight>
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        activity.headerBinding.layoutTripleImage.iv3S.visibility = View.GONE
        activity.headerBinding.layoutTripleImage.lav3.visibility = View.GONE
        if (copyRights.size > 3) {
            activity.headerBinding.layoutTripleImage.vCover.visibility = View.VISIBLE
            activity.headerBinding.layoutTripleImage.tvMore.text = "+" + (copyRights.size - 3)
        }
    }
}
