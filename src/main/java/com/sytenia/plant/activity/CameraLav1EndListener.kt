/*
 * When the watched animation ends, sets lav1's progress to 1f so it rests at its end state; the
 * other callbacks do nothing.
 */
package com.sytenia.plant.activity

import android.animation.Animator

class CameraLav1EndListener(private val activity: CameraActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.binding.layoutIdentifyLoading.lav1.progress = 1f
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
