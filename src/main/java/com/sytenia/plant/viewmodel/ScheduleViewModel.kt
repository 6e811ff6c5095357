/*
 * The view model drives a two-tab schedule screen: it builds and recolours the tab headers, loads
 * today's and upcoming plans, resolves each plan's image URL, and marks plans complete one at a
 * time or in bulk. Every API reply takes the same path. A body starting with "{" is shown through
 * errorMsgLiveData as the generic network error. Any other body is AES-decrypted, logged, parsed
 * with Gson and published on LiveData. Image URLs are cached in SPUtils under their gallery value,
 * and each newly fetched key is added to KeyManager's history. completeAll ends by calling
 * getTodayPlan(true), and that call clears the loader completeAll switched on.
 */
package com.sytenia.plant.viewmodel

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.PlanModel
import com.sytenia.plant.model.TodayPlanList
import com.sytenia.plant.model.UpcomingDateModel
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.DynamicKeyDeserializer
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.KeyManager
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.sp.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ScheduleViewModel: BaseViewModel() {

    /**
     * Log tag passed to every StringUtils.logLongString call in this class.
     */
    private val tag = "Schedule"

    /**
     * completeSchedule reads this list by position but this class never fills it, so callers must
     * keep it in the same order as the rows shown.
     */
    val todayList = mutableListOf<PlanModel>()
    /**
     * Receives the whole parsed TodayPlanList; the image URLs inside it may still be filled in
     * after it is emitted.
     */
    val todayListLiveData = MutableLiveData<TodayPlanList>()

    val upcomingList = mutableListOf<PlanModel>()
    /**
     * Emitted before getUpcomingCdnUrl has filled the records' showUrl values;
     * preparedShowUpcomingImgLiveData tells when that pass ended.
     */
    val upcomingListLiveData = MutableLiveData<List<UpcomingDateModel>>()

    /**
     * Carries the todayList index whose state and planTime were just replaced with the server's
     * values.
     */
    val completePositionLiveData = UnPeekLiveData<Int>()

    /**
     * Set to true after an image URL pass ends, so observers know when to redraw images on models
     * they already hold.
     */
    val preparedShowTodayImgLiveData = UnPeekLiveData<Boolean>()
    val preparedShowUpcomingImgLiveData = UnPeekLiveData<Boolean>()
    //  创建顶部tab
    fun createTab(context: FragmentActivity?, tab: TabLayout.Tab?, position: Int) {
        // A null tab or activity returns without building a custom view.
        tab ?: return
        context?: return
        val tabBinding = View.inflate(context, R.layout.item_home_tab, null)
        val tv_tab = tabBinding.findViewById<TextView>(R.id.tv_tab)
        // Position 0 is the Today tab; any other position gets the Upcoming label.
        if (position == 0) {
            tv_tab.text = context.getString(R.string.today)
        } else {
            tv_tab.text = context.getString(R.string.upcoming)
        }
        // Position 0 starts in the white colour that updateTab uses for the selected state, and
        // the rest start in the theme colour, so tab 0 is drawn as selected at first.
        if (position == 0) {
            tv_tab.setTextColor(ContextCompat.getColor(tabBinding.context, R.color.white))
        } else {
            tv_tab.setTextColor(ContextCompat.getColor(tabBinding.context, R.color.color_theme))
        }
        tab.setCustomView(tabBinding)
    }
    //  tab选中状态更新颜色
    fun updateTab(tab: TabLayout.Tab?, selected: Boolean) {
        // Tabs without a custom view, such as ones createTab skipped, are left unchanged.
        if (tab?.customView!=null) {
            val tabBinding = tab.customView!!
            val tv_tab = tabBinding.findViewById<TextView>(R.id.tv_tab)
            if (selected) {
                tv_tab.setTextColor(ContextCompat.getColor(tabBinding.context, R.color.white))
            } else {
                tv_tab.setTextColor(ContextCompat.getColor(tabBinding.context, R.color.color_theme))
            }
        }
    }

    //  查询今日计划
    fun getTodayPlan(isRefresh: Boolean = false) {
        // The request runs on the IO dispatcher, then the work switches to Main so LiveData can be
        // set directly with value.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = AguClient.apiService.todayPlan("")
                withContext(Dispatchers.Main) {
                    // completeAll turned the loader on, and this refresh turns it off whatever the
                    // reply. Ordinary loads leave the loader unchanged.
                    if (isRefresh) {
                        isLoading().value = false
                    }
                    if (result!=null) {
                        val resultData = result.string()
                        // A body that starts with "{" is treated as an error reply and is never
                        // decrypted. For example, a body like {"code":500} shows the network error
                        // text.
                        if (resultData.startsWith("{")) {
                            errorMsgLiveData.value = ETApp.getInstance()
                                .getString(R.string.network_error)
                        } else {
                            val decryptData = AesUtil.aesDecrypt(resultData)
                            StringUtils.logLongString(tag, "getTodayPlan - result: $decryptData")
                            val reType = object : TypeToken<CommonResult<TodayPlanList>>() {}.type
                            val resultModel: CommonResult<TodayPlanList> = Gson().fromJson(decryptData, reType)
                            // Each non-null list starts its own URL lookup coroutine, so
                            // preparedShowTodayImgLiveData can be posted twice, once for water and
                            // once for fertilizer. The lookups set showUrl on the same PlanModel
                            // objects that are published on the next line.
                            resultModel.data.water?.let { getTodayCdnUrl(it) }
                            resultModel.data.fertilizer?.let { getTodayCdnUrl(it) }
                            todayListLiveData.value = resultModel.data
                        }
                    }
                }
            } catch (e: Exception) {
               // This catch covers network, decryption and parsing failures. Only the refresh path
               // clears the loader, using postValue because the failure may happen on either
               // dispatcher.
               e.printStackTrace()
               if (isRefresh) isLoading().postValue(false)
            }
        }
    }

    //  查询即将到来
    fun getUpcomingPlan() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = AguClient.apiService.upComingPlan("")
                withContext(Dispatchers.Main) {
                    if (result!=null) {
                        val resultData = result.string()
                        if (resultData.startsWith("{")) {
                            errorMsgLiveData.value = ETApp.getInstance()
                                .getString(R.string.network_error)
                        } else {
                            val decryptData = AesUtil.aesDecrypt(resultData)
                            StringUtils.logLongString(tag, "getUpcomingPlan - result: $decryptData")
                            // org.json reads the code and msg fields first, so Gson only parses
                            // the data value when the reply succeeded.
                            val resultModel = JSONObject(decryptData)
                            if (resultModel.getInt("code") == 0) {
                                // getString gives the data array as raw JSON text, which is parsed
                                // again below.
                                val returnData = resultModel.getString("data")
                                // The custom deserializer is registered for the exact type passed
                                // to fromJson below, so it handles the whole data value.
                                val gson = GsonBuilder()
                                    .registerTypeAdapter(object: TypeToken<List<UpcomingDateModel>>() {}.type, DynamicKeyDeserializer())
                                    .create()
                                val arrayType = object: TypeToken<List<UpcomingDateModel>>() {}.type
                                val data: List<UpcomingDateModel> = gson.fromJson(returnData, arrayType)
                                getUpcomingCdnUrl(data)
                                upcomingListLiveData.value = data
                            } else {
                                // optString returns an empty string when msg is missing, and then
                                // the generic network error is shown.
                                val msg = resultModel.optString("msg")
                                errorMsgLiveData.value = if (TextUtils.isEmpty(msg)) ETApp.getInstance()
                                    .getString(R.string.network_error) else msg
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // This path never turned the loader on, so a failure here is only printed.
                e.printStackTrace()
            }
        }
    }


    // 查询今日图片url
    private fun getTodayCdnUrl(list: List<PlanModel>) {
        // The lookups run one after another in a single IO coroutine, one request per uncached
        // gallery.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                list.forEach { planModel ->
                    if (planModel.gallery.isNotEmpty()) {
                        // An empty string from the cache means this gallery has no stored URL yet.
                        val localUrl = SPUtils.getString(planModel.gallery, "")
                        if (localUrl.isEmpty()) {
                            val result = AguClient.apiService.getCdnUrl(planModel.gallery)
                            if (result != null) {
                                val resultData = result.string()
                                // An error-style reply caches nothing and leaves showUrl unset, so
                                // the next load asks again.
                                if (!resultData.startsWith("{")) {
                                    val decryptData = AesUtil.aesDecrypt(resultData)
                                    StringUtils.logLongString(tag, "getTodayCdnUrl - result: $decryptData")
                                    val reType = object : TypeToken<CommonResult<String>>() {}.type
                                    val resultModel: CommonResult<String> = Gson().fromJson(decryptData, reType)
                                    if (resultModel.code == 0) {
                                        SPUtils.saveString(planModel.gallery, resultModel.data)
                                        // The gallery key is recorded in KeyManager's history only
                                        // after its URL was saved, through a full load, add and
                                        // save cycle for each item.
                                        val keyList = KeyManager.loadKeyHistory()
                                        keyList.add(planModel.gallery)
                                        KeyManager.saveKeyHistory(keyList)
                                        // showUrl is changed from the IO thread on objects that
                                        // were already published; observers redraw when the ready
                                        // flag arrives.
                                        planModel.showUrl = resultModel.data
                                    }
                                }
                            }
                        } else {
                            planModel.showUrl = localUrl
                        }
                    }
                }
                // The ready flag is posted once every plan was tried, whether its URL was
                // fetched, cached or missing. postValue is used because this code runs on the IO
                // dispatcher.
                preparedShowTodayImgLiveData.postValue(true)
            } catch (e: Exception) {
                // An exception ends the loop early, so later plans get no URL and the ready flag
                // is not posted.
                e.printStackTrace()
            }
        }
    }

    //  查询即将到来图片url
    private fun getUpcomingCdnUrl(list: List<UpcomingDateModel>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Walks every record of every date group, using the same cache-then-fetch steps as
                // the today lookup.
                list.forEach { model ->
                    model.records.forEach { record ->
                        if (record.gallery.isNotEmpty()) {
                            val localUrl = SPUtils.getString(record.gallery, "")
                            if (localUrl.isEmpty()) {
                                val result = AguClient.apiService.getCdnUrl(record.gallery)
                                if (result != null) {
                                    val resultData = result.string()
                                    if (!resultData.startsWith("{")) {
                                        val decryptData = AesUtil.aesDecrypt(resultData)
                                        StringUtils.logLongString(tag, "getUpcomingCdnUrl - result: $decryptData")
                                        val reType =
                                            object : TypeToken<CommonResult<String>>() {}.type
                                        val resultModel: CommonResult<String> =
                                            Gson().fromJson(decryptData, reType)
                                        if (resultModel.code == 0) {
                                            SPUtils.saveString(record.gallery, resultModel.data)
                                            val keyList = KeyManager.loadKeyHistory()
                                            keyList.add(record.gallery)
                                            KeyManager.saveKeyHistory(keyList)
                                            record.showUrl = resultModel.data
                                        }
                                    }
                                }
                            } else {
                                record.showUrl = localUrl
                            }
                        }
                    }
                }
                // Posted once every record was tried, as for the today list.
                preparedShowUpcomingImgLiveData.postValue(true)
            } catch (e: Exception) {
                // As with the today lookup, a failure stops the loop and skips the ready flag.
                e.printStackTrace()
            }
        }
    }

    //  修改计划状态为计划完成
    fun completeSchedule(position: Int) {
        // position must be a valid todayList index. A plan that is already complete returns at
        // once, without a request or a loader.
        if (todayList[position].state == "complete") {
            return
        }
        // This uses value, so the method must be called on the main thread.
        isLoading().value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The event is logged before the request, so it is recorded even if completion
                // then fails.
                FirebaseEventLogger.logEvent("schedule_complete", style = todayList[position].operationType)
                val result = AguClient.apiService.completeSchedule(todayList[position].plantId,
                    "complete",todayList[position].operationType)
                withContext(Dispatchers.Main) {
                    // The loader is cleared on Main whatever the reply contains.
                    isLoading().value = false
                    if (result!=null) {
                        val resultData = result.string()
                        if (resultData.startsWith("{")) {
                            errorMsgLiveData.value = ETApp.getInstance()
                                .getString(R.string.network_error)
                        } else {
                            val decryptData = AesUtil.aesDecrypt(resultData)
                            StringUtils.logLongString(tag, "completeSchedule - result: $decryptData")
                            val reType = object : TypeToken<CommonResult<PlanModel>>() {}.type
                            val resultModel: CommonResult<PlanModel> = Gson().fromJson(decryptData, reType)
                            if (resultModel.code == 0) {
                                // Only state and planTime are copied from the returned plan; its
                                // other fields are ignored.
                                todayList[position].state = resultModel.data.state
                                todayList[position].planTime = resultModel.data.planTime
                                completePositionLiveData.value = position
                            } else {
                                // A null msg falls back to the generic network error text.
                                errorMsgLiveData.value = resultModel.msg ?: ETApp.getInstance()
                                    .getString(R.string.network_error)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isLoading().postValue(false)
            }
        }
    }

    //  批量完成未完成且开启提醒的计划
    fun completeAll(operationList: List<PlanModel>, operationType: String) {
        isLoading().value = true
        // Only plans that are not complete and have notice switched on are sent. For example, from
        // [complete, pending with notice, pending without notice] only the second plan is sent.
        val planIdList = operationList.filter { it.state != "complete" && it.notice }

        // The ids are joined with commas, for example "12,15", and go to the same endpoint that
        // completes a single plan.
        val operationIds = planIdList.joinToString(",") { it.plantId }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                FirebaseEventLogger.logEvent("schedule_all_click", style = operationType)
                val result = AguClient.apiService.completeSchedule(operationIds,
                    "complete",operationType)
                // This method stays on IO, so every LiveData update here uses postValue.
                if (result!=null) {
                    val resultData = result.string()
                    if (resultData.startsWith("{")) {
                        isLoading().postValue(false)
                        errorMsgLiveData.postValue(ETApp.getInstance()
                            .getString(R.string.network_error))
                    } else {
                        val decryptData = AesUtil.aesDecrypt(resultData)
                        StringUtils.logLongString(tag, "completeAll - result: $decryptData")
                        val reType = object : TypeToken<CommonResult<PlanModel>>() {}.type
                        val resultModel: CommonResult<PlanModel> = Gson().fromJson(decryptData, reType)
                        if (resultModel.code == 0) {
                            FirebaseEventLogger.logEvent("schedule_all_complete", style = operationType)
                            // The loader stays on after success, and getTodayPlan(true) clears it
                            // once the refreshed list arrives. The list is fetched again instead
                            // of patching todayList.
                            getTodayPlan(true)
                        } else {
                            // On a failure code the loader is cleared here, because no refresh
                            // follows.
                            isLoading().postValue(false)
                            errorMsgLiveData.postValue(resultModel.msg ?: ETApp.getInstance()
                                .getString(R.string.network_error) )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure before or during the request still clears the loader that was set at
                // the start.
                isLoading().postValue(false)
            }
        }
    }

}
