/*
 * Paints a dim layer over the whole view with a round hole in it. setCircleProperties stores the
 * centre and radius in view pixels and asks for a redraw. onDraw then rebuilds one even-odd path
 * from the view rectangle plus the circle, so the area inside the circle is left unfilled.
 */
package com.sytenia.plant.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Dims the whole view except a clear circle, given in this view's px coordinates.
 */
class CircleOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x99000000.toInt() }
    private val path = Path().apply { fillType = Path.FillType.EVEN_ODD }
    private var centerX = 0
    private var centerY = 0
    private var radius = 0

    fun setCircleProperties(centerX: Int, centerY: Int, radius: Int) {
        this.centerX = centerX
        this.centerY = centerY
        this.radius = radius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        path.rewind()
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        // With a radius of zero or less no circle is added, and the whole view is dimmed.
        if (radius > 0) path.addCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat(), Path.Direction.CW)
        canvas.drawPath(path, paint)
    }
}
