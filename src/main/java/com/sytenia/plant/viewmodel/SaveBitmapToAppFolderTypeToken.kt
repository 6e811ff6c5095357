/*
 * Gson type token for parsing a CommonResult whose data is a String.
 */
package com.sytenia.plant.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.result.CommonResult

class SaveBitmapToAppFolderTypeToken: TypeToken<CommonResult<String>>()
