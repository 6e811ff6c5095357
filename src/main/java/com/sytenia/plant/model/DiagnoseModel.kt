/*
 * Serializable diagnosis result built around a required PlantBaseVo, with most other fields
 * nullable and several reassignable.
 */
package com.sytenia.plant.model

import java.io.Serializable

/**
 * inputPictures and drawPictures allow null elements, while their ShowUrl lists hold only non-null
 * strings.
 */
data class DiagnoseModel(
    val plantInfo: PlantBaseVo,
    val plantDiseasePicture: PlantDiseasePictureModel?,
    val inputPictures: MutableList<String?>?,
    var inputShowUrl: MutableList<String>?,
    val diagnosis: String?,
    var disease: DiseaseModel?,
    var sickName: String?,
    var logId: String?,
    val compliment: String?,
    var drawPictures: MutableList<String?>?,
    var drawShowUrl: MutableList<String>?,
    val state : Int,// 诊断状态 Int
) : Serializable
