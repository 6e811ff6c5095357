/*
 * Builds each row from a group of hack tips. It inflates one view per CommonProblemModel into the
 * row's LinearLayout, loads its image, title and tag, and sends taps to onItemClick with a flat
 * position. Rows are 91% of the screen wide. setTag maps tag text to a text color and background
 * drawable.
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

class PlantHacksAdapter :
    BaseQuickAdapter<MutableList<CommonProblemModel>, BaseViewHolder>(R.layout.item_plant_hacks_group) {

    /**
     * Receives the tapped item, its index within the group and its flat position across groups.
     */
    var onItemClick: ((item: CommonProblemModel, index: Int, allPosition: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MutableList<CommonProblemModel>) {
        // For example, a 1080px screen gives 1080 * 0.91 = 982.8, which is truncated to 982px.
        holder.itemView.layoutParams.width = (DisplayUtils.screenWidth() * 0.91).toInt()
        val view: LinearLayout = holder.getView(R.id.container)
        // Removes the views left from the group this recycled holder showed before.
        view.removeAllViews()
        val inflater = LayoutInflater.from(view.context)

        item.forEachIndexed { index, item ->
            val itemView = inflater.inflate(R.layout.item_plant_hacks, view, false)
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
            // INVISIBLE keeps the tag's space, so items with and without a tag keep the same
            // layout.
            tvTag.visibility = if (item.tag.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            itemView.setOnClickListener { clicked ->
                ViewClickInjector.viewOnClick(null, clicked)
                // The flat position counts two items per earlier row, so row 3, index 1 gives 1 +
                // 3 * 2 = 7. layoutPosition is read when the item is tapped.
                val p = index + holder.layoutPosition * 2
                onItemClick?.invoke(item, index, p)
            }
            view.addView(itemView)
        }
    }

    /**
     * Sets the tag text, then picks a text color and background for five exact tag strings. The
     * match is case- and space-sensitive, so "#soil hacks" falls to the else branch.
     */
    private fun setTag(tvTag: TextView, item: CommonProblemModel) {
        tvTag.text = item.tag
        when (item.tag) {
            "#Sunlight hacks" -> {
                tvTag.setTextColor(context.getColor(R.color.color_sunlight_hacks))
                tvTag.setBackgroundResource(R.drawable.bg_sunlight_hacks)
            }

            "#Soil hacks" -> {
                tvTag.setTextColor(context.getColor(R.color.color_soil_hacks))
                tvTag.setBackgroundResource(R.drawable.bg_soil_hacks)
            }

            "#Water hacks" -> {
                tvTag.setTextColor(context.getColor(R.color.color_water_hacks))
                tvTag.setBackgroundResource(R.drawable.bg_water_hacks)
            }

            "#Life hacks" -> {
                tvTag.setTextColor(context.getColor(R.color.color_life_hacks))
                tvTag.setBackgroundResource(R.drawable.bg_life_hacks)
            }

            "#Fertilizer hacks" -> {
                tvTag.setTextColor(context.getColor(R.color.color_fertilizer_hacks))
                tvTag.setBackgroundResource(R.drawable.bg_fertilizer_hacks)
            }

            else -> {
                // Any other tag, null included, gets the fertilizer background and keeps its
                // current text color.
                tvTag.setBackgroundResource(R.drawable.bg_fertilizer_hacks)
            }
        }
    }
}
