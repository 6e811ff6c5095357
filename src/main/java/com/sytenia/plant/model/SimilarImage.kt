/*
 * Serializable, immutable pair of an id and a url string.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class SimilarImage(
    val id: String,
    val url: String
) : Serializable
