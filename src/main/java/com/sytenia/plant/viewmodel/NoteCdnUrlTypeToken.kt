/*
 * Subclassing TypeToken keeps CommonResult<String> as a full generic type for Gson.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.result.CommonResult

class NoteCdnUrlTypeToken : TypeToken<CommonResult<String>>()
