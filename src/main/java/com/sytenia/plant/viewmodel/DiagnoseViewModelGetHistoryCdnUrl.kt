/*
 * Resolves history image keys to URLs, trying the preference cache first and the server second.
 * Progress is reported per key: each URL appended to the list is followed by a post of that key's
 * index, so an observer can refresh one item at a time.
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

internal suspend fun DiagnoseViewModel.fetchHistoryCdnUrls(
    keys: List<String>,
    showUrlList: MutableList<String>,
) {
    for ((index, key) in keys.withIndex()) {
        var url = ""
        val savedKey = SPUtils.getString(key, "")
        if (savedKey.isEmpty()) {
            val resultCdnUrl = AguClient.apiService.getCdnUrl(key).string()
            if (!resultCdnUrl.startsWith("{")) {
                val decrypted = AesUtil.aesDecrypt(resultCdnUrl)
                StringUtils.logLongString(tag, "getHistoryCdnUrl - result: $decrypted")
                val type = object : TypeToken<CommonResult<String>>() {}.type
                val result = Gson().fromJson<CommonResult<String>>(decrypted, type)
                if (result.code == 0) {
                    SPUtils.saveString(key, result.data)
                    val historyKeyList = KeyManager.loadKeyHistory()
                    historyKeyList.add(key)
                    KeyManager.saveKeyHistory(historyKeyList)
                    url = result.data
                    showUrlList.add(url)
                    // The posted index is the key's position in keys, not in showUrlList, and the
                    // two differ once a key is skipped. For example, if key 1 fails, key 2 posts 2
                    // while being list entry 1.
                    historyIndexLiveData.postValue(index)
                }
            }
        } else {
            url = savedKey
            showUrlList.add(url)
            historyIndexLiveData.postValue(index)
        }
    }
}
