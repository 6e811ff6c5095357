/*
 * Shows a gallery of image URL strings. Each string is loaded into iv_img, with bg_placeholder as
 * the placeholder.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.util.GlideUtils2

class DetailGalleryAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_detail_gallery, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val view = holder.getView<ImageView>(R.id.iv_img)
        GlideUtils2.loadImage(context, item, view, R.drawable.bg_placeholder)
    }
}
