/*
 * Serializable wrapper around a mutable list of Suggestion entries.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class Disease(val suggestions: MutableList<Suggestion>): Serializable
