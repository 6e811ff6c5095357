/*
 * Pulls items beyond the first maxLines flex lines upward with a negative 40 dp bottom offset,
 * using the lines that FlexboxLayoutManager has computed. With any other layout manager it returns
 * without setting offsets.
 */
package com.sytenia.plant.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.sytenia.plant.util.DisplayUtils

class LimitedLineItemDecoration(private val maxLines: Int) : RecyclerView.ItemDecoration() {

    private val lineHeight = DisplayUtils.dp2px(40f)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager as? FlexboxLayoutManager ?: return

        val flexLines = layoutManager.flexLines
        // 获取当前 item 所在行及之前的行
        val parentLine = flexLines.takeWhile { position >= it.firstIndex }

        // Items after line maxLines get a -40 dp bottom offset; with maxLines 2,
        // third-line items get it.
        if (parentLine.size > maxLines) {
            outRect.set(0, 0, 0, -lineHeight)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }
}
