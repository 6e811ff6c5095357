/*
 * Binds the compact diagnosis history list: a thumbnail, a title, a local date and a selection
 * icon that appears only in edit mode. Selection state lives on each item's isCheck, while isEdit
 * is shared by the whole adapter.
 */
package com.sytenia.plant.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.DiagnoseHistoryModel
import com.sytenia.plant.util.GlideUtils2
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class DiagnoseHistoryAdapter2(
    data: MutableList<DiagnoseHistoryModel>
) :
    BaseQuickAdapter<DiagnoseHistoryModel, BaseViewHolder>(
        R.layout.item_diagnose_history2,
        data
    ) {


    /**
     * Read on every bind, so a change shows only on rows that are bound again afterwards.
     */
    var isEdit: Boolean = false

    override fun convert(holder: BaseViewHolder, item: DiagnoseHistoryModel) {
        val imageView: ImageView = holder.getView(R.id.iv_img)
        val inputShowUrl = item.inputShowUrl
        if (!inputShowUrl.isNullOrEmpty()) {
            GlideUtils2.loadImage(context, inputShowUrl[0], imageView, R.drawable.bg_placeholder)
        } else {
            GlideUtils2.loadImage(context, "", imageView, R.drawable.bg_placeholder)
        }

        // The plant name stands in when sickName is empty or the generic "Sick"; otherwise the
        // disease name is the title.
        if (TextUtils.isEmpty(item.sickName) || "Sick".equals(item.sickName, true)) {
            holder.setText(R.id.tv_name, item.plantName)
        } else {
            holder.setText(R.id.tv_name, item.sickName)
        }
        holder.setText(R.id.tv_date, showTime(item.createTime))
        holder.setImageResource(
            R.id.iv_choose,
            if (item.isCheck) {
                R.mipmap.ic_history_selected
            } else {
                R.mipmap.ic_history_unselected
            }
        )
        holder.setVisible(R.id.iv_choose, isEdit)
    }

    private fun showTime(time: String?): String {
        if (time == null) return ""
        // Parses an ISO zoned timestamp, and a string in any other format throws here and fails
        // the bind. The instant is moved to the device zone before it is formatted as two-digit
        // month/day/year, so the shown day can differ from the stored one.
        val zonedDateTime = ZonedDateTime.parse(time)
        val localDateTime = zonedDateTime.withZoneSameInstant(ZoneId.systemDefault())
        return localDateTime.format(DateTimeFormatter.ofPattern("MM/dd/yy"))

    }
}
