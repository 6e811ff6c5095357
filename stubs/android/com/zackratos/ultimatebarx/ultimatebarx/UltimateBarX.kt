// Stand-in for the UltimateBarX library, which no registry serves: only the status-bar top padding extension.
package com.zackratos.ultimatebarx.ultimatebarx

import android.view.View

/**
 * Adds the status bar height to the top padding, and to a fixed layout height so the content
 * keeps its room.
 */
fun View.addStatusBarTopPadding() {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
    layoutParams?.let { if (it.height > 0) it.height += statusBarHeight }
    setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
}
