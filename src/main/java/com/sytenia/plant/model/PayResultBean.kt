/*
 * Gson-mapped payment result whose DataInfo carries a code, an order id and optional transaction,
 * receipt and error fields.
 */
package com.sytenia.plant.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PayResultBean(val data: DataInfo) : Serializable {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, yet is still
     * serialized as action_name.
     */
    @SerializedName("action_name") val actionName: String = "pay_action"

    data class DataInfo(
        val code: String,
        @SerializedName("order_id") val orderId: String
    ) : Serializable {
        @SerializedName("transation_id") var transationId: String? = null
        @SerializedName("receipt_data") var receiptData: String? = null
        @SerializedName("error_message") var errorMessage: String? = null
    }
}
