package com.sytenia.plant.model

/**
 * 即将到来的日期
 */
data class UpcomingDateModel(
        val date: String,
        val records: List<PlanModel>
)
