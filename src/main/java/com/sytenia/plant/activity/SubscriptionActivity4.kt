/*
 * Shows a grid of renewable subscription prices, lets the user pick one and starts a purchase for
 * it. Price lists from the app-wide view model are filtered into `list`, which both adapters
 * share, and the first entry becomes `selectPriceVo`. A tap on an item or on the continue button
 * calls `createOrder`. The order observer then launches the billing flow for `selectPriceVo`, and
 * the success observer sets RESULT_OK, reports revenue, logs the event and finishes. Item taps and
 * the continue button share `lastClickTime`, so order attempts less than `interval` ms apart are
 * ignored.
 */
package com.sytenia.plant.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.KeyEvent
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.sytenia.plant.R
import com.sytenia.plant.adapter.SubscribeAdapter2
import com.sytenia.plant.adapter.SubscribeAdapter4
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.application.getAppViewModel
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivitySubscription4Binding
import com.sytenia.plant.extension.highlight
import com.sytenia.plant.model.ProductsPriceVo
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.OrderSourceHelper
import com.sytenia.plant.util.SubscriptionManager
import com.sytenia.plant.util.sp.SPUtils
import com.sytenia.plant.viewmodel.SubscriptionViewModel
import com.sytenia.plant.widget.CustomStaggeredGridItemDecoration

import kotlin.Triple

class SubscriptionActivity4 : BaseVBActivity<SubscriptionViewModel, ActivitySubscription4Binding>() {

  /**
   * Both adapters are built from this same list, so the price observer refills it in place and
   * then only calls notifyDataSetChanged.
   */
  private val list = mutableListOf<ProductsPriceVo>()
  /**
   * Set from the first renewable price or from a tapped item; the continue button and order
   * observer read it directly, while sendADJust checks isInitialized first.
   */
  private lateinit var selectPriceVo: ProductsPriceVo
  private lateinit var source : String
  /**
   * Read from the intent in initData; when true, closing the page opens the guide or home screen
   * instead of simply returning.
   */
  private var isFirst = false
  /**
   * Only the adapter2 callback sets this, and only to true; nothing resets it.
   */
  private var hasFreeTrial = false
  private lateinit var adapter2: SubscribeAdapter2
  private lateinit var adapter4: SubscribeAdapter4
  /**
   * Shared debounce clock: a tap at 10000 ms stores 10000, and a continue tap at 11500 ms is
   * ignored because 1500 < 2000.
   */
  private var lastClickTime: Long = 0
  private val interval: Long = 2000

  companion object {
    @JvmStatic
    fun start(activity: Activity, source : String, requestCode : Int) {
      val intent = Intent(activity, SubscriptionActivity4::class.java)
      intent.putExtra("source",source)
      activity.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun start(context: Context, source : String,  isFirst: Boolean = false) {
      val intent = Intent(context, SubscriptionActivity4::class.java)
      intent.putExtra("source",source)
      intent.putExtra("isFirst", isFirst)
      context.startActivity(intent)
    }
  }

  override fun layoutId(): Int {
    return R.layout.activity_subscription4
  }

  override fun createViewModel(): SubscriptionViewModel {
    return SubscriptionViewModel()
  }

  override fun initView(savedInstanceState: Bundle?) {

    setStatusBarTopPadding(binding.clHeader)

    window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f0f9)


    binding.ivClose.setOnClickListener {
      if (isFirst) {
        // With no stored value the key reads true, so the guide opens unless the flag was saved as
        // false.
        if (SPUtils.getBoolean("K_CAMERA_GUIDE", true)) {
          GuideIdentifyActivity.start(this)
        } else {
          HomeActivity.start(this)
        }
      }
      // Runs in both cases, so the page always closes.
      finish()
    }

    // Each call bolds and enlarges the second string where it occurs inside the first.
    styleTextView(binding.tvLocalSpecies, getString(R.string.thousand_local_species), getString(R.string.twelve_thousand));
    styleTextView(binding.tvUnlimited, getString(R.string.unlimited_identify_and_diagnose), getString(R.string.identify_and_diagnose));
    styleTextView(binding.tvBestCare, getString(R.string.best_care_advice), getString(R.string.advice));

    // filterNotNull drops null ids before the list reaches either adapter.
    val loadSubscriptionId = SubscriptionManager.loadSubscriptionId().filterNotNull()
    Log.d("BillingManager","loadSubscriptionId:${loadSubscriptionId}")

    adapter2 = SubscribeAdapter2(loadSubscriptionId, list)
    // Default layout is two columns with 10 dp item spacing; the free-trial branch replaces it
    // with three columns.
    binding.rcv.layoutManager = GridLayoutManager(this,2)
    binding.rcv.addItemDecoration(CustomStaggeredGridItemDecoration(DisplayUtils.dp2px(10F)))

    adapter2.setFreeTrialCallback(object : SubscribeAdapter2.FreeTrialCallback{
      override fun getFreeTrialInfo(has: Boolean) {
        if (has) hasFreeTrial = true
      }
    })

    // hasFreeTrial is read once here, and the result fixes which adapter and click handler the
    // grid uses.
    if (hasFreeTrial){
      adapter4 = SubscribeAdapter4(loadSubscriptionId, list)
      binding.rcv.layoutManager = GridLayoutManager(this,3)
      binding.rcv.addItemDecoration(CustomStaggeredGridItemDecoration(DisplayUtils.dp2px(8F)))
      binding.rcv.adapter = adapter4

      adapter4.setOnItemClickListener { adapter, _, position ->
        val clickTime: Long = System.currentTimeMillis()
        if (clickTime - lastClickTime >= interval) {
          lastClickTime = clickTime
          viewModel.isLoading().value = true

          // The tapped price becomes the selection and is ordered at once, with the same source
          // and 0 that the continue button passes.
          selectPriceVo = list[position]
          getAppViewModel().createOrder(list[position] ,source,0)

          // Single selection: every check flag is cleared before the tapped item is marked.
          for (item in list) {
            item.check = false
          }
          list[position].check = true
          adapter.notifyDataSetChanged()

          // Event code: durationUnit 3 gives "1" with a free trial and "2" without; any other unit
          // gives "3" when discountRate > 0, e.g. 0.2, else "4".
          val event =
            if (selectPriceVo.durationUnit == 3) {
              if (hasFreeTrial){
                "1"
              }else{
                "2"
              }
            } else {
              if (selectPriceVo.discountRate > 0) "3" else "4"
            }

          FirebaseEventLogger.logEvent("sub_purchase",OrderSourceHelper.getSUBEntranceCode().toString(),"4",null,event,null,null,null,null)

          if (selectPriceVo.durationUnit == 3){
            // The button label changes 100 ms after the tap, posted on the grid's view.
            binding.rcv.postDelayed({
              if (hasFreeTrial){
                binding.tvContinue.text = getString(R.string.start_free_trial)
              }else{
                binding.tvContinue.text = getString(R.string.go_continue)
              }
            },100L)

          }else{
            binding.rcv.postDelayed({
                binding.tvContinue.text = getString(R.string.go_continue)
            },100L)
          }
        }
      }
    }else{
      binding.rcv.adapter = adapter2

      adapter2.setOnItemClickListener { adapter, _, position ->
        val clickTime: Long = System.currentTimeMillis()
        if (clickTime - lastClickTime >= interval) {
          lastClickTime = clickTime
          viewModel.isLoading().value = true

          selectPriceVo = list[position]
          getAppViewModel().createOrder(list[position] ,source ,0)

          for (item in list) {
            item.check = false
          }
          list[position].check = true
          adapter.notifyDataSetChanged()

          val event =
            if (selectPriceVo.durationUnit == 3) {
              // This branch codes by discountType: unit 3 with type 1 gives "1", otherwise "2";
              // unit 5 maps types 1 and 2 to "6" and "3", others to "4"; any other unit logs an
              // empty code.
              if (selectPriceVo.discountType == 1) "1" else "2"
            } else if(selectPriceVo.durationUnit == 5){
              when(selectPriceVo.discountType) {
                1 -> "6"
                2 -> "3"
                else -> "4"
              }
            }else{
              ""
            }

          FirebaseEventLogger.logEvent("sub_purchase",OrderSourceHelper.getSUBEntranceCode().toString(),"4",null,event,null,null,null,null)

          if (selectPriceVo.durationUnit == 3){
            binding.rcv.postDelayed({
              if (hasFreeTrial){
                binding.tvContinue.text = getString(R.string.start_free_trial)
              }else{
                binding.tvContinue.text = getString(R.string.go_continue)
              }
            },100L)

          }else{
            binding.rcv.postDelayed({
              binding.tvContinue.text = getString(R.string.go_continue)
            },100L)
          }
        }
      }
    }

    // 继续购买
    binding.tvContinue.setOnClickListener {
      // Runs before the debounce check, so RESULT_OK is set even when the tap itself is ignored.
      setPayResult()


      val clickTime: Long = System.currentTimeMillis()
      if (clickTime - lastClickTime >= interval) {
        lastClickTime = clickTime
        viewModel.isLoading().value = true
        // Re-orders the current selection, using the same event coding as the adapter2 click
        // handler.
        getAppViewModel().createOrder(selectPriceVo,source,0)

        val event =
          if (selectPriceVo.durationUnit == 3) {
            if (selectPriceVo.discountType == 1) "1" else "2"
          } else if(selectPriceVo.durationUnit == 5){
            when(selectPriceVo.discountType) {
              1 -> "6"
              2 -> "3"
              else -> "4"
            }
          }else{
            ""
          }

        FirebaseEventLogger.logEvent("sub_purchase",OrderSourceHelper.getSUBEntranceCode().toString(),"4",null,event,null,null,null,null)
      }
    }

    // Three phrases in the terms text get the theme colour, and each opens CommonWebActivity with
    // a page and its title.
    binding.tvGoogleTerms.highlight(
      getString(R.string.google_subscription_terms),
      Triple(getString(R.string.terms_of_use), R.color.color_theme) {
        CommonWebActivity.start(this,"https://vendor.example/termsOfUse.html",getString(R.string.terms_of_use))
      },
      Triple(getString(R.string.privacy_policy), R.color.color_theme) {
        CommonWebActivity.start(this,"https://vendor.example/privacyPolicy.html",getString(R.string.privacy_policy))
      },
      Triple(getString(R.string.subscription_terms), R.color.color_theme) {
        CommonWebActivity.start(this,"https://vendor.example/subscriptionTerms.html",getString(R.string.subscription_terms))
      }
    )

  }

  override fun initData() {
    isFirst = intent.getBooleanExtra("isFirst", false)
    // A missing extra becomes an empty source rather than null.
    source = intent.getStringExtra("source").orEmpty()
    // Page-view event carrying the entrance code and page number "4", logged once per initData
    // call.
    FirebaseEventLogger.logEvent("sub_page_show",OrderSourceHelper.getSUBEntranceCode().toString(),"4")
  }

  override fun bindObserver() {
    super.bindObserver()
    // Only isRenew prices are kept; when none are, the list ends empty and the earlier selection
    // stays.
    getAppViewModel().priceListLiveData.observe(this, Observer {
      this.list.clear()
      for (priceVo in it) {
        if (priceVo.isRenew) {
          this.list.add(priceVo)
        }
      }
      if (list.isNotEmpty()) {
        selectPriceVo = list[0]
        // The first item is checked, but other items keep whatever check value they arrived with.
        list[0].check = true
      }
      // The isInitialized check avoids touching lateinit adapter2 before initView assigns it.
      if (::adapter2.isInitialized) {
        adapter2.notifyDataSetChanged()
      } else {
        adapter4.notifyDataSetChanged()
      }
    })

    getAppViewModel().orderLiveData.observe(this, {
      try {
        viewModel.isLoading().value = false
        // Loading is cleared first; without product details a network-error toast is shown instead
        // of the billing flow.
        if (selectPriceVo.productDetails == null){
          Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show()
        }else{
          // Passes this activity, the selected price and the order payload from the LiveData to
          // the billing manager.
          ETApp.getInstance().billingManager.launchPurchaseFlow(this,selectPriceVo,it)
        }
      } catch (e: Exception) {
        // Any exception here is printed rather than allowed to propagate out of the observer.
        e.printStackTrace()
      }
    })

    getAppViewModel().subscribeSuccessLiveData.observe(this, Observer {
      // Only a true value finishes the purchase; false is ignored.
      if (it) {
        setPayResult()
        sendADJust("YOUR_ADJUST_EVENT_TOKEN")
        // Uses the same event coding as the adapter4 click handler, based on hasFreeTrial and
        // discountRate.
        val event =
          if (selectPriceVo.durationUnit == 3) {
            if (hasFreeTrial){
              "1"
            }else{
              "2"
            }
          } else {
            if (selectPriceVo.discountRate > 0) "3" else "4"
          }

        FirebaseEventLogger.logEvent("sub_purchase_success",OrderSourceHelper.getSUBEntranceCode().toString(),"4",null,event,null,null,null,null)
        // The result is already RESULT_OK, so the caller of the for-result start sees success.
        finish()
      }
    })

    getAppViewModel().errorMsgLiveData.observe(this, Observer {
      try {
        // Every error message clears loading and is shown as a short toast.
        viewModel.isLoading().value = false
        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
      } catch (e: Exception) {
        e.printStackTrace()
      }
    })
  }

  private fun styleTextView(
    textView: TextView,
    fullText: String,
    styledText: String,
    relativeSize: Float = 1.2f
  ) { val spannable = SpannableString(fullText)
    // Only the first occurrence is styled. Example: "Get 12,000 species" with "12,000" gives start
    // 4 and end 10; if the substring is absent, the plain text is set.
    val startIndex = fullText.indexOf(styledText)
    if (startIndex == -1) {
      textView.text = fullText
      return
    }
    val endIndex = startIndex + styledText.length
    spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Default size 1.2 makes the styled span 20% larger than the rest of the text.
    spannable.setSpan(RelativeSizeSpan(relativeSize), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = spannable
  }


  @Deprecated("Deprecated in Java")
  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    // Keys other than back return false without calling super.
    return when (keyCode) {
      KeyEvent.KEYCODE_BACK -> {
        // On back with isFirst, the next screen opens, this activity is finished and the key is
        // consumed.
        if (isFirst) {
          if (SPUtils.getBoolean("K_CAMERA_GUIDE", true)) {
            GuideIdentifyActivity.start(this)
          } else {
            HomeActivity.start(this)
          }
          finish()
          true
        } else {
          // Outside the first-launch flow, back uses the default handling.
          super.onKeyDown(keyCode, event)
        }
      }

      else -> false
    }
  }

  private fun setPayResult() {
    // Sets only the result code, with no data intent.
    setResult(Activity.RESULT_OK)
  }

  /**
   * Reports the selected price as USD revenue, and only when a selection exists and its price is
   * non-null.
   */
  private fun sendADJust(name: String) {
    if (::selectPriceVo.isInitialized) {
      val price = selectPriceVo.price
      if (price != null) {
        val adjustEvent = AdjustEvent(name)
        adjustEvent.setRevenue(price.toDouble(), "USD")
        Adjust.trackEvent(adjustEvent)
      }
    }
  }
}
