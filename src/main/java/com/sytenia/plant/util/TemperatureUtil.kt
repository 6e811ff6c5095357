/*
 * Converts Celsius to Fahrenheit as C × 9 / 5 + 32, so 100 gives 212.
 */
package com.sytenia.plant.util

object TemperatureUtil {
    fun celsiusToFahrenheit(celsius: Double): Double {
        return celsius * 9 / 5 + 32
    }
}
