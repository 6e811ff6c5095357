/*
 * Fetches repotting data for one plant from the API service and publishes it through LiveData: a
 * check result, a follow-up description, paged history and picture URLs. Every request runs on the
 * IO dispatcher; a body starting with "{" counts as an error, and any other body is decrypted with
 * AesUtil and parsed by Gson into a CommonResult whose code 0 means success. checkRepotting must
 * finish before getRepotResult, which reads the logId of the posted result and merges the new
 * description into that same object. Picture keys become URLs through a SPUtils cache, or through
 * a getCdnUrl request whose result is then cached and recorded in KeyManager's key history.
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
import com.sytenia.plant.model.DiagnoseHistoryList
import com.sytenia.plant.model.DiagnoseHistoryModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.KeyManager
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.sp.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Uses isLoading() and errorMsgLiveData from BaseViewModel. Work launched in viewModelScope is
 * cancelled when the ViewModel is cleared.
 */
class RepotDetailViewModel : BaseViewModel() {

    /**
     * Sent with every request here. checkRepotting and getRepotResult pass it as it is, even when
     * null, while repottingHistory sends "" when it is null.
     */
    var userPlantId : String? = null
    private val tag = "RepotDetail"
    val repottingResultLiveData = MutableLiveData<RepottingResult>()
    /**
     * Must be set before checkRepotting, which sends it as the first request argument.
     */
    var inputKey = ""
    /**
     * JvmName gives these functions their own JVM names so they do not clash with the accessors
     * Kotlin generates for the properties.
     */
    @JvmName("userPlantIdOf") fun getUserPlantId() = userPlantId
    @JvmName("userPlantIdOf") fun setUserPlantId(id: String?) { userPlantId = id }
    @JvmName("inputKeyOf") fun setInputKey(key: String) { inputKey = key }

    fun checkRepotting() {
        // The loading flag is set with value, so this must be called on the main thread. It is
        // cleared with postValue from the IO thread once the body arrives, before parsing, or
        // when the request throws.
        isLoading().value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = AguClient.getApiService().checkRepotting(inputKey, userPlantId)
                isLoading().postValue(false)
                val result = body.string()
                // Bodies starting with "{" are treated as error replies. Any other body is
                // decrypted here, and the decrypted JSON is logged.
                if (result.startsWith("{")) {
                    //error
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    return@launch
                }
                val jsonStr = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "checkRepotting - result: $jsonStr")
                // The anonymous TypeToken keeps the full generic type, so Gson builds a
                // RepottingResult inside the CommonResult instead of a plain map.
                val type = object : TypeToken<CommonResult<RepottingResult>>() {}.type
                val checkResult = Gson().fromJson<CommonResult<RepottingResult>>(jsonStr, type)
                if (checkResult.code == 0) {
                    repottingResultLiveData.postValue(checkResult.data)
                } else {
                    // Shows the server's msg if there is one, otherwise the generic network error
                    // string.
                    errorMsgLiveData.postValue(checkResult.msg ?: ETApp.instance.getString(R.string.network_error))
                }
            } catch (e: Exception) {
                // Catches any failure from the request, body read, decryption or parsing, so the
                // loading flag is cleared on this path too.
                e.printStackTrace()
                isLoading().postValue(false)
                errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
            }
        }
    }
    /**
     * Loads the description for the last checked result. Like checkRepotting, it sets the loading
     * flag with value, so it must be called on the main thread.
     */
    fun getRepotResult() {
        isLoading().value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Uses the logId of the result from checkRepotting, or "" if nothing has been
                // posted yet.
                val body = AguClient.getApiService().repottingResult(repottingResultLiveData.value?.logId ?: "", userPlantId)
                isLoading().postValue(false)
                val result = body.string()
                if (result.startsWith("{")) {
                    //error
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    return@launch
                }
                val jsonStr = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "repottingResult - result: $jsonStr")
                val type = object : TypeToken<CommonResult<RepottingResult>>() {}.type
                val diagnoseResult = Gson().fromJson<CommonResult<RepottingResult>>(jsonStr, type)
                if (diagnoseResult.code == 0) {
                    // Only desc is copied into the existing result, and the same object is posted
                    // again. If no result has been posted yet, a successful reply changes nothing.
                    repottingResultLiveData.value?.let {
                        it.desc = diagnoseResult.data.desc
                        repottingResultLiveData.postValue(it)
                    }
                } else {
                    errorMsgLiveData.postValue(diagnoseResult.msg ?: ETApp.instance.getString(R.string.network_error))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isLoading().postValue(false)
                errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
            }
        }
    }

    /**
     * Zero-based page index. It is changed only by repottingHistory.
     */
    private var page = 0
    val historyList = mutableListOf<DiagnoseHistoryModel>()
    val historyListLiveData = MutableLiveData<DiagnoseHistoryList>()
    val refreshHistoryListLiveData = UnPeekLiveData<Boolean>()
    val historyDetailImgLiveData = UnPeekLiveData<String>()
    /**
     * Chosen by the caller before each repottingHistory call: true starts over, false loads the
     * next page.
     */
    var isRefresh = true
    fun repottingHistory(pageSize: Int) {
        // The page is set before the request goes out. A refresh restarts at page 0; any other
        // call moves to the next page, e.g. 0, 1, 2 for three calls after a refresh, and is
        // rolled back if the request fails, so the same page is asked for again.
        if (isRefresh) {
            page = 0
        }else {
            page++
        }
        // Captured before launch, so the rollback in every failure branch follows the mode this
        // call started with, even if isRefresh changes while the request is in flight.
        val loadMore = !isRefresh
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = AguClient.getApiService().repottingHistory(userPlantId ?: "", page, pageSize)
                val result = body.string()
                if (result.startsWith("{")) {
                    //error
                    if (loadMore) page--
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    return@launch
                }
                val jsonStr = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "repottingHistory - result: $jsonStr")
                val type = object : TypeToken<CommonResult<DiagnoseHistoryList>>() {}.type
                val diagnoseHistory = Gson().fromJson<CommonResult<DiagnoseHistoryList>>(jsonStr, type)
                if (diagnoseHistory.code == 0) {

                    // Picture URLs are resolved only when pageSize is exactly 20. With any other
                    // size the page is posted with its items' inputShowUrl unchanged.
                    if (pageSize == 20) {
                        for (item in diagnoseHistory.data.content) {
                            getHistoryImg(item)
                        }
                    }

                    // Posted as soon as it is parsed, before the picture lookups finish. Those
                    // lookups later fill each item's inputShowUrl and report through
                    // refreshHistoryListLiveData.
                    historyListLiveData.postValue(diagnoseHistory.data)
                } else {
                    if (loadMore) page--
                    errorMsgLiveData.postValue(diagnoseHistory.msg ?: ETApp.instance.getString(R.string.network_error))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (loadMore) page--
                errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
            }
        }
    }

    /**
     * Takes drawPictures when it is non-empty, otherwise inputPictures. If both are null, the item
     * keeps an empty list.
     */
    private fun getHistoryImg(item: DiagnoseHistoryModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // A fresh list is assigned first, so the item never shows URLs from an earlier load.
            item.inputShowUrl = mutableListOf<String>()
            val drawPictures = item.drawPictures
            if (drawPictures != null && drawPictures.isNotEmpty()) {
                getHistoryCdnUrl(drawPictures, item.inputShowUrl!!)
            } else {
                val inputPictures = item.inputPictures
                if (inputPictures != null) {
                    getHistoryCdnUrl(inputPictures, item.inputShowUrl!!)
                }
            }
        }
    }

    /**
     * Resolves the keys one after another in a single coroutine, so URLs are added in key order
     * and failed keys leave no entry. With keys a, b, c where b fails, showUrls ends up holding
     * a's and c's URLs, and the refresh is posted at c.
     */
    private fun getHistoryCdnUrl(keys: List<String>, showUrls: MutableList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            keys.forEachIndexed { index, key ->
                try {
                    val url = SPUtils.getString(key, "")
                    if (url.isEmpty()) {
                        val body = AguClient.getApiService().getCdnUrl(key)
                        val result = body.string()
                        if (result.startsWith("{")) {
                            //error, skip this key
                            return@forEachIndexed
                        }
                        val jsonStr = AesUtil.aesDecrypt(result)
                        StringUtils.logLongString(tag, "getHistoryCdnUrl - result: $jsonStr")
                        val type = object : TypeToken<CommonResult<String>>() {}.type
                        val cdnUrlResult = Gson().fromJson<CommonResult<String>>(jsonStr, type)
                        if (cdnUrlResult.code == 0) {
                            // The URL is cached under its key so later calls skip the request, and
                            // the key is appended to KeyManager's history.
                            SPUtils.saveString(key, cdnUrlResult.data)
                            val keyHistory = KeyManager.loadKeyHistory()
                            keyHistory.add(key)
                            KeyManager.saveKeyHistory(keyHistory)

                            showUrls.add(cdnUrlResult.data)
                            if (index == keys.lastIndex) {
                                refreshHistoryListLiveData.postValue(true)
                            }
                        }
                    } else {
                        showUrls.add(url)
                        if (index == keys.lastIndex) {
                            refreshHistoryListLiveData.postValue(true)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Loads a single history entry's treatment data into repottingResultLiveData and resolves its
     * picture. It does not touch the loading flag.
     */
    fun getRepotHistoryDetail(historyId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = AguClient.getApiService().diseaseDetail(historyId)
                val result = body.string()
                if (result.startsWith("{")) {
                    //error
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    return@launch
                }

                val jsonStr = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "getRepotHistoryDetail - result: $jsonStr")
                val type = object : TypeToken<CommonResult<DiagnoseHistoryModel>>() {}.type
                val diagnoseHistory = Gson().fromJson<CommonResult<DiagnoseHistoryModel>>(jsonStr, type)
                diagnoseHistory.data.treatmentData?.let {
                    // The result and its picture lookup are used only when treatmentData is
                    // present and code is 0. A non-zero code posts the error here.
                    if (diagnoseHistory.code == 0) {
                        getHistoryDetailImg2(it)
                        repottingResultLiveData.postValue(it)
                        return@launch
                    }
                    errorMsgLiveData.postValue(diagnoseHistory.msg ?: ETApp.instance.getString(R.string.network_error))
                    return@launch
                }
                // Reached when treatmentData is null, including replies with code 0.
                errorMsgLiveData.postValue(diagnoseHistory.msg ?: ETApp.instance.getString(R.string.network_error))
            } catch (e: Exception) {
                // Failures here are only printed; no error message is posted.
                e.printStackTrace()
            }
        }
    }

    /**
     * Chooses keys the same way as getHistoryImg, but the URL is delivered through
     * historyDetailImgLiveData. The inputShowUrl list assigned here stays empty.
     */
    private fun getHistoryDetailImg(item: DiagnoseHistoryModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val showUrls = mutableListOf<String>()
            item.inputShowUrl = showUrls
            val drawKeys = item.drawPictures
            if (drawKeys != null && drawKeys.isNotEmpty()) {
                getHistoryDetailCdnUrl(drawKeys)
            } else {
                val inputKeys = item.inputPictures
                if (inputKeys != null) {
                    getHistoryDetailCdnUrl(inputKeys)
                }
            }
        }
    }

    private fun getHistoryDetailCdnUrl(keys: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only the first key is resolved and shown
                keys.forEachIndexed { index, key ->
                    val url = SPUtils.getString(key, "")
                    if (url.isEmpty()) {
                        val body = AguClient.getApiService().getCdnUrl(key)
                        val result = body.string()
                        if (result.startsWith("{")) {
                            //error
                            return@launch
                        }
                        val jsonStr = AesUtil.aesDecrypt(result)
                        StringUtils.logLongString(tag, "getHistoryDetailCdnUrl - result: $jsonStr")

                        val type = object : TypeToken<CommonResult<String>>() {}.type
                        val cdnUrlResult = Gson().fromJson<CommonResult<String>>(jsonStr, type)
                        if (cdnUrlResult.code == 0) {
                            SPUtils.saveString(key, cdnUrlResult.data)
                            val keyHistory = KeyManager.loadKeyHistory()
                            keyHistory.add(key)
                            KeyManager.saveKeyHistory(keyHistory)
                            historyDetailImgLiveData.postValue(cdnUrlResult.data)
                        }
                    } else {
                        historyDetailImgLiveData.postValue(url)
                    }
                    return@launch
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Resolves the single inputPicture key to a URL. It stores the URL on the given object and
     * also posts it, because that object may already have been posted to repottingResultLiveData
     * before this coroutine finishes.
     */
    fun getHistoryDetailImg2(repottingResult: RepottingResult) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val key = repottingResult.inputPicture
                // An empty key posts nothing, and showUrl is left unchanged.
                if (key.isNotEmpty()) {
                    val url = SPUtils.getString(key, "")
                    if (url.isEmpty()) {
                        val body = AguClient.getApiService().getCdnUrl(key)
                        val result = body.string()
                        if (result.startsWith("{")) {
                            //error
                            return@launch
                        }
                        val jsonStr = AesUtil.aesDecrypt(result)
                        StringUtils.logLongString(tag, "getHistoryDetailImg2 - result: $jsonStr")
                        val type = object : TypeToken<CommonResult<String>>() {}.type
                        val cdnUrlResult = Gson().fromJson<CommonResult<String>>(jsonStr, type)
                        if (cdnUrlResult.code == 0) {
                            SPUtils.saveString(key, cdnUrlResult.data)
                            val keyHistory = KeyManager.loadKeyHistory()
                            keyHistory.add(key)
                            KeyManager.saveKeyHistory(keyHistory)
                            // Set only on success. A failed lookup leaves showUrl as it was and
                            // posts nothing.
                            repottingResult.showUrl = cdnUrlResult.data
                            historyDetailImgLiveData.postValue(cdnUrlResult.data)
                        }
                    } else {
                        repottingResult.showUrl = url
                        historyDetailImgLiveData.postValue(url)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
