package com.sytenia.plant.viewmodel

import android.graphics.Bitmap
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.CompressUtil
import com.sytenia.plant.util.S3Helper
import java.io.File
import java.io.FileOutputStream

/**
 * Saves the bitmap under filesDir/images, uploads a compressed copy through a presigned URL, then
 * passes the returned URL to updateDisease. Any exception is only printed, so failures never reach
 * the UI.
 */
suspend fun PlantDetailViewModel.saveBitmapToAppFolder(
    filesDir: File,
    fileName: String,
    bitmap: Bitmap
) {
    try {
        val mediaDir = File(filesDir, "images")
        if (!mediaDir.exists()) {
            mediaDir.mkdirs()
        }

        val imageFile = File(mediaDir, fileName)
        val out = FileOutputStream(imageFile)

        // Quality 100 keeps the local copy at full quality. Size reduction happens only in
        // CompressUtil below.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)

        out.flush()
        out.close()

        Log.d(tag, "draw file:" + imageFile.path)

        val file = CompressUtil.compressImage(
            ETApp.getInstance().applicationContext,
            imageFile
        )

        // The token plus the current millis gives each call its own upload key.
        val key =
            "draw/${AguClient.token}_${System.currentTimeMillis()}.jpg"
        AguClient.apiService.createPreSignedUrl(key)
            .string()?.let {
                // A body starting with "{" is not an encrypted payload
                if (!it.startsWith("{")) {
                    val item = AesUtil.aesDecrypt(it)
                    val result: CommonResult<String> = Gson().fromJson(
                        item,
                        object : TypeToken<CommonResult<String?>?>() {}.getType()
                    )
                    // Nothing is uploaded unless the decrypted result code is 0.
                    if (result.code == 0) {
                        S3Helper.uploadFileToPreSignedUrl(key, result.data, file)
                            ?.let { it1 -> updateDisease(it1) }
                    }
                }
            }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
