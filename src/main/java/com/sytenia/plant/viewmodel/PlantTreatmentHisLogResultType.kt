/*
 * Gson type token that keeps CommonResult<TreatmentHisChatResult> available at runtime for
 * parsing.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.http.result.TreatmentHisChatResult

class PlantTreatmentHisLogResultType :
    TypeToken<CommonResult<TreatmentHisChatResult>>()
