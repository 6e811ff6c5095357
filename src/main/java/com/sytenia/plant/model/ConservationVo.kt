package com.sytenia.plant.model

import java.io.Serializable

/**
 * Pairs optional watering and fertilizing plans. Either plan may be null or replaced later.
 */
data class ConservationVo(var water: PlanModel?,var fertilizer: PlanModel?): Serializable
