/*
 * Holds nullable introduction and solution texts, both read-only and serializable.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class PestInfoModel(
    val introduction: String?,
    val solution: String?
) : Serializable
