/*
 * Runs the app-start handshake on the IO dispatcher: it checks connectivity, sends locale, time
 * zone, device and stored location data to the start endpoint, then decrypts and parses the reply.
 * On code 0 it stores the token and user fields, reports analytics, saves any config and publishes
 * the payload through startAppLiveData. No network, a nonzero code or an exception each raise
 * retryCount, wait retryCount × 2 s and call startApp again. Only the first failure posts an error
 * message and logs connection_toast. The loop ends on success or on a reply that begins with "{".
 */
package com.sytenia.plant.viewmodel

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.collection.GrowingIO
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.application.appViewModel
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.extension.getLocale
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.StartAppModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.ConfigManager
import com.sytenia.plant.util.DeviceIdUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.TimeUtils
import com.sytenia.plant.util.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class SpViewModel : BaseViewModel() {
    /**
     * Posted only after a code-0 reply, once the user record and config have been saved.
     */
    val startAppLiveData = UnPeekLiveData<StartAppModel>()
    /**
     * Zero marks the first attempt: it gates the one-time error toast and the capture of
     * startMillis. On success, retryCount + 1 is reported as the number of requests.
     */
    private var retryCount = 0 // 用于记录请求重试次数
    private var startMillis: Long = 0 // 记录首次启动流程的开始毫秒时戳
    private var startRequestMillis: Long = 0 // 记录请求接口开始毫秒时戳

    /**
     * 检查网络
     * 发送app启动
     * 校验返回数据
     */
    fun startApp() {
        viewModelScope.launch(Dispatchers.IO) {
            // Set only on the first attempt, so the reported total time spans every retry and
            // delay.
            if (retryCount == 0) startMillis = System.currentTimeMillis()
            val isActive = isNetworkAvailable()
            if (!isActive) {
                if (retryCount == 0) {
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    FirebaseEventLogger.logEvent("connection_toast")
                }
                retryCount++
                delay(retryCount * 2000L) // 每次重试延迟为2秒 * 重试次数
                // This call launches a new coroutine and the current one returns, so retries do
                // not nest inside each other.
                startApp()
                return@launch
            }

            try {
                startRequestMillis = System.currentTimeMillis()
                val userInfo = UserManager.loadUserInfo()
                // City is sent only when non-empty, otherwise null; longitude and latitude are
                // null when unset.
                val response = AguClient.apiService.startApp(
                    getLocale().country,
                    TimeUtils.getTimeZone(),
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.VERSION.RELEASE,
                    userInfo.longitude?.toString(),
                    userInfo.latitude?.toString(),
                    userInfo.city?.takeIf { it.isNotEmpty() }
                )
                val resultStr = response.string()
                // A reply starting with "{" is treated as an error. Unlike the other failure
                // paths, it ends the flow without a retry.
                if (resultStr.startsWith("{")) {
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    return@launch
                }
                val decryptStr = AesUtil.aesDecrypt(resultStr)
                // The TypeToken keeps the generic StartAppModel argument, so Gson can build the
                // data field.
                val result: CommonResult<StartAppModel> = Gson().fromJson(
                    decryptStr,
                    object : TypeToken<CommonResult<StartAppModel>>() {}.type
                )
                if (result.code == 0) {
                    val userModel = UserManager.loadUserInfo()
                    // The token is held both on AguClient and in the saved user record.
                    AguClient.token = result.data.token
                    userModel.token = result.data.token
                    userModel.userId = result.data.userId
                    userModel.status = result.data.status
                    userModel.register = result.data.register
                    userModel.new = result.data.new
                    UserManager.saveUserInfo(userModel)
                    // 设置用户信息
                    GrowingIO.getInstance().setUserId(result.data.token)
                    GrowingIO.getInstance().setVisitor(JSONObject().apply {
                        // A missing status counts as 0.
                        put("isVIP", (userModel.status ?: 0).toString())
                        put("myPlantsNum", result.data.plantSum.toString())
                        put("udid", DeviceIdUtils.getDeviceId())
                    })
                    // 封装数据上报埋点
                    FirebaseEventLogger.logEvent("splash_view")
                    if (userModel.register == true) FirebaseEventLogger.logEvent("sign_up")
                    if (userModel.new == true) FirebaseEventLogger.logEvent("tuto_splash_view")
                    FirebaseEventLogger.logEvent("login")
                    // With two failures before success, remark2 is "3" and timeSum includes the
                    // 2000 ms and 4000 ms waits.
                    FirebaseEventLogger.logEvent(
                        "network_connection_status",
                        remark = "1", // 请求成功
                        timeSum = (System.currentTimeMillis() - startMillis).toString(), // 总响应时间：毫秒
                        remark2 = (retryCount + 1).toString() // 请求次数
                    )
                    result.data.configData?.let { ConfigManager.saveAppConfig(it) }
                    // Subscribing is true only when status equals 1.
                    appViewModel.subscribing.postValue(result.data.status == 1)
                    startAppLiveData.postValue(result.data)
                } else {
                    if (retryCount == 0) {
                        // The server's message is shown when present, otherwise the generic
                        // network error.
                        errorMsgLiveData.postValue(
                            result.msg ?: ETApp.instance.getString(R.string.network_error)
                        )
                        FirebaseEventLogger.logEvent("connection_toast") // 仅首次失败时弹出提示并上报
                    }
                    retryCount++
                    delay(retryCount * 2000L) // 每次重试延迟为2秒 * 重试次数
                    startApp()
                }
            } catch (e: Exception) {
                // Failures in the call, decryption or parsing land here and take the same back-off
                // path as a nonzero code.
                e.printStackTrace()
                if (retryCount == 0) {
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    FirebaseEventLogger.logEvent("connection_toast")
                }
                retryCount++
                delay(retryCount * 2000L) // 每次重试延迟为2秒 * 重试次数
                startApp()
            }
        }
    }
}
