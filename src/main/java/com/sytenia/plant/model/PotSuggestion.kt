/*
 * Groups repotting advice as non-null lists of pots, steps, aftercare tips, risks and advantages,
 * plus when-to-repot text.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class PotSuggestion(
    val recommendedFlowerPot: List<String>,
    val repottingSteps: List<String>,
    val afterRepotTips: List<String>,
    val riskReminder: List<String>,
    val advantageTips: List<String>,
    val whenToRepot: String
) : Serializable
