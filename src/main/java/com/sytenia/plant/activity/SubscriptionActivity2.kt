/*
 * Shows the renewable subscription plans in a two-column grid and drives the purchase. A plan is
 * picked either by tapping a card, which also places an order at once, or by the Continue button;
 * both go through the app-wide view model's createOrder. The order number comes back through
 * orderLiveData, which starts billing for selectPriceVo, so that field must hold the chosen plan
 * before any order returns. A success event sets RESULT_OK, reports revenue and analytics, and
 * finishes. On a first launch, the close button and back key route to the camera or home screen
 * first, and both click paths share one two-second debounce.
 */
package com.sytenia.plant.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.sytenia.plant.R
import com.sytenia.plant.adapter.SubscribeAdapter2
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.application.getAppViewModel
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivitySubscription2Binding
import com.sytenia.plant.model.ProductsPriceVo
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.OrderSourceHelper
import com.sytenia.plant.util.SubscriptionManager
import com.sytenia.plant.util.sp.SPUtils
import com.sytenia.plant.viewmodel.SubscriptionViewModel
import com.sytenia.plant.widget.CustomStaggeredGridItemDecoration

class SubscriptionActivity2 : BaseVBActivity<SubscriptionViewModel, ActivitySubscription2Binding>() {

    /**
     * Plans shown in the grid; refilled by the price observer and handed to the adapter, whose
     * rows read isCheck from these same objects.
     */
    private val list = mutableListOf<ProductsPriceVo>()
    private lateinit var adapter: SubscribeAdapter2
    /**
     * Time of the last accepted tap, shared by card taps and Continue, so a tap on either within
     * interval of the other is dropped.
     */
    private var lastClickTime: Long = 0
    private val interval = 2000L
    /**
     * Plan that the next order is for; null until the price list delivers one, and read with !! in
     * the order and success observers.
     */
    private var selectPriceVo: ProductsPriceVo? = null
    private var source: String = ""
    private var hasFreeTrial: Boolean = false // 跟踪是否存在免费试用
    /**
     * True only when started through the start overload with isFirst set; it makes close and back
     * route to another screen before finishing.
     */
    private var isFirst: Boolean = false

    override fun layoutId(): Int = R.layout.activity_subscription2

    override fun createViewModel(): SubscriptionViewModel{
        return SubscriptionViewModel()
    }

    override fun initView(savedInstanceState: Bundle?){
        setStatusBarTopPadding(binding.clHeader)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
        binding.ivClose.setOnClickListener {
            // On a first launch, close opens the camera guide only when K_CAMERA_GUIDE reads true
            // and K_MOST_CARE is 3 or 4, otherwise Home; the activity finishes in every case.
            if (isFirst) {
                if (SPUtils.getBoolean("K_CAMERA_GUIDE", true)) {
                    if ((SPUtils.getInt("K_MOST_CARE", 0)==3)
                        ||(SPUtils.getInt("K_MOST_CARE", 0)==4)){
                        CameraActivity.start(this, isFirst = true)
                    } else {
                        HomeActivity.start(this)
                    }
                } else {
                    HomeActivity.start(this)
                }
            }
            finish()
        }
        binding.tvPlantKitPremium.setShadowLayer(
            6f,  // 阴影模糊半径（值越大阴影越明显）
            0f,  // 水平偏移（x 轴偏移，0 表示居中）
            2f,  // 垂直偏移（y 轴偏移，正值向下偏移）
            Color.parseColor("#4D000000")  // 阴影颜色（半透明黑色）
        )
        // This local list holds the stored subscription ids and shadows the field, so below, list
        // means the ids and this.list means the plans.
        val list = SubscriptionManager.loadSubscriptionId().filterNotNull()
        Log.d("BillingManager", "loadSubscriptionId:$list")

        binding.rcv.layoutManager = GridLayoutManager(this, 2)
        binding.rcv.addItemDecoration(
            CustomStaggeredGridItemDecoration(DisplayUtils.dp2px(10f))
        )
        adapter = SubscribeAdapter2(list, this.list)
        adapter.setFreeTrialCallback(object : SubscribeAdapter2.FreeTrialCallback {
            override fun getFreeTrialInfo(hasFreeTrial: Boolean) {
                this@SubscriptionActivity2.hasFreeTrial = hasFreeTrial
            }
        })
        binding.rcv.adapter = adapter
        // Tapping a card both selects it and places the order right away, without waiting for
        // Continue.
        adapter.setOnItemClickListener { _, _, position ->
            val currentClickTime = System.currentTimeMillis()
            // Example: an accepted tap at 10,000 ms and another at 11,500 ms differ by 1,500,
            // which is under 2,000, so the second is ignored without showing loading.
            if (currentClickTime - lastClickTime < interval) {
                return@setOnItemClickListener
            }
            lastClickTime = currentClickTime
            viewModel.isLoading.value = true
            // Set before createOrder so that the order observer launches billing for this plan.
            this.selectPriceVo = this.list[position]
            getAppViewModel().createOrder(this.list[position], source, 0)

            for (i in this.list) {
                i.isCheck = false
            }

            this.list[position].isCheck = true
            adapter.notifyDataSetChanged()

            // Analytics remark: for durationUnit 3 it follows hasFreeTrial as reported by the
            // adapter, otherwise discountRate, e.g. 0.2 gives "3" and 0 gives "4".
            var currencyCode = ""
            if (this.selectPriceVo!!.durationUnit == 3) {
                currencyCode = if (hasFreeTrial) "1" else "2"
            } else {
                currencyCode = if (this.selectPriceVo!!.discountRate>0) "3" else "4"
            }
            FirebaseEventLogger.logEvent("sub_purchase", OrderSourceHelper.getSUBEntranceCode().toString(), "2", remark = currencyCode)
        }
        binding.tvContinue.setOnClickListener {
            // Nothing happens until a plan is selected, which stays so when the price list came
            // back empty.
            if (selectPriceVo == null)
                return@setOnClickListener
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - lastClickTime < interval) {
                return@setOnClickListener
            }
            lastClickTime = currentClickTime
            viewModel.isLoading.value = true
            getAppViewModel().createOrder(this.selectPriceVo!!, source, 0)

            // Here the remark comes from discountType: durationUnit 3 with type 1 gives "1", else
            // "2"; durationUnit 5 maps 1 to "6", 2 to "3" and others to "4"; any other
            // durationUnit leaves it empty.
            var currencyCode = ""
            if (this.selectPriceVo!!.durationUnit == 3) {
                currencyCode = if (this.selectPriceVo!!.discountType == 1) "1" else "2"
            } else if (this.selectPriceVo!!.durationUnit == 5) {
                when (this.selectPriceVo!!.discountType) {
                    1 -> {
                        currencyCode = "6"
                    }
                    2 -> {
                        currencyCode = "3"
                    }
                    else -> {
                        currencyCode = "4"
                    }
                }
            }
            FirebaseEventLogger.logEvent("sub_purchase", OrderSourceHelper.getSUBEntranceCode().toString(), "2", remark = currencyCode)
        }
        binding.tvPrivacyPolicy.setOnClickListener{
            CommonWebActivity.start(
                this,
                "https://company.example/privacyPolicy.html",
                getString(R.string.privacy_policy)
            )
        }
        binding.tvTermsOfUse.setOnClickListener{
            CommonWebActivity.start(
                this,
                "https://company.example/termsOfUse.html",
                getString(R.string.terms_of_use)
            )
        }
        binding.tvSubscriptionTerms.setOnClickListener{
            CommonWebActivity.start(
                this,
                "https://company.example/subscriptionTerms.html ",
                getString(R.string.subscription_terms)
            )
        }
    }

    /**
     * Reads the launch extras; isFirst defaults to false, and a missing source becomes an empty
     * string passed to every createOrder.
     */
    override fun initData(){
        isFirst = intent.getBooleanExtra("isFirst", false)
        source = intent.getStringExtra("source")?:""
        FirebaseEventLogger.logEvent("sub_page_show", OrderSourceHelper.getSUBEntranceCode().toString(), "2")
    }

    override fun bindObserver() {
        super.bindObserver()

        // Keeps only plans that renew and whose style contains "2", clears their old check marks,
        // and preselects the first so Continue works without a tap; an empty result leaves
        // selectPriceVo as it was.
        getAppViewModel().priceListLiveData.observe(this) { proList ->
            list.clear()
            for (data in proList) {
                if (data.isRenew && (null != data.style && data.style!!.contains("2"))) {
                    data.isCheck = false
                    list.add(data)
                }
            }
            if (list.isNotEmpty()) {
                selectPriceVo = list[0]
                list[0].isCheck = true
            }
            adapter.notifyDataSetChanged()
        }
        // Second half of the purchase: hides loading, then starts billing only if the selected
        // plan carries productDetails, else shows a network error. A null selectPriceVo or orderNo
        // throws inside the try and is only printed.
        getAppViewModel().orderLiveData.observe(this) { orderNo ->
            try {
                viewModel.isLoading.value = false
                if (selectPriceVo!!.productDetails == null) {
                    Toast.makeText(
                        this,
                        getString(R.string.network_error),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    ETApp.getInstance().billingManager.launchPurchaseFlow(
                        this,
                        selectPriceVo!!,
                        orderNo!!
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Only a true value acts. The result is set before finish so a caller using the
        // requestCode overload gets RESULT_OK, and the remark uses the same mapping as Continue.
        getAppViewModel().subscribeSuccessLiveData.observe(this) {
            if (it!!){
                setPayResult()
                sendADJust("YOUR_ADJUST_EVENT_TOKEN")
                var currencyCode = ""
                if (this.selectPriceVo!!.durationUnit == 3) {
                    currencyCode = if (this.selectPriceVo!!.discountType == 1) "1" else "2"
                } else if (this.selectPriceVo!!.durationUnit == 5) {
                    when (this.selectPriceVo!!.discountType) {
                        1 -> {
                            currencyCode = "6"
                        }
                        2 -> {
                            currencyCode = "3"
                        }
                        else -> {
                            currencyCode = "4"
                        }
                    }
                }
                FirebaseEventLogger.logEvent("sub_purchase_success", OrderSourceHelper.getSUBEntranceCode().toString(), "2", remark = currencyCode)
                finish()
            }
        }
        // Any error message clears the loading state so the user can tap again, then is shown as a
        // toast.
        getAppViewModel().errorMsgLiveData.observe(this) {
            try {
                viewModel.isLoading.value = false
                Toast.makeText(
                    this,
                    it,
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Back is consumed only on a first launch; other keys return false without calling the
     * superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // On the first launch, back opens the camera guide when K_CAMERA_GUIDE is true and
                // K_MOST_CARE is 1 or 2, else Home. The activity is finished and true is returned,
                // so the back press is consumed.
                return if (isFirst) {
                    if (SPUtils.getBoolean("K_CAMERA_GUIDE", true)) {
                        if ((SPUtils.getInt("K_MOST_CARE", 0)==1)
                            ||(SPUtils.getInt("K_MOST_CARE", 0)==2)){
                            CameraActivity.start(this, isFirst = true)
                        } else {
                            HomeActivity.start(this)
                        }
                    } else {
                        HomeActivity.start(this)
                    }
                    finish()
                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }
            else -> return false
        }
    }
    private fun setPayResult() {
        setResult(RESULT_OK)
    }

    /**
     * Sends nothing when no plan or no price is set; otherwise the price is reported as revenue,
     * always tagged USD.
     */
    private fun sendADJust(eventName : String) {
        selectPriceVo?.price?.let {
            AdjustEvent(eventName).apply {
                this.setRevenue(it.toDouble(), "USD")  // 设置收入金额
            }.also {
                Adjust.trackEvent(it)  // 发送事件
            }
        }
    }

    companion object{
        /**
         * Used when the caller wants the purchase result; isFirst is not put, so it reads as
         * false.
         */
        @JvmStatic fun start(activity: Activity, source: String, requestCode: Int){
            val intent = Intent(activity, SubscriptionActivity2::class.java)
            intent.putExtra("source", source)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun start(context: Context, source: String, isFirst: Boolean = false){
            val intent = Intent(context, SubscriptionActivity2::class.java)
            intent.putExtra("source", source)
            intent.putExtra("isFirst", isFirst)
            context.startActivity(intent)
        }
    }
}
