/*
 * Binds each image URL string to a gallery cell. The image loads through GlideUtils2 with a
 * placeholder. Then the ImageView width is reset to two fifths of the screen width on every bind.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.util.GlideUtils2

class PlantInfoGalleryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photo_info_gallery) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv_img = holder.getView<ImageView>(R.id.iv_img)
        GlideUtils2.loadImage(context, item, iv_img,R.drawable.bg_placeholder)
        // Dynamic size: 2/5 width ratio for photo info gallery
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // Multiplying before the integer division keeps precision, so a 1080 px screen gives 1080
        // * 2 / 5 = 432 px.
        val targetWidth = (screenWidth * 2 / 5)
        val layoutParams = iv_img.layoutParams
        layoutParams.width = targetWidth
        iv_img.layoutParams = layoutParams
    }

}
