/*
 * Used by CompleteScheduleHandler so Gson can parse decrypted replies into CommonResult<PlanModel>
 * with its type argument intact.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.PlanModel

class CompleteScheduleTypeToken : TypeToken<CommonResult<PlanModel>>()
