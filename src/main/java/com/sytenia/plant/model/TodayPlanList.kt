package com.sytenia.plant.model

import java.io.Serializable

/**
 * 今日计划
 */
data class TodayPlanList(

        /**  需要浇水  */
        val water: List<PlanModel>?,

        /**  需要施肥  */
        val fertilizer: List<PlanModel>?

) : Serializable
