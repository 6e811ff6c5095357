/*
 * Pairs a score string and an image index with one box location.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class PictureResultModel(
    val score: String,
    val imageIndex: Int,
    val location: PictureLocationModel
) : Serializable
