package com.sytenia.plant.viewmodel

import com.google.gson.Gson
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.KeyManager
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.sp.SPUtils

internal class DiseaseCdnUrlTask(
    private val keys: List<String>,
    private val viewModel: PlantDetailViewModel,
    private val showUrlList: MutableList<String>, // 用于存储展示的图片地址
) {
    /**
     * Resolves keys one by one and appends to showUrlList in key order. A key whose request fails
     * or returns a non-zero code is skipped, so the list can be shorter than keys. Exceptions
     * reach the caller.
     */
    suspend operator fun invoke() {
        keys.forEach { key ->
            val cdnUrl = SPUtils.getString(key, "")
            if (cdnUrl.isEmpty()) {
                val responseBody = AguClient.apiService.getCdnUrl(key)
                val result = responseBody.string()
                if (!result.startsWith("{")) { // 请求成功
                    val decryptedResult = AesUtil.aesDecrypt(result)
                    StringUtils.logLongString(
                        viewModel.tag,
                        "getDiseaseCdnUrl - result: $decryptedResult"
                    )

                    val typeToken = DiseaseCdnUrlTypeToken().type
                    val commonResult =
                        Gson().fromJson<CommonResult<String>>(decryptedResult, typeToken)
                    if (commonResult.code == 0) {
                        SPUtils.saveString(key, commonResult.data)

                        // 有新的访问，更新历史记录缓存
                        val keyList = KeyManager.loadKeyHistory()
                        keyList.add(key)
                        KeyManager.saveKeyHistory(keyList)

                        showUrlList.add(commonResult.data)
                    }
                }
            } else { // 已缓存key对应的地址，直接使用
                showUrlList.add(cdnUrl)
            }
        }
        // Ready is signalled once every key has been tried, whatever the last key's outcome; the
        // observers cope with an empty list. postValue is used because this suspend function need
        // not run on the main thread.
        viewModel.preparedShowDiseaseImgLiveData.postValue(true)
    }
}
