/*
 * Gives Gson the generic type CommonResult<String> for parsing responses.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.result.CommonResult

class CdnUrlResultType : TypeToken<CommonResult<String>>()
