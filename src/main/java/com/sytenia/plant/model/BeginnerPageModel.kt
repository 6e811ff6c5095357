package com.sytenia.plant.model

import java.io.Serializable

/**
 * Serializable holder of two resource ints and two strings.
 */
data class BeginnerPageModel(
    val titleRes: Int,
    val vpRes: Int,
    val desc: String,
    val highlight: String
) : Serializable
