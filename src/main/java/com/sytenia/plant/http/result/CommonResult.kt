package com.sytenia.plant.http.result

import java.io.Serializable

/**
 * @CalssName CommonResult
 * @Description 请求返回类
 */
data class CommonResult<T>(
    val code: Int,
    val msg: String?,
    val data: T
):Serializable
