/*
 * Holds remote strategy flags and free-use counts that Gson fills from snake_case JSON keys, and
 * that can be passed between screens through Java serialization.
 */
package com.sytenia.plant.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson can use. A key
 * missing from the JSON then keeps its default, such as 3 free plant identifications or 100 for
 * VIP users. An explicit JSON null sets the field to null. Only the two home and new-page
 * subscribe strategies are var, so only they can be changed after parsing.
 */
data class ConfigModel(
        /**
         *               首页订阅策略
         */
        @SerializedName("subscribe_on_the_home_page")
        var subscribeOnTheHomePage: Int? = 0,
        /**
         *               新建提醒订阅策略
         */
        @SerializedName("subscribe_on_the_new_page")
        var subscribeOnTheNewPage: Int? =1,
        /**
         *               引导页第1页文案策略
         */
        @SerializedName("introduction_page_1")
        val introductionPage1: Int? =1,
        /**
         *               引导页第2页文案策略
         */
        @SerializedName("introduction_page_2")
        val introductionPage2: Int? =1,
        /**
         *               引导页第3页文案策略
         */
        @SerializedName("introduction_page_3")
        val introductionPage3: Int? =1,
        /**
         *               植物识别免费次数
         */
        @SerializedName("identify_plant_count")
        val identifyPlantCount: Int? =3,
        /**
         *               病虫害识别免费次数
         */
        @SerializedName("identify_disease_count")
        val identifyDiseaseCount: Int? =3,
        /**
         *               植物识别VIP免费次数
         */
        @SerializedName("identify_plant_vip_count")
        val identifyPlantVipCount: Int? =100,
        /**
         *               病虫害识别封面问题策略
         */
        @SerializedName("disease_question")
        val diseaseQuestion: Int? =1,
        /**
         *               病虫害识别VIP免费次数
         */
        @SerializedName("identify_disease_vip_count")
        val identifyDiseaseVipCount: Int? =20,
        /**
         *               订阅页样式策略
         */
        @SerializedName("subscribe_style")
        val subscribeStyle: Int? =1,
        /**
         *               识别结果出来后的订阅策略
         */
        @SerializedName("subscription_after_diagnosis")
        val subscriptionAfterDiagnosis: Int? =0
):Serializable
