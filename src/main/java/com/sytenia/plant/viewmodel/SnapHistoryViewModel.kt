/*
 * Reads the saved snap history on the IO dispatcher, drops null entries and posts the list, then
 * fills in a display URL for each entry in a second coroutine. Each entry's URL comes from a
 * key-value cache or, on a miss, from an encrypted CDN lookup whose result is cached and whose key
 * is added to KeyManager's history. The models are changed in place, so observers of the list see
 * the URLs only after refreshCdnLiveData fires.
 */
package com.sytenia.plant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.SnapHistoryModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.KeyManager
import com.sytenia.plant.util.SnapManager
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.sp.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SnapHistoryViewModel : BaseViewModel() {
    private val tag = "SnapHistory"

    var snapHistoryList: MutableList<SnapHistoryModel> = mutableListOf()
    /**
     * Receives the list before its URLs are filled in; it is the same model objects that getCdnUrl
     * later changes.
     */
    val snapHistoryListLiveData: MutableLiveData<List<SnapHistoryModel>> =
        MutableLiveData<List<SnapHistoryModel>>()
    /**
     * Posted true after every model has been tried, telling observers to redraw the entries
     * already posted.
     */
    val refreshCdnLiveData: UnPeekLiveData<Boolean?> = UnPeekLiveData<Boolean?>()

    fun loadHistory() {
        this.viewModelScope.launch(Dispatchers.IO) {
            try {
                val newList = SnapManager.loadSnapHistory().filterNotNull()
                // This only starts a new coroutine and returns at once, so the next line posts the
                // list while URLs are still being resolved.
                getCdnUrl(newList)
                snapHistoryListLiveData.postValue(newList)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun getCdnUrl(newList: List<SnapHistoryModel>) {
        this.viewModelScope.launch(Dispatchers.IO) {
            // An exception skips only the model that raised it.
            for (i in newList.indices) {
                try {
                    val model = newList[i]
                    // A fresh list on each run means one run adds at most one URL per model.
                    model.plantInfo.showUrl = mutableListOf()
                    //优先使用inputPictures的第一项作为key，否则使用objKeys的第一项
                    var newKey = ""
                    if (model.plantInfo.inputPictures.isNullOrEmpty()) {
                        if (model.plantInfo.objKeys.isNullOrEmpty()) {
                            //不做处理
                        } else {
                            newKey = model.plantInfo.objKeys!![0]
                        }
                    } else {
                        newKey = model.plantInfo.inputPictures!![0]
                    }
                    //已缓存的URL直接使用，否则通过接口获取
                    val tempHeadUrl = SPUtils.getString(newKey, "")
                    if(tempHeadUrl.isEmpty()){
                        val responseBody = AguClient.apiService.getCdnUrl(newKey)
                        val result = responseBody.string()
                        // A body that starts with a brace is not decrypted or parsed, so that
                        // model gets no URL.
                        if (!result.startsWith("{")) {
                            val resultData = AesUtil.aesDecrypt(result)
                            StringUtils.logLongString(tag,"getCdnUrl - result: $resultData")
                            val commonResultType =
                                object : TypeToken<CommonResult<String?>?>() {}.type
                            val commonResult: CommonResult<String> =
                                Gson().fromJson(resultData, commonResultType)
                            // Any code other than 0 leaves showUrl empty and caches nothing, so
                            // the next load asks the server again.
                            if (commonResult.code == 0) {
                                SPUtils.saveString(newKey, commonResult.data)
                                // Load, append and save: the key is added only after a fetch,
                                // never on a cache hit.
                                val keyList = KeyManager.loadKeyHistory()
                                keyList.add(newKey)
                                KeyManager.saveKeyHistory(keyList)
                                model.plantInfo.showUrl?.add(commonResult.data)
                            }
                        }
                    }else{
                        model.plantInfo.showUrl?.add(tempHeadUrl)
                    }


                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            // The refresh is posted once the loop ends, whatever the last item's outcome.
            refreshCdnLiveData.postValue(true)
        }
    }
}
