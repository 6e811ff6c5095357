/*
 * Pairs an image URL with an optional rectangle location that can be replaced later; serializable.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class DiagnoseImgModel(
    val showUrl: String,
    var rectangleLocation: PictureLocationModel?,
) : Serializable
