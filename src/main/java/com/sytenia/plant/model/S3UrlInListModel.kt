/*
 * Serializable pair of a URL string and an integer position.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class S3UrlInListModel(
    val url: String,
    val position: Int
) : Serializable
