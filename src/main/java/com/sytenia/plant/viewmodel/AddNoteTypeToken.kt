/*
 * Subclassing TypeToken keeps CommonResult<String> as a full generic type, which Gson would
 * otherwise lose to erasure.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.result.CommonResult

class AddNoteTypeToken : TypeToken<CommonResult<String>>()
