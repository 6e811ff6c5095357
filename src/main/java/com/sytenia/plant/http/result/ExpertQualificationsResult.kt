package com.sytenia.plant.http.result

import java.io.Serializable

/**
 * @CalssName ExpertQualificationsResult
 * @Description 资质验证结果数据
 */
data class ExpertQualificationsResult(
    val status :Int,
    val ticketNum : Int? = 0,
    val remark : String
) : Serializable
