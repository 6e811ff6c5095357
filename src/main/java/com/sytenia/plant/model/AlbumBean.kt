package com.sytenia.plant.model

import android.net.Uri

import java.io.Serializable

/**
 * Pairs a Uri with its file path; data-class equality compares both. Uri is not Serializable, so
 * its text is written instead and parsed back when the bean is read.
 */
data class AlbumBean(@Transient val uri: Uri, val filePath: String) : Serializable {
    private val uriText = uri.toString()
    private fun readResolve(): Any = AlbumBean(Uri.parse(uriText), filePath)
}
