/*
 * Serializable holder for a mutable list of DiagnoseHistoryModel records plus a last flag.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class DiagnoseHistoryList(
    val content: MutableList<DiagnoseHistoryModel>,
    val last: Boolean,
) : Serializable
