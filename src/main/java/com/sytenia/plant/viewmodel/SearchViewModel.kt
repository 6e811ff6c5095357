/*
 * Backs a plant search screen with three paged lists (picked plants, trending plants and keyword
 * search results), adding a chosen search result to the user's plants, and a locally stored
 * keyword history. Each list method moves its own page counter on the calling thread, then
 * requests that page on an IO coroutine. A body starting with "{" counts as a failure; any other
 * body goes through AesUtil.aesDecrypt and Gson into CommonResult, where code 0 means success.
 * Successful data goes to that list's LiveData, and a failure posts to errorMsgLiveData and steps
 * the page counter back. Nothing in this class adds to searchList, yet addPlant indexes into it,
 * so callers must keep it matching the rows on screen.
 */
package com.sytenia.plant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.collection.GrowingIO
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.model.SearchList
import com.sytenia.plant.model.SearchModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.SearchHistoryManager
import com.sytenia.plant.util.StringUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

@Suppress("NAME_SHADOWING", "PropertyName")
class SearchViewModel : BaseViewModel() {
    val tag = "SearchPage"
    /**
     * Passed unchanged to plantSearch; it stays null until setType is called.
     */
    var type: Int? = null
    fun setType(value: Int) { type = value }

    //
    // Search history
    //
    var historyList: MutableList<String> = ArrayList()

    //
    // Pick plants
    //
    private var pickPageSize: Int = 10
    /**
     * Chooses whether the next getPickList restarts at page 0 or asks for the following page;
     * pickList itself is never written here.
     */
    var isPickRefresh: Boolean = true
    val pickList: MutableList<SearchModel> = ArrayList()
    private var pickPage = 0
    val pickListLiveData = MutableLiveData<SearchList>()

    /**
     * Replaces the in-memory history with the stored copy, so entries added but not saved are
     * discarded.
     */
    fun loadHistory() {
        historyList.clear()
        historyList.addAll(SearchHistoryManager.loadSearchHistory())
    }

    // Picked plants are requested with tag 4
    fun getPickList() {
        // Only this list method checks connectivity, and it returns before the page counter moves,
        // so a refused call leaves paging as it was.
        if (!isNetworkAvailable(true)) {
            return
        }
        // The counter moves before the request is launched. With isPickRefresh false and pickPage
        // at 2, this call asks for page 3.
        if (isPickRefresh) {
            pickPage = 0
        } else
            pickPage++
        val requestedPage = pickPage
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responsebody = AguClient.apiService.hotPlant(
                        pickPage,
                        pickPageSize,
                        4
                ).run {
                    string()
                }
                // Bodies starting with "{" are never decrypted; the screen gets the generic
                // network error instead.
                if (responsebody.startsWith("{")) {
                    withContext(Dispatchers.Main) {
                        // Page 0 is never decremented, so the counter cannot go below zero. Page 3
                        // failing while pickPage is still 3 resets it to 2, and the next load
                        // retries page 3.
                        if (requestedPage > 0 && pickPage == requestedPage) pickPage--
                    }
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    return@launch
                }
                val result = AesUtil.aesDecrypt(responsebody)
                StringUtils.logLongString(tag, "getPickList - result: $result")
                val searchListType = object : TypeToken<CommonResult<SearchList>>() {}.type
                val searchList = Gson().fromJson<CommonResult<SearchList>>(
                        result, searchListType
                )
                if (searchList.code == 0) {
                    pickListLiveData.postValue(searchList.data)
                } else {
                    withContext(Dispatchers.Main) {
                        if (requestedPage > 0 && pickPage == requestedPage) pickPage--
                    }
                    // Falls back to the generic message when the server sends no msg. Search and
                    // trending post msg as-is.
                    errorMsgLiveData.postValue(
                            searchList.msg ?: ETApp.instance.getString(R.string.network_error)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Catches request, decryption and parsing failures alike. It switches to Main
                // because LiveData.value may only be set there.
                withContext(Dispatchers.Main) {
                    if (requestedPage > 0 && pickPage == requestedPage) pickPage--
                    errorMsgLiveData.value = ETApp.instance.getString(R.string.network_error)
                }
            }
        }
    }

    //
    // Search list
    //
    private var searchPageSize: Int = 20
    var isSearchRefresh = true
    val searchList: MutableList<SearchModel> = ArrayList()
    var searchKey: String? = null
    val searchListLiveData = MutableLiveData<SearchList>()
    private var searchPage = 0
    /**
     * Unlike getPickList, this does not check connectivity first and relies on the catch block
     * when the request fails.
     */
    fun search() {
        if (isSearchRefresh) {
            searchPage = 0
        } else
            searchPage++
        val requestedPage = searchPage
        viewModelScope.launch(Dispatchers.IO) {
            try {
                FirebaseEventLogger.logEvent("search_plant")
                val responsebody = AguClient.apiService.plantSearch(
                        searchKey,
                        type,
                        searchPage,
                        searchPageSize
                ).run {
                    // The loading flag is cleared as soon as a response object arrives, before its
                    // body is read or parsed.
                    isLoading.postValue(false)
                    string()
                }
                if (responsebody.startsWith("{")) {
                    withContext(Dispatchers.Main) {
                        if (requestedPage > 0 && searchPage == requestedPage) searchPage--
                    }
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    return@launch
                }
                val result = AesUtil.aesDecrypt(responsebody)
                StringUtils.logLongString(tag, "search - result: $result")
                val searchListType = object : TypeToken<CommonResult<SearchList>>() {}.type
                val searchList = Gson().fromJson<CommonResult<SearchList>>(
                        result, searchListType
                )
                if (searchList.code == 0) {
                    // Results are stamped with the query and an image URL before they are posted,
                    // so observers never see unstamped rows. An empty key is stored when searchKey
                    // is null.
                    getS3AndSetSearchKey(searchList.data.content, searchKey ?: "")
                    searchListLiveData.postValue(searchList.data)
                    FirebaseEventLogger.logEvent("search_result")
                } else {
                    withContext(Dispatchers.Main) {
                        if (requestedPage > 0 && searchPage == requestedPage) searchPage--
                    }
                    errorMsgLiveData.postValue(searchList.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    if (requestedPage > 0 && searchPage == requestedPage) searchPage--
                    isLoading.value = false
                    errorMsgLiveData.value = ETApp.instance.getString(R.string.network_error)
                }
            }
        }
    }

    /**
     * Stamps every result with the query that produced it. The first gallery image becomes
     * showUrl, or "" when the gallery is empty. This runs in the calling coroutine, before the
     * list is posted.
     */
    private fun getS3AndSetSearchKey(
        list: List<SearchModel>,
        searchKey: String
    ) {
        run {
            for (searchModel in list) {
                searchModel.searchKey = searchKey
                if (searchModel.gallery.isNotEmpty()) {
                    searchModel.showUrl = searchModel.gallery[0]
                } else searchModel.showUrl = ""
            }
        }
    }

    /**
     * Moves the keyword to the front of the history. Saving "b" into [a, b, c] gives [b, a, c]. A
     * new keyword is added at the front without removing anything, except when the list is full.
     */
    fun saveHistory(searchKey: String) {
        var index = -1
        var count = 0
        for (keyword in historyList) {
            if (keyword == searchKey) {
                index = count
            }
            count++
        }
        if (index > -1) {
            historyList.removeAt(index)
        } else {
            // A new keyword drops the oldest entry only when the list holds exactly 10, which
            // keeps a list filled through this method at 10.
            if (historyList.size == 10) {
                historyList.removeAt(historyList.size - 1)
            }
        }
        historyList.add(0, searchKey)
        // The whole list is persisted on every save, not just the changed entry.
        SearchHistoryManager.saveSearchHistory(historyList)
    }

    //
    // Add plant
    //
    val addPositionLiveData = MutableLiveData<Int>()
    /**
     * Sets isLoading with .value, so this must be called on the main thread. The resulting
     * position is posted to addPositionLiveData.
     */
    fun addPlant(position: Int) {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // An out-of-range position throws inside the try, so it shows up as the generic
                // network error.
                val plantCommonName = searchList[position].id
                val body = AguClient.apiService.addPlant(
                        "",
                        plantCommonName, null, null, null
                )
                // The body is read, decrypted and parsed on Main. Anything thrown in this block
                // propagates to the outer catch.
                withContext(Dispatchers.Main) {
                    isLoading.value = false
                    val responsebody = body.string()
                    StringUtils.logLongString(tag, "addPlant - responseBody: $responsebody")
                    if (responsebody.startsWith("{")) {
                        errorMsgLiveData.value = ETApp.instance.getString(R.string.network_error)
                        return@withContext
                    }
                    val result = AesUtil.aesDecrypt(responsebody)
                    StringUtils.logLongString(tag, "addPlant - result: $result")
                    val addPlantType = object : TypeToken<CommonResult<PlantModel>>() {}.type
                    val addPlant = Gson().fromJson<CommonResult<PlantModel>>(
                            result, addPlantType
                    )
                    // A non-zero code clears loading and posts nothing, so the screen gets no
                    // error message in that case.
                    if (addPlant.code == 0) {
                        addPositionLiveData.value = position
                        // Reports the plant count returned by the server as a GrowingIO visitor
                        // attribute.
                        GrowingIO.getInstance().setVisitor(
                                JSONObject().apply {
                                    put("myPlantsNum", addPlant.data.plantSum.toString())
                                }
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isLoading.postValue(false)
                errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
            }
        }
    }

    //
    // Trending plants, requested with tag 3
    //
    private var trendingPageSize: Int = 20

    var isTrendingRefresh = true
    private var trendingPage = 0
    val trendingList: MutableList<SearchModel> = ArrayList()
    val trendingListLiveData = MutableLiveData<SearchList>()
    /**
     * Works like getPickList but requests 20 plants per page with tag 3. It does not check
     * connectivity first and posts the server msg even when it is null.
     */
    fun getTrendingPlant() {
        if (isTrendingRefresh) {
            trendingPage = 0
        } else
            trendingPage++
        val requestedPage = trendingPage
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responsebody = AguClient.apiService.hotPlant(
                        trendingPage,
                        trendingPageSize,
                        3
                ).run {
                    string()
                }
                if (responsebody.startsWith("{")) {
                    withContext(Dispatchers.Main) {
                        // Same rollback rule as the other lists: only a failed page above 0 that
                        // is still current is stepped back.
                        if (requestedPage > 0 && trendingPage == requestedPage) trendingPage--
                    }
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                    return@launch
                }
                val result = AesUtil.aesDecrypt(responsebody)
                StringUtils.logLongString(tag, "getTrendingPlant - result: $result")
                val searchListType = object : TypeToken<CommonResult<SearchList>>() {}.type
                val searchList = Gson().fromJson<CommonResult<SearchList>>(
                        result, searchListType
                )
                if (searchList.code == 0) {
                    trendingListLiveData.postValue(searchList.data)
                } else {
                    withContext(Dispatchers.Main) {
                        if (requestedPage > 0 && trendingPage == requestedPage) trendingPage--
                    }
                    errorMsgLiveData.postValue(searchList.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    if (requestedPage > 0 && trendingPage == requestedPage) trendingPage--
                    errorMsgLiveData.value = ETApp.instance.getString(R.string.network_error)
                }
            }
        }
    }
}
