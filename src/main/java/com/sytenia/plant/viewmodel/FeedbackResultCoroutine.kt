/*
 * Handles the feedback response by decrypting it and parsing it as CommonResult<String>. On code 0
 * it posts the caller's own evaluation, not server data, to feedbackLiveData. A plain JSON body or
 * a nonzero code instead becomes an error message.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.Gson
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.StringUtils
import okhttp3.ResponseBody

internal suspend fun DiagnoseViewModel.feedbackResult(responseBody: ResponseBody, evaluation: Int) {
    val encryptString = responseBody.string()
    // A plain JSON body instead of an encrypted payload is treated as a network error
    if (encryptString.startsWith("{")) {
        errorMsgLiveData.value = ETApp.getInstance().getString(R.string.network_error)
    } else {
        val result = AesUtil.aesDecrypt(encryptString)
        StringUtils.logLongString(tag, "feedback" + " - result: " + result)
        val resultType = FeedbackResultType().type
        val commonResult = Gson().fromJson<CommonResult<String>>(result, resultType)

        if (commonResult.code == 0) {
            feedbackLiveData.value = evaluation
        } else {
            // A failure that carries no message leaves errorMsgLiveData unchanged.
            if (commonResult.msg != null) {
                errorMsgLiveData.value = commonResult.msg
            }
        }
    }
}
