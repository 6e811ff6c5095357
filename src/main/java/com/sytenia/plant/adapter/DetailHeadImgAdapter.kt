/*
 * Loads header image URLs into rows and tells the owner, through onComplete, whether the first URL
 * is non-empty.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.util.GlideUtils2

class DetailHeadImgAdapter(data: MutableList<String>,val onComplete: (Boolean) -> Unit) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common_img, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val view = holder.getView<ImageView>(R.id.iv_img)
        // Only the first image reports whether loading had a URL to show
        GlideUtils2.loadImage(context, item, view, R.drawable.bg_placeholder){
            // The position comes from looking up the item by value, so a later duplicate of the
            // first URL also matches 0 and calls onComplete.
            if (getItemPosition(item)==0){
                onComplete.invoke(item.isNotEmpty())
            }
        }
    }
}
