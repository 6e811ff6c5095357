/*
 * Binds search results into a two-column pick grid. Each cell's width is computed from the screen
 * width. The cell shows the first gallery image and a display name, falling back to botanicalName
 * when commonNameShow is empty. A month tag is styled by exact text match against nine known
 * categories. A tag that is null, empty or unrecognised hides the tag container. Every view is set
 * on each bind, so recycled cells carry nothing from earlier items.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.SearchModel
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.GlideUtils2

class PlantPickAdapter(data: MutableList<SearchModel>) : BaseQuickAdapter<SearchModel, BaseViewHolder>(R.layout.item_plant_pick, data) {

    override fun convert(holder: BaseViewHolder, item: SearchModel) {
        // Two cells share the screen width minus 42 dp. Example: with screenWidth 1080 and
        // dp2px(42f) returning 126, each cell is (1080 - 126) / 2 = 477 px, and integer division
        // drops any odd pixel.
        holder.itemView.layoutParams.width = (DisplayUtils.screenWidth() - DisplayUtils.dp2px(42f)) / 2
        val iv_img = holder.getView<ImageView>(R.id.iv_img)
        // Only the first gallery image is shown. An empty gallery passes an empty string with the
        // same placeholder.
        if (item.gallery.isNotEmpty()) {
            GlideUtils2.loadImage(context, item.gallery[0], iv_img, R.drawable.bg_placeholder)
        } else {
            GlideUtils2.loadImage(context, "", iv_img, R.drawable.bg_placeholder)
        }

        val tv_name = holder.getView<TextView>(R.id.tv_name)
        // A null or empty commonNameShow falls back to botanicalName.
        if (item.commonNameShow != null && item.commonNameShow.isNotEmpty()) {
            tv_name.text = item.commonNameShow
        } else {
            tv_name.text = item.botanicalName
        }
        if (item.monthTags != null && item.monthTags.isNotEmpty()) {
            // Made visible explicitly because a recycled holder may still have the tag hidden from
            // an earlier bind.
            holder.setVisible(R.id.cl_tag, true)
            holder.setText(R.id.tv_tag, item.monthTags)
            // Matching is exact and case-sensitive. Each known label sets background, icon and
            // text colour together, so no style from a previous item remains.
            when (item.monthTags) {
                "Flowering Plants" -> {
                    holder.setBackgroundResource(R.id.cl_tag, R.drawable.bg_tag_flowering)
                    holder.setImageResource(R.id.iv_tag, R.mipmap.ic_flower)
                    holder.setTextColor(R.id.tv_tag, context.getColor(R.color.color_flowering))
                }
                "Shrubs" -> {
                    holder.setBackgroundResource(R.id.cl_tag, R.drawable.bg_tag_shrubs)
                    holder.setImageResource(R.id.iv_tag, R.mipmap.ic_shrubs)
                    holder.setTextColor(R.id.tv_tag, context.getColor(R.color.color_shrubs))
                }
                "Succulents & Cacti" -> {
                    holder.setBackgroundResource(R.id.cl_tag, R.drawable.bg_tag_cacti)
                    holder.setImageResource(R.id.iv_tag, R.mipmap.ic_cacti)
                    holder.setTextColor(R.id.tv_tag, context.getColor(R.color.color_cacti))
                }
                "Foliage Plants" -> {
                    holder.setBackgroundResource(R.id.cl_tag, R.drawable.bg_tag_foliage)
                    holder.setImageResource(R.id.iv_tag, R.mipmap.ic_foliage)
                    holder.setTextColor(R.id.tv_tag, context.getColor(R.color.color_foliage))
                }
                "Ferns" -> {
                    holder.setBackgroundResource(R.id.cl_tag, R.drawable.bg_tag_ferns)
                    holder.setImageResource(R.id.iv_tag, R.mipmap.ic_ferns)
                    holder.setTextColor(R.id.tv_tag, context.getColor(R.color.color_ferns))
                }
                "Trees" -> {
                    holder.setBackgroundResource(R.id.cl_tag, R.drawable.bg_tag_trees)
                    holder.setImageResource(R.id.iv_tag, R.mipmap.ic_trees)
                    holder.setTextColor(R.id.tv_tag, context.getColor(R.color.color_trees))
                }
                "Herbs" -> {
                    holder.setBackgroundResource(R.id.cl_tag, R.drawable.bg_tag_herbs)
                    holder.setImageResource(R.id.iv_tag, R.mipmap.ic_herbs)
                    holder.setTextColor(R.id.tv_tag, context.getColor(R.color.color_herbs))
                }
                "Fruits" -> {
                    holder.setBackgroundResource(R.id.cl_tag, R.drawable.bg_tag_fruit)
                    holder.setImageResource(R.id.iv_tag, R.mipmap.ic_fruit)
                    holder.setTextColor(R.id.tv_tag, context.getColor(R.color.color_fruit))
                }
                "Vegetables" -> {
                    holder.setBackgroundResource(R.id.cl_tag, R.drawable.bg_tag_vegetable)
                    holder.setImageResource(R.id.iv_tag, R.mipmap.ic_vegetables)
                    holder.setTextColor(R.id.tv_tag, context.getColor(R.color.color_vegetable))
                }
                else -> {
                    // An unrecognised label hides the tag even though its text was already set
                    // above.
                    holder.setGone(R.id.cl_tag, true)
                }
            }
        } else {
            holder.setGone(R.id.cl_tag, true)
        }
    }

}
