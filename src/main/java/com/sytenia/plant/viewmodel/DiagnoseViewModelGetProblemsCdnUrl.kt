/*
 * Resolves each common problem's picture key to a URL, reading the preference cache first and
 * otherwise fetching, decrypting and parsing the server reply. The URL is written straight onto
 * the problem model, and its index in problemList is posted so an observer can refresh that entry.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.CommonProblemModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.KeyManager
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.sp.SPUtils

internal suspend fun DiagnoseViewModel.fetchProblemsCdnUrls(problemList: List<CommonProblemModel>) {
    for ((index, problemModel) in problemList.withIndex()) {
        var url = ""
        // The picture key itself is the preference key, so a URL cached by another lookup of the
        // same key is reused here.
        val savedUrl = SPUtils.getString(problemModel.pic, "")
        if (savedUrl.isEmpty()) {
            val resultCdnUrl = AguClient.apiService.getCdnUrl(problemModel.pic).string()
            if (!resultCdnUrl.startsWith("{")) {
                val decrypted = AesUtil.aesDecrypt(resultCdnUrl)
                StringUtils.logLongString(tag, "getProblemsCdnUrl - result: $decrypted")
                val type = object : TypeToken<CommonResult<String>>() {}.type
                val result = Gson().fromJson<CommonResult<String>>(decrypted, type)
                // On a non-zero code the model keeps its previous showUrl and no index is posted.
                if (result.code == 0) {
                    SPUtils.saveString(problemModel.pic, result.data)
                    val historyKeyList = KeyManager.loadKeyHistory()
                    historyKeyList.add(problemModel.pic)
                    KeyManager.saveKeyHistory(historyKeyList)
                    url = result.data
                    problemModel.showUrl = url
                    problemIndexLiveData.postValue(index)
                }
            }
        } else {
            url = savedUrl
            problemModel.showUrl = url
            problemIndexLiveData.postValue(index)
        }
    }
}
