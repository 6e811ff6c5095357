/*
 * Serializable question with an id, title and its indexed text options.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class QuestionData(
    val id: String,
    val title: String,
    val options: List<Option>
) : Serializable {

    data class Option(
        val index: Int,
        val value: String
    ) : Serializable
}
