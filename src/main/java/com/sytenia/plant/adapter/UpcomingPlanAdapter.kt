/*
 * Binds the upcoming plan list, which mixes operation headers, plant entries and date rows. It has
 * no constructor data, so rows arrive through the base adapter later. The isFolded flag drives
 * both header styling and item visibility. Folded items stay in the list with their child views
 * hidden, so a fold change shows only when the affected rows are bound again.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.PlanModel
import com.sytenia.plant.util.GlideUtils2

class UpcomingPlanAdapter : BaseMultiItemQuickAdapter<PlanModel, BaseViewHolder>() {

    init {
        addItemType(PlanModel.TYPE_HEADER, R.layout.item_upcoming_header)
        addItemType(PlanModel.TYPE_ITEM, R.layout.item_upcoming_info)
        addItemType(PlanModel.TYPE_DATE, R.layout.item_upcoming_date)
    }

    override fun convert(holder: BaseViewHolder, item: PlanModel) {
        when (holder.itemViewType) {
            PlanModel.TYPE_HEADER -> {
                // isFolded picks between rect_ffffff_r20 and rect_ffffff_tr20 for the header
                // container, and the arrow below follows the same flag.
                holder.setBackgroundResource(
                    R.id.cl_container,
                    if (item.isFolded) R.drawable.rect_ffffff_r20 else R.drawable.rect_ffffff_tr20,
                )
                if ("water" == item.operationType) {
                    holder.setText(R.id.tv_type, context.getString(R.string.water))
                    holder.setImageResource(R.id.iv_type, R.mipmap.ic_schedule_water)
                } else if ("fertilizer" == item.operationType) {
                    holder.setText(R.id.tv_type, context.getString(R.string.fertilize))
                    holder.setImageResource(R.id.iv_type, R.mipmap.ic_schedule_fertilizer)
                }
                // The count is shown whether or not the group is folded.
                holder.setText(R.id.tv_num, item.operationNum.toString())
                holder.setImageResource(
                    R.id.iv_arrow,
                    if (item.isFolded) R.mipmap.ic_upcoming_expand else R.mipmap.ic_upcoming_fold
                )
            }

            PlanModel.TYPE_ITEM -> {
                // setBackgroundColor replaces the whole background, so a recycled holder does not
                // keep an earlier rect_ffffff_lb20 drawable.
                if (item.isNodeEnd) {
                    holder.setBackgroundResource(R.id.cl_container, R.drawable.rect_ffffff_lb20)
                } else {
                    holder.setBackgroundColor(R.id.cl_container, context.getColor(R.color.white))
                }
                val ivImg = holder.getView<ImageView>(R.id.iv_img)
                GlideUtils2.loadImage(context, item.showUrl.orEmpty(), ivImg, R.drawable.bg_placeholder)
                holder.setText(R.id.tv_name, item.plantName)
                holder.setText(R.id.tv_time, item.planTime)
                // The image load above still runs for folded rows; these five views are just
                // hidden afterwards.
                holder.setGone(R.id.iv_img, item.isFolded)
                holder.setGone(R.id.tv_name, item.isFolded)
                holder.setGone(R.id.tv_time, item.isFolded)
                holder.setGone(R.id.iv_open, item.isFolded)
                holder.setGone(R.id.view_divider, item.isFolded)
            }

            PlanModel.TYPE_DATE -> {
                // Rows flagged isFirst hide the gap view.
                holder.setGone(R.id.view_gap, item.isFirst)
                holder.setText(R.id.tv_date, item.date)
            }
        }
    }
}
