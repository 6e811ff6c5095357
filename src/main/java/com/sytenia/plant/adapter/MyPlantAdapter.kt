/*
 * Shows a user's plants: the first image URL, the plant's own name and its botanical name, plus
 * care rows. Every optional row is hidden first. Water and fertilizer rows are then re-shown from
 * the plant's conservation setups with a frequency text. Wild or weeds rows appear only when
 * neither care row is visible and the setup list is not empty.
 */
package com.sytenia.plant.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.util.GlideUtils2

class MyPlantAdapter(data: MutableList<PlantModel>) :
    BaseQuickAdapter<PlantModel, BaseViewHolder>(R.layout.item_my_plant, data) {

    override fun convert(holder: BaseViewHolder, item: PlantModel) {
        // Uses the first showUrl when the list has entries; otherwise an empty string is passed
        // and the placeholder drawable applies.
        GlideUtils2.loadImage(
            context,
            if (item.plantInfo.showUrl.isNullOrEmpty()) "" else item.plantInfo.showUrl!![0],
            holder.getView<ImageView>(R.id.iv_img),
            R.drawable.bg_placeholder
        )
        // All four optional rows are hidden up front so a recycled holder never keeps the
        // visibility from the plant it showed before.
        holder.setText(R.id.tv_name, item.diyName)
            .setText(R.id.tv_botanical_name, item.plantInfo.botanicalName)
            .setGone(R.id.ll_water, true)
            .setGone(R.id.ll_fertilizer, true)
            .setGone(R.id.ll_wild, true)
            .setGone(R.id.ll_weeds, true)

        val conservationSetups = item.conservationSetups
        // With no setups the rows stay hidden and the wild and weeds check below is skipped, so
        // neither of those rows appears.
        if (conservationSetups.isNullOrEmpty()) {
            holder.setGone(R.id.ll_water, true)
                .setGone(R.id.ll_fertilizer, true)
        } else {
            // Setups are applied in order, so when several share a type the last one decides that
            // row.
            conservationSetups.forEach {
                if (it.type == "water") {
                    // A count of 0 hides the row, 1 shows the every-day text, and any other count
                    // is formatted into every_n_days, so 3 reads as every 3 days.
                    when (it.timeCount) {
                        0 -> {
                            holder.setGone(R.id.ll_water, true)
                        }

                        1 -> {
                            holder.setVisible(R.id.ll_water, true)
                                .setText(R.id.tv_water_frequency, R.string.every_day)
                        }

                        else -> {
                            holder.setVisible(R.id.ll_water, true)
                                .setText(
                                    R.id.tv_water_frequency,
                                    context.getString(R.string.every_n_days, it.timeCount)
                                )
                        }
                    }
                } else if (it.type == "fertilizer") {
                    when (it.timeCount) {
                        0 -> {
                            holder.setGone(R.id.ll_fertilizer, true)
                        }

                        1 -> {
                            holder.setVisible(R.id.ll_fertilizer, true)
                                .setText(
                                    R.id.tv_fertilizer_frequency, R.string.every_day
                                )
                        }

                        else -> {
                            holder.setVisible(R.id.ll_fertilizer, true)
                                .setText(
                                    R.id.tv_fertilizer_frequency,
                                    context.getString(R.string.every_n_days, it.timeCount)
                                )
                        }
                    }
                }
            }
            val llWater = holder.getView<LinearLayout>(R.id.ll_water)
            val llFertilizer = holder.getView<LinearLayout>(R.id.ll_fertilizer)
            // The fertilizer frequency text is hidden whenever the water row is visible.
            holder.setGone(R.id.tv_fertilizer_frequency, llWater.visibility == View.VISIBLE)
            // Visibility is read back from the views after the loop, so wild and weeds show only
            // when no setup made a care row visible.
            if (llWater.visibility == View.GONE && llFertilizer.visibility == View.GONE) {
                if (isWild(item)) {
                    holder.setVisible(R.id.ll_wild, true)
                }
                if (isWeeds(item)) {
                    holder.setVisible(R.id.ll_weeds, true)
                }
            }
        }
    }

    /**
     * Exact, case-sensitive match on soilTool; a null soilTool gives false.
     */
    private fun isWild(item: PlantModel): Boolean {
        return "Wild" == item.plantInfo.soilTool
    }

    private fun isWeeds(item: PlantModel): Boolean {
        return "Weeds" == item.plantInfo.soilTool
    }
}
