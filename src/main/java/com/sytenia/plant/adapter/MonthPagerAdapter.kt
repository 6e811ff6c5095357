/*
 * Builds a paged month calendar as a RecyclerView adapter, one page per month from startDate's
 * month through endDate's month, all generated once at construction. Each page is a 42-cell grid:
 * the current month's days plus trailing days from the previous month and leading days from the
 * next. Each page is drawn by its own 7-column CalendarAdapter. A day tap first reports the date
 * through onDaySelected, then marks that date selected in every month and refreshes every page.
 */
package com.sytenia.plant.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.plant.R
import com.sytenia.plant.model.CalendarDate
import com.sytenia.plant.model.CalendarMonth
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class MonthPagerAdapter(
    val lastDate: LocalDate?,
    val startDate: LocalDate,
    val endDate: LocalDate,
    private val onDaySelected: (LocalDate) -> Unit
) : RecyclerView.Adapter<MonthPagerAdapter.MonthViewHolder>() {

    /**
     * Filled only by generateMonths in init; each page index maps to one entry here.
     */
    val months = mutableListOf<CalendarMonth>()

    init {
        generateMonths()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_calendar_month, parent, false)
        return MonthViewHolder(view)
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.bind(months[position])
    }

    override fun getItemCount(): Int = months.size

    private fun generateMonths() {
        var currentMonth = startDate.withDayOfMonth(1)
        // The loop compares the first day of each month with endDate, so endDate's own month is
        // included: starting mid-January and ending on the 10th of March yields January, February
        // and March.
        while (currentMonth.isBefore(endDate) || currentMonth.isEqual(endDate)) {
            months.add(generateMonth(currentMonth))
            currentMonth = currentMonth.plusMonths(1)
        }
    }

    private fun generateMonth(month: LocalDate): CalendarMonth {
        val year = month.year
        val monthValue = month.monthValue
        val firstDay = month.withDayOfMonth(1)
        val lastDay = month.withDayOfMonth(month.lengthOfMonth())
        val daysInMonth = month.lengthOfMonth()
        // DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so the modulo moves Sunday to 0;
        // a month starting on a Wednesday (value 3) gets 3 leading cells.
        val startDayOfWeek = (firstDay.dayOfWeek.value % 7) // 0=Sunday, 6=Saturday
        val totalCells = startDayOfWeek + daysInMonth
        val days = mutableListOf<CalendarDate>()

        // 填充上月日期
        for (i in 0 until startDayOfWeek) {
            // i = 0 gives the earliest leading day, and the last i gives the day before the 1st,
            // so the cells stay in date order.
            val date = firstDay.minusDays((startDayOfWeek - i).toLong())
            days.add(CalendarDate(date, false, false, false, false, false))
        }

        // 填充当月日期
        for (day in 1..daysInMonth) {
            val date = LocalDate.of(year, monthValue, day)
            // Today is read again for each day, so the flags follow the device clock at the moment
            // the grid is built.
            val isToday = date.isEqual(LocalDate.now())
            val isFuture = date.isAfter(LocalDate.now())
            if (lastDate != null) {
                val selected = date.isEqual(lastDate)
                // isPast covers lastDate and every earlier day, so with a lastDate only days
                // strictly after it and not after today are clickable, and lastDate itself starts
                // selected.
                val isPast = date.isBefore(lastDate.plusDays(1))
                val clickable = !isPast and !isFuture
                days.add(CalendarDate(date, true, isToday, selected, false, clickable))
            } else {
                days.add(CalendarDate(date, true, isToday, false, false, !isFuture))
            }

        }

        // 填充下月日期
        val remainingCells =  (6 * 7) - totalCells
        // totalCells is at most 6 + 31 = 37, so there are always at least 5 trailing next-month
        // cells and every month fills six rows of seven.
        for (i in 1..remainingCells) {
            val date = lastDay.plusDays(i.toLong())
            days.add(CalendarDate(date, false, false, false, false, false))
        }
        return CalendarMonth(year, monthValue, days)
    }

    /**
     * Counts whole months between the first days of the two months, then clamps to a valid page; a
     * date outside the range maps to the first or last page.
     */
    fun getPositionForDate(date: LocalDate): Int {
        val currentMonth = startDate.withDayOfMonth(1)
        val targetMonth = date.withDayOfMonth(1)
        return ChronoUnit.MONTHS.between(currentMonth, targetMonth)
            .toInt().coerceIn(0, itemCount - 1)
    }

    /**
     * Sets isSelected on the stored CalendarDate objects themselves, so only one date across all
     * months stays selected, then refreshes every page so the change is rebound.
     */
    fun notifyDateSelected(date: LocalDate) {
        months.forEachIndexed { index, month ->
            month.days.forEach { it.isSelected = it.date.isEqual(date) }
            notifyItemChanged(index)
        }
    }

    inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val gridView = itemView.findViewById<RecyclerView>(R.id.calendarGrid)
        private val calendarAdapter = CalendarAdapter()

        init {
            // Seven columns match the seven days per week that generateMonth lays out.
            gridView.layoutManager = GridLayoutManager(itemView.context, 7)
            gridView.adapter = calendarAdapter

            // The callback runs before the selection is redrawn, then notifyDateSelected updates
            // every month.
            calendarAdapter.onDayClickListener = {
                onDaySelected(it)
                notifyDateSelected(it)
            }

        }

        fun bind(month: CalendarMonth) {
            // A fresh list is passed to the grid, but it holds the same CalendarDate objects that
            // notifyDateSelected modifies.
            calendarAdapter.setNewInstance(month.days.toMutableList())
        }

        private fun updateSelection(selectedDate: LocalDate) {
            val updatedDays = calendarAdapter.data.map {
                it.copy(isSelected = it.date.isEqual(selectedDate))
            }
            calendarAdapter.setNewInstance(updatedDays.toMutableList())
        }
    }
}
