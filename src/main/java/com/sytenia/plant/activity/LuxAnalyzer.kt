/*
 * Estimates a lux value from each camera frame by averaging the luminance plane inside a circle
 * and scaling the result. analyze computes the value, hands it to the callback, and then closes
 * the frame. Closing the frame lets CameraX deliver the next one.
 */
package com.sytenia.plant.activity

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.sytenia.plant.util.DisplayUtils

import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc

class LuxAnalyzer(
    private val centerX: Int,
    private val centerY: Int,
    private val onLuxCalculated: (Double) -> Unit
) : ImageAnalysis.Analyzer {

    override fun analyze(image: ImageProxy) {
        val lux = calculateLux(image)
        onLuxCalculated(lux)
        image.close()
    }

    private fun calculateLux(image: ImageProxy): Double {
        // 1. 提取 YUV_420_888 图像的 Y 平面（亮度信息）
        val buffer = image.planes[0].buffer // Y Plane
        // The Y plane's bytes are copied out so they can be placed into a single-channel OpenCV
        // matrix.
        val data = ByteArray(buffer.remaining())
        buffer.get(data)

        // 2. 将数据转换为 OpenCV Mat
        val mat = Mat(image.height, image.width, CvType.CV_8UC1)
        // The bytes fill the matrix row by row, starting at the top-left pixel.
        mat.put(0, 0, data)

        // 3. 转换为灰度图像
        val grayMat = Mat()
        mat.copyTo(grayMat)

        // 4. 创建圆形掩码
        val circleRadius = DisplayUtils.dp2px(260f)
        val mask = getCircleMask(grayMat, centerX, centerY, circleRadius)

        // 5. 计算圆形区域内的平均亮度（Y 值）
        val meanValue = Core.mean(grayMat, mask) // 圆形区域平均亮度
        // These matrices hold native memory, so each one is released explicitly once the mean has
        // been computed.
        mat.release()
        grayMat.release()
        mask.release()

        // 6. 估算光照强度（Lux）
        // For example, a mean Y of 43 gives 430.
        return meanValue.`val`[0] * 10 // 简单比例转换
    }

    //创建掩码
    private fun getCircleMask(mat: Mat, centerX: Int, centerY: Int, radiusPx: Int): Mat {
        val mask = Mat.zeros(mat.size(), CvType.CV_8UC1) // 创建全零掩码
        // A thickness of -1 fills the circle with 255, so Core.mean averages only the pixels
        // inside it.
        Imgproc.circle(mask, Point(centerX.toDouble(), centerY.toDouble()), radiusPx, Scalar(255.0), -1)
        return mask
    }
}
