/*
 * Status bar helpers: one reads the bar's height from the platform dimen, the other lets the app
 * draw behind it.
 */
package com.sytenia.plant.util

import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager

object StatusBarUtils {

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when the platform has no status_bar_height resource.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Lays the content out under the status bar; dark icons when isDarkFont.
     */
    @Suppress("DEPRECATION")
    fun setImmersiveStatusBar(window: Window, isDarkFont: Boolean) {
        // Translucent status is cleared and system bar backgrounds are enabled so that the window
        // paints the bar area itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (isDarkFont) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }
}
