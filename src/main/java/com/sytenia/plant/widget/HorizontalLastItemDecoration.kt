package com.sytenia.plant.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds lastSpace px after the last item of a horizontal list.
 */
class HorizontalLastItemDecoration(private val lastSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.right = if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) lastSpace else 0
    }
}
