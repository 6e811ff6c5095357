/*
 * Shows each AlbumBean as a photo cell: the image at the item's uri is loaded into iv_photo with a
 * placeholder, and the view is then resized into a square whose side is computed from the current
 * screen width, so every cell in a three-column grid is the same size.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.AlbumBean
import com.sytenia.plant.util.GlideUtils2

class AlbumAdapter(data: MutableList<AlbumBean>) : BaseQuickAdapter<AlbumBean, BaseViewHolder>(
    R.layout.item_album, data
) {
    override fun convert(holder: BaseViewHolder, item: AlbumBean) {
        val view = holder.getView<ImageView>(R.id.iv_photo)
        GlideUtils2.loadImage(context, item.uri, view, R.drawable.bg_placeholder)
        val outMetrics = holder.itemView.context.resources.displayMetrics
        val width = outMetrics.widthPixels

        val columnCount = 3
        // Integer division drops the remainder: a 1080 px wide screen gives 360 px cells, and 1081
        // px also gives 360, leaving one pixel unused.
        val itemSize = width / columnCount

        // Square cell, one third of the screen width
        val lp = RelativeLayout.LayoutParams(itemSize, itemSize)
        view.setLayoutParams(lp)
    }

}
