/*
 * Holds one plant record, covering names and taxonomy, image lists, and care, soil, climate and
 * identification details, as a value that can be passed whole through Java serialization.
 */
package com.sytenia.plant.model

import java.io.Serializable

/**
 * As a data class, its equals, hashCode and copy use every constructor property, including the var
 * lists showUrl and inputPictures, so reassigning or mutating them changes the hash of an instance
 * already stored in a hash set. Serializing succeeds only if every non-null value, each
 * ImgCopyRight element included, is Serializable. Only callThird has a default (false), though
 * null can still be passed for it.
 */
data class PlantBaseVo(

    val id: String,
    val devName: String,
    val name: String,
    val commonNames: String?,
    val commonNameShow: String?,
    val family: String?,
    val genus: String?,
    val botanicalName: String,
    val genusName: String?,

    val categories: String?,

    val gallery: List<String>,
    val objKeys: List<String>?,
    val imgCopyRights: List<ImgCopyRight>?,

    val water: String,
    val waterAmount: String?,
    val waterSchedule: String?,
    val waterDetails: String?,

    val sunlight: String?,
    val sunlightDetails: String?,
    val fertilizer: String,
    val fertilizerSchedule: String?,
    val fertilizerDetails: String?,

    val mist: String?,
    val mistDetails: String?,
    val report: String,
    val prune: String,

    val toxicity: String?,
    val toxicityInfo: String?,
    val difficulty: String?,
    val difficultyInfo: String?,
    val temperature: String?,
    val temperatureInfo: String?,

    val propagation: String?,
    val soilTool: String?,
    val soilPh: String?,
    val soilType: String?,
    val soilPhRange: String?,
    val soilDetails: String?,

    val humidity: String?,
    val humidityRange: String?,
    val humidityDetails: String?,
    val hardinessZones: String?,
    val hardinessZonesDetails: String?,

    val sleepType: String?,
    val plantDuration: String?,
    val height: String?,
    val spread: String?,

    val commonDisease: String?,
    val commonPests: String?,
    val tabs: String?,
    val description: String?,

    var showUrl: MutableList<String>?,
    var inputPictures: List<String>?,

    val logId: String?,
    val plantLogId: String?,
    val similarity: String?,
    val identifierTime: String?,

    val callThird: Boolean? = false,


    ):Serializable
