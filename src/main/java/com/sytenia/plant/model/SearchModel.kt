/*
 * Serializable search entry. Only showUrl, isAdded and searchKey are var, so they can change after
 * construction while the other fields stay fixed.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class SearchModel(
    val id: String,
    val devName: String,
    val name: String,
    val commonNames: String?,
    val commonNameShow: String?,
    val botanicalName: String?,
    val difficulty: String,
    val gallery: List<String>,
    val objKeys: List<String>?,
    var showUrl: String?,
    var isAdded: Boolean,
    var searchKey: String?,
    val monthTags: String?
) : Serializable
