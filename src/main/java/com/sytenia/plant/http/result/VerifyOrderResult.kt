/*
 * Order verification result; renew flags renewal orders and subscriptionId may be null.
 */
package com.sytenia.plant.http.result

import java.io.Serializable

/**
 * @CalssName VerifyOrderResult
 */
data class VerifyOrderResult(
    val orderId : String,
    val subscriptionId : String?,//购买项目id
    val renew : Boolean,//是否是续费单
    val extend : VerifyOrderExtend
):Serializable {
    /**
     * Must be Serializable too, or serializing the outer result fails.
     */
    data class VerifyOrderExtend(
        val productId : String
    ):Serializable
}
