/*
 * Serializable product offer holding display text, price, discount, duration and trial data;
 * selection flag, selected description, discount type and Play Billing details stay mutable.
 */
package com.sytenia.plant.model

import com.android.billingclient.api.ProductDetails
import java.io.Serializable

data class ProductsPriceVo(
    val id:String,
    val productsId:String,
    val name:String?,
    val title: String?,
    val desc: String?,
    val showPrice: String?,
    val showCurrency: String?,
    val price: String?,
    val currency: String?,
    val discountRate: Float,
    val durationUnit: Int,
    val ticketNum: Int,
    val isRenew: Boolean,
    var isCheck: Boolean,
    val tryoutPrice: Double?,
    val tryoutDuration: Int?,
    val tryoutDurationUnit: Int?,
    var productDetails: ProductDetails?,
    val style: String?,
    var selectedDesc:String,
    var discountType: Int = 0
):Serializable {
    /**
     * Alias for isCheck; its setter is renamed to checkTo because the default JVM name setCheck
     * collides with the setter of isCheck.
     */
    var check get() = isCheck; @JvmName("checkTo") set(value) { isCheck = value }
}
