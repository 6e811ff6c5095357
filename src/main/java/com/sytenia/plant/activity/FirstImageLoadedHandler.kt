/*
 * Handles an image-load result for PlantDetailActivity: the first success logs the time since
 * imgTime, resets viewedPageTimeMillis and starts the scroll listener.
 */
package com.sytenia.plant.activity

import com.sytenia.plant.util.FirebaseEventLogger

/**
 * 仅当从来没有加载过图片时候会执行
 */
internal class FirstImageLoadedHandler(
    private val activity: PlantDetailActivity
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        // Failures, and every success after isImgLoadFinish is set, are ignored.
        if (isSuccess && !activity.isImgLoadFinish) {
            activity.isImgLoadFinish = true
            val loadTime = System.currentTimeMillis() - activity.imgTime
            FirebaseEventLogger.logEvent("plant_detail_fisrtpic_show", timeSum = loadTime.toString())
            // 埋点监听观察
            activity.viewedPageTimeMillis = System.currentTimeMillis() // 换新基准
            activity.initScrollListener()
        }
    }
}
