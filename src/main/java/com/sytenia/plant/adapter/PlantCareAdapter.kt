/*
 * Shows each search result as an image and a name. The image is the first gallery entry, or an
 * empty URL when the gallery is empty, with the placeholder passed in both cases.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.SearchModel
import com.sytenia.plant.util.GlideUtils2

class PlantCareAdapter(data: MutableList<SearchModel>) :
    BaseQuickAdapter<SearchModel, BaseViewHolder>(R.layout.item_plant_care, data) {
    override fun convert(helper: BaseViewHolder, item: SearchModel) {
        val imageView = helper.getView<ImageView>(R.id.iv_img)
        if (item.gallery.isNotEmpty()) {
            GlideUtils2.loadImage(
                context,
                item.gallery[0],
                imageView,
                R.drawable.bg_placeholder
            )
        } else {
            GlideUtils2.loadImage(context, "", imageView, R.drawable.bg_placeholder)
        }
        helper.setText(
            R.id.tv_name, if (item.commonNameShow.isNullOrEmpty()) {
                item.botanicalName
            } else {
                item.commonNameShow
            }
        )
    }
}
