/*
 * Pins the lav2 view in the identify-loading layout to full progress when its animation ends,
 * leaving it on its final frame. Other animation events do nothing.
 */
package com.sytenia.plant.activity

import android.animation.Animator

// lav2 的动画结束后将进度设为 1
class Lav2ResetAnimatorListener(private val activity: DiagnoseDetailActivity) :
    Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        activity.binding.layoutIdentifyLoading.lav2.progress = 1f
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
