/*
 * Binds SearchModel items into grid tiles that are 42 percent of the screen width wide and 1.03
 * times as tall, so a 1080px screen gives tiles of 453 by 466 px. Three fixed ids show bundled
 * images and return early. Every other item loads its first gallery image with a placeholder. The
 * name shown is commonNameShow, or botanicalName when that is null or empty.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.SearchModel
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.GlideUtils2

class Home101Adapter : BaseQuickAdapter<SearchModel, BaseViewHolder>(R.layout.item_home101) {
    override fun convert(holder: BaseViewHolder, item: SearchModel) {
        val params = holder.itemView.layoutParams
        params.width = (DisplayUtils.screenWidth() * 0.42).toInt()
        params.height = (params.width * 1.03).toInt()
        val img = holder.getView<ImageView>(R.id.iv_img)
        // These ids never go through GlideUtils2, so they never show the placeholder.
        when (item.id) {
            "0000893" -> {
                img.setImageResource(R.mipmap.image_tomato)
                holder.setText(
                    R.id.tv_name,
                    if (item.commonNameShow.isNullOrEmpty()) item.botanicalName else item.commonNameShow
                )
                return
            }
            "0000995" -> {
                img.setImageResource(R.mipmap.image_bigleaf_hydrangea)
                holder.setText(
                    R.id.tv_name,
                    if (item.commonNameShow.isNullOrEmpty()) item.botanicalName else item.commonNameShow
                )
                return
            }
            "0001095" -> {
                img.setImageResource(R.mipmap.image_swiss_cheese_plant)
                holder.setText(
                    R.id.tv_name,
                    if (item.commonNameShow.isNullOrEmpty()) item.botanicalName else item.commonNameShow
                )
                return
            }

        }
        if (item.gallery.isNotEmpty()) {
            GlideUtils2.loadImage(context, item.gallery[0], img, R.drawable.bg_placeholder)
        } else {
            GlideUtils2.loadImage(context, "", img, R.drawable.bg_placeholder)
        }
        holder.setText(
            R.id.tv_name,
            if (item.commonNameShow.isNullOrEmpty()) item.botanicalName else item.commonNameShow
        )


    }

}
