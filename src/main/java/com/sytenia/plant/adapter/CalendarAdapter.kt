/*
 * Draws the day cells of a month calendar from CalendarDate items. The background and text colour
 * are worked out from the day's flags, and taps on enabled days of the shown month go to a
 * listener.
 */
package com.sytenia.plant.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.CalendarDate
import java.time.LocalDate

class CalendarAdapter : BaseQuickAdapter<CalendarDate, BaseViewHolder>(R.layout.item_calendar) {
    /**
     * Set by the owner to receive the tapped date; while it is null, taps do nothing.
     */
    var onDayClickListener: ((LocalDate) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: CalendarDate) {
        holder.setText(R.id.dayText, item.date.dayOfMonth.toString())
        // Days from the neighbouring months still get a cell but their number is not shown.
        holder.setVisible(R.id.dayText, item.isCurrentMonth)

        holder.setTextColor(R.id.dayText, getTextColor(item))

        holder.setBackgroundResource(R.id.dayText, getBackgroundResource(item))
        holder.itemView.setOnClickListener {
            // The click listener is replaced on every bind. Taps on other-month or disabled days
            // are ignored.
            if (item.isCurrentMonth && item.isEnable) {
                onDayClickListener?.invoke(item.date)
            }
        }
    }

    // 获取日期背景资源
    private fun getBackgroundResource(item: CalendarDate): Int = when {
        item.isSelected -> R.drawable.oval_theme // 选中背景
        item.isLastDay -> R.drawable.oval_f8f8f8
        item.isToday -> R.drawable.oval_1a21cda9 // 今日背景
        else -> 0 // 无背景
    }

    // 获取日期文字颜色
    private fun getTextColor(item: CalendarDate): Int {
        // Disabled comes before selected, so a disabled day that is also selected still gets
        // color_c6ca.
        return if (!item.isEnable) ContextCompat.getColor(context, R.color.color_c6ca)
        else if (item.isSelected) ContextCompat.getColor(context, R.color.white)
        else ContextCompat.getColor(context, R.color.color_3033)
    }
}
