/*
 * Drives the expert consultation screen: it asks the server whether the user may consult, then
 * uploads the chosen photos and books the consultation. Every server reply is read as text. A body
 * starting with a brace is shown as a network error; otherwise it is AES-decrypted and parsed by
 * Gson into a CommonResult, where code 0 means success. uploadImg compresses each path in
 * pathList, gets a pre-signed URL per file and uploads it to S3, then passes the comma-joined URLs
 * to consultExpert. Results reach the screen through the LiveData fields and the inherited
 * isLoading and errorMsgLiveData.
 */
package com.sytenia.plant.viewmodel

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.http.result.ExpertQualificationsResult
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

class ExpertHelpViewModel : BaseViewModel() {
    private val tag = "Expert"
    /**
     * uploadImg reads these in list order, so this order is also the order of the URLs sent to the
     * server.
     */
    val pathList = mutableListOf<String>() //图片本地路径
    val imgList = mutableListOf<FeedbackImageModel>()
    /**
     * Set only when consultCheck gets a reply with code 0.
     */
    val expertQualificationsLiveData = UnPeekLiveData<ExpertQualificationsResult>()
    /**
     * Set to true only when consultExpert gets code 0; nothing here sets it to false.
     */
    val expertSuccessLiveData = UnPeekLiveData<Boolean>()

    /**
     * True only if the whole string matches Android's email pattern, so an empty string returns
     * false.
     */
    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     *获取专家咨询资格
     */
    fun consultCheck() {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            val responseBody = AguClient.apiService.consultCheck("")
            // Switches to the main thread so the LiveData values can be assigned directly rather
            // than posted.
            withContext(Dispatchers.Main) {
                isLoading.value = false
                val body = responseBody.string()
                // An unencrypted JSON reply is treated as a failure; only a body that does not
                // start with a brace goes on to be decrypted.
                if (body.startsWith("{")) {
                    errorMsgLiveData.value =
                        ETApp.getInstance().getString(R.string.network_error)
                } else {
                    val result = AesUtil.aesDecrypt(body)
                    StringUtils.logLongString(tag, "consultCheck - result: $result")
                    // The TypeToken keeps the generic argument, so Gson builds the data field as
                    // ExpertQualificationsResult and not a plain map.
                    val type =
                        object :
                            TypeToken<CommonResult<ExpertQualificationsResult?>?>() {}.type
                    val resultObject = Gson().fromJson<CommonResult<ExpertQualificationsResult>>(
                        result, type
                    )
                    if (resultObject.code == 0) {
                        expertQualificationsLiveData.value = resultObject.data
                    } else {
                        // When the server sends no message, the generic network error string is
                        // shown instead.
                        errorMsgLiveData.value = resultObject.msg
                            ?: ETApp.getInstance().getString(R.string.network_error)
                    }
                }
            }
        }
    }

    /**
     * 将用户选择的图片上传到s3，获取访问地址，访问地址发送给服务器
     */
    fun uploadImg(emailAddress: String, location: String, addition: String?, description: String?) {
        // isLoading is set back to false in consultExpert, or here when the request is not sent.
        isLoading.value = true
        // No errorHandler is attached here; the try/catch below catches failures, clears loading
        // and shows the network error.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val stringBuilder = StringBuilder()
                var consultSent = false
                // The images are handled one after another in this coroutine: each waits for its
                // URL and its upload before the next begins.
                pathList.forEachIndexed { index, path ->
                    //            压缩图片
                    val compressedFile = CompressUtil.compressImage(
                        ETApp.getInstance().applicationContext,
                        File(path)
                    )
                    //            获取别人指定的url
                    val timestamp = System.currentTimeMillis()
                    // A random id and the current millisecond time make up the name, and the same
                    // name is passed to the upload.
                    val fileName = "${UUID.randomUUID()}_$timestamp.jpg"
                    val responseBody = AguClient.apiService.createPreSignedUrl(fileName)
                    val body = responseBody.string()
                    if (body.startsWith("{")) {
                        // postValue is used because this code runs on the IO thread.
                        errorMsgLiveData.postValue(
                            ETApp.getInstance().getString(R.string.network_error)
                        )
                    } else {
                        val result = AesUtil.aesDecrypt(body)
                        val type = object : TypeToken<CommonResult<String?>?>() {}.type
                        val resultObject =
                            Gson().fromJson<CommonResult<String>>(
                                result, type
                            )
                        // On success, data holds the pre-signed URL that the compressed file is
                        // sent to.
                        if (resultObject.code == 0) {
                            //上传到s3
                            val resultUrl = S3Helper.uploadFileToPreSignedUrl(
                                fileName,
                                resultObject.data,
                                compressedFile
                            )
                            if (resultUrl != null) {
                                stringBuilder.append(resultUrl)
                                // A comma is added after every URL except the last. For three
                                // paths this gives "a,b,c", and only the third upload starts the
                                // booking.
                                if (index < pathList.lastIndex) {
                                    stringBuilder.append(",")
                                } else {
                                    consultSent = true
                                    // consultExpert starts its own coroutine, and that coroutine
                                    // clears isLoading once the server answers.
                                    consultExpert(
                                        emailAddress,
                                        stringBuilder.toString(),
                                        location,
                                        addition,
                                        description
                                    )
                                }
                            } else {
                                errorMsgLiveData.postValue(
                                    ETApp.getInstance().getString(R.string.network_error)
                                )
                            }
                        } else {
                            errorMsgLiveData.postValue(
                                ETApp.getInstance().getString(R.string.network_error)
                            )
                        }
                    }
                }
                // Covers an empty pathList and a failed last upload. In both cases no booking is
                // sent, so loading is cleared here.
                if (!consultSent) {
                    isLoading.postValue(false)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                isLoading.postValue(false)
                errorMsgLiveData.postValue(
                    ETApp.getInstance().getString(R.string.network_error)
                )
            }
        }
    }

    /**
     * 将上传结果发送给服务器，进行专家资格预定
     */
    private fun consultExpert(
        email: String,
        imgUrls: String,
        location: String,
        addition: String?,
        description: String?
    ) {
        viewModelScope.launch(Dispatchers.IO + errorHandler) {
            val responseBody = AguClient.apiService.consultExpert(
                email, imgUrls, location, addition, description
            )
            withContext(Dispatchers.Main) {
                // Loading is cleared before the body is read, so it goes off on both the error
                // branch and the success branch.
                isLoading.value = false
                val body = responseBody.string()
                if (body.startsWith("{")) {
                    errorMsgLiveData.value =
                        ETApp.getInstance().getString(R.string.network_error)
                } else {
                    val result = AesUtil.aesDecrypt(body)
                    StringUtils.logLongString(tag, "consultExpert - result: $result")
                    val type =
                        object :
                            TypeToken<CommonResult<ExpertQualificationsResult?>?>() {}.type
                    // Parsed with the same type as in consultCheck, but only code and msg are used
                    // here.
                    val resultObject = Gson().fromJson<CommonResult<ExpertQualificationsResult>>(
                        result, type
                    )
                    if (resultObject.code == 0) {
                        expertSuccessLiveData.value = true
                    } else {
                        errorMsgLiveData.value = resultObject.msg
                            ?: ETApp.getInstance().getString(R.string.network_error)
                    }
                }
            }
        }
    }


}
