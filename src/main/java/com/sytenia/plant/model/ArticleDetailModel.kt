/*
 * Serializable article fragment holding text and optional styling values as strings; only showUrl
 * is mutable.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class ArticleDetailModel(
    val content: String,
    val style: String,
    var showUrl: String?,
    val textSize: String?,
    val color: String?,
    val section: String?,
    val size: String?
) : Serializable
