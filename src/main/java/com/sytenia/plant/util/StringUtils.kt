/*
 * Small text helpers: a ClickableSpan factory with custom styling, a random alphanumeric generator
 * and a logger that splits long messages.
 */
package com.sytenia.plant.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.random.Random
import com.sytenia.plant.R as AppR

object StringUtils {
    @JvmStatic
    fun clickSpan(
        context: Context,
        underline: Boolean = false,
        colorRes: Int = AppR.color.color_theme,
        listener: () -> Unit
    ): ClickableSpan {
        // The span redraws with the given color and underline setting instead of the theme's link
        // style, uses a transparent background, and forwards clicks to listener.
        return object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = underline
                ds.color = ContextCompat.getColor(context, colorRes)
                ds.bgColor = ContextCompat.getColor(context, android.R.color.transparent)
            }

            override fun onClick(widget: View) {
                listener()
            }
        }
    }

    /**
     * Picks length characters uniformly from 62 letters and digits; a length of zero or less gives
     * an empty string.
     */
    fun getRandomString(length: Int = 6): String {
        val charPool: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length)
            .map { charPool[Random.nextInt(charPool.size)] }
            .joinToString("")
    }

    fun logLongString(tag: String, message: String) {
        // Logcat truncates long entries, so the message is logged in 4000-character pieces: 9000
        // characters give pieces of 4000, 4000 and 1000, and an empty message logs nothing.
        val maxLogSize = 4000
        var i = 0
        while (i < message.length) {
            val end = (i + maxLogSize).coerceAtMost(message.length)
            val chunk = message.substring(i, end)
            Log.d(tag, chunk)
            i = end
        }
    }
}
