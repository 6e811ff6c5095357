/*
 * Holds a list of PlantModel items plus a last flag.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class HomeList(val content: List<PlantModel>, val last: Boolean): Serializable
