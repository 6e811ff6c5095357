/*
 * Binds each CommonProblemModel as a compact row with only a picture and a title, using the
 * item_common_problem2 layout.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.CommonProblemModel
import com.sytenia.plant.util.GlideUtils2

class CommonProblemAdapter2(data: MutableList<CommonProblemModel>) :
    BaseQuickAdapter<CommonProblemModel, BaseViewHolder>(R.layout.item_common_problem2, data) {
    override fun convert(holder: BaseViewHolder, item: CommonProblemModel) {
        val view = holder.getView<ImageView>(R.id.iv_img)
        // When showUrl is null or empty the image is loaded from an empty string, so the !! in the
        // else branch is only reached when showUrl is non-null and non-empty.
        if (item.showUrl.isNullOrEmpty()) {
            GlideUtils2.loadImage(context, "", view, R.drawable.bg_placeholder)
        }else{
            GlideUtils2.loadImage(
                context,
                item.showUrl!!,
                view,
                R.drawable.bg_placeholder
            )
        }

        holder.setText(R.id.tv_name, item.title)
    }
}
