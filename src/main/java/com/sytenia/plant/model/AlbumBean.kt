package com.sytenia.plant.model

import android.net.Uri

import java.io.Serializable

/**
 * Pairs a Uri with its file path; data-class equality compares both.
 */
data class AlbumBean(val uri: Uri, val filePath: String) : Serializable
