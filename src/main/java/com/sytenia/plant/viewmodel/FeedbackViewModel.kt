/*
 * Collects a user's feedback and submits it, with or without attached images. uploadImg runs on an
 * IO coroutine. It compresses each path in pathList, asks the API for a presigned URL and uploads
 * the file. It then joins the returned keys with commas and hands them to sendFeedback, which
 * posts the form and reports the outcome on the main thread. Both server replies are expected as
 * encrypted text, so a body starting with "{" counts as a network error. isLoading is set true
 * first and cleared either by sendFeedback or, when no feedback call is made, by uploadImg.
 */
package com.sytenia.plant.viewmodel

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.FeedbackImageModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.CompressUtil
import com.sytenia.plant.util.S3Helper
import com.sytenia.plant.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

class FeedbackViewModel : BaseViewModel() {
    /**
     * Log tag used when printing the decrypted feedback reply.
     */
    internal val tag = "Feedback"
    // Selected images
    val pathList = mutableListOf<String>()
    val imgList = mutableListOf<FeedbackImageModel>()

    val isExpandLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val feedbackSuccessLiveData = UnPeekLiveData<Boolean>()
    /**
     * Sent as the log identifier in the feedback request; stays null unless a caller assigns it.
     */
    var logId: String? = null

    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * 上传图片
     */
    fun uploadImg(emailAddress: String, issues: String, comments: String) {
        // Uses value rather than postValue, so uploadImg must be called on the main thread.
        isLoading().value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // With no images the feedback goes out at once with null note keys.
                if (pathList.isEmpty()) {
                    val noteKeys = null
                    sendFeedback(noteKeys, emailAddress, issues, comments)
                    return@launch
                }

                val sb = StringBuilder()
                var feedbackSent = false
                // A failure for one image only posts an error; the loop still moves on to the next
                // image.
                for ((i, imgPath) in pathList.withIndex()) {
                    var file = File(imgPath)
                    file = CompressUtil.compressImage(ETApp.instance.applicationContext, file)

                    // 1. 获取预签名上传URL
                    val fileKey = "${UUID.randomUUID()}_${System.currentTimeMillis()}.jpg"
                    // The key is a random UUID plus the current millis plus ".jpg", and the same
                    // key is passed to the upload.
                    val presignedUrlResponse = AguClient.apiService.createPreSignedUrl(fileKey)
                    val presignedResult = presignedUrlResponse.string()
                    // A plain JSON reply means the server did not encrypt it, which is handled as
                    // an error.
                    if(presignedResult.startsWith("{")){
                        // not encrypted string
                        errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    } else {
                        val decryptPresignedResult = AesUtil.aesDecrypt(presignedResult)
                        val presignedUrlResult =
                            Gson().fromJson<CommonResult<String>>(
                                decryptPresignedResult,
                                object : TypeToken<CommonResult<String?>?>() {}.type
                            )
                        if (presignedUrlResult.code == 0) {
                            // 2. 上传文件
                            val presignedUrl = presignedUrlResult.data
                            val isSuccess = S3Helper.uploadFileToPreSignedUrl(fileKey, presignedUrl, file)
                            // A non-null return is the note key recorded for this image; null
                            // means the upload failed.
                            if (isSuccess != null) {
                                sb.append(isSuccess) // noteKey
                                // For example, two successful uploads give "k1," after the first
                                // and "k1,k2" at the last, which is then sent. Feedback is sent
                                // only from the last index, so if the last image fails nothing is
                                // submitted.
                                if (i < pathList.size - 1) {
                                    sb.append(",")
                                } else {
                                    feedbackSent = true
                                    sendFeedback(sb.toString(), emailAddress, issues, comments)
                                }
                            } else {
                                errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                            }
                        } else {
                            errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                        }
                    }
                }
                // When no feedback request was started, nothing else clears the loading state.
                if (!feedbackSent) isLoading().postValue(false)

            } catch (e: Exception) {
                e.printStackTrace()
                isLoading().postValue(false)
                errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
            }
        }
    }

    /**
     * Starts its own coroutine, so uploadImg does not wait for it. The loading flag is cleared
     * here once the reply arrives.
     */
    private fun sendFeedback(noteKeys: String?, emailAddress: String, issues: String, comments: String) {
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            val result = AguClient.apiService.feedback(null, null, logId, emailAddress, issues, comments, noteKeys)
            // Switching to Main lets LiveData be set with value; the response body is also read
            // here.
            withContext(Dispatchers.Main) {
                isLoading().value = false
                val resultStr = result.string()
                if (resultStr.startsWith("{")) {
                    // not encrypted string
                    errorMsgLiveData.value = ETApp.instance.getString(R.string.network_error)
                } else {
                    // encrypted string
                    val decryptResult = AesUtil.aesDecrypt(resultStr)
                    StringUtils.logLongString(tag, "sendFeedback - result: $decryptResult")

                    val resultModel =
                        Gson().fromJson<CommonResult<String>>(decryptResult, object : TypeToken<CommonResult<String?>?>() {}.type)
                    if (resultModel.code == 0) {
                        feedbackSuccessLiveData.value = true
                    } else {
                        // Prefers the server's message and falls back to the generic network error
                        // text.
                        errorMsgLiveData.value = resultModel.msg ?: ETApp.instance.getString(R.string.network_error)
                    }
                }
            }
        }
    }
}
