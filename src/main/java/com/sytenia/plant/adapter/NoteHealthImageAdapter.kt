/*
 * Binds each diagnosis image into the item ImageView. When the item has a rectangleLocation, the
 * image is loaded with rectangles drawn from it; otherwise the plain image is loaded with a
 * placeholder drawable.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.DiagnoseImgModel
import com.sytenia.plant.util.GlideUtils2

class NoteHealthImageAdapter(data: MutableList<DiagnoseImgModel>) :
    BaseQuickAdapter<DiagnoseImgModel, BaseViewHolder>(R.layout.item_note_img, data) {
    override fun convert(helper: BaseViewHolder, item: DiagnoseImgModel) {
        val imageView = helper.getView<ImageView>(R.id.iv_img)
        // A null rectangleLocation takes the plain load path, so the !! below is reached only when
        // a value is present.
        if (item.rectangleLocation != null) {
            GlideUtils2.loadAndDrawRectangles(
                context,
                item.showUrl,
                imageView,
                item.rectangleLocation!!,
                null
            )
        } else {
            GlideUtils2.loadImage(
                context,
                item.showUrl,
                imageView,
                R.drawable.bg_placeholder
            )
        }
    }
}
