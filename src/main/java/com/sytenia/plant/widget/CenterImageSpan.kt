/*
 * Draws an image span centred on the middle of the text rather than on its baseline. getSize
 * widens the line's metrics to fit the drawable, and draw moves the canvas to the same centre.
 * Both read the drawable's bounds, so those must be set first.
 */
package com.sytenia.plant.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An ImageSpan centred on the text's vertical middle instead of sitting on the baseline. The
 * drawable's bounds must be set.
 */
class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            val center = (pfm.descent + pfm.ascent) / 2
            // Ascent is negative, so center is the text's middle relative to the baseline. With
            // ascent -30, descent 10 and a 60 px drawable, center is -10 and the line grows to
            // ascent -40 and descent 20; it never shrinks.
            fm.ascent = minOf(pfm.ascent, center - bounds.height() / 2)
            fm.descent = maxOf(pfm.descent, center + bounds.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return bounds.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        val fm = paint.fontMetricsInt
        canvas.save()
        canvas.translate(x, (y + (fm.descent + fm.ascent) / 2 - d.bounds.height() / 2).toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
