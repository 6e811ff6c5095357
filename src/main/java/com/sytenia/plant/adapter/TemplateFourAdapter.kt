/*
 * Binds each string in the list to the row's iv_img ImageView by passing it, with the adapter
 * context, to GlideUtils2.loadImage.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.util.GlideUtils2

class TemplateFourAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_article_template_four, data
) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val imageView = helper.getView<ImageView>(R.id.iv_img)
        GlideUtils2.loadImage(context, item, imageView)
    }
}
