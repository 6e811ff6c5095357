/*
 * Serializable pairing of a PlantBaseVo with a Long timestamp.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class SnapHistoryModel(val plantInfo: PlantBaseVo, val timestamp: Long) : Serializable
