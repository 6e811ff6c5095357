/*
 * Gson type token for parsing a CommonResult that wraps a ConservationModel.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.ConservationModel

internal class UpdateCareResultType : TypeToken<CommonResult<ConservationModel>>()
