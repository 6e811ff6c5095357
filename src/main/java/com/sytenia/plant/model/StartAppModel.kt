/*
 * Holds a user's start-up data: session token, VIP and trial state, plant total, config, and
 * first-registration and fresh-install flags.
 */
package com.sytenia.plant.model

import java.io.Serializable

/**
 * Only token is var and can be reassigned; status and trialStatus default to 0 when the
 * constructor omits them.
 */
data class StartAppModel(

    /**  token  */
    var token: String,

    /**  用户id  */
    val userId: String,

    /**
     * vip状态
     */
    val status: Int? = 0,

    /**  vip过期时间  */
    val vipTime: String?,

    /**  试用状态  */
    val trialStatus: Int? = 0,

    /**  养花总数  */
    val plantSum: Int,

    /**  配置信息  */
    val configData: ConfigModel?,

    /**  是否是第一次注册登录  */
    val register: Boolean,

    /**  是否是刚安装应用  */
    val new: Boolean
) : Serializable
