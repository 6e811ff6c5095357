/*
 * Pairs an Int res value with content text, read-only and serializable.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class IntroductionModel(
    val res: Int,
    val content: String
) : Serializable
