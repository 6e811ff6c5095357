/*
 * Describes one care task: its schedule counts and times, kept as strings. Only notice is mutable,
 * so a reminder can be switched in place.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class ConservationModel(val type:String,val timeCount:Int,val timeType:Int,var notice:Boolean,
                             val lastCareTime:String,val completeTime:String,val planCareTime:String,
                             val sourceTime:Int): Serializable
