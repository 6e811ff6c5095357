package com.sytenia.plant.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sytenia.plant.R
import com.sytenia.plant.databinding.DialogCalendarBinding
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Bottom sheet for picking a day up to today, shown on the given date or else today. Apply reports
 * the shown day's start in epoch millis, or the given millis unchanged when no other day was
 * picked; close reports nothing.
 */
class CalendarDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(last: Long?, onDateSelected: (Long?) -> Unit): CalendarDialog {
            val fragment = CalendarDialog()
            fragment.arguments = Bundle().apply { last?.let { putLong("last", it) } }
            fragment.onDateSelected = onDateSelected
            return fragment
        }
    }

    private var onDateSelected: ((Long?) -> Unit)? = null

    private lateinit var binding: DialogCalendarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, the sheet has lost its listener, so it closes rather than drop the choice.
        if (onDateSelected == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(R.drawable.rect_ffffff_tr32)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val zone = ZoneId.systemDefault()
        val last = arguments?.takeIf { it.containsKey("last") }?.getLong("last")
        val lastDate = last?.let { Instant.ofEpochMilli(it).atZone(zone).toLocalDate() }
        val today = LocalDate.now()
        val start = lastDate?.let { minOf(it, today) } ?: today.minusYears(1)
        var picked: LocalDate? = if (lastDate == null) today else null
        binding.calendarView.onDaySelectedListener = { picked = it }
        binding.calendarView.setDateRange(lastDate, start, today)
        binding.calendarView.selectDate(lastDate ?: today)

        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvApply.setOnClickListener {
            onDateSelected?.invoke(picked?.atStartOfDay(zone)?.toInstant()?.toEpochMilli() ?: last)
            dismiss()
        }
    }
}
