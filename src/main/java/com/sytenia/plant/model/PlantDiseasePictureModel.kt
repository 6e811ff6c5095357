/*
 * Holds a message plus a list of scored picture results with box locations.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class PlantDiseasePictureModel(
    val message: String,
    val result: List<PictureResultModel>
) : Serializable
