/*
 * Binds subscription product rows for a RecyclerView, filling the row's name, price, secondary
 * description and discount badge from a ProductsPriceVo. When the item carries Play Billing
 * ProductDetails, the price text comes from an offer's first pricing phase, with micros divided by
 * one million. Otherwise the item's own price and currency fields are used. Findings about a free
 * trial are pushed to an optional FreeTrialCallback while rows bind. Every price string goes
 * through styleTextView, which bolds and enlarges the price and can grey out and strike through a
 * second figure.
 */
package com.sytenia.plant.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.android.billingclient.api.ProductDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.ProductsPriceVo

/**
 * ids lists product ids that skip the per-offer loop in convert and take the fixed offer selection
 * instead, even when several offers exist.
 */
class SubscribeAdapter4(private val ids: List<String>, data: MutableList<ProductsPriceVo>) :
    BaseQuickAdapter<ProductsPriceVo, BaseViewHolder>(
        R.layout.item_subscribe4, data
    ) {
    /**
     * Null until setFreeTrialCallback is called; the ?. calls below drop free-trial reports while
     * it is null.
     */
    private var freeTrialCallback: FreeTrialCallback? = null
    override fun convert(helper: BaseViewHolder, item: ProductsPriceVo) {
        // Selection state picks the background drawable; isCheck is only read here, never changed.
        helper.setBackgroundResource(
            R.id.cl_container,
            if (item.isCheck) R.drawable.bg_item_subscription_selected else R.drawable.bg_item_subscription_normal
        )

        helper.setText(R.id.tv_name, item.name)

        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        if (item.productDetails != null) {
            val subscriptionOfferDetails = item.productDetails?.subscriptionOfferDetails
            subscriptionOfferDetails?.let { offerDetailsList ->
                if (offerDetailsList.size > 1 && !ids.contains(item.productsId)) {
                    // Each offer is visited in order and writes to the same views, so the last
                    // matching offer decides what tv_desc and tv_price show, and the callback may
                    // fire once per offer.
                    for (offerDetails in offerDetailsList) {
                        val pricingPhases = offerDetails.pricingPhases.pricingPhaseList
                        val pricingPhase = pricingPhases.firstOrNull()
                        pricingPhase?.let {
                            // A first phase priced at zero micros is treated as a free trial: the
                            // title goes into tv_desc in the highlight colour and true is
                            // reported.
                            if (it.priceAmountMicros == 0L) {
                                helper.setText(R.id.tv_desc, item.title)
                                helper.setVisible(R.id.tv_desc, true)
                                helper.setTextColor(
                                    R.id.tv_desc,
                                    context.getColor(R.color.color_f9b837)
                                )
                                freeTrialCallback?.getFreeTrialInfo(true)
                            } else if (pricingPhases.size > 1 && it.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING) {
                                freeTrialCallback?.getFreeTrialInfo(false)
                            } else {
                                // Micros to units: 4_990_000 / 1_000_000.0 = 4.99, giving "USD
                                // 4.99" before item.desc is appended.
                                val originalPrice = it.priceAmountMicros / 1_000_000.0
                                val priceText = "${it.priceCurrencyCode} $originalPrice"
                                val productPrice = priceText + item.desc
                                styleTextView(tvPrice, productPrice, priceText)
                                freeTrialCallback?.getFreeTrialInfo(false)
                            }
                        }
                    }
                    // The discount badge is hidden for every row that takes the per-offer loop.
                    helper.setGone(R.id.tv_discount, true)
                } else {
                    val pricingPhases: List<ProductDetails.PricingPhase>
                    // With more than one offer the second one is used, otherwise the first; an
                    // empty offer list would throw at index 0.
                    pricingPhases = if(offerDetailsList.size > 1){
                        offerDetailsList[1].pricingPhases.pricingPhaseList
                    }else{
                        offerDetailsList[0].pricingPhases.pricingPhaseList
                    }
                    val pricingPhase = pricingPhases.firstOrNull()
                    pricingPhase?.let {
                        val originalPrice = it.priceAmountMicros / 1_000_000.0
                        val priceText = "${it.priceCurrencyCode} $originalPrice"
                        // productsId is matched by case-sensitive substring, with weekly checked
                        // before yearly; ids containing neither fall through to the plain
                        // price-plus-desc layout.
                        if (item.productsId.contains("weekly", false)) {
                            val productPrice = priceText + item.desc
                            styleTextView(tvPrice, productPrice, priceText)
                            helper.setVisible(R.id.tv_desc, false)
                        } else if (item.productsId.contains("yearly", false)) {
                            val tickets = context.getString(R.string.n_expert_tickets, item.ticketNum)
                            helper.setText(R.id.tv_desc, tickets)
                            helper.setVisible(R.id.tv_desc, true)
                            helper.setTextColor(
                                R.id.tv_desc,
                                context.getColor(R.color.color_9199)
                            )

                            // discountRate is used as a fraction, and item.desc moves into the
                            // badge instead of following the price.
                            if (item.discountRate > 0) {
                                helper.setVisible(R.id.tv_discount, true)
                                helper.setText(R.id.tv_discount, item.desc)

                                // Divides out the discount to get the higher figure: 29.99 / (1 -
                                // 0.5) = 59.98, formatted to two decimals using the default
                                // locale.
                                val discountedPriceValue = String.format("%.2f", originalPrice / (1 - item.discountRate))
                                val discountedPriceText = "${it.priceCurrencyCode} $discountedPriceValue"
                                // The higher figure comes first and the real price second;
                                // styleTextView bolds priceText and strikes through
                                // discountedPriceText.
                                val productPrice = "$discountedPriceText $priceText"
                                styleTextView(tvPrice, productPrice, priceText, discountedPriceText)
                            } else {
                                val productPrice = context.getString(R.string.n_every_year2, priceText)
                                styleTextView(tvPrice, productPrice, priceText)
                                helper.setGone(R.id.tv_discount, true)
                            }
                        } else {
                            val productPrice = priceText + item.desc
                            styleTextView(tvPrice, productPrice, priceText)
                        }
                    }
                }
            }
        } else {
            // Without ProductDetails the stored price string is used, or a fixed default when that
            // string is null.
            val originalPrice = item.price ?: "39.99"
            val priceText = "${item.currency} $originalPrice"

            // Only weekly ids get the per-week format here; every other id is laid out as yearly,
            // with a ticket count and an optional discount.
            if(item.productsId.contains("weekly", false)){
                helper.setVisible(R.id.tv_desc, false)
                val productPrice = context.getString(R.string.n_every_week2, priceText)
                styleTextView(tvPrice, productPrice, priceText)
            }else{
                val tickets = context.getString(R.string.n_expert_tickets, item.ticketNum)
                helper.setText(R.id.tv_desc, tickets)
                helper.setVisible(R.id.tv_desc, true)
                helper.setTextColor(
                    R.id.tv_desc,
                    context.getColor(R.color.color_9199)
                )

                if (item.discountRate > 0) {
                    helper.setVisible(R.id.tv_discount, true)
                    helper.setText(R.id.tv_discount, item.desc)

                    // price is a String on this path, so toFloat() throws NumberFormatException if
                    // the text is not numeric.
                    val discountedPriceValue = String.format("%.2f", originalPrice.toFloat() / (1 - item.discountRate))
                    val discountedPriceText = "${item.currency} $discountedPriceValue"
                    val everyYearText = context.getString(R.string.n_every_year2, priceText)
                    val productPrice = "$discountedPriceText $everyYearText"
                    styleTextView(tvPrice, productPrice, priceText, discountedPriceText)
                }else{
                    helper.setGone(R.id.tv_discount, true)
                    val productPrice = context.getString(R.string.n_every_year2, priceText)
                    styleTextView(tvPrice, productPrice, priceText)
                }
            }
        }
    }

    /**
     * Rows bound before this call have already skipped their reports; only rows bound afterwards
     * reach the callback.
     */
    fun setFreeTrialCallback(freeTrialCallback: FreeTrialCallback) {
        this.freeTrialCallback = freeTrialCallback
    }

    // 加粗文本并改变其大小的工具方法
    private fun styleTextView(
        textView: TextView,
        fullText: String,
        styledText: String,
        strikeThroughText: String? = null // 可选参数，表示需要添加中划线的文本
    ) {
        // Spans attach to the first occurrence of each target in fullText, and a target that is
        // not found is simply left unstyled.
        val spannableString = SpannableString(fullText)

        // 设置加粗和字体大小
        val startIndex = fullText.indexOf(styledText)
        // indexOf returns only the first match, so if priceText appears twice only its first copy
        // is bolded and enlarged.
        if (startIndex != -1) {
            val endIndex = startIndex + styledText.length
            // 加粗样式
            spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 字体大小调整
            spannableString.setSpan(RelativeSizeSpan(1.1f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 设置中划线样式
        if (!strikeThroughText.isNullOrEmpty()) {
            // The strike-through and the grey colour cover the same range, the first occurrence of
            // strikeThroughText.
            val strikeStartIndex = fullText.indexOf(strikeThroughText)
            if (strikeStartIndex != -1) {
                val strikeEndIndex = strikeStartIndex + strikeThroughText.length
                spannableString.setSpan(
                    StrikethroughSpan(),
                    strikeStartIndex,
                    strikeEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(ForegroundColorSpan(context.getColor(R.color.color_9199)), strikeStartIndex, strikeEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        textView.text = spannableString
    }
    /**
     * Receives true when a zero-priced first phase is seen and false for paid offers, and can be
     * called several times during one bind.
     */
    interface FreeTrialCallback {
        fun getFreeTrialInfo(hasFreeTrial: Boolean)
    }
}
