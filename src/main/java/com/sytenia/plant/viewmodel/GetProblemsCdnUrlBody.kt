/*
 * Resolves a display URL for each problem picture, using a URL stored under the picture key when
 * one exists and asking the CDN endpoint only when none is stored. A fetched body that does not
 * start with "{" is decrypted and parsed as a CommonResult<String>. On code 0 the URL is stored
 * under the key, the key is added to the key history and the URL becomes showUrl.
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

suspend fun PlantDetailViewModel.getProblemsCdnUrlBody(problemList: List<CommonProblemModel>) {
    problemList.forEach { plantQuestionModel ->
        val cacheCdnUrl = SPUtils.getString(plantQuestionModel.pic, "")
        // An empty string, the default, means nothing is stored yet, so a request is made.
        if (cacheCdnUrl.isEmpty()) {
            val cdnResult = AguClient.apiService.getCdnUrl(plantQuestionModel.pic)
            val cdnResultStr = cdnResult.string()
            // A body starting with "{" is not decrypted, and this item's showUrl stays unchanged.
            if (!cdnResultStr.startsWith("{")) {
                val cdnResultData = AesUtil.aesDecrypt(cdnResultStr)
                StringUtils.logLongString(
                    tag,
                    "getProblemsCdnUrl - result: $cdnResultData"
                )
                val typeToken = object : TypeToken<CommonResult<String>>() {}.type
                val cdnResponse = Gson().fromJson<CommonResult<String>>(cdnResultData, typeToken)
                if (cdnResponse.code == 0) {
                    SPUtils.saveString(plantQuestionModel.pic, cdnResponse.data)
                    val keyList = KeyManager.loadKeyHistory()
                    keyList.add(plantQuestionModel.pic)
                    KeyManager.saveKeyHistory(keyList)
                    plantQuestionModel.showUrl = cdnResponse.data
                }
            }
        } else {
            plantQuestionModel.showUrl = cacheCdnUrl
        }
    }
    // Refresh is posted once every item has been tried; an empty list posts nothing.
    if (problemList.isNotEmpty()) {
        refreshProblemCdnLiveData.postValue(true)
    }
}
