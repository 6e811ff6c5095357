/*
 * Binds subscription rows for a second paywall layout, showing a check mark, name and price for
 * each plan. Rows with ProductDetails read Play Billing offers. Items with several offers and an
 * id outside ids inspect only the first offer, to tell a free trial from a paid introductory
 * price. Other items take one offer's first phase for the price and a monthly estimate. As a side
 * effect of binding, discountType and selectedDesc are written onto each ProductsPriceVo. Items
 * without ProductDetails fall back to their own name, price and currency.
 */
package com.sytenia.plant.adapter

import com.android.billingclient.api.ProductDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.ProductsPriceVo

class SubscribeAdapter5(private val ids: List<String>, data: MutableList<ProductsPriceVo>) :
    BaseQuickAdapter<ProductsPriceVo, BaseViewHolder>(
        R.layout.item_subscribe5, data
    ) {
    private var freeTrialCallback: FreeTrialCallback? = null

    override fun convert(helper: BaseViewHolder, item: ProductsPriceVo) {
        helper.setBackgroundResource(
            R.id.cl_container,
            if (item.isCheck) R.drawable.bg_item_subscription_selected else R.drawable.bg_item_subscription_normal
        )

        // The check mark follows isCheck, alongside the background.
        helper.setVisible(R.id.iv_check, item.isCheck)

        if (item.productDetails != null) {
            val subscriptionOfferDetails = item.productDetails?.subscriptionOfferDetails
            subscriptionOfferDetails?.let { offerDetailsList ->
                if (offerDetailsList.size > 1 && !ids.contains(item.productsId)) {
                    // Only the first offer is examined here, and its first phase decides between
                    // the free-trial and introductory-price layouts.
                    val pricingPhases = offerDetailsList[0].pricingPhases.pricingPhaseList
                    val pricingPhase = pricingPhases.firstOrNull()
                    pricingPhase?.let {
                        if (it.priceAmountMicros == 0L) {
                            // Free trial: tv_name shows "FREE", tv_price shows the trial length,
                            // and discountType 1 marks this case on the item.
                            helper.setText(R.id.tv_name, "FREE")
                            helper.setText(
                                R.id.tv_price, "${item.tryoutDuration} days"
                            )
                            freeTrialCallback?.getFreeTrialInfo(true)
                            item.discountType = 1
                            try {
                                val p =
                                    offerDetailsList[0].pricingPhases.pricingPhaseList[1]
                                val price = p.priceAmountMicros / 1_000_000.0
                                // Monthly estimate: a yearly price of 59.99 / 12 = 4.999..., shown
                                // as "5.00"; it is computed for every unit but used only under 5.
                                val yearPrice = price / 12
                                val priceText = "${p.priceCurrencyCode} $price"
                                var selectedDesc = ""
                                // 3: weekly plan, 5: yearly plan
                                when (item.durationUnit) {
                                    3 -> {
                                        val duration = "${item.tryoutDuration} days"
                                        selectedDesc = "$duration free, then $priceText/week"
                                    }

                                    5 -> {
                                        val yearText =
                                            String.format("%.2f", yearPrice)
                                        selectedDesc =
                                            "${item.tryoutDuration} days free, then $priceText/yr" + " (~$yearText/mo)"
                                    }
                                }
                                // Reached only when the second phase exists; a durationUnit other
                                // than 3 or 5 stores an empty string.
                                item.selectedDesc = selectedDesc
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // Paid first phase: the row shows a fixed "1 Month" label with that
                            // phase's price, and discountType is 2.
                            helper.setText(R.id.tv_name, "1 Month")
                            val originalPrice = it.priceAmountMicros / 1_000_000.0
                            val priceText = "${it.priceCurrencyCode} $originalPrice"
                            helper.setText(R.id.tv_price, priceText)
                            item.discountType = 2
                            try {
                                val p =
                                    offerDetailsList[0].pricingPhases.pricingPhaseList[1]
                                val price = p.priceAmountMicros / 1_000_000.0
                                val yearPrice = price / 12
                                val yearPriceText = "${p.priceCurrencyCode} $price"
                                val yearText =
                                    String.format("%.2f", yearPrice)
                                // Example: phases of USD 0.99 then USD 59.99 give "1st month USD
                                // 0.99, then USD 59.99/yr (~5.00/mo)".
                                item.selectedDesc =
                                    "1st month $priceText, then $yearPriceText/yr (~$yearText/mo)"
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    val pricingPhases: List<ProductDetails.PricingPhase>
                    // The second offer is used when there are several, otherwise the first; an
                    // empty list throws at index 0.
                    pricingPhases = if (offerDetailsList.size > 1) {
                        offerDetailsList[1].pricingPhases.pricingPhaseList
                    } else {
                        offerDetailsList[0].pricingPhases.pricingPhaseList
                    }
                    val pricingPhase = pricingPhases.firstOrNull()
                    pricingPhase?.let {
                        val originalPrice = it.priceAmountMicros / 1_000_000.0
                        val priceText = "${it.priceCurrencyCode} $originalPrice"
                        helper.setText(
                            R.id.tv_name, item.name
                        )
                        helper.setText(R.id.tv_price, priceText)
                        val yearPrice = originalPrice / 12
                        var selectedDesc = ""
                        // Only durationUnit 5 gets a per-month line, which uses item.currency
                        // rather than the phase currency; every other unit stores an empty
                        // selectedDesc.
                        when (item.durationUnit) {
                            5 -> {
                                val yearText =
                                    String.format("%.2f", yearPrice)
                                selectedDesc =
                                    "Only ${item.currency} ${yearText}/mo, continue your subscription"
                            }
                        }
                        item.selectedDesc = selectedDesc
                    }
                }
            }
        } else {
            // No ProductDetails: the stored price or a fixed default string is shown, and
            // selectedDesc and discountType are left untouched.
            val originalPrice = item.price ?: "39.99"
            val priceText = "${item.currency} $originalPrice"
            helper.setText(R.id.tv_name, item.name)
            helper.setText(R.id.tv_price, priceText)
        }
    }

    /**
     * Only the free-trial branch reports, and always with true; with no callback registered
     * nothing is sent.
     */
    fun setFreeTrialCallback(freeTrialCallback: FreeTrialCallback) {
        this.freeTrialCallback = freeTrialCallback
    }

    interface FreeTrialCallback {
        fun getFreeTrialInfo(hasFreeTrial: Boolean)
    }
}
