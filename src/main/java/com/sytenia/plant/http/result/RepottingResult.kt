/*
 * Serializable repotting result; desc and showUrl are nullable vars, so they can be reassigned
 * after construction, unlike the other fields.
 */
package com.sytenia.plant.http.result

import com.sytenia.plant.model.DetectPot
import com.sytenia.plant.model.PotDesc
import java.io.Serializable

data class RepottingResult(
    val chatLogId : String,
    var desc: PotDesc?,
    val detectPot: DetectPot,
    val inputPicture: String,
    var showUrl: String?,
    val state: Int,
    val logId: String
) :Serializable
