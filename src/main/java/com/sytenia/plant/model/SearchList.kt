/*
 * Serializable holder of a SearchModel list plus a last flag.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class SearchList(val content: List<SearchModel>, val last: Boolean) : Serializable
