/*
 * Holds shared UI helpers: the device's primary locale, colouring and click handling for
 * substrings of a TextView, and a global tap throttle. highlight and highlightIgnoreCase differ
 * only in whether matching is case-sensitive. Both build one SpannableString, add a span for each
 * matched part, then assign it as the text. isClickable keeps its last accepted time in a
 * file-level variable that every caller shares.
 */
package com.sytenia.plant.extension

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import com.sytenia.plant.util.StringUtils
import java.util.Locale

/**
 * Default minimum gap in milliseconds between accepted clicks.
 */
private const val DEFAULT_CLICK_INTERVAL = 1000L
/**
 * Shared by all callers of isClickable, so a tap on one view can block a tap on another within the
 * interval; starting at 0 lets the first call pass.
 */
private var lastClickTime = 0L

val locale: Locale
    get() {
        return try {
            // If the list yields null, the !! throws and the catch falls back to Locale.US.
            ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]!!
        } catch (ex: Exception) {
            Locale.US
        }
    }
/**
 * JvmName avoids a clash with the getLocale getter that Java already sees for the locale property;
 * Java callers use localeOf.
 */
@JvmName("localeOf") fun getLocale() = locale

fun TextView.highlight(all: String, vararg parts: Triple<String, Int, (() -> Unit)?>) {
    val spannableString = SpannableString(all)
    // Each Triple holds the text to find, a colour resource and an optional click callback. Only
    // the first occurrence is styled, and text that is not found is skipped; for example, "terms"
    // in "Read terms" spans indices 5 to 10.
    parts.forEach { parts ->
        val startIndex = all.indexOf(parts.first)
        if (startIndex != -1) {
            parts.third?.let {
                spannableString.setSpan(StringUtils.clickSpan(context, colorRes = parts.second, listener = parts.third!!), startIndex, startIndex + parts.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Set only when a part has a callback, so that taps on the text are routed to its
                // spans.
                movementMethod = LinkMovementMethod.getInstance()
            } ?: run {
                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, parts.second)), startIndex, startIndex + parts.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    text = spannableString
}

fun TextView.highlightIgnoreCase(all: String, vararg parts: Triple<String, Int, (() -> Unit)?>) {
    val spannableString = SpannableString(all)
    parts.forEach { parts ->
        val startIndex = all.indexOf(parts.first, 0, true)
        if (startIndex != -1) {
            parts.third?.let {
                spannableString.setSpan(StringUtils.clickSpan(context, colorRes = parts.second, listener = parts.third!!), startIndex, startIndex + parts.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                movementMethod = LinkMovementMethod.getInstance()
            } ?: run {
                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, parts.second)), startIndex, startIndex + parts.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    text = spannableString
}

/**
 * Accepts a click only if at least interval ms have passed since the last accepted one, and
 * rejected calls leave that time unchanged. For example, after a click accepted at 5000, a call at
 * 5600 returns false and a call at 6000 returns true.
 */
fun isClickable(interval: Long = DEFAULT_CLICK_INTERVAL): Boolean {
    val currentTimeMillis = System.currentTimeMillis()
    return if (currentTimeMillis - lastClickTime >= interval) {
        lastClickTime = currentTimeMillis
        true
    } else {
        false
    }
}
