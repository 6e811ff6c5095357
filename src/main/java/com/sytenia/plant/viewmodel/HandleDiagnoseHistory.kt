/*
 * Turns a diagnose-history response body into view model state. A body starting with "{" counts as
 * a failure; any other body is AES-decrypted, logged, and parsed into
 * CommonResult<DiagnoseHistoryList>. On code 0 each entry is handed to getHistoryImg and then the
 * whole list is published. Failures roll back diagnosePage and post the network error string.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.DiagnoseHistoryList
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.StringUtils
import okhttp3.ResponseBody

// 处理诊断历史
internal fun handleDiagnoseHistory(
    responseBody: ResponseBody,
    diagnoseViewModel: DiagnoseViewModel
) {
    val result = responseBody.string()
    if (result.startsWith("{")) {
        // Only a failed load-more with diagnosePage above zero steps the page back, e.g. 2 becomes
        // 1. A refresh or page 0 is left as is.
        if (!diagnoseViewModel.isDiagnoseRefresh && diagnoseViewModel.diagnosePage > 0) diagnoseViewModel.diagnosePage--
        diagnoseViewModel.errorMsgLiveData.value =
            ETApp.instance.getString(R.string.network_error)
    } else {
        val decrypt = AesUtil.aesDecrypt(result)
        StringUtils.logLongString(diagnoseViewModel.tag, "diagnoseHistory - result: $decrypt")
        val diagnoseHistoryResult: CommonResult<DiagnoseHistoryList> =
            Gson().fromJson(
                decrypt,
                object : TypeToken<CommonResult<DiagnoseHistoryList>>() {}.type
            )
        // Only code 0 publishes the list.
        diagnoseHistoryResult.run {
            if (code == 0) {
                // The loop variable shadows the outer data, so each item of data.content goes to
                // getHistoryImg. This happens before the list is set on
                // diagnoseHistoryListLiveData.
                for (data in data.content) {
                    diagnoseViewModel.getHistoryImg(data)
                }
                diagnoseViewModel.diagnoseHistoryListLiveData.value = data
            } else {
                if (!diagnoseViewModel.isDiagnoseRefresh && diagnoseViewModel.diagnosePage > 0) diagnoseViewModel.diagnosePage--
                diagnoseViewModel.errorMsgLiveData.value =
                    ETApp.instance.getString(R.string.network_error)
            }
        }
    }
}
