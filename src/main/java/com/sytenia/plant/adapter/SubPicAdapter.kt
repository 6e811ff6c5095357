/*
 * Binds each SimilarImage to an item_sub_pic row by passing its url, the row's iv_pic view and the
 * bg_placeholder drawable to GlideUtils2.loadImage with the adapter context.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.SimilarImage
import com.sytenia.plant.util.GlideUtils2

class SubPicAdapter(data: MutableList<SimilarImage>) :
    BaseQuickAdapter<SimilarImage, BaseViewHolder>(R.layout.item_sub_pic, data) {
    override fun convert(holder: BaseViewHolder, item: SimilarImage) {
        val imageView = holder.getView<ImageView>(R.id.iv_pic)
        GlideUtils2.loadImage(context, item.url, imageView, R.drawable.bg_placeholder)
    }
}
