/*
 * Reads the active network through the older NetworkInfo API, which is why deprecation warnings
 * are suppressed for the whole object.
 */
package com.sytenia.plant.util.network

import android.content.Context
import android.net.ConnectivityManager

@Suppress("DEPRECATION")
object NetworkUtils {

    private fun activeInfo(context: Context) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    /**
     * With no active network, info is null, and the check reads as unavailable.
     */
    fun isNetworkAvailable(context: Context): Boolean = activeInfo(context)?.isConnected == true

    /**
     * "WIFI", "MOBILE", "ETHERNET", "OTHER", or "NONE" without a connected network.
     */
    fun getSimpleNetworkType(context: Context): String {
        val info = activeInfo(context)
        if (info == null || !info.isConnected) return "NONE"
        // Types not listed here, such as VPN or Bluetooth, map to OTHER.
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> "WIFI"
            ConnectivityManager.TYPE_MOBILE -> "MOBILE"
            ConnectivityManager.TYPE_ETHERNET -> "ETHERNET"
            else -> "OTHER"
        }
    }
}
