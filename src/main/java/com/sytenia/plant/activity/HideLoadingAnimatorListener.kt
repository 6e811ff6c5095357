/*
 * When the watched animation ends, pins the lav3 view's progress to 1 so it rests on its last
 * frame. It then hides the whole identify-loading overlay with GONE.
 */
package com.sytenia.plant.activity

import android.animation.Animator
import android.view.View

// 动画结束时，隐藏扫描动画的动画监听器
class HideLoadingAnimatorListener(private val activity: DiagnoseDetailActivity) :
    Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        activity.binding.layoutIdentifyLoading.lav3.progress = 1f
        activity.binding.layoutIdentifyLoading.root.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
