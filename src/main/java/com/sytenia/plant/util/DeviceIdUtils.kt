/*
 * Returns one identifier for the device, preferring the system ANDROID_ID.
 */
package com.sytenia.plant.util

import android.annotation.SuppressLint
import android.provider.Settings
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.util.sp.SPUtils
import java.util.UUID

object DeviceIdUtils {

    /**
     * ANDROID_ID, or a random id kept under K_DEVICE_ID where the device gives none.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        val androidId = Settings.Secure.getString(ETApp.instance.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        // The first call without an ANDROID_ID saves the UUID, so later calls return the same
        // value until the preferences are cleared.
        return SPUtils.getString("K_DEVICE_ID", "").ifEmpty {
            UUID.randomUUID().toString().also { SPUtils.saveString("K_DEVICE_ID", it) }
        }
    }
}
