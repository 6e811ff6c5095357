/*
 * Resolves each note's picture keys into display URLs on a coroutine in viewModelScope and
 * collects them in note.showPics. For every key it first reads a URL cached in SPUtils under that
 * key. On a miss it asks AguClient for the URL, AES-decrypts the body, parses it with Gson as
 * CommonResult<String>, caches the data under the key and appends the key to KeyManager's history.
 * refreshNoteCdnLiveData is posted true so observers redraw the notes.
 */
package com.sytenia.plant.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.PlantNote
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.KeyManager
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.sp.SPUtils
import kotlinx.coroutines.launch

//获取笔记图片CDN URL
fun PlantDetailViewModel.noteCdnUrlRequest(list: List<PlantNote>) {
    viewModelScope.launch {
        try {
            list.forEachIndexed { index, note ->
                if (note.pics.isNullOrEmpty()) return@forEachIndexed
                // showPics is replaced on each call, so calling again does not pile up duplicate
                // URLs.
                note.showPics = ArrayList()
                for (key in note.pics ?: return@forEachIndexed) {
                    // An empty result is treated as a cache miss, because "" is the default passed
                    // here.
                    var cdnUrl = SPUtils.getString(key, "")
                    if (cdnUrl.isEmpty()) {
                        val response = AguClient.apiService.getCdnUrl(key)
                        val encryptStr = response.string()
                        // A body that starts with "{" is plain JSON rather than the encrypted
                        // text, so this key is skipped and the note gets no URL for it.
                        if (encryptStr.startsWith("{")) {
                            continue
                        }
                        val json = AesUtil.aesDecrypt(encryptStr)
                        val message = "getNoteCdnUrl - result: $json"
                        StringUtils.logLongString(tag, message)
                        val result = Gson().fromJson<CommonResult<String>>(
                            json,
                            object : TypeToken<CommonResult<String>>() {}.type
                        )
                        // A non-zero code leaves the key uncached, so a later call requests it
                        // again.
                        if (result.code == 0) {
                            //缓存起来,caceh中以图片keyCode为Key存储
                            SPUtils.saveString(key, result.data)
                            val md5KeyList = KeyManager.loadKeyHistory()
                            md5KeyList.add(key)
                            KeyManager.saveKeyHistory(md5KeyList)
                            //读取到最后一条笔记的图片才刷新UI
                            note.showPics?.add(result.data)
                            // The last note's pictures post a refresh, once for each picture
                            // of it that resolves; one more is posted after the loop.
                            if (index == list.size - 1) {
                                refreshNoteCdnLiveData.postValue(true)
                            }
                        }
                    } else {
                        //URL有缓存
                        //读取到最后一条笔记的图片才刷新UI
                        note.showPics?.add(cdnUrl)
                        if (index == list.size - 1) {
                            refreshNoteCdnLiveData.postValue(true)
                        }
                    }
                }
            }
            // This is posted even for an empty list or notes without pictures, so observers get a
            // refresh whenever the loop ends without an exception.
            refreshNoteCdnLiveData.postValue(true)
        } catch (e: Exception) {
            // Any network or parse failure stops the remaining keys; showPics keeps the URLs added
            // so far and the final refresh is not posted.
            e.printStackTrace()
        }
    }
}
