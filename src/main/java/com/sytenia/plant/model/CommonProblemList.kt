/*
 * Serializable value holding a list of problem entries plus a boolean last flag.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class CommonProblemList(
        val content: List<CommonProblemModel>,
        val last: Boolean
) : Serializable
