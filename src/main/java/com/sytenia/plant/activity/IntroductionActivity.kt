/*
 * Shows an intro screen with three rows of plant tiles scrolling sideways, fades in two count
 * labels, and moves on to the question screen when the continue button is tapped. initView builds
 * each row's tiles with createPlantItem, adds them to a SeamlessMarqueeView, then sets direction
 * and speed before starting the scroll. initData only logs a show event. The continue handler logs
 * a click, opens QuestionActivity, vibrates briefly and finishes this activity, while onKeyDown
 * consumes the back key.
 */
package com.sytenia.plant.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.sytenia.plant.R
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.databinding.ActivityIntroductionBinding
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.widget.SeamlessMarqueeView

import kotlin.jvm.JvmStatic

class IntroductionActivity : BaseVBActivity<BaseViewModel, ActivityIntroductionBinding>() {

    override fun layoutId(): Int = R.layout.activity_introduction

    /**
     * The screen keeps no state of its own, so the plain base view model is enough.
     */
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            setStatusBarTopPadding(clHeader)

            // Each row holds five plants repeated five times, giving 25 tiles. Every entry is a
            // freshly inflated view because a View can have only one parent, so a repeated plant
            // cannot reuse an earlier instance.
            val listViews1 = mutableListOf(
                createPlantItem(R.mipmap.ic_snake_plant, "Snake Plant"),
                createPlantItem(R.mipmap.ic_daisy, "Daisy"),
                createPlantItem(R.mipmap.ic_peace_lily, "Peace Lily"),
                createPlantItem(R.mipmap.ic_iris, "Iris"),
                createPlantItem(R.mipmap.ic_lemon, "lemon"),
                createPlantItem(R.mipmap.ic_snake_plant, "Snake Plant"),
                createPlantItem(R.mipmap.ic_daisy, "Daisy"),
                createPlantItem(R.mipmap.ic_peace_lily, "Peace Lily"),
                createPlantItem(R.mipmap.ic_iris, "Iris"),
                createPlantItem(R.mipmap.ic_lemon, "lemon"),
                createPlantItem(R.mipmap.ic_snake_plant, "Snake Plant"),
                createPlantItem(R.mipmap.ic_daisy, "Daisy"),
                createPlantItem(R.mipmap.ic_peace_lily, "Peace Lily"),
                createPlantItem(R.mipmap.ic_iris, "Iris"),
                createPlantItem(R.mipmap.ic_lemon, "lemon"),
                createPlantItem(R.mipmap.ic_snake_plant, "Snake Plant"),
                createPlantItem(R.mipmap.ic_daisy, "Daisy"),
                createPlantItem(R.mipmap.ic_peace_lily, "Peace Lily"),
                createPlantItem(R.mipmap.ic_iris, "Iris"),
                createPlantItem(R.mipmap.ic_lemon, "lemon"),
                createPlantItem(R.mipmap.ic_snake_plant, "Snake Plant"),
                createPlantItem(R.mipmap.ic_daisy, "Daisy"),
                createPlantItem(R.mipmap.ic_peace_lily, "Peace Lily"),
                createPlantItem(R.mipmap.ic_iris, "Iris"),
                createPlantItem(R.mipmap.ic_lemon, "lemon")
            )

            val listViews2 = mutableListOf(
                createPlantItem(R.mipmap.ic_rose, "Rose"),
                createPlantItem(R.mipmap.ic_monstera, "Monstera"),
                createPlantItem(R.mipmap.ic_tomato, "Tomato"),
                createPlantItem(R.mipmap.ic_hydrangea, "Hydrangea"),
                createPlantItem(R.mipmap.ic_money_tree, "Money tree"),
                createPlantItem(R.mipmap.ic_rose, "Rose"),
                createPlantItem(R.mipmap.ic_monstera, "Monstera"),
                createPlantItem(R.mipmap.ic_tomato, "Tomato"),
                createPlantItem(R.mipmap.ic_hydrangea, "Hydrangea"),
                createPlantItem(R.mipmap.ic_money_tree, "Money tree"),
                createPlantItem(R.mipmap.ic_rose, "Rose"),
                createPlantItem(R.mipmap.ic_monstera, "Monstera"),
                createPlantItem(R.mipmap.ic_tomato, "Tomato"),
                createPlantItem(R.mipmap.ic_hydrangea, "Hydrangea"),
                createPlantItem(R.mipmap.ic_money_tree, "Money tree"),
                createPlantItem(R.mipmap.ic_rose, "Rose"),
                createPlantItem(R.mipmap.ic_monstera, "Monstera"),
                createPlantItem(R.mipmap.ic_tomato, "Tomato"),
                createPlantItem(R.mipmap.ic_hydrangea, "Hydrangea"),
                createPlantItem(R.mipmap.ic_money_tree, "Money tree"),
                createPlantItem(R.mipmap.ic_rose, "Rose"),
                createPlantItem(R.mipmap.ic_monstera, "Monstera"),
                createPlantItem(R.mipmap.ic_tomato, "Tomato"),
                createPlantItem(R.mipmap.ic_hydrangea, "Hydrangea"),
                createPlantItem(R.mipmap.ic_money_tree, "Money tree")
            )

            val listViews3 = mutableListOf(
                createPlantItem(R.mipmap.ic_golden_pothos, "Golden Pothos"),
                createPlantItem(R.mipmap.ic_tulip, "Tulip"),
                createPlantItem(R.mipmap.ic_aloe, "Aloe"),
                createPlantItem(R.mipmap.ic_basil, "Basil"),
                createPlantItem(R.mipmap.ic_crystal_anthurium, "Crystal anthurium"),
                createPlantItem(R.mipmap.ic_golden_pothos, "Golden Pothos"),
                createPlantItem(R.mipmap.ic_tulip, "Tulip"),
                createPlantItem(R.mipmap.ic_aloe, "Aloe"),
                createPlantItem(R.mipmap.ic_basil, "Basil"),
                createPlantItem(R.mipmap.ic_crystal_anthurium, "Crystal anthurium"),
                createPlantItem(R.mipmap.ic_golden_pothos, "Golden Pothos"),
                createPlantItem(R.mipmap.ic_tulip, "Tulip"),
                createPlantItem(R.mipmap.ic_aloe, "Aloe"),
                createPlantItem(R.mipmap.ic_basil, "Basil"),
                createPlantItem(R.mipmap.ic_crystal_anthurium, "Crystal anthurium"),
                createPlantItem(R.mipmap.ic_golden_pothos, "Golden Pothos"),
                createPlantItem(R.mipmap.ic_tulip, "Tulip"),
                createPlantItem(R.mipmap.ic_aloe, "Aloe"),
                createPlantItem(R.mipmap.ic_basil, "Basil"),
                createPlantItem(R.mipmap.ic_crystal_anthurium, "Crystal anthurium"),
                createPlantItem(R.mipmap.ic_golden_pothos, "Golden Pothos"),
                createPlantItem(R.mipmap.ic_tulip, "Tulip"),
                createPlantItem(R.mipmap.ic_aloe, "Aloe"),
                createPlantItem(R.mipmap.ic_basil, "Basil"),
                createPlantItem(R.mipmap.ic_crystal_anthurium, "Crystal anthurium")
            )

            // Tiles are added in list order, and all of them are in place before the scroll is
            // configured and started.
            listViews1.forEach {
                rv1.addView(it)
            }
            rv1.setScrollDirection(SeamlessMarqueeView.ScrollDirection.LEFT)
            rv1.setScrollSpeed(1.5f)
            rv1.startScroll()

            listViews2.forEach {
                rv2.addView(it)
            }
            // This row pairs RIGHT with a speed of -1.5f, while rows one and three pair LEFT with
            // 1.5f. How the direction and the sign of the speed combine is decided inside
            // SeamlessMarqueeView, so check both together before changing either.
            rv2.setScrollDirection(SeamlessMarqueeView.ScrollDirection.RIGHT)
            rv2.setScrollSpeed(-1.5f)
            rv2.startScroll()

            listViews3.forEach {
                rv3.addView(it)
            }
            rv3.setScrollDirection(SeamlessMarqueeView.ScrollDirection.LEFT)
            rv3.setScrollSpeed(1.5f)
            rv3.startScroll()

            // Alpha is set to 0 first so the fade starts from invisible. animate() begins on its
            // own on the next frame without an explicit start().
            tvPlantCount.alpha = 0f
            tvPlantCount.animate().alpha(1f).setDuration(1600L)

            tvUserCount.alpha = 0f
            // The second label starts 500 ms later and runs for 1500 ms, so it finishes at 2000 ms
            // against 1600 ms for the plant count.
            tvUserCount.postDelayed({
                tvUserCount.animate().alpha(1f).setDuration(1500L)
            }, 500)

            // The order is log, launch the next screen, vibrate, then finish. finish() does not
            // destroy the activity at once, so the vibrator call can still use this context.
            tvContinue.setOnClickListener {
                FirebaseEventLogger.logEvent("new_brand_click")
                QuestionActivity.start(this@IntroductionActivity)
                vibrator()
                finish()
            }

        }

    }

    /**
     * Logs the show event each time the base class calls this hook.
     */
    override fun initData() {
        FirebaseEventLogger.logEvent("new_brand_show")
    }


    /**
     * 创建植物项视图
     */
    private fun createPlantItem(@DrawableRes iconResId: Int, name: String): View {
        // With a null root the item layout's own layout_ attributes are not applied at inflation.
        // The view takes the layout params its marquee parent gives it when it is added.
        val layoutView = LayoutInflater.from(this)
            .inflate(R.layout.item_introduction, null)

        // Both ids must exist in item_introduction, otherwise findViewById returns null and the
        // non-null call fails.
        layoutView.findViewById<ImageView>(R.id.iv_img).setImageResource(iconResId)
        layoutView.findViewById<TextView>(R.id.tv_content).text = name

        return layoutView
    }



    /**
     * Returning true reports back as handled and super is never called, so the default back
     * handling does not start from this key. Every other key returns false without reaching the
     * superclass either.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    private fun vibrator() {
        // VibratorManager exists only from API 31, so below that the method does nothing and the
        // tap gives no feedback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // 检查API级别
            val vibratorManager =
                getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator: Vibrator = vibratorManager.defaultVibrator
            // A single 60 ms pulse at the device's default strength.
            vibrator.vibrate(VibrationEffect.createOneShot(60, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras or flags, and this screen reads nothing from it.
            val intent = Intent(context, IntroductionActivity::class.java)
            context.startActivity(intent)
        }
    }
}
