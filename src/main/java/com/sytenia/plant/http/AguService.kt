/*
 * Declares the backend endpoints as a Retrofit interface, which Retrofit turns into a working
 * client through create(). Every method except test is a suspend call that POSTs a multipart form
 * and returns the raw ResponseBody, which the caller must read, parse and close. When a call
 * returns a non-2xx status, Retrofit throws an HttpException instead of returning a body. Each
 * @Part("x") argument becomes one form part named x, and its value goes through the request body
 * converter of the Retrofit instance. Null arguments are left out, and OkHttp refuses to build a
 * multipart body that has no parts at all.
 */
package com.sytenia.plant.http

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface AguService {
    /**
     * This is the only call that is neither suspend nor multipart. It builds a GET request with
     * name URL-encoded into the query string, and nothing is sent until execute() or enqueue()
     * runs on the returned Call. A Call can run only once, so a retry needs clone(). Because the
     * path starts with "/", it replaces any path in the base URL and keeps only the scheme, host
     * and port, just as the /gz-plant-api paths below do.
     */
    @GET("/ai-plant-api/test")
    //传入参数用于GET请求 返回值是Call<String>
    fun test(@Query("name") name: String): Call<String>

    /**
     * userPlantId and desc are always sent, even when empty. The pic part is dropped whenever pic
     * is null.
     */
    @Multipart   //通过这个注解将使得下面的方法支持表单提交
    @POST("/gz-plant-api/system/plant/addNote")
    suspend fun addNote(@Part("userPlantId") userPlantId: String, @Part("pic") pic: String?, @Part("desc") desc: String): ResponseBody

    /**
     * id is the only part that is always present. When name, inputPictures, logId and historyId
     * are all null, the form carries the id part alone.
     */
    @Multipart
    @POST("/gz-plant-api/system/plant/add")
    suspend fun addPlant(@Part("name") name: String?, @Part("id") id: String, @Part("inputPictures") inputPictures: String?, @Part("logId") logId: String?, @Part("historyId") historyId: String?): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/article/detail")
    suspend fun articleDetail(
        @Part("id") id: String
    ): ResponseBody


    /**
     * page and pageSize are Ints, so their text on the wire is whatever the converter makes of a
     * number. tag is omitted when null, while type is always sent.
     */
    @Multipart
    @POST("/gz-plant-api/system/article/list")
    suspend fun articleList(
        @Part("page") page: Int,
        @Part("pageSize") pageSize: Int,
        @Part("type") type: String,
        @Part("tag") tag: String?
    ): ResponseBody


    /**
     * id is required and name is optional.
     */
    @Multipart
    @POST("/gz-plant-api/system/plant/basePlant")
    suspend fun basePlant(
        @Part("id") id: String,
        @Part("name") name: String?,
    ): ResponseBody


    /**
     * historyId is always sent and userPlantId only when it is non-null. plantTreatmentHisLog and
     * repottingResult below take the same pair of arguments with the same rule.
     */
    @Multipart
    @POST("/gz-plant-api/system/plant/checkDisease")
    suspend fun checkDisease(
        @Part("historyId") historyId: String, @Part("userPlantId") userPlantId: String?
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/plant/checkRepotting")
    suspend fun checkRepotting(
        @Part("imgUrls") imgUrls: String, @Part("userPlantId") userPlantId: String?
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/disease/question")
    suspend fun commonProblems(
        @Part("page") page: Int, @Part("pageSize") pageSize: Int, @Part("type") type: String
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/conservation/complete")
    suspend fun completeSchedule(
        @Part("userPlantId") userPlantId: String,
        @Part("conservationType") conservationType: String,
        @Part("operationType") operationType: String,
    ): ResponseBody


    /**
     * The form has a single required temp part, so the body always has one part. getProducts,
     * todayPlan and upComingPlan follow the same shape.
     */
    @Multipart
    @POST("/gz-plant-api/system/disease/consultCheck")
    suspend fun consultCheck(
        @Part("temp") temp: String,
    ): ResponseBody


    /**
     * email, imgUrls and location are required, while addition and description drop out when null.
     */
    @Multipart
    @POST("/gz-plant-api/system/disease/consultExpert")
    suspend fun consultExpert(
        @Part("email") email: String,
        @Part("imgUrls") imgUrls: String,
        @Part("location") location: String,
        @Part("addition") addition: String?,
        @Part("description") description: String?
    ): ResponseBody


    /**
     * sendNotice is an Int rather than a Boolean, so the caller chooses the number to send.
     */
    @Multipart
    @POST("/gz-plant-api/system/pay/create")
    suspend fun createOrder(
        @Part("productsPriceId") productsPriceId: String,
        @Part("source") source: String,
        @Part("sendNotice") sendNotice: Int
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/file/createPreSignedUrl")
    suspend fun createPreSignedUrl(
        @Part("key") key: String
    ): ResponseBody


    /**
     * This takes the same three parts as completeSchedule plus delayTime, and all four are always
     * sent.
     */
    @Multipart
    @POST("/gz-plant-api/system/conservation/delay")
    suspend fun delay(
        @Part("userPlantId") userPlantId: String,
        @Part("conservationType") conservationType: String,
        @Part("operationType") operationType: String,
        @Part("delayTime") delayTime: Int,
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/plant/delete")
    suspend fun deletePlant(
        @Part("userPlantId") userPlantId: String
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/disease/delete")
    suspend fun diseaseDelete(
        @Part("historyId") historyId: String
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/disease/detail")
    suspend fun diseaseDetail(
        @Part("historyId") latitude: String
    ): ResponseBody


    /**
     * When userPlantId is null, that part is dropped and only page and pageSize are sent.
     */
    @Multipart
    @POST("/gz-plant-api/system/disease/history")
    suspend fun diseaseHistory(
        @Part("page") page: Int,
        @Part("pageSize") pageSize: Int,
        @Part("userPlantId") userPlantId: String?
    ): ResponseBody


    /**
     * A null argument drops that part; an empty string is still sent.
     */
    @Multipart
    @POST("/gz-plant-api/system/app/feedback")
    suspend fun feedback(
        @Part("scene") scene: String?,
        @Part("evaluation") evaluation: Int?,
        @Part("logId") logId: String?,
        @Part("emailAddress") emailAddress: String?,
        @Part("issues") issues: String?,
        @Part("comments") comments: String?,
        @Part("pictureUrls") pictureUrls: String?,
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/file/getCdnUrl")
    suspend fun getCdnUrl(
        @Part("key") key: String,
    ): ResponseBody


    /**
     * pic carries the page part and desc carries the pageSize part. repottingHistory uses the same
     * parameter names for the same parts.
     */
    @Multipart
    @POST("/gz-plant-api/system/plant/note")
    suspend fun getNotes(
        @Part("userPlantId") userPlantId: String,
        @Part("page") pic: Int,
        @Part("pageSize") desc: Int,
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/pay/prices")
    suspend fun getProducts(
        @Part("temp") temp: String,
    ): ResponseBody


    /**
     * Sends the same country and timeZone parts as startApp, without the device or location
     * fields.
     */
    @Multipart
    @POST("/gz-plant-api/system/app/userInfo")
    suspend fun getUserInfo(
        @Part("country") country: String,
        @Part("timeZone") timeZone: String,
    ): ResponseBody


    /**
     * Coordinates are passed as Strings, so their number format is set by the caller before the
     * call.
     */
    @Multipart
    @POST("/gz-plant-api/system/app/getWeather")
    suspend fun getWeather(
        @Part("latitude") latitude: String,
        @Part("longitude") longitude: String,
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/plant/hotPlant")
    suspend fun hotPlant(
        @Part("page") page: Int,
        @Part("pageSize") pageSize: Int,
        @Part("sortType") sortType: Int,
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/plant/myPlant")
    suspend fun myPlant(
        @Part("page") page: Int,
        @Part("pageSize") pageSize: Int,
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/plant/plantInfo")
    suspend fun myPlantInfo(
        @Part("userPlantId") userPlantId: String
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/app/operationLog")
    suspend fun operationLog(
        @Part("logType") logType: String,
        @Part("param") param: String,
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/plant/plantDiagnosis")
    suspend fun plantDiagnosis(
        @Part("imgUrls") imgUrls: String,
        @Part("latitude") latitude: String,
        @Part("longitude") longitude: String,
        @Part("userPlantId") userPlantId: String,
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/plant/plantDisease")
    suspend fun plantDisease(
        @Part("imgUrls") imgUrls: String,
        @Part("latitude") latitude: String?,
        @Part("longitude") longitude: String?,
        @Part("userPlantId") userPlantId: String?,
        @Part("waterSchedule") waterSchedule: String?,
        @Part("location") location: String?,
        @Part parts: List<MultipartBody.Part>
    ): ResponseBody


    /**
     * Works like plantDisease, except that latitude and longitude are required here and there are
     * no plant or schedule fields.
     */
    @Multipart
    @POST("/gz-plant-api/system/plant/plantPassiveDisease")
    suspend fun plantPassiveDisease(
        @Part("imgUrls") imgUrls: String,
        @Part("latitude") latitude: String,
        @Part("longitude") longitude: String,
        @Part parts: List<MultipartBody.Part>
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/plant/plantPests")
    suspend fun plantPests(
        @Part("plantName") plantName: String,
        @Part("issuesName") issuesName: String,
        @Part("firstLevel") firstLevel: String
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/plant/plantRecognition")
    suspend fun plantRecognition(
        @Part("imgUrls") imgUrls: String,
        @Part("latitude") latitude: String,
        @Part("longitude") longitude: String
    ): ResponseBody


    /**
     * searchKey and plantType are each omitted when null, while page and pageSize are always sent.
     * With both null, the request is a plain paged listing.
     */
    @Multipart
    @POST("/gz-plant-api/system/plant/plantSearch")
    suspend fun plantSearch(
        @Part("searchKey") searchKey: String?,
        @Part("plantType") plantType: Int?,
        @Part("page") page: Int,
        @Part("pageSize") pageSize: Int,
    ): ResponseBody


    /**
     * Has the same parameter layout as plantPassiveDisease, sent to a different path.
     */
    @Multipart
    @POST("/gz-plant-api/system/plant/plantSubDisease")
    suspend fun plantSubDisease(
        @Part("imgUrls") imgUrls: String,
        @Part("latitude") latitude: String,
        @Part("longitude") longitude: String,
        @Part parts: List<MultipartBody.Part>
    ): ResponseBody

    /**
     * All three ids are required. plantTreatmentSolution below takes the same ids but lets
     * userPlantId be null.
     */
    @Multipart
    @POST("/gz-plant-api/system/plant/plantTreatmentHisChat")
    suspend fun plantTreatmentHisChat(
        @Part("chatLogId") chatLogId: String, @Part("historyId") historyId: String, @Part("userPlantId") userPlantId: String
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/plant/plantTreatmentHisLog")
    suspend fun plantTreatmentHisLog(
        @Part("historyId") historyId: String, @Part("userPlantId") userPlantId: String?
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/plant/plantTreatmentSolution")
    suspend fun plantTreatmentSolution(
        @Part("chatLogId") chatLogId: String, @Part("historyId") historyId: String, @Part("userPlantId") userPlantId: String?
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/plant/repottingHistory")
    suspend fun repottingHistory(
        @Part("userPlantId") userPlantId: String, @Part("page") pic: Int, @Part("pageSize") desc: Int
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/plant/repottingResult")
    suspend fun repottingResult(
        @Part("historyId") historyId: String, @Part("userPlantId") userPlantId: String?
    ): ResponseBody


    /**
     * The five device and locale fields are always sent. longitude, latitude and location are each
     * dropped when null, so the form can have from five to eight parts.
     */
    @Multipart
    @POST("/gz-plant-api/system/app/startApp")
    suspend fun startApp(
        @Part("country") country: String,
        @Part("timeZone") timeZone: String,
        @Part("phoneMaker") phoneMaker: String,
        @Part("phoneModel") phoneModel: String,
        @Part("phoneOsVersion") phoneOsVersion: String,
        @Part("longitude") longitude: String?,
        @Part("latitude") latitude: String?,
        @Part("location") location: String?
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/plant/today")
    suspend fun todayPlan(
        @Part("temp") temp: String,
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/plant/upComing")
    suspend fun upComingPlan(
        @Part("temp") temp: String,
    ): ResponseBody


    @Multipart
    @POST("/gz-plant-api/system/app/updateAccess")
    suspend fun updateAccess(
        @Part("access") access: String,
    ): ResponseBody


    /**
     * Unlike updatePlant, timeType is required here. notice (a Boolean), timeCount, lastCareTime
     * (a Long) and snooze are each sent only when non-null, in the converter's text form for their
     * type.
     */
    @Multipart
    @POST("/gz-plant-api/system/plant/updateCare")
    suspend fun updateCare(
        @Part("userPlantId") userPlantId: String,
        @Part("operationType") operationType: String,
        @Part("notice") notice: Boolean?,
        @Part("timeCount") timeCount: Int?,
        @Part("timeType") timeType: Int,
        @Part("lastCareTime") lastCareTime: Long?,
        @Part("snooze") snooze: Int?,
    ): ResponseBody


    /**
     * A single required adid part.
     */
    @Multipart
    @POST("/gz-plant-api/system/app/updateChannel")
    suspend fun updateChannel(
        @Part("adid") adid: String,
    ): ResponseBody


    /**
     * historyId and imgUrls are both required.
     */
    @Multipart
    @POST("/gz-plant-api/system/disease/update")
    suspend fun updateDiseaseImg(
        @Part("historyId") historyId: String, @Part("imgUrls") imgUrls: String
    ): ResponseBody


    /**
     * A null plantName, notice, timeCount or timeType omits that part. userPlantId and
     * operationType are always sent, even when empty.
     */
    @Multipart
    @POST("/gz-plant-api/system/plant/update")
    suspend fun updatePlant(
        @Part("userPlantId") userPlantId: String,
        @Part("plantName") plantName: String?,
        @Part("operationType") operationType: String,
        @Part("notice") notice: Boolean?,
        @Part("timeCount") timeCount: Int?,
        @Part("timeType") timeType: Int?,
    ): ResponseBody


    /**
     * orderId and purchaseToken are always sent, and payExtend only when it is non-null.
     */
    @Multipart
    @POST("/gz-plant-api/system/pay/pay")
    suspend fun verifyOrder(
        @Part("orderId") orderId: String,
        @Part("purchaseToken") purchaseToken: String,
        @Part("payExtend") payExtend: String?,
    ): ResponseBody

}
