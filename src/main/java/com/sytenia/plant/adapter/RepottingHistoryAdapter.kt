/*
 * Shows diagnosis history rows with the first input image, the repotting verdict, a local date and
 * a selection icon. The selection icon reflects item.isCheck and is visible only while isEdit is
 * true.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.DiagnoseHistoryModel
import com.sytenia.plant.util.GlideUtils2
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class RepottingHistoryAdapter(data: MutableList<DiagnoseHistoryModel>) :
    BaseQuickAdapter<DiagnoseHistoryModel, BaseViewHolder>(R.layout.item_repotting_history, data) {

    /**
     * isEdit is read during binding, so the caller must rebind the rows after changing it for the
     * icons to update.
     */
    var isEdit: Boolean = false

    override fun convert(holder: BaseViewHolder, item: DiagnoseHistoryModel) {
        // The image and name are bound only when treatmentData is non-null. Otherwise this bind
        // leaves iv_img and tv_name untouched.
        item.treatmentData?.apply {

            val ivImg = holder.getView<ImageView>(R.id.iv_img)
            if (item.inputShowUrl.isNullOrEmpty()) {
                GlideUtils2.loadImage(context, "", ivImg, R.drawable.bg_placeholder)
            } else {
                GlideUtils2.loadImage(
                    context,
                    item.inputShowUrl!![0],
                    ivImg,
                    R.drawable.bg_placeholder
                )
            }
            holder.setText(R.id.tv_name, desc?.repottingResult)
        }
        holder.setText(R.id.tv_date, showTime(item.createTime))
        holder.setImageResource(
            R.id.iv_choose,
            if (item.isCheck) R.mipmap.ic_history_selected else R.mipmap.ic_history_unselected
        )
        holder.setVisible(R.id.iv_choose, isEdit)
    }

    /**
     * Null gives an empty string. Otherwise the text must parse as a zoned date-time, or
     * ZonedDateTime.parse throws. The value is moved to the device zone before formatting as
     * MM/dd/yy, so a time near midnight can show a different day than in its source zone.
     */
    private fun showTime(time: String?): String {
        if (time == null) return ""
        val instant = ZonedDateTime.parse(time)
            .withZoneSameInstant(ZoneId.systemDefault())
        val format = DateTimeFormatter.ofPattern("MM/dd/yy")
        return instant.format(format)
    }
}
