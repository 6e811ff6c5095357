/*
 * Captures the generic type CommonResult<String> so Gson can deserialize into it.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.result.CommonResult

internal class CheckDiseaseResultType : TypeToken<CommonResult<String>>() {

}
