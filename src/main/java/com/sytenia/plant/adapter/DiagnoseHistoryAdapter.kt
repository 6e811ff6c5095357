/*
 * Binds diagnosis history rows. Each row loads the first input image as a thumbnail, then shows
 * either a status badge (icon, label and colour on tv_status) or a disease name with the plant
 * name beneath it. Which one appears depends on the item's state, on whether sickName is empty,
 * and on the subscribing flag fixed at construction.
 */
package com.sytenia.plant.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.DiagnoseHistoryModel
import com.sytenia.plant.util.GlideUtils2

/**
 * The subscribing flag is read only when the state is not unlock and sickName is non-empty, and it
 * decides whether a specific disease name may be shown.
 */
class DiagnoseHistoryAdapter(
    data: MutableList<DiagnoseHistoryModel>,
    private val subscribing: Boolean
) :
    BaseQuickAdapter<DiagnoseHistoryModel, BaseViewHolder>(
        R.layout.item_diagnose_history,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: DiagnoseHistoryModel) {
        val imageView: ImageView = holder.getView(R.id.iv_img)
        val inputShowUrl = item.inputShowUrl
        // Only the first input URL is used. A null or empty list still calls the loader, with an
        // empty source and the same placeholder.
        if (!inputShowUrl.isNullOrEmpty()) {
            GlideUtils2.loadImage(context, inputShowUrl[0], imageView, R.drawable.bg_placeholder)
        } else {
            GlideUtils2.loadImage(context, "", imageView, R.drawable.bg_placeholder)
        }
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val tvPlant = holder.getView<TextView>(R.id.tv_plant_name)
        // The match ignores case, so "unlock" and "UNLOCK" also take this branch. Every other
        // state falls through to the sickName checks below, and those alone choose between Health
        // and Sick.
        if (item.state.equals("unLock", true)) {//unlock\health\sick
            tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.mipmap.ic_dh_unlock),
                null,
                null,
                null
            )
            // Every branch sets the visibility of both tv_status and tv_plant_name, because rows
            // are recycled and would otherwise keep the previous item's layout.
            tvStatus.visibility = View.VISIBLE
            tvPlant.visibility = View.GONE
            tvStatus.text = "Unlock"
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_9199))
            holder.setText(R.id.tv_disease_name, item.plantName)
        } else {
            // A null or empty sickName counts as healthy.
            if (TextUtils.isEmpty(item.sickName)) {
                holder.setText(R.id.tv_disease_name, item.plantName)
                tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.mipmap.ic_dh_health),
                    null,
                    null,
                    null
                )
                tvStatus.visibility = View.VISIBLE
                tvPlant.visibility = View.GONE
                tvStatus.text = "Health"
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_theme))
                holder.setText(R.id.tv_disease_name, item.plantName)
            } else {
                if (subscribing) {
                    // A sickName of "Sick" in any case is a generic label rather than a disease,
                    // so it gets the badge instead of being shown as a name.
                    if ("Sick".equals(item.sickName, true)) {
                        tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(context, R.mipmap.ic_dh_sick),
                            null,
                            null,
                            null
                        )
                        tvStatus.visibility = View.VISIBLE
                        tvPlant.visibility = View.GONE
                        tvStatus.text = "Sick"
                        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_ff3b3b))
                        holder.setText(R.id.tv_disease_name, item.plantName)
                    } else {
                        // For example, sickName "Leaf Spot" with subscribing true shows "Leaf
                        // Spot" as the title and the plant name below it. With subscribing false,
                        // the same item gets the red Sick badge and the plant name.
                        holder.setText(R.id.tv_disease_name, item.sickName)
                        holder.setText(R.id.tv_plant_name, item.plantName)
                        tvPlant.visibility = View.VISIBLE
                        tvStatus.visibility = View.GONE
                    }
                } else {
                    tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.mipmap.ic_dh_sick),
                        null,
                        null,
                        null
                    )
                    tvStatus.visibility = View.VISIBLE
                    tvPlant.visibility = View.GONE
                    tvStatus.text = "Sick"
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_ff3b3b))
                    holder.setText(R.id.tv_disease_name, item.plantName)
                }
            }
        }
    }
}
