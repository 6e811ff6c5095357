/*
 * Shows each URL string of the list in the item image view through GlideUtils2, passing the
 * placeholder drawable with every load.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.util.GlideUtils2

class NoteImageAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_note_img, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val imageView = helper.getView<ImageView>(R.id.iv_img)
        GlideUtils2.loadImage(context, item, imageView, R.drawable.bg_placeholder)
    }
}
