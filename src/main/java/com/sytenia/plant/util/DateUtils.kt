/*
 * Turns epoch-millisecond timestamps into English "dd MMM, yyyy" text and checks whether a whole
 * day has passed, both read in the device's default time zone; for example, 0 in a UTC zone
 * formats as "01 Jan, 1970".
 */
package com.sytenia.plant.util

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

object DateUtils {
    fun formatTimestampModern(timestamp: Long): String {
        val formatter = DateTimeFormatter.ofPattern("dd MMM, yyyy", Locale.ENGLISH)
        return Instant.ofEpochMilli(timestamp)
            .atZone(ZoneId.systemDefault())
            .format(formatter)
    }

    fun isOverOneDay(timestamp: Long): Boolean {
        val past = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())
        val now = LocalDateTime.now()
        // between counts whole days only, so 23 hours ago gives 0 and a future timestamp gives a
        // negative number; both return false.
        return ChronoUnit.DAYS.between(past, now) >= 1
    }
}
