/*
 * Turns a common-problems response body into view model state. A body starting with "{" counts as
 * a failure; any other body is AES-decrypted, logged, and parsed by Gson into
 * CommonResult<CommonProblemList>. On code 0 the list is published and its content is passed to
 * getProblemsCdnUrl. Every failure path rolls back the page counter and posts the network error
 * string.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.CommonProblemList
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.StringUtils
import okhttp3.ResponseBody

// 处理常见问题
internal fun handleCommonProblems(
    responseBody: ResponseBody,
    diagnoseViewModel: DiagnoseViewModel
) {
    // OkHttp's string() consumes the body, so it is read once here and the text is reused below.
    val result = responseBody.string()
    if (result.startsWith("{")) {
        // Rollback happens only on a failed load-more with page above zero, e.g. 3 becomes 2.
        // Refreshes and page 0 keep their value, so the counter never goes negative.
        if (!diagnoseViewModel.isCommonProblemRefresh && diagnoseViewModel.commonProblemPage > 0) diagnoseViewModel.commonProblemPage--
        diagnoseViewModel.errorMsgLiveData.value =
            ETApp.instance.getString(R.string.network_error)
    } else {
        val decrypt = AesUtil.aesDecrypt(result)
        StringUtils.logLongString(diagnoseViewModel.tag, "commonProblems - result: $decrypt")
        val commonProblemResult: CommonResult<CommonProblemList> =
            Gson().fromJson(
                decrypt,
                object : TypeToken<CommonResult<CommonProblemList>>() {}.type
            )
        commonProblemResult.run {
            // Non-zero codes are shown as a network failure.
            if (code == 0) {
                diagnoseViewModel.commonProblemListLiveData.value = data
                diagnoseViewModel.getProblemsCdnUrl(data.content)
            } else {
                if (!diagnoseViewModel.isCommonProblemRefresh && diagnoseViewModel.commonProblemPage > 0) diagnoseViewModel.commonProblemPage--
                diagnoseViewModel.errorMsgLiveData.value =
                    ETApp.instance.getString(R.string.network_error)
            }
        }
    }
}
