/*
 * Runs a repotting check on a photo in four stages. The image at currentSnapPath is compressed, a
 * pre-signed upload URL is requested for a random key, the file is sent to that URL, and the
 * returned key is passed to the check API. Each stage starts its own IO coroutine from the one
 * before, so the order is fixed. A failed network check, an exception or a non-zero code ends the
 * chain by posting true to retryLiveData. Timing fields are written as the stages run and read
 * together in performancePoint to log one event, and results reach the UI only through the
 * LiveData fields.
 */
package com.sytenia.plant.viewmodel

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
import com.sytenia.plant.http.result.RepottingResult
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.CompressUtil
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.S3Helper
import com.sytenia.plant.util.StringUtils
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckRepottingViewModel : BaseViewModel() {

    /**
     * Set once per attempt at the start of compressAndUpload; it is public, so callers can read
     * it.
     */
    var startRequestMillis = 0L//开始请求时刻
    private var startUploadMillis = 0L//开始上传时刻
    private var compressMillisTime: Long = 0L//用时:压缩
    private var doUploadUrlMillisTime: Long = 0L//用时:上传图片
    private var startApiMillis = 0L//开始调用接口时刻

    private val tag =  "Repotting"

    var userPlantId: String? = null
    var isTorchOn: Boolean = false
    /**
     * Torch state for observers, held apart from the plain isTorchOn field.
     */
    val isTorchOnLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Event channels the check posts true to: no pot for code 4, retry for any failure, and sub
     * too high for code 3.
     */
    val noPotLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData()
    val retryLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData()
    val tooHighLiveData : UnPeekLiveData<Boolean> = UnPeekLiveData()
    val subTooHighLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData()
    /**
     * Holds the data of a code 0 check result.
     */
    val repottingResultLiveData: MutableLiveData<RepottingResult> = MutableLiveData()

    /**
     * Path of the photo to check; it must be set before compressAndUpload is called.
     */
    var currentSnapPath = ""
    /**
     * Key of the last uploaded image, set when checkRepotting starts.
     */
    var inputKey = ""


    /**
     * Entry point of the chain; compression and key creation both run off the main thread.
     */
    fun compressAndUpload(){
        if (isNetworkAvailable(true)) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val currentTimeMillis = System.currentTimeMillis()
                    startRequestMillis = currentTimeMillis
                    startUploadMillis = currentTimeMillis
                    // All three start marks share one reading, so the durations measured from them
                    // begin at the same instant.
                    startCompressMillis = currentTimeMillis

                    val context = ETApp.getInstance().applicationContext
                    val src = File(currentSnapPath)
                    val compressFile = CompressUtil.compressImage(context, src)
                    val timeStamp = System.currentTimeMillis()
                    // The key is a random id plus the current millis, e.g.
                    // "<id>_1700000000000.jpg", so two shots get different names.
                    val fileKey = "${UUID.randomUUID()}_${timeStamp}.jpg"

                    getPreSignedUrl(fileKey, compressFile)

                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure in compression, or later in this block, becomes a retry signal.
                    retryLiveData.postValue(true)
                }
            }

        } else {
            retryLiveData.postValue(true)
        }
    }

    /**
     * Declared here but set at the start of compressAndUpload and read in getPreSignedUrl.
     */
    private var startCompressMillis: Long = 0L//开始压缩时刻
    private var startGetUrlMillis: Long = 0L //开始获取url
    private var getUrlMillisTime: Long = 0L//用时:获取预签名
    private var startDoUploadMillis: Long = 0L //开始调用上传方法

    /**
     * 获取预签名的url
     * 成功：执行👇上传方法
     */
    private fun getPreSignedUrl(fileKey: String, compressFile: File) {
        if (isNetworkAvailable(true)) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Compression time is measured up to this point, so it also includes key
                    // creation and the coroutine launch.
                    compressMillisTime = currentTimeMillis - startCompressMillis
                    startGetUrlMillis = currentTimeMillis
                    val bodySource = AguClient.apiService.createPreSignedUrl(fileKey)
                    // Switching to Main lets this block set LiveData values directly instead of
                    // posting them.
                    withContext(Dispatchers.Main) {
                        val resultStr = bodySource.string()
                        // A reply beginning with "{" is taken as a plain error body; only other
                        // replies are decrypted and parsed.
                        if (resultStr.startsWith("{")) {
                            errorMsgLiveData.value =ETApp.getInstance().getString(R.string.network_error)
                            retryLiveData.value = true
                        }else{
                            val decryptStr = AesUtil.aesDecrypt(resultStr)
                            val type = object : TypeToken<CommonResult<String?>?>() {}.type
                            // The decrypted text is parsed as a result whose data is the URL
                            // string.
                            val result: CommonResult<String> = Gson().fromJson(decryptStr, type)
                            if (result.code == 0) {
                                val uploadStartMillis = System.currentTimeMillis()
                                getUrlMillisTime = uploadStartMillis - startGetUrlMillis
                                startDoUploadMillis = uploadStartMillis

                                // The upload starts its own IO coroutine, so it does not run on
                                // the Main thread used here.
                                upload2SignedUrl(fileKey, result.data, compressFile)
                            } else {
                                retryLiveData.value = true
                            }
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    retryLiveData.postValue(true)
                }
            }
        } else {
            retryLiveData.postValue(true)
        }
    }

    /**
     * 上传图片到预签名的
     * 成功：执行👇检测方法
     */
    private fun upload2SignedUrl(fileKey: String, result: String, compressFile: File) {
        if (isNetworkAvailable(true)) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // A null key means the upload failed and leads to a retry.
                    val resultFileKey = S3Helper.uploadFileToPreSignedUrl(fileKey, result, compressFile)
                    if (null != resultFileKey) {
                        try {
                            // The compressed copy is removed only after a successful upload; a
                            // failed delete is logged and the check still runs.
                            compressFile.delete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        checkRepotting(resultFileKey)
                    } else {
                        retryLiveData.postValue(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    retryLiveData.postValue(true)
                }
            }
        } else {
            retryLiveData.postValue(true)
        }
    }

    /**
     * 检测换盆
     * 0: 检测结果
     * 3: subTooHighLiveData
     * 4: 未检测到花盆
     * 其他: 重试
     */
    private fun checkRepotting(resultFileKey: String) {
        if (isNetworkAvailable(true)) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Measured from startUploadMillis, this covers compression, getting the URL
                    // and the upload together, e.g. 300 + 150 + 600 = 1050 ms.
                    val uploadMillisTime = currentTimeMillis - startUploadMillis
                    // Covers only the upload itself, measured from startDoUploadMillis.
                    doUploadUrlMillisTime = currentTimeMillis - startDoUploadMillis
                    startApiMillis = currentTimeMillis
                    inputKey = resultFileKey
                    val bodySource =AguClient.apiService.checkRepotting(resultFileKey,userPlantId)

                    val resultStr = bodySource.string()
                    // Same error test as for the pre-signed URL, but the code is still on IO here,
                    // so values are posted.
                    if (resultStr.startsWith("{")) {  //出错
                        errorMsgLiveData.postValue( ETApp.getInstance().getString(R.string.network_error))
                        retryLiveData.postValue(true)
                        return@launch
                    }
                    var decryptStr = AesUtil.aesDecrypt(resultStr)
                    StringUtils.logLongString(tag, "checkRepotting - result: $decryptStr")
                    val type = object : TypeToken<CommonResult<RepottingResult?>?>() {}.type
                    val result: CommonResult<RepottingResult> = Gson().fromJson(decryptStr, type)

                    val apiMillisTime = System.currentTimeMillis() - startApiMillis
                    // The event is logged before the code is handled, with status 1 only for code
                    // 0; replies rejected at the "{" test or by an exception log nothing.
                    performancePoint( uploadMillisTime, apiMillisTime, if(result.code == 0) 1 else 0)

                    // Codes 3 and 4 are handled as outcomes of the check, and every other non-zero
                    // code asks for a retry.
                    when(result.code) {
                        0 -> {
                            repottingResultLiveData.postValue(result.data)
                        }
                        4 -> {
                            noPotLiveData.postValue(true)
                        }
                        3 -> {
                            // The server message is shown if present; otherwise the generic
                            // network error text is used.
                            errorMsgLiveData.postValue(result.msg ?:ETApp.getInstance().getString(R.string.network_error))
                            subTooHighLiveData.postValue(true)
                        }
                        else -> {
                            retryLiveData.postValue(true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    retryLiveData.postValue(true)
                }
            }
        } else {
            retryLiveData.postValue(true)
        }
    }



    /**
     * 上传事件
     */

    private fun performancePoint( uploadMillisTime: Long, apiMillisTime: Long, status: Int) {
        // Sum of the two phases, e.g. 1050 + 800 = 1850.
        val chunkedPlantMessage = uploadMillisTime + apiMillisTime
        // Fields are joined with "-" in the order
        // total-upload-api-status-compress-getUrl-doUpload, e.g. "1850-1050-800-1-300-150-600".
        val perf =
            (chunkedPlantMessage.toString() + "-" + uploadMillisTime
                    .toString() + "-" + apiMillisTime.toString() + "-"
                    + status.toString() + "-" + compressMillisTime.toString()
                    + "-" + getUrlMillisTime.toString() + "-" + doUploadUrlMillisTime.toString())
        FirebaseEventLogger.logEvent("pf_plant_repot", timeSum = perf)
    }
}
