/*
 * Loops an AnimatorSet by starting it again each time the watched animation ends. If this listener
 * is on the set itself, cancel() also fires onAnimationEnd, so the loop only stops once the
 * listener is removed.
 */
package com.sytenia.plant.activity

import android.animation.Animator
import android.animation.AnimatorSet

// 动画重启监听器（使动画循环播放）
class RestartAnimatorListener(private val set: AnimatorSet) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            set.start()
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
