/*
 * Serializable price option: id, price text, gold count, mutable selection flag.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class PriceModel(
    val id:String,
    val price:String,
    val gold:Int,
    var isCheck:Boolean
):Serializable
