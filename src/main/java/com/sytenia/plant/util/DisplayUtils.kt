package com.sytenia.plant.util

import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.sytenia.plant.application.ETApp

object DisplayUtils {

    private fun getDisplayMetrics(): DisplayMetrics {
        return ETApp.instance.resources.displayMetrics
    }

    fun dp2px(dp: Float): Int {
        val displayMetrics = getDisplayMetrics()
        // Adding 0.5 before truncating rounds to nearest for non-negative input: 10dp at density
        // 2.75 is 27.5, which becomes 28.
        return (dp * displayMetrics.density + 0.5f).toInt()
    }

    fun px2dp(px: Float): Int {
        val displayMetrics = getDisplayMetrics()
        return (px / displayMetrics.density + 0.5f).toInt()
    }

    fun screenWidth(): Int {
        val displayMetrics = getDisplayMetrics()
        return displayMetrics.widthPixels
    }

    fun screenHeight(): Int {
        val displayMetrics = getDisplayMetrics()
        return displayMetrics.heightPixels
    }

    fun sp2px(textSizeInSp: Float): Float {
        // The SP unit follows the user's font scale, and the result is returned unrounded.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            textSizeInSp,
            ETApp.instance.resources.displayMetrics
        )
    }

    /**
     * Gets the current navigation bar height from the view's root window insets, or 0 if unavailable.
     */
    fun getCurrentNavigationBarHeight(view: View): Int {
        val insets = ViewCompat.getRootWindowInsets(view)
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())
        return insets?.bottom ?: 0
    }

    /**
     * Reports the navigation bar height to [callback] whenever insets are applied to the view,
     * and once immediately with the current height.
     */
    fun observeNavigationBarHeight(view: View, callback: (Int) -> Unit) {
        // Replaces any insets listener already set on this view. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            callback(insets.bottom)
            windowInsets
        }

        // Initial load
        callback(getCurrentNavigationBarHeight(view))
    }
}
