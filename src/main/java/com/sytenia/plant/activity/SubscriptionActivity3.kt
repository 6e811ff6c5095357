/*
 * Shows a subscription paywall that keeps the renewable plans from the shared price list, lets the
 * user pick one, and runs the purchase through the app-wide view model and billing manager. A plan
 * tap or the continue button stores the plan in selectPriceVo and asks appViewModel to create an
 * order. When orderLiveData delivers that order, the billing purchase flow starts for the same
 * plan. subscribeSuccessLiveData then sets RESULT_OK, reports revenue and analytics, and closes
 * the screen. Every stage reads selectPriceVo, so it must be assigned before createOrder is
 * called, and both tap paths share one two-second throttle.
 */
package com.sytenia.plant.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.sytenia.plant.R
import com.sytenia.plant.adapter.SubscribeAdapter
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.application.appViewModel
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivitySubscription3Binding
import com.sytenia.plant.model.ProductsPriceVo
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.OrderSourceHelper
import com.sytenia.plant.util.sp.SPUtils
import com.sytenia.plant.viewmodel.SubscriptionViewModel
import com.sytenia.plant.widget.SpaceItemDecoration

class SubscriptionActivity3 : BaseVBActivity<SubscriptionViewModel, ActivitySubscription3Binding>() {
    /**
     * The adapter receives this same list instance, so clearing it, re-flagging entries and
     * calling notifyDataSetChanged is how the visible plans change. It only ever holds entries
     * whose isRenew is true.
     */
    private val list = mutableListOf<ProductsPriceVo>()
    /**
     * Read from the intent in initData. When true, closing or pressing back opens the guide or
     * home screen before finishing.
     */
    private var isFirst = false
    private lateinit var adapter: SubscribeAdapter
    /**
     * Holds the time of the last accepted plan tap or continue tap, and both handlers compare
     * against it. Example: a plan tap at t=10000 followed by continue at t=11500 gives 1500 <
     * 2000, so no second order is created.
     */
    private var lastClickTime : Long = 0
    private val interval: Long = 2000
    /**
     * The plan that the order, purchase, success and revenue code all act on. It is set on each
     * price list emission and on each accepted plan tap.
     */
    private lateinit var selectPriceVo: ProductsPriceVo
    private lateinit var source: String
    /**
     * Becomes true once the adapter reports a free trial and is never set back to false here.
     * Later durationUnit 3 taps therefore keep the trial styling.
     */
    private var hasFreeTrial = false
    companion object {
        @JvmStatic
        fun start(activity: Activity, source: String, requestCode: Int) {
            val intent = Intent(activity, SubscriptionActivity3::class.java)
            intent.putExtra("source", source)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun start(context: Context, source: String, isFirst: Boolean = false) {
            val intent = Intent(context, SubscriptionActivity3::class.java)
            intent.putExtra("source", source)
            intent.putExtra("isFirst", isFirst)
            context.startActivity(intent)
        }
    }
    override fun layoutId(): Int = R.layout.activity_subscription3

    override fun createViewModel(): SubscriptionViewModel = SubscriptionViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f0f9)
        binding.ivClose.setOnClickListener {
            // Only a first-run launch opens another screen. K_CAMERA_GUIDE defaults to true, so
            // with no stored value the guide screen is chosen.
            if (isFirst){
                if (SPUtils.getBoolean("K_CAMERA_GUIDE", true)) {
                    GuideIdentifyActivity.start(this)
                } else {
                    HomeActivity.start(this)
                }
            }
            finish()
        }
        styleTextView(
            binding.tvLocalSpecies,
            getString(R.string.thousand_local_species),
            getString(R.string.twelve_thousand)
        )
        styleTextView(
            binding.tvUnlimited,
            getString(R.string.unlimited_identify_and_diagnose),
            getString(R.string.identify_and_diagnose)
        )
        styleTextView(
            binding.tvBestCare,
            getString(R.string.best_care_advice),
            getString(R.string.advice)
        )
        // Null ids are dropped before the list is handed to the adapter.
        val subList: List<String> = com.sytenia.plant.util.SubscriptionManager.loadSubscriptionId().filterNotNull()
        Log.d("BillingManager", "loadSubscriptionId:${subList}")

        binding.rcv.layoutManager = LinearLayoutManager(this)
        val spaceItemDecoration = SpaceItemDecoration(DisplayUtils.dp2px(12f), 0, 0)
        binding.rcv.addItemDecoration(spaceItemDecoration)
        adapter = SubscribeAdapter(subList, list)
        // The callback only switches the texts to trial wording on true. A false report leaves the
        // default texts in place.
        adapter.setFreeTrialCallback(object : SubscribeAdapter.FreeTrialCallback {
            override fun getFreeTrialInfo(hasFreeTrial: Boolean) {
                if (hasFreeTrial) {
                    this@SubscriptionActivity3.hasFreeTrial = true
                    binding.tvNoPayment.text = getString(R.string.no_payment_now)
                    binding.tvRemind.text = getString(R.string.cancel_anytime_free)
                    binding.tvContinue.text = getString(R.string.start_free_trial)
                }
            }
        })
        binding.rcv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= interval){
                lastClickTime = currentTime
                viewModel.isLoading.value = true
                // Assigned before createOrder so that the orderLiveData observer launches billing
                // for the plan just tapped.
                selectPriceVo = list[position]

                // A plan tap starts an order at once, not just a selection.
                appViewModel.createOrder(list[position], source, 0)

                // Clears every check flag and then marks the tapped row, which keeps exactly one
                // plan checked.
                list.forEach {
                    it.isCheck = false
                }
                list[position].isCheck = true
                adapter.notifyDataSetChanged()
                // Scene code for analytics. durationUnit 3 gives "1" for discountType 1 and "2"
                // otherwise. durationUnit 5 maps discountType 1 to "6", 2 to "3" and anything else
                // to "4". Any other unit leaves it empty. Example: unit 5 with type 2 logs remark
                // "3". The continue and success handlers repeat the same mapping, so a change must
                // be made in all three places.
                var exposureScene = ""
                if (selectPriceVo.durationUnit == 3) {
                    exposureScene = if (selectPriceVo.discountType == 1) "1" else "2"
                } else if (selectPriceVo.durationUnit == 5) {
                    exposureScene = when (selectPriceVo.discountType) {
                        1 -> "6"
                        2 -> "3"
                        else -> "4"
                    }
                }
                FirebaseEventLogger.logEvent(
                    eventName = "sub_purchase",
                    entrance = OrderSourceHelper.SUBEntranceCode.toString(),
                    style = "3",
                    remark = exposureScene
                )

                // The footer restyle is posted 100 ms later on the list's handler, so the branch
                // reads hasFreeTrial as it is at that moment rather than at the tap. Trial styling
                // applies only to durationUnit 3 plans; every other unit gets the plain continue
                // look.
                if (selectPriceVo.durationUnit == 3){
                    binding.rcv.postDelayed({
                        if (hasFreeTrial) {
                            binding.tvRemind.visibility = View.VISIBLE
                            binding.tvContinue.text = getString(R.string.start_free_trial)
                            binding.tvNoPayment.setBackgroundResource(R.drawable.rect_theme_r20)
                            binding.tvNoPayment.setTextColor(getColor(R.color.white))
                            val drawable = ContextCompat.getDrawable(this, R.mipmap.ic_no_payment_check)
                            binding.tvNoPayment.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                            binding.tvRemind.text = getString(R.string.cancel_anytime_free)
                        } else {
                            binding.tvContinue.text = getString(R.string.go_continue)
                            binding.tvNoPayment.setBackgroundResource(R.drawable.rect_66cfd6da_r20)
                            binding.tvNoPayment.setTextColor(getColor(R.color.text_sub_main))
                            val drawable = ContextCompat.getDrawable(this, R.mipmap.ic_no_payment_normal)
                            binding.tvNoPayment.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                            binding.tvRemind.text = getString(R.string.no_commitment_cancel_anytime)
                        }
                    }, 100)
                } else {
                    binding.rcv.postDelayed({
                        binding.tvContinue.text = getString(R.string.go_continue)
                        binding.tvNoPayment.setBackgroundResource(R.drawable.rect_66cfd6da_r20)
                        binding.tvNoPayment.setTextColor(getColor(R.color.text_sub_main))
                        val drawable = ContextCompat.getDrawable(this, R.mipmap.ic_no_payment_normal)
                        binding.tvNoPayment.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                        binding.tvRemind.text = getString(R.string.no_commitment_cancel_anytime)
                    }, 100)
                }
            }
        }
        binding.tvContinue.setOnClickListener {
            // RESULT_OK is set on every tap, before the throttle check and whatever its outcome.
            setPayResult()
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= interval){
                lastClickTime = currentTime
                viewModel.isLoading.value = true
                // Reuses the current selection, which stays the first renewable plan until a row
                // is tapped.
                appViewModel.createOrder(selectPriceVo, source, 0)

                var exposureScene = ""
                if (selectPriceVo.durationUnit == 3) {
                    exposureScene = if (selectPriceVo.discountType == 1) "1" else "2"
                } else if (selectPriceVo.durationUnit == 5) {
                    exposureScene = when (selectPriceVo.discountType) {
                        1 -> "6"
                        2 -> "3"
                        else -> "4"
                    }
                }
                FirebaseEventLogger.logEvent(
                    eventName = "sub_purchase",
                    entrance = OrderSourceHelper.SUBEntranceCode.toString(),
                    style = "3",
                    remark = exposureScene
                )
            }
        }

        binding.tvPrivacyPolicy.setOnClickListener {
            CommonWebActivity.start(this, "https://company.example/privacyPolicy.html", getString(R.string.privacy_policy))
        }
        binding.tvTermsOfUse.setOnClickListener {
            CommonWebActivity.start(this, "https://company.example/termsOfUse.html", getString(R.string.terms_of_use))
        }
        binding.tvSubscriptionTerms.setOnClickListener {
            CommonWebActivity.start(this, "https://company.example/subscriptionTerms.html ", getString(R.string.subscription_terms))
        }
    }

    override fun initData() {
        isFirst = intent.getBooleanExtra("isFirst", false)
        source = intent.getStringExtra("source") ?: ""
        // Logged with the same entrance code and style that the purchase events use.
        FirebaseEventLogger.logEvent(eventName = "sub_page_show", entrance = OrderSourceHelper.SUBEntranceCode.toString(), style = "3")
    }
    override fun bindObserver() {
        super.bindObserver()
        // Each emission rebuilds the list from scratch and preselects the first renewable plan,
        // replacing any earlier tap selection.
        appViewModel.priceListLiveData.observe(this) {
            list.clear()
            it.forEach { vo ->
                if (vo.isRenew)
                    list.add(vo)
            }
            // With no renewable plans, selectPriceVo keeps its previous value, or stays
            // unassigned.
            if (list.isNotEmpty()) {
                selectPriceVo = list[0]
                list[0].isCheck = true
            }
            adapter.notifyDataSetChanged()
        }
        appViewModel.orderLiveData.observe(this){
            // Each order result hides the loader. Billing starts only when the selected plan
            // carries productDetails; otherwise a network error toast is shown. The emitted order
            // value is passed to the purchase flow together with the plan.
            try {
                viewModel.isLoading.value = false
                if (selectPriceVo.productDetails == null){
                    Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show()
                }else {
                    ETApp.instance.billingManager.launchPurchaseFlow(
                        this,
                        selectPriceVo,
                        it
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        appViewModel.subscribeSuccessLiveData.observe(this) {
            // Only a true value acts. It sets the result, sends the revenue event, logs success
            // with the same scene code, and then finishes.
            if (it) {
                setPayResult()
                // Revenue comes from the selected plan's price; sendADJust skips tracking when
                // none is available.
                sendADJust("cj1b21")
                var exposureScene = ""
                if (selectPriceVo.durationUnit == 3) {
                    exposureScene = if (selectPriceVo.discountType == 1) "1" else "2"
                } else if (selectPriceVo.durationUnit == 5) {
                    exposureScene = when (selectPriceVo.discountType) {
                        1 -> "6"
                        2 -> "3"
                        else -> "4"
                    }
                }
                FirebaseEventLogger.logEvent(
                    eventName = "sub_purchase_success",
                    entrance = OrderSourceHelper.SUBEntranceCode.toString(),
                    style = "3",
                    remark = exposureScene
                )
                finish()
            }
        }
        appViewModel.errorMsgLiveData.observe(this) {
            try {
                // Hides the loader and shows the emitted message as a short toast.
                viewModel.isLoading.value = false
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    private fun styleTextView(
        textView: TextView,
        fullText: String,
        styledText: String,
        relativeSize: Float = 1.2f
    ) {
        val spannable = SpannableString(fullText)

        // Only the first occurrence is styled. Example: fullText "Identify 12,000 species" with
        // styledText "12,000" gives start 9 and end 15. If the substring is missing, the plain
        // text is shown unstyled.
        val start = fullText.indexOf(styledText)
        if (start == -1) {
            textView.text = fullText
            return
        }

        val end = start + styledText.length

        // 加粗
        spannable.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 放大
        spannable.setSpan(
            android.text.style.RelativeSizeSpan(relativeSize),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannable
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When isFirst is set, back opens the next screen, finishes this activity like the
            // close button, and consumes the key.
            if (isFirst){
                if (SPUtils.getBoolean("K_CAMERA_GUIDE", true)) {
                    GuideIdentifyActivity.start(this)
                } else {
                    HomeActivity.start(this)
                }
                finish()
                return true
            }else {
                return super.onKeyDown(keyCode, event)
            }
        }
        return false
    }

    private fun setPayResult(){
        // Marks the result as OK for callers that used the requestCode launcher; it does not
        // finish the activity.
        setResult(RESULT_OK)
    }

    private fun sendADJust(eventId: String) {
        // Returns without tracking if no plan was ever selected or if its price is null.
        if (!::selectPriceVo.isInitialized) return
        val price = selectPriceVo.price ?: return
        val event = AdjustEvent(eventId)
        // The price is converted to a double and reported with the currency fixed as USD.
        event.setRevenue(price.toDouble(), "USD")
        Adjust.trackEvent(event)
    }

}
