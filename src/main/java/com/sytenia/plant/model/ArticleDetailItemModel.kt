/*
 * Serializable article section whose template number also serves as its multi-item list type.
 */
package com.sytenia.plant.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class ArticleDetailItemModel(
    val template: Int,
    val title: String,
    val content: List<String>,
    var showUrl: MutableList<String>?
) : Serializable,
    MultiItemEntity {
    /**
     * Computed on each read, so it always matches template and stores nothing.
     */
    override val itemType: Int get() {
        return template
    }

}
