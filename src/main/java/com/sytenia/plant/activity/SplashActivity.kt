/*
 * Shows the splash animation while a start-up request runs, and moves on only after both have
 * finished. The animation listener and the LiveData observer each set their own flag, then call
 * jump() if the other flag is already set, so whichever finishes second starts navigation. Routing
 * reads stored preference flags in order: the intro guide, then a subscription screen after a
 * 1.5-second delay when status is zero, then the camera guide or the home screen.
 */
package com.sytenia.plant.activity

import android.animation.Animator
import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.WindowInsets
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivitySplashBinding
import com.sytenia.plant.model.StartAppModel
import com.sytenia.plant.util.ConfigManager
import com.sytenia.plant.util.Constants
import com.sytenia.plant.util.OrderSourceHelper
import com.sytenia.plant.util.TimeUtils
import com.sytenia.plant.util.sp.SPUtils
import com.sytenia.plant.viewmodel.SpViewModel

class SplashActivity : BaseVBActivity<SpViewModel, ActivitySplashBinding>() {

    override var isStatusDarkFont: Boolean = false

    private var animationEnd = false
    private var apiResp = false
    private var startAppModel: StartAppModel? = null
    private lateinit var handler: Handler
    /**
     * Set from the system bar insets on API 30 and above; stays 0 on older versions.
     */
    private var bottomInset = 0

    override fun layoutId(): Int = R.layout.activity_splash

    override fun createViewModel(): SpViewModel = SpViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        //隐藏虚拟键
        if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController?.hide(WindowInsets.Type.navigationBars())
            // Insets are read ignoring visibility, so the bottom value still reports the bar size
            // after the navigation bar has just been hidden.
            val rect: Insets = windowManager.currentWindowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            bottomInset = rect.bottom
        }
        // Bound to the main looper so that the delayed subscription jumps run on the UI thread.
        handler = Handler(mainLooper)
        binding.lavLogo.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animationEnd = true
                if (apiResp) {
                    jump()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
    }

    override fun initData() {
        viewModel.startApp()
    }

    override fun bindObserver() {
        super.bindObserver()
        viewModel.startAppLiveData.observe(this) {
            startAppModel = it
            //在Splash页初始化Billing
            ETApp.getInstance().initBilling()
            // Billing is started before this flag is set; if the animation already ended,
            // navigation happens here instead of in onAnimationEnd.
            apiResp = true
            if (animationEnd) {
                jump()
            }
        }
    }

    private fun jump() {
        // The flag defaults to true, so a first launch always opens the intro and ignores the
        // start-up response.
        if (SPUtils.getBoolean("K_GUIDE", true)) {
            IntroductionActivity.start(this)
        } else {
            startAppModel?.let {
                subscribePage(it)
            }
        }
    }

    private fun subscribePage(startAppModel: StartAppModel) {
        // A null status counts as 0; any other status skips the subscription screens.
        if ((startAppModel.status ?: 0) == 0) {
            val homeShowSubTime: Int =
                SPUtils.getInt("K_HOME_SUB_PAGE-${TimeUtils.millis2String(System.currentTimeMillis())}", 0)
            // The new-user page can appear only once: the flag is cleared before the delayed jump,
            // so later launches fall through to the home-page check.
            if ((startAppModel.configData?.subscribeOnTheNewPage ?: 0) > 0 && SPUtils.getBoolean("K_GUIDE_SUB_PAGE", true)) {
                SPUtils.saveBoolean("K_GUIDE_SUB_PAGE", false)
                handler.postDelayed({ jumpSubPage("new_user_index") }, 1500)
            } else if ((startAppModel.configData?.subscribeOnTheHomePage ?: 0) > 0 && homeShowSubTime < (startAppModel.configData?.subscribeOnTheHomePage
                    ?: 0)
            ) {
                // The counter key includes the formatted current time, so each time string has its
                // own count; with subscribeOnTheHomePage 3 and a stored 2, the page shows and 3 is
                // saved, and the next check fails because 3 < 3 is false.
                SPUtils.saveInt(
                    "K_HOME_SUB_PAGE-${
                        TimeUtils.millis2String(
                            System.currentTimeMillis()
                        )
                    }", (homeShowSubTime + 1)
                )
                handler.postDelayed({ jumpSubPage("normal_index") }, 1500)
            } else {
                homePage()
            }
        } else {
            homePage()
        }
    }

    private fun homePage() {
        if (SPUtils.getBoolean("K_CAMERA_GUIDE", true)) {
            CameraActivity.start(this, null, false, true)
        } else {
            HomeActivity.start(this)
        }
    }


    private fun jumpSubPage(source: String) {
        // Records app start as the entry point before any subscription screen opens.
        OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.APP_START)
        // Style 1 and any unlisted style both open SubscriptionActivity.
        when (ConfigManager.loadAppConfig().subscribeStyle) {
            1 -> SubscriptionActivity.start(this, source, true)
            2 -> SubscriptionActivity2.start(
                this,
                source,
                true
            )
            5 -> SubscriptionActivity5.start(
                this,
                source,
                true
            )
            else -> SubscriptionActivity.start(this, source, true)
        }
    }
}
