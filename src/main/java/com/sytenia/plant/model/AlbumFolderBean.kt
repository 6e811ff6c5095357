/*
 * Serializable record of a folder's name, path and first AlbumBean.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class AlbumFolderBean(
    val folderName: String,
    val folderPath: String,
    val firstAlbum: AlbumBean
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var num = 1
}
