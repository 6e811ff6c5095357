/*
 * Pages through a hot plant list. The caller sets isRefresh, then calls getPickList, which checks
 * the network, moves page and requests hotPlant with that page, a size of 20 and a fixed 5.
 * Decrypted, parsed results with code 0 post one page's SearchList to plantListLiveData. Every
 * failure path posts an error and, on load-more, moves page back. The page counter is shared by
 * all calls, so each call assumes the one before it has finished.
 */
package com.sytenia.plant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.SearchList
import com.sytenia.plant.model.SearchModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.StringUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlantCareViewModel: BaseViewModel() {

    private val tag = "PlantCare"
    /**
     * Current page index; 0 after a refresh and advanced by one for each load-more.
     */
    private var page = 0

    val plantListLiveData = MutableLiveData<SearchList>()
    val plantList = mutableListOf<SearchModel>()
    var isRefresh = true

    fun getPickList() {

        // When isNetworkAvailable(true) is false, the method returns before page changes, so
        // nothing needs rolling back.
        if (!isNetworkAvailable(true)){
            return
        }

        // A refresh restarts at page 0; otherwise page advances before the request and is
        // rolled back if the request fails, so the same page is asked for again.
        if (isRefresh){
            page = 0
        }else{
            page++
        }
        // Captured before launching so the rollback follows the mode at call time even if
        // isRefresh changes while the request runs. Example: page 2, load-more requests page 3; if
        // it fails, page returns to 2 and the next load-more asks for 3 again.
        val loadMore = !isRefresh


        viewModelScope.launch(Dispatchers.IO) {
            try {

                val response = AguClient.getApiService().hotPlant(page, 20,5)
                val resultString = response.string()

                if (resultString.startsWith("{")) {
                    //非加密字符串
                    if (loadMore) page--
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                } else {
                    val result = AesUtil.aesDecrypt(resultString)
                    StringUtils.logLongString(tag, "getPickList - result: $result")
                    val resultType =
                        object : TypeToken<CommonResult<SearchList>>() {}.type
                    val baseResponse: CommonResult<SearchList> =
                        Gson().fromJson(result, resultType)

                    // On success page is kept, so the next load-more moves past it.
                    if (baseResponse.code == 0) {
                        plantListLiveData.postValue(
                            baseResponse.data
                        )
                    } else {
                        if (loadMore) page--
                        errorMsgLiveData.postValue(baseResponse.msg ?: ETApp.instance.getString(R.string.network_error))
                    }
                }

            } catch (e: Exception) {
                // Exceptions are printed, network_error is posted and an advanced page is
                // rolled back.
                e.printStackTrace()
                if (loadMore) page--
                errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
            }
        }

    }
}
