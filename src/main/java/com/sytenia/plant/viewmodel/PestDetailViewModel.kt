/*
 * Loads pest and disease details for a plant. plantPests sends the plant name, issue name and
 * disease type on an IO coroutine and reads the body as a string. A body starting with "{" posts
 * network_error. Any other body is passed through AesUtil.aesDecrypt, logged and parsed into
 * CommonResult<PestInfoModel>. On code 0 the parsed data is posted as is to pestInfoLiveData;
 * otherwise the server msg, or network_error when msg is null, goes to errorMsgLiveData. Each call
 * starts its own coroutine, so overlapping calls may post in any order.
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
import com.sytenia.plant.model.PestInfoModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.StringUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PestDetailViewModel: BaseViewModel() {

    private val tag = "PestDetail"

    val pestInfoLiveData = UnPeekLiveData<PestInfoModel>()

    fun plantPests(plantName:String,issuesName:String,diseaseType:String){
        // A failed request, decryption or parse is caught in this coroutine and posts network_error.
        viewModelScope.launch(Dispatchers.IO) {
            try {

                val response = AguClient.getApiService().plantPests(plantName,issuesName,diseaseType)
                val resultString = response.string()

                if (resultString.startsWith("{")) {
                    //非加密字符串
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                } else {
                    val result = AesUtil.aesDecrypt(resultString)
                    StringUtils.logLongString(tag, "plantPests - result: $result")
                    val resultType =
                        object : TypeToken<CommonResult<PestInfoModel>>() {}.type
                    val baseResponse: CommonResult<PestInfoModel> =
                        Gson().fromJson(result, resultType)

                    if (baseResponse.code == 0) {

                        // Unlike the other loaders, no wrapping model is built; the parsed object
                        // is posted directly.
                        pestInfoLiveData.postValue(baseResponse.data)

                    } else {
                        errorMsgLiveData.postValue(baseResponse.msg ?: ETApp.instance.getString(R.string.network_error))
                    }
                }
            } catch (e: Exception) {
                // Cancellation of viewModelScope is rethrown so the coroutine ends normally
                // instead of posting a network error after the screen is gone.
                if (e is CancellationException) throw e
                errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
            }

        }
    }


}
