/*
 * Walks a list of search results and stamps each one with the search key and a showUrl. An item's
 * first object key is looked up in SPUtils and any cached URL found there is reused. On a miss,
 * the first gallery image is cached under that key, the key is appended to KeyManager's history,
 * and the image becomes the showUrl. Items without object keys use their first gallery image
 * without caching it.
 */
package com.sytenia.plant.viewmodel

import com.sytenia.plant.model.SearchModel
import com.sytenia.plant.util.KeyManager
import com.sytenia.plant.util.sp.SPUtils

/**
 * 设置搜索结果的展示图片地址，优先使用已缓存的地址
 */
internal class CopyRightsS3Task(
    private val list: List<SearchModel>,
    private val searchKey: String,
) {
    operator fun invoke() {
        list.forEach {
            it.apply {
                this.searchKey = this@CopyRightsS3Task.searchKey
                if (gallery.isNotEmpty()) {
                    if (!objKeys.isNullOrEmpty()) {
                        // An empty string from this lookup is what marks the key as not yet
                        // cached.
                        val cdnUrl = SPUtils.getString(objKeys[0], "")
                        if (cdnUrl.isEmpty()) {
                            SPUtils.saveString(objKeys[0], gallery[0])
                            val keyList = KeyManager.loadKeyHistory()
                            keyList.add(objKeys[0])
                            KeyManager.saveKeyHistory(keyList)
                            showUrl = gallery[0]
                        } else {
                            showUrl = cdnUrl
                        }
                    } else {
                        showUrl = gallery[0]
                    }
                } else {
                    // With no gallery images the URL is set to empty, overwriting any earlier
                    // value.
                    showUrl = ""
                }
            }
        }
    }
}
