/*
 * Shows a paywall of renewable subscription plans in a grid, lets the user pick one and start a
 * purchase, and reports each step to analytics. The app-wide view model supplies prices through
 * priceListLiveData, which bindObserver filters into list, the same list SubscribeAdapter5
 * displays. A plan click or the continue button stores selectPriceVo and calls createOrder, and
 * orderLiveData then opens the billing flow for that stored plan. A successful subscription sets
 * RESULT_OK, sends revenue and a success event, then finishes. The isFirst and source extras are
 * read in initData, and the close and back paths use isFirst and saved preferences to choose the
 * next screen.
 */
package com.sytenia.plant.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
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
import com.sytenia.plant.adapter.SubscribeAdapter5
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.application.getAppViewModel
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivitySubscription5Binding
import com.sytenia.plant.model.ProductsPriceVo
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.OrderSourceHelper
import com.sytenia.plant.util.SubscriptionManager
import com.sytenia.plant.util.sp.SPUtils
import com.sytenia.plant.viewmodel.SubscriptionViewModel
import com.sytenia.plant.widget.CustomStaggeredGridItemDecoration
import com.permissionx.guolindev.PermissionX

class SubscriptionActivity5 : BaseVBActivity<SubscriptionViewModel, ActivitySubscription5Binding>() {

    companion object {
        /**
         * Launches for a result, so the caller can see the RESULT_OK that setPayResult sets after
         * a purchase; isFirst is not passed, so initData reads it as false.
         */
        @JvmStatic
        fun start(activity: Activity, source: String, requestCode: Int) {
            Intent(activity, SubscriptionActivity5::class.java).apply {
                putExtra("source", source)
            }.run {
                activity.startActivityForResult(this, requestCode)
            }
        }

        /**
         * Launches without a result; isFirst true makes closing or pressing back open another
         * screen before this one finishes.
         */
        @JvmStatic
        fun start(context: Context, source: String, isFirst: Boolean = false) {
            Intent(context, SubscriptionActivity5::class.java).apply {
                putExtra("source", source)
                putExtra("isFirst", isFirst)
            }.run {
                context.startActivity(this)
            }
        }
    }

    /**
     * The adapter holds this same instance, so the list is changed in place and then announced
     * with notifyDataSetChanged rather than replaced.
     */
    private val list = arrayListOf<ProductsPriceVo>()
    private lateinit var adapter: SubscribeAdapter5
    /**
     * Index into list of the plan last clicked; the data observer reads it for the description and
     * pay text, and the price observer reads it for selectPriceVo.
     */
    private var selectPos = 0
    /**
     * Set only through the adapter's FreeTrialCallback; the pay button says try for free only when
     * this is true and the selected plan's tryoutPrice is 0.0.
     */
    private var hasFreeTrial: Boolean = false
    /**
     * Loaded in initView with nulls dropped; a plan whose productsId is in here is never counted
     * as a trial offer by the price observer.
     */
    private lateinit var ids: List<String>
    /**
     * Shared by the plan-click and continue handlers, so a tap on either within interval of the
     * last accepted tap on either is dropped: accepted at 1000 ms, dropped at 2500, accepted at
     * 3000.
     */
    private var lastClickTime = 0L
    private val interval = 2 * 1000L
    /**
     * The plan last ordered, which the order observer hands to launchPurchaseFlow; being lateinit,
     * the continue handler and sendADJust check isInitialized before use.
     */
    private lateinit var selectPriceVo: ProductsPriceVo
    private var isFirst = false
    /**
     * Set in initData to the extra, or an empty string when it is absent, and sent with every
     * createOrder call.
     */
    private lateinit var source: String

    override fun layoutId(): Int {
        return R.layout.activity_subscription5
    }

    override fun createViewModel(): SubscriptionViewModel = SubscriptionViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f0f9)

        // On a first entry with K_CAMERA_GUIDE true (the default when unset), a K_MOST_CARE of 3
        // or 4 goes home and any other value opens the camera; with the guide off it goes home.
        // The page finishes in every case.
        binding.ivClose.setOnClickListener {
            if (isFirst) {
                if (SPUtils.getBoolean("K_CAMERA_GUIDE", true)) {
                    if (SPUtils.getInt("K_MOST_CARE", 0) == 3 || SPUtils.getInt("K_MOST_CARE", 0) == 4) {
                        HomeActivity.start(this)
                    } else {
                        CameraActivity.start(this, null, false, true)
                    }
                } else {
                    HomeActivity.start(this)
                }
            }
            finish()
        }
        // Must be loaded before the adapter is built, since SubscribeAdapter5 takes ids in its
        // constructor.
        ids = SubscriptionManager.loadSubscriptionId().filterNotNull()
        Log.d("BillingManager", "loadSubscriptionId:$ids")

        val layoutManager = GridLayoutManager(this, 2)
        binding.rcv.layoutManager = layoutManager

        val px8 = DisplayUtils.dp2px(8f)
        binding.rcv.addItemDecoration(CustomStaggeredGridItemDecoration(px8))
        adapter = SubscribeAdapter5(ids, list)
        adapter.setFreeTrialCallback(object : SubscribeAdapter5.FreeTrialCallback {
            override fun getFreeTrialInfo(freeTrial: Boolean) {
                hasFreeTrial = freeTrial
            }

        })
        binding.rcv.adapter = adapter
        // Throttled, then shows loading, records the clicked plan and orders it at once; the
        // switch state goes along as 1 or 0. Clearing every flag before setting one leaves exactly
        // one plan checked.
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime < interval)
                return@setOnItemClickListener
            lastClickTime = currentTime
            viewModel.isLoading().value = true
            selectPos = position
            selectPriceVo = list[position]
            getAppViewModel().createOrder(list[position], source, if (binding.sw.isChecked) 1 else 0)
            for (vo in list) {
                vo.isCheck = false
            }
            list[position].isCheck = true
            baseAdapter.notifyDataSetChanged()

            // Worked codes: durationUnit 3 with discountType 1 gives "1", otherwise "2";
            // durationUnit 5 gives "6", "3" or "4" for discountType 1, 2 or anything else, so unit
            // 5 with discount 2 logs "3"; any other unit logs an empty string.
            var attrResult = ""
            selectPriceVo.let {
                // Map plan duration and discount type to the analytics result code
                attrResult = when (it.durationUnit) {
                    3 -> if (it.discountType == 1) "1" else "2"
                    5 -> when (it.discountType) {
                        1 -> "6"
                        2 -> "3"
                        else -> "4"
                    }
                    else -> ""
                }
            }

            // remark2 carries K_MOST_CARE only when it is positive; zero or an unset value sends
            // null.
            FirebaseEventLogger.logEvent(
                "sub_purchase",
                OrderSourceHelper.getSUBEntranceCode().toString(),
                "5",
                remark = attrResult,
                remark2 = SPUtils.getInt("K_MOST_CARE", 0).let { if (it > 0) it.toString() else null }
            )
        }

        // Runs after every notifyDataSetChanged and, 300 ms later, refreshes the description and
        // pay text from list[selectPos]; an empty list leaves both untouched.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                if (list.isNotEmpty()) {
                     binding.tvDiscountDescription.postDelayed({
                         binding.tvDiscountDescription.text = list[selectPos].selectedDesc
                         Log.d("vvv", "tryoutPrice: ${list[selectPos].tryoutPrice}")
                         // The elvis binds tighter than ==, so a null tryoutPrice becomes -1,
                         // which never equals 0.0 and yields the continue text.
                         if (list[selectPos].tryoutPrice ?: -1 == 0.0 && hasFreeTrial) {
                             binding.tvPay.text = getString(R.string.try_for_free)
                         } else {
                             binding.tvPay.text = getString(R.string.go_continue)
                         }
                     }, 300)
                }
            }
        })

        // Does nothing until selectPriceVo exists, set either by a click or by a non-empty price
        // list; otherwise it throttles and orders like a click but leaves the checked plan
        // unchanged.
        binding.lavContinue.setOnClickListener {
            if (!this::selectPriceVo.isInitialized)
                return@setOnClickListener
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime < interval)
                return@setOnClickListener
            lastClickTime = currentTime
            viewModel.isLoading().value = true
            getAppViewModel().createOrder(selectPriceVo, source, if (binding.sw.isChecked) 1 else 0)

            var attrResult = ""
            selectPriceVo.let {
                attrResult = when (it.durationUnit) {
                    3 -> if (it.discountType == 1) "1" else "2"
                    5 -> when (it.discountType) {
                        1 -> "6"
                        2 -> "3"
                        else -> "4"
                    }
                    else -> ""
                }
            }

            FirebaseEventLogger.logEvent(
                "sub_purchase",
                OrderSourceHelper.getSUBEntranceCode().toString(),
                "5",
                remark = attrResult,
                remark2 = SPUtils.getInt("K_MOST_CARE", 0).let { if (it > 0) it.toString() else null }
            )
        }

        // Only switching on asks for permission; switching off does nothing here, though the
        // switch value still travels with each order.
        binding.sw.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requestNotifications()
            }
        }

        binding.tvPrivacyPolicy.setOnClickListener {
            CommonWebActivity.start(this, "https://plantcare.example/privacyPolicy.html", getString(R.string.privacy_policy))
        }
        binding.tvTermsOfUse.setOnClickListener {
            CommonWebActivity.start(this, "https://plantcare.example/termsOfUse.html", getString(R.string.terms_of_use))
        }

        binding.tvSubscriptionTerms.setOnClickListener {
            CommonWebActivity.start(this, "https://plantcare.example/subscriptionTerms.html ", getString(R.string.subscription_terms))
        }
    }

    /**
     * Asks only on Android 13 (TIRAMISU) and above, where POST_NOTIFICATIONS is a runtime
     * permission; below that nothing runs and the switch stays on. Either denial callback turns
     * the switch off and logs the popup and rejection, the settings one also opening app details;
     * a full grant logs the popup and allow.
     */
    private fun requestNotifications() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                .permissions(Manifest.permission.POST_NOTIFICATIONS)
                .onExplainRequestReason { scope, deniedList ->
                    binding.sw.isChecked = false
                    FirebaseEventLogger.logEvent("notification_permission_popup")
                    FirebaseEventLogger.logEvent("notification_rejected")
                }
                .onForwardToSettings { scope, deniedList ->
                    binding.sw.isChecked = false
                    FirebaseEventLogger.logEvent("notification_permission_popup")
                    FirebaseEventLogger.logEvent("notification_rejected")
                    goSystemSettingNotifications()
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        FirebaseEventLogger.logEvent("notification_permission_popup")
                        FirebaseEventLogger.logEvent("notification_allow")
                    }
                }
        }
    }

    /**
     * Opens the system details page for this app, identified by a package URI built from the
     * application's package name.
     */
    private fun goSystemSettingNotifications() {
        val intent =
            Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.fromParts(
            "package",
            ETApp.getInstance().packageName, null
        )
        startActivity(intent)
    }

    override fun initData() {
        // Extras are read here, so source and isFirst are ready before any click handler set up in
        // initView can use them.
        isFirst = intent.getBooleanExtra("isFirst", false)
        source = intent.getStringExtra("source") ?: ""

        val mostCare = SPUtils.getInt("K_MOST_CARE", 0)
        FirebaseEventLogger.logEvent(
            "sub_page_show",
            OrderSourceHelper.getSUBEntranceCode().toString(),
            "5",
            remark2 = if (mostCare > 0) mostCare.toString() else null
        )

        // K_MOST_CARE values 1 to 4 choose which images and texts fill rows 2 to 4; any other
        // value keeps the layout's own content.
        when(mostCare) {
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

        // Fades the feature rows in over 1600 ms only when a K_MOST_CARE choice exists.
        if (mostCare > 0) {
            binding.clContainer.alpha = 0f
            binding.clContainer.animate().alpha(1f).setDuration(1600)
        }
    }

    override fun bindObserver() {
        super.bindObserver()

        // Rebuilds list from each emission, keeping only renewable plans whose style contains "5",
        // all unchecked; then the first is checked and selectPriceVo takes the plan at selectPos,
        // which stays 0 until a click.
        getAppViewModel().priceListLiveData.observe(this) {
            list.clear()
            for (vo in it) {
                // Filter the necessary data
                if (vo.isRenew && vo.style?.contains("5") == true) {
                    vo.isCheck = false
                    list.add(vo)
                }
            }
            if (list.isNotEmpty()) {
                // Check the first plan by default
                selectPriceVo = list[selectPos]
                list[0].isCheck = true
            }

            // For each plan with more than one offer and an id not in ids, isTrial is set; when
            // the first offer's first pricing phase costs 0 micros, hasTrial is set and trialDays
            // comes from tryoutDuration, or 3 when null. isLifetime is reassigned per plan, so it
            // reflects the last plan only.
            var hasTrial = false
            var isTrial = false
            var trialDays = 3
            var isLifetime = false
            list.forEach { product ->
                isLifetime = product.durationUnit == 5
                product.let {
                    it.productDetails?.subscriptionOfferDetails?.let { detailsList ->
                        if (detailsList.size > 1) {
                            if (!ids.contains(product.productsId)) {
                                isTrial = true
                                detailsList[0].pricingPhases.pricingPhaseList.firstOrNull()?.let { phase ->
                                    if (phase.priceAmountMicros == 0L) {
                                        trialDays = it.tryoutDuration?.toInt() ?: 3
                                        hasTrial = true
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Lifetime (+Subsciption) Scenes
            if (!isTrial && isLifetime) {
                // Reached when no plan qualified as a trial and the last plan has durationUnit 5;
                // the grid drops to one column and the second plan, if any, is removed.
                binding.rcv.layoutManager = GridLayoutManager(this, 1)
                if (list.size > 1) {
                    list.removeAt(1)
                }
            }

            adapter.notifyDataSetChanged()

            // Row 1 shows the trial headline with trialDays formatted in, or the renewal text when
            // no plan had a free first phase.
            if (hasTrial) {
                binding.ivImg1.setImageResource(R.mipmap.ic_first_3_days)
                binding.tvContent1.text = getString(R.string.enjoy_your_first3, trialDays)
            } else {
                binding.ivImg1.setImageResource(R.mipmap.ic_renew_sub)
                binding.tvContent1.text = getString(R.string.renew_subscription)
            }
        }

        // Clears loading, then shows a network error and stops when the selected plan has no
        // productDetails; otherwise passes the activity, the plan and the emitted order to
        // launchPurchaseFlow. Any exception, including reading selectPriceVo before it is set, is
        // caught and printed.
        getAppViewModel().orderLiveData.observe(this) {
            try {
                viewModel.isLoading().value = false
                if (null == selectPriceVo.productDetails) {
                    Toast.makeText(
                        this@SubscriptionActivity5,
                        getString(R.string.network_error), Toast.LENGTH_SHORT
                    ).show()
                    return@observe
                }
                ETApp.getInstance().billingManager.let { manager ->
                    manager.launchPurchaseFlow(this, selectPriceVo, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Acts only on true: sets the result, tracks revenue, logs a success event with the same
        // plan codes as the click handlers, then finishes.
        getAppViewModel().subscribeSuccessLiveData.observe(this) {
            if (it) {
                setPayResult()
                sendADJust("YOUR_ADJUST_EVENT_TOKEN")

                selectPriceVo.let { subVo ->
                    val attrResult = when (subVo.durationUnit) {
                        3 -> if (subVo.discountType == 1) "1" else "2"
                        5 -> when (subVo.discountType) {
                            1 -> "6"
                            2 -> "3"
                            else -> "4"
                        }
                        else -> ""
                    }
                    val mostCare = SPUtils.getInt("K_MOST_CARE", 0).let { it -> if (it > 0) it.toString() else null }
                    FirebaseEventLogger.logEvent(
                        "sub_purchase_success",
                        OrderSourceHelper.getSUBEntranceCode().toString(),
                        "5",
                        remark = attrResult,
                        remark2 = mostCare
                    )
                }
                finish()
            }
        }

        // Clears loading and shows the emitted message as a short toast; exceptions are caught and
        // printed.
        getAppViewModel().errorMsgLiveData.observe(this) {
            try {
                viewModel.isLoading().value = false
                Toast.makeText(this@SubscriptionActivity5, it, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Back on a first entry with K_CAMERA_GUIDE true opens the camera for a K_MOST_CARE of 1 or 2
     * and goes home otherwise, then finishes and consumes the key; without isFirst, back is left
     * to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFirst) {
                if (SPUtils.getBoolean("K_CAMERA_GUIDE", true)) {
                    if (SPUtils.getInt("K_MOST_CARE", 0) == 1 || SPUtils.getInt("K_MOST_CARE", 0) == 2) {
                        CameraActivity.start(this, null, false, true)
                    } else {
                        HomeActivity.start(this)
                    }
                } else {
                    HomeActivity.start(this)
                }
                finish()
            } else {
                return super.onKeyDown(keyCode, event)
            }
            return true
        }
        // Keys other than back are reported unhandled without reaching the superclass.
        return false
    }

    private fun setPayResult() {
        setResult(Activity.RESULT_OK)
    }

    private fun sendADJust(eventToken: String) {
        if (this::selectPriceVo.isInitialized) {
            selectPriceVo.price?.let {
                val adjustEvent = AdjustEvent(eventToken)
                adjustEvent.setRevenue(it.toDouble(), "USD")
                Adjust.trackEvent(adjustEvent)
            }
        }
    }

}
