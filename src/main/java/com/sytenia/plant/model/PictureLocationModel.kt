/*
 * Holds a box as a center point plus width and height, and converts it to an Android RectF.
 */
package com.sytenia.plant.model

import android.graphics.RectF
import java.io.Serializable

data class PictureLocationModel(
    val x: Float,
    val y: Float,
    val w: Float,
    val h: Float
) : Serializable {

    fun toRectF(): RectF {
        // For example, center x=10 with w=4 gives left 8 and right 12.
        val left = x - w / 2
        val top = y - h / 2
        return RectF(left, top, left + w, top + h)
    }
}
