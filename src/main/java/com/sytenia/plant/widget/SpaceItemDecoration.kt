package com.sytenia.plant.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list spacing in px: space above every item but the first, firstSpace above the first
 * and lastSpace below the last.
 */
class SpaceItemDecoration(
    private val space: Int,
    private val firstSpace: Int,
    private val lastSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = if (position == 0) firstSpace else space
        outRect.bottom = if (position == state.itemCount - 1) lastSpace else 0
    }
}
