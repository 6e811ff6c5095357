package com.sytenia.plant.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.PlanModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.StringUtils
import okhttp3.ResponseBody

fun PlantDetailViewModel.snoozeSchedule(responseBody: ResponseBody, operationType: String) {
    // Loading is cleared before the body is read, so it ends even if decryption or parsing throws.
    isLoading.value = false

    responseBody.string()?.let {
        // A body starting with "{" is not an encrypted payload
        if (it.startsWith("{"))
            errorMsgLiveData.value = ETApp.getInstance().getString(R.string.network_error)
        else {
            val item = AesUtil.aesDecrypt(it)
            StringUtils.logLongString(tag, "snoozeSchedule - result: $item")
            val result: CommonResult<PlanModel> = Gson().fromJson(
                item,
                object : TypeToken<CommonResult<PlanModel>?>() {}.getType()
            )
            // Only code 0 publishes the plan and logs the event. Other codes leave the LiveData
            // unchanged and show msg, or the network error when msg is null.
            if (result.code == 0) {
                snoozeScheduleLiveData.value = result.data
                FirebaseEventLogger.logEvent(
                    eventName = "plant_detail_snooze_complete",
                    style = operationType
                )
            } else {
                errorMsgLiveData.value = result.msg ?: ETApp.getInstance().getString(R.string.network_error)
            }
        }
    }

}
