/*
 * Pairs a URL string with an integer index.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class UrlWithIndex(
    val index: Int,
    val url: String
) : Serializable
