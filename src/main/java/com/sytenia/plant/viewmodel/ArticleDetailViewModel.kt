/*
 * Loads an article by id, decrypts the response and publishes it, then turns image keys into URLs
 * and sends user feedback. Every request runs on Dispatchers.IO in viewModelScope. Each response
 * body is AES-decrypted and parsed by Gson into CommonResult before its code is checked.
 * articleDetail stores the id that feedback later sends, so feedback should follow articleDetail.
 * Resolved URLs are saved in SPUtils under their key, and the key is appended to KeyManager's
 * history.
 */
package com.sytenia.plant.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.ArticleDetailResult
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.ArticleDetailItemModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.KeyManager
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.sp.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArticleDetailViewModel : BaseViewModel() {
    private val tag = "ArticleDetail"
    val contentList: MutableList<ArticleDetailItemModel> = mutableListOf()

    val articleResultLiveData = UnPeekLiveData<ArticleDetailResult>()
    val topImgLiveData = UnPeekLiveData<String>()
    val contentImgPosLiveData = UnPeekLiveData<Int>()
    val feedbackLiveData = UnPeekLiveData<Int>()

    /**
     * Set by articleDetail before the network check, so feedback uses the last requested id even
     * when that request was skipped. It is empty until then.
     */
    private var articleId = ""

    fun articleDetail(id: String) {
        articleId = id
        // When isNetworkAvailable reports no network, this returns early and no request is made.
        if (!isNetworkAvailable(true)) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = AguClient.apiService.articleDetail(id).string()
                // Bodies are expected to be encrypted text. One starting with '{' is treated as a
                // failure and is never decrypted.
                if (result.startsWith("{")) {
                    errorMsgLiveData.postValue(ETApp.instance.getString(
                        R.string.network_error)
                    )
                    return@launch
                }
                val decryptResult = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "articleDetail - result: $decryptResult")
                // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                // CommonResult with ArticleDetailResult data.
                val articleType = object : TypeToken<CommonResult<ArticleDetailResult>>() {}.type
                val articleResult: CommonResult<ArticleDetailResult> = Gson().fromJson(decryptResult, articleType)
                // Only code 0 counts as success. On any exception a network error is posted to
                // errorMsgLiveData.
                if (articleResult.code == 0) {
                    articleResultLiveData.postValue(articleResult.data)
                    // Image URLs are resolved only after the article is posted, so the UI first
                    // gets the article and receives URL updates later.
                    articleResult.data.img?.let {
                        getTopCdnUrl(it)
                    }
                    // Each template-4 item gets its own coroutine. The index is the item's
                    // position in inContent, and it is reported back through
                    // contentImgPosLiveData.
                    articleResult.data.inContent.forEachIndexed { index, item ->
                        if (item.template == 4) {
                            getContentCdnUrl(index, item)
                        }
                    }
                } else {
                    // A null msg falls back to the generic network error text.
                    errorMsgLiveData.postValue(articleResult.msg
                        ?: ETApp.instance.getString(R.string.network_error)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
            }
        }
    }

    private fun getTopCdnUrl(key: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A non-empty cached URL stored under the key skips the request. The empty default
            // means the key is not cached.
            val cdnCache = SPUtils.getString(key, "")
            if (cdnCache.isNotEmpty()) {
                topImgLiveData.postValue(cdnCache)
                return@launch
            }

            try {
                val result = AguClient.apiService.getCdnUrl(key).string()
                // Failures here post no error, so topImgLiveData simply receives nothing.
                if (result.startsWith("{")) {
                    return@launch
                }
                val decryptResult = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "getCdnUrl - result: $decryptResult")
                val cdnType = object : TypeToken<CommonResult<String>>() {}.type
                val cdnResult: CommonResult<String> = Gson().fromJson(decryptResult, cdnType)
                if (cdnResult.code == 0) {
                    SPUtils.saveString(key, cdnResult.data)
                    // The key is appended to the history each time it is fetched, and duplicates
                    // are not filtered here.
                    val keyList = KeyManager.loadKeyHistory()
                    keyList.add(key)
                    KeyManager.saveKeyHistory(keyList)
                    topImgLiveData.postValue(cdnResult.data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getContentCdnUrl(position: Int, item: ArticleDetailItemModel) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // showUrl is replaced with a fresh list only when there are keys. For an empty
                // content list it keeps its previous value.
                if (item.content.isNotEmpty()) {
                    item.showUrl = mutableListOf()
                }
                // Keys are fetched one after another in this coroutine, so URLs are added in key
                // order. For example, with three keys the position is posted only when the key at
                // index 2 succeeds.
                item.content.forEachIndexed { index, key ->
                    val result = AguClient.apiService.getCdnUrl(key).string()
                    if (result.startsWith("{")) {
                        // This skips only the current key, and the remaining keys are still
                        // fetched.
                        return@forEachIndexed
                    }
                    val decryptResult = AesUtil.aesDecrypt(result)
                    StringUtils.logLongString(tag, "getCdnUrl - result: $decryptResult")
                    val cdnType = object : TypeToken<CommonResult<String>>() {}.type
                    val cdnResult: CommonResult<String> = Gson().fromJson(decryptResult, cdnType)
                    if (cdnResult.code == 0) {
                        SPUtils.saveString(key, cdnResult.data)
                        val keyList = KeyManager.loadKeyHistory()
                        keyList.add(key)
                        KeyManager.saveKeyHistory(keyList)
                        item.showUrl?.add(cdnResult.data)
                        // If the last key fails, the position is not posted, even when earlier
                        // keys succeeded.
                        if (index == item.content.lastIndex) {
                            contentImgPosLiveData.postValue(position)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun feedback(evaluation: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The article id comes from the most recent articleDetail call. The four trailing
                // arguments are sent as null.
                val result = AguClient.apiService.feedback(
                    "articlePage",
                    evaluation,
                    articleId,
                    null,
                    null,
                    null,
                    null
                ).string()
                if (result.startsWith("{")) {
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    return@launch
                }
                val decryptResult = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "feedback - result: $decryptResult")
                val feedType = object : TypeToken<CommonResult<String>>() {}.type
                val feedResult: CommonResult<String> = Gson().fromJson(decryptResult, feedType)
                if (feedResult.code == 0) {
                    // The evaluation passed in is posted back on success, so observers know which
                    // rating was accepted.
                    feedbackLiveData.postValue(evaluation)
                } else {
                    errorMsgLiveData.postValue(feedResult.msg
                        ?: ETApp.instance.getString(R.string.network_error)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
            }
        }
    }
}
