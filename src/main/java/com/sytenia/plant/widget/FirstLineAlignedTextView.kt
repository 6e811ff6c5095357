/*
 * Draws the start drawable by hand, centred on the first text line rather than on the whole block
 * of text. The init block takes the drawable and padding set in XML and clears them from the
 * TextView so the base class does not also draw them. onDraw paints the drawable, then shifts the
 * canvas so the text starts past it, and getCompoundPaddingRight reserves the same width so
 * wrapping still fits.
 */
package com.sytenia.plant.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sytenia.plant.util.DisplayUtils

class FirstLineAlignedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var startDrawable: Drawable? = null
    private var drawablePaddingPx: Int = 0

    init {
        compoundDrawablesRelative[0]?.let { startDrawable = it }
        drawablePaddingPx = compoundDrawablePadding
        setCompoundDrawablesRelative(null, null, null, null)
    }

    fun setStartDrawable(drawable: Drawable?, paddingDp: Float = 8f) {
        this.startDrawable = drawable
        // The padding is given in dp here, while init takes the pixel value from the XML compound
        // padding.
        this.drawablePaddingPx = DisplayUtils.dp2px(paddingDp)
        requestLayout()
        invalidate()
    }

    // onDraw shifts the text right by the drawable's width and padding, so the same width is
    // taken off the end here and lines wrap before the view's edge.
    override fun getCompoundPaddingRight(): Int =
        super.getCompoundPaddingRight() + (startDrawable?.let { it.intrinsicWidth + drawablePaddingPx } ?: 0)

    override fun onDraw(canvas: Canvas) {
        startDrawable?.let { drawable ->
            layout?.let {
                val firstLineY = (it.getLineTop(0) + it.getLineBottom(0)) / 2
                val drawableHeight = drawable.intrinsicHeight
                val top = paddingTop + firstLineY - drawableHeight / 2
                val left = paddingStart

                drawable.setBounds(left, top, left + drawable.intrinsicWidth, top + drawableHeight)
                drawable.draw(canvas)

                canvas.save()
                canvas.translate((drawable.intrinsicWidth + drawablePaddingPx).toFloat(), 0f)
            }
        }

        super.onDraw(canvas)

        if (startDrawable != null) {
            canvas.restore()
        }
    }
}
