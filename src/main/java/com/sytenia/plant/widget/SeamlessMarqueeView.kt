/*
 * Lays its children side by side at their natural widths. Once startScroll is called, a frame
 * callback moves an offset by speed each animation frame, and the whole row is drawn repeatedly
 * across the view so one copy follows another. onMeasure records the row's total width, which both
 * the frame callback and dispatchDraw use to wrap the offset. The callback reposts itself while
 * running; detaching removes it, and reattaching posts it again if scrolling had started.
 */
package com.sytenia.plant.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import kotlin.math.abs

/**
 * Lays its children out in one row and, once started, scrolls that row endlessly, drawing it
 * again behind itself so no gap shows. The speed is px per frame; its sign is ignored, the
 * direction decides.
 */
class SeamlessMarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    enum class ScrollDirection { LEFT, RIGHT }

    private var direction = ScrollDirection.LEFT
    private var speed = 1f
    private var offset = 0f
    private var contentWidth = 0
    private var running = false

    private val frame = object : Runnable {
        override fun run() {
            if (!running) return
            offset += if (direction == ScrollDirection.LEFT) -speed else speed
            // Keeps offset within one row width. Kotlin's % keeps the sign, so scrolling left
            // gives values between -contentWidth and 0.
            if (contentWidth > 0) offset %= contentWidth
            invalidate()
            postOnAnimation(this)
        }
    }

    init {
        setWillNotDraw(false)
    }

    fun setScrollDirection(direction: ScrollDirection) {
        this.direction = direction
    }

    fun setScrollSpeed(speed: Float) {
        this.speed = abs(speed)
    }

    fun startScroll() {
        if (running) return
        running = true
        postOnAnimation(frame)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        val childHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0, LayoutParams.WRAP_CONTENT)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Children get an unspecified width so each reports its full width, even when the row
            // is wider than the view.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec)
            width += child.measuredWidth
            height = maxOf(height, child.measuredHeight)
        }
        contentWidth = width
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(x, paddingTop, x + child.measuredWidth, paddingTop + child.measuredHeight)
            x += child.measuredWidth
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (contentWidth <= 0) return
        // Starts at the left edge of the first copy at or before 0. For example, a 300 px row with
        // offset 50 gives x = -250, and copies drawn at -250, 50 and 350 cover a 400 px view.
        var x = offset % contentWidth
        if (x > 0) x -= contentWidth
        while (x < width) {
            canvas.save()
            canvas.translate(x, 0f)
            super.dispatchDraw(canvas)
            canvas.restore()
            x += contentWidth
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(frame)
        if (running) postOnAnimation(frame)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(frame)
        super.onDetachedFromWindow()
    }
}
