/*
 * Serializable history entry in which only inputShowUrl, isCheck and state can be reassigned after
 * construction.
 */
package com.sytenia.plant.model

import com.sytenia.plant.http.result.RepottingResult
import java.io.Serializable

/**
 * Java serialization also writes treatmentData, so its runtime value must be Serializable too.
 */
data class DiagnoseHistoryModel(
    val id: String,
    val inputPictures: MutableList<String>?,
    var inputShowUrl: MutableList<String>?,
    val plantName: String?,
    val sickName: String?,
    val createTime: String?,
    var isCheck: Boolean,
    var state: String?,
    val drawPictures: MutableList<String>?,
    val treatmentData: RepottingResult?,
    ) : Serializable
