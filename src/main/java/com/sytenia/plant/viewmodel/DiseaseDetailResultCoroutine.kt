/*
 * Turns the encrypted disease-detail response into view-model state by decrypting it and parsing
 * it with Gson into CommonResult<DiseaseHistoryDetailModel>. On code 0 it stores the record id and
 * keeps the treatment as diagnoseModel. If isGoon is true it then calls
 * plantTreatmentHisLog(false); otherwise it publishes the model to diagnoseModelLiveData.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.Gson
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.DiseaseHistoryDetailModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.StringUtils
import okhttp3.ResponseBody

internal suspend fun DiagnoseViewModel.diseaseDetailResult(
    responseBody: ResponseBody,
    isGoon: Boolean
) {
    // string() consumes the body, so it can be read only once.
    val encryptString = responseBody.string()
    // A plain JSON body instead of an encrypted payload is treated as a network error
    if (encryptString.startsWith("{")) {
        errorMsgLiveData.value = ETApp.getInstance().getString(R.string.network_error)

    } else {
        val result = AesUtil.aesDecrypt(encryptString)
        StringUtils.logLongString(tag, "diseaseDetail" + " - result: " + result)
        val resultType = DiseaseDetailResultType().type
        val commonResult = Gson().fromJson<CommonResult<DiseaseHistoryDetailModel>>(result, resultType)

        if (commonResult.code == 0) {
            diseaseId = commonResult.data.id
            if (commonResult.data.drawPictures != null) {
                // Top-level drawn pictures are copied onto the treatment before it becomes
                // diagnoseModel.
                commonResult.data.diseaseTreatment.drawPictures = commonResult.data.drawPictures.toMutableList<String?>()
            }
            diagnoseModel = commonResult.data.diseaseTreatment
            diagnoseModel?.sickName = commonResult.data.sickName
            // The name and log id come from the outer record, and feedbackCoroutine later sends
            // this logId.
            diagnoseModel?.logId = commonResult.data.id

            if (isGoon) {
                plantTreatmentHisLog(false)
            } else{
                diagnoseModelLiveData.value = diagnoseModel
            }
        } else {
            errorMsgLiveData.value = commonResult.msg
        }
    }
}
