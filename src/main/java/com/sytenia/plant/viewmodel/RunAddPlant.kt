/*
 * Saves a plant from the current diagnosis and updates view model state from the reply. The
 * request uses the first input picture, the plant log id and the log id of diagnoseModel. On code
 * 0 the new plant id goes to addSuccessIdLiveData and the plant count is sent to GrowingIO as a
 * visitor attribute. A server message becomes the error on any other code. Any exception clears
 * loading and posts the network error.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.collection.GrowingIO
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// 植物保存
internal suspend fun runAddPlant(id: String, diagnoseViewModel: DiagnoseViewModel) {
    try {
        // If diagnoseModel is null, the three trailing arguments are null. An empty inputPictures
        // list makes get(0) throw, which the catch below turns into the network error.
        val responseBody = AguClient.apiService.addPlant(
            "",
            id,
            diagnoseViewModel.diagnoseModel?.inputPictures?.get(0),
            diagnoseViewModel.diagnoseModel?.plantInfo?.plantLogId,
            diagnoseViewModel.diagnoseModel?.logId
        )
        // LiveData.value may only be set on the main thread, so all state updates run in
        // Dispatchers.Main.
        withContext(Dispatchers.Main) {
            diagnoseViewModel.isLoading.value = false
            val result = responseBody.string()
            // Like the other handlers, a body starting with "{" is shown as a network failure and
            // is not decrypted.
            if (result.startsWith("{")) {
                diagnoseViewModel.errorMsgLiveData.value =
                    ETApp.instance.getString(R.string.network_error)
            } else {
                val decrypt = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(diagnoseViewModel.tag, "addPlant - result: $decrypt")
                val plantResult: CommonResult<PlantModel> =
                    Gson().fromJson(decrypt, object : TypeToken<CommonResult<PlantModel>>() {}.type)
                plantResult.run {
                    if (code == 0) {
                        diagnoseViewModel.addSuccessIdLiveData.value = data.id
                        val growingIO = GrowingIO.getInstance()
                        val visitor = JSONObject()
                        // plantSum is sent as a string under the myPlantsNum key, e.g. 4 becomes
                        // "4".
                        visitor.put("myPlantsNum", data.plantSum.toString())
                        growingIO.setVisitor(visitor)
                    } else if (msg != null) {
                        diagnoseViewModel.errorMsgLiveData.value = msg
                    }
                }
            }

        }
    } catch (e: Exception) {
        e.printStackTrace()
        // The failure path also switches to the main thread, so loading is cleared here as well.
        withContext(Dispatchers.Main) {
            diagnoseViewModel.isLoading.value = false
            diagnoseViewModel.errorMsgLiveData.value =
                ETApp.instance.getString(R.string.network_error)
        }
    }

}
