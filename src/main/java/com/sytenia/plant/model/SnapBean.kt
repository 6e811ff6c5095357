/*
 * Serializable entry where only name is var and similarity is kept as text.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class SnapBean(
    val id: String,
    var name: String,
    val gallery: List<String>,
    val similarity: String
) : Serializable
