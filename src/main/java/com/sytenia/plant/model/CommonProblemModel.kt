/*
 * Serializable record of one problem entry; only showUrl and tag can be reassigned after
 * construction, and only they may be null.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class CommonProblemModel(
        val id: String,
        val pic: String,
        val title: String,
        val desc: String,
        val subTitle: String,
        val subDesc: String,
        val content: String,
        var showUrl: String?,
        var tag: String?
) : Serializable
