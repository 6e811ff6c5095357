package com.sytenia.plant.model

import java.io.Serializable
import java.time.LocalDate

/**
 * One calendar day with display flags. Only isSelected is var, so selection changes in place while
 * the other flags stay fixed.
 */
data class CalendarDate(
    val date: LocalDate,
    val isCurrentMonth: Boolean,
    val isToday: Boolean = false,
    val isLastDay: Boolean = false,
    var isSelected: Boolean = false,
    val isEnable: Boolean = true
) : Serializable
