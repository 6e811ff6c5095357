/*
 * Resolves each storage key to a display URL. A value cached in shared preferences is reused;
 * otherwise the server is asked, and its reply is decrypted and parsed with Gson. Newly fetched
 * URLs are cached, their keys are appended to the key history, and the URLs are added to the
 * caller's list in key order. The ready flag is posted only after the whole loop.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.KeyManager
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.sp.SPUtils

internal suspend fun DiagnoseViewModel.fetchDiseaseCdnUrls(
    keys: List<String>,
    showUrlList: MutableList<String>,
) {
    for (key in keys) {
        var url = ""
        val savedKey = SPUtils.getString(key, "")
        // An empty saved value means this key has not been resolved yet, so the network is
        // queried.
        if (savedKey.isEmpty()) {
            val resultCdnUrl = AguClient.apiService.getCdnUrl(key).string()
            // A body starting with '{' is not decrypted, so that key is skipped and adds nothing.
            if (!resultCdnUrl.startsWith("{")) {
                val decrypted = AesUtil.aesDecrypt(resultCdnUrl)
                StringUtils.logLongString(tag, "getDiseaseCdnUrl - result: $decrypted")
                val type = object : TypeToken<CommonResult<String>>() {}.type
                val result = Gson().fromJson<CommonResult<String>>(decrypted, type)
                if (result.code == 0) {
                    SPUtils.saveString(key, result.data)
                    val historyKeyList = KeyManager.loadKeyHistory()
                    historyKeyList.add(key)
                    KeyManager.saveKeyHistory(historyKeyList)
                    url = result.data
                    showUrlList.add(url)
                }
            }
        } else {
            url = savedKey
            showUrlList.add(url)
        }
    }
    // Ready is posted once every key has been tried, if a URL was added (the observer reads the first).
    if (showUrlList.isNotEmpty()) {
        preparedShowImgLiveData.postValue(true)
    }
}
