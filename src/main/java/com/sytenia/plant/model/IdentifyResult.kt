/*
 * Holds one identification response; @SerializedName tells Gson to read the JSON keys is_plant and
 * is_healthy into camelCase properties.
 */
package com.sytenia.plant.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IdentifyResult(
    @SerializedName("is_plant")
    val isPlant: IsPlant,
    @SerializedName("is_healthy")
    val isHealthy: IsHealthy,
    val classification: Classification?,
    val disease: Disease?,
) : Serializable
