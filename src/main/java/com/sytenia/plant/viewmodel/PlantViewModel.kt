/*
 * Runs the camera flows that identify a plant from one photo and diagnose it from a list of
 * photos, and reports results, retry prompts and errors to the UI through LiveData. Identification
 * starts at compressAndUpload: it compresses the current snapshot, then starts the base64
 * identification request (requestIdentify2) and the S3 upload (getPreSignedUrl, then
 * upload2SignedUrl) side by side under one generated key. Diagnosis starts at prepareDisease,
 * which uploads each file of diagnoseFileList in turn and then calls plantDisease with the
 * comma-joined keys. A server reply that begins with a brace is treated as an error; any other
 * reply is AES-decrypted and parsed as a CommonResult whose code decides which LiveData fires.
 * Both flows write the shared timing fields, which performancePoint reads and logs as a
 * performance event, and getCity separately looks up and stores the user's city.
 */
package com.sytenia.plant.viewmodel

import android.location.Geocoder
import android.text.TextUtils
import android.util.Log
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
import com.sytenia.plant.model.DiagnoseModel
import com.sytenia.plant.model.PlantBaseVo
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.model.PlantVerifyDiseaseModel
import com.sytenia.plant.model.SnapBean
import com.sytenia.plant.model.SnapHistoryModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.CompressUtil
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.S3Helper
import com.sytenia.plant.util.SnapManager
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.TimeUtils
import com.sytenia.plant.util.UserManager
import com.sytenia.plant.util.network.NetworkUtils
import com.sytenia.plant.util.sp.SPUtils
import java.io.File
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class PlantViewModel : BaseViewModel() {
    /**
     * Log tag for every decrypted-result log in this class.
     */
    private val tag = "Camera"

    /**
     * Optional context sent with each diagnosis request in plantDisease, along with waterSchedule
     * and location.
     */
    var userPlantId: String? = null
    var waterSchedule: String? = null
    var location: String? = null
    /**
     * The var property already produces a JVM setter named setWaterSchedule, so these explicit
     * setters are renamed for the JVM to avoid a signature clash; Java callers see them as
     * waterScheduleOf and locationOf.
     */
    @JvmName("waterScheduleOf") fun setWaterSchedule(value: String?) { waterSchedule = value }
    @JvmName("locationOf") fun setLocation(value: String?) { location = value }

    /**
     * Exposed as a plain field for Java; the function below returns the same object.
     */
    @JvmField val isTorchOnLiveData = MutableLiveData(false)
    fun isTorchOnLiveData() = isTorchOnLiveData
    var isTorchOn = false
    /**
     * Start timestamps (start*) and measured durations (*MillisTime) shared across coroutines;
     * compressAndUpload and prepareDisease reset the starts, later steps subtract from them, and
     * performancePoint reads the durations.
     */
    var startRequestMillis: Long = 0
    private var startCompressMillis: Long = 0
    private var startUploadMillis: Long = 0
    private var startApiMillis: Long = 0
    private var compressMillisTime: Long = 0
    /**
     * Written in getPreSignedUrl and in the prepareDisease loop as the time from asking for a
     * presigned URL to receiving it.
     */
    internal var getUrlMillisTime: Long = 0
    private var doUploadMillisTime: Long = 0
    internal var startDoUploadMillis: Long = 0
    internal var startGetUrlMillis: Long = 0

    /**
     * Receives the parsed result of requestIdentify, set on the main thread.
     */
    val plantInfo = MutableLiveData<PlantBaseVo>()
    /**
     * Receives the identification result from requestIdentify2, combined with its
     * disease-verification data.
     */
    val verifyLiveData = MutableLiveData<PlantModel>()
    val diagnoseInfo = MutableLiveData<DiagnoseModel>()
    /**
     * Posted when identification must be retried: network failures, an error reply, an unhandled
     * result code, or a failed S3 upload.
     */
    val retryIdentifyLiveData = UnPeekLiveData<Boolean>()
    val retryDiagnoseLiveData = UnPeekLiveData<Boolean>()
    /**
     * Posted when the server answers with code 5, in both identification and diagnosis.
     */
    val retryLiveData = UnPeekLiveData<Boolean>()

    /**
     * Path of the photo that compressAndUpload compresses and sends; it must be set before that
     * call.
     */
    var currentSnapPath = ""
    /**
     * Set only by requestIdentify, to the key it sends.
     */
    var currentSnapKey = ""
    /**
     * Input photos for prepareDisease, in order; only the last file is also sent as a multipart
     * part.
     */
    val diagnoseFileList = mutableListOf<File>()
    /**
     * 0 selects the identification event name in performancePoint; any other value selects the
     * diagnosis name.
     */
    val modeLiveData = MutableLiveData(0)
    val msgToastLiveData = MutableLiveData<String>()
    /**
     * Not read or written anywhere in this class.
     */
    val snapList = mutableListOf<SnapBean>()

    /**
     * Posted for result code 2; subTooHighLiveData is posted for code 3, together with the server
     * message.
     */
    val tooHighLiveData = UnPeekLiveData<Boolean>()
    val subTooHighLiveData = UnPeekLiveData<Boolean>()

    /**
     * Older identification path: it sends only a key, does its work on the main thread, and on any
     * exception only prints the trace, so no retry is posted.
     */
    private fun requestIdentify(fileName: String) {
        currentSnapKey = fileName
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = AguClient.apiService.plantRecognition(fileName, "", "")
                // The body is read and parsed on Main so that the LiveData can be set directly
                // with value instead of postValue.
                withContext(Dispatchers.Main) {

                    val result = response.string()
                    // A raw reply that begins with "{" is plain JSON rather than encrypted text,
                    // and it is treated as a network error.
                    if (result.startsWith("{")) {
                        errorMsgLiveData.value = ETApp.instance.getString(R.string.network_error)
                        retryIdentifyLiveData.value = true
                    } else {
                        val strDecrypt = AesUtil.aesDecrypt(result)
                        StringUtils.logLongString(tag, "requestIdentify - result: $strDecrypt")

                        val baseResultType = object : TypeToken<CommonResult<PlantBaseVo>>() {}.type
                        val baseResult = Gson().fromJson<CommonResult<PlantBaseVo>>(strDecrypt, baseResultType)
                        // On code 0 the result goes to the front of the saved history; each call
                        // drops at most one old entry, so a history of 21 entries stays at 21.
                        if (baseResult.code == 0) {
                            val snapHistory = SnapManager.loadSnapHistory()
                            if (snapHistory.size > 20) {
                                snapHistory.removeAt(snapHistory.lastIndex)
                            }
                            snapHistory.add(0, SnapHistoryModel(baseResult.data, System.currentTimeMillis()))
                            SnapManager.saveSnapHistory(snapHistory)
                            plantInfo.value = baseResult.data
                        } else {
                            retryIdentifyLiveData.value = true
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Sends the base64 photo parts for identification and turns the reply code into exactly one
     * LiveData signal; isNew is accepted but not read here.
     */
    private fun requestIdentify2(key: String,parts:List<MultipartBody.Part>,isNew:Boolean) {
        // With no network it returns without posting a retry; compressAndUpload has already
        // checked the network before calling this.
        if (!isNetworkAvailable()) return

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val currentMillis = System.currentTimeMillis()
                // Upload time is measured from the startUploadMillis set in compressAndUpload, so
                // it covers compression, encoding and the time until this coroutine runs.
                val uploadTime = currentMillis - startUploadMillis
                // Upload duration is not measured in this flow, so it is logged as 0.
                doUploadMillisTime = 0
                startApiMillis = currentMillis
                val response = AguClient.apiService.plantPassiveDisease(key, "", "",parts)
                val result = response.string()
                if (result.startsWith("{")) {
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    retryIdentifyLiveData.postValue(true)
                    return@launch
                }

                val strDecrypt = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "requestIdentify2 - result: $strDecrypt")

                val baseResultType = object : TypeToken<CommonResult<DiagnoseModel>>() {}.type
                val baseResult = Gson().fromJson<CommonResult<DiagnoseModel>>(strDecrypt, baseResultType)
                when (baseResult.code) {
                    0 -> {
                        // The non-null assertions throw when data or plantInfo is missing; the
                        // catch below then posts a retry instead of a result.
                        val result = baseResult.data!!
                        val plantInfo = result.plantInfo!!
                        FirebaseEventLogger.logEvent("plant_identification_result",
                            plant = "${plantInfo.id}-${plantInfo.botanicalName}")

                        val todayDate = TimeUtils.millis2String(System.currentTimeMillis())
                        // The count is kept per calendar day: the key ends with today's formatted
                        // date, so a new date starts again from 0.
                        val identifyCount = SPUtils.getInt("K_IDENTIFY_COUNT_$todayDate", 0)
                        SPUtils.saveInt("K_IDENTIFY_COUNT_$todayDate", identifyCount + 1)

                        // The list fields drop null entries before they are stored in the
                        // verification model.
                        val verifyModel = PlantVerifyDiseaseModel(result.plantDiseasePicture,
                            result.inputPictures?.filterNotNull(),
                            result.inputShowUrl,
                            result.diagnosis,
                            result.disease,
                            result.sickName,
                            result.logId,
                            result.compliment,
                            result.drawPictures?.filterNotNull(), result.drawShowUrl,
                            false,
                            result.state)
                        verifyLiveData.postValue(PlantModel(result.plantInfo, verifyModel))

                        // Same history update as in requestIdentify: at most one old entry is
                        // dropped, then the newest result is put first.
                        val snapHistory = SnapManager.loadSnapHistory()
                        if (snapHistory.size > 20) {
                            snapHistory.removeAt(snapHistory.lastIndex)
                        }
                        snapHistory.add(0, SnapHistoryModel(result.plantInfo, System.currentTimeMillis()))
                        SnapManager.saveSnapHistory(snapHistory)
                    }
                    5 -> {
                        retryLiveData.postValue(true)
                    }
                    2 -> {
                        tooHighLiveData.postValue(true)
                    }
                    3 -> {
                        errorMsgLiveData.postValue(baseResult.msg ?: ETApp.instance.getString(R.string.network_error))
                        subTooHighLiveData.postValue(true)
                    }
                    else -> {
                        retryIdentifyLiveData.postValue(true)
                    }
                }

                // Every parsed reply is logged, whatever its code; status is 1 for code 0 and 0
                // otherwise, and the server code is the errorCode.
                if (baseResult.code == 0) {
                    val apiTime = System.currentTimeMillis() - startApiMillis
                    val result = baseResult.data
                    // The identifier and GPT times come from the reply, so when both are non-empty
                    // performancePoint logs its long form with the three flags.
                    performancePoint(result?.logId ?: "",
                        result?.plantInfo?.similarity ?: "",
                        result?.plantInfo?.identifierTime ?: "",
                        result?.disease?.gptTime ?: "",
                        uploadTime,
                        apiTime,
                        1,
                        !(result?.plantInfo?.callThird == true),
                        result?.plantDiseasePicture?.result?.isNotEmpty() == true,
                        result?.disease?.diagnosis.equals("Sick", true),
                        0)
                } else {
                    val apiTime = System.currentTimeMillis() - startApiMillis
                    val result = baseResult.data
                    performancePoint(result?.logId ?: "",
                        result?.plantInfo?.similarity ?: "",
                        result?.plantInfo?.identifierTime ?: "",
                        result?.disease?.gptTime ?: "",
                        uploadTime,
                        apiTime,
                        0,
                        !(result?.plantInfo?.callThird == true),
                        result?.plantDiseasePicture?.result?.isNotEmpty() == true,
                        result?.disease?.diagnosis.equals("Sick", true),
                        baseResult.code)
                }
            } catch (ex: Exception) {
                // Parse failures and missing data also end here, and a retry is offered.
                ex.printStackTrace()
                retryIdentifyLiveData.postValue(true)
            }
        }
    }

    /**
     * Diagnosis entry point: each photo is compressed, given a presigned URL and uploaded in
     * order, and the first failure posts a retry and ends the whole run.
     */
    fun prepareDisease() {
        // Passing true presumably makes the base check report the missing network itself; in any
        // case a retry is posted here as well.
        if (!isNetworkAvailable(true)) {
            retryDiagnoseLiveData.postValue(true)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val currentMillis = System.currentTimeMillis()
                startRequestMillis = currentMillis
                startUploadMillis = currentMillis
                // All three starts share one instant, so every duration below is measured from the
                // start of the diagnosis.
                startCompressMillis = currentMillis
                FirebaseEventLogger.logEvent("proactive_start_diagnosis")

                val uploadKeys = StringBuilder()
                val parts = arrayListOf<MultipartBody.Part>()
                // With an empty list the loop does nothing, so plantDisease is never called and
                // nothing is posted.
                diagnoseFileList.forEachIndexed { index, file ->
                    val compressFile = CompressUtil.compressImage(ETApp.instance.applicationContext, file)
                    val currentMillis = System.currentTimeMillis()
                    // Measured from a start taken once before the loop, so for later files this
                    // value also includes the time spent on earlier files.
                    compressMillisTime = currentMillis - startCompressMillis
                    startGetUrlMillis = currentMillis
                    // The object key combines a random id and the current millis with a .jpg suffix.
                    // The same key is used for the S3 upload and as the part filename.
                    val key = "${UUID.randomUUID()}_${System.currentTimeMillis()}.jpg"
                    // Each file gets its own key and its own presigned URL.
                    val response = AguClient.apiService.createPreSignedUrl(key)
                    val result = response.string()
                    // A JSON reply means the URL could not be obtained; the retry is posted and
                    // return@launch stops the remaining files.
                    if (result.startsWith("{")) {
                        retryDiagnoseLiveData.postValue(true)
                        return@launch
                    } else {
                        val strDecrypt = AesUtil.aesDecrypt(result)
                        StringUtils.logLongString(tag, "Disease Upload - result: $strDecrypt")
                        val baseResultType = object : TypeToken<CommonResult<String>>() {}.type
                        val baseResult = Gson().fromJson<CommonResult<String>>(strDecrypt, baseResultType)
                        if (baseResult.code == 0) {
                            val currentMillis = System.currentTimeMillis()
                            getUrlMillisTime = currentMillis - startGetUrlMillis
                            startDoUploadMillis = currentMillis

                            // A null key from S3Helper means the upload failed.
                            val uploadKey = S3Helper.uploadFileToPreSignedUrl(key,
                                baseResult.data,
                                compressFile)
                            if (uploadKey != null) {
                                uploadKeys.append(uploadKey)
                                // Keys are joined with commas in list order. For three files with
                                // keys a, b, c the result is "a,b,c", and only c's image goes into
                                // parts.
                                if (index < diagnoseFileList.lastIndex) {
                                    uploadKeys.append(",")
                                } else {
                                    // Only the final photo is base64-encoded and attached as a
                                    // multipart part named "files", using its key as the file
                                    // name.
                                    val encodeStr = CompressUtil.encodeFileToBase64Stream(compressFile)
                                    val imageRequestBody = encodeStr.toByteArray().toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
                                    val fileInfo = MultipartBody.Part.createFormData("files", key, imageRequestBody)
                                    parts.add(fileInfo)

                                    // Always true in this branch, so plantDisease runs once, after
                                    // the last upload.
                                    if (index == diagnoseFileList.lastIndex) {
                                        plantDisease(uploadKeys.toString(), parts)
                                    }
                                }
                            } else {
                                retryDiagnoseLiveData.postValue(true)
                                return@launch
                            }
                        } else {
                            retryDiagnoseLiveData.postValue(true)
                            return@launch
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                retryDiagnoseLiveData.postValue(true)
            }
        }
    }

    /**
     * Sends the joined S3 keys, the optional plant context and the last photo's part for
     * diagnosis, then maps the reply code to LiveData signals the same way requestIdentify2 does.
     */
    private fun plantDisease(key: String,parts:MutableList<MultipartBody.Part>) {
        if (!isNetworkAvailable()) {
            retryDiagnoseLiveData.postValue(true)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val currentMillis = System.currentTimeMillis()
                // Measured from prepareDisease's start, so it covers compressing and uploading
                // every photo.
                val uploadTime = currentMillis - startUploadMillis
                doUploadMillisTime = 0
                startApiMillis = currentMillis

                // The two null arguments sit in the slots that requestIdentify2 fills with empty
                // strings.
                val response = AguClient.apiService.plantDisease(key, null, null, userPlantId, waterSchedule, location, parts)
                val result = response.string()
                if (result.startsWith("{")) {
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    retryDiagnoseLiveData.postValue(true)
                    return@launch
                }

                val strDecrypt = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "plantDisease - result: $strDecrypt")

                val baseResultType = object : TypeToken<CommonResult<DiagnoseModel>>() {}.type
                val baseResult = Gson().fromJson<CommonResult<DiagnoseModel>>(strDecrypt, baseResultType)
                // Codes 5, 2 and 3 behave as in identification; any other non-zero code asks for a
                // diagnosis retry.
                when (baseResult.code) {
                    0 -> {
                        // The daily diagnosis counter grows only when the user's status is 1 and
                        // the reply holds a disease; because of short-circuiting, data is not
                        // checked for null when the status is not 1.
                        val userInfo = UserManager.loadUserInfo()
                        if (userInfo.status == 1 && baseResult.data!!.disease != null) {
                            val todayDate = TimeUtils.millis2String(System.currentTimeMillis())
                            val diagnoseCount = SPUtils.getInt("K_DIAGNOSE_COUNT_$todayDate", 0)
                            SPUtils.saveInt("K_DIAGNOSE_COUNT_$todayDate",
                                diagnoseCount + 1)
                        }
                        val result = baseResult.data!!
                        val plantInfo = result.plantInfo!!
                        // An empty sick name is logged as "healthy".
                        val sickName =
                            if (TextUtils.isEmpty(baseResult.data?.sickName)) "healthy" else
                                baseResult.data?.sickName
                        FirebaseEventLogger.logEvent("proactive_diagnosis_result",
                            remark = sickName,
                            plant = "${plantInfo.id}-${plantInfo.botanicalName}")

                        // Posted last, after logging, so a missing plantInfo throws first and the
                        // catch posts a retry instead.
                        diagnoseInfo.postValue(baseResult.data)
                    }
                    5 -> {
                        retryLiveData.postValue(true)
                    }
                    2 -> {
                        tooHighLiveData.postValue(true)
                    }
                    3 -> {
                        errorMsgLiveData.postValue(baseResult.msg ?: ETApp.instance.getString(R.string.network_error))
                        subTooHighLiveData.postValue(true)
                    }
                    else -> {
                        retryDiagnoseLiveData.postValue(true)
                    }
                }

                // Identifier and GPT times are passed as null, so this flow always logs the short
                // timing string.
                if (baseResult.code == 0) {
                    val apiTime = System.currentTimeMillis() - startApiMillis
                    val result = baseResult.data
                    // Sickness is judged from a non-empty sickName here, while identification
                    // judges it from the diagnosis text "Sick".
                    performancePoint(result?.logId ?: "", result?.plantInfo?.similarity ?: "",
                        identifierTime = null,
                        gptTime = null,
                        uploadTime = uploadTime,
                        apiTime = apiTime,
                        status = 1,
                        contain = !(result?.plantInfo?.callThird == true),
                        hasDraw = result?.plantDiseasePicture?.result?.isNotEmpty() == true,
                        isSick = !TextUtils.isEmpty(baseResult.data?.sickName),
                        errorCode = 0)
                } else {
                    val apiTime = System.currentTimeMillis() - startApiMillis
                    val result = baseResult.data
                    // On failure the three flags are null and become 0, although the short form
                    // does not log them.
                    performancePoint(result?.logId ?: "",
                        result?.plantInfo?.similarity ?: "",
                        null,
                        null,
                        uploadTime,
                        apiTime,
                        0,
                        null,
                        null,
                        null,
                        baseResult.code)
                }
            } catch (ex: Exception) {
                // Decryption, parsing or assertion failures all end here as a diagnosis retry.
                ex.printStackTrace()
                retryDiagnoseLiveData.postValue(true)
            }
        }
    }

    /**
     * Identification entry point: it compresses the current snapshot, then starts the
     * identification request and the S3 upload as separate coroutines, so neither waits for the
     * other.
     */
    fun compressAndUpload(isNew: Boolean) {
        if (!isNetworkAvailable(true)) {
            retryIdentifyLiveData.postValue(true)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val currentMillis = System.currentTimeMillis()
                // Timers are reset here; requestIdentify2, getPreSignedUrl and performancePoint
                // read them later.
                startRequestMillis = currentMillis
                startUploadMillis = currentMillis
                startCompressMillis = currentMillis
                FirebaseEventLogger.logEvent("start_plant_identification")
                // Throws if currentSnapPath cannot be compressed, which ends in the catch and
                // posts a retry.
                val compressFile = CompressUtil.compressImage(ETApp.instance.applicationContext, File(currentSnapPath))
                // One key names both the multipart file and the S3 object, which links the API
                // request to the uploaded image.
                val key = "${UUID.randomUUID()}_${System.currentTimeMillis()}.jpg"

                // Identify
                val encodeStr = CompressUtil.encodeFileToBase64Stream(compressFile)

                val parts = arrayListOf<MultipartBody.Part>()
                // The base64 text is sent as the part body with a JSON media type.
                val imageRequestBody = encodeStr.toByteArray().toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
                val fileInfo = MultipartBody.Part.createFormData("files", key, imageRequestBody)
                parts.add(fileInfo)
                // Both calls only start their own coroutines and return at once, so failures
                // inside them post their own retries and never reach this catch.
                requestIdentify2(key,parts,isNew)
                // Get S3 signed url from the server
                getPreSignedUrl(key, compressFile, isNew)
            } catch (ex: Exception) {
                ex.printStackTrace()
                retryIdentifyLiveData.postValue(true)
            }
        }
    }

    /**
     * Asks the server for a presigned URL for the key, then hands it to upload2SignedUrl; any
     * failure posts an identification retry.
     */
    private fun getPreSignedUrl(key: String, compressFile: File, isNew: Boolean) {
        if (!isNetworkAvailable()) {
            retryIdentifyLiveData.postValue(true)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val currentMillis = System.currentTimeMillis()
                // Taken when this coroutine starts, so it includes compression and base64 encoding
                // in compressAndUpload.
                compressMillisTime = currentMillis - startCompressMillis
                startGetUrlMillis = currentMillis

                val response = AguClient.apiService.createPreSignedUrl(key)
                // The reply is read and decrypted on Main so that the LiveData can be set
                // directly.
                withContext(Dispatchers.Main) {
                    val result = response.string()
                    // return@withContext leaves only the Main block; nothing runs after it in the
                    // coroutine anyway.
                    if (result.startsWith("{")) {
                        errorMsgLiveData.value = ETApp.instance.getString(R.string.network_error)
                        retryIdentifyLiveData.value = true
                        return@withContext
                    }
                    val strDecrypt = AesUtil.aesDecrypt(result)
                    val baseResultType = object : TypeToken<CommonResult<String>>() {}.type
                    val baseResult = Gson().fromJson<CommonResult<String>>(strDecrypt, baseResultType)
                    if (baseResult.code == 0) {
                        val currentMillis = System.currentTimeMillis()
                        getUrlMillisTime = currentMillis - startGetUrlMillis
                        startDoUploadMillis = currentMillis
                        // A null URL in a code-0 reply throws here and is caught below as a retry.
                        upload2SignedUrl(key, baseResult.data!!, compressFile, isNew)
                    } else {
                        retryIdentifyLiveData.value = true
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                retryIdentifyLiveData.postValue(true)
            }
        }
    }

    /**
     * Uploads the file to the presigned URL on IO; success posts nothing, and only a null key or
     * an exception asks for a retry.
     */
    internal fun upload2SignedUrl(key: String, signedUrl: String, file: File, isNew: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val imgKey = S3Helper.uploadFileToPreSignedUrl(key, signedUrl, file)
                if (imgKey == null) {
                    retryIdentifyLiveData.postValue(true)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                retryIdentifyLiveData.postValue(true)
            }
        }
    }

    /**
     * Builds a hyphen-joined timing string and logs it as a performance event named after the
     * current mode.
     */
    private fun performancePoint(logId: String,
                                 similarity: String,
                                 identifierTime: String?,
                                 gptTime: String?,
                                 uploadTime: Long,
                                 apiTime: Long,
                                 status: Int,
                                 contain: Boolean?,
                                 hasDraw: Boolean?,
                                 isSick: Boolean?,
                                 errorCode: Int) {
        // Null and false both become 0, so the flags are always 0 or 1.
        val containResult = if (contain == true) 1 else 0
        val hasDrawResult = if (hasDraw == true) 1 else 0
        val isSickResult = if (isSick == true) 1 else 0
        // The long form is used only when both identifierTime and gptTime are non-empty. With
        // upload 1200, api 800 and status 1 it starts "2000-1200-800-1-", followed by the
        // compress, get-URL and upload times.
        val param = if (!TextUtils.isEmpty(identifierTime) && !TextUtils.isEmpty(gptTime)) {
            "${uploadTime + apiTime}-" +
                    "$uploadTime-" +
                    "$apiTime-" +
                    "$status-" +
                    "$compressMillisTime-" +
                    "$getUrlMillisTime-" +
                    "$doUploadMillisTime-" +
                    "$identifierTime-" +
                    "$gptTime-" +
                    "$containResult-" +
                    "$hasDrawResult-" +
                    "$isSickResult"
        } else {
            "${uploadTime + apiTime}-" +
                    "$uploadTime-" +
                    "$apiTime-" +
                    "$status-" +
                    "$compressMillisTime-" +
                    "$getUrlMillisTime-" +
                    "$doUploadMillisTime"
        }
        // Chosen when the event is logged, so a mode change while a request is running changes the
        // event name.
        val eventName = if (modeLiveData.value == 0) {
            "pf_plant_ident"
        } else {
            "pf_plant_diagnosis"
        }
        // remark2 joins the error code with the network type, for example "0-" followed by that
        // type.
        FirebaseEventLogger.logEvent(eventName, logId, timeSum = param,
            remark = similarity,
            remark2 = "$errorCode-${NetworkUtils.getSimpleNetworkType(ETApp.instance)}")
    }

    /**
     * Posts the city name found by getCity.
     */
    val cityLiveData = UnPeekLiveData<String>()

    /**
     * Looks up the city for the coordinates and stores it with them in the saved user info;
     * isManual decides whether a loading indicator and error messages are shown.
     */
    fun getCity(latitude: Double?, longitude: Double?, isManual: Boolean = false) {
        // Missing coordinates only log a message; no LiveData is changed.
        if (latitude == null || longitude == null) {
            Log.d(tag, "latitude longitude is null")
            return
        }
        if (isManual) {
            // Set with value, so a manual call must be made on the main thread.
            isLoading().value = true
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val geoCoder = Geocoder(ETApp.instance.applicationContext, Locale.getDefault())
                // This Geocoder call blocks, which is why it runs on Dispatchers.IO; it asks for
                // at most one address.
                val addresses = geoCoder.getFromLocation(latitude, longitude, 1)
                // The loading indicator is cleared before the result is checked, so it ends on
                // both success and empty results; when the lookup throws it is not cleared here.
                if (isManual) {
                    isLoading().postValue(false)
                }
                if (!addresses.isNullOrEmpty()) {
                    // The first address's locality is posted and saved as it is.
                    val cityName = addresses[0].locality
                    cityLiveData.postValue(cityName)
                    // The user info is loaded, changed and saved again, so the city and
                    // coordinates replace the stored values.
                    val userInfo = UserManager.loadUserInfo()
                    userInfo.city = cityName
                    userInfo.latitude = latitude
                    userInfo.longitude = longitude
                    UserManager.saveUserInfo(userInfo)
                } else if (isManual) {
                    // Automatic lookups with no address, like their exceptions, end silently.
                    errorMsgLiveData.postValue("Address information not found.")
                }
            } catch (ignore: Exception) {
                ignore.printStackTrace()
                if (isManual) {
                    errorMsgLiveData.postValue("Failed to obtain city information.")
                }
            }
        }
    }
}
