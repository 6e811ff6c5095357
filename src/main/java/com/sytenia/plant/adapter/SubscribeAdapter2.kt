/*
 * Binds subscription products to item_subscribe2 rows: every row is titled with item.name, and the
 * price is written as styled span text. With ProductDetails, multi-offer products not listed in
 * ids read offer 0's phases to build a trial row or a first-month row, each followed by a
 * second-phase renewal price. Other products show the first phase of offer 1 or offer 0. They then
 * take a weekly, yearly or plain layout, chosen by substrings of productsId. Without
 * ProductDetails, the item's price and currency feed the weekly or yearly layouts. styleTextView
 * and boldSubstrings build the spans.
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
 * ids holds product ids whose multi-offer details still use the plain single-price path below.
 */
class SubscribeAdapter2(private val ids: List<String>, data: MutableList<ProductsPriceVo>) :
    BaseQuickAdapter<ProductsPriceVo, BaseViewHolder>(R.layout.item_subscribe2, data) {
    private var freeTrialCallback: FreeTrialCallback? = null
    /**
     * Here isCheck only changes the container background; the text views are set branch by branch,
     * and each branch manages tv_desc and tv_discount visibility itself.
     */
    override fun convert(holder: BaseViewHolder, item: ProductsPriceVo) {
        holder.setBackgroundResource(
            R.id.cl_container,
            if (item.isCheck) R.drawable.bg_item_subscription_selected else R.drawable.bg_item_subscription_normal
        )
        holder.setText(R.id.tv_name, item.name)
        // The TextView is fetched directly because styleTextView assigns the spanned text onto the
        // view itself rather than through the holder.
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        if (item.productDetails != null) {
            item.productDetails?.run {
                subscriptionOfferDetails?.let {
                    // Multi-offer products not in ids always show tv_desc; offer 0's phase 0 is
                    // the current price and phase 1 the renewal.
                    if (it.size > 1 && !ids.contains(item.productsId)) {
                        holder.setVisible(R.id.tv_desc, true)
                        val pbmList = it[0].pricingPhases.pricingPhaseList
                        pbmList.firstOrNull()?.let { firstPricingSub ->
                            val currentPrice = firstPricingSub.priceAmountMicros / 1000_000.0
                            val formattedPrice = firstPricingSub.priceCurrencyCode + " $currentPrice"
                            // Free first phase: tv_desc shows item.title in color_f9b837 and the
                            // discount badge is hidden.
                            if (firstPricingSub.priceAmountMicros == 0L) {
                                holder.setText(
                                    R.id.tv_desc,
                                    item.title
                                )
                                holder.setTextColor(
                                    R.id.tv_desc,
                                    context.getColor(R.color.color_f9b837)
                                )
                                try {
                                    // The price text is the renewal price followed directly by
                                    // item.desc, with only the price bolded, e.g. USD 29.99 then
                                    // the desc text. A single-phase offer throws at pbmList[1],
                                    // and tv_price is then left unset.
                                    val price2 = pbmList[1].priceAmountMicros / 1000_000.0
                                    holder.setText(
                                        R.id.tv_price,
                                        boldSubstrings(
                                            "${pbmList[1].priceCurrencyCode} $price2${item.desc}",
                                            listOf("${pbmList[1].priceCurrencyCode} $price2")
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                holder.setGone(R.id.tv_discount, true)
                                // The listener receives true here and also from the paid branch
                                // below.
                                freeTrialCallback?.getFreeTrialInfo(true)
                            } else {
                                // Paid first phase: tv_desc shows n_expert_tickets formatted with
                                // ticketNum in color_9199, and tv_discount shows item.desc.
                                holder.setText(
                                    R.id.tv_desc,
                                    context.getString(R.string.n_expert_tickets, item.ticketNum)
                                )
                                holder.setTextColor(
                                    R.id.tv_desc,
                                    context.getColor(R.color.color_9199)
                                )
                                try {
                                    // Builds text such as USD 1.99/mo, then USD 29.99/yr, bolding
                                    // the first price and the renewal price together with its /yr
                                    // suffix.
                                    val currentPrice2 = pbmList[1].priceAmountMicros / 1000_000.0
                                    val formattedPrice2 =
                                        pbmList[1].priceCurrencyCode + " $currentPrice2"
                                    holder.setText(
                                        R.id.tv_price,
                                        boldSubstrings(
                                            "${formattedPrice}/mo, then ${formattedPrice2}/yr",
                                            listOf(formattedPrice, "$formattedPrice2/yr")
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                holder.setText(R.id.tv_discount, item.desc)
                                holder.setVisible(R.id.tv_discount, true)
                                freeTrialCallback?.getFreeTrialInfo(true)
                            }
                        }
                    } else {
                        // Otherwise the displayed price is the first phase of offer 1, or of offer
                        // 0 when it is the only offer.
                        val pricingPhases = if (it.size > 1) {
                            it[1].pricingPhases.pricingPhaseList
                        } else {
                            it[0].pricingPhases.pricingPhaseList
                        }
                        val pbmFirst = pricingPhases.firstOrNull()
                        pbmFirst?.run {
                            val currentPrice = this.priceAmountMicros / 1000_000.0
                            val formattedPrice =
                                "${this.priceCurrencyCode} $currentPrice"
                            // productsId is tested for weekly before yearly. A weekly match gives
                            // price plus desc with tv_desc hidden. A yearly match adds the ticket
                            // line and an optional discount. Anything else gets price plus desc.
                            if (item.productsId.contains("weekly")) {
                                styleTextView(
                                    tvPrice,
                                    "$formattedPrice${item.desc}",
                                    formattedPrice
                                )
                                holder.setVisible(R.id.tv_desc, false)
                            } else if (item.productsId.contains("yearly")) {
                                holder.setText(
                                    R.id.tv_desc,
                                    context.getString(R.string.n_expert_tickets, item.ticketNum)
                                )
                                holder.setVisible(R.id.tv_desc, true)
                                holder.setTextColor(
                                    R.id.tv_desc,
                                    context.getColor(R.color.color_9199)
                                )
                                // A positive discountRate rebuilds the undiscounted price as
                                // currentPrice / (1 - rate). For example, 29.99 at 0.5 gives
                                // 59.98, which is struck through ahead of the bold real price.
                                if (item.discountRate > 0f) {
                                    holder.setVisible(R.id.tv_discount, true)
                                    holder.setText(R.id.tv_discount, item.desc)
                                    val yearlyPriceNoDiscount =
                                        String.format("%.2f", (currentPrice / (1 - item.discountRate)))
                                    styleTextView(
                                        tvPrice,
                                        "${this.priceCurrencyCode} $yearlyPriceNoDiscount $formattedPrice",
                                        formattedPrice,
                                        "${this.priceCurrencyCode} $yearlyPriceNoDiscount"
                                    )
                                } else {
                                    // Without a discount, n_every_year2 is formatted with the
                                    // price, and the price is bolded wherever it falls in that
                                    // string.
                                    styleTextView(
                                        tvPrice,
                                        context.getString(
                                            R.string.n_every_year2, formattedPrice
                                        ),
                                        formattedPrice
                                    )
                                    holder.setGone(R.id.tv_discount, true)
                                }
                            } else {
                                // For products matching neither substring, only the price text is
                                // written, with no visibility changes.
                                styleTextView(
                                    tvPrice,
                                    "$formattedPrice${item.desc}",
                                    formattedPrice
                                )
                            }
                        }
                    }
                }
            }
        } else {
            //正常订阅
            val currentPrice = item.price ?: "39.99"
            // Without ProductDetails the stored price string is used, and the literal 39.99 is
            // used when price is null.
            val formattedPrice = "${item.currency} $currentPrice"
            // Unlike the ProductDetails path, anything not containing weekly falls into the
            // yearly-style layout here.
            if (item.productsId.contains("weekly")) {
                holder.setVisible(R.id.tv_desc, false)
                styleTextView(
                    tvPrice,
                    context.getString(R.string.n_every_week2, formattedPrice),
                    formattedPrice
                )
            } else {
                holder.setText(
                    R.id.tv_desc,
                    context.getString(R.string.n_expert_tickets, item.ticketNum)
                )
                holder.setVisible(R.id.tv_desc, true)
                holder.setTextColor(R.id.tv_desc, context.getColor(R.color.color_9199))
                if (item.discountRate > 0f) {
                    holder.setVisible(R.id.tv_discount, true)
                    holder.setText(R.id.tv_discount, item.desc)
                    // toFloat parses the stored string, so a non-numeric price throws
                    // NumberFormatException. For example, 39.99 at rate 0.2 gives 49.9875, which
                    // %.2f prints as 49.99.
                    val yearlyPriceNoDiscount = String.format(
                        "%.2f",
                        (currentPrice.toFloat() / (1 - item.discountRate))
                    )
                    // The full text is the struck undiscounted price, a space, then n_every_year2
                    // holding the real price, which is the part that gets bolded.
                    styleTextView(
                        tvPrice,
                        "${item.currency} $yearlyPriceNoDiscount ${
                            context.getString(
                                R.string.n_every_year2,
                                formattedPrice
                            )
                        }",
                        formattedPrice,
                        "${item.currency} $yearlyPriceNoDiscount"
                    )
                } else {
                    holder.setGone(R.id.tv_discount, true)
                    styleTextView(
                        tvPrice,
                        context.getString(
                            R.string.n_every_year2, formattedPrice
                        ),
                        formattedPrice
                    )
                }
            }

        }
    }

    fun setFreeTrialCallback(freeTrialCallback: FreeTrialCallback) {
        this.freeTrialCallback = freeTrialCallback
    }

    interface FreeTrialCallback {
        fun getFreeTrialInfo(hasFreeTrial: Boolean)
    }

    /**
     * Styles the first occurrence of styledText bold at 1.1 times the size. When strikeThroughText
     * is given, its first occurrence is struck through in color_9199. The result is set on
     * textView, and a substring that is not found stays unstyled.
     */
    private fun styleTextView(
        textView: TextView,
        fullText: String,
        styledText: String,
        strikeThroughText: String? = null
    ) {
        val spannable = SpannableString(fullText)
        // For example, in USD 59.98 USD 29.99 the styled USD 29.99 starts at index 10 and ends at
        // 19, leaving the first price for the strikethrough.
        val styledStartIndex = fullText.indexOf(styledText)
        if (styledStartIndex != -1) {
            val styledEndIndex = styledStartIndex + styledText.length
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                styledStartIndex,
                styledEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                RelativeSizeSpan(1.1f), styledStartIndex, styledEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Null or empty strikeThroughText skips the second pair of spans entirely.
        if (!strikeThroughText.isNullOrEmpty()) {
            val strikeThroughStartIndex = fullText.indexOf(strikeThroughText)
            if (strikeThroughStartIndex != -1) {
                val strikeThroughEndIndex = strikeThroughStartIndex + strikeThroughText.length
                spannable.setSpan(
                    StrikethroughSpan(),
                    strikeThroughStartIndex,
                    strikeThroughEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.color_9199)),
                    strikeThroughStartIndex,
                    strikeThroughEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        textView.text = spannable
    }

    /**
     * 传入正文和需要加粗的子字符串列表
     */
    private fun boldSubstrings(
        fullText: String,
        subTexts: List<String>
    ): SpannableString {
        val spannableString = SpannableString(fullText)
        // With nothing to bold, the text comes back unstyled.
        if (subTexts.isEmpty()) return spannableString
        // Each substring is compiled as a case-insensitive regex, and every match is bolded, not
        // only the first. Empty substrings are skipped because they would match at every position.
        subTexts.forEach { substring ->
            if (substring.isEmpty()) return@forEach

            // 1. 使用正则表达式匹配，忽略大小写
            val regex = Regex(substring, RegexOption.IGNORE_CASE)
            val matches = regex.findAll(fullText)
            matches.forEach { result ->
                val start = result.range.first
                val end = result.range.last + 1 // +1 因为 range.last 包含在内，而 setSpan 的 end 不包含
                // SPAN_INCLUSIVE_INCLUSIVE lets the bold extend to text later inserted at either
                // edge of the span.
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        return spannableString
    }
}
