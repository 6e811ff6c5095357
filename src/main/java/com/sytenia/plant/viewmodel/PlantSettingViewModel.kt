/*
 * Holds the plant settings screen's calls to the server: it resolves a display image URL for a
 * plant, switches off water or fertilizer reminders, changes their counts, and renames the plant.
 * Each action runs on the IO dispatcher, sends a request through AguClient, and treats a body
 * starting with "{" as a failure. Any other body is decrypted with AesUtil and parsed into a
 * CommonResult<String>, and only code 0 counts as success. Results reach the view through the
 * UnPeekLiveData fields below, with loading state and messages going through BaseViewModel's
 * isLoading() and errorMsgLiveData.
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
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.KeyManager
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.sp.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlantSettingViewModel : BaseViewModel() {
    private val tag: String = "PlantSetting"
    /**
     * Set to true once a water reminder switch-off succeeds; fertilizerTurnOffLiveData does the
     * same for fertilizer.
     */
    val waterTurnOffLiveData: UnPeekLiveData<Boolean> =
        UnPeekLiveData()

    /**
     * Receives the count that was sent once the server accepts it, not a value read back from the
     * server.
     */
    val waterCountLiveData: UnPeekLiveData<Int> =
        UnPeekLiveData()

    val fertilizerTurnOffLiveData: UnPeekLiveData<Boolean> =
        UnPeekLiveData()

    val fertilizerCountLiveData: UnPeekLiveData<Int> =
        UnPeekLiveData()

    val editNameLiveData: UnPeekLiveData<String> =
        UnPeekLiveData()

    /**
     * Posted true after a URL is added to the plant's showUrl, so the view can redraw the image.
     */
    val refreshCdnLiveData: UnPeekLiveData<Boolean> =
        UnPeekLiveData()

    /**
     * 获取检测详情cdn地址
     */
    fun getMyPlantCdnUrl(plantModel: PlantModel) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Replaced with a fresh list on every call, so only the URL found by this call is
                // in showUrl.
                plantModel.plantInfo.showUrl = arrayListOf<String>()

                // Uses the first input picture if there is one; otherwise the first object key;
                // otherwise an empty key.
                val s3Key =
                    if (!plantModel.plantInfo.inputPictures.isNullOrEmpty()) {
                        plantModel.plantInfo.inputPictures!![0]
                    } else {
                        if (!plantModel.plantInfo.objKeys.isNullOrEmpty()) {
                            plantModel.plantInfo.objKeys!![0]
                        } else ""
                    }

                // Use the cached CDN url for this key if there is one
                val cdnUrl = SPUtils.getString(s3Key, "")

                // On a cache miss, the URL is fetched and cached, so later calls for the same key
                // skip the network. If the body starts with "{", or the code is not 0, nothing is
                // added and no refresh is posted.
                if (cdnUrl.isEmpty()) {
                    val responseBody =
                        AguClient.getApiService().getCdnUrl(s3Key)

                    val result = responseBody.string()
                    if (!result.startsWith("{")) {
                        val decryptedResult = AesUtil.aesDecrypt(result)
                        StringUtils.logLongString(tag, "getMyPlantCdnUrl - result: ${decryptedResult}")
                        val commonResult: CommonResult<String> =
                            Gson().fromJson(decryptedResult, object: TypeToken<CommonResult<String>>(){}.type)
                        if (commonResult.code == 0) {
                            // The cache entry uses the object key itself as its preference name,
                            // and the URL is its value.
                            SPUtils.saveString(s3Key, commonResult.data)
                            // Remember the key in the key history
                            val list = KeyManager.loadKeyHistory()
                            // The key is appended to the saved history without checking whether it
                            // is already present.
                            list.add(s3Key)
                            KeyManager.saveKeyHistory(list)

                            plantModel.plantInfo.showUrl?.add(commonResult.data)
                            // postValue is used because this coroutine runs on the IO dispatcher,
                            // not on the main thread.
                            refreshCdnLiveData.postValue(true)

                        }
                    }
                } else {
                    plantModel.plantInfo.showUrl?.add(cdnUrl)
                    refreshCdnLiveData.postValue(true)

                }
            } catch (e: Exception) {
                // Any failure, including a decryption or parse error, is only printed, so the view
                // gets no refresh and no error message.
                e.printStackTrace()
            }
        }
    }
    /**
     * Sends the update with false and null values in place of a count, so the reminder of the
     * given type is switched off rather than changed.
     */
    fun turnOffNotice(userPlantId: String, operationType: String) {
        isLoading().value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responseBody =
                    AguClient.getApiService().updatePlant(userPlantId, null, operationType, false, null, null)

                // The result handling switches to Main so the LiveData fields can be set with
                // value rather than postValue.
                withContext(Dispatchers.Main) {
                    isLoading().value = false

                    val result = responseBody.string()
                    StringUtils.logLongString(tag, "turnOffNotice - responseBody: ${result}")
                    // A plain JSON body is shown as a network error; a body that decrypts and
                    // parses but has a non-zero code clears loading and shows no message.
                    if (result.startsWith("{")) {
                        errorMsgLiveData.value = ETApp.instance.getString(R.string.network_error)
                    } else {
                        val decryptedResult = AesUtil.aesDecrypt(result)
                        StringUtils.logLongString(tag, "turnOffNotice -result: ${decryptedResult}")
                        val commonResult: CommonResult<String> =
                            Gson().fromJson(decryptedResult, object: TypeToken<CommonResult<String>>(){}.type)
                        if (commonResult.code == 0) {
                            // Only the exact string "water" goes to the water fields. Any other
                            // operationType, such as "fertilizer", goes to the fertilizer fields.
                            if (operationType == "water") {
                                waterTurnOffLiveData.value = true
                                FirebaseEventLogger.logEvent("plant_detail_setting_water_change")
                            } else {
                                fertilizerTurnOffLiveData.value = true
                                FirebaseEventLogger.logEvent("plant_detail_setting_fertilizer_change")
                            }
                            errorMsgLiveData.value = ETApp.instance.applicationContext.getString(R.string.set_successful)
                        }
                    }
                }
            } catch (e: Exception) {
                // The exception can come from the IO request or from the Main block, so postValue
                // is used to reach the main thread either way.
                e.printStackTrace()
                isLoading().postValue(false)
                errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
            }
        }
    }

    /**
     * Sends the update with true, the new count and 0. On success it publishes the same count; for
     * example, count 3 with "water" sets waterCountLiveData to 3.
     */
    fun updateCount(userPlantId: String, operationType: String, count: Int) {
        isLoading().value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responseBody =
                    AguClient.getApiService().updatePlant(userPlantId, null, operationType, true, count, 0)

                withContext(Dispatchers.Main) {
                    isLoading().value = false

                    val result = responseBody.string()
                    StringUtils.logLongString(tag, "updateCount - responseBody: ${result}")
                    if (result.startsWith("{")) {
                        errorMsgLiveData.value = ETApp.instance.getString(R.string.network_error)
                    } else {
                        val decryptedResult = AesUtil.aesDecrypt(result)
                        StringUtils.logLongString(tag, "updateCount -result: ${decryptedResult}")
                        val commonResult: CommonResult<String> =
                            Gson().fromJson(decryptedResult, object: TypeToken<CommonResult<String>>(){}.type)
                        if (commonResult.code == 0) {
                            if (operationType == "water") {
                                waterCountLiveData.value = count
                                FirebaseEventLogger.logEvent("plant_detail_setting_water_change")
                            } else {
                                fertilizerCountLiveData.value = count
                                FirebaseEventLogger.logEvent("plant_detail_setting_fertilizer_change")
                            }
                            errorMsgLiveData.value = ETApp.instance.applicationContext.getString(R.string.set_successful)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isLoading().postValue(false)
                errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
            }
        }
    }

    /**
     * Sends the new name with an empty operation type and no counts. On code 0 it publishes
     * plantName as sent, with no success message, unlike the two reminder actions.
     */
    fun editName(userPlantId: String, plantName: String) {
        isLoading().value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responseBody =
                    AguClient.getApiService().updatePlant(userPlantId, plantName, "", true, null, null)

                withContext(Dispatchers.Main) {
                    isLoading().value = false

                    val result = responseBody.string()
                    StringUtils.logLongString(tag, "editName - responseBody: ${result}")
                    if (result.startsWith("{")) {
                        errorMsgLiveData.value = ETApp.instance.getString(R.string.network_error)
                    } else {
                        val decryptedResult = AesUtil.aesDecrypt(result)
                        StringUtils.logLongString(tag, "editName - result: ${decryptedResult}")
                        val commonResult: CommonResult<String> =
                            Gson().fromJson(decryptedResult, object: TypeToken<CommonResult<String>>(){}.type)
                        if (commonResult.code == 0) {
                            editNameLiveData.value = plantName
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure here shows the network error message and clears loading, the same as
                // in the other two update actions.
                e.printStackTrace()
                isLoading().postValue(false)
                errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
            }
        }
    }
}
