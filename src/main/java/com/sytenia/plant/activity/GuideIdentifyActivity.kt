/*
 * Runs a tutorial screen that scans a sample plant. Tapping the shutter shows a loading overlay
 * with a sample photo, asks the view model for plant info, and starts the scanner and step
 * animations. The observer on plantInfoLiveData waits until the scan has been shown long enough,
 * then lets the third step animation finish. When that animation ends, PlantDetailActivity opens
 * with the result and this screen finishes. A null result shows a toast and finishes instead,
 * while closing or pressing back goes to HomeActivity.
 */
package com.sytenia.plant.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.sytenia.plant.R
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityGuideIdentifyBinding
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.viewmodel.GuideIdentifyViewModel

class GuideIdentifyActivity : BaseVBActivity<GuideIdentifyViewModel, ActivityGuideIdentifyBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are put on the intent, so the screen is started from context alone.
            context.startActivity(Intent(context, GuideIdentifyActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_guide_identify

    override fun createViewModel(): GuideIdentifyViewModel = GuideIdentifyViewModel()

    override var isStatusDarkFont: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)
        // The navigation bar starts in color_14 and is switched to color_f8f9 in the shutter
        // handler, once the loading overlay covers the screen.
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_14)

        binding.tvPermissionPhotos.alpha = 0.09f
        binding.tvPermissionTips.alpha = 0.09f

        FirebaseEventLogger.logEvent("tuto_sample_plant_scan_page_view")

        binding.ivClose.setOnClickListener {
            FirebaseEventLogger.logEvent("tuto_sample_plant_scan_skip_click")
            // Skipping goes straight to HomeActivity, and finish removes this screen so that back
            // does not return to it.
            HomeActivity.start(this)
            finish()
        }

        binding.btnShutter.setOnClickListener {
            val params = binding.layoutIdentifyLoading.cv.layoutParams as ConstraintLayout.LayoutParams
            // The card height is the screen width less 32 dp. For example, if screenWidth returns
            // 1080 and dp2px(32f) returns 96, the height is 984.
            params.height = DisplayUtils.screenWidth() - DisplayUtils.dp2px(32f)
            binding.layoutIdentifyLoading.ivPhoto.setImageResource(R.mipmap.ic_monstera_deliciosa)
            // The request starts before the overlay becomes visible, and its answer arrives
            // through the plantInfoLiveData observer in bindObserver.
            viewModel.getPlantInfo()
            binding.layoutIdentifyLoading.root.isVisible = true
            window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f8f9)

            FirebaseEventLogger.logEvent("tuto_sample_plant_ident_button_click")
            startIdentifyAnim()
        }
    }

    override fun bindObserver() {
        super.bindObserver()
        viewModel.plantInfoLiveData.observe(this){
             // A null result ends the tutorial here without opening HomeActivity.
             if(it == null){
                 Toast.makeText(this, "Data is null", Toast.LENGTH_SHORT).show()
                 finish()
             }else{
                 // Keep the scanning animation visible for at least 2.8 seconds
                 val duration = System.currentTimeMillis() - viewModel.startIdentifyMillis
                 // The wait is the time since startIdentifyMillis. For example, after 1000 ms the
                 // result is shown a further 1800 ms later, and after 3000 ms it is posted to run
                 // on the next pass of the message loop.
                 if(duration < 2800){
                     binding.btnShutter.postDelayed({
                         showIdentifyResult(it)
                     }, 2800 - duration)
                 }else{
                     binding.btnShutter.post {
                         showIdentifyResult(it)
                     }
                 }
             }
        }
    }

    private fun startIdentifyAnim(){
        FirebaseEventLogger.logEvent("tuto_sample_plant_scan_anim_page_view")

        // Posting defers the work until the scanning views have gone through layout, so the
        // parent's height is not read before it has been measured.
        binding.layoutIdentifyLoading.rlScanningTop.post {
            val containerHeight = (binding.layoutIdentifyLoading.rlScanningTop.parent as View).height
            // The start and end values are captured once here, so every restart of the set replays
            // the same sweep. The top bar moves from its current offset to a translationY of
            // containerHeight, and the bottom bar then moves to minus that height.
            val animOne = ObjectAnimator.ofFloat(binding.layoutIdentifyLoading.rlScanningTop,
                "translationY", binding.layoutIdentifyLoading.rlScanningTop.translationY,
                containerHeight.toFloat()
            )
            animOne.duration = 900
            animOne.addListener(object: Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Each bar is hidden when its sweep ends and shown when it starts, so it is
                    // only visible while moving.
                    binding.layoutIdentifyLoading.rlScanningTop.isInvisible = true
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    binding.layoutIdentifyLoading.rlScanningTop.isVisible = true
                }
            })

            val animTwo = ObjectAnimator.ofFloat(binding.layoutIdentifyLoading.rlScanningBottom, "translationY", binding.layoutIdentifyLoading.rlScanningBottom.translationY, -containerHeight.toFloat())
            animTwo.duration = 900
            animTwo.addListener(object: Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.layoutIdentifyLoading.rlScanningBottom.isInvisible = true
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    binding.layoutIdentifyLoading.rlScanningBottom.isVisible = true
                }
            })

            val animatorSet = AnimatorSet()

            // The top sweep runs before the bottom sweep, each lasting 900 ms, so one cycle takes
            // 1800 ms.
            animatorSet.playSequentially(animOne, animTwo)

            animatorSet.addListener(object: Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Restarting the set from its own end callback repeats the downward then
                    // upward sweep until this activity is finishing or destroyed.
                    if (!isFinishing && !isDestroyed) {
                        animatorSet.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })

            animatorSet.start()
        }

        // Each step animation loops over the first 28% of its timeline at 0.6 speed, and
        // repeatCount -1 is the animator's value for repeating without end.
        binding.layoutIdentifyLoading.lav1.setMinAndMaxProgress(0f, 0.28f)
        binding.layoutIdentifyLoading.lav1.speed = 0.6f
        binding.layoutIdentifyLoading.lav1.repeatCount = -1
        binding.layoutIdentifyLoading.lav1.playAnimation()

        binding.layoutIdentifyLoading.lav2.setMinAndMaxProgress(0f, 0.28f)
        binding.layoutIdentifyLoading.lav2.speed = 0.6f
        binding.layoutIdentifyLoading.lav2.repeatCount = -1
        binding.layoutIdentifyLoading.lav2.playAnimation()

        binding.layoutIdentifyLoading.lav3.setMinAndMaxProgress(0f, 0.28f)
        binding.layoutIdentifyLoading.lav3.speed = 0.6f
        binding.layoutIdentifyLoading.lav3.repeatCount = -1
        binding.layoutIdentifyLoading.lav3.playAnimation()

        // After 900 ms, the length of one scanner sweep, step one stops looping and plays once
        // from its current progress to the end. Its end listener then pins progress at 1 so it
        // rests on its final frame.
        binding.layoutIdentifyLoading.lav1.postDelayed({
            binding.layoutIdentifyLoading.lav1.repeatCount = 0
            binding.layoutIdentifyLoading.lav1.setMinAndMaxProgress(binding.layoutIdentifyLoading.lav1.progress.toFloat(), 1f)
            binding.layoutIdentifyLoading.lav1.addAnimatorListener(object: Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.layoutIdentifyLoading.lav1.progress = 1f
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
            binding.layoutIdentifyLoading.lav1.playAnimation()
        }, 900)

        // Step two completes the same way after 1800 ms, one full sweep cycle. Step three keeps
        // looping until showIdentifyResult runs.
        binding.layoutIdentifyLoading.lav2.postDelayed({
            binding.layoutIdentifyLoading.lav2.repeatCount = 0
            binding.layoutIdentifyLoading.lav2.setMinAndMaxProgress(binding.layoutIdentifyLoading.lav2.progress.toFloat(), 1f)
            binding.layoutIdentifyLoading.lav2.addAnimatorListener(object: Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.layoutIdentifyLoading.lav2.progress = 1f
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
            binding.layoutIdentifyLoading.lav2.playAnimation()
        }, 900 * 2)
    }

    private fun showIdentifyResult(plantInfo: PlantModel){
        // This uses the same hand-off as steps one and two, playing once from the current progress
        // to 1. The gap between showing the result and opening the detail screen therefore depends
        // on where the loop was.
        binding.layoutIdentifyLoading.lav3.repeatCount = 0
        binding.layoutIdentifyLoading.lav3.setMinAndMaxProgress(binding.layoutIdentifyLoading.lav3.progress.toFloat(), 1f)
        binding.layoutIdentifyLoading.lav3.addAnimatorListener(object: Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                binding.layoutIdentifyLoading.lav3.progress = 1f
                // The detail screen opens when this animation ends, not when the data arrives. The
                // id and model are passed with two true flags whose meaning is defined in
                // PlantDetailActivity.
                PlantDetailActivity.start(this@GuideIdentifyActivity,
                    plantInfo.id, plantInfo,
                    true, true)
                // Finishing also halts the scanner loop, since the set only restarts while the
                // activity is neither finishing nor destroyed.
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        binding.layoutIdentifyLoading.lav3.playAnimation()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back opens HomeActivity, finishes this activity and consumes the key,
            // and other keys return false without calling super.
            HomeActivity.start(this)
            finish()
            return true
        }
        return false
    }
}
