/*
 * Stores the app ConfigModel as Gson JSON under K_CONFIG.
 */
package com.sytenia.plant.util

import com.google.gson.Gson
import com.sytenia.plant.model.ConfigModel
import com.sytenia.plant.util.sp.K_CONFIG
import com.sytenia.plant.util.sp.SPUtils

object ConfigManager {

    fun saveAppConfig(configModel: ConfigModel) {
        SPUtils.saveString(K_CONFIG, Gson().toJson(configModel))
    }

    fun loadAppConfig(): ConfigModel {
        val json = SPUtils.getString(K_CONFIG, "")
        // When nothing is stored yet, callers get a default ConfigModel() rather than null.
        return if (json.isEmpty()) ConfigModel() else Gson().fromJson(json, ConfigModel::class.java)
    }
}
