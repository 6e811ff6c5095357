/*
 * Backs a screen that shows the saved city and its weather, a plant list and three article lists,
 * and reverse-geocodes coordinates into a city name. Every request runs on an IO coroutine and
 * reads the response body as a string. A body starting with "{" is treated as a failure. Any other
 * body is passed to AesUtil.aesDecrypt, parsed by Gson into a CommonResult, and accepted only when
 * its code is 0. The article loaders post their list first, then call getProblemsCdnUrl, which
 * fills showUrl on those same model objects and then fires a refresh LiveData so the UI re-reads
 * them. The stored user record in UserManager is shared state: getCity and user-triggered
 * getWeather write city and coordinates into it, and getLastCityInfo and getUserInfo read from it.
 */
package com.sytenia.plant.viewmodel

import android.location.Geocoder
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.extension.locale
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.CommonProblemList
import com.sytenia.plant.model.CommonProblemModel
import com.sytenia.plant.model.SearchList
import com.sytenia.plant.model.SearchModel
import com.sytenia.plant.model.WeatherModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.KeyManager
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.TimeUtils
import com.sytenia.plant.util.UserManager
import com.sytenia.plant.util.sp.SPUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * errorMsgLiveData and isLoading are used throughout but not declared here, so they come from
 * BaseViewModel; setting them with value is legal only on the main thread, while postValue works
 * from any thread.
 */
class MoreViewModel : BaseViewModel() {
    private val tag = "Care"

    val weatherLiveData = UnPeekLiveData<WeatherModel>()
    val cityLiveData = UnPeekLiveData<String>()
    val userIdData = MutableLiveData<String>()

    /**
     * Restores the city from the stored user, using "" when it is null, then refreshes the weather
     * silently. Because getWeather is called with isInitiative false from an IO thread, it never
     * touches isLoading.value. Missing stored coordinates make getWeather return without a
     * request.
     */
    fun getLastCityInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val user = UserManager.loadUserInfo()
            cityLiveData.postValue(user.city ?: "")
            getWeather(user.latitude, user.longitude)
        }
    }

    /**
     * isInitiative marks a user-triggered call: it also reverse-geocodes and saves the location,
     * drives isLoading, and reports failures. With false, a failure leaves no visible trace.
     */
    fun getWeather(latitude: Double?, longitude: Double?, isInitiative: Boolean = false) {
        // Both coordinates are required, so a half-known location fetches nothing.
        if (latitude == null || longitude == null) {
            Log.d(tag, "latitude longitude is null")
            return
        }
        // 后台线程中执行网络请求
        if (isInitiative) {
            // This geocoding coroutine and the weather coroutine below run side by side, so the
            // city and the weather can arrive in either order.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // 1. 创建 Geocoder 对象
                    val geocoder = Geocoder(ETApp.instance.applicationContext, Locale.getDefault())
                    // 2. 通过经纬度获取地址信息
                    val addresses = geocoder.getFromLocation(latitude, longitude, 1) // 1 表示返回的最大结果数
                    // 3. 处理返回的地址信息
                    if (addresses != null && addresses.isNotEmpty()) {
                        val address = addresses[0]
                        // locality can be null for some places; the null is then posted and saved
                        // as the city.
                        val cityName = address.locality // 获取城市名称
                        cityLiveData.postValue(cityName)
                        val user = UserManager.loadUserInfo()
                        user.city = cityName
                        user.latitude = latitude
                        user.longitude = longitude
                        // Saving the coordinates lets a later getLastCityInfo refetch the weather
                        // for this spot.
                        UserManager.saveUserInfo(user)
                    } else {
                        errorMsgLiveData.postValue("Address information not found.")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorMsgLiveData.postValue("Failed to obtain city information.")
                }
            }
        }
        if (isInitiative) {
            // This write uses value, so a call with isInitiative true must come from the main
            // thread.
            isLoading.value = true
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response: ResponseBody =
                    AguClient.apiService.getWeather(latitude.toString(), longitude.toString())

                // 切换到主线程处理结果
                withContext(Dispatchers.Main) {
                    if (isInitiative) {
                        isLoading.value = false
                    }
                    // 在主线程中处理网络请求的响应
                    val result = response.string()
                    // A body starting with "{" is taken as an unencrypted error reply. Only a
                    // user-triggered call shows network_error for it.
                    if (result.startsWith("{")) {
                        if (isInitiative) {
                            errorMsgLiveData.value = ETApp.instance.getString(R.string.network_error)
                        }
                    } else {
                        val result = AesUtil.aesDecrypt(result)
                        StringUtils.logLongString(tag, "getWeather - result: $result")
                        // The anonymous TypeToken subclass keeps the generic
                        // CommonResult<WeatherModel> type at runtime, so Gson builds the nested
                        // model rather than a plain map.
                        val type = object : TypeToken<CommonResult<WeatherModel?>?>() {}.type
                        val weatherResult: CommonResult<WeatherModel> = Gson().fromJson(result, type)
                        // A non-zero code is dropped without a message, and the previous weather
                        // stays on screen.
                        if (weatherResult.code == 0) {
                            weatherLiveData.value = weatherResult.data
                        }
                    }
                }
            } catch (e: Exception) {
                // This catches failures from the request, decryption or parsing. postValue is used
                // because the failure may be raised on the IO thread before the switch to Main.
                e.printStackTrace()
                if (isInitiative) {
                    isLoading.postValue(false)
                    errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                }
            }
        }
    }

    val care101List = mutableListOf<SearchModel>()
    val care101ListLiveData = MutableLiveData<SearchList>()

    /**
     * The three arguments to hotPlant are passed as fixed values. A non-zero code shows the
     * server's msg, falling back to network_error when msg is null.
     */
    fun getCare101() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = AguClient.apiService.hotPlant(0, 9, 5)
                val result = response.string()
                if (result.startsWith("{")) {
                    errorMsgLiveData.postValue(
                        ETApp.instance.getString(R.string.network_error)
                    )
                } else {
                    val result = AesUtil.aesDecrypt(result)
                    StringUtils.logLongString(tag, "getCare101 - result: $result")
                    val type = object : TypeToken<CommonResult<SearchList?>?>() {}.type
                    val plantResult: CommonResult<SearchList> = Gson().fromJson(result, type)
                    if (plantResult.code == 0) {
                        care101ListLiveData.postValue(plantResult.data)
                    } else {
                        errorMsgLiveData.postValue(
                            plantResult.msg ?: ETApp.instance.getString(R.string.network_error)
                        )
                    }
                }
            } catch (e: Exception) {
                // Exceptions are only printed, so the observer receives neither data nor an error.
                e.printStackTrace()
            }
        }
    }

    val plantHacksLiveData = MutableLiveData<CommonProblemList>()

    /**
     * Loads the first page of "plantHack" articles, then resolves their pictures under the
     * "plantHack" key, which maps to refreshHacksLiveData.
     */
    fun getPlantHacks() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = AguClient.apiService.articleList(0, 9, "plantHack", null)
                val result = response.string()
                if (result.startsWith("{")) {
                    errorMsgLiveData.postValue(
                        ETApp.instance.getString(R.string.network_error)
                    )
                } else {
                    val result = AesUtil.aesDecrypt(result)
                    StringUtils.logLongString(tag, "getPlantHacks - result: $result")
                    val type = object : TypeToken<CommonResult<CommonProblemList?>?>() {}.type
                    val problemResult: CommonResult<CommonProblemList> = Gson().fromJson(result, type)
                    if (problemResult.code == 0) {
                        // The list is posted before its pictures are resolved. showUrl is filled
                        // later on these same objects, and the UI learns of it through the refresh
                        // signal.
                        plantHacksLiveData.postValue(problemResult.data)
                        // If data were null, dereferencing content would throw, and the catch
                        // below would swallow it.
                        getProblemsCdnUrl("plantHack", problemResult.data.content)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val organicGuideLiveData = MutableLiveData<CommonProblemList>()

    /**
     * Uses the "organicGarden" category for the request but the "organic" key for the picture
     * pass, so refreshOrganicLiveData fires.
     */
    fun getOrganicGuide() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = AguClient.apiService.articleList(0, 9, "organicGarden", null)
                val result = response.string()
                if (result.startsWith("{")) {
                    errorMsgLiveData.postValue(
                        ETApp.instance.getString(R.string.network_error)
                    )
                } else {
                    val result = AesUtil.aesDecrypt(result)
                    StringUtils.logLongString(tag, "getOrganicGuide - result: $result")
                    val type = object : TypeToken<CommonResult<CommonProblemList?>?>() {}.type
                    val problemResult: CommonResult<CommonProblemList> = Gson().fromJson(result, type)
                    if (problemResult.code == 0) {
                        organicGuideLiveData.postValue(problemResult.data)
                        getProblemsCdnUrl("organic", problemResult.data.content)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads only stored values and makes no network call.
     */
    fun getUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val user = UserManager.loadUserInfo()
            userIdData.postValue(user.userId)
            cityLiveData.postValue(user.city ?: "")
        }
    }

    /**
     * Follows the same lookup and save as user-triggered getWeather, but also logs the country and
     * does not request the weather.
     */
    fun getCity(latitude: Double, longitude: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 1. 创建 Geocoder 对象
                val geocoder = Geocoder(ETApp.instance.applicationContext, Locale.getDefault())
                // 2. 通过经纬度获取地址信息
                val addresses = geocoder.getFromLocation(latitude, longitude, 1) // 1 表示返回的最大结果数
                // 3. 处理返回的地址信息
                if (addresses != null && addresses.isNotEmpty()) {
                    val address = addresses[0]
                    val cityName = address.locality // 获取城市名称
                    val countryName = address.countryName // 获取国家名称
                    Log.d(tag, "城市: $cityName, 国家: $countryName")
                    cityLiveData.postValue(cityName)
                    val user = UserManager.loadUserInfo()
                    user.city = cityName
                    user.latitude = latitude
                    user.longitude = longitude
                    UserManager.saveUserInfo(user)
                } else {
                    Log.d(tag, "未找到地址信息")
                    errorMsgLiveData.postValue("Address information not found.")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                errorMsgLiveData.postValue("Failed to obtain city information.")
            }
        }
    }

    val articleList = mutableListOf<CommonProblemModel>()
    val articleListLiveData = MutableLiveData<CommonProblemList>()
    /**
     * The caller sets this before each load. For example, true loads page 0; three later calls
     * with false load pages 1, 2 and 3.
     */
    var isArticlePageRefresh = true
    private var articlePage = 0

    /**
     * The page counter changes before the request is sent and keeps its new value whatever the
     * outcome.
     */
    fun getCareArticles(pageSize: Int) {
        if (isArticlePageRefresh) {
            articlePage = 0
        } else {
            articlePage++
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The "care" key passed on below is not matched explicitly in getProblemsCdnUrl;
                // it reaches the else branch and triggers refreshCareLiveData.
                val response = AguClient.apiService.articleList(articlePage, pageSize, "care", null)
                // 切换到主线程处理结果
                withContext(Dispatchers.Main) {
                    // 在主线程中处理网络请求的响应
                    val result = response.string()
                    if (result.startsWith("{")) {
                        errorMsgLiveData.value = ETApp.instance.getString(R.string.network_error)
                    } else {
                        val result = AesUtil.aesDecrypt(result)
                        StringUtils.logLongString(tag, "getCareArticles - result: $result")
                        val type = object : TypeToken<CommonResult<CommonProblemList?>?>() {}.type
                        val problemResult: CommonResult<CommonProblemList> = Gson().fromJson(result, type)
                        if (problemResult.code == 0) {
                            // Only the fetched page is posted here, replacing the previous value;
                            // the page is not appended to earlier ones.
                            articleListLiveData.value = problemResult.data
                            getProblemsCdnUrl("care", problemResult.data.content)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * These one-shot flags tell each list that showUrl values have been filled in and it should
     * redraw.
     */
    val refreshHacksLiveData = UnPeekLiveData<Boolean>()
    val refreshCareLiveData = UnPeekLiveData<Boolean>()
    val refreshOrganicLiveData = UnPeekLiveData<Boolean>()
    /**
     * Resolves each item's pic one after another. For each success, it caches the URL in SPUtils
     * under pic, records pic in the KeyManager history and sets showUrl. An encrypted reply with a
     * non-zero code, or a body starting with "{", skips just that item. An exception stops all
     * remaining items.
     */
    private fun getProblemsCdnUrl(type: String, problemList: List<CommonProblemModel>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                problemList.forEach { problem ->
                    val response = AguClient.apiService.getCdnUrl(problem.pic)
                    val result = response.string()
                    if (!result.startsWith("{")) {
                        val result = AesUtil.aesDecrypt(result)
                        StringUtils.logLongString(tag, "getProblemsCdnUrl - result: $result")
                        val typeToken = object : TypeToken<CommonResult<String?>?>() {}.type
                        val cdnResult: CommonResult<String> = Gson().fromJson(result, typeToken)
                        if (cdnResult.code == 0) {
                            SPUtils.saveString(problem.pic, cdnResult.data)
                            // The history is loaded and saved again for every item, so each key is
                            // stored before the next request begins.
                            val historyKeyList = KeyManager.loadKeyHistory()
                            historyKeyList.add(problem.pic)
                            KeyManager.saveKeyHistory(historyKeyList)
                            problem.showUrl = cdnResult.data
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Signal the matching list once every item has been tried
            if (problemList.isNotEmpty()) {
                // Any type other than "organic" or "plantHack", including "care", refreshes the
                // care list.
                when (type) {
                    "organic" -> refreshOrganicLiveData.postValue(true)
                    "plantHack" -> refreshHacksLiveData.postValue(true)
                    else -> refreshCareLiveData.postValue(true)
                }
            }
        }
    }

    /**
     * Sends the locale's country and the time zone from TimeUtils. A successful reply is only
     * decrypted and logged; no LiveData receives it.
     */
    fun userInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val country = locale.country
                val timeZone = TimeUtils.getTimeZone()
                val response = AguClient.apiService.getUserInfo(country, timeZone)
                val result = response.string()
                if (result.startsWith("{")) {
                    errorMsgLiveData.postValue(
                        ETApp.instance.getString(R.string.network_error)
                    )
                } else {
                    val result = AesUtil.aesDecrypt(result)
                    StringUtils.logLongString(tag, "userInfo - result: $result")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
