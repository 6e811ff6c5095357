/*
 * Turns a disease-delete response into view model state. The loading flag is cleared first. A body
 * starting with "{" posts the network error; any other body is AES-decrypted, logged, and parsed
 * into CommonResult<String>. Code 0 sets deleteLiveData to true.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.StringUtils
import okhttp3.ResponseBody

// 处理病害删除
internal fun handleDiseaseDelete(
    responseBody: ResponseBody,
    diagnoseViewModel: DiagnoseViewModel
) {
    // Loading is cleared before the body is inspected, so every outcome below ends the loading
    // state.
    diagnoseViewModel.isLoading.value = false
    val result = responseBody.string()
    // A body beginning with "{" is taken as a failure and is never passed to aesDecrypt.
    if (result.startsWith("{")) {
        diagnoseViewModel.errorMsgLiveData.value =
            ETApp.instance.getString(R.string.network_error)
    } else {
        val decrypt = AesUtil.aesDecrypt(result)
        StringUtils.logLongString(diagnoseViewModel.tag, "diseaseDelete - result: $decrypt")
        val deleteResult: CommonResult<String> = Gson().fromJson(
            decrypt,
            object : TypeToken<CommonResult<String>>() {}.type
        )
        deleteResult.run {
            // Success goes to deleteLiveData and failure to errorMsgLiveData; deleteLiveData never receives false here.
            if (code == 0) {
                diagnoseViewModel.deleteLiveData.value = true
            } else {
                diagnoseViewModel.errorMsgLiveData.value =
                    ETApp.instance.getString(R.string.network_error)
            }
        }
    }
}
