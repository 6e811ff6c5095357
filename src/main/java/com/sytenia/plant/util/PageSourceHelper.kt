/*
 * Holds a mutable in-memory entrance value starting at 1, lost when the process ends.
 */
package com.sytenia.plant.util

object PageSourceHelper {
    var entrance = 1
    @JvmName("entrance") fun setEntrance(code: Int) { entrance = code }
}
