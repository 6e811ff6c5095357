/*
 * Saves the user model as Gson JSON under K_USER and reads it back. If nothing is stored, loading
 * returns a UserModel of three empty strings, never null.
 */
package com.sytenia.plant.util

import com.google.gson.Gson
import com.sytenia.plant.model.UserModel
import com.sytenia.plant.util.sp.K_USER
import com.sytenia.plant.util.sp.SPUtils

object UserManager {

    fun saveUserInfo(userModel: UserModel) {
        val userStr = Gson().toJson(userModel)
        SPUtils.saveString(K_USER, userStr)
    }


    fun loadUserInfo(): UserModel {
        val userStr = SPUtils.getString(K_USER, "")
        return if (userStr.isEmpty()) {
            UserModel("", "", "")
        } else {
            Gson().fromJson(userStr, UserModel::class.java)
        }
    }
}
