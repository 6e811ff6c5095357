package com.sytenia.plant.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * A ScrollView whose touch scrolling can be switched off, reporting scroll direction, reaching
 * the bottom, and a stop 100 ms after the last scroll change.
 */
class ToggleScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    interface OnScrollListener {
        fun onScrollUp()

        fun onScrollDown()

        fun onScrollStop()

        fun onScrollToBottom()
    }

    private var onScrollListener: OnScrollListener? = null
    private var scrollEnabled = true
    private val stopTask = Runnable { onScrollListener?.onScrollStop() }

    fun setOnScrollListener(listener: OnScrollListener?) {
        onScrollListener = listener
    }

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val listener = onScrollListener ?: return
        // Down means the content moves up, as the scroll offset grows.
        if (t > oldt) listener.onScrollDown() else if (t < oldt) listener.onScrollUp()
        val child = getChildAt(0)
        if (child != null && t + height >= child.height + paddingTop + paddingBottom) listener.onScrollToBottom()
        removeCallbacks(stopTask)
        postDelayed(stopTask, 100)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scrollEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = scrollEnabled && super.onTouchEvent(ev)
}
