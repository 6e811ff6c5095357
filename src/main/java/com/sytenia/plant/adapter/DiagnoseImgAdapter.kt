/*
 * Shows diagnosis images in a list. When the adapter is built with needDraw, items that carry
 * rectangle locations go through the rectangle-drawing loader, and every other item gets a plain
 * load with a placeholder.
 */
package com.sytenia.plant.adapter

import android.graphics.Bitmap
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.DiagnoseImgModel
import com.sytenia.plant.util.GlideUtils2

/**
 * The callback is passed to the loader only in the rectangle path, so plain loads never reach it.
 */
class DiagnoseImgAdapter(
    data: MutableList<DiagnoseImgModel>,
    private val needDraw: Boolean,
    val callback: (Bitmap) -> Unit
) :
    BaseQuickAdapter<DiagnoseImgModel, BaseViewHolder>(
        R.layout.item_diagnose_img,
        data
    ) {


    override fun convert(holder: BaseViewHolder, item: DiagnoseImgModel) {
        val imageView: ImageView = holder.getView(R.id.iv_img)
        if (needDraw) {
            val rectangleLocation = item.rectangleLocation
            // A null rectangleLocation falls back to the plain load even when needDraw is set.
            if (rectangleLocation != null) {
                // This path passes no placeholder resource.
                GlideUtils2.loadAndDrawRectangles(context,
                    item.showUrl,
                    imageView,
                    rectangleLocation,
                    callback)

            } else {
                GlideUtils2.loadImage(context,
                    item.showUrl,
                    imageView,
                    R.drawable.bg_placeholder)
            }
        } else {
            GlideUtils2.loadImage(context,
                item.showUrl,
                imageView,
                R.drawable.bg_placeholder)
        }
    }
}
