/*
 * Loads pages of articles from the API and then resolves an image URL for each article. getTagList
 * chooses the page from isRefresh and fetches it on the IO dispatcher. A reply starting with "{"
 * counts as a failure; any other reply is decrypted, parsed, posted to commonProblemListLiveData,
 * and its content handed to getProblemsCdnUrl. That method fills showUrl on the same article
 * objects, caching each URL in SPUtils, then signals refreshImgLiveData. Set isRefresh and
 * articleTag before calling getTagList.
 */
package com.sytenia.plant.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.sytenia.plant.R
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.KeyManager
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.sp.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticleViewModel : BaseViewModel() {

    private val tag = "Article"
    /**
     * Zero-based page index that tracks the last page that loaded, because every failed next-page
     * load undoes its increment.
     */
    private var page = 0
    var isRefresh = true
    val commonProblemList: MutableList<CommonProblemModel> = mutableListOf()
    val commonProblemListLiveData = MutableLiveData<CommonProblemList>()
    val refreshImgLiveData = UnPeekLiveData<Boolean>()
    var articleTag: String = ""

    fun getTagList(pageSize: Int) {
        if (isNetworkAvailable(true)) {
            // A refresh restarts at page 0. Otherwise the index moves forward, say from 2 to 3,
            // and any failure below steps it back to 2, so a retry asks for page 3 again.
            if (isRefresh) {
                page = 0
            } else {
                page++
            }
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val apiData = AguClient.getApiService().articleList(page, pageSize, "organicGarden", articleTag)
                    // Parsing runs on Main so the LiveData fields can be set through value, which
                    // needs the main thread.
                    withContext(Dispatchers.Main) {
                        val resultString = apiData.string()
                        // Only replies that do not start with "{" are decrypted and parsed.
                        if (resultString.startsWith("{")) {
                            if (!isRefresh) page--
                            errorMsgLiveData.value = ETApp.instance.getString(R.string.network_error)
                        } else {
                            val result = AesUtil.aesDecrypt(resultString)
                            StringUtils.logLongString(tag, "commonProblems - result: $result")
                            val json: CommonResult<CommonProblemList> =
                                Gson().fromJson(result, object : TypeToken<CommonResult<CommonProblemList>>() {}.type)
                            if (json.code == 0) {
                                // Observers get the list before any image URL is filled in;
                                // refreshImgLiveData tells them later to redraw the images.
                                commonProblemListLiveData.value = json.data
                                getProblemsCdnUrl(json.data.content)
                            } else if (!isRefresh) {
                                page--
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The catch may run on the IO thread, so the error goes out with postValue.
                    if (!isRefresh) page--
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                }
            }
        }
    }

    private fun getProblemsCdnUrl(articleList: List<CommonProblemModel>) {
        viewModelScope.launch(Dispatchers.IO) {
            articleList.forEach { article ->
                try {
                    // A non-empty cached value under the article's pic key skips the network call.
                    val cdnUrl = SPUtils.getString(article.pic, "")
                    if (cdnUrl.isEmpty()) {
                        val apiData = AguClient.getApiService().getCdnUrl(article.pic)
                        val resultString = apiData.string()
                        if (!resultString.startsWith("{")) {
                            val result = AesUtil.aesDecrypt(resultString)
                            StringUtils.logLongString(tag, "getProblemsCdnUrl - result: $result")
                            val json: CommonResult<String> =
                                Gson().fromJson(result, object : TypeToken<CommonResult<String>>() {}.type)
                            if (json.code == 0) {
                                SPUtils.saveString(article.pic, json.data)
                                // The pic key is added to the history that KeyManager loads and
                                // saves.
                                KeyManager.loadKeyHistory().apply {
                                    add(article.pic)
                                    KeyManager.saveKeyHistory(this)
                                }
                                article.showUrl = json.data
                            }
                        }
                    } else {
                        article.showUrl = cdnUrl
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Images are refreshed once, after every article has been handled.
            // postValue, because this runs off the main thread.
            refreshImgLiveData.postValue(true)
        }
    }

}
