/*
 * Holds a diagnosis record; drawShowUrl is var, so it can be reassigned after construction.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class DiseaseHistoryDetailModel(
    val id: String,
    val sickName: String?,
    val diseaseTreatment: DiagnoseModel,
    val drawPictures: List<String>?,
    var drawShowUrl: List<String>?,
):Serializable
