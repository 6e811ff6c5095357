/*
 * Binds each CommonProblemModel as a row with a picture, a title and a description. The picture
 * comes from the model's pic field.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.CommonProblemModel
import com.sytenia.plant.util.GlideUtils2

class CareArticlesAdapter(data: MutableList<CommonProblemModel>) :
    BaseQuickAdapter<CommonProblemModel, BaseViewHolder>(R.layout.item_common_problem, data) {
    override fun convert(holder: BaseViewHolder, item: CommonProblemModel) {
        val view = holder.getView<ImageView>(R.id.iv_img)
        // This adapter reads pic, while the other adapters for this model read showUrl.
        GlideUtils2.loadImage(context, item.pic, view, R.drawable.bg_placeholder)
        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.tv_desc, item.desc)
    }
}
