/*
 * Shows the bottom scanning bar while its animation runs. When the animation ends, the bar becomes
 * INVISIBLE, not GONE, so the layout keeps its space. A cancel also triggers onAnimationEnd, which
 * hides the bar.
 */
package com.sytenia.plant.activity

import android.animation.Animator
import android.view.View

// 底部扫描动画的动画监听器
class ScanningBottomAnimatorListener(private val activity: DiagnoseDetailActivity) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            activity.binding.layoutIdentifyLoading.rlScanningBottom.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            activity.binding.layoutIdentifyLoading.rlScanningBottom.visibility = View.INVISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
