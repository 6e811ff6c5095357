/*
 * Persists the search history as one JSON string under K_SEARCH_HISTORY in SPUtils and restores it
 * with Gson; each save replaces the whole stored list.
 */
package com.sytenia.plant.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.util.sp.SPUtils
import java.lang.reflect.Type

object SearchHistoryManager {
    fun saveSearchHistory(list: List<String?>) {
        val gson = Gson()
        val json = gson.toJson(list)
        SPUtils.saveString("K_SEARCH_HISTORY", json)
    }

    fun loadSearchHistory(): MutableList<String> {
        val gson = Gson()
        val json = SPUtils.getString("K_SEARCH_HISTORY", "")
        // When nothing is stored yet, a fresh empty list is returned rather than null.
        if (TextUtils.isEmpty(json)) return mutableListOf<String>()

        val type: Type = object : TypeToken<List<String?>?>() {}.type
        return gson.fromJson<MutableList<String>?>(json, type)!!
    }
}
