/*
 * Serializable value pairing a year and month with a list of dates.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class CalendarMonth(
        val year: Int,
        val month: Int,
        val days: List<CalendarDate>
) : Serializable
