/*
 * Fetches plant data for the identify guide through getPlantInfo, which stamps startIdentifyMillis
 * and then runs the request on an IO coroutine. The response body is read as a string, and any
 * body starting with "{" is reported as an error instead of being parsed. Other bodies are passed
 * through AesUtil.aesDecrypt, logged and parsed by Gson into CommonResult<PlantBaseVo>. On code 0
 * the data is wrapped in PlantModel and posted to plantInfoLiveData; otherwise a message goes to
 * errorMsgLiveData from BaseViewModel.
 */
package com.sytenia.plant.viewmodel

import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.PlantBaseVo
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.StringUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuideIdentifyViewModel:BaseViewModel() {

    private val tag = "GuideIdentify"

    val plantInfoLiveData = UnPeekLiveData<PlantModel>()

    /**
     * Set on the calling thread just before the coroutine starts, so it marks when getPlantInfo
     * was called, not when the response arrived; it stays 0 until the first call.
     */
    var startIdentifyMillis = 0L

    fun getPlantInfo() {
        startIdentifyMillis=System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.IO) {

            try {
                val response = AguClient.getApiService().basePlant("0001095",null)
                val resultString = response.string()

                if (resultString.startsWith("{")) {
                    //非加密字符串
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                } else {
                    val result = AesUtil.aesDecrypt(resultString)
                    StringUtils.logLongString(tag, "getPlantInfo - result: $result")
                    // The anonymous TypeToken subclass keeps the full generic type, so Gson can
                    // fill data as PlantBaseVo.
                    val resultType = object : TypeToken<CommonResult<PlantBaseVo>>() {}.type
                    val baseResponse: CommonResult<PlantBaseVo> =
                        Gson().fromJson(result, resultType)

                    if (baseResponse.code == 0) {
                        plantInfoLiveData.postValue(
                            PlantModel(baseResponse.data)
                        )

                    } else {
                        // A null msg falls back to the localized network_error string.
                        errorMsgLiveData.postValue(baseResponse.msg ?: ETApp.instance.getString(R.string.network_error))
                    }
                }

            } catch (e: Exception) {
                // Request, decryption and parse failures are printed here and reported as a
                // network error.
                e.printStackTrace()
                errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
            }
        }

    }
}
