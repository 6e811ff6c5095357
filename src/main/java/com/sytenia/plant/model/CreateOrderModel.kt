package com.sytenia.plant.model

import java.io.Serializable

/**
 * Carries a created order's id, an optional subscription id and a renewal flag.
 */
data class CreateOrderModel (val orderId: String, val subscriptionId: String?,val renew: Boolean):Serializable
