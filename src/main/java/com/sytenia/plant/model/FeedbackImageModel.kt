/*
 * Pairs a path string with an isAdd flag; both fields are immutable.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class FeedbackImageModel(
    val path :String,
    val isAdd : Boolean
) : Serializable
