/*
 * Carries one named candidate with its probability and a list of similar images.
 */
package com.sytenia.plant.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills similarImages from the JSON key similar_images; timeMillis defaults to the creation
 * time when not given.
 */
data class Suggestion(
    val id: String,
    val name: String,
    val probability: Double,
    @SerializedName("similar_images")
    val similarImages: List<SimilarImage>,
    val timeMillis: Long = System.currentTimeMillis()
) : Serializable
