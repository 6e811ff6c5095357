package com.sytenia.plant.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.result.CommonResult

/**
 * 问题图片CDN地址结果的Type Token
 */
class ProblemsCdnUrlTypeToken : TypeToken<CommonResult<String>>()
