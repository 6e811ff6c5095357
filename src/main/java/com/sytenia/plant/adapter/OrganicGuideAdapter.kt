/*
 * Lays out each row as one group of tips. It inflates one view per CommonProblemModel into the
 * row's LinearLayout, fills in its image, title and tag, and reports taps through onItemClick.
 * Each row is 82% of the screen wide.
 */
package com.sytenia.plant.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.sytenia.plant.R
import com.sytenia.plant.model.CommonProblemModel
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.GlideUtils2

class OrganicGuideAdapter :
    BaseQuickAdapter<MutableList<CommonProblemModel>, BaseViewHolder>(R.layout.item_organic_tips_group) {

    /**
     * Receives the tapped item, its index inside the group and a flat position across groups. When
     * it is null, a tap does nothing beyond the ViewClickInjector call.
     */
    var onItemClick: ((item: CommonProblemModel, index: Int, allPosition: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MutableList<CommonProblemModel>) {
        // For example, a 1080px screen gives 1080 * 0.82 = 885.6, which is truncated to 885px.
        holder.itemView.layoutParams.width = (DisplayUtils.screenWidth() * 0.82).toInt()
        val view: LinearLayout = holder.getView(R.id.container)
        // A recycled holder still has child views from the group it showed before; clearing them
        // keeps the old and new items from stacking.
        view.removeAllViews()
        val inflater = LayoutInflater.from(view.context)

        item.forEachIndexed { index, item ->
            val itemView = inflater.inflate(R.layout.item_organic_tips, view, false)
            val imageView: ImageView = itemView.findViewById(R.id.iv_img)
            val tvName: TextView = itemView.findViewById(R.id.tv_name)
            val tvTag: TextView = itemView.findViewById(R.id.tv_tag)
            // A null or empty URL is passed as an empty string, so the call always gets a non-null
            // value.
            if (item.showUrl.isNullOrEmpty()) {
                GlideUtils2.loadImage(context, "", imageView, R.drawable.bg_placeholder)
            } else {
                GlideUtils2.loadImage(context, item.showUrl!!, imageView, R.drawable.bg_placeholder)
            }
            tvName.text = item.title
            tvTag.text = item.tag

            // GONE also removes the space of an empty tag.
            tvTag.visibility = if (item.tag.isNullOrEmpty()) View.GONE else View.VISIBLE
            itemView.setOnClickListener { clicked ->
                ViewClickInjector.viewOnClick(null, clicked)
                // The flat position counts three items per earlier row, so row 2, index 1 gives 1
                // + 2 * 3 = 7. layoutPosition is read at tap time, not at bind time.
                val p = index + holder.layoutPosition * 3
                onItemClick?.invoke(item, index, p)
            }
            view.addView(itemView)
        }
    }
}
