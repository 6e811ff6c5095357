/*
 * Binds each CommonProblemModel as a row with a picture, a title and a description. Once the title
 * has been laid out, the description's line limit is changed to match.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.CommonProblemModel
import com.sytenia.plant.util.GlideUtils2

class CommonProblemAdapter(data: MutableList<CommonProblemModel>) :
    BaseQuickAdapter<CommonProblemModel, BaseViewHolder>(R.layout.item_common_problem, data) {
    override fun convert(holder: BaseViewHolder, item: CommonProblemModel) {
        val view = holder.getView<ImageView>(R.id.iv_img)
        // Because of this check, the showUrl!! below only runs when showUrl is non-null and
        // non-empty.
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
        holder.setText(R.id.tv_desc, item.desc)
        val name = holder.getView<TextView>(R.id.tv_name)
        val desc = holder.getView<TextView>(R.id.tv_desc)
        // Limit the description so title and description fit the item together
        desc.post(Runnable {
            // lineCount is known only after layout, which is why this runs inside post. A title
            // that wraps to two lines gives the description 2 lines, and a one-line title gives it
            // 3.
            val lineCount = name.lineCount
            if (lineCount > 1) {
                desc.maxLines = 2
            } else {
                desc.maxLines = 3

            }
        })

    }
}
