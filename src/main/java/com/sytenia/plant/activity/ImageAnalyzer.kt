/*
 * Estimates scene brightness from camera frames. For each frame it averages a weighted mix of
 * three consecutive bytes per pixel inside a 200dp square centred on (centerX, centerY), passes
 * the result to onLuxCalculated and closes the frame. The result is a mean of 0–255 byte values,
 * so it lies between 0 and 255.
 */
package com.sytenia.plant.activity

import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.sytenia.plant.util.DisplayUtils

class ImageAnalyzer(
    private val centerX: Int,
    private val centerY: Int,
    private val onLuxCalculated: (Double) -> Unit
) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        // The square's size is converted from dp on every frame, and the result is used directly
        // as an offset in image pixels.
        val width = DisplayUtils.dp2px(200f)
        val height = DisplayUtils.dp2px(200f)

        try {
            val lux = calculateLux(image, centerX, centerY, width, height)
            onLuxCalculated(lux)

            Log.d("Lux", "Current Lux: $lux")
        } finally {
            // Closing in finally lets CameraX deliver the next frame even if the calculation
            // throws; the exception still propagates.
            image.close()
        }
    }


    private fun calculateLux(
        image: ImageProxy,
        centerX: Int,
        centerY: Int,
        width: Int,
        height: Int
    ): Double {
        val yBuffer = image.planes[0].buffer
        val pixelStride = image.planes[0].pixelStride
        val rowStride = image.planes[0].rowStride

        var totalLuminance = 0.0
        var count = 0

        for (y in maxOf(0, centerY - height / 2) ..< minOf(image.height, centerY + height / 2)) {
            // Example: centerX 100 with width 400 gives x from max(0, -100) = 0 up to
            // min(image.width - 2, 300), exclusive. The width - 2 cap keeps the +1 and +2 reads
            // inside the row when pixelStride is 1.
            for (x in maxOf(0, centerX - width / 2) ..< minOf(image.width - 2, centerX + width / 2)) {
                val pixelIndex = y * rowStride + x * pixelStride
                val r = yBuffer[pixelIndex].toInt() and 0xFF
                val g = yBuffer[pixelIndex + 1].toInt() and 0xFF
                val b = yBuffer[pixelIndex + 2].toInt() and 0xFF

                // 计算亮度
                val luminance = 0.2126 * r + 0.7152 * g + 0.0722 * b
                totalLuminance += luminance
                count++
            }
        }

        // 返回平均亮度
        return if (count > 0) totalLuminance / count else 0.0
    }
}
