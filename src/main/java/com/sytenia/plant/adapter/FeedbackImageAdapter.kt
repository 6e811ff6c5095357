/*
 * Binds feedback image tiles in the shared feedback layout. The isAdd item shows the add icon and
 * loses its delete icon, other items show delete instead, and every item loads its path into the
 * image view.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.FeedbackImageModel
import com.sytenia.plant.util.GlideUtils2

class FeedbackImageAdapter(data: MutableList<FeedbackImageModel>) :
    BaseQuickAdapter<FeedbackImageModel, BaseViewHolder>(
        R.layout.item_feedback_img,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: FeedbackImageModel) {
        // Both setters return the holder, which is what allows the chained call.
        holder.setVisible(R.id.iv_add, item.isAdd).setGone(R.id.iv_delete, item.isAdd)

        val imageView: ImageView =holder.getView(R.id.iv_img)
        GlideUtils2.loadImage(context, item.path, imageView, R.drawable.bg_placeholder)
    }
}
