/*
 * Shows a month header with previous and next arrows above a horizontal, page-snapping list of
 * months from MonthPagerAdapter. setDateRange must be called first, because monthAdapter stays
 * null until then and the arrows, selectDate and the header depend on it. Day taps in the adapter
 * update selectedDate and are passed to onDaySelectedListener. Whenever the list settles or a page
 * is chosen in code, monthFormatter rewrites the header and shows each arrow only if that month's
 * first or last in-month day is enabled.
 */
package com.sytenia.plant.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.plant.R
import com.sytenia.plant.adapter.MonthPagerAdapter
import com.sytenia.plant.model.CalendarMonth
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

class HorizontalCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tvMonth: TextView
    private val ivPrevious: ImageView
    private val ivNext: ImageView
    private val recyclerView: RecyclerView

    private var monthAdapter: MonthPagerAdapter? = null

    // Called when a day is picked in the calendar.
    var onDaySelectedListener: ((LocalDate) -> Unit)? = null

    /**
     * This starts as today's date even before a range is set; only the adapter callback and
     * selectDate change it.
     */
    var selectedDate =  LocalDate.now()
        private set
    init {
        inflate(context, R.layout.view_horizontal_calendar, this)
        tvMonth = findViewById(R.id.tv_month)
        ivPrevious = findViewById(R.id.iv_previous)
        ivNext = findViewById(R.id.iv_next)
        recyclerView = findViewById(R.id.calendarRecyclerView)

        initView()
    }

    fun setDateRange(lastDate: LocalDate?, startDate: LocalDate, endDate: LocalDate) {
        monthAdapter = MonthPagerAdapter(lastDate, startDate, endDate) {
            this.selectedDate = it
            onDaySelectedListener?.invoke(it)
        }
        recyclerView.adapter = monthAdapter
        // start on today's month if it is in range, otherwise on the start month

        val initPage = LocalDate.now().let {
            // This clamps the opening page: if today is outside the range it falls back to
            // startDate, e.g. a March to May range opened in July starts on March.
            if (it.isBefore(startDate) || it.isAfter(endDate)) startDate
            else it
        }.let { date -> monthAdapter?.getPositionForDate(date) ?: 0 }
        recyclerView.scrollToPosition(initPage)
        // The header is set straight away for the opening page; later pages update it through the
        // scroll listener in setupRecyclerView.
        monthAdapter?.months?.getOrNull(initPage)?.let(::monthFormatter)
    }

    private fun initView() {
        ivPrevious.setOnClickListener {
            val p =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (p > 0) {
                recyclerView.smoothScrollToPosition(p - 1)
            }
        }
        ivNext.setOnClickListener {
            val p =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // With no adapter the size defaults to 2, so the bound is 1 and a click on page 0
            // still scrolls to page 1.
            if (p < (monthAdapter?.months?.size ?: 2) - 1) {
                recyclerView.smoothScrollToPosition(p + 1)
            }
        }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        PagerSnapHelper().attachToRecyclerView(recyclerView)

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling stops, the first visible item is taken as the month being
                    // shown, and the header follows it.
                    val middlePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    monthAdapter?.months?.getOrNull(middlePosition)?.let(::monthFormatter)
                }
            }
        })
    }

    fun selectDate(date: LocalDate) {
        // Dates outside the adapter's start and end are ignored entirely, so selectedDate, the
        // highlight and the page all stay as they were.
        if (monthAdapter?.startDate != null && !date.isBefore(monthAdapter?.startDate!!) &&
                monthAdapter?.endDate != null && !date.isAfter(monthAdapter?.endDate!!)) {
            selectedDate = date
            monthAdapter?.notifyDateSelected(date)
            monthAdapter?.getPositionForDate(date)?.let {
                recyclerView.smoothScrollToPosition(it)
                monthAdapter?.months?.getOrNull(it)?.let(::monthFormatter)
            }
        }
    }

    fun monthFormatter(month: CalendarMonth) {
        tvMonth.text = "${
            LocalDate.of(
                month.year,
                month.month, 1
            ).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH))
        }" // 예: August 2025

        // Only days flagged isCurrentMonth count here, so days from neighbouring months do not
        // decide whether the arrows show.
        val firstEnableDay = month.days.firstOrNull { it.isCurrentMonth }
        val lastEnableDay = month.days.lastOrNull { it.isCurrentMonth }

        ivPrevious.visibility =
            if (firstEnableDay?.isEnable == true) View.VISIBLE else View.GONE
        ivNext.visibility =
            if (lastEnableDay?.isEnable == true) View.VISIBLE else View.GONE
    }
}
