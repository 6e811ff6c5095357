/*
 * Turns the raw reply to a schedule-completion request into view-model state. It clears the
 * loading flag, then either reports the generic network error or decrypts and parses the body and
 * publishes the PlanModel. A body starting with "{" is taken as an unencrypted failure reply;
 * anything else is treated as AES ciphertext. OkHttp lets a ResponseBody be read only once, so
 * each handler can be invoked only once.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.Gson
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.PlanModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.StringUtils

import okhttp3.ResponseBody

internal class CompleteScheduleHandler(
    private val viewModel: PlantDetailViewModel,
    private val responseBody: ResponseBody,
) {
    fun invoke() {
        viewModel.isLoading.value = false
        val result = responseBody.string()

        // Success replies are encrypted text, so a leading brace marks a plain JSON error.
        if (result.startsWith("{")) { // 请求失败
            viewModel.errorMsgLiveData.value =
                ETApp.getInstance().getString(R.string.network_error)
        } else { // 请求成功
            val decryptedResult = AesUtil.aesDecrypt(result)
            StringUtils.logLongString(viewModel.tag, "completeSchedule - result: $decryptedResult")

            // The TypeToken subclass keeps the PlanModel argument that a plain class literal would
            // lose.
            val typeToken = CompleteScheduleTypeToken().type
            val commonResult = Gson().fromJson<CommonResult<PlanModel>>(
                decryptedResult,
                typeToken
            )
            // A non-zero code sets the generic network error message.
            if (commonResult.code == 0) {
                // Assigning value directly needs the main thread, so callers must switch there
                // first.
                viewModel.completeScheduleLiveData.value = commonResult.data
            } else {
                viewModel.errorMsgLiveData.value =
                    ETApp.getInstance().getString(R.string.network_error)
            }
        }
    }
}
