package com.sytenia.plant.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal list spacing in px: firstSpace before the first item, space between items and
 * lastSpace after the last.
 */
class HorizontalSpaceItemDecoration(
    private val space: Int,
    private val firstSpace: Int,
    private val lastSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = if (position == 0) firstSpace else space
        outRect.right = if (position == state.itemCount - 1) lastSpace else 0
    }
}
