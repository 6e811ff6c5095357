/*
 * Keeps a list of subscription ids as a Gson JSON string under K_SUBSCRIPTION_LIST, replacing the
 * whole list on each save.
 */
package com.sytenia.plant.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.util.sp.SPUtils
import java.lang.reflect.Type

object SubscriptionManager {
    fun saveSubscriptionId(list: List<String?>) {
        val gson = Gson()
        val json = gson.toJson(list)
        SPUtils.saveString(
            "K_SUBSCRIPTION_LIST",
            json
        )
    }

    fun loadSubscriptionId(): MutableList<String?> {
        val gson = Gson()
        val json = SPUtils.getString("K_SUBSCRIPTION_LIST", "")
        // An absent or empty stored value means no ids, so an empty list is returned.
        if (TextUtils.isEmpty(json)) {
            return mutableListOf()
        }
        val type: Type = object : TypeToken<MutableList<String?>?>() {
        }.type
        return gson.fromJson<MutableList<String?>>(json, type)!!
    }
}
