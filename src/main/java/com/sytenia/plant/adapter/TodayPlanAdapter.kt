/*
 * Binds today's plan list, where each PlanModel is drawn either as an operation-type header or as
 * a single plant task. The init block maps each item type to its layout; convert then branches on
 * the holder's view type and sets text, icons, colours and visibility from the model's
 * operationType and state strings. Recycled holders keep earlier settings, so each task branch
 * sets both iv_done and tv_status, and the water and fertilizer header branches both set view_gap.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.PlanModel
import com.sytenia.plant.util.GlideUtils2

/**
 * Two row kinds share one list. View type TYPE_HEADER is a header for an operation type and
 * TYPE_ITEM is a single plant task, so every PlanModel must report one of those two.
 */
class TodayPlanAdapter(data: MutableList<PlanModel>) :
    BaseMultiItemQuickAdapter<PlanModel, BaseViewHolder>(data) {

    /**
     * Each view type needs its layout registered here before rows are bound; a model reporting any
     * other item type has no layout in this adapter.
     */
    init {

        addItemType(PlanModel.TYPE_HEADER, R.layout.item_today_header)

        addItemType(PlanModel.TYPE_ITEM, R.layout.item_today_operation)

    }

    override fun convert(holder: BaseViewHolder, item: PlanModel) {
        when (holder.itemViewType) {
            PlanModel.TYPE_HEADER -> {
                // Only the exact strings "water" and "fertilizer" are handled; any other
                // operationType, including null, leaves the label, icon and gap as a recycled
                // holder had them.
                if ("water" == item.operationType) {
                    holder.setText(R.id.tv_type, context.getString(R.string.water))
                    holder.setGone(R.id.view_gap, true)
                    holder.setImageResource(R.id.iv_type, R.mipmap.ic_schedule_water)
                    holder.setText(R.id.tv_do_all, context.getString(R.string.water_all))
                } else if ("fertilizer" == item.operationType) {
                    holder.setText(R.id.tv_type, context.getString(R.string.fertilize))
                    holder.setVisible(R.id.view_gap, true)
                    holder.setImageResource(R.id.iv_type, R.mipmap.ic_schedule_fertilizer)
                    holder.setText(R.id.tv_do_all, context.getString(R.string.fertilize_all))
                }

                // The "do all" label hides only when the header's state is exactly "complete"; any
                // other state, null included, shows it.
                holder.setGone(R.id.tv_do_all, item.state == "complete")
            }

            PlanModel.TYPE_ITEM -> {
                val ivImg = holder.getView<ImageView>(R.id.iv_img)
                // A null showUrl is passed on as an empty string, with bg_placeholder supplied to
                // the loader.
                GlideUtils2.loadImage(context, item.showUrl.orEmpty(), ivImg, R.drawable.bg_placeholder)
                holder.setText(R.id.tv_name, item.plantName)
                holder.setText(R.id.tv_time, item.planTime)
                // Only the exact state "late" switches the time text to color_f53e; every other
                // state, null included, uses color_9199.
                val isDelay = "late" == item.state
                holder.setTextColor(
                    R.id.tv_time,
                    context.getColor(if (isDelay) R.color.color_f53e else R.color.color_9199)

                )
                // Three cases: "complete" shows the finish icon on its tinted background, "delay"
                // swaps the button for the status text, and every other state, "late" and null
                // included, shows the action button.
                when {
                    item.state == "complete" -> {
                        holder.setImageResource(R.id.iv_done, R.mipmap.ic_schedule_finish)
                        holder.setBackgroundResource(R.id.iv_done, R.drawable.rect_1a21cda9_r16)
                        holder.setVisible(R.id.iv_done, true)
                        holder.setGone(R.id.tv_status, true)
                    }

                    item.state == "delay" -> {
                        holder.setGone(R.id.iv_done, true)
                        holder.setVisible(R.id.tv_status, true)
                    }

                    else -> {
                        // Any operationType other than "water", including null, gets the fertilize
                        // icon here.
                        if ("water" == item.operationType) {
                            holder.setImageResource(R.id.iv_done, R.mipmap.ic_schedule_do_water)
                        } else {
                            holder.setImageResource(
                                R.id.iv_done,
                                R.mipmap.ic_schedule_do_fertilize
                            )
                        }
                        holder.setBackgroundResource(R.id.iv_done, R.drawable.rect_theme_r16)
                        holder.setVisible(R.id.iv_done, true)
                        holder.setGone(R.id.tv_status, true)
                    }

                }
            }
        }
    }
}
