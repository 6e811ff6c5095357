/*
 * Backs the my-garden screen: each public method starts a coroutine on the IO dispatcher, calls
 * one endpoint on AguClient.apiService, decrypts the reply with AesUtil, parses it with Gson into
 * a CommonResult and posts the payload or an error message to LiveData for the view. loadMyPlants
 * pages through the user's plants using page and isRefresh, then hands the returned list to
 * getMyPlantCdnUrl, which fills in each plant's image URL on those same objects and posts
 * refreshCdnLiveData when done. deletePlant and editName toggle isLoading around their request,
 * and getTodayPlan posts the day's plan only when the server code is 0.
 */
package com.sytenia.plant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.collection.GrowingIO
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.HomeList
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.model.TodayPlanList
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.KeyManager
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.sp.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MyGardenViewModel: BaseViewModel() {

    private val tag = "MyPlant"
    /**
     * Zero-based index of the last requested page; it is advanced before a load-more request and
     * stepped back if that request fails.
     */
    private var page = 0
    private var pageSize = 10
    /**
     * Set by the caller before loadMyPlants: true restarts at page 0, false requests the next
     * page.
     */
    var isRefresh = true
    var myPlantList = mutableListOf<PlantModel>()

    val homeListLiveData = MutableLiveData<HomeList>()
    val deleteSuccessLiveData = UnPeekLiveData<Boolean>()
    val editNameLiveData = UnPeekLiveData<String>()
    val todayPlanListLiveData = UnPeekLiveData<TodayPlanList>()
    /**
     * Fires after getMyPlantCdnUrl has filled showUrl on plants that were already posted through
     * homeListLiveData, so observers redraw images from those same objects.
     */
    val refreshCdnLiveData = UnPeekLiveData<Boolean>()

    fun getTodayPlan() {
        if (isNetworkAvailable()) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val response = AguClient.apiService.todayPlan(
                        "",
                    ).string()
                    // A body starting with '{' is treated as a failure and is never decrypted;
                    // only other bodies reach AesUtil. Any exception, including a parse failure,
                    // is only printed, so the view receives nothing.
                    if (response.startsWith("{")) {
                        errorMsgLiveData.postValue(ETApp.getInstance().getString(R.string.network_error))
                        return@launch
                    }
                    val content = AesUtil.aesDecrypt(response)
                    StringUtils.logLongString(tag, "getTodayPlan - result: $content")
                    var commonResult = Gson().fromJson<CommonResult<TodayPlanList>>(
                            content,
                            object : TypeToken<CommonResult<TodayPlanList>>() {}.type
                        )
                    // A non-zero code posts nothing here, not even an error message.
                    if (commonResult.code == 0) todayPlanListLiveData.postValue(commonResult.data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun loadMyPlants() {
        if (isNetworkAvailable(true)) {
            // Example: after a refresh loads page 0 and one load-more loads page 1, the next
            // load-more requests page 2; if it fails, page returns to 1 so a retry asks for page 2
            // again.
            if (isRefresh) {
                page = 0
            } else {
                page++
            }
            // Captured before launching so the rollback below follows the mode this request was
            // made in, even if isRefresh changes while it runs.
            val loadingMore = !isRefresh
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val startTime = System.currentTimeMillis()
                    val response = AguClient.apiService.myPlant(
                        page,
                        pageSize
                    ).string()
                    if (response.startsWith("{")) {
                        errorMsgLiveData.postValue(ETApp.getInstance().getString(R.string.network_error))
                        // Logs the call as failed, with its elapsed milliseconds.
                        FirebaseEventLogger.logEvent("myplants_api", null, null,null,"0",(System.currentTimeMillis()-startTime).toString())
                        if (loadingMore) page--
                        return@launch
                    }
                    val content = AesUtil.aesDecrypt(response)
                    StringUtils.logLongString(tag, "loadMyPlants - result: $content")
                    var commonResult = Gson().fromJson<CommonResult<HomeList>>(
                        content,
                        object : TypeToken<CommonResult<HomeList>>() {}.type
                    )
                    // Records success as "1" or "0", the elapsed milliseconds and, on success, how
                    // many plants the page returned.
                    FirebaseEventLogger.logEvent("myplants_api", null, null,null,if(commonResult.code == 0) "1" else "0",(System.currentTimeMillis()-startTime).toString(),null, if(commonResult.code == 0) commonResult.data.content.size.toString() else "0")
                    if (commonResult.code != 0) {
                        if (loadingMore) page--
                        errorMsgLiveData.postValue(ETApp.getInstance().getString(R.string.network_error))
                        return@launch
                    }
                    homeListLiveData.postValue(commonResult.data)
                    // The same plant objects just posted are passed on, so their URLs are filled
                    // in place afterwards.
                    getMyPlantCdnUrl(commonResult.data.content)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // An exception rolls back a load-more page but posts no error message.
                    if (loadingMore) page--
                }
            }
        }
    }

    fun deletePlant(userPlantId: String) {
        // Uses setValue, so deletePlant must be called on the main thread; the same holds for
        // editName.
        isLoading().value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = AguClient.apiService.deletePlant(
                    userPlantId
                )
                // Loading is cleared as soon as the request returns, before the body is checked or
                // parsed.
                isLoading().postValue(false)

                val body = response.string()
                if (body.startsWith("{")) {
                    errorMsgLiveData.postValue(ETApp.getInstance().getString(R.string.network_error))
                    return@launch
                }
                val content = AesUtil.aesDecrypt(body)
                StringUtils.logLongString(tag, "deletePlant - result: $content")
                var commonResult = Gson().fromJson<CommonResult<PlantModel>>(
                        content,
                        object : TypeToken<CommonResult<PlantModel>>() {}.type
                    )
                if (commonResult.code == 0) {
                    deleteSuccessLiveData.postValue(true)
                    // On success the returned plant count, plantSum, is sent to the analytics SDK
                    // as the visitor attribute myPlantsNum.
                    GrowingIO.getInstance().setVisitor(JSONObject().apply {
                        put("myPlantsNum", commonResult.data.plantSum.toString())
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isLoading().postValue(false)
                errorMsgLiveData.postValue(ETApp.getInstance().getString(R.string.network_error))
            }
        }
    }

    // Resolves each plant's image key to a CDN URL, using the cached URL when one is stored
    private fun getMyPlantCdnUrl(myPlantList: List<PlantModel>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // Plants are resolved one by one in list order; the refresh follows the last one.
                for (item in myPlantList) {
                    // Cleared first so a plant whose lookup fails ends with an empty list rather
                    // than a URL left from an earlier load.
                    item.plantInfo.showUrl = mutableListOf()
                    // The first input picture wins over the first object key; with neither, the
                    // empty key is used as it stands.
                    val key = if(!item.plantInfo.inputPictures.isNullOrEmpty()) item.plantInfo.inputPictures!![0] else if(!item.plantInfo.objKeys.isNullOrEmpty()) item.plantInfo.objKeys!![0] else ""
                    // URLs are cached in shared preferences under the image key, so a cache hit
                    // skips the network call.
                    val cdnUrl = SPUtils.getString(key, "")
                    if(cdnUrl.isEmpty()) {
                        val response = AguClient.apiService.getCdnUrl(
                            key
                        )
                        val body = response.string()
                        if (body.startsWith("{")) {
                            // A failed lookup skips just this plant; the loop goes on with the
                            // next one.
                            continue
                        }
                        val content = AesUtil.aesDecrypt(body)
                        StringUtils.logLongString(tag, "getCdnUrl - result: $content")
                        var commonResult = Gson().fromJson<CommonResult<String>>(
                            content,
                            object : TypeToken<CommonResult<String>>() {}.type
                        )
                        if (commonResult.code == 0) {
                            SPUtils.saveString(key,commonResult.data)
                            // The newly cached key is appended to the stored key history.
                            KeyManager.saveKeyHistory(KeyManager.loadKeyHistory().apply {
                                add(key)
                            })
                            item.plantInfo.showUrl = mutableListOf(commonResult.data)
                        }
                    }else{
                        item.plantInfo.showUrl = mutableListOf(cdnUrl)
                    }
                }
            } catch (e: Exception) {
                // An exception stops the loop, leaving the remaining plants with empty showUrl,
                // but the refresh below is still posted.
                e.printStackTrace()
            }
            // Posted once every plant has been handled, whether or not its URL resolved.
            refreshCdnLiveData.postValue(true)
        }
    }

    fun editName(userPlantId: String, plantName: String) {
        isLoading().value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = AguClient.apiService.updatePlant(
                    userPlantId,
                    plantName,"",true,null,null
                )
                // The rest runs on the main thread, so LiveData is set directly instead of posted.
                withContext(Dispatchers.Main) {
                    isLoading().value = false
                    val body = response.string()
                    if (body.startsWith("{")) {
                        errorMsgLiveData.value = ETApp.getInstance().getString(R.string.network_error)
                        return@withContext
                    }
                    val content = AesUtil.aesDecrypt(body)
                    StringUtils.logLongString(tag, "result: $content")
                    var commonResult = Gson().fromJson<CommonResult<String>>(
                        content,
                        object : TypeToken<CommonResult<String>>() {}.type
                    )
                    if (commonResult.code == 0) {
                        // Posts the name as it was sent, not a value from the reply; a non-zero
                        // code posts nothing.
                        editNameLiveData.value = plantName
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // postValue is used here because the exception may arrive from either the IO or
                // the main context.
                isLoading().postValue(false)
                errorMsgLiveData.postValue(ETApp.getInstance().getString(R.string.network_error))
            }
        }
    }

}
