/*
 * Pairs a repotting result text with its structured suggestion as one serializable value.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class PotDesc(
    val repottingResult: String,
    val suggestion: PotSuggestion
) : Serializable
