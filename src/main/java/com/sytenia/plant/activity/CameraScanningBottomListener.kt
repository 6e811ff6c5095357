/*
 * Keeps rlScanningBottom visible only while the watched animation runs. INVISIBLE keeps its layout
 * space, and since the end callback also follows a cancel, cancelling hides it too.
 */
package com.sytenia.plant.activity

import android.animation.Animator
import android.view.View

class CameraScanningBottomListener(val activity: CameraActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.binding.layoutIdentifyLoading.rlScanningBottom.visibility = View.INVISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        activity.binding.layoutIdentifyLoading.rlScanningBottom.visibility = View.VISIBLE
    }
}
