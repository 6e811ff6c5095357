/*
 * Runs a one-screen onboarding questionnaire as a small state machine: the integer status picks
 * which of several included layouts setPageByState shows, and the Continue, Yes, No and Back
 * handlers only change status and call setPageByState again. Yes and Continue step forward by one,
 * No skips the next step, Back steps back by one, and the start page advances by itself after a
 * delay. The topic picked on the multi-choice page becomes mostCarePos, which chooses the
 * testimonial on the final page and is saved through SPUtils. On the final page Continue records
 * completion flags, then opens a subscription page or the home flow, depending on user status and
 * remote config, before closing this screen.
 */
package com.sytenia.plant.activity

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.VibratorManager
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.sytenia.plant.R
import com.sytenia.plant.adapter.MostCareAdapter
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.databinding.ActivityQuestionBinding
import com.sytenia.plant.extension.highlight
import com.sytenia.plant.extension.isClickable
import com.sytenia.plant.model.ConfigModel
import com.sytenia.plant.model.MostCareSelection
import com.sytenia.plant.model.UserModel
import com.sytenia.plant.util.ConfigManager
import com.sytenia.plant.util.Constants
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.OrderSourceHelper
import com.sytenia.plant.util.TimeUtils
import com.sytenia.plant.util.UserManager
import com.sytenia.plant.util.sp.SPUtils
import com.sytenia.plant.widget.SpaceItemDecoration

class QuestionActivity : BaseVBActivity<BaseViewModel, ActivityQuestionBinding>() {
    /**
     * Log tag used only by requestReview.
     */
    private val tag = "Question"
    private var status = 0 // 0 开始页，1 Question1，2 Answer1，3 Question2，4 Answer2，5 再次选择问题页，6 Answer3，7 忠告&评价
    private lateinit var usr: UserModel
    private lateinit var config: ConfigModel
    private lateinit var mostCareAdapter: MostCareAdapter
    /**
     * Topic chosen on the multi-choice page; 1 is the default, and it also selects the testimonial
     * variant in state 7.
     */
    private var mostCarePos = 1
    /**
     * Backing list for the multi-choice page; it is cleared and refilled every time state 5 is
     * entered, so earlier checks are not kept when Back returns to that page.
     */
    private val careMostList: ArrayList<MostCareSelection> = arrayListOf()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, QuestionActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)
        setStatusBarTopPadding(binding.layoutQuestionStart.clStartContainer)

        // 如果完成了所有问题，则默认进入评价页面
        status = if (SPUtils.getBoolean("K_FINISH_QUESTION", false)) 7 else 0
        // Restores the saved topic so the same testimonial is shown again; anything not 2, 3 or 4
        // falls to the default variant.
        if (status == 7) mostCarePos = SPUtils.getInt("K_MOST_CARE", 1)
        setPageByState()
        binding.tvContinue.setOnClickListener {
            if (isClickable(500)) {
                // Logs the Continue click for the current page before status changes; states 0, 1
                // and 3 have no entry here because Continue is hidden on them.
                when (status) {
                    2 -> FirebaseEventLogger.logEvent("new_identify_continue_click")
                    4 -> FirebaseEventLogger.logEvent("new_care_continue_click")
                    5 -> {
                        // Joins the ids of checked options in list order (3, 1, 2, 4, 5); checking
                        // options 2 and 4 gives "2,4".
                        val selectItems = careMostList.filter { it.isCheck }.map { it.id }.joinToString(",")
                        FirebaseEventLogger.logEvent("new_question_click", null, null, null, null, null, selectItems)
                    }
                    6 -> FirebaseEventLogger.logEvent("new_media_click")
                    7 -> FirebaseEventLogger.logEvent("new_comment_click")
                }
                if (status < 7) {
                    if (status == 5) {
                        // Converts the selection into one topic by fixed priority before moving on
                        // to state 6.
                        mostCarePos = getMostCarePos(mostCareAdapter.getSelectedItems())
                        // Topics 3 and 4 turn off the camera guide, so homePage later opens
                        // HomeActivity instead of CameraActivity.
                        if (mostCarePos == 3 || mostCarePos == 4) SPUtils.saveBoolean("K_CAMERA_GUIDE", false)
                        SPUtils.saveInt("K_MOST_CARE", mostCarePos)
                    }
                    status++
                    setPageByState()
                } else {
                    // From here status is 7 and the questionnaire is complete, so this branch
                    // routes away and finishes the activity.
                    SPUtils.saveBoolean("K_GUIDE", false) // 答题完成，更新确认引导页已做过标识
                    // A null user status counts as 0, meaning not subscribed.
                    val isSub = (usr.status ?: 0) != 0
                    if (isSub) {
                        homePage()
                    } else {
                        // Counts subscription pages shown, under a key suffixed with
                        // TimeUtils.millis2String of the current time, so the limit applies per
                        // distinct suffix.
                        val numOfOpen = SPUtils.getInt("K_HOME_SUB_PAGE-${TimeUtils.millis2String(System.currentTimeMillis())}", 0)
                        val subPage = config.subscribeOnTheNewPage ?: 0
                        // The new-page subscription offer is shown at most once, because the flag
                        // is cleared before jumping; this path does not raise the counter.
                        if (subPage > 0 && SPUtils.getBoolean("K_GUIDE_SUB_PAGE", true)) {
                            SPUtils.saveBoolean("K_GUIDE_SUB_PAGE", false)
                            jumpSubPage()
                        } else {
                            val subscribeOnTheHomePage = config.subscribeOnTheHomePage ?: 0
                            if (subscribeOnTheHomePage > 0) {
                                // Example: subscribeOnTheHomePage = 2 and a stored count of 1
                                // saves 2 and opens the subscription page; a stored count of 2
                                // goes home instead.
                                if (numOfOpen < subscribeOnTheHomePage) { // 当天订阅页展示次数未达上限时进入订阅页
                                    SPUtils.saveInt("K_HOME_SUB_PAGE-${TimeUtils.millis2String(System.currentTimeMillis())}", numOfOpen + 1)
                                    jumpSubPage()
                                } else {
                                    homePage()
                                }
                            } else {
                                homePage()
                            }
                        }
                    }
                    // Runs on every path, so this screen never stays under the next one.
                    finish()
                }
                vibrator()
            }
        }
        binding.tvNo.setOnClickListener {
            if (isClickable(500)) {
                when (status) {
                    // No is shown only in states 1 and 3; adding 2 skips the answer page that
                    // follows, so 1 goes to 3 and 3 goes to 5.
                    1 -> FirebaseEventLogger.logEvent("new_identify_yesno_click", null, null, null, null, null, "no")
                    3 -> FirebaseEventLogger.logEvent("new_care_yesno_click", null, null, null, null, null, "no")
                }
                status += 2
                setPageByState()
                vibrator()
            }
        }
        binding.tvYes.setOnClickListener {
            if (isClickable(500)) {
                // Yes moves to the answer page for the current question: 1 goes to 2 and 3 goes to
                // 4.
                when (status) {
                    1 -> FirebaseEventLogger.logEvent("new_identify_yesno_click", null, null, null, null, null, "yes")
                    3 -> FirebaseEventLogger.logEvent("new_care_yesno_click", null, null, null, null, null, "yes")
                }
                status++
                setPageByState()
                vibrator()
            }
        }
        binding.tvBack.setOnClickListener {
            if (isClickable()) {
                // State 0 cannot go back. Other states step back by exactly one, whichever button
                // led there.
                if (status > 0) {
                    status--
                    binding.layoutQuestion1.lav1.visibility = View.GONE
                    binding.layoutQuestion1.lav2.visibility = View.VISIBLE
                    binding.layoutAnswer1.ivImg.setImageResource(R.mipmap.ic_a1_1)
                    binding.layoutAnswer1.lav2.visibility = View.GONE
                    binding.layoutAnswer1.lav3.visibility = View.GONE
                    binding.layoutQuestion2.lav1.visibility = View.GONE
                    binding.layoutQuestion2.lav2.visibility = View.GONE
                    binding.layoutQuestion2.lav3.visibility = View.GONE
                    binding.layoutAnswer2.lav.visibility = View.GONE
                    binding.layoutQuestion3.lav.visibility = View.GONE
                    setPageByState()
                }
            }
        }
    }

    /**
     * usr and config are lateinit and read only when Continue is pressed in state 7, so this must
     * have run by then.
     */
    override fun initData() {
        usr = UserManager.loadUserInfo()
        config = ConfigManager.loadAppConfig()
    }

    /**
     * Hides every page and resets the shared buttons to the default (Continue visible, enabled,
     * default text; Yes and No hidden) before the branch for status turns on only what its page
     * needs.
     */
    private fun setPageByState() {
        binding.layoutQuestionStart.root.visibility = View.GONE
        binding.layoutQuestion1.root.visibility = View.GONE
        binding.layoutAnswer1.root.visibility = View.GONE
        binding.layoutQuestion2.root.visibility = View.GONE
        binding.layoutAnswer2.root.visibility = View.GONE
        binding.layoutQuestion3.root.visibility = View.GONE
        binding.layoutAnswer3.root.visibility = View.GONE
        binding.layoutMostCare.root.visibility = View.GONE
        binding.layoutQuestionEnd.root.visibility = View.GONE

        binding.tvContinue.text = getString(R.string.go_continue)
        binding.tvContinue.isEnabled = true
        binding.tvContinue.visibility = View.VISIBLE
        binding.tvNo.visibility = View.GONE
        binding.tvYes.visibility = View.GONE
        when (status) {
            0 -> { // 开始页
                binding.layoutQuestionStart.root.visibility = View.VISIBLE
                val start = getString(R.string.ready_to_start)
                val highlight = getString(R.string.growing_with_easy)
                binding.layoutQuestionStart.tvReady.highlight(start, Triple(highlight, R.color.color_theme, null))
                binding.layoutQuestionStart.tvChatting.alpha = 0f
                // The chatting text fades in over 1.5 s, and the page then advances by itself 2.5
                // s after it was shown; Continue stays hidden, so the user cannot advance early.
                binding.layoutQuestionStart.tvChatting.animate().alpha(1f).setDuration(1500)
                binding.tvContinue.visibility = View.GONE
                binding.tvContinue.postDelayed({
                    status++
                    setPageByState()
                }, 2500)
            }
            1 -> { // 问题1
                binding.layoutQuestion1.root.visibility = View.VISIBLE
                // Question pages swap Continue for the Yes/No pair, whose handlers decide the next
                // status.
                binding.layoutQuestion1.lav1.visibility = View.VISIBLE
                binding.layoutQuestion1.lav1.playAnimation()
                binding.layoutQuestion1.lav2.visibility = View.VISIBLE
                binding.layoutQuestion1.lav2.playAnimation()
                binding.tvContinue.visibility = View.GONE
                binding.tvNo.visibility = View.VISIBLE
                binding.tvYes.visibility = View.VISIBLE
                FirebaseEventLogger.logEvent("new_identify_show")
            }
            2 -> { // 回答1，分成三个动画
                binding.layoutAnswer1.root.visibility = View.VISIBLE
                binding.layoutAnswer1.lav1.visibility = View.VISIBLE
                binding.layoutAnswer1.lav1.playAnimation()
                // Listeners are removed first because this state can be entered again through
                // Back; without that, each visit would add another listener and the chained
                // animations would start more than once.
                binding.layoutAnswer1.lav1.removeAllAnimatorListeners()
                binding.layoutAnswer1.lav2.removeAllAnimatorListeners()
                binding.layoutAnswer1.lav1.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // Chains the three parts: the end of the first animation hides it, switches
                    // the image and starts the second, and the end of the second reveals the
                    // third.
                    override fun onAnimationEnd(animation: Animator) {
                        binding.layoutAnswer1.lav1.visibility = View.GONE
                        binding.layoutAnswer1.ivImg.setImageResource(R.mipmap.ic_a1_2)
                        binding.layoutAnswer1.lav2.visibility = View.VISIBLE
                        binding.layoutAnswer1.lav2.playAnimation()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                binding.layoutAnswer1.lav2.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.layoutAnswer1.lav3.visibility = View.VISIBLE
                        binding.layoutAnswer1.lav3.playAnimation()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
            3 -> { // 问题2
                binding.layoutQuestion2.root.visibility = View.VISIBLE
                val question = getString(R.string.do_you_feel_unsure)
                val highlight = getString(R.string.how_2_care)
                binding.layoutQuestion2.tvFeelUnsure.highlight(question, Triple(highlight, R.color.color_theme, null))
                binding.layoutQuestion2.lav1.visibility = View.VISIBLE
                binding.layoutQuestion2.lav1.playAnimation()
                // The second animation starts 250 ms after the first, and both it and the third
                // run at 1.2x speed.
                binding.layoutQuestion2.lav1.postDelayed({
                    binding.layoutQuestion2.lav2.visibility = View.VISIBLE
                    binding.layoutQuestion2.lav2.speed = 1.2f
                    binding.layoutQuestion2.lav2.playAnimation()
                }, 250)
                binding.layoutQuestion2.lav3.visibility = View.VISIBLE
                binding.layoutQuestion2.lav3.speed = 1.2f
                binding.layoutQuestion2.lav3.playAnimation()
                binding.tvContinue.visibility = View.GONE
                binding.tvNo.visibility = View.VISIBLE
                binding.tvYes.visibility = View.VISIBLE
                FirebaseEventLogger.logEvent("new_care_show")
            }
            4 -> { // 回答2
                binding.layoutAnswer2.root.visibility = View.VISIBLE
                val question = getString(R.string.we_provide)
                val highlight = getString(R.string.full_guidance)
                binding.layoutAnswer2.tvWeProvide.highlight(question, Triple(highlight, R.color.color_theme, null))
                binding.layoutAnswer2.lav.visibility = View.VISIBLE
                binding.layoutAnswer2.lav.playAnimation()
            }
            5 -> { // 多选问题选择页面
                binding.layoutMostCare.root.visibility = View.VISIBLE
                careMostList.clear()
                careMostList.addAll(
                    arrayListOf(
                        MostCareSelection(3, R.mipmap.ic_most_care3, getString(R.string.most_care3)),
                        MostCareSelection(1, R.mipmap.ic_most_care1, getString(R.string.most_care1)),
                        MostCareSelection(2, R.mipmap.ic_most_care2, getString(R.string.most_care2)),
                        MostCareSelection(4, R.mipmap.ic_most_care4, getString(R.string.most_care4)),
                        MostCareSelection(5, R.mipmap.ic_most_care5, getString(R.string.others))
                    )
                )
                // A new adapter is built each time the page is entered, so no selection is checked
                // and Continue starts disabled.
                mostCareAdapter = MostCareAdapter(careMostList)
                mostCareAdapter.setOnItemClickListener { _, _, position ->
                    mostCareAdapter.data[position].isCheck = !mostCareAdapter.data[position].isCheck
                    mostCareAdapter.notifyDataSetChanged()
                    checkContinueEnable()
                    vibrator()
                }
                binding.layoutMostCare.rcv.apply {
                    layoutManager = LinearLayoutManager(this@QuestionActivity)
                    // The RecyclerView survives re-entering this state, so the spacing decoration
                    // is added only once; without the check, gaps would stack on every visit.
                    if (itemDecorationCount == 0) addItemDecoration(
                        SpaceItemDecoration(
                            this@QuestionActivity.resources.getDimensionPixelSize(R.dimen.m15dp),
                            0,
                            0
                        )
                    )
                    adapter = mostCareAdapter
                }
                checkContinueEnable()
                FirebaseEventLogger.logEvent("new_question_show")
            }
            6 -> { // 最终动画页
                binding.layoutAnswer3.root.visibility = View.VISIBLE
                binding.layoutAnswer3.lav.playAnimation()
                binding.tvContinue.text = getString(R.string.sure)
                FirebaseEventLogger.logEvent("new_media_show")
            }
            7 -> { // 评价页面
                // Saved on display, not on Continue, so leaving the screen here still skips the
                // questions next time.
                SPUtils.saveBoolean("K_FINISH_QUESTION", true) // 答题完成记录
                binding.layoutQuestionEnd.root.visibility = View.VISIBLE
                // Picks avatar, title, nickname and body text by topic; the results 1, 5 and -1 of
                // getMostCarePos all use the default set.
                when (mostCarePos) {
                    2 -> { // 养护2
                        binding.layoutQuestionEnd.ivAvatar.setImageResource(R.mipmap.ic_avatar2)
                        binding.layoutQuestionEnd.tvTitle.text = getString(R.string.evaluate_title2)
                        binding.layoutQuestionEnd.tvNickname.text = getString(R.string.evaluate_nickname2)
                        binding.layoutQuestionEnd.tvContent.text = getString(R.string.evaluate_content2)
                    }
                    3 -> { // 养护3
                        binding.layoutQuestionEnd.ivAvatar.setImageResource(R.mipmap.ic_avatar3)
                        binding.layoutQuestionEnd.tvTitle.text = getString(R.string.evaluate_title3)
                        binding.layoutQuestionEnd.tvNickname.text = getString(R.string.evaluate_nickname3)
                        binding.layoutQuestionEnd.tvContent.text = getString(R.string.evaluate_content3)
                    }
                    4 -> { // 养护4
                        binding.layoutQuestionEnd.ivAvatar.setImageResource(R.mipmap.ic_avatar4)
                        binding.layoutQuestionEnd.tvTitle.text = getString(R.string.evaluate_title4)
                        binding.layoutQuestionEnd.tvNickname.text = getString(R.string.evaluate_nickname4)
                        binding.layoutQuestionEnd.tvContent.text = getString(R.string.evaluate_content4)
                    }
                    else -> { // 养护1
                        binding.layoutQuestionEnd.ivAvatar.setImageResource(R.mipmap.ic_avatar1)
                        binding.layoutQuestionEnd.tvTitle.text = getString(R.string.evaluate_title1)
                        binding.layoutQuestionEnd.tvNickname.text = getString(R.string.evaluate_nickname1)
                        binding.layoutQuestionEnd.tvContent.text = getString(R.string.evaluate_content1)
                    }
                }
                binding.tvContinue.text = getString(R.string.start)
                // The review request is posted 300 ms after the page is laid out.
                binding.tvContinue.postDelayed({
                    requestReview()
                }, 300)
                FirebaseEventLogger.logEvent("new_comment_show")
            }
            else -> {
                // Any status outside 0 to 7 falls back to the start layout without the start
                // page's timer or animation.
                binding.layoutQuestionStart.root.visibility = View.VISIBLE
            }
        }
    }

    private fun homePage() {
        // The camera guide flag defaults to true, so the first completion opens CameraActivity
        // with isFirst unless topic 3 or 4 cleared the flag.
        if (SPUtils.getBoolean("K_CAMERA_GUIDE", true)) { // 首次答题完成进入相机引导页
            CameraActivity.start(context = this, isFirst = true)
        } else {
            HomeActivity.start(this)
        }
    }

    private fun jumpSubPage() {
        // Sets the entrance code before launching, so the subscription page is attributed to this
        // guide.
        OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.GUIDANCE)
        // Reads subscribeStyle from a fresh config load; styles 2 and 5 have their own pages, and
        // any other value uses the default SubscriptionActivity.
        when (ConfigManager.loadAppConfig().subscribeStyle) {
            2 -> SubscriptionActivity2.start(this, "normal_index", true)
            5 -> SubscriptionActivity5.start(this, "normal_index", true)
            else -> SubscriptionActivity.start(this, "normal_index", true)
        }
    }

    /**
     * 统一应用内评价弹窗
     */
    private fun requestReview() {
        // Uses the Play In-App Review API: requestReviewFlow fetches a ReviewInfo asynchronously,
        // and only after it succeeds can launchReviewFlow be called.
        val reviewManager = ReviewManagerFactory.create(this)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                // The launch task completes whether or not the review dialog was actually shown,
                // so this log does not prove a review was left.
                flow.addOnCompleteListener {
                    Log.d(tag, "请求评价成功")
                }
            } else {
                Log.e(tag, "请求评价失败:${task.exception}")
            }
        }
    }

    // 检测并设置继续按钮是否可用
    private fun checkContinueEnable() {
        // Reads careMostList, so it reflects the toggles made through the adapter's item click
        // handler.
        binding.tvContinue.isEnabled = careMostList.any { it.isCheck }
    }

    private fun getMostCarePos(selectedItems: List<MostCareSelection>): Int {
        // Priority is 3, then 2, 4, 1 and 5, whatever the order of checking. Example: ids [1, 4]
        // give 4 and ids [5, 2] give 2. An empty selection gives -1, but Continue stays disabled
        // until something is checked.
        val ids = selectedItems.map { it.id }

        return when {
            3 in ids -> 3
            2 in ids -> 2
            4 in ids -> 4
            1 in ids -> 1
            5 in ids -> 5
            else -> -1 // 都不在列表里
        }
    }

    /**
     * 震动反馈
     */
    private fun vibrator() {
        // VibratorManager exists only from Android 12 (API 31); on older versions no vibration
        // happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vibratorManager.defaultVibrator
            // One-shot pulse of 60 ms.
            vibrator.vibrate(VibrationEffect.createOneShot(60, VibrationEffect.DEFAULT_AMPLITUDE)) // DEFAULT_AMPLITUDE：表示使用系统默认的振动强度
        }
    }

    /**
     * 重写此方法屏蔽返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true for the back key, consuming it so users leave only through the flow's own
        // buttons; every other key returns false without calling super.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    override fun layoutId() = R.layout.activity_question

    override fun createViewModel(): BaseViewModel = BaseViewModel()
}
