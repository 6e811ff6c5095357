/*
 * One page of plant notes; last flags the final page.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class PlantNoteList(val content: MutableList<PlantNote>,
                         val last: Boolean): Serializable
