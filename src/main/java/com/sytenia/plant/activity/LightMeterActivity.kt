/*
 * Shows a live back-camera preview and rates the light inside a circular target area as enough or
 * not enough. initView places the circle overlay and the region view, then asks for camera
 * permission. Only after the permission is granted does useCameraXOpenCV load OpenCV, bind preview
 * and analysis use cases, and feed frames to LuxAnalyzer on analyzerExecutor. Each lux value
 * arrives on that executor's thread and is posted to the UI thread, where a value of 430 or more
 * switches the screen to the enough-light styling. onDestroy shuts the executor down.
 */
package com.sytenia.plant.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.View

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityLightMeterBinding
import com.sytenia.plant.dialog.NoPermissionDialog
import com.sytenia.plant.extension.highlight
import com.sytenia.plant.model.LightMeterViewModel
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.StatusBarUtils
import com.permissionx.guolindev.PermissionX

import java.util.concurrent.Executors

import kotlin.Triple

import org.opencv.android.OpenCVLoader

class LightMeterActivity : BaseVBActivity<LightMeterViewModel, ActivityLightMeterBinding>() {

    /**
     * Set only by startCamera from the result of bindToLifecycle; useCameraXOpenCV does not store
     * its Camera here.
     */
    private var camera: Camera? = null

    /**
     * A single thread, so frames are analysed one at a time and off the main thread; it is shut
     * down in onDestroy.
     */
    private val analyzerExecutor = Executors.newSingleThreadExecutor()

    override fun layoutId(): Int = R.layout.activity_light_meter

    override fun createViewModel(): LightMeterViewModel = LightMeterViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        //适配刘海屏
        setStatusBarTopPadding(binding.clHeader)

        // The circle's top edge sits 170 dp below the status bar, and its centre is one radius
        // lower. For example, with an 80 px status bar, if dp2px gives 510 for 170 dp and 390 for
        // 130 dp, centerY is 80 + 510 + 390 = 980.
        val radius = DisplayUtils.dp2px(130f)
        val centerX = DisplayUtils.screenWidth() / 2
        val centerY = StatusBarUtils.getStatusBarHeight(this) +
                DisplayUtils.dp2px(170f) + radius
        binding.overlay.setCircleProperties(centerX, centerY, radius)

        // The layout params object is changed in place, so the region overlay's top lines up with
        // the circle's top edge (590 px in the example above).
        val regionOverlayParams = binding.regionOverlay.layoutParams as ConstraintLayout.LayoutParams
        regionOverlayParams.topMargin = StatusBarUtils.getStatusBarHeight(this) + DisplayUtils.dp2px(170f)

        //opencv计算拍摄的照片的光照强度
        checkCameraPermission(centerX, centerY)

        //退出
        binding.ivExit.setOnClickListener {
            finish()
        }

        //帮助提示
        binding.tvHelp.setOnClickListener {
            binding.clTipContent.visibility = View.VISIBLE
        }
        //拦截点击，避免穿透到下层
        binding.clTipContent.setOnClickListener {

        }
        binding.tvGotIt.setOnClickListener {
            binding.clTipContent.visibility = View.GONE
        }
    }

    /**
     * The circle centre is passed through unchanged so that analysis can start with the same
     * centre the overlay uses.
     */
    private fun checkCameraPermission(centerX: Int, centerY: Int) {
        PermissionX.init(this)
            .permissions(android.Manifest.permission.CAMERA)
            .onExplainRequestReason { scope, deniedList ->
                goSystemSettingCamera()
            }
            .onForwardToSettings { scope, deniedList ->
                goSystemSettingCamera()
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Nothing starts on a partial or full denial; those paths end in the settings
                    // dialog instead.
                    useCameraXOpenCV(centerX, centerY)
                }
            }
    }

    /**
     * The dialog's callback opens this app's system details page, where the user can grant the
     * camera permission by hand.
     */
    private fun goSystemSettingCamera() {
        NoPermissionDialog(
            this,
            1,
            getString(R.string.lack_of_permissions)
        ) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package name is read from the application instance, not from this activity.
            val uri = Uri.fromParts("package", ETApp.instance.packageName, null)
            intent.setData(uri)
            startActivity(intent)
        }.show()
    }

    /**
     * Builds a preview at the default resolution and analysis at a 1280x720 target, with its own
     * new analysis executor, and keeps the bound Camera in the camera field.
     */
    private fun startCamera(centerX: Int, centerY: Int) {
        val context = this@LightMeterActivity
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main executor, so binding and all view access happen on the UI
        // thread once the provider future has completed.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
            val preview = Preview.Builder().build()
            preview.surfaceProvider = binding.previewView.surfaceProvider
            val imageAnalysis = ImageAnalysis.Builder()
                .setTargetResolution(Size(1280, 720))
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalysis.setAnalyzer(
                Executors.newSingleThreadExecutor(), ImageAnalyzer(
                    centerX,
                    centerY,
                    { lux ->
                        runOnUiThread {
                            val luxInt = lux.toInt()
                            // The comparison is made on the truncated value, so 429.9 becomes 429
                            // and still counts as not enough, while 430.0 counts as enough.
                            if (luxInt >= 430) {
                                binding.regionOverlay.setBackgroundResource(R.drawable.oval_light_enough)
                                binding.luxTextView.highlight(
                                    getString(R.string.measuring_lux, luxInt),
                                    Triple(luxInt.toString(), R.color.color_theme, null)
                                )
                                binding.tvEvaluate.apply {
                                    text = getString(R.string.enough_light)
                                    setTextColor(getColor(R.color.color_theme))
                                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        ContextCompat.getDrawable(
                                            this@LightMeterActivity, R.mipmap.ic_enough_light
                                        ), null, null, null
                                    )
                                    setBackgroundResource(R.drawable.rect_theme_r100_s1_dash)
                                }
                            } else {
                                binding.regionOverlay.setBackgroundResource(R.drawable.oval_light_no_enough)
                                binding.luxTextView.highlight(
                                    getString(R.string.measuring_lux, luxInt),
                                    Triple(luxInt.toString(), R.color.color_f70004, null)
                                )
                                binding.tvEvaluate.apply {
                                    text = getString(R.string.not_enough_light)
                                    setTextColor(getColor(R.color.color_f70004))
                                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        ContextCompat.getDrawable(
                                            this@LightMeterActivity, R.mipmap.ic_not_enough_light
                                        ), null, null, null
                                    )
                                    setBackgroundResource(R.drawable.rect_f70004_r100_s1_dash)
                                }
                            }
                        }
                    }
                ))
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA // 后置摄像头
            try {
                // Clears any use cases bound earlier, so the new preview and analysis bind without
                // clashing with them.
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                    this@LightMeterActivity,
                    cameraSelector,
                    preview,
                    imageAnalysis
                )
            } catch (e: Exception) {
                Log.e("CameraX", "Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(context))
    }

    //OpenCV Java API + CameraX
    private fun useCameraXOpenCV(centerX: Int, centerY: Int) {
        // 初始化 OpenCV
        val initSuccess = OpenCVLoader.initDebug()
        // A failed OpenCV load is only logged; camera setup still goes ahead.
        if (initSuccess) {
            Log.d("OpenCV", "初始化成功")
        } else {
            Log.e("OpenCV", "初始化失败")
        }

        val context = this@LightMeterActivity
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            // Does not block, because the listener runs only after the future has completed.
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.surfaceProvider = binding.previewView.surfaceProvider
            // With keep-only-latest, frames that arrive while the analyzer is busy are dropped,
            // and only the newest one is delivered next.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            // Uses the shared analyzerExecutor, so the analysis thread stops with the activity
            // through onDestroy.
            imageAnalysis.setAnalyzer(
                analyzerExecutor, LuxAnalyzer(
                    centerX = centerX,
                    centerY = centerY,
                    onLuxCalculated = { lux ->
                        runOnUiThread {
                            // toInt truncates toward zero, and the same truncated value is both
                            // shown in the text and compared with 430.
                            val luxInt = lux.toInt()
                            if (luxInt >= 430) {
                                binding.regionOverlay.setBackgroundResource(R.drawable.oval_light_enough)
                                // The lux digits and their colour go to highlight together with
                                // the full measuring text.
                                binding.luxTextView.highlight(
                                    getString(R.string.measuring_lux, luxInt),
                                    Triple(luxInt.toString(), R.color.color_theme, null)
                                )
                                binding.tvEvaluate.apply {
                                    text = getString(R.string.enough_light)
                                    setTextColor(getColor(R.color.color_theme))
                                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        ContextCompat.getDrawable(
                                            this@LightMeterActivity,
                                            R.mipmap.ic_enough_light
                                        ),
                                        null,
                                        null,
                                        null
                                    )
                                    setBackgroundResource(R.drawable.rect_theme_r100_s1_dash)
                                }
                            } else {
                                // Each style property set in the enough branch is also set here,
                                // so a reading that crosses 430 in either direction leaves no
                                // earlier styling behind.
                                binding.regionOverlay.setBackgroundResource(R.drawable.oval_light_no_enough)
                                binding.luxTextView.highlight(
                                    getString(R.string.measuring_lux, luxInt),
                                    Triple(luxInt.toString(), R.color.color_f70004, null)
                                )
                                binding.tvEvaluate.apply {
                                    text = getString(R.string.not_enough_light)
                                    setTextColor(getColor(R.color.color_f70004))
                                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                                        ContextCompat.getDrawable(
                                            this@LightMeterActivity,
                                            R.mipmap.ic_not_enough_light
                                        ),
                                        null,
                                        null,
                                        null
                                    )
                                    setBackgroundResource(R.drawable.rect_f70004_r100_s1_dash)
                                }
                            }
                        }
                    }
                )
            )
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                // Binding to this activity's lifecycle makes CameraX start and stop the preview
                // and analysis together with the activity.
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageAnalysis
                )
            } catch (e: Exception) {
                Log.e("CameraX", "Use case binding failed", e)
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * shutdown lets a task that is already running finish, but the executor accepts no further
     * frames.
     */
    override fun onDestroy() {
        super.onDestroy()
        analyzerExecutor.shutdown()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the activity with a plain explicit intent and no extras.
            context.startActivity(Intent(context, LightMeterActivity::class.java))
        }
    }

}
