/*
 * Uploads a note's photos one by one, then saves the note through addNote. Each path is
 * compressed, given a fresh key and uploaded to a presigned URL fetched from the API, and the
 * returned URLs are joined into one string. Each failure clears isLoading and posts the network
 * error message with postValue, which can be called from any thread.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.CompressUtil
import com.sytenia.plant.util.S3Helper
import java.io.File
import java.util.UUID

suspend fun PlantDetailViewModel.uploadNoteImg(pathList: List<String>, desc: String) {
    try {
        // With no photos, the note is saved straight away with a null image list.
        if (pathList.isEmpty()) {
            addNote(desc, null)
            return
        }

        val sb = StringBuilder()
        pathList.forEachIndexed { index, item ->
            val file = CompressUtil.compressImage(
                ETApp.getInstance().applicationContext,
                File(item)
            )
            // The same key, such as "<uuid>_<millis>.jpg", is used both to request the URL and to
            // upload.
            val key = "${UUID.randomUUID()}_${System.currentTimeMillis()}.jpg"
            val result = AguClient.apiService.createPreSignedUrl(key)
                .string()
            // A body starting with "{" is not an encrypted payload
            if (result.startsWith("{")) {
                isLoading.postValue(false)
                errorMsgLiveData.postValue(
                    ETApp.getInstance().getString(R.string.network_error)
                )
            } else {
                val decrypted = AesUtil.aesDecrypt(result)
                val it: CommonResult<String> = Gson().fromJson(
                    decrypted,
                    object : TypeToken<CommonResult<String?>?>() {}.getType()
                )
                if (it.code == 0) {
                    // The presigned URL in data is paired with the key; a null return counts as a
                    // failed upload.
                    val url = S3Helper.uploadFileToPreSignedUrl(key, it.data, file)
                    if (url == null) {
                        isLoading.postValue(false)
                        errorMsgLiveData.postValue(
                            ETApp.getInstance().getString(R.string.network_error)
                        )
                    } else {
                        sb.append(url)
                        // Commas go between URLs, and addNote runs only at the last index, so
                        // three photos give "u1,u2,u3".
                        if (index < pathList.lastIndex)
                            sb.append(",")
                        else {
                            addNote(desc, sb.toString())
                        }
                    }
                } else {
                    isLoading.postValue(false)
                    errorMsgLiveData.postValue(
                        ETApp.getInstance().getString(R.string.network_error)
                    )
                }
            }
        }
    } catch (e: Exception) {
        // An exception from compression, the request, decryption, parsing or upload ends the loop.
        e.printStackTrace()
        isLoading.postValue(false)
        errorMsgLiveData.postValue(
            ETApp.getInstance().getString(R.string.network_error)
        )
    }
}
