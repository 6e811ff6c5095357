/*
 * Binds trending search rows with the first gallery image and two name lines, with the search key
 * highlighted in the theme color. Unlike the search info rows, these rows have no add button.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.extension.highlightIgnoreCase
import com.sytenia.plant.model.SearchModel
import com.sytenia.plant.util.GlideUtils2

class SearchTrendingAdapter(data: MutableList<SearchModel>) :
    BaseQuickAdapter<SearchModel, BaseViewHolder>(R.layout.item_search_trending, data) {

    override fun convert(holder: BaseViewHolder, item: SearchModel) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        // An empty or missing gallery loads an empty url with the placeholder, so only gallery[0]
        // is ever shown.
        if (item.gallery.isNullOrEmpty()) {
            GlideUtils2.loadImage(context, "", ivImg, R.drawable.bg_placeholder)
        } else {
            GlideUtils2.loadImage(context, item.gallery[0], ivImg, R.drawable.bg_placeholder)
        }
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvDevName = holder.getView<TextView>(R.id.tv_dev_name)
        // The name order matches the search info rows. commonNameShow, when present, takes the
        // title and pushes the botanical name to the subtitle.
        if (item.commonNameShow.isNullOrEmpty()) {
            item.botanicalName?.let { tvName.highlightIgnoreCase(it, Triple(item.searchKey ?: "", R.color.color_theme, null)) }
            item.commonNames?.let { tvDevName.highlightIgnoreCase(it, Triple(item.searchKey ?: "", R.color.color_theme, null)) }
        } else {
            tvName.highlightIgnoreCase(item.commonNameShow, Triple(item.searchKey ?: "", R.color.color_theme, null))
            item.botanicalName?.let { tvDevName.highlightIgnoreCase(it, Triple(item.searchKey ?: "", R.color.color_theme, null)) }
        }
    }
}
