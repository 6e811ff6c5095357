/*
 * Binds search result rows with the result's image, two name lines and an add button. The part of
 * each name that matches the search key is highlighted in the theme color. The add button's icon
 * and border show whether the plant is already added.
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

class SearchInfoAdapter(data: MutableList<SearchModel>) :
    BaseQuickAdapter<SearchModel, BaseViewHolder>(R.layout.item_search_info, data) {

    override fun convert(holder: BaseViewHolder, item: SearchModel) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        // A null showUrl is passed as an empty string, which leaves the placeholder in place.
        GlideUtils2.loadImage(context, item.showUrl ?: "", ivImg, R.drawable.bg_placeholder)

        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvDevName = holder.getView<TextView>(R.id.tv_dev_name)
        // Without commonNameShow, the botanical name is the title and commonNames the subtitle.
        // Otherwise commonNameShow is the title and the botanical name moves to the subtitle. A
        // null name skips its setter, and a null searchKey is highlighted as an empty string.
        if (item.commonNameShow.isNullOrEmpty()) {
            item.botanicalName?.let { tvName.highlightIgnoreCase(it, Triple(item.searchKey ?: "", R.color.color_theme, null)) }
            item.commonNames?.let { tvDevName.highlightIgnoreCase(it, Triple(item.searchKey ?: "", R.color.color_theme, null)) }
        } else {
            tvName.highlightIgnoreCase(item.commonNameShow, Triple(item.searchKey ?: "", R.color.color_theme, null))
            item.botanicalName?.let { tvDevName.highlightIgnoreCase(it, Triple(item.searchKey ?: "", R.color.color_theme, null)) }
        }

        val ivAdd = holder.getView<ImageView>(R.id.iv_add)
        // Each branch sets both the image and the background, so a recycled row never mixes the
        // added and not-added looks.
        if (item.isAdded) {
            ivAdd.setImageResource(R.mipmap.ic_search_added)
            ivAdd.setBackgroundResource(R.drawable.rect_cfd6da_r20_s1)
        } else {
            ivAdd.setImageResource(R.mipmap.ic_search_add_plant)
            ivAdd.setBackgroundResource(R.drawable.rect_theme_r20_s1)
        }

    }
}
