/*
 * Holds a Double probability, a Float threshold and a boolean flag.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class IsHealthy(
    val probability: Double,
    val threshold: Float,
    val binary: Boolean
): Serializable
