/*
 * Image helpers for upload. compressImage shrinks and straightens a photo into a new cache file,
 * and encodeFileToBase64Stream turns a file's bytes into Base64 text without line breaks.
 */
package com.sytenia.plant.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Base64
import android.util.Base64OutputStream
import java.io.ByteArrayOutputStream
import java.io.File

object CompressUtil {
    private const val MAX_SIDE = 1280

    /**
     * Writes an upright JPEG of at most MAX_SIDE px per side at quality 80 into the cache dir. A
     * file that does not decode is returned as it is.
     */
    fun compressImage(context: Context, file: File): File {
        // Decoding only the bounds reads the width and height without allocating pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        // The sample doubles while halving again would still leave the long side at MAX_SIDE or
        // more. For 5000 px: 5000/2 = 2500 moves sample to 2, then 5000/4 = 1250 stops it, so the
        // decode is about 2500 px.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        var bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return file
        val degrees = try {
            // Mirrored orientations and a missing tag, which reads as 0, all leave the image
            // unrotated.
            when (ExifInterface(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        } catch (e: Exception) {
            0f
        }
        // A 2500 px long side gives 1280/2500 = 0.512 and ends at 1280. A 1000 px side keeps a
        // scale of 1.
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height))
        if (degrees != 0f || scale < 1f) {
            // Rotation does not change the side lengths, so the scale also bounds the rotated
            // result; filter true smooths the resize.
            val matrix = Matrix().apply { postScale(scale, scale); postRotate(degrees) }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        val out = File.createTempFile("compress_", ".jpg", context.cacheDir)
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return out
    }

    fun encodeFileToBase64Stream(file: File): String {
        val bytes = ByteArrayOutputStream()
        // The file is encoded as it is read, so only the encoded text is held in memory. Closing
        // b64 at the end of use flushes the final padding before the bytes are read.
        Base64OutputStream(bytes, Base64.NO_WRAP).use { b64 -> file.inputStream().use { it.copyTo(b64) } }
        // Base64 output is plain ASCII, so this charset decodes it exactly.
        return bytes.toString("US-ASCII")
    }
}
