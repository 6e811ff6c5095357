/*
 * Shows one plant diagnosis report and decides whether the user may read it or sees a blurred mask
 * with a subscription prompt. Three companion start overloads supply either a ready DiagnoseModel
 * (passive, returning a result, or active) or a history id that initData resolves through the view
 * model. initData reads the extras and pushes the model into diagnoseModelLiveData, whose observer
 * in bindObserver renders the whole page. The fields isHide, isAdded and userPlantId drive
 * handleOperationVisibility, which each render, scroll event and plant add recomputes. A
 * successful subscription comes back through onActivityResult, which re-renders or refetches so
 * the mask can lift.
 */
package com.sytenia.plant.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.sytenia.plant.R
import com.sytenia.plant.adapter.DiagnoseImgAdapter
import com.sytenia.plant.application.appViewModel
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityDiagnoseDetailBinding
import com.sytenia.plant.dialog.RetryIdentifyDialog
import com.sytenia.plant.extension.highlight
import com.sytenia.plant.extension.isClickable
import com.sytenia.plant.model.ConfigModel
import com.sytenia.plant.model.DiagnoseImgModel
import com.sytenia.plant.model.DiagnoseModel
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.util.ConfigManager
import com.sytenia.plant.util.Constants
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.GlideUtils2
import com.sytenia.plant.util.OrderSourceHelper
import com.sytenia.plant.util.PageSourceHelper
import com.sytenia.plant.util.StatusBarUtils
import com.sytenia.plant.util.UserManager
import com.sytenia.plant.viewmodel.DiagnoseViewModel
import com.sytenia.plant.widget.ToggleScrollView

/**
 * Report data lives in DiagnoseViewModel (diagnoseModel, isPassive, userPlantId, diseaseId), while
 * the fields below hold only page flags that the observers and click handlers read.
 */
class DiagnoseDetailActivity : BaseVBActivity<DiagnoseViewModel, ActivityDiagnoseDetailBinding>() {

    private val tag = "DiagnoseDetailActivity"

    /**
     * True while the report is masked; it is recomputed on each render in the
     * diagnoseModelLiveData observer and read by the summary and check-now clicks, the thumbnail
     * click wiring, handleBack and handleOperationVisibility.
     */
    private var isHide = false
    /**
     * Set once a plant add succeeds; from then on handleOperationVisibility hides the bottom bar
     * whatever isHide says.
     */
    private var isAdded = false
    /**
     * True only when the page was opened with a historyId; it keeps a masked history report from
     * opening the subscription page by itself.
     */
    private var isHistory = false
    /**
     * Height in pixels shared by the header image and the loading placeholder so the two line up;
     * set in initView before any image loads.
     */
    private var topImageHeight = 0
    /**
     * Assigned only in the masked branch of the render, right before its one read, so it is never
     * read uninitialised.
     */
    private lateinit var config: ConfigModel
    /**
     * Zero means the unmasked report has not been shown yet; otherwise it is when the full report
     * was last rendered, used by handleBack to log viewing time.
     */
    private var viewedReportTimeMillis = 0L
    private var currentAnimator: Animator? = null
    private lateinit var diagnoseImgAdapter: DiagnoseImgAdapter
    /**
     * Holds the looping scanning AnimatorSet so clearScanningAnimation can stop it; it stays null
     * until the first startIdentifyAnim post runs.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Kept so each render can remove the listener it added last time; without this, every
     * re-render would add one more global layout listener to the same view tree.
     */
    private var commonNamesLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Records that the mask, not the user, hid the feedback bar, so unmasking restores it; a bar
     * closed by answering feedback stays hidden because this flag is not set then.
     */
    private var feedbackHiddenByMask = false

    /**
     * Read from the intent in initData; when true, every back path starts HomeActivity before the
     * page closes.
     */
    var isGoBackHome = false

    override fun layoutId() = R.layout.activity_diagnose_detail

    override fun createViewModel() = DiagnoseViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        // Both header bars get status bar padding so their content starts below it; the scroll
        // listener below cross-fades them.
        setStatusBarTopPadding(binding.clBeforeHeader)
        setStatusBarTopPadding(binding.clAfterHeader)

        // Header image height is the status bar height plus 250dp in pixels; for example, a 72px
        // status bar with dp2px(250f) giving 750 yields 822px.
        topImageHeight = StatusBarUtils.getStatusBarHeight(baseContext) + DisplayUtils.dp2px(250f)
        binding.ivImg.layoutParams.height = topImageHeight
        binding.layoutLoading.viewTemp.layoutParams.height = topImageHeight

        // This follows the same order as ivBack and the hardware back key: handleBack only logs
        // analytics, then HomeActivity is started if isGoBackHome is set, then the page finishes.
        binding.ivBeforeBack.setOnClickListener {
            handleBack()
            if (isGoBackHome) {
                HomeActivity.start(this)
            }
            finish()
        }

        binding.ivBack.setOnClickListener {
            handleBack()
            if (isGoBackHome) {
                HomeActivity.start(this)
            }
            finish()
        }

        binding.tvDetail.setOnClickListener {
            // Copies the non-null input pictures into plantInfo before it goes to
            // PlantDetailActivity, so the detail page receives them with the plant; a null list
            // stays null.
            viewModel.diagnoseModel?.let {
                it.plantInfo.inputPictures = it.inputPictures?.filterNotNull()
                PlantDetailActivity.start(this, it.plantInfo.id, PlantModel(it.plantInfo, null))
            }
        }

        binding.clAddPlant.setOnClickListener {
            // Returns early when the isClickable extension reports false, as the other action
            // buttons here do.
            if (isClickable().not()) {
                return@setOnClickListener
            }

            viewModel.diagnoseModel?.let {
                // Logged before the request, so the event counts taps rather than successful adds;
                // success arrives through addSuccessIdLiveData.
                FirebaseEventLogger.logEvent("add_plant", "diagnosis_result", plant = it.plantInfo.id)
                viewModel.addPlant(it.plantInfo.id)
            }
        }

        binding.ivYes.setOnClickListener {
            // Feedback codes are 1 for yes and 2 for no; the feedbackLiveData observer thanks the
            // user on 1 and opens FeedbackActivity on anything else.
            viewModel.feedback(1)
        }

        binding.ivNo.setOnClickListener {
            viewModel.feedback(2)
        }

        // Cross-fades the two headers using how much of the header image is still visible between
        // the status bar and a 46dp bar. Progress is 1 with the page at the top and falls to 0
        // once the image has scrolled under the bar; vBackBg and ivBeforeHistory follow progress,
        // while clAfterHeader takes 1 - progress.
        binding.sv.setOnScrollChangeListener { scrollView, x, y, oldX, oldY ->
            val viewTop = binding.ivImg.top - y
            val viewBottom = binding.ivImg.bottom - y - DisplayUtils.dp2px(46f)
            val visibleTop = 0.coerceAtLeast(viewTop)
            // ivImg所占屏幕高度
            val ad = binding.ivImg.height - DisplayUtils.dp2px(46f) - StatusBarUtils.getStatusBarHeight(this)
            // ivImg在屏幕的可见部分
            val viewHeight = viewBottom - StatusBarUtils.getStatusBarHeight(this)
            val visibleBottom = ad.coerceAtMost(viewHeight)
            // ivImg的可见高度
            val visibleHeight = if (viewHeight < 0 || viewTop > ad) 0 else visibleBottom - visibleTop
            // Worked example with ivImg.top 0, height 900, status bar 72 and dp2px(46f) 138: ad is
            // 690. At y 0 the visible height is 690 and progress is 1; at y 345 viewHeight is 345
            // and progress is 0.5; from y 690 on, viewHeight is at most 0, so progress is 0.
            val progress = visibleHeight.toFloat() / (binding.ivImg.height - DisplayUtils.dp2px(46f) - StatusBarUtils.getStatusBarHeight(this))
            binding.vBackBg.alpha = progress
            binding.ivBeforeHistory.alpha = progress
            binding.clAfterHeader.alpha = 1 - progress
        }

        binding.clSummaryInfo.setOnClickListener {
            // Only acts while the report is masked.
            if (isHide.not() || isClickable().not()) {
                return@setOnClickListener
            }

            val userInfo = UserManager.loadUserInfo()

            // Status 1 counts as subscribed and a null status counts as 0; the elvis binds tighter
            // than ==, so this reads (status ?: 0) == 1. Subscribers get the diagnosis reloaded
            // through the chat call on passive pages or the log call otherwise.
            if (userInfo.status ?: 0 == 1) {
                if (viewModel.isPassive) {
                    viewModel.plantTreatmentHisChat()
                } else {
                    viewModel.plantTreatmentHisLog()
                }
            } else {
                // Non-subscribers go to the subscription page with an entrance code and event that
                // depend on isPassive; the request code brings the outcome back to
                // onActivityResult.
                FirebaseEventLogger.logEvent("diagnosis_maskpage_unlimitedaccess_click")

                if (viewModel.isPassive) {
                    OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.PASSIVE_DIAGNOSIS)
                    FirebaseEventLogger.logEvent("plant_detail_diagnosis_unlock_click")
                } else {
                    OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.DIAGNOSIS_HISTORY_COVER)
                    FirebaseEventLogger.logEvent("proactive_diagnosis_result_unlock_click")
                }

                SubscriptionActivity5.start(this, "initiative_disease", Constants.RequestCode.DIAGNOSE_SUBSCRIPTION)
            }
        }

        // Unlike clSummaryInfo, a subscriber's tap reloads even when the report is not masked,
        // while a non-subscriber's tap does nothing unless isHide is true.
        binding.tvCheckNow.setOnClickListener {
            if (isClickable().not()) {
                return@setOnClickListener
            }

            val userInfo = UserManager.loadUserInfo()

            if (userInfo.status ?: 0 == 1) {
                if (viewModel.isPassive) {
                    viewModel.plantTreatmentHisChat()
                } else {
                    viewModel.plantTreatmentHisLog()
                }
            } else if (isHide) {
                FirebaseEventLogger.logEvent("diagnosis_maskpage_unlimitedaccess_click")

                if (viewModel.isPassive) {
                    OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.PASSIVE_DIAGNOSIS)
                    FirebaseEventLogger.logEvent("plant_detail_diagnosis_unlock_click")
                } else {
                    OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.DIAGNOSIS_HISTORY_COVER)
                    FirebaseEventLogger.logEvent("proactive_diagnosis_result_unlock_click")
                }

                SubscriptionActivity5.start(this, "initiative_disease", Constants.RequestCode.DIAGNOSE_SUBSCRIPTION)
            }
        }

        binding.ivBeforeHistory.setOnClickListener {
            // An empty id is passed when the page has no userPlantId.
            DiagnoseHistoryActivity.start(this, viewModel.userPlantId ?: "", Constants.RequestCode.PLANT_DETAIL_DIAGNOSE_HISTORY)
        }

        binding.ivHistory.setOnClickListener {
            DiagnoseHistoryActivity.start(this, viewModel.userPlantId ?: "", Constants.RequestCode.PLANT_DETAIL_DIAGNOSE_HISTORY)
        }

        binding.layoutIdentifyLoading.viewLoadingClickCover.setOnClickListener {
            // 阻止下方的View单击
        }
    }

    override fun initData() {
        // isPassive is true only for the start overload that uses startActivityForResult; it
        // chooses the chat call over the log call and selects the passive entrance codes.
        viewModel.isPassive = intent.getBooleanExtra("isPassive", false)
        viewModel.userPlantId = intent.getStringExtra("userPlantId")
        isGoBackHome = intent.getBooleanExtra("isGoBackHome", false)

        // A page tied to an existing user plant hides the bottom bar at once;
        // handleOperationVisibility can still show it later while the report is masked.
        if (viewModel.userPlantId != null) {
            binding.clOperation.visibility = View.GONE
        }

        // Direct-result entry: the model from the intent is stored on the view model and posted to
        // diagnoseModelLiveData, whose observer renders it.
        intent.getSerializableExtra("diagnoseModel")?.let {
            viewModel.diagnoseModel = it as DiagnoseModel
            viewModel.diagnoseModelLiveData.value = viewModel.diagnoseModel

            // Feedback is offered only for a report with a non-empty logId, and diseaseId falls
            // back to "" when logId is null.
            binding.clFeedback.visibility =
                if (viewModel.diagnoseModel?.logId.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            viewModel.diseaseId = viewModel.diagnoseModel?.logId ?: ""

            // Every scroll event, including stopping and reaching the bottom, re-runs
            // handleOperationVisibility; this listener is installed only on the direct-result
            // path.
            binding.sv.setOnScrollListener(object : ToggleScrollView.OnScrollListener {
                override fun onScrollUp() {
                    handleOperationVisibility()
                }

                override fun onScrollDown() {
                    handleOperationVisibility()
                }

                override fun onScrollStop() {
                    handleOperationVisibility()
                }

                override fun onScrollToBottom() {
                    handleOperationVisibility()
                }
            })
        }

        // 从诊断历史来
        intent.getStringExtra("historyId")?.let {
            // History entry: the report is fetched with diseaseDetail instead of coming from the
            // intent.
            isHistory = true

            val sickName = intent.getStringExtra("sickName")
            val imgUrl = intent.getStringExtra("imgUrl")

            // 显示诊断loading
            val userInfo = UserManager.loadUserInfo()
            val isSick: Boolean

            // The identify animation runs only for subscribers whose history entry is named "Sick"
            // in any letter case; they see their photo in the loading cover while details load,
            // and the flag is passed on to diseaseDetail. Everyone else keeps the plain loading
            // layout, which the render observer hides.
            if (userInfo.status ?: 0 == 1 && "Sick".equals(sickName, ignoreCase = true)) {
                isSick = true
                binding.layoutLoading.root.visibility = View.GONE
                GlideUtils2.loadImage(this, imgUrl ?: "", binding.layoutIdentifyLoading.ivPhoto)
                startIdentifyAnim()
            } else {
                isSick = false
            }

            viewModel.diseaseDetail(it, isSick)
            binding.clOperation.visibility = View.GONE

            // The history list is loaded only when isFromPD is set; its observer reveals the
            // history buttons when the list has more than one entry.
            if (intent.getBooleanExtra("isFromPD", false)) {
                viewModel.diagnoseHistory(2)
            }
        }
    }

    override fun bindObserver() {
        super.bindObserver()

        // Handles a fresh diagnosis from the chat call. It becomes the activity result, so a
        // caller that used the passive start overload receives the updated model, and it is
        // re-posted to diagnoseModelLiveData to re-render.
        viewModel.plantTreatmentHisChatLiveData.observe(this) {
            // 开启结果页同步数据
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("diagnoseModel", it)
            })

            viewModel.diagnoseModelLiveData.value = it

            try {
                // Switches lav3 from its 0 to 0.28 loop to a single run from its current progress
                // to the end, so the third loading step visibly completes before the cover goes
                // away.
                binding.layoutIdentifyLoading.lav3.repeatCount = 0
                binding.layoutIdentifyLoading.lav3.setMinAndMaxProgress(binding.layoutIdentifyLoading.lav3.progress, 1f)
                binding.layoutIdentifyLoading.lav3.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Whichever of end or cancel arrives first hides the cover and stops
                        // scanning; later callbacks, including those from listeners added by
                        // earlier emissions, find the cover hidden and return.
                        if (binding.layoutIdentifyLoading.root.visibility != View.VISIBLE) {
                            return
                        }
                        binding.layoutIdentifyLoading.root.visibility = View.GONE
                        clearScanningAnimation()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        if (binding.layoutIdentifyLoading.root.visibility != View.VISIBLE) {
                            return
                        }
                        binding.layoutIdentifyLoading.root.visibility = View.GONE
                        clearScanningAnimation()
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                binding.layoutIdentifyLoading.lav3.playAnimation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Main render, run for every posted model: names, common names, health status, the mask
        // decision, and then the bottom bar.
        viewModel.diagnoseModelLiveData.observe(this) { diagnoseModel ->
            binding.layoutLoading.root.visibility = View.GONE

            // The header image and thumbnail grid are built separately, in the
            // preparedShowImgLiveData observer below.
            viewModel.getInfoImg()

            // Prefers the display common name; without one, the botanical name moves up and the
            // secondary name line is cleared so text from an earlier render does not remain.
            if (!diagnoseModel.plantInfo.commonNameShow.isNullOrEmpty()) {
                binding.tvTopName.text = diagnoseModel.plantInfo.commonNameShow
                binding.tvName.text = diagnoseModel.plantInfo.commonNameShow
                binding.tvDevName.text = diagnoseModel.plantInfo.botanicalName
            } else {
                binding.tvTopName.text = diagnoseModel.plantInfo.botanicalName
                binding.tvName.text = diagnoseModel.plantInfo.botanicalName
                binding.tvDevName.text = ""
            }

            // The label prefix is coloured with text_secondary_color; a null commonNames leaves
            // just the label and a space.
            binding.tvCommonNames.highlight(
                "${getString(R.string.common_name)} ${diagnoseModel.plantInfo.commonNames ?: ""}",
                Triple(getString(R.string.common_name), R.color.text_secondary_color, null)
            )

            // Expanding shows all lines and swaps the more control for tvLess; collapsing returns
            // the text to 2 lines.
            binding.clTxtMore.setOnClickListener {
                binding.tvCommonNames.maxLines = Int.MAX_VALUE
                binding.tvLess.visibility = View.VISIBLE
                binding.clTxtMore.visibility = View.GONE
            }

            binding.tvLess.setOnClickListener {
                binding.tvCommonNames.maxLines = 2
                binding.tvLess.visibility = View.GONE
                binding.clTxtMore.visibility = View.VISIBLE
            }

            // The more control should appear only when the text actually ellipsizes, which is
            // known only after layout, hence the global layout listener. It stays registered and
            // re-checks on each layout pass, but it only ever turns the control on.
            val observer = binding.tvCommonNames.viewTreeObserver
            commonNamesLayoutListener?.let { observer.removeOnGlobalLayoutListener(it) }
            val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                if (binding.tvCommonNames.isTextViewEllipsized()) {
                    binding.clTxtMore.visibility = View.VISIBLE
                }
            }
            commonNamesLayoutListener = layoutListener
            observer.addOnGlobalLayoutListener(layoutListener)

            val userInfo = UserManager.loadUserInfo()

            // Analytics code: "1" for a healthy result (no sickName) and "2" otherwise, sent with
            // the entrance and the user status (0 when null).
            val diagnoseResult: String
            if (diagnoseModel.sickName.isNullOrEmpty()) {
                diagnoseResult = "1"
            } else {
                diagnoseResult = "2"
            }

            FirebaseEventLogger.logEvent(
                "plant_detail_diagnosis_result",
                "${PageSourceHelper.entrance}",
                diagnoseResult,
                "${userInfo.status ?: 0}"
            )

            // Healthy result: never masked, and the compliment replaces the default text only when
            // present.
            if (diagnoseModel.sickName.isNullOrEmpty()) {
                isHide = false
                showHealthyStatus(true)

                diagnoseModel.compliment?.let {
                    binding.tvLookSoHealthy.text = it
                }

                // Only for a new report opened for an existing plant (a userPlantId plus a model
                // in the intent) is the logId published on the app-wide view model; history pages
                // have no model extra and skip this.
                if (viewModel.userPlantId != null && intent.getSerializableExtra("diagnoseModel") != null) {
                    appViewModel.plantDetailNewDiagnoseReportLiveData.value = diagnoseModel.logId
                }

                binding.clSummaryInfo.visibility = View.GONE
                binding.llDiseaseInfo.visibility = View.GONE
                binding.viewBottomGap.visibility = View.VISIBLE
            } else {
                showHealthyStatus(false)

                // Cleared first, so a summary list missing from this model does not leave text
                // from a previous render.
                binding.tvDSummary.text = ""
                binding.tvSSummary.text = ""
                diagnoseModel.disease?.dSummary?.let {
                    binding.tvDSummary.text = it.joinToString("\n")
                }
                diagnoseModel.disease?.sSummary?.let {
                    binding.tvSSummary.text = it.joinToString("\n")
                }
                binding.tvAnalysis.text = diagnoseModel.disease?.symptoms ?: ""
                binding.tvCausesOfDisease.text = diagnoseModel.disease?.cause?.primarycause ?: ""
                binding.tvCausesInfo.text = diagnoseModel.disease?.cause?.overview ?: ""
                // Each section is revealed only when its list exists; tvHow appears if either list
                // does.
                diagnoseModel.disease?.solution?.let {
                    binding.tvSolutionContent.text = it.joinToString("\n")
                    binding.tvHow.visibility = View.VISIBLE
                    binding.clSolution1.visibility = View.VISIBLE
                }
                diagnoseModel.disease?.prevention?.let {
                    binding.tvPreventionContent.text = it.joinToString("\n")
                    binding.tvHow.visibility = View.VISIBLE
                    binding.clSolution2.visibility = View.VISIBLE
                }

                // The report is masked when the user is not subscribed (status other than 1), when
                // there is no disease data, or when sickName is "Sick" in any case. For example, a
                // subscriber with disease data but sickName "Sick" still sees the mask.
                val isCTR = userInfo.status ?: 0 != 1
                val isIdentifyError = "Sick".equals(diagnoseModel.sickName, ignoreCase = true)
                isHide = isCTR || diagnoseModel.disease == null || isIdentifyError

                if (isHide) {
                    // 设置模糊
                    val rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
                    window.decorView.background

                    binding.blurView1
                        .setupWith(rootView)
                        .setFrameClearDrawable(rootView.background)
                        .setBlurRadius(4.0f) // 模糊半径
                    binding.blurView2
                        .setupWith(rootView)
                        .setFrameClearDrawable(rootView.background)
                        .setBlurRadius(4.0f) // 模糊半径
                    binding.blurView1.visibility = View.VISIBLE
                    binding.blurView2.visibility = View.VISIBLE

                    binding.tvDSummary.text =
                        "We analyzed the image you uploaded using an intelligent algorithm. Your plant is most likely affected by this disease. Below is the complete analysis. Below is the complete analysis. Your plant is most likely affected by this disease. Your plant is most likely affected by this disease."
                    binding.tvSSummary.text =
                        "Analyzed the image you uploaded using an intelligent algorithm. Your plant is most likely affected by this disease. We analyzed the image you uploaded using an intelligent algorithm. Your plant is most likely affected by this disease. Your plant is most likely affected by this disease."

                    config = ConfigManager.loadAppConfig()

                    // The subscription page opens by itself only on a fresh result (not from
                    // history) and only when the app config flag subscriptionAfterDiagnosis is 1.
                    if (isHistory.not()) {
                        if (config.subscriptionAfterDiagnosis == 1) {
                            SubscriptionActivity5.start(this, "initiative_disease", Constants.RequestCode.DIAGNOSE_SUBSCRIPTION)
                        }
                    }

                    binding.llDiseaseInfo.visibility = View.GONE
                    // Feedback is hidden while masked; the flag records whether it had been
                    // visible so the unmasked branch can bring it back.
                    if (binding.clFeedback.visibility == View.VISIBLE) {
                        feedbackHiddenByMask = true
                    }
                    binding.clFeedback.visibility = View.GONE
                    // Scrolling is locked while masked and unlocked again in the other branch.
                    binding.sv.setScrollEnabled(false)
                } else {
                    // Restarts the viewing timer each time the full report is rendered, so
                    // handleBack logs the time since the latest render.
                    viewedReportTimeMillis = System.currentTimeMillis()
                    FirebaseEventLogger.logEvent("diagnosis_Viewed_report")
                    binding.blurView1.visibility = View.GONE
                    binding.blurView2.visibility = View.GONE
                    binding.llDiseaseInfo.visibility = View.VISIBLE
                    if (feedbackHiddenByMask) {
                        binding.clFeedback.visibility = View.VISIBLE
                        feedbackHiddenByMask = false
                    }

                    // This is the same app-wide publish as in the healthy branch, done once the
                    // sick report is unmasked.
                    if (viewModel.userPlantId != null && intent.getSerializableExtra("diagnoseModel") != null) {
                        appViewModel.plantDetailNewDiagnoseReportLiveData.value = diagnoseModel.logId
                    }
                    binding.sv.setScrollEnabled(true)
                }
            }

            // Recomputed after isHide is settled, since the bottom bar depends on it.
            handleOperationVisibility()
        }

        // Builds the header image and thumbnail grid; drawn images (drawShowUrl) take priority
        // over the input photos.
        viewModel.preparedShowImgLiveData.observe(this) {
            if (it) {
                if (viewModel.diagnoseModel?.drawShowUrl != null) {
                    // The list must hold at least one URL, because the first entry is read by
                    // index for the header image; an empty list throws there.
                    val diagnoseImgList = ArrayList<DiagnoseImgModel>().apply {
                        viewModel.diagnoseModel!!.drawShowUrl!!.forEach { imgUrl ->
                            add(DiagnoseImgModel(imgUrl, null))
                        }
                    }

                    GlideUtils2.loadImage(this, diagnoseImgList[0].showUrl, binding.ivImg, R.drawable.bg_placeholder)

                    binding.ivImg.setOnClickListener {
                        zoomImageFromThumb(binding.ivImg, diagnoseImgList[0])
                    }

                    // The boolean passed to DiagnoseImgAdapter is false for drawn images and true
                    // for input photos.
                    diagnoseImgAdapter = DiagnoseImgAdapter(
                        diagnoseImgList,
                        false,
                        { }
                    )
                    binding.rcvAnalysis.layoutManager = GridLayoutManager(this, 3)
                    binding.rcvAnalysis.adapter = diagnoseImgAdapter

                    // Thumbnails open the zoom view only if the report was unmasked when this
                    // observer ran; the header image opens it either way.
                    if (isHide.not()) {
                        diagnoseImgAdapter.setOnItemClickListener { adapter, view, position ->
                            zoomImageFromThumb(view, diagnoseImgList[position])
                        }
                    }
                } else if (viewModel.diagnoseModel?.inputShowUrl != null) {
                    val diagnoseImgList = ArrayList<DiagnoseImgModel>().apply {
                        // Rectangles from plantDiseasePicture are attached to the input photo
                        // whose index matches imageIndex, but only when the current LiveData
                        // model's disease diagnosis is "Sick" in any case. If several results
                        // share an index, the last one wins.
                        viewModel.diagnoseModel?.inputShowUrl?.forEachIndexed { index, url ->
                            val item = DiagnoseImgModel(url, null)
                            if ("Sick".equals(viewModel.diagnoseModelLiveData.value?.disease?.diagnosis, ignoreCase = true)) {
                                viewModel.diagnoseModel?.plantDiseasePicture?.result?.forEach {
                                    if (it.imageIndex == index) {
                                        item.rectangleLocation = it.location
                                    }
                                }
                            }
                            add(item)
                        }
                    }

                    // With a rectangle on the first photo, the header image is loaded with
                    // rectangles drawn on it; otherwise it loads as a plain image with a
                    // placeholder.
                    if (diagnoseImgList[0].rectangleLocation != null) {
                        GlideUtils2.loadAndDrawRectangles(this, diagnoseImgList[0].showUrl, binding.ivImg, diagnoseImgList[0].rectangleLocation!!, null)
                    } else {
                        GlideUtils2.loadImage(this, diagnoseImgList[0].showUrl, binding.ivImg, R.drawable.bg_placeholder)
                    }

                    binding.ivImg.setOnClickListener {
                        zoomImageFromThumb(binding.ivImg, diagnoseImgList[0])
                    }

                    diagnoseImgAdapter = DiagnoseImgAdapter(
                        diagnoseImgList,
                        true,
                        { }
                    )
                    binding.rcvAnalysis.layoutManager = GridLayoutManager(this, 3)
                    binding.rcvAnalysis.adapter = diagnoseImgAdapter

                    if (isHide.not()) {
                        diagnoseImgAdapter.setOnItemClickListener { adapter, view, position ->
                            zoomImageFromThumb(view, diagnoseImgList[position])
                        }
                    }
                }
            }
        }

        // After a successful add, the plant page is opened with the returned id, and isAdded hides
        // the bottom bar from then on.
        viewModel.addSuccessIdLiveData.observe(this) {
            val toast = Toast.makeText(this, getString(R.string.added_successfully), Toast.LENGTH_SHORT)
            // The toast is handed to the GrowingIO autotrack injector before it is shown, as every
            // toast and dialog on this page is.
            WindowShowInjector.toastShow(toast)
            toast.show()

            MyPlantDetailActivity.start(this, it)
            isAdded = true
            handleOperationVisibility()
        }

        // Any value other than 1 opens FeedbackActivity with the logId, or "" when there is none;
        // the feedback bar is hidden in both cases.
        viewModel.feedbackLiveData.observe(this) {
            if (it == 1) {
                val toast = Toast.makeText(this, getString(R.string.thanks_for_feedback), Toast.LENGTH_SHORT)
                WindowShowInjector.toastShow(toast)
                toast.show()
            } else {
                FeedbackActivity.start(this, viewModel.diagnoseModel?.logId ?: "")
            }

            binding.clFeedback.visibility = View.GONE
        }

        // On retry the chat call is made again regardless of isPassive; cancel does nothing.
        viewModel.retryTreatmentHisChatLiveData.observe(this) {
            val retryIdentifyDialog = RetryIdentifyDialog(this)
            WindowShowInjector.dialogShow(retryIdentifyDialog)
            retryIdentifyDialog.show()
            retryIdentifyDialog.setOnActionListener(object : RetryIdentifyDialog.OnActionListener {
                override fun onCancel() {

                }

                override fun onRetry() {
                    viewModel.plantTreatmentHisChat()
                }
            })
        }

        viewModel.diagnoseHistoryListLiveData.observe(this) {
            // The history buttons appear only when there is more than one history entry; nothing
            // here hides them again.
            if (it.content.size > 1) {
                binding.ivBeforeHistory.visibility = View.VISIBLE
                binding.ivHistory.visibility = View.VISIBLE
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open full-screen image and consumes the key; keys other than
            // back return false without reaching super.
            if (binding.layoutFullScreen.root.visibility == View.VISIBLE) {
                binding.layoutFullScreen.root.visibility = View.GONE
                return true
            }

            // After logging, isGoBackHome opens HomeActivity, finishes the page and falls through
            // to return false; without it, the default back handling runs.
            handleBack()
            if (isGoBackHome) {
                HomeActivity.start(this)
                finish()
            } else {
                return super.onKeyDown(keyCode, event)
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // DIAGNOSE_SUBSCRIPTION is the request code passed to every SubscriptionActivity5.start
        // call on this screen.
        if (requestCode == Constants.RequestCode.DIAGNOSE_SUBSCRIPTION) {
            // Only a successful subscription does anything; a cancelled one leaves the mask in
            // place.
            if (resultCode == RESULT_OK) {
                // 订阅成功返回
                if (viewModel.diagnoseModel?.disease != null) {
                    viewModel.diagnoseModelLiveData.value = viewModel.diagnoseModel
                } else {
                    if (viewModel.isPassive) {
                        viewModel.plantTreatmentHisChat()
                    } else {
                        viewModel.plantTreatmentHisLog()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops the scanning loop before the views go away.
        clearScanningAnimation()
        super.onDestroy()
    }

    private fun handleBack() {
        // Masked pages log a back click; unmasked pages log viewing time only if the full report
        // was ever shown.
        if (isHide) {
            // 您在隐藏页面点击了回退
            FirebaseEventLogger.logEvent("diagnosis_maskpage_back_click")
        } else {
            // 您在查看完报告后点击了回退按钮，用户停留时间
            if (viewedReportTimeMillis > 0) {
                // The value sent is a difference in milliseconds; for example, rendered at
                // 1,000,000 and back at 1,045,500 gives "45500".
                val viewedReportTimeSecond = System.currentTimeMillis() - viewedReportTimeMillis
                FirebaseEventLogger.logEvent(
                    "diagnosis_Viewed_report_time",
                    timeSum = "${viewedReportTimeSecond}"
                )
            }
        }
    }

    /**
     * Returns false before the first layout, when layout is null, and true as soon as any line
     * reports ellipsized characters.
     */
    private fun TextView.isTextViewEllipsized(): Boolean {
        val layout = this.layout ?: return false
        val lines = layout.lineCount
        for (i in 0 until lines) {
            if (layout.getEllipsisCount(i) > 0) {
                return true
            }
        }
        return false
    }

    /**
     * Priority runs isAdded, then isHide, then the normal case. The navigation bar colour is white
     * whenever the bottom bar is shown and color_f1f3 whenever it is hidden.
     */
    private fun handleOperationVisibility() {
        if (isAdded) {
            binding.clOperation.visibility = View.GONE
            window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f1f3)
        } else if (isHide) {
            binding.clOperation.visibility = View.VISIBLE
            window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
            binding.tvCheckNow.visibility = View.VISIBLE
            binding.tvDetail.visibility = View.GONE
            binding.clAddPlant.visibility = View.GONE
        } else {
            // Unmasked pages show the detail and add buttons, but the bar itself appears only for
            // pages without a userPlantId.
            if (viewModel.userPlantId == null) {
                binding.clOperation.visibility = View.VISIBLE
                window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
            } else {
                binding.clOperation.visibility = View.GONE
                window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f1f3)
            }
            binding.tvCheckNow.visibility = View.GONE
            binding.tvDetail.visibility = View.VISIBLE
            binding.clAddPlant.visibility = View.VISIBLE
        }
    }

    /**
     * Plays the identify-loading cover: a looping scan sweep over the photo plus three Lottie
     * steps, finished in turn by two timers and by the chat result observer.
     */
    private fun startIdentifyAnim() {
        // Resets any earlier scan so a second call does not leave two loops running.
        clearScanningAnimation()

        binding.layoutIdentifyLoading.root.visibility = View.VISIBLE
        val cvLayoutParams = binding.layoutIdentifyLoading.cv.layoutParams as ConstraintLayout.LayoutParams
        // Card height is the screen width minus 32dp; for example, 1080 - 96 = 984px at density 3.
        cvLayoutParams.height = DisplayUtils.screenWidth() - DisplayUtils.dp2px(32f)
        // Posted so the parent of rlScanningTop has been laid out and its height can serve as the
        // sweep distance.
        binding.layoutIdentifyLoading.rlScanningTop.post {
            val moveHeight = (binding.layoutIdentifyLoading.rlScanningTop.parent as View).height
            // The top bar slides down the full parent height, then the bottom bar slides up the
            // same distance, 900ms each, each visible only while moving.
            val animator1 =
                ObjectAnimator.ofFloat(binding.layoutIdentifyLoading.rlScanningTop, "translationY", binding.layoutIdentifyLoading.rlScanningTop.translationY, moveHeight.toFloat())
            animator1.duration = 900
            animator1.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    binding.layoutIdentifyLoading.rlScanningTop.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.layoutIdentifyLoading.rlScanningTop.visibility = View.INVISIBLE
                }
            })
            val animator2 =
                ObjectAnimator.ofFloat(
                    binding.layoutIdentifyLoading.rlScanningBottom,
                    "translationY",
                    binding.layoutIdentifyLoading.rlScanningBottom.translationY,
                    -moveHeight.toFloat()
                )
            animator2.duration = 900
            animator2.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    binding.layoutIdentifyLoading.rlScanningBottom.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.layoutIdentifyLoading.rlScanningBottom.visibility = View.INVISIBLE
                }
            })

            animatorSet = AnimatorSet()
            animatorSet?.also {
                it.playSequentially(animator1, animator2)
                // 扫描动画循环播放
                it.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Restarted from onAnimationEnd; clearScanningAnimation removes this
                        // listener before cancelling, because cancelling also fires onAnimationEnd
                        // and would restart the loop.
                        it.start()
                    }
                })
                it.start()
            }
        }

        // All three steps loop the first 28% of their animation at 0.6 speed until told to finish.
        binding.layoutIdentifyLoading.lav1.setMinAndMaxProgress(0f, 0.28f)
        binding.layoutIdentifyLoading.lav1.speed = .6f
        binding.layoutIdentifyLoading.lav1.repeatCount = LottieDrawable.INFINITE
        binding.layoutIdentifyLoading.lav1.playAnimation()

        binding.layoutIdentifyLoading.lav2.setMinAndMaxProgress(0f, 0.28f)
        binding.layoutIdentifyLoading.lav2.speed = .6f
        binding.layoutIdentifyLoading.lav2.repeatCount = LottieDrawable.INFINITE
        binding.layoutIdentifyLoading.lav2.playAnimation()

        binding.layoutIdentifyLoading.lav3.setMinAndMaxProgress(0f, 0.28f)
        binding.layoutIdentifyLoading.lav3.speed = .6f
        binding.layoutIdentifyLoading.lav3.repeatCount = LottieDrawable.INFINITE
        binding.layoutIdentifyLoading.lav3.playAnimation()

        // After 2 seconds, step one plays once from its current progress to the end, then shows
        // its check mark and logs step01. Step two does the same after 4 seconds, while step three
        // waits for the chat result.
        binding.layoutIdentifyLoading.lav1.postDelayed({
            binding.layoutIdentifyLoading.lav1.repeatCount = 0
            binding.layoutIdentifyLoading.lav1.setMinAndMaxProgress(
                binding.layoutIdentifyLoading.lav1.progress,
                1f
            )
            binding.layoutIdentifyLoading.lav1.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.layoutIdentifyLoading.ivChecked1.visibility = View.VISIBLE
                    FirebaseEventLogger.logEvent("diagnosis_loading_step01")
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            binding.layoutIdentifyLoading.lav1.playAnimation()
        }, 2000)

        binding.layoutIdentifyLoading.lav2.postDelayed({
            binding.layoutIdentifyLoading.lav2.repeatCount = 0
            binding.layoutIdentifyLoading.lav2.setMinAndMaxProgress(
                binding.layoutIdentifyLoading.lav2.progress,
                1f
            )
            binding.layoutIdentifyLoading.lav2.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.layoutIdentifyLoading.ivChecked2.visibility = View.VISIBLE
                    FirebaseEventLogger.logEvent("diagnosis_loading_step02")
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            binding.layoutIdentifyLoading.lav2.playAnimation()
        }, 4000)
    }

    /**
     * Listeners are removed before cancel, because cancelling an AnimatorSet also calls
     * onAnimationEnd, which would otherwise restart the loop; the bars are then hidden and moved
     * back to their start.
     */
    private fun clearScanningAnimation() {
        animatorSet?.also {
            it.removeAllListeners()
            it.cancel()
        }
        binding.layoutIdentifyLoading.rlScanningTop.visibility = View.INVISIBLE
        binding.layoutIdentifyLoading.rlScanningTop.translationY = 0f
        binding.layoutIdentifyLoading.rlScanningBottom.visibility = View.INVISIBLE
        binding.layoutIdentifyLoading.rlScanningBottom.translationY = 0f
    }

    /**
     * Only the healthy case styles the status chip; the sick case hides the base info block and
     * the compliment instead.
     */
    private fun showHealthyStatus(isHealthy: Boolean) {
        if (isHealthy) {
            binding.tvHealthStatus.text = getString(R.string.plant_looks_healthy)
            binding.tvHealthStatus.setTextColor(this.getColor(R.color.color_theme))
            binding.tvHealthStatus.setBackgroundResource(R.drawable.rect_1a21cda9_r100)
            ContextCompat.getDrawable(this, R.mipmap.ic_diagnose_healthy).let {
                binding.tvHealthStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
            }
            binding.tvLookSoHealthy.visibility = View.VISIBLE
        } else {
            binding.llBaseInfo.visibility = View.GONE
            binding.tvLookSoHealthy.visibility = View.GONE
        }
    }

    /**
     * Opens the full-screen overlay by scaling the image from the thumbnail's on-screen rectangle
     * up to the content view. Clicks on it are disabled during the 300ms zoom, and afterwards a
     * click closes the overlay without a reverse animation.
     */
    private fun zoomImageFromThumb(thumbView: View, diagnoseImgModel: DiagnoseImgModel) {
        currentAnimator?.cancel()

        // Rectangles are drawn on the full-size image when the item has them.
        if (diagnoseImgModel.rectangleLocation != null) {
            GlideUtils2.loadAndDrawRectangles(this, diagnoseImgModel.showUrl, binding.layoutFullScreen.ivFullScreen, diagnoseImgModel.rectangleLocation!!, null)
        } else {
            GlideUtils2.loadImage(this, diagnoseImgModel.showUrl, binding.layoutFullScreen.ivFullScreen)
        }

        // Calculate the starting and ending bounds for the zoomed-in image.
        val startBounds = Rect()
        val finalBounds = Rect()
        val globalOffset = Point()

        // The start bounds are the global visible rectangle of the thumbnail,
        // and the final bounds are the global visible rectangle of the container view.
        thumbView.getGlobalVisibleRect(startBounds)
        findViewById<View>(android.R.id.content)
            .getGlobalVisibleRect(finalBounds, globalOffset)
        // Both rectangles are shifted into the content view's own coordinates.
        startBounds.offset(-globalOffset.x, -globalOffset.y)
        finalBounds.offset(-globalOffset.x, -globalOffset.y)

        //  Set the pivot point for scaling to the top-left corner of the
        //  bounds being animated.
        binding.layoutFullScreen.ivFullScreen.pivotX = 0f
        binding.layoutFullScreen.ivFullScreen.pivotY = 0f

        binding.layoutFullScreen.root.visibility = View.VISIBLE
        binding.layoutFullScreen.ivFullScreen.setOnClickListener(null)

        // The starting transform places the full-size image exactly over the thumbnail; for
        // example, a 300 by 300 thumbnail at (40, 500) in a 1080 by 2000 content view starts at
        // scale 0.278 by 0.15, translated by (40, 500).
        binding.layoutFullScreen.ivFullScreen.scaleX = startBounds.width().toFloat() / finalBounds.width()
        binding.layoutFullScreen.ivFullScreen.scaleY = startBounds.height().toFloat() / finalBounds.height()
        binding.layoutFullScreen.ivFullScreen.translationX = startBounds.left.toFloat()
        binding.layoutFullScreen.ivFullScreen.translationY = startBounds.top.toFloat()

        // Animate the four positioning/sizing properties in parallel,
        // back to their original values.
        binding.layoutFullScreen.ivFullScreen.animate()
            .scaleX(1f)
            .scaleY(1f)
            .translationX(0f)
            .translationY(0f)
            .setDuration(300)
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

        // The backdrop fades from transparent to black alongside the zoom.
        val view = binding.layoutFullScreen.viewBg
        val bgAnimator = ObjectAnimator.ofArgb(view, "backgroundColor", Color.TRANSPARENT, Color.BLACK)
        bgAnimator.duration = 300
        bgAnimator.start()
    }

    companion object {
        /**
         * Passive entry: it needs an Activity so that the updated model, set as the result by the
         * chat observer, returns under requestCode.
         */
        @JvmStatic
        fun start(activity: Activity, diagnoseModel: DiagnoseModel, userPlantId: String?, requestCode: Int) {
            val intent = Intent(activity, DiagnoseDetailActivity::class.java).apply {
                putExtra("diagnoseModel", diagnoseModel)
                putExtra("isPassive", true)
                putExtra("userPlantId", userPlantId)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Active entry with a ready result; isGoBackHome makes every back path open HomeActivity.
         */
        @JvmStatic
        fun start(context: Context, diagnoseModel: DiagnoseModel, userPlantId: String?, isGoBackHome: Boolean = false) {
            val intent = Intent(context, DiagnoseDetailActivity::class.java).apply {
                putExtra("diagnoseModel", diagnoseModel)
                putExtra("isPassive", false)
                putExtra("userPlantId", userPlantId)
                putExtra("isGoBackHome", isGoBackHome)
            }
            context.startActivity(intent)
        }

        /**
         * History entry: only the id is passed and the page loads the report itself. sickName and
         * imgUrl choose and feed the identify animation, and isFromPD loads the history list.
         */
        @JvmStatic
        fun start(context: Context, historyId: String, userPlantId: String?, isFromPD: Boolean = false, sickName: String? = "", imgUrl: String? = "") {
            val intent = Intent(context, DiagnoseDetailActivity::class.java).apply {
                putExtra("historyId", historyId)
                putExtra("isPassive", false)
                putExtra("userPlantId", userPlantId)
                putExtra("isFromPD", isFromPD)
                putExtra("sickName", sickName)
                putExtra("imgUrl", imgUrl)
            }
            context.startActivity(intent)
        }
    }
}
