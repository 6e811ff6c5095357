/*
 * Has the same three fields as IsHealthy: probability, threshold and flag.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class IsPlant(
    val probability: Double,
    val threshold: Float,
    val binary: Boolean
): Serializable
