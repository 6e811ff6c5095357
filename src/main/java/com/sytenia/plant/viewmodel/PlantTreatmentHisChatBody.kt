/*
 * Handles the treatment-history chat response. It clears the loading flag and reports a network
 * error for a body starting with "{". Any other body is decrypted and parsed as a
 * CommonResult<TreatmentHisChatResult>. On code 0 the result's logId, disease and sickName are
 * written into the current plant's disease model, which is then turned into a DiagnoseModel for
 * plantTreatmentHisChatLiveData. Any other code publishes the server message instead.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.http.result.TreatmentHisChatResult
import com.sytenia.plant.model.DiagnoseModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.StringUtils
import okhttp3.ResponseBody

fun PlantDetailViewModel.plantTreatmentHisChatBody(responseBody: ResponseBody) {
    // This uses value rather than postValue, so the method must run on the main thread.
    isLoading.value = false
    val result = responseBody.string()
    if (result.startsWith("{")) {
        errorMsgLiveData.value = ETApp.instance.getString(R.string.network_error)
    } else {
        val aesResult = AesUtil.aesDecrypt(result)
        StringUtils.logLongString(tag, "plantTreatmentSolution - result: $aesResult")
        val typeToken = object : TypeToken<CommonResult<TreatmentHisChatResult>>() {}.type
        val plantTreatmentSolutionResult = Gson().fromJson<CommonResult<TreatmentHisChatResult>>(aesResult, typeToken)
        if (plantTreatmentSolutionResult.code == 0) {
            // Each write is skipped when the plant info or its disease model is null.
            myPlantInfoLiveData.value?.plantVerifyDiseaseModel?.logId =
                plantTreatmentSolutionResult.data.logId
            myPlantInfoLiveData.value?.plantVerifyDiseaseModel?.disease =
                plantTreatmentSolutionResult.data.disease
            myPlantInfoLiveData.value?.plantVerifyDiseaseModel?.sickName =
                plantTreatmentSolutionResult.data.sickName
            // Inside apply, logId, disease and sickName already hold the values written just
            // above, and toMutableList gives the DiagnoseModel new lists.
            myPlantInfoLiveData.value?.plantVerifyDiseaseModel?.apply {
                val diagnoseModel = DiagnoseModel(
                    myPlantInfoLiveData.value!!.plantInfo, plantDiseasePicture, inputPictures?.toMutableList<String?>(), drawShowUrl?.toMutableList(), diagnosis, disease,
                    sickName, logId, compliment, drawPictures?.toMutableList<String?>(), drawShowUrl?.toMutableList(), state
                )
                // The flag is set before the model is published, so observers see it already
                // marked complete.
                isDiagnosisComplete = true
                plantTreatmentHisChatLiveData.value = diagnoseModel
            }
        } else {
            errorMsgLiveData.value = plantTreatmentSolutionResult.msg
        }
    }
}
