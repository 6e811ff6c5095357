package com.sytenia.plant.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

class AutoScrollLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    private val contentLayout: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    private var scrollDirection: Int = 1
    private var speedPxPerSecond: Float = 200f
    private var animator: ValueAnimator? = null

    init {
        isHorizontalScrollBarEnabled = false
        addView(contentLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    fun setViews(views: () -> List<View>) {
        contentLayout.removeAllViews()
        // Adds the list five times so the strip is much wider than the view and the half-width
        // wrap below has room to scroll. A view has one parent, so each pass makes its own views.
        repeat(5) {
            for (v in views()) contentLayout.addView(v)
        }
        // Deferred until after layout so contentLayout.width is measured when the wrap checks run.
        post {
            startScroll()
        }
    }

    fun setScrollSpeed(pxPerSecond: Float) {
        speedPxPerSecond = pxPerSecond
    }

    fun setScrollDirection(toLeft: Boolean) {
        // 1 makes scrollX grow, so content moves left; -1 scrolls back toward 0.
        scrollDirection = if (toLeft) 1 else -1
    }

    fun startScroll() {
        stopScroll()
        // The huge range and duration keep the animator ticking indefinitely; the animated value
        // is unused, each tick only drives scrollBy.
        animator = ValueAnimator.ofInt(0, Int.MAX_VALUE).apply {
            duration = Long.MAX_VALUE
            interpolator = LinearInterpolator()
            var lastTime = System.currentTimeMillis()
            var carry = 0f
            addUpdateListener {
                val now = System.currentTimeMillis()
                val elapsed = now - lastTime
                lastTime = now
                // Distance comes from wall time since the last tick, e.g. 200 px/s over 16 ms
                // gives 3.2, scrolled as 3 px with the 0.2 carried to the next tick.
                val exact = speedPxPerSecond * elapsed / 1000f + carry
                val whole = exact.toInt()
                carry = exact - whole
                val dx = whole * scrollDirection
                scrollBy(dx, 0)

                // Wraps at half the content width: leftward jumps back to 0, rightward jumps from
                // 0 to the midpoint.
                if (scrollDirection == 1 && scrollX >= contentLayout.width / 2) {
                    scrollTo(0, 0)
                } else if (scrollDirection == -1 && scrollX <= 0) {
                    scrollTo(contentLayout.width / 2, 0)
                }
            }
            start()
        }
    }

    fun stopScroll() {
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the endless animator once the view leaves the window.
        stopScroll()
    }
}
