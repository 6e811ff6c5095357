/*
 * Binds tiles for a feedback image grid in which an item can be the add tile. An isAdd item shows
 * the add icon and has its delete icon removed, and photo items get the reverse.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.FeedbackImageModel
import com.sytenia.plant.util.GlideUtils2

class ExpertImageAdapter(data: MutableList<FeedbackImageModel>) :
    BaseQuickAdapter<FeedbackImageModel, BaseViewHolder>(
        R.layout.item_feedback_img,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: FeedbackImageModel) {
        // setVisible hides with INVISIBLE, which keeps the layout space, while setGone removes the
        // view entirely.
        holder.setVisible(R.id.iv_add, item.isAdd)
        holder.setGone(R.id.iv_delete, item.isAdd)

        val imageView: ImageView = holder.getView(R.id.iv_img)
        // item.path is loaded for add tiles too.
        GlideUtils2.loadImage(context, item.path, imageView, R.drawable.bg_placeholder)
    }
}
