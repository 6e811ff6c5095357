/*
 * Presents a bottom sheet that offers a subscription and a one-time ticket purchase, built from a
 * status and a product list passed in fragment arguments. newInstance packs both values into the
 * Bundle and keeps the listener in a field. onViewCreated then wires the clicks, reads the
 * arguments and fills in the prices, in that order. Each option click dismisses the sheet and
 * hands its chosen product, which may be null, to the listener. Prices come from attached billing
 * product details when present, otherwise from the product's own price and currency strings with
 * fixed fallbacks.
 */
package com.sytenia.plant.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sytenia.plant.R
import com.sytenia.plant.databinding.DialogPayForExpertBinding
import com.sytenia.plant.model.ProductsPriceVo
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.OrderSourceHelper

class PayForExpertDialog2 : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read by every later setup step.
     */
    private lateinit var binding: DialogPayForExpertBinding

    /**
     * Assigned in initData from the arguments and then walked to pick the two offered products.
     */
    private lateinit var productList: ArrayList<ProductsPriceVo>
    /**
     * Any value above 0 switches the sheet to ticket-only mode.
     */
    private var status: Int = 0
    private var onPayListener: OnPayListener? = null

    /**
     * Holds the first renewing product whose durationUnit is 5.
     */
    private var subscribeVo: ProductsPriceVo? = null
    /**
     * Holds the last non-renewing product in the list.
     */
    private var inAppVo: ProductsPriceVo? = null

    companion object {
        fun newInstance(
            status: Int,
            productList: ArrayList<ProductsPriceVo>,
            onPayListener: OnPayListener
        ): PayForExpertDialog2 {
            val args = Bundle()
            args.putInt("status", status)
            args.putSerializable("productList", productList)
            val fragment = PayForExpertDialog2()
            fragment.arguments = args
            fragment.setOnPayListener(onPayListener)
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast is needed so the internal design_bottom_sheet container can be looked up once
        // the sheet is shown.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // 设置背景为透明
        dialog.setOnShowListener {
            // This container only exists after the dialog is shown, so its background is cleared
            // in the show listener and only the inflated layout's own background is seen.
            val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            sheet?.setBackgroundColor(0x00000000) // 透明背景

        }

        val window = dialog.window
        // With no layout limits and a transparent navigation bar and window, the sheet can draw
        // behind the navigation bar.
        if (window != null) {
            // 让内容绘制到导航栏下方
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            // 导航栏透明
            window.navigationBarColor = 0x00000000
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogPayForExpertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks are wired before initData fills subscribeVo and inAppVo, and the listeners read
        // those fields only when tapped.
        initView(view)
        bindObserver()
        initData()

    }

    private fun initView(view: View) {
        // 观察导航栏高度并应用边距
        DisplayUtils.observeNavigationBarHeight(view) { navHeight ->
            val root = binding.clInApp
            val params = root.layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = navHeight + DisplayUtils.dp2px(23f)
        }

        binding.clSubscription.setOnClickListener {
            // The sheet closes first, then the listener gets the product, which is null if no list
            // entry matched.
            dismiss()
            onPayListener?.onSubscribe(subscribeVo)
        }

        binding.clInApp.setOnClickListener {
            dismiss()
            onPayListener?.onInApp(inAppVo)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initData() {
        val bundle = arguments
        if (bundle != null) {
            // getInt returns 0 when the key is missing, which keeps the two-option layout.
            status = bundle.getInt("status")
            // A safe cast, so a missing or differently typed value leaves productList unassigned.
            val list = bundle.getSerializable("productList") as? ArrayList<ProductsPriceVo>
            if (list != null) {
                productList = list
            }
            // status>0  Buy Experts Ticket
            if (status > 0) {
                binding.tvContent.text = getString(R.string.buy_experts_ticket)
                // 隐藏 clSubscription
                binding.clSubscription.visibility = View.GONE
                // 改 clInApp 背景   theme r100
                binding.clInApp.setBackgroundResource(R.drawable.rect_theme_r100)
                binding.tvExpertNow.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                binding.tvBuyPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

            }
            // 根据商品类型和顺序填充价格
            productList.forEach {
                when {
                    // Only the first matching product is used, because later ones fail the null
                    // check; renewing products with any other durationUnit match no branch and are
                    // skipped.
                    it.isRenew && it.durationUnit == 5 -> {
                        if (subscribeVo == null) {
                            subscribeVo = it
                            binding.tvGetSubscription.text = getString(R.string.subscription_get_n_tickets, it.ticketNum)
                            if (it.productDetails != null) {
                                // Uses the first pricing phase of the first subscription offer;
                                // for example, 39990000 micros divided by 1000000.0 is 39.99,
                                // shown as "USD 39.99", while 40000000 would show as "40.0".
                                it.productDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let { pricing ->
                                    val price = pricing.priceAmountMicros / 1_000_000.0
                                    val formatted = "${pricing.priceCurrencyCode} $price"
                                    binding.tvSubscribePrice.text = getString(R.string.n_one_year_auto_renewable, formatted)
                                }
                            } else {
                                // currencyCode holds the price string here, falling back to
                                // "39.99" and "USD" when the product has no values.
                                val currencyCode = it.price ?: "39.99"
                                val currency = it.currency ?: "USD"
                                val formatted = "$currency $currencyCode"
                                binding.tvSubscribePrice.text = getString(R.string.n_one_year_auto_renewable, formatted)
                            }

                        }
                    }

                    // Each non-renewing product overwrites inAppVo and the price text, so the last
                    // one in the list wins.
                    it.isRenew.not() -> {
                        inAppVo = it
                        if (it.productDetails != null) {
                            // If there are no one-time offer details, tvBuyPrice keeps its earlier
                            // text.
                            it.productDetails?.oneTimePurchaseOfferDetails?.let { oneTime ->
                                val price = oneTime.priceAmountMicros / 1_000_000.0
                                val formatted = "${oneTime.priceCurrencyCode} $price"
                                binding.tvBuyPrice.text = getString(R.string.n_per_ticket, formatted)
                            }
                        } else {
                            // The fallbacks here are "19.99" and "USD".
                            val currencyCode = it.price ?: "19.99"
                            val currency = it.currency ?: "USD"
                            val formatted = "$currency $currencyCode"
                            binding.tvBuyPrice.text = getString(R.string.n_per_ticket, formatted)
                        }
                    }
                }
            }
            // Logs the page-show event with the current entrance code and the fixed value "3".
            FirebaseEventLogger.logEvent("sub_page_show", OrderSourceHelper.SUBEntranceCode.toString(), "3")

        }
    }

    /**
     * Called by newInstance; the listener is not stored in the arguments Bundle.
     */
    fun setOnPayListener(onPayListener: OnPayListener) {
        this.onPayListener = onPayListener
    }

    private fun bindObserver() {
    }

    /**
     * Each callback gets the product chosen in initData, or null when none matched.
     */
    interface OnPayListener {
        fun onInApp(priceVo: ProductsPriceVo?)
        fun onSubscribe(priceVo: ProductsPriceVo?)
    }
}
