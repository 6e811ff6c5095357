/*
 * Sets showUrl for each image credit. Items without an object key use their third-party URL, or an
 * empty string. Keyed items always request a CDN URL, since no stored value is checked first. An
 * encrypted reply is decrypted and parsed, and on code 0 the URL is stored by key and the key is
 * recorded in the key history.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.ImgCopyRight
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.KeyManager
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.sp.SPUtils

suspend fun PlantDetailViewModel.refreshCopyRightBody(imgCopyRightList: List<ImgCopyRight>) {
    for ((index, item) in imgCopyRightList.withIndex()) {
        if (item.objKey == null) {
            item.showUrl = item.thirdUrl ?: ""
            if (index == imgCopyRightList.size - 1) {
                refreshCopyrightLastLiveData.postValue(true)
            }
        } else {
            val objKey = item.objKey
            val cdnResult = AguClient.apiService.getCdnUrl(objKey)
            val cdnResultStr = cdnResult.string()
            if (!cdnResultStr.startsWith("{")) {
                val cdnResultData = AesUtil.aesDecrypt(cdnResultStr)
                StringUtils.logLongString(tag, "getCdnUrl - result: $cdnResultData")
                val typeToken = object : TypeToken<CommonResult<String>>() {}.type
                val cdnResponse = Gson().fromJson<CommonResult<String>>(cdnResultData, typeToken)
                if (cdnResponse.code == 0) {
                    SPUtils.saveString(item.objKey, cdnResponse.data)
                    val keyList = KeyManager.loadKeyHistory()
                    keyList.add(item.objKey)
                    KeyManager.saveKeyHistory(keyList)
                    item.showUrl = cdnResponse.data
                }
            }
            // Posted at the final index even if its request gave no URL; an empty list posts
            // nothing.
            if (index == imgCopyRightList.size - 1) {
                refreshCopyrightLastLiveData.postValue(true)
            }
        }
    }
}
