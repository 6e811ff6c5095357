/*
 * Holds a user's token and id, optional city and coordinates, VIP status, and first-login and
 * fresh-install flags.
 */
package com.sytenia.plant.model

import java.io.Serializable

/**
 * Every field is var, so instances are mutable; location fields default to null and both flags to
 * false.
 */
data class UserModel(

    /**  token  */
    var token: String,

    /**  用户id  */
    var userId: String,

    /**  城市  */
    var city: String? = null,

    /**  纬度  */
    var latitude: Double? = null,

    /**  经度  */
    var longitude: Double? = null,

    /**
     * vip状态
     */
    var status: Int? = 0,

    /**  是否是第一次注册登录  */
    var register: Boolean? = false,

    /**  是否是刚安装应用  */
    var new: Boolean? = false
) : Serializable
