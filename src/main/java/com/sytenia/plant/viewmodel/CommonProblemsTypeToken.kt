/*
 * Holds the generic type CommonResult<CommonProblemList> in a TypeToken subclass, since erasure
 * would drop the type argument Gson needs.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.CommonProblemList

class CommonProblemsTypeToken : TypeToken<CommonResult<CommonProblemList>>()
