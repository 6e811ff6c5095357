/*
 * Thin wrapper over one private SharedPreferences file, plant_sp. init must run before any get or
 * save, because sp is lateinit. Saves use apply, which writes to disk in the background while
 * reads see the new value at once.
 */
package com.sytenia.plant.util.sp

import android.content.Context
import android.content.SharedPreferences

object SPUtils {
    private lateinit var sp: SharedPreferences

    fun init(context: Context) {
        sp = context.applicationContext.getSharedPreferences("plant_sp", Context.MODE_PRIVATE)
    }

    fun getInt(key: String?, defValue: Int): Int = sp.getInt(key, defValue)

    fun saveInt(key: String?, value: Int) = sp.edit().putInt(key, value).apply()

    /**
     * The elvis keeps the result non-null for Kotlin callers.
     */
    fun getString(key: String?, defValue: String): String = sp.getString(key, defValue) ?: defValue

    fun saveString(key: String?, value: String?) = sp.edit().putString(key, value).apply()

    fun getBoolean(key: String?, defValue: Boolean): Boolean = sp.getBoolean(key, defValue)

    fun saveBoolean(key: String?, value: Boolean) = sp.edit().putBoolean(key, value).apply()
}
