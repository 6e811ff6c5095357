/*
 * Restarts set whenever the watched animation ends. Android calls onAnimationEnd after a cancel
 * too, so cancelling also restarts it.
 */
package com.sytenia.plant.activity

import android.animation.Animator
import android.animation.AnimatorSet

class CameraReplayAnimatorListener(val set: AnimatorSet) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        set.start()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
