/*
 * Spaces a two-column grid by splitting the horizontal gap at the seam between columns and putting
 * a fixed gap under every item. Whether an item is in the left or right column is decided by
 * whether its adapter position is even or odd; e.g. a spacing of 16 gives 8 px on each side of the
 * seam.
 */
package com.sytenia.plant.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Custom StaggeredGridLayoutManager Item Decoration
class CustomStaggeredGridItemDecoration(
    private val horizontalSpacing: Int,
    private val bottomSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % 2 // 0 is the left column and 1 is the right column.

        // A position of -1 gives -1 here and matches neither branch, so the offsets are left as
        // they came in.
        when (column) {
            0 -> {
                // left column
                outRect.left = 0
                outRect.right = horizontalSpacing / 2  // Spacing
                outRect.bottom = bottomSpacing // Vertical difference
            }

            1 -> {
                // right column
                outRect.left = horizontalSpacing / 2
                outRect.right = 0
                outRect.bottom = bottomSpacing
            }
        }
    }
}
