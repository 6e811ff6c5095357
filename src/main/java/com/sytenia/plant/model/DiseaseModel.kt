/*
 * Holds one diagnosis result as nullable text and list sections plus a nested Cause; only
 * chatLogId and isFree can change after construction.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class DiseaseModel(
    val dSummary: List<String>?,
    val sSummary: List<String>?,
    val diagnosis: String?,
    val symptoms:String?,
    val cause: Cause?,
    val solution: List<String>?,
    val prevention: List<String>?,
    var chatLogId: String?,
    val gptTime: String?,
    var isFree:Boolean = false,
): Serializable {
    data class Cause(val primarycause: String?,val overview: String?):Serializable
}
