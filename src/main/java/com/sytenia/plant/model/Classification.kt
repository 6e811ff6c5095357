/*
 * Serializable wrapper that holds only a list of suggestions.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class Classification(
        val suggestions: List<Suggestion>
) : Serializable
