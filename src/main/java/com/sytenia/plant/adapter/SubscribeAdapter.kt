/*
 * Binds subscription products to item_subscribe rows, where the checked item gets the selected
 * background and a visible check mark. Name and price come from the Play Billing ProductDetails
 * when present, otherwise from the item's own price and currency. For multi-offer products not
 * listed in ids, the first offer's pricing phases choose between a free-trial row and a
 * first-month-price row. In that case convert also writes discountType and selectedDesc back onto
 * the item.
 */
package com.sytenia.plant.adapter

import com.android.billingclient.api.ProductDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.ProductsPriceVo

/**
 * ids lists product ids that skip the trial and first-month handling and show only a single price.
 */
class SubscribeAdapter(private val ids: List<String>, data: MutableList<ProductsPriceVo>) :
    BaseQuickAdapter<ProductsPriceVo, BaseViewHolder>(R.layout.item_subscribe, data) {
    /**
     * Only the listener present when a row binds is notified, so setFreeTrialCallback has to run
     * before binding.
     */
    private var freeTrialCallback: FreeTrialCallback? = null
    override fun convert(holder: BaseViewHolder, item: ProductsPriceVo) {
        holder.setBackgroundResource(
            R.id.cl_container,
            if (item.isCheck) R.drawable.bg_item_subscription_selected else R.drawable.bg_item_subscription_normal
        )
        holder.setVisible(R.id.iv_check, item.isCheck)

        if (item.productDetails != null) {
            item.productDetails?.run {
                subscriptionOfferDetails?.let {
                    // Here offer 0's phases are read in order: phase 0 is the price shown now and
                    // phase 1 the price that follows it.
                    if (it.size > 1 && !ids.contains(item.productsId)) {
                        val pbmList = it[0].pricingPhases.pricingPhaseList
                        pbmList.firstOrNull()?.let { firstPricingSub ->
                            if (firstPricingSub.priceAmountMicros == 0L) {
                                holder.setText(R.id.tv_name, "FREE")
                                holder.setText(
                                    R.id.tv_price,
                                    "${item.tryoutDuration} days"
                                )
                                freeTrialCallback?.getFreeTrialInfo(true)
                                item.discountType = 1
                                // A single-phase offer makes pbmList[1] throw
                                // IndexOutOfBoundsException, and the catch leaves selectedDesc as
                                // it was.
                                try {
                                    // Micros are divided by one million, e.g. 29990000 gives
                                    // 29.99, and monthsPrice is a twelfth of that, printed by %.2f
                                    // as 2.50.
                                    val currentPrice = pbmList[1].priceAmountMicros / 1000_000.0
                                    val monthsPrice = currentPrice / 12
                                    val formattedPrice =
                                        pbmList[1].priceCurrencyCode + " $currentPrice"
                                    // durationUnit 3 produces the /week sentence and 5 the /yr
                                    // sentence; any other unit sets selectedDesc to an empty
                                    // string.
                                    item.selectedDesc = when (item.durationUnit) {
                                        3 -> "${item.tryoutDuration} days free, then $formattedPrice/week"//周
                                        5 -> "${item.tryoutDuration} days free, then $formattedPrice/yr (~${
                                            String.format(
                                                "%.2f",
                                                monthsPrice
                                            )
                                        }/mo)"//年

                                        else -> ""
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                // A paid first phase is labelled 1 Month, with its price shown as
                                // currency code plus amount, e.g. 1990000 micros gives USD 1.99.
                                holder.setText(R.id.tv_name, "1 Month")
                                val currentPrice =
                                    firstPricingSub.priceAmountMicros / 1000_000.0
                                val formattedPrice =
                                    firstPricingSub.priceCurrencyCode + " $currentPrice"
                                holder.setText(
                                    R.id.tv_price,
                                    formattedPrice
                                )
                                item.discountType = 2
                                try {
                                    // Phase 1 supplies the yearly renewal price and its
                                    // twelve-month average for selectedDesc, and a missing phase
                                    // is swallowed by the catch.
                                    val price2 = pbmList[1].priceAmountMicros / 1000_000.0
                                    val formattedPrice2 =
                                        pbmList[1].priceCurrencyCode + " $price2"
                                    //策略：直接计算出当前订阅价格的月平均价格，展示在最后的 文本
                                    val monthsPrice =
                                        String.format("%.2f", price2 / 12)
                                    item.selectedDesc =
                                        "1st month ${formattedPrice}, then ${formattedPrice2}/yr (~${monthsPrice}/mo)"
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } else {
                        // Products in ids, and single-offer products, show the first phase of
                        // offer 1 when it exists, otherwise of offer 0, under item.name.
                        val pricingPhases = if (it.size > 1) {
                            it[1].pricingPhases.pricingPhaseList
                        } else {
                            it[0].pricingPhases.pricingPhaseList
                        }
                        val pbmFirst = pricingPhases.firstOrNull()
                        pbmFirst?.run {
                            val currentPrice = this.priceAmountMicros / 1000_000.0
                            val formattedPrice = this.priceCurrencyCode + " $currentPrice"
                            holder.setText(R.id.tv_name, item.name)
                            holder.setText(
                                R.id.tv_price,
                                formattedPrice
                            )
                        }
                    }
                }
            }
        } else {
            //正常订阅
            var currentPrice = item.price ?: "39.99"
            // Without ProductDetails the stored price string is shown, and the literal 39.99 is
            // used when price is null.
            val formattedPrice = "${item.currency} $currentPrice"
            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_price, formattedPrice)
        }
    }

    fun setFreeTrialCallback(freeTrialCallback: FreeTrialCallback) {
        this.freeTrialCallback = freeTrialCallback
    }

    interface FreeTrialCallback {
        fun getFreeTrialInfo(hasFreeTrial: Boolean)
    }
}
