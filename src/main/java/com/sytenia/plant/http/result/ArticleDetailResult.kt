/*
 * Serializable article detail data: text fields, an optional image and a list of body items.
 */
package com.sytenia.plant.http.result

import com.sytenia.plant.model.ArticleDetailItemModel
import java.io.Serializable

data class ArticleDetailResult(
    val title: String,
    val desc: String,
    val img: String?,
    val inContent : List<ArticleDetailItemModel>
):Serializable
