package com.sytenia.plant.viewmodel

import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.PlantNoteList

/**
 * 笔记列表结果的Type Token
 */
class NoteListTypeToken : TypeToken<CommonResult<PlantNoteList>>()
