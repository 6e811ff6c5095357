/*
 * Sends one analytics event to three sinks in order. Firebase gets only the shared user
 * parameters, GrowingIO gets only the event fields that are not null, and
 * appViewModel.operationLog receives every argument as passed, nulls included. The shared
 * parameters are rebuilt from UserManager.loadUserInfo on every call, so they reflect the user at
 * the moment of logging.
 */
package com.sytenia.plant.util

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.growingio.android.sdk.collection.GrowingIO
import com.sytenia.plant.application.appViewModel
import org.json.JSONObject

object FirebaseEventLogger {

    // 用户公共参数
    private fun getCommonParams(): Map<String, Any> {
        // user_lifetime is "registered_user" only when new is exactly true; false and null both
        // give "active_user".
        val userInfo = UserManager.loadUserInfo()
        return mapOf(
            "user_id" to userInfo.userId,
            "user_lifetime" to if (userInfo.new == true) "registered_user" else "active_user",
            "package_name" to "com.sytenia.plant"
        )
    }

    // 事件上报
    fun logEvent(
        eventName: String,
        entrance: String? = null,
        style: String? = null,
        position: String? = null,
        remark: String? = null,
        timeSum: String? = null,
        button: String? = null,
        remark2: String? = null,
        plant: String? = null
    ) {
        // 获取所有公共参数
        val commonParams = getCommonParams()

        // 创建 Firebase 参数
        val bundle = Bundle()
        // Each common value goes through addValueToBundle, so its Kotlin type picks the matching
        // Bundle setter.
        commonParams.forEach { (key, value) ->
            addValueToBundle(bundle, key, value) // 使用统一方法处理
        }

        // 上传到 Firebase
        Firebase.analytics.logEvent(eventName, bundle)

        // 使用 GrowingIO 上传
        val growingIO = GrowingIO.getInstance()

        // 创建一个 JSONObject 来传递事件属性
        val eventProperties = JSONObject()

        // 仅当参数不为 null 时添加到 JSONObject
        entrance?.let { eventProperties.put("entrance", it) }
        // Null arguments are left out of the GrowingIO properties rather than sent as JSON nulls,
        // so a key appears only when a value was given.
        style?.let { eventProperties.put("style", it) }
        position?.let { eventProperties.put("position", it) }
        remark?.let { eventProperties.put("remark", it) }
        timeSum?.let { eventProperties.put("timeSum", it) }
        button?.let { eventProperties.put("button", it) }
        remark2?.let { eventProperties.put("remark2", it) }
        plant?.let { eventProperties.put("plant", it) }

        // 上传事件到 GrowingIO
        growingIO.track(eventName, eventProperties)

        // 使用函数上传
        appViewModel.operationLog(
            eventName, entrance, style, position, remark, timeSum, button, remark2, plant
        )
    }

    // 通用方法：根据参数类型添加到 Bundle
    private fun addValueToBundle(bundle: Bundle, key: String, value: Any?) {
        // Any other type is logged as an error and skipped, so the event is still sent without
        // that key.
        when (value) {
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            else -> Log.e("FirebaseEventLogger", "Unsupported parameter type for key: $key")
        }
    }

}
