/*
 * Handles the reply to a feedback submission on the main thread, where FeedbackTask calls it. A
 * body starting with "{" reports the generic network error. Otherwise the body is AES-decrypted,
 * logged and parsed into CommonResult<String>. Code 0 publishes the evaluation passed to the
 * constructor to feedbackLiveData, echoing the caller's value rather than anything in the reply.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.Gson
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.StringUtils

import okhttp3.ResponseBody

internal class FeedbackHandler(
    private val viewModel: PlantDetailViewModel,
    private val responseBody: ResponseBody,
    private val evaluation: Int,
) {
    fun invoke() {
        val result = responseBody.string()

        if (result.startsWith("{")) { // 请求失败
            viewModel.errorMsgLiveData.value =
                ETApp.getInstance().getString(R.string.network_error)
        } else { // 请求成功
            val decryptedResult = AesUtil.aesDecrypt(result)
            StringUtils.logLongString(viewModel.tag, "feedback - result: $decryptedResult")

            val typeToken = FeedbackTypeToken().type
            val commonResult = Gson().fromJson<CommonResult<String>>(decryptedResult, typeToken)

            if (commonResult.code == 0) {
                viewModel.feedbackLiveData.value = evaluation
            } else {
                // Unlike the schedule handler, this path shows the server's own msg rather than
                // the generic network error.
                viewModel.errorMsgLiveData.value = commonResult.msg
            }
        }
    }
}
