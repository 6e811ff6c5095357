/*
 * Gives Gson the generic type CommonResult<DiseaseHistoryDetailModel> for parsing disease-detail
 * responses.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.DiseaseHistoryDetailModel

class DiseaseDetailResultType : TypeToken<CommonResult<DiseaseHistoryDetailModel>>()
