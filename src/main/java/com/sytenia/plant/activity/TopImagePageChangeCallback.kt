/*
 * Tracks the top image pager for PlantDetailActivity: every selected page index is stored in
 * bigCurrentPos, then a swipe event is logged without the index.
 */
package com.sytenia.plant.activity

import androidx.viewpager2.widget.ViewPager2

import com.sytenia.plant.util.FirebaseEventLogger

class TopImagePageChangeCallback(
    private val activity: PlantDetailActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // 记录最后一次展示的是哪页
        activity.bigCurrentPos = position
        FirebaseEventLogger.logEvent("plant_detail_top_images_swipe")
    }
}
