/*
 * Shows a repotting report, either from a result passed in the launch intent or loaded from a
 * history id, as a vertical list whose rows are chosen from the result's contents. initData feeds
 * the view model, and the observer on repottingResultLiveData rebuilds the shared item list that
 * the adapter renders. The adapter reports picture taps and unlock taps back through
 * OnItemActionListener. Picture taps open a full-screen overlay that zooms up from the thumbnail's
 * on-screen bounds. The back icon and the hardware back key both go through handleBackEvent, which
 * logs analytics events.
 */
package com.sytenia.plant.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.view.KeyEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.sytenia.plant.R
import com.sytenia.plant.adapter.RepottingDetailAdapter
import com.sytenia.plant.application.appViewModel
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityPotDetailBinding
import com.sytenia.plant.http.result.RepottingResult
import com.sytenia.plant.model.PictureLocationModel
import com.sytenia.plant.model.RepottingDetailItemModel
import com.sytenia.plant.util.Constants
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.GlideUtils2
import com.sytenia.plant.viewmodel.RepotDetailViewModel
import com.sytenia.plant.widget.CenterImageSpan
import com.sytenia.plant.widget.SpaceItemDecoration

class RepotDetailActivity : BaseVBActivity<RepotDetailViewModel, ActivityPotDetailBinding>(),
    RepottingDetailAdapter.OnItemActionListener {

    /**
     * Two launch routes. The first carries a ready result plus its input key, and the second
     * carries only a history id to fetch. initData checks for historyId first to tell them apart.
     */
    companion object {

        @JvmStatic
        fun start(
            context: Context,
            repottingResult: RepottingResult,
            inputKey: String,
            userPlantId: String? = null
        ) {
            val intent = Intent(context, RepotDetailActivity::class.java)
            intent.putExtra("repottingResult", repottingResult)
            intent.putExtra("inputKey", inputKey)
            intent.putExtra("userPlantId", userPlantId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(
            context: Context,
            historyId: String,
            userPlantId: String? = null
        ) {
            val intent = Intent(context, RepotDetailActivity::class.java)
            intent.putExtra("historyId", historyId)
            intent.putExtra("userPlantId", userPlantId)
            context.startActivity(intent)
        }

    }

    override fun layoutId(): Int {
        return R.layout.activity_pot_detail
    }

    override fun createViewModel(): RepotDetailViewModel {
        return RepotDetailViewModel()
    }

    private var currentAnimator: Animator? = null

    private lateinit var repottingInfoList: MutableList<RepottingDetailItemModel>
    private lateinit var adapter: RepottingDetailAdapter

    private var isReloadKey: String = ""

    private var isOriLoadFail = false

    override fun initView(savedInstanceState: Bundle?) {
        val clHeader = binding.clHeader
        setStatusBarTopPadding(clHeader)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f2f3)
        binding.ivBack.setOnClickListener {
            handleBackEvent()
            finish()
        }

        binding.ivHistory.setOnClickListener {
            // Passes an empty string when no user plant id was supplied.
            RepottingHistoryActivity.start(this, viewModel.getUserPlantId()?:"")
        }

        binding.rcv.layoutManager = LinearLayoutManager(this)
        val space1 = SpaceItemDecoration(
            DisplayUtils.dp2px(12f),
            0,
            DisplayUtils.dp2px(12f)
        )
        binding.rcv.addItemDecoration(space1)

        // The adapter is given this same list instance, and the result observer clears and refills
        // it in place, so the list must not be reassigned after this point.
        repottingInfoList = mutableListOf()

        adapter = RepottingDetailAdapter(repottingInfoList, this)
        binding.rcv.adapter = adapter

    }

    override fun initData() {
        viewModel.setUserPlantId(intent.getStringExtra("userPlantId"))
        val historyId = intent.getStringExtra("historyId")
        // TextUtils.isEmpty treats both null and "" as absent. Either one sends control to the
        // branch that reads the result straight from the intent.
        if (!TextUtils.isEmpty(historyId)){
            binding.layoutLoading.root.visibility = View.VISIBLE
            viewModel.getRepotHistoryDetail(historyId!!)

            if (!TextUtils.isEmpty(viewModel.getUserPlantId())){
                // The history list is requested only when a plant id exists. Its observer uses the
                // list only to decide whether the history icon is shown.
                viewModel.repottingHistory(2)
            }
        }else{
            val repottingResult = intent.getSerializableExtra("repottingResult")
            if (repottingResult != null) {
                repottingResult as RepottingResult
                // Setting the value here is enough even if the observer is added later, because
                // LiveData hands its latest value to an observer once that observer becomes
                // active.
                viewModel.repottingResultLiveData.value = repottingResult
            }
            val inputKey = intent.getStringExtra("inputKey")
            if (inputKey != null) {
                viewModel.setInputKey(inputKey)
            }
        }
    }

    override fun bindObserver() {
        super.bindObserver()

        // Runs on every new result and rebuilds the whole list. The non-null assertion means a
        // null value posted here would throw.
        viewModel.repottingResultLiveData.observe(this) { repottingResult ->

            viewModel.getHistoryDetailImg2(repottingResult!!)

            binding.layoutLoading.root.visibility = View.GONE
            repottingInfoList.clear()
            // The TYPE_PIC item is always first. The items after it depend on the desc result or
            // the state.
            repottingInfoList.add(RepottingDetailItemModel(repottingResult, RepottingDetailItemModel.TYPE_PIC))

            // A non-null desc means the report content is available. Without it, only the locked
            // or unlock rows are shown.
            val showHide = repottingResult.desc!=null

            if (showHide){

                isHide = false
                viewedReportTimeMillis = System.currentTimeMillis()
                //Viewed_report
                FirebaseEventLogger.logEvent("repottool_Viewed_report")

                // The logId is posted app-wide only when the screen was opened with a fresh result
                // and a plant id, never when it was opened from history.
                if (intent.getSerializableExtra("repottingResult") != null && viewModel.getUserPlantId()!=null){
                    appViewModel.plantDetailNewRepotReportLiveData.postValue(repottingResult.logId)
                }

                val desc = repottingResult.desc
                // The comparisons ignore case, so "POT IS TOO SMALL" gives four rows: picture,
                // recommended pot, steps and tips. Any other text, or a null repottingResult
                // inside desc, falls through to the well-suited branch with only picture and tips.
                if ("Pot is too small".equals(desc?.repottingResult, true)) {
                    val string = getString(R.string.need_repotting)
                    setExpertTxt(string)
                    repottingInfoList.add(RepottingDetailItemModel(repottingResult, RepottingDetailItemModel.TYPE_RECOMMENDED_POT))
                    repottingInfoList.add(RepottingDetailItemModel(repottingResult, RepottingDetailItemModel.TYPE_REPOTTING_STEPS))
                    repottingInfoList.add(RepottingDetailItemModel(repottingResult, RepottingDetailItemModel.TYPE_ADVANTAGE_TIPS))
                } else if ("Pot is oversized".equals(repottingResult.desc?.repottingResult, true)) {
                    val string = getString(R.string.oversized_pot_need_extra)
                    setExpertTxt(string)
                    repottingInfoList.add(RepottingDetailItemModel(repottingResult, RepottingDetailItemModel.TYPE_RISK_REMINDER))
                    repottingInfoList.add(RepottingDetailItemModel(repottingResult, RepottingDetailItemModel.TYPE_ADVANTAGE_TIPS))
                } else {
                    val string = getString(R.string.pot_is_well_suited)
                    setExpertTxt(string)
                    repottingInfoList.add(RepottingDetailItemModel(repottingResult, RepottingDetailItemModel.TYPE_ADVANTAGE_TIPS))
                }
            }else{
                // isHide marks the masked state, which handleBackEvent uses to pick its analytics
                // event.
                isHide = true
                val string = getString(R.string.pot_report_ready)
                setExpertTxt(string)
                // A state of 0 shows the paid unlock row. Every other state value shows the
                // free-unlock row.
                if (repottingResult.state==0) {
                    repottingInfoList.add(RepottingDetailItemModel(repottingResult, RepottingDetailItemModel.TYPE_UNLOCK))
                }else {
                    repottingInfoList.add(RepottingDetailItemModel(repottingResult, RepottingDetailItemModel.TYPE_UNLOCK_FREE))
                }
            }

            // A full refresh is used because the number and types of rows can change between
            // results.
            adapter.notifyDataSetChanged()
        }

        viewModel.historyListLiveData.observe(this) { repottingHistory ->
            if (repottingHistory.content.size>1){
                binding.ivHistory.visibility = View.VISIBLE
            }
        }

        // Only TYPE_PIC items are redrawn, because they show the detail image.
        viewModel.historyDetailImgLiveData.observe(this) {
            // Indexes come from adapter.data, which is the same list filled by the result
            // observer, so each index matches the adapter position.
            adapter.data.forEachIndexed { index, repottingDetailItemModel ->
                if (repottingDetailItemModel.itemType == RepottingDetailItemModel.TYPE_PIC) {
                    adapter.notifyItemChanged(index)
                }
            }
        }

    }

    private var isHide = false

    /**
     * Prefixes the text with an expert icon and indents the rest of the text so that wrapped lines
     * line up after the icon.
     */
    private fun setExpertTxt(content: String) {
        // Two spaces are added. The first is covered by the image span, and the second separates
        // the icon from the text.
        val spanStr = SpannableString("  $content")
        val imageDrawable = ContextCompat.getDrawable(
            this,
            R.mipmap.ic_repot_expert_conent,
        )

        // An ImageSpan draws using the drawable's bounds, so they are set to the intrinsic size
        // here. A null drawable would throw at this point.
        imageDrawable!!.setBounds(0, 0, imageDrawable.intrinsicWidth, imageDrawable.intrinsicHeight)
        val imageSpan = CenterImageSpan(imageDrawable)
        spanStr.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The margin is the icon width plus 10 pixels. For a 40-pixel icon, lines after the first
        // start at 50 pixels, under the text rather than under the icon.
        spanStr.setSpan(
            LeadingMarginSpan.Standard(
                imageDrawable.intrinsicWidth + 10,
                0
            ), 1, spanStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvExpertContent.text = spanStr
    }

    private fun zoomImageFromThumb(
        thumbView: View,
        url: String,
        locationList: List<PictureLocationModel>
    ) {
        currentAnimator?.cancel()

        // A non-empty location list makes the image load with those rectangles drawn over it.
        // Otherwise the plain image is loaded.
        if (locationList.isNotEmpty()) {
            GlideUtils2.loadAndDrawRectangles(
                this,
                url,
                binding.layoutFullScreen.ivFullScreen, locationList
            )
        } else {
            GlideUtils2.loadImage(
                this,
                url,
                binding.layoutFullScreen.ivFullScreen
            )
        }

        val startBounds = Rect()
        val finalBounds = Rect()
        val globalOffset = Point()

        // Both rectangles are in window coordinates. Offsetting by the content view's origin
        // converts them to the overlay's own coordinate space.
        thumbView.getGlobalVisibleRect(startBounds)
        findViewById<View>(android.R.id.content)
            .getGlobalVisibleRect(finalBounds, globalOffset)
        startBounds.offset(-globalOffset.x, -globalOffset.y)
        finalBounds.offset(-globalOffset.x, -globalOffset.y)

        binding.layoutFullScreen.root.visibility = View.VISIBLE
        // Clearing the click listener means taps during the zoom do nothing. The closing listener
        // is attached only when the animation ends.
        binding.layoutFullScreen.ivFullScreen.setOnClickListener(null)

        // With the pivot at the top-left corner, the translation below places that corner exactly
        // on the thumbnail.
        binding.layoutFullScreen.ivFullScreen.pivotX = 0f
        binding.layoutFullScreen.ivFullScreen.pivotY = 0f

        // Each axis is scaled separately. For example, a 270×180 thumbnail inside 1080×1920
        // content starts at scale 0.25 by 0.09375 and grows to 1.
        binding.layoutFullScreen.ivFullScreen.scaleX = startBounds.width().toFloat() / finalBounds.width().toFloat()
        binding.layoutFullScreen.ivFullScreen.scaleY = startBounds.height().toFloat() / finalBounds.height().toFloat()

        binding.layoutFullScreen.ivFullScreen.translationX = startBounds.left.toFloat()
        binding.layoutFullScreen.ivFullScreen.translationY = startBounds.top.toFloat()

        binding.layoutFullScreen.ivFullScreen.animate()
            .scaleX(1f)
            .scaleY(1f)
            .translationX(0f)
            .translationY(0f)
            .setDuration(300L)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    currentAnimator = null
                    binding.layoutFullScreen.ivFullScreen.setOnClickListener {
                        binding.layoutFullScreen.root.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    currentAnimator = null
                }
            })

        // The backdrop fades from transparent to black over the same 300 ms, as a separate
        // animator started alongside the image animation.
        val bgAnimator = ObjectAnimator.ofArgb(
            binding.layoutFullScreen.viewBg,
            "backgroundColor",
            Color.TRANSPARENT, Color.BLACK // 起始颜色和结束颜色
        ).apply {
            duration = 300L
        }
        bgAnimator.start()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back first closes an open full-screen overlay and consumes the key. Only when no
            // overlay is open does it log the exit and let the activity handle back.
            KeyEvent.KEYCODE_BACK -> {
                if (binding.layoutFullScreen.root.visibility==View.VISIBLE) {
                    binding.layoutFullScreen.root.visibility = View.GONE
                    return true
                }else{
                    handleBackEvent()
                    return super.onKeyDown(keyCode, event)
                }
            }
        }
        // Keys other than back are reported as unhandled without calling the superclass.
        return false
    }

    override fun onCheckPic(
        imageView: ImageView,
        url: String,
        locationList: MutableList<PictureLocationModel>
    ) {
        zoomImageFromThumb(imageView, url, locationList)
    }

    override fun onUnlockOnce() {
        //repottool_maskpage_freeonce_click
        FirebaseEventLogger.logEvent("repottool_maskpage_freeonce_click")
        // Logs the free unlock tap, then asks the view model for the result.
        viewModel.getRepotResult()
    }

    override fun onUnlock() {
        //repottool_maskpage_unlimitedaccess_click
        FirebaseEventLogger.logEvent("repottool_maskpage_unlimitedaccess_click")
        FirebaseEventLogger.logEvent("repot_unlock")
        // Opens the subscription screen for a result. onActivityResult reacts to the same request
        // code.
        SubscriptionActivity5.start(this, "repot", Constants.RequestCode.REPOTTING_SUBSCRIPTION)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The repotting state is checked again only after a successful subscription result for
        // this request code.
        if (requestCode == Constants.RequestCode.REPOTTING_SUBSCRIPTION && resultCode == RESULT_OK) {
            viewModel.checkRepotting()
        }
    }

    /**
     * Stays at 0 until a report with desc is shown. handleBackEvent uses 0 to skip the
     * viewing-time event.
     */
    private var viewedReportTimeMillis = 0L

    /**
     * Called from both the back icon and the back key. It logs either a masked-page back event or,
     * if a report was shown, the difference between now and the moment the report was first
     * displayed.
     */
    private fun handleBackEvent() {
        if (isHide) {
            //repottool_maskpage_back_click
            FirebaseEventLogger.logEvent("repottool_maskpage_back_click")
        }else{
            if (viewedReportTimeMillis>0){
                //Viewed_report_time
                val currentTimeMillis = System.currentTimeMillis()
                val elapsedTimeSeconds =
                    (currentTimeMillis - viewedReportTimeMillis)
                FirebaseEventLogger.logEvent("repottool_Viewed_report_time", timeSum = elapsedTimeSeconds.toString())
            }
        }
    }

}
