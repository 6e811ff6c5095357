/*
 * Shows a paywall of subscription offers in a two-column grid, creates an order for the chosen
 * offer and passes the returned order number to the app's billing manager to launch the purchase.
 * Offers arrive through the app-wide view model's price list. They are filtered into one shared
 * list that the adapter, the grid click handler and the data observer all index into. Tapping an
 * offer or the continue button first creates an order. The order observer then launches the
 * purchase, and the success observer sets RESULT_OK, sends tracking events and finishes. On a
 * first launch, closing or going back opens the home or camera screen, chosen from stored
 * preferences.
 */
package com.sytenia.plant.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.sytenia.plant.R
import com.sytenia.plant.adapter.SubscribeAdapter
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.application.getAppViewModel
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivitySubscriptionBinding
import com.sytenia.plant.model.ProductsPriceVo
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.OrderSourceHelper
import com.sytenia.plant.util.SubscriptionManager
import com.sytenia.plant.util.sp.SPUtils
import com.sytenia.plant.viewmodel.SubscriptionViewModel
import com.sytenia.plant.widget.CustomStaggeredGridItemDecoration

class SubscriptionActivity :
    BaseVBActivity<SubscriptionViewModel, ActivitySubscriptionBinding>() {
    /**
     * Offers shown in the grid. The same instance is handed to the adapter, so it is cleared and
     * refilled in place rather than replaced.
     */
    private val list = ArrayList<ProductsPriceVo>()
    /**
     * Index into list of the offer whose description and pay label are shown. Grid taps update it,
     * and the price list observer reads it to choose selectPriceVo.
     */
    private var selectPos = 0
    private lateinit var source: String
    private lateinit var adapter: SubscribeAdapter
    /**
     * Time of the last accepted tap. Offer taps and continue taps share this one timestamp, so
     * with interval at 2000 ms a continue tap 1.5 s after an offer tap is ignored.
     */
    private var lastClickTime: Long = 0
    private val interval: Long = 2000
    /**
     * Offer that orders and tracking use. It is set when the price list arrives with at least one
     * offer, or by a grid tap. Until then continue does nothing.
     */
    private lateinit var selectPriceVo: ProductsPriceVo
    /**
     * Read from the intent in initData. When true, closing the screen also opens HomeActivity or
     * CameraActivity.
     */
    private var isFirst = false
    /**
     * Set only by the adapter's callback. The data observer combines it with a zero tryout price
     * to choose the free-trial pay label.
     */
    private var hasFreeTrial: Boolean = false
    /**
     * Subscription ids from SubscriptionManager with nulls removed. Offers whose productsId is in
     * it are skipped by the free-trial scan in bindObserver.
     */
    private lateinit var ids: List<String>
    companion object {
        /**
         *
         * @param context 上下文对象
         * @param source 支付来源
         */
        @JvmStatic
        fun start(context: Context, source: String, isFirst: Boolean = false) {
            val starter = Intent(context, SubscriptionActivity::class.java)
            starter.putExtra("source", source)
            starter.putExtra("isFirst", isFirst)
            context.startActivity(starter)
        }

        @JvmStatic
        fun start(activity: Activity, source: String, requestCode: Int) {
            val starter = Intent(activity, SubscriptionActivity::class.java)
            starter.putExtra("source", source)
            activity.startActivityForResult(starter, requestCode)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_subscription
    }

    override fun createViewModel(): SubscriptionViewModel {
        return SubscriptionViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)

        window.setNavigationBarColor(
            ContextCompat.getColor(
                this@SubscriptionActivity,
                R.color.color_f0f9
            )
        )
        binding.ivClose.setOnClickListener {
            // Close on a first launch: if K_CAMERA_GUIDE is unset or true, K_MOST_CARE values 3
            // and 4 go home and any other value opens the camera screen. If the guide flag is
            // false it goes home. The screen finishes in every case.
            if (isFirst) {
                if (SPUtils.getBoolean("K_CAMERA_GUIDE", true)) {
                    if (SPUtils.getInt("K_MOST_CARE", 0) == 3
                        || SPUtils.getInt("K_MOST_CARE", 0) == 4) {
                        HomeActivity.start(this@SubscriptionActivity)
                    } else {
                        CameraActivity.start(this@SubscriptionActivity, isFirst = true)
                    }
                } else {
                    HomeActivity.start(this@SubscriptionActivity)
                }

            }
            finish()
        }
        // Loaded before the adapter is built, because the adapter takes ids as an argument.
        ids = SubscriptionManager.loadSubscriptionId().filterNotNull()
        Log.d("BillingManager", "loadSubscriptionId:$ids")

        binding.rcv.layoutManager = GridLayoutManager(this@SubscriptionActivity, 2)
        // 8 dp converted to pixels, used as the spacing between grid cells.
        val spacing = DisplayUtils.dp2px(8f)
        val decoration = CustomStaggeredGridItemDecoration(spacing)
        binding.rcv.addItemDecoration(decoration)

        adapter = SubscribeAdapter(ids, list)
        // The adapter reports through this callback whether a free trial exists. The value is only
        // stored and later read by the data observer.
        adapter.setFreeTrialCallback(object : SubscribeAdapter.FreeTrialCallback {
            override fun getFreeTrialInfo(hasFreeTrial: Boolean) {
                this@SubscriptionActivity.hasFreeTrial = hasFreeTrial
            }
        })

        binding.rcv.adapter = adapter
        adapter.setOnItemClickListener { adapter, _, position ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime < interval) {
                return@setOnItemClickListener
            }
            lastClickTime = currentTime
            viewModel.isLoading().value = true
            selectPos = position
            selectPriceVo = list[position]
            getAppViewModel().createOrder(list[position], source, 0);
            // Clears every check mark and then marks the tapped one, so exactly one offer is
            // checked. notifyDataSetChanged redraws all cells and also triggers the data observer
            // below.
            list.forEach {
                it.check = false
            }
            list[position].check = true
            adapter.notifyDataSetChanged()
            var sub_duration: String

            // Maps the offer to a tracking code. durationUnit 3 gives "1" for discountType 1 and
            // "2" otherwise. durationUnit 5 gives "6", "3" or "4" for discountType 1, 2 or
            // anything else. Any other unit gives an empty string. For example, durationUnit 5
            // with discountType 2 logs "3". The continue and success handlers repeat the same
            // mapping.
            if (selectPriceVo.durationUnit == 3) {
                if (selectPriceVo.discountType == 1) {
                    sub_duration = "1"
                } else {
                    sub_duration = "2"
                }
            } else if (selectPriceVo.durationUnit == 5) {
                if (selectPriceVo.discountType == 1) {
                    sub_duration = "6"
                } else if (selectPriceVo.discountType == 2) {
                    sub_duration = "3"
                } else {
                    sub_duration = "4"
                }
            }else{
                sub_duration = ""
            }
            // K_MOST_CARE goes into remark2 only when it is positive. The default 0 sends null.
            var pass_share: Int = SPUtils.getInt("K_MOST_CARE",0)
            FirebaseEventLogger.logEvent(
                "sub_purchase",
                OrderSourceHelper.SUBEntranceCode.toString(),
                "1",
                remark = sub_duration,
                remark2 = if (pass_share>0) pass_share.toString() else null
                )
        }
        // Runs on every notifyDataSetChanged. After a 300 ms delay it shows the selected offer's
        // description and chooses the pay label.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (list.isNotEmpty()) {
                    binding.tvDiscountDescription.postDelayed({
                        binding.tvDiscountDescription.text = list[selectPos].selectedDesc
                        Log.d("vvv", "tryoutPrice: ${list[selectPos].tryoutPrice}")
                        // A null tryoutPrice becomes -1 and never equals 0.0. Both conditions must
                        // hold: a tryoutPrice of 0.0 with hasFreeTrial false still shows the
                        // continue label.
                        if ((list[selectPos].tryoutPrice ?: -1) == 0.0 && hasFreeTrial) {
                            binding.tvPay.text = getString(R.string.try_for_free)
                        } else {
                            binding.tvPay.text = getString(R.string.go_continue)
                        }
                    }, 300)

                }
            }
        })
        binding.lavContinue.setOnClickListener {
            // No offer is selected before the price list arrives or a grid tap happens, so an
            // early tap returns instead of reading the unset lateinit.
            if (!this::selectPriceVo.isInitialized)
                return@setOnClickListener
            var currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime < interval) {
                return@setOnClickListener
            }
            lastClickTime = currentTime
            viewModel.isLoading().value = true
            // Creates an order for the offer already selected. The order number comes back through
            // orderLiveData, which launches the purchase.
            getAppViewModel().createOrder(
                selectPriceVo,
                source, 0
            );
            var sub_duration: String

            if (selectPriceVo.durationUnit == 3) {
                if (selectPriceVo.discountType == 1) {
                    sub_duration = "1"
                } else {
                    sub_duration = "2"
                }
            } else if (selectPriceVo.durationUnit == 5) {
                if (selectPriceVo.discountType == 1) {
                    sub_duration = "6"
                } else if (selectPriceVo.discountType == 2) {
                    sub_duration = "3"
                } else {
                    sub_duration = "4"
                }
            }else{
                sub_duration = ""
            }
            var pass_share: Int = SPUtils.getInt("K_MOST_CARE",0)
            FirebaseEventLogger.logEvent(
                "sub_purchase",
                OrderSourceHelper.SUBEntranceCode.toString(),
                "1",
                remark = sub_duration,
                remark2 = if (pass_share>0) pass_share.toString() else null
            )
        }

        // Each legal link opens CommonWebActivity with its page address and a localized title.
        binding.tvPrivacyPolicy.setOnClickListener {
            CommonWebActivity.start(
                this@SubscriptionActivity,
                "https://plantcare.example/privacyPolicy.html",
                this@SubscriptionActivity.getString(R.string.privacy_policy)
            )
        }

        binding.tvTermsOfUse.setOnClickListener {
            CommonWebActivity.start(
                this@SubscriptionActivity,
                "https://plantcare.example/termsOfUse.html",
                this@SubscriptionActivity.getString(R.string.terms_of_use)
            )
        }

        binding.tvSubscriptionTerms.setOnClickListener {
            CommonWebActivity.start(
                this@SubscriptionActivity,
                "https://plantcare.example/subscriptionTerms.html ",
                this@SubscriptionActivity.getString(R.string.subscription_terms)
            )
        }
    }

    override fun initData() {
        // The extras are read here, so isFirst and source hold their real values only after
        // initData runs. A missing source becomes an empty string.
        isFirst = intent.getBooleanExtra("isFirst", false)
        source = intent.getStringExtra("source") ?: ""
        var most_care = SPUtils.getInt("K_MOST_CARE",0)
        // Logs the page view, putting K_MOST_CARE into remark2 only when it is positive.
        FirebaseEventLogger.logEvent(
            "sub_page_show",
            OrderSourceHelper.SUBEntranceCode.toString(),
            "1",
            remark2 = if (most_care > 0) "$most_care" else null)
        // K_MOST_CARE values 1 to 4 each set their own icons and texts for rows 2 to 4. Any other
        // value, including the unset 0, keeps what the layout defines.
        when(most_care){
            1 -> {
                binding.ivImg2.setImageResource(R.mipmap.ic_insightful_plant_info)
                binding.tvContent2.text = getString(R.string.identify_any_plant_big)
                binding.ivImg3.setImageResource(R.mipmap.ic_quick_diagnosis)
                binding.tvContent3.text = getString(R.string.care_guide_reminder_big)
                binding.ivImg4.setImageResource(R.mipmap.ic_identify_and_reminders)
                binding.tvContent4.text = getString(R.string.grow_plants_fruits_veggies_herbs)
            }
            2 -> {
                binding.ivImg2.setImageResource(R.mipmap.ic_quick_diagnosis)
                binding.tvContent2.text = getString(R.string.care_guide_reminder_big)
                binding.ivImg3.setImageResource(R.mipmap.ic_insightful_plant_info)
                binding.tvContent3.text = getString(R.string.identify_any_plant)
                binding.ivImg4.setImageResource(R.mipmap.ic_identify_and_reminders)
                binding.tvContent4.text = getString(R.string.grow_plants_fruits_veggies_herbs)
            }
            3 -> {
                binding.ivImg2.setImageResource(R.mipmap.ic_quick_diagnosis)
                binding.tvContent2.text = getString(R.string.diagnose_plant_disease)
                binding.ivImg3.setImageResource(R.mipmap.ic_insightful_plant_info)
                binding.tvContent3.text = getString(R.string.identify_any_plant_auto)
                binding.ivImg4.setImageResource(R.mipmap.ic_identify_and_reminders)
                binding.tvContent4.text = getString(R.string.plant_care_guide_reminder)
            }
            4 -> {
                binding.ivImg2.setImageResource(R.mipmap.ic_insightful_plant_info)
                binding.tvContent2.text = getString(R.string.plant_picked_for_lifestyle)
                binding.ivImg3.setImageResource(R.mipmap.ic_identify_and_reminders)
                binding.tvContent3.text = getString(R.string.grow_plants_fruits_veggies_herbs)
                binding.ivImg4.setImageResource(R.mipmap.ic_quick_diagnosis)
                binding.tvContent4.text = getString(R.string.care_guide_reminder)
            }
        }

        if(most_care > 0){
            binding.clContainer.alpha = 0f;//设置初始透明度为0
            binding.clContainer.animate().alpha(1f).setDuration(1600);//在1.6秒内从0变成1
        }
    }

    override fun bindObserver() {
        super.bindObserver()
        // Keeps only renewable offers whose style contains "4", each unchecked. It then checks the
        // first one and selects the one at selectPos; while selectPos is 0 these are the same
        // offer.
        getAppViewModel().priceListLiveData.observe(this) { list ->
            this@SubscriptionActivity.list.clear()
            for (priceVo in list) {
                if (priceVo.isRenew && priceVo.style?.contains("4") == true) {
                    priceVo.check = false
                    this@SubscriptionActivity.list.add(priceVo)
                }
            }
            if (this@SubscriptionActivity.list.isNotEmpty()) {
                selectPriceVo = this@SubscriptionActivity.list[selectPos]
                this@SubscriptionActivity.list[0].check = true
            }
            // Scan the offers for a free trial
            var hasFreeTrial = false
            var tryoutDuration = 3
            var isPriceExist = false
            var isYearly = false

            // Only offers with more than one offer detail whose productsId is not in ids count.
            // For such an offer, a zero price in the first pricing phase of its first offer detail
            // marks a free trial and takes its tryoutDuration, or 3 when that is null.
            // isPriceExist becomes true as soon as any offer passes the size and id checks.
            for (priceVo in this@SubscriptionActivity.list) {
                // Overwritten on each pass, so after the loop it tells only whether the last offer
                // has durationUnit 5.
                isYearly = priceVo.durationUnit == 5
                val productDetails = priceVo.productDetails
                productDetails?.let {
                    val phases = it.subscriptionOfferDetails
                    phases?.let {
                        if (phases.size > 1) {
                            if (ids.contains(priceVo.productsId) ) {
                                return@let
                            }
                            val phase = phases[0].pricingPhases.pricingPhaseList.firstOrNull()
                            if (phase?.priceAmountMicros == 0L){
                                hasFreeTrial = true
                                tryoutDuration = priceVo.tryoutDuration ?: 3
                            }
                            isPriceExist = true
                        }
                    }
                }
            }
            // When no offer passed the scan and the last offer has durationUnit 5, the grid
            // switches to one column and the second offer is removed. With a single offer nothing
            // is removed.
            if (!isPriceExist && isYearly) {
                binding.rcv.layoutManager = GridLayoutManager(this@SubscriptionActivity, 1)
                if(this@SubscriptionActivity.list.size > 1){
                    this@SubscriptionActivity.list.removeAt(1)
                }
            }
            adapter.notifyDataSetChanged()
            // tryoutDuration fills the format argument of the first row's text, for example 3 when
            // the trial offer has no tryoutDuration.
            if (hasFreeTrial) {
                binding.ivImg1.setImageResource(R.mipmap.ic_first_3_days)
                binding.tvContent1.text = getString(R.string.enjoy_your_first3, tryoutDuration)
            } else {
                binding.ivImg1.setImageResource(R.mipmap.ic_renew_sub)
                binding.tvContent1.text = getString(R.string.renew_subscription)
            }
        }

        // Receives the order number produced by createOrder. It clears loading, then launches the
        // billing flow for selectPriceVo, or shows a network error toast when the offer has no
        // productDetails. Any exception raised here is only printed.
        getAppViewModel().orderLiveData.observe(this@SubscriptionActivity) { orderNo ->
            try {
                viewModel.isLoading().value = false
                if (selectPriceVo.productDetails == null) {
                    Toast.makeText(
                        this@SubscriptionActivity,
                        this@SubscriptionActivity.getString(R.string.network_error),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val manager = ETApp.getInstance().billingManager
                    manager.launchPurchaseFlow(this@SubscriptionActivity, selectPriceVo, orderNo!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        getAppViewModel().subscribeSuccessLiveData.observe(this@SubscriptionActivity) { success ->
            if (success!!) {
                setPayResult()
                sendADJust("cj1b21")
                var sub_duration: String
                if (selectPriceVo.durationUnit == 3) {
                    if (selectPriceVo.discountType == 1) {
                        sub_duration = "1"
                    } else {
                        sub_duration = "2"
                    }
                } else if (selectPriceVo.durationUnit == 5) {
                    if (selectPriceVo.discountType == 1) {
                        sub_duration = "6"
                    } else if (selectPriceVo.discountType == 2) {
                        sub_duration = "3"
                    } else {
                        sub_duration = "4"
                    }
                }else{
                    sub_duration = ""
                }
                var pass_share: Int = SPUtils.getInt("K_MOST_CARE",0)

                FirebaseEventLogger.logEvent(
                    "sub_purchase_success",
                    OrderSourceHelper.SUBEntranceCode.toString(),
                    "1",
                    remark = sub_duration,
                    remark2 = if (pass_share>0) pass_share.toString() else null
                )

                finish()
            }
        }

        // Any error message clears loading and is shown as a short toast.
        getAppViewModel().errorMsgLiveData.observe(this@SubscriptionActivity) { errorMsg ->
            try {
                viewModel.isLoading().value = false
                Toast.makeText(
                    this@SubscriptionActivity,
                    errorMsg,
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back on a first launch: if K_CAMERA_GUIDE is unset or true, K_MOST_CARE values 1
                // and 2 open the camera screen and any other value goes home. If the guide flag is
                // false it goes home. The screen then finishes and the key is consumed.
                if (isFirst) {
                    if (SPUtils.getBoolean("K_CAMERA_GUIDE", true)) {
                        if (SPUtils.getInt("K_MOST_CARE", 0) != 1
                            && SPUtils.getInt("K_MOST_CARE", 0) != 2) {
                            HomeActivity.start(this@SubscriptionActivity)
                        } else {
                            CameraActivity.start(this@SubscriptionActivity, isFirst = true)
                        }
                    } else {
                        HomeActivity.start(this@SubscriptionActivity)
                    }
                    finish()
                    return true
                }
                // When it is not a first launch, back falls through to the default handling.
                return super.onKeyDown(keyCode, event)
            }
        }
        // Keys other than back return false without reaching super.
        return false
    }

    /**
     * Only called from the purchase success observer.
     */
    private fun setPayResult() {
        setResult(RESULT_OK)
    }

    /**
     * Sends an Adjust event with the selected offer's price as USD revenue. Nothing is sent when
     * no offer is selected or its price is null.
     */
    private fun sendADJust(key: String?) {
        if (this::selectPriceVo.isInitialized) {
            selectPriceVo.price?.let { price ->
                val adjustEvent = AdjustEvent(key)
                adjustEvent.setRevenue(price.toDouble(), "USD")
                Adjust.trackEvent(adjustEvent)
            }
        }
    }

}
