/*
 * Serializable record of one run, with distance and pace kept as text.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class RunningRecord(
    val distance: String, val duration: Int, val pace: String, val timeMillis: Long,
) : Serializable {
    /**
     * Prints every field except timeMillis.
     */
    override fun toString(): String {
        return "RunningRecord(distance='$distance', duration=$duration, pace='$pace')"
    }
}
