/*
 * Holds the state for the plant-diagnosis screens and runs their server calls on the IO dispatcher
 * inside viewModelScope, reporting results to observers through LiveData and UnPeekLiveData
 * fields. The two paged lists, diagnosis history and common-problem articles, each keep a page
 * counter. A refresh flag resets that counter to zero or advances it by one, and a failed request
 * rolls it back. Several calls read shared fields (diagnoseModel, diseaseId, userPlantId,
 * isPassive), so callers set these first; treatment results are written back into diagnoseModel
 * before it is posted. Server bodies are AES-decrypted, parsed with Gson into CommonResult, and
 * its code selects success, retry or error handling.
 */
package com.sytenia.plant.viewmodel

import android.graphics.Bitmap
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
import com.sytenia.plant.http.result.TreatmentHisChatResult
import com.sytenia.plant.model.CommonProblemList
import com.sytenia.plant.model.CommonProblemModel
import com.sytenia.plant.model.DiagnoseHistoryList
import com.sytenia.plant.model.DiagnoseHistoryModel
import com.sytenia.plant.model.DiagnoseModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.TimeUtils
import com.sytenia.plant.util.sp.SPUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiagnoseViewModel : BaseViewModel() {

    /**
     * Sent unchanged, possibly null, with the history, treatment, log and check requests.
     */
    var userPlantId: String? = null
    /**
     * The diagnosis being shown: getInfoImg reads its picture keys, and the treatment and check
     * methods overwrite fields on it before posting it. When it is null those writes are skipped
     * and null is what gets posted.
     */
    var diagnoseModel: DiagnoseModel? = null

    internal val tag = "Diagnose"
    val diseaseList: MutableList<String> = mutableListOf()
    val drawList: MutableList<File> = mutableListOf()

    var diagnoseModelLiveData: MutableLiveData<DiagnoseModel> =
        MutableLiveData()
    /**
     * Receives diagnoseModel after a successful treatment, log or check request.
     */
    var plantTreatmentHisChatLiveData: UnPeekLiveData<DiagnoseModel> =
        UnPeekLiveData()

    /**************************下拉刷新，上拉加载更多**************************/
    var isCommonProblemRefresh: Boolean = true
    /**
     * When true, the next diagnoseHistory call restarts at page 0; when false it requests the
     * following page. isCommonProblemRefresh plays the same role for commonProblems.
     */
    var isDiagnoseRefresh: Boolean = true

    /**
     * Zero-based page index. For example, a refresh sets it to 0, and two load-more calls raise it
     * to 2; if the second of those fails it falls back to 1.
     */
    internal var diagnosePage = 0
    internal var commonProblemPage = 0
    val diagnoseHistoryList: MutableList<DiagnoseHistoryModel> =
        mutableListOf()
    val diagnoseHistoryListLiveData: MutableLiveData<DiagnoseHistoryList> =
        MutableLiveData()
    val commonProblemList: MutableList<CommonProblemModel> = mutableListOf()
    val commonProblemListLiveData: MutableLiveData<CommonProblemList> =
        MutableLiveData()

    /********获取诊断图片地址：优先标注图，否则原图*******/
    fun getInfoImg() {
        // Annotated pictures take priority: if drawPictures has any entry, only drawShowUrl is
        // rebuilt, and inputPictures are resolved only when there are no drawn ones. Each target
        // list is replaced with a new empty list before filling, so URLs from an earlier call are
        // not carried over. Null keys are dropped before lookup.
        viewModelScope.launch(Dispatchers.IO) {
            diagnoseModel?.let { dm ->
                if (dm.drawPictures?.isNotEmpty() == true) {
                    dm.drawShowUrl = mutableListOf()
                    getDiseaseCdnUrl(dm.drawPictures!!.filterNotNull(), dm.drawShowUrl!!)
                } else if (dm.inputPictures != null) {
                    dm.inputShowUrl = mutableListOf()
                    getDiseaseCdnUrl(dm.inputPictures!!.filterNotNull(), dm.inputShowUrl!!)
                }
            }
        }
    }

    private fun getDiseaseCdnUrl(
        keys: List<String>,
        showUrlList: MutableList<String>
    ) {
        // Any exception while resolving the URLs is printed and swallowed; nothing is reported to
        // observers.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                fetchDiseaseCdnUrls(keys, showUrlList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /***********历史诊断记录***************/
    fun diagnoseHistory(pageSize: Int, needToast: Boolean = false) {
        // When the network check fails, the method returns before touching diagnosePage, so the
        // counter stays consistent with what was last loaded.
        if (!isNetworkAvailable(needToast)) {
            return
        }
        // The page is chosen before the request is launched, so the request always uses the
        // updated value.
        if (isDiagnoseRefresh) {
            diagnosePage = 0
        } else {
            diagnosePage++
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body =
                    AguClient.apiService.diseaseHistory(
                        diagnosePage,
                        pageSize,
                        userPlantId
                    )
                // The response is handed to handleDiagnoseHistory on the main thread together with
                // this view model.
                withContext(Dispatchers.Main) {
                    handleDiagnoseHistory(body, this@DiagnoseViewModel)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Undoes the load-more increment so the next attempt asks for the same page again.
                // For example, a failed request for page 3 leaves the counter at 2. A failed
                // refresh keeps page 0.
                if (!isDiagnoseRefresh && diagnosePage > 0) diagnosePage--
            }
        }
    }

    internal fun getHistoryImg(
        historyModel: DiagnoseHistoryModel
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            loadHistoryImg(historyModel)
        }
    }

    internal fun getHistoryCdnUrl(
        keys: List<String>,
        showUrlList: MutableList<String>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                fetchHistoryCdnUrls(keys, showUrlList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /*************常见问题*************/
    fun commonProblems(pageSize: Int) {
        // Unlike diagnoseHistory, the network check is always called with true here.
        if (!isNetworkAvailable(true)) {
            return
        }
        if (isCommonProblemRefresh) {
            commonProblemPage = 0
        } else {
            commonProblemPage++
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Requests articles of the "disease" category, page by page, with the final
                // argument left null.
                val body =
                    AguClient.apiService.articleList(
                        commonProblemPage,
                        pageSize,
                        "disease",
                        null
                    )
                withContext(Dispatchers.Main) {
                    handleCommonProblems(body, this@DiagnoseViewModel)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Same rollback as the history list: only a failed load-more is undone, and the
                // counter never goes below 0.
                if (!isCommonProblemRefresh && commonProblemPage > 0) commonProblemPage--
            }
        }
    }

    internal fun getProblemsCdnUrl(problemList: List<CommonProblemModel>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                fetchProblemsCdnUrls(problemList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /***********删除诊断记录***************/
    fun diseaseDelete(historyId: String) {
        // LiveData's setValue is only allowed on the main thread, so this method must be called
        // from it; the launched coroutine is left to deal with the loading state afterwards.
        isLoading().value = true
        viewModelScope.launch(Dispatchers.IO) {
            diseaseDeleteCoroutine(historyId)
        }
    }

    /**************添加到我的植物**************/
    fun addPlant(id: String) {
        isLoading().value = true
        viewModelScope.launch(Dispatchers.IO) {
            runAddPlant(id, this@DiagnoseViewModel)
        }
    }

    /**************问题反馈**************/
    fun feedback(evaluation: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            feedbackCoroutine(evaluation)
        }
    }

    /**************获取详情**************/
    fun diseaseDetail(historyId: String, isGoon: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            diseaseDetailCoroutine(historyId, isGoon)
        }
    }

    /*****保存图片并汇报******/
    val preparedShowImgLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData()
    /**
     * Forwards to the five-argument saveBitmapToAppFolder, whose parameter order puts fileName
     * before bitmap, and adds this view model as an argument; size is passed unchanged.
     */
    fun saveBitmapToAppFolder(
        filesDir: File,
        bitmap: Bitmap,
        fileName: String,
        size: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            saveBitmapToAppFolder(filesDir, fileName, bitmap, this@DiagnoseViewModel, size)
        }
    }

    internal fun updateDisease(drawKeys: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // No request is sent while diseaseId is empty.
                if (diseaseId.length <= 0) {
                    return@launch
                }
                val body =
                    AguClient.apiService.updateDiseaseImg(
                        diseaseId,
                        drawKeys
                    )
                val result = body.string()
                // A successful body is encrypted text; one that starts with "{" is taken as a
                // failure, a network-error message is posted, and decryption is skipped.
                if (result.startsWith("{")) {
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    return@launch
                }
                // On success the decrypted result is only logged; no LiveData is updated.
                val decrypt = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "updateDisease - result: $decrypt")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /*************下一步建议*******************/
    var isPassive = false
    /**
     * Identifies the diagnosis record for updateDisease, plantTreatmentHisChat and checkDisease.
     */
    var diseaseId: String = ""
    val deleteLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData()
    val addSuccessIdLiveData: UnPeekLiveData<String> = UnPeekLiveData()
    val feedbackLiveData: UnPeekLiveData<Int> = UnPeekLiveData()
    val historyIndexLiveData: UnPeekLiveData<Int> = UnPeekLiveData()
    val problemIndexLiveData: UnPeekLiveData<Int> = UnPeekLiveData()

    /**
     * Set to true when the treatment or log request answers with code 1.
     */
    val retryTreatmentHisChatLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData()

    /**
     * Asks for a treatment plan using the chat log id from diagnoseModel's disease, diseaseId and
     * userPlantId, then merges the answer into diagnoseModel.
     */
    fun plantTreatmentHisChat() {
        isLoading().value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body =
                    AguClient.apiService.plantTreatmentSolution(
                        diagnoseModel?.disease?.chatLogId ?: "",
                        diseaseId,
                        userPlantId
                    )
                // Loading is cleared as soon as the request returns, before the body is read, so
                // the decrypt, parse and code branches all run with the indicator already off. The
                // catch clears it for failures of the request itself.
                isLoading().postValue(false)
                val result = body.string()
                if (result.startsWith("{")) {
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    return@launch
                }
                val decrypt = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "plantTreatmentSolution - result: $decrypt")
                // The TypeToken keeps the generic argument, so Gson builds a
                // TreatmentHisChatResult inside data, which the casts below rely on.
                val type = object : TypeToken<CommonResult<TreatmentHisChatResult>>() {}.type
                val resultData: CommonResult<*> =
                    Gson().fromJson(decrypt, type)
                when (resultData.code) {
                    0 -> {
                        // Code 0 copies logId, disease and sickName into diagnoseModel;
                        // plantTreatmentHisLog later sends this logId.
                        diagnoseModel?.logId =
                            (resultData.data as TreatmentHisChatResult).logId
                        diagnoseModel?.disease =
                            (resultData.data as TreatmentHisChatResult).disease
                        diagnoseModel?.sickName =
                            (resultData.data as TreatmentHisChatResult).sickName
                        // In passive mode the disease is marked free, and the counter stored under
                        // "K_DIAGNOSE_COUNT_" plus today's formatted date goes up by one. For
                        // example, a stored 2 becomes 3, and a missing key becomes 1.
                        if (isPassive) {
                            diagnoseModel?.disease?.isFree = true
                            val today = TimeUtils.millis2String(System.currentTimeMillis())
                            val currentCount =
                                SPUtils.getInt("K_DIAGNOSE_COUNT_" + today, 0)
                            SPUtils.saveInt(
                                "K_DIAGNOSE_COUNT_" + today,
                                currentCount + 1
                            )
                        }
                        plantTreatmentHisChatLiveData.postValue(diagnoseModel)
                    }
                    // Code 1 posts no data and only signals the observer to retry.
                    1 -> {
                        retryTreatmentHisChatLiveData.postValue(true)
                    }
                    else -> {
                        errorMsgLiveData.postValue(resultData.msg)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isLoading().postValue(false)
            }
        }
    }

    /**
     * Fetches the treatment log by diagnoseModel's logId and handles the answer exactly as
     * plantTreatmentHisChat does. When isNeedLoading is false, the loading indicator is neither
     * set nor cleared, so the method may then be called off the main thread.
     */
    fun plantTreatmentHisLog(isNeedLoading: Boolean = true) {
        if (isNeedLoading) {
            isLoading().value = true
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body =
                    AguClient.apiService.plantTreatmentHisLog(
                        diagnoseModel?.logId ?: "",
                        userPlantId
                    )
                if (isNeedLoading) {
                    isLoading().postValue(false)
                }
                val result = body.string()
                if (result.startsWith("{")) {
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    return@launch
                }
                val decrypt = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "plantTreatmentHisLog - result: $decrypt")
                // The same TypeToken construction as in plantTreatmentHisChat keeps data typed as
                // TreatmentHisChatResult for the casts below.
                val type = object : TypeToken<CommonResult<TreatmentHisChatResult>>() {}.type
                val resultData: CommonResult<*> =
                    Gson().fromJson(decrypt, type)
                when (resultData.code) {
                    0 -> {
                        diagnoseModel?.logId =
                            (resultData.data as TreatmentHisChatResult).logId
                        diagnoseModel?.disease =
                            (resultData.data as TreatmentHisChatResult).disease
                        diagnoseModel?.sickName =
                            (resultData.data as TreatmentHisChatResult).sickName
                        if (isPassive) {
                            diagnoseModel?.disease?.isFree = true
                            val today = TimeUtils.millis2String(System.currentTimeMillis())
                            val currentCount =
                                SPUtils.getInt("K_DIAGNOSE_COUNT_" + today, 0)
                            SPUtils.saveInt(
                                "K_DIAGNOSE_COUNT_" + today,
                                currentCount + 1
                            )
                        }
                        plantTreatmentHisChatLiveData.postValue(diagnoseModel)
                    }
                    1 -> {
                        retryTreatmentHisChatLiveData.postValue(true)
                    }
                    else -> {
                        errorMsgLiveData.postValue(resultData.msg)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (isNeedLoading) {
                    isLoading().postValue(false)
                }
            }
        }
    }

    /**
     * Checks diseaseId for userPlantId. On code 0 it marks the disease free and increments the
     * daily counter regardless of isPassive, then posts diagnoseModel; any other code posts the
     * server's msg.
     */
    fun checkDisease() {
        isLoading().value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body =
                    AguClient.apiService.checkDisease(diseaseId, userPlantId)
                isLoading().postValue(false)
                val result = body.string()
                if (result.startsWith("{")) {
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    return@launch
                }
                val decrypt = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "checkDisease - result: $decrypt")
                // The data field is not read, so it is parsed as Any and only code and msg are
                // used.
                val type = object : TypeToken<CommonResult<Any>>() {}.type
                val resultData: CommonResult<*> =
                    Gson().fromJson(decrypt, type)
                when (resultData.code) {
                    0 -> {
                        diagnoseModel?.disease?.isFree = true
                        val today = TimeUtils.millis2String(System.currentTimeMillis())
                        val currentCount =
                            SPUtils.getInt("K_DIAGNOSE_COUNT_" + today, 0)
                        SPUtils.saveInt(
                            "K_DIAGNOSE_COUNT_" + today,
                            currentCount + 1
                        )
                        plantTreatmentHisChatLiveData.postValue(diagnoseModel)
                    }
                    else -> {
                        errorMsgLiveData.postValue(resultData.msg)
                    }
                }
            } catch (e: Exception) {
                // Unlike the treatment calls, a thrown exception here also posts the network-error
                // message besides clearing the loading state.
                e.printStackTrace()
                isLoading().postValue(false)
                errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
            }
        }
    }
}
