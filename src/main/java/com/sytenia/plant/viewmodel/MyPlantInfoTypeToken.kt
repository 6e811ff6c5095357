/*
 * Captures CommonResult<PlantModel> as a reified generic type so Gson keeps the PlantModel
 * argument.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.PlantModel

public class MyPlantInfoTypeToken : TypeToken<CommonResult<PlantModel>>()
