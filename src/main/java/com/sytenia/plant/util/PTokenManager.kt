/*
 * Persists the PToken list as one JSON array string under K_PTOKEN_LIST; saving overwrites it, and
 * loading parses it back into a new mutable list on each call.
 */
package com.sytenia.plant.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.util.sp.SPUtils

object PTokenManager {

    // 保存 PToken 列表到 SharedPreferences
    fun savePToken(list: List<String>) {
        val json = Gson().toJson(list)
        SPUtils.saveString("K_PTOKEN_LIST", json)
    }

    // 从 SharedPreferences 读取 PToken 列表
    fun loadPToken(): MutableList<String> {
        val json = SPUtils.getString("K_PTOKEN_LIST", "")
        // When nothing has been saved yet, the empty default skips parsing and an empty list is
        // returned.
        return if (TextUtils.isEmpty(json)) {
            mutableListOf()
        } else {
            Gson().fromJson(json, object : TypeToken<MutableList<String>>() {}.type)
        }
    }
}
