/*
 * Binds snap history rows with the first plant image, the botanical and common names, and a date.
 * The date text is produced by DateUtils from the stored timestamp.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.SnapHistoryModel
import com.sytenia.plant.util.DateUtils
import com.sytenia.plant.util.GlideUtils2

class SnapHistoryAdapter(data: MutableList<SnapHistoryModel>) :
    BaseQuickAdapter<SnapHistoryModel, BaseViewHolder>(R.layout.item_snap_history, data) {

    override fun convert(holder: BaseViewHolder, item: SnapHistoryModel) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        // Only the first url is shown. A null or empty list falls back to the placeholder through
        // an empty url.
        if (!item.plantInfo.showUrl.isNullOrEmpty()) {
            GlideUtils2.loadImage(context, item.plantInfo.showUrl!![0], ivImg, R.drawable.bg_placeholder)
        } else {
            GlideUtils2.loadImage(context, "", ivImg, R.drawable.bg_placeholder)
        }
        holder.setText(R.id.tv_name, item.plantInfo.botanicalName)
        holder.setText(R.id.tv_dev_name, item.plantInfo.commonNames)
        holder.setText(R.id.tv_date, DateUtils.formatTimestampModern(item.timestamp))
    }
}
