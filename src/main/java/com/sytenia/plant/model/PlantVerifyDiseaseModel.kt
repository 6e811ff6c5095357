/*
 * Holds one plant disease check result: input and drawn pictures with display URLs, diagnosis,
 * disease details and completion state.
 */
package com.sytenia.plant.model

import java.io.Serializable

/**
 * Only isDiagnosisComplete and state are non-null; the var fields can be reassigned after
 * construction.
 */
data class PlantVerifyDiseaseModel(
    val plantDiseasePicture: PlantDiseasePictureModel?,
    val inputPictures: List<String>?,
    var inputShowUrl: List<String>?,
    val diagnosis: String?,
    var disease: DiseaseModel?,
    var sickName: String?,
    var logId: String?,
    val compliment: String?,
    var drawPictures: List<String>?,
    var drawShowUrl: List<String>?,
    var isDiagnosisComplete: Boolean,
    val state: Int


) :Serializable
