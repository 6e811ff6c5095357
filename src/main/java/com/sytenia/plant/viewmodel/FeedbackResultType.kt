/*
 * Gives Gson the generic type CommonResult<String> for feedback responses.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.result.CommonResult

class FeedbackResultType : TypeToken<CommonResult<String>>()
