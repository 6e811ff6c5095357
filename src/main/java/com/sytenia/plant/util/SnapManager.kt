/*
 * Stores the SnapHistoryModel list as a Gson JSON array under K_SNAP_HISTORY and reads it back;
 * each save rewrites the whole list.
 */
package com.sytenia.plant.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.model.SnapHistoryModel
import com.sytenia.plant.util.sp.SPUtils
import java.lang.reflect.Type

object SnapManager {
    fun saveSnapHistory(list: List<SnapHistoryModel?>) {
        val gson = Gson()
        val json = gson.toJson(list)
        SPUtils.saveString("K_SNAP_HISTORY", json)
    }

    fun loadSnapHistory(): MutableList<SnapHistoryModel?> {
        val gson = Gson()
        val json = SPUtils.getString("K_SNAP_HISTORY", "")
        if (TextUtils.isEmpty(json)) return mutableListOf<SnapHistoryModel?>()

        val type: Type = object : TypeToken<List<SnapHistoryModel?>?>() {}.type
        // The TypeToken keeps the element type, so Gson builds SnapHistoryModel objects rather
        // than maps; a stored JSON null makes the !! throw.
        return gson.fromJson<MutableList<SnapHistoryModel?>>(json, type)!!
    }
}
