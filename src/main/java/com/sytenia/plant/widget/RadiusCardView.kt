/*
 * Clips a CardView's drawing to a rounded rectangle whose four corners may have different radii.
 * The radii come from styled attributes at construction or from setRadius and are kept as x/y
 * pairs. They are turned into a path sized to the view, and draw clips to that path before the
 * card draws itself.
 */
package com.sytenia.plant.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.sytenia.plant.R

/**
 * A CardView whose content is clipped to corners of separate radii (px), set by the rcv_* attrs
 * or setRadius.
 */
class RadiusCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs) {

    private val radii = FloatArray(8)
    private val path = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        setRadius(
            a.getDimension(R.styleable.RadiusCardView_rcv_topLeftRadius, 0f),
            a.getDimension(R.styleable.RadiusCardView_rcv_topRightRadius, 0f),
            a.getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadius, 0f),
            a.getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadius, 0f)
        )
        a.recycle()
        setWillNotDraw(false)
    }

    fun setRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        // addRoundRect takes eight values, an x and a y for each corner in the order top-left,
        // top-right, bottom-right, bottom-left, so each radius fills both slots of its pair.
        floatArrayOf(topLeft, topRight, bottomRight, bottomLeft).forEachIndexed { i, r ->
            radii[i * 2] = r
            radii[i * 2 + 1] = r
        }
        updatePath()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path is built from the current width and height, so it must be rebuilt on every size
        // change; the call made from init builds it at size 0.
        updatePath()
    }

    private fun updatePath() {
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restore()
    }
}
