/*
 * Ties one logId string to a list of SnapBean entries.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class IdentifyData(val logId: String, val plantList: List<SnapBean>) : Serializable
