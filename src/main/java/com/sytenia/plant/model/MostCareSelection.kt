/*
 * A selectable item whose isCheck flag starts false and can change.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class MostCareSelection(
    val id: Int,
    val res: Int,
    val content: String,
    var isCheck: Boolean = false
): Serializable
