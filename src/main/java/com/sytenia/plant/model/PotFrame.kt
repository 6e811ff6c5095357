/*
 * Pairs a picture location with a class type string; neither field may be null.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class PotFrame(
    val location: PictureLocationModel,
    val classType: String
) :Serializable
