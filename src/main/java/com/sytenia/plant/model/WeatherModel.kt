/*
 * Holds current, highest and lowest temperatures with a weather-type string.
 */
package com.sytenia.plant.model

import java.io.Serializable

/**
 * All four fields are required, non-null and read-only.
 */
data class WeatherModel(

        /**  当前温度  */
        val temperature: Double,

        /**  最高温  */
        val max: Double,

        /**  最低温  */
        val min: Double,

        /**
         * 天气类型
         */
        val skycon: String
) : Serializable
