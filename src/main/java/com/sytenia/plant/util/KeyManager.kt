/*
 * Persists a list of strings as one Gson JSON string under K_KEY_LIST in SPUtils; each save
 * replaces the whole stored list.
 */
package com.sytenia.plant.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.util.sp.SPUtils

object KeyManager {


    fun saveKeyHistory(list: List<String>) {
        val json = Gson().toJson(list)
        SPUtils.saveString("K_KEY_LIST", json)
    }


    fun loadKeyHistory(): MutableList<String> {
        val json = SPUtils.getString("K_KEY_LIST", "")
        // A missing or empty stored value yields a new empty list instead of being parsed.
        return if (TextUtils.isEmpty(json)) {
            mutableListOf()
        } else {
            Gson().fromJson(json, object : TypeToken<MutableList<String>>() {}.type)
        }
    }
}
