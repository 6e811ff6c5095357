/*
 * Holds an image's address, source and license details; only showUrl can be reassigned after it is
 * built.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class ImgCopyRight(
    val url: String?,
    val objKey: String?,
    val source: Int,
    val citation: String?,
    val licenseName: String?,
    val licenseUrl: String?,
    val thirdUrl: String?,
    val thirdUrl2: String?,
    var showUrl: String
):Serializable
