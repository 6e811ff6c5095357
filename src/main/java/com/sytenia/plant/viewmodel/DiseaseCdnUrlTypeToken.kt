/*
 * Used by DiseaseCdnUrlTask so Gson parses decrypted replies as CommonResult<String>.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.result.CommonResult

class DiseaseCdnUrlTypeToken : TypeToken<CommonResult<String>>()
