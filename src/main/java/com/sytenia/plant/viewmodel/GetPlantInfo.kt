/*
 * Decrypts a plant-info response and publishes it on the calling thread, since it sets LiveData
 * values directly. A body starting with "{" is taken as unencrypted and reported as a network
 * error. Otherwise the AES-decrypted JSON is parsed into CommonResult<PlantBaseVo>, stored in
 * plantBaseInfo and posted through myPlantInfoLiveData.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.PlantBaseVo
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.StringUtils
import okhttp3.ResponseBody

//AES解密植物资料
fun PlantDetailViewModel.getPlantInfo(responseBody: ResponseBody, diagnosePlantModel: PlantModel?) {
    val encryptString = responseBody.string()
    if (encryptString.startsWith("{")) {
        errorMsgLiveData.value =
            ETApp.getInstance().getString(R.string.network_error)
        return
    }
    val resultJson = AesUtil.aesDecrypt(encryptString)
    val msg = "getPlantInfo - result: $resultJson"
    StringUtils.logLongString(tag, msg)
    val result =
        Gson().fromJson<CommonResult<PlantBaseVo>>(
            resultJson,
            object : TypeToken<CommonResult<PlantBaseVo>>() {}.type)
    if (result.data.objKeys != null) {
        // The picture URL lookup is started with false as its second argument, before the data is
        // published below.
        getPlantInfoCdnUrl(result.data, false)
    }
    plantBaseInfo = result.data
    // A passed-in diagnose model is reused with its plantInfo replaced; otherwise a new PlantModel
    // wraps the data.
    if (diagnosePlantModel != null) {
        diagnosePlantModel.plantInfo = result.data
        myPlantInfoLiveData.value = diagnosePlantModel
    } else {
        myPlantInfoLiveData.value = PlantModel(result.data)
    }
}
