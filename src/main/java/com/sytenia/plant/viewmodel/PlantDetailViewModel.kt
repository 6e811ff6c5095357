/*
 * Drives a plant detail screen. Each public method starts a coroutine on the IO dispatcher in
 * viewModelScope, calls one endpoint of AguClient.apiService, and reports back through LiveData
 * fields instead of return values. Most responses follow one path: a body that starts with a brace
 * counts as a failure; otherwise it goes through AesUtil.aesDecrypt, is logged, and Gson reads it
 * into a CommonResult where code 0 means success. myPlantInfoLiveData is the shared state. Later
 * calls read the plant id, log ids and care setups from its current value, so it must be filled
 * first, or empty strings and nulls are sent. Several results are passed on to further coroutines
 * that resolve CDN image addresses, and some calls are finished by handlers that run on the main
 * thread.
 */
package com.sytenia.plant.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.collection.GrowingIO
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.model.CheckImgCopyRightModel
import com.sytenia.plant.model.CommonProblemList
import com.sytenia.plant.model.CommonProblemModel
import com.sytenia.plant.model.ConservationModel
import com.sytenia.plant.model.DiagnoseModel
import com.sytenia.plant.model.ImgCopyRight
import com.sytenia.plant.model.PlanModel
import com.sytenia.plant.model.PlantBaseVo
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.model.PlantNote
import com.sytenia.plant.model.PlantNoteList
import com.sytenia.plant.model.PlantVerifyDiseaseModel
import com.sytenia.plant.model.SearchModel
import com.sytenia.plant.model.UrlWithIndex
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

/**
 * Errors reach observers through errorMsgLiveData and the busy state through isLoading, both from
 * BaseViewModel. Exceptions inside the coroutines are printed and then swallowed, so observers get
 * no error message for them.
 */
class PlantDetailViewModel : BaseViewModel() {
    /**
     * Log tag that is passed to StringUtils.logLongString along with each decrypted response.
     */
    internal val tag: String = "PlantDetail"

    val plantBaseInfoLiveData = MutableLiveData<PlantBaseVo>()
    internal var plantBaseInfo: PlantBaseVo? = null
    val myPlantInfoLiveData = MutableLiveData<PlantModel>()
    /**
     * Receives the id that the server gives a newly added plant. This UnPeekLiveData field and the
     * ones below it carry one result per completed request.
     */
    val addSuccessIdLiveData = UnPeekLiveData<String>()
    val topImgLiveData = MutableLiveData<String>()
    val updateConservationLiveData = UnPeekLiveData<Boolean>()
    val completeScheduleLiveData = UnPeekLiveData<PlanModel>()
    val snoozeScheduleLiveData = UnPeekLiveData<PlanModel>()
    val feedbackLiveData = UnPeekLiveData<Int>()
    val preparedShowImgLiveData = UnPeekLiveData<Boolean>()
    val refreshCopyrightIndexLiveData = UnPeekLiveData<UrlWithIndex>()
    val refreshCopyrightLastLiveData = UnPeekLiveData<Boolean>()
    val preparedShowDiseaseImgLiveData = UnPeekLiveData<Boolean>()
    val plantTreatmentHisChatLiveData = UnPeekLiveData<DiagnoseModel>()
    val updateCareLiveData = UnPeekLiveData<Boolean>()
    val causesCheckedLiveData = UnPeekLiveData<Boolean>()
    val checkCopyRightLiveData =
        UnPeekLiveData<CheckImgCopyRightModel>()
    /**
     * Holds only the three-note preview from getNotes. noteListLiveData below receives each page
     * that getNoteList loads.
     */
    val plantNoteLiveData = MutableLiveData<List<PlantNote>>()
    val noteListLiveData = MutableLiveData<PlantNoteList>()
    val noteList = mutableListOf<PlantNote>()
    val addNoteSuccessLiveData = UnPeekLiveData<Boolean>()
    val refreshNoteCdnLiveData = UnPeekLiveData<Boolean>()
    val galleryPathLivedata = UnPeekLiveData<String>()
    /**
     * Zero-based page that getNoteList asked for last. It steps back by one when a load-more
     * fails.
     */
    private var notePage: Int = 0
    private var notePageSize = 20
    /**
     * Set by the caller before each getNoteList call. True starts again from page 0; false asks
     * for the next page.
     */
    var isNoteRefresh: Boolean = true
    val commonProblemListLiveData = MutableLiveData<List<CommonProblemModel>>()
    val refreshProblemCdnLiveData = UnPeekLiveData<Boolean>()

    var inputPictures: String = ""
    /**
     * Plant id used by getMyPlantInfo and getPlantInfo. The other requests use the id stored in
     * myPlantInfoLiveData instead.
     */
    var id: String = ""
    var isMine = false
    /**
     * The explicit JVM name keeps this function's signature apart from the generated setter of the
     * id property, which would otherwise have the same JVM name.
     */
    @JvmName("idOf") fun setId(value: String) { id = value }
    /**
     * Renamed on the JVM for the same reason, since the isMine property already produces a getter
     * called isMine.
     */
    @JvmName("mine") fun isMine() = isMine
    var isFirst = false
    var isGoBackHome = false
    fun addPlant(plantId: String) {
        // Set with value rather than postValue, so addPlant must be called on the main thread. The
        // coroutine clears the flag with postValue.
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only the first input picture is sent. If there are none, or no plant info is
                // loaded yet, null is sent.
                val inputPicture =
                    if (myPlantInfoLiveData.value?.plantInfo?.inputPictures?.isNotEmpty() == true) myPlantInfoLiveData.value?.plantInfo?.inputPictures!!.get(
                        0
                    )
                    else null
                // The first argument is always null here. The plant log id and the disease model's
                // log id come from myPlantInfoLiveData, and each is null when that data is
                // missing.
                val response = AguClient.apiService.addPlant(
                    null,
                    plantId,
                    inputPicture,
                    myPlantInfoLiveData.value?.plantInfo?.plantLogId,
                    myPlantInfoLiveData.value?.plantVerifyDiseaseModel?.logId
                )
                val result = response.string()
                // A plain JSON body is an unencrypted error response
                if (result.startsWith("{")) return@launch errorMsgLiveData.postValue(ETApp.instance.getString(
                    R.string.network_error
                ))
                val decryptStr = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "addPlant - result: $decryptStr")
                val type = object : TypeToken<CommonResult<PlantModel>>() {}.type
                val addData = Gson().fromJson<CommonResult<PlantModel>>(decryptStr, type)
                if (addData.code == 0) {
                    // On code 0 the new id is posted, and the returned plantSum becomes the
                    // GrowingIO visitor attribute myPlantsNum, in string form.
                    addSuccessIdLiveData.postValue(addData.data.id)
                    //plants num update
                    GrowingIO.getInstance().setVisitor(JSONObject().apply {
                        put("myPlantsNum", "${addData.data.plantSum}")
                    })
                } else {
                    errorMsgLiveData.postValue(addData.msg ?: ETApp.instance.getString(R.string.network_error))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on every exit, including the early return for a plain JSON body and
                // swallowed exceptions, so the loading flag is always cleared.
                isLoading.postValue(false)
            }
        }
    }

    /**
     * With reloadConservation false, the whole model is replaced. With true, only the care setups
     * are copied into the model already held, which keeps its image addresses and disease data.
     */
    fun getMyPlantInfo(reloadConservation: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = AguClient.apiService.myPlantInfo(id)
                val result = response.string()
                if (result.startsWith("{")) return@launch errorMsgLiveData.postValue(ETApp.instance.getString(
                    R.string.network_error
                ))
                val decryptStr = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "getMyPlantInfo - result: $decryptStr")
                val type = object : TypeToken<CommonResult<PlantModel>>() {}.type
                val getData = Gson().fromJson<CommonResult<PlantModel>>(decryptStr, type)
                if (getData.code != 0) return@launch errorMsgLiveData.postValue(getData.msg ?: ETApp.instance.getString(R.string.network_error))
                if (!reloadConservation) {
                    val plantModel = getData.data
                    // Builds a PlantVerifyDiseaseModel from the saved plant's pictures, disease,
                    // log id and state. The slots this call has no data for are left null, and the
                    // flag is set to false.
                    val verifyDiseaseData = PlantVerifyDiseaseModel(
                        plantModel.plantDiseasePicture,
                        plantModel.plantInfo.inputPictures,
                        plantModel.plantInfo.showUrl,
                        null,
                        plantModel.disease,
                        null,
                        plantModel.logId,
                        null,
                        null,
                        null,
                        false,
                        plantModel.state
                    )
                    plantModel.plantVerifyDiseaseModel = verifyDiseaseData
                    // The CDN lookup starts in its own coroutine before the model is posted, so
                    // observers can receive the model before its image addresses are filled.
                    // Passing true also sets isMine.
                    getPlantInfoCdnUrl(plantModel.plantInfo, true)
                    myPlantInfoLiveData.postValue(plantModel)
                } else {
                    // The held model is changed in place and not posted again. Observers learn of
                    // the change only through updateConservationLiveData, which fires even when no
                    // model was held and nothing was copied.
                    myPlantInfoLiveData.value?.conservationSetups =
                        getData.data.conservationSetups
                    myPlantInfoLiveData.value?.conservationVo = getData.data.conservationVo
                    updateConservationLiveData.postValue(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getPlantInfoCdnUrl(plantBaseVo: PlantBaseVo, isMine: Boolean) {
        // isMine is written on the calling thread before the coroutine starts, so it reflects the
        // most recent call.
        this.isMine = isMine
        viewModelScope.launch(Dispatchers.IO) { plantInfoCdnUrlRequest(plantBaseVo, isMine) }
    }

    internal fun refreshCopyRight(conservationSetups: List<ImgCopyRight>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Any exception thrown by refreshCopyRightBody is printed and dropped here.
                refreshCopyRightBody(conservationSetups)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getCopyRightsS3(allSearch: List<SearchModel>, searchKey: String) {
        viewModelScope.launch(Dispatchers.IO) { CopyRightsS3Task(allSearch, searchKey)() }
    }

    fun getPlantInfo(diagnosePlantModel: PlantModel?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // basePlant is called with the id field and a null second argument. The response
                // and the optional diagnose model are then passed to the two-argument getPlantInfo
                // on the main thread.
                val response = AguClient.apiService.basePlant(id, null)
                withContext(Dispatchers.Main) { getPlantInfo(response, diagnosePlantModel) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Marks the loaded plant's schedule complete for operationType. This method clears the loading
     * flag only when an exception is thrown. Otherwise the response goes to
     * CompleteScheduleHandler on the main thread.
     */
    fun completeSchedule(operationType: String) {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = AguClient.apiService.completeSchedule(
                    myPlantInfoLiveData.value?.id ?: "",
                    "complete",
                    operationType
                )
                withContext(Dispatchers.Main) { CompleteScheduleHandler(this@PlantDetailViewModel, response).invoke() }
            } catch (e: Exception) {
                e.printStackTrace()
                isLoading.postValue(false)
            }
        }
    }

    /**
     * Same flow as completeSchedule, but with the "delay" action and a day count. The response and
     * operationType go to the two-argument snoozeSchedule on the main thread.
     */
    fun snoozeSchedule(operationType: String, day: Int) {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = AguClient.apiService.delay(
                    myPlantInfoLiveData.value?.id ?: "",
                    "delay",
                    operationType,
                    day
                )
                withContext(Dispatchers.Main) { snoozeSchedule(response, operationType) }
            } catch (e: Exception) {
                e.printStackTrace()
                isLoading.postValue(false)
            }
        }
    }

    fun feedback(evaluation: Int, logId: String) {
        // FeedbackTask runs inside the coroutine and receives the rating, the log id and this view
        // model.
        viewModelScope.launch(Dispatchers.IO) { FeedbackTask(evaluation, logId, this@PlantDetailViewModel)() }
    }

    /**
     * Does nothing unless the loaded plant has a disease model with input pictures. The old
     * inputShowUrl is replaced with a new empty list, and that same list is handed to
     * DiseaseCdnUrlTask as a MutableList to be filled.
     */
    fun getDiseaseInfoImg() {
        viewModelScope.launch(Dispatchers.IO) {
            myPlantInfoLiveData.value?.plantVerifyDiseaseModel?.let { verifyDiseaseData ->
                verifyDiseaseData.inputPictures?.let {
                    verifyDiseaseData.inputShowUrl = mutableListOf()
                    getDiseaseCdnUrl(it, verifyDiseaseData.inputShowUrl as MutableList<String>)
                }
            }
        }
    }

    private fun getDiseaseCdnUrl(inputPictures: List<String>, inputShowUrl: MutableList<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                DiseaseCdnUrlTask(inputPictures, this@PlantDetailViewModel, inputShowUrl)()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Asks for the treatment chat of the current diagnosis. It sends the disease's chatLogId and
     * the disease model's logId, each empty when missing, plus the plant id, which may be null.
     * The loading flag is cleared here only on an exception; otherwise the response goes to
     * plantTreatmentHisChatBody on the main thread.
     */
    fun plantTreatmentHisChat() {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = AguClient.apiService.plantTreatmentSolution(
                    myPlantInfoLiveData.value?.plantVerifyDiseaseModel?.disease?.chatLogId
                        ?: "",
                    myPlantInfoLiveData.value?.plantVerifyDiseaseModel?.logId ?: "",
                    myPlantInfoLiveData.value?.id
                )
                withContext(Dispatchers.Main) { plantTreatmentHisChatBody(response) }
            } catch (e: Exception) {
                e.printStackTrace()
                isLoading.postValue(false)
            }
        }
    }

    /**
     * Null arguments are passed through unchanged. The fifth value sent to updateCare is always 0.
     */
    fun updateCare(
        operationType: String,
        last: Long?,
        notice: Boolean?,
        timeCount: Int?,
        snooze: Int?,
    ) {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = AguClient.apiService.updateCare(
                    myPlantInfoLiveData.value?.id ?: "",
                    operationType,
                    notice,
                    timeCount,
                    0,
                    last,
                    snooze
                )
                // The loading flag is cleared as soon as the response arrives, before the body is
                // read or checked.
                isLoading.postValue(false)
                val result = response.string()
                if (result.startsWith("{")) return@launch errorMsgLiveData.postValue(ETApp.instance.getString(
                    R.string.network_error
                ))
                val decryptStr = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "updateCare - result: $decryptStr")
                val type = object : TypeToken<CommonResult<ConservationModel>>() {}.type
                val updateCareData = Gson().fromJson<CommonResult<ConservationModel>>(decryptStr, type)
                if (updateCareData.code == 0) {
                    //update data from myPlantInfo
                    myPlantInfoLiveData.value?.conservationSetups?.let { conservationSetups ->
                        for (item in conservationSetups) {
                            if (item.type == operationType) {
                                conservationSetups.remove(item)
                                break
                            }
                        }
                        conservationSetups.add(updateCareData.data)
                    }
                    // Posted even when no plant or setup list was held and nothing was replaced.
                    updateCareLiveData.postValue(true)
                } else {
                    errorMsgLiveData.postValue(updateCareData.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isLoading.postValue(false)
            }
        }
    }

    /**
     * 图片 note list for care plant
     */
    fun getNotes() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Always asks for the first three notes of page 0. It neither reads nor changes
                // notePage, so the paged list is not affected.
                val response = AguClient.apiService.getNotes(
                    myPlantInfoLiveData.value?.id ?: "",
                    0,
                    3
                )
                val result = response.string()
                if (result.startsWith("{")) return@launch errorMsgLiveData.postValue(ETApp.instance.getString(
                    R.string.network_error
                ))
                val decryptStr = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "getNotes - result: $decryptStr")
                val type = object : TypeToken<CommonResult<PlantNoteList>>() {}.type
                val getData = Gson().fromJson<CommonResult<PlantNoteList>>(decryptStr, type)
                if (getData.code == 0) {
                    plantNoteLiveData.postValue(getData.data.content)
                    // Image addresses are resolved afterwards in a separate coroutine, so the
                    // notes are posted first without them.
                    getNoteCdnUrl(getData.data.content)
                } else {
                    errorMsgLiveData.postValue(getData.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun getNoteList() {
        // The page number is worked out on the calling thread before the request starts. A refresh
        // resets it to 0, and each other call moves one page forward. For example, a refresh
        // followed by two more calls asks for pages 0, 1 and 2, each of 20 notes. A load-more that
        // fails rolls the page back, so the same page is asked for again.
        notePage = if (isNoteRefresh) 0 else notePage + 1
        // Captured before the launch so the rollback matches this request, even if isNoteRefresh
        // changes while it runs.
        val loadMore = !isNoteRefresh
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = AguClient.apiService.getNotes(
                    myPlantInfoLiveData.value?.id ?: "",
                    notePage,
                    notePageSize
                )
                val result = response.string()
                if (result.startsWith("{")) {
                    if (loadMore) notePage--
                    return@launch errorMsgLiveData.postValue(ETApp.instance.getString(R.string.network_error))
                }
                val decryptStr = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "getNoteList - result: $decryptStr")
                val type = object : TypeToken<CommonResult<PlantNoteList>>() {}.type
                val getData = Gson().fromJson<CommonResult<PlantNoteList>>(decryptStr, type)
                if (getData.code == 0) {
                    // The whole page object is posted. Nothing here adds its notes to the noteList
                    // field.
                    noteListLiveData.postValue(getData.data)
                    getNoteCdnUrl(getData.data.content)
                } else {
                    if (loadMore) notePage--
                    errorMsgLiveData.postValue(getData.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (loadMore) notePage--
            }
        }
    }

    /**
     * The private overload that does the work takes the same arguments in reverse order. addNote
     * clears the loading flag set here once its response arrives or fails.
     */
    fun uploadNoteImg(desc: String, pathList: List<String>) {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) { uploadNoteImg(pathList, desc) }
    }

    private fun getNoteCdnUrl(noteBeanList: MutableList<PlantNote>) {
        viewModelScope.launch(Dispatchers.IO) { noteCdnUrlRequest(noteBeanList) }
    }

    /**
     * imgUrls may be null and is passed to the API unchanged. The loading flag is cleared right
     * after the response, before its body is checked.
     */
    internal fun addNote(desc: String, imgUrls: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = AguClient.apiService.addNote(
                    myPlantInfoLiveData.value?.id ?: "",
                    imgUrls, desc
                )
                isLoading.postValue(false)
                val result = response.string()
                if (result.startsWith("{")) return@launch errorMsgLiveData.postValue(ETApp.instance.getString(
                    R.string.network_error
                ))
                val decryptStr = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "addNote - result: $decryptStr")
                val type = object : TypeToken<CommonResult<String>>() {}.type
                val addData = Gson().fromJson<CommonResult<String>>(decryptStr, type)
                if (addData.code == 0) {
                    addNoteSuccessLiveData.postValue(true)
                } else {
                    errorMsgLiveData.postValue(addData.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isLoading.postValue(false)
            }
        }
    }

    fun getCommonProblems() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Fetches the first ten articles of the "myPlantCare" list. Unlike the other
                // calls, a non-zero code is dropped silently here; only the plain JSON case posts
                // an error.
                val response =
                    AguClient.apiService.articleList(0, 10, "myPlantCare", null)
                val result = response.string()
                if (result.startsWith("{")) return@launch errorMsgLiveData.postValue(ETApp.instance.getString(
                    R.string.network_error
                ))
                val decryptStr = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "getCareArticles - result: $decryptStr")
                val type = object : TypeToken<CommonResult<CommonProblemList>>() {}.type
                val getData = Gson().fromJson<CommonResult<CommonProblemList>>(decryptStr, type)
                if (getData.code == 0) {
                    commonProblemListLiveData.postValue(getData.data.content)
                    getProblemsCdnUrl(getData.data.content)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getProblemsCdnUrl(problemList: List<CommonProblemModel>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Runs the body on the IO dispatcher, where any exception is printed and dropped.
                getProblemsCdnUrlBody(problemList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun saveBitmapToAppFolder(filesDir: File, bitmap: Bitmap, fileName: String) {
        // Forwards to the overload that takes fileName before bitmap, on the IO dispatcher so the
        // file write does not block the caller.
        viewModelScope.launch(Dispatchers.IO) { saveBitmapToAppFolder(filesDir, fileName, bitmap) }
    }

    /**
     * Sends drawKey for the current disease log id, or an empty id if there is none. The decrypted
     * reply is only logged, so callers get no success signal, and a non-zero code goes unreported.
     */
    internal fun updateDisease(drawKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = AguClient.apiService.updateDiseaseImg(
                    myPlantInfoLiveData.value?.plantVerifyDiseaseModel?.logId ?: "",
                    drawKey
                )
                val result = response.string()
                if (result.startsWith("{")) return@launch errorMsgLiveData.postValue(ETApp.instance.getString(
                    R.string.network_error
                ))
                val decryptStr = AesUtil.aesDecrypt(result)
                StringUtils.logLongString(tag, "updateDisease - result: $decryptStr")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
