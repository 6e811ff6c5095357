/*
 * Uploads a local file to a pre-signed URL with a single blocking HTTP PUT and reports success by
 * handing back the caller's object key.
 */
package com.sytenia.plant.util

import android.util.Log
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

object S3Helper {
    /**
     * Returns key on a 2xx response and null otherwise; network errors from execute are not caught
     * and reach the caller, and the blocking call must run off the main thread.
     */
    fun uploadFileToPreSignedUrl(key: String, preSignedUrl: String, file: File): String? {
        val client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()
        val requestBody = file.asRequestBody("application/octet-stream".toMediaType())

        val request = Request.Builder()
            .url(preSignedUrl)
            .put(requestBody)
            .build()
        client.newCall(request).execute().use { response ->
            Log.d("S3Helper", "uploadFileToPreSignedUrl: $response")
            return if (response.isSuccessful) {
                key
            } else {
                null
            }
        }
    }
}
