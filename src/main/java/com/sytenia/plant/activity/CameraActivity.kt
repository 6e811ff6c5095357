/*
 * Runs the camera screen where a plant photo is taken or picked from the album and passed to the
 * view model: `compressAndUpload` in mode 0 (identify) or `prepareDisease` in mode 1 (diagnose).
 * `initView` wires the controls, and once camera permission is granted, `initCamera` binds a
 * CameraX `Preview` and `ImageCapture` to this activity. The shutter first checks the daily quota,
 * then `takeScreen` saves the preview frame (falling back to `takePhoto`) and stores its path in
 * `viewModel.currentSnapPath`. In mode 1, photos accumulate in `viewModel.diagnoseFileList`: the
 * first fills the whole-plant slot and the second starts the diagnosis. `bindObserver` reacts to
 * the view model's LiveData by restyling for the mode, opening a detail page after at least three
 * seconds of scanning animation, or showing retry and limit screens.
 */
package com.sytenia.plant.activity

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Insets
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowMetrics
import android.widget.FrameLayout
import android.widget.Toast

import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.common.util.concurrent.ListenableFuture
import com.sytenia.plant.R
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityCameraBinding
import com.sytenia.plant.dialog.DiagnoseQuestionDialog
import com.sytenia.plant.dialog.NoPermissionDialog
import com.sytenia.plant.dialog.RetryDialog
import com.sytenia.plant.dialog.RetryIdentifyDialog
import com.sytenia.plant.dialog.SnapTipsDialog
import com.sytenia.plant.extension.isClickable
import com.sytenia.plant.model.DiagnoseModel
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.util.ConfigManager
import com.sytenia.plant.util.Constants
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.GlideUtils2
import com.sytenia.plant.util.OrderSourceHelper
import com.sytenia.plant.util.PageSourceHelper
import com.sytenia.plant.util.TimeUtils
import com.sytenia.plant.util.UserManager
import com.sytenia.plant.util.sp.SPUtils
import com.sytenia.plant.viewmodel.PlantViewModel
import com.permissionx.guolindev.PermissionX

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.jvm.JvmStatic

/**
 * `binding` and `viewModel` are not declared here, so they come from `BaseVBActivity`;
 * `createViewModel` supplies the `PlantViewModel` and `layoutId` the layout.
 */
class CameraActivity : BaseVBActivity<PlantViewModel, ActivityCameraBinding>() {
    /**
     * Created in `initView` and shut down in `onDestroy`; the capture and provider callbacks in
     * this class run on the main executor instead.
     */
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var imageCapture: ImageCapture
    /**
     * `camera` and `cameraControl` are assigned only after `bindToLifecycle` succeeds, so every
     * use first checks `isInitialized`.
     */
    private lateinit var camera: Camera
    private lateinit var cameraControl: CameraControl
    /**
     * Set when the user is sent to the app's system settings page; `onResume` sees it on return
     * and re-runs the camera permission check once.
     */
    private var goSystemSetting = false
    /**
     * Starts on the back lens; the flip button toggles it, and `initCamera` resets it to back if
     * binding the front lens throws.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Assigned in `initView` before any listener can fire, so both capture paths can build file
     * names in it.
     */
    private lateinit var outputDirectory: File
    private val tag = "Camera"
    /**
     * Bottom system-bar inset, read only on API 30 and above; on older versions it stays 0.
     */
    private var bottomInset = 0
    /**
     * First-run flag from the launch intent; cleared after the photo tips dialog has been shown
     * once, so a later permission re-check does not show it again.
     */
    private var isFirst = false
    /**
     * Kept as a field because the listener registered in `initCamera` reads the result from it;
     * each `initCamera` call replaces it.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private val photoHeight = (DisplayUtils.screenHeight() * 0.85).toInt()
    private val bottomHeight = (DisplayUtils.screenHeight() * 0.25).toInt()
    /**
     * The current scan-line sweep, kept so `clearScanningAnimation` can cancel it before a new one
     * starts.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * The focus ring on screen and the runnable that removes it; they are replaced together on
     * each tap and cleared when the ring is removed.
     */
    private var currentCircleView: View? = null
    private var circleRemoveRunnable: Runnable? = null
    /**
     * Copied from `isFirst` but never cleared, so for the whole activity it sends close and back
     * to `HomeActivity`, picks the tutorial event names and is passed on to the upload and the
     * detail pages.
     */
    internal var isGoBackHome = false
    override var isStatusDarkFont = false

    override fun layoutId() = R.layout.activity_camera

    override fun createViewModel() = PlantViewModel()

    /**
     * Reads the launch extras, picks the mode and whether the first-run guide shows, and wires all
     * listeners; the camera itself is bound later, only from the grant callback in
     * `checkCameraPermission`.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        setStatusBarTopPadding(binding.clTop)
        setStatusBarTopPadding(binding.layoutPermission.clPermissionHeader)
        // `currentWindowMetrics` and `getInsetsIgnoringVisibility` exist only from API 30, hence
        // the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = this.windowManager.currentWindowMetrics
            val insets: Insets =
                windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            bottomInset = insets.bottom
        }
        viewModel.userPlantId = intent.getStringExtra("userPlantId")
        // Diagnose mode is chosen either by the `isDiagnose` extra or by the stored
        // `K_FIRST_GO_DIAGNOSIS` flag; anything else keeps the view model's initial mode.
        if (intent.getBooleanExtra("isDiagnose", false)) {
            viewModel.modeLiveData.value = 1
        }
        // The flag is one-shot: it switches this launch to diagnose mode and is saved back as
        // false so later launches are not affected.
        if (SPUtils.getBoolean("K_FIRST_GO_DIAGNOSIS", false)) {
            viewModel.modeLiveData.value = 1
            SPUtils.saveBoolean("K_FIRST_GO_DIAGNOSIS", false)
        }
        // On first run the guide cover is shown and the permission request is postponed until
        // "identify my plants" is tapped; otherwise the permission is requested right away.
        isFirst = intent.getBooleanExtra("isFirst", false)
        isGoBackHome = isFirst
        if (isFirst) {
            binding.viewGuideBg.visibility = View.VISIBLE
            binding.layoutGuideIdentifyCover.root.visibility = View.VISIBLE
            window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
            binding.ivClose.visibility = View.GONE
            binding.tvSkip.visibility = View.VISIBLE
            SPUtils.saveBoolean("K_CAMERA_GUIDE", false)
            FirebaseEventLogger.logEvent("tuto_scan_selection_page_view")
            PageSourceHelper.setEntrance(8)
        } else {
            checkCameraPermission()
        }
        FirebaseEventLogger.logEvent("take_photo_view")
        // The output directory and executor must exist before the shutter listener below can run a
        // capture.
        outputDirectory = getOutputDirectory()
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Tap-to-focus: while the zoom bar is being dragged, touches are left alone; on finger-up,
        // a ring is drawn and a focus/metering action is built from the preview's metering point
        // factory at the tap position.
        binding.pv.setOnTouchListener { view, event ->
            if (binding.zoomSeekBar.isPressed) {
                return@setOnTouchListener false
            }
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    val x = event.x
                    val y = event.y
                    showFocusRing(x, y)
                    val factory = binding.pv.meteringPointFactory
                    val point = factory.createPoint(x, y)
                    val action = FocusMeteringAction.Builder(point).build()
                    // A tap before the camera is bound still shows the ring but sends no focus
                    // request.
                    if (::cameraControl.isInitialized) cameraControl.startFocusAndMetering(action)
                    view.performClick()
                    return@setOnTouchListener true
                }

                else -> return@setOnTouchListener false
            }
        }
        // In the tutorial flow, closing returns to `HomeActivity` instead of just dropping back to
        // the previous screen.
        binding.ivClose.setOnClickListener {
            if (isGoBackHome) {
                HomeActivity.start(this)
            }
            finish()
        }
        // Toggles the capture flash mode, not a continuous torch; `imageCapture` is set before
        // `bindToLifecycle` in the same callback, so it is always ready whenever `camera` is.
        binding.ivFlash.setOnClickListener {
            if (::camera.isInitialized && camera.cameraInfo.hasFlashUnit()) {
                viewModel.isTorchOn = !viewModel.isTorchOn
                viewModel.isTorchOnLiveData.value = viewModel.isTorchOn
                if (viewModel.isTorchOn) {
                    imageCapture.flashMode = ImageCapture.FLASH_MODE_ON
                } else {
                    imageCapture.flashMode = ImageCapture.FLASH_MODE_OFF
                }
            } else {
                Toast.makeText(
                    this,
                    "The device does not support flash",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Flipping rebinds the whole camera with the new lens; `initCamera` rebuilds
        // `ImageCapture` with the current flash choice, so that choice carries over.
        binding.ivFlip.setOnClickListener {
            lensFacing =
                if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
            initCamera()
        }
        // No callback is passed to `flashScreen`, so the frame is grabbed immediately while the
        // white flash is still fading in, not after it ends.
        binding.btnShutter.setOnClickListener {
            if (isClickable() && checkAvailableCount()) {
                flashScreen()
                takeScreen()
            }
        }
        // Album picking logs a mode-specific event, asks for image read permission, and opens
        // `AlbumActivity`; the chosen path comes back through `onActivityResult`.
        binding.tvPhotos.setOnClickListener {
            if (isClickable()) {
                if (viewModel.modeLiveData.value == 0) {
                    if (isGoBackHome) {
                        FirebaseEventLogger.logEvent("tuto_click_ident_album_click")
                    } else {
                        FirebaseEventLogger.logEvent("ident_by_album")
                    }
                } else {
                    FirebaseEventLogger.logEvent("diagnosis_by_gallery")
                }
                // Android 13 (TIRAMISU) and above uses `READ_MEDIA_IMAGES`; older versions ask for
                // `READ_EXTERNAL_STORAGE`.
                val permissions = mutableListOf<String>()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                // Both denial callbacks show the same no-permission dialog leading to app
                // settings; they do not use the scope to re-ask.
                PermissionX.init(this)
                    .permissions(*permissions.toTypedArray())
                    .onExplainRequestReason { scope, deniedList ->
                        if (isGoBackHome) {
                            FirebaseEventLogger.logEvent("tuto_ident_album_permission_popup")
                            FirebaseEventLogger.logEvent("tuto_ident_album_permission_rejected")
                        }
                        goSystemSettingGallery()
                    }
                    .onForwardToSettings { scope, deniedList ->
                        if (isGoBackHome) {
                            FirebaseEventLogger.logEvent("tuto_ident_album_permission_popup")
                            FirebaseEventLogger.logEvent("tuto_ident_album_permission_rejected")
                        }
                        goSystemSettingGallery()
                    }.request { allGranted, grantedList, deniedList ->
                        if (isGoBackHome) {
                            FirebaseEventLogger.logEvent("tuto_ident_album_permission_popup")
                            if (allGranted) FirebaseEventLogger.logEvent("tuto_ident_album_permission_allow")
                        }
                        // The daily quota is checked only after permission is granted, at the
                        // moment the album opens; picking and confirming the photo later does not
                        // check it again.
                        if (allGranted) {
                            if (checkAvailableCount()) {
                                AlbumActivity.start(this, CODE_ALBUM)
                            }
                        }
                    }
            }
        }
        // Shows the tips overlay with the section that matches the current mode, fading it in over
        // 100 ms; tapping the overlay or pressing back fades it out.
        binding.tvTips.setOnClickListener {
            if (isClickable()) {
                if (viewModel.modeLiveData.value == 0) {
                    binding.layoutSnapTips.clIdentifyTips.visibility = View.VISIBLE
                    binding.layoutSnapTips.clDiagnoseTips.visibility = View.GONE
                } else {
                    binding.layoutSnapTips.clIdentifyTips.visibility = View.GONE
                    binding.layoutSnapTips.clDiagnoseTips.visibility = View.VISIBLE
                }
                binding.layoutSnapTips.root.visibility = View.VISIBLE
                binding.layoutSnapTips.root.alpha = 0f
                binding.layoutSnapTips.root.animate().alpha(1f).setDuration(100)
            }
        }
        // The value is set only when it changes, because `setValue` re-notifies the observer even
        // with an equal value, and the mode 1 branch there clears the diagnosis photos.
        binding.clIdentify.setOnClickListener {
            if (viewModel.modeLiveData.value != 0) {
                viewModel.modeLiveData.value = 0
            }
        }
        binding.clDisease.setOnClickListener {
            if (viewModel.modeLiveData.value != 1) {
                viewModel.modeLiveData.value = 1
            }
        }
        // Drops both diagnosis photos and returns to the whole-plant step; Done is disabled again
        // until a new photo is added.
        binding.ivDelete.setOnClickListener {
            viewModel.diagnoseFileList.clear()
            binding.ivWhole.setImageDrawable(null)
            binding.ivArea.setImageDrawable(null)
            binding.tvStep.text = getString(R.string.take_whole_plant)
            binding.ivDelete.visibility = View.GONE
            binding.tvDone.isEnabled = false
        }
        // Done can start a diagnosis after only the whole-plant photo, since every diagnose
        // capture enables it; with `diseaseQuestion` equal to 1, the questionnaire answers are
        // stored first.
        binding.tvDone.setOnClickListener {
            if (ConfigManager.loadAppConfig().diseaseQuestion == 1) {
                val diagnoseQuestionDialog = DiagnoseQuestionDialog.newInstance { waterSchedule, location ->
                    viewModel.setWaterSchedule(waterSchedule)
                    viewModel.setLocation(location)
                    viewModel.prepareDisease()
                    startIdentifyAnim()
                }
                diagnoseQuestionDialog.show(
                    supportFragmentManager,
                    "DiagnoseQuestionDialog"
                )
            } else {
                viewModel.prepareDisease()
                startIdentifyAnim()
            }
        }
        // Swallow clicks so they don't reach the camera preview underneath
        binding.layoutPermission.clPermission.setOnClickListener { }
        binding.layoutPermission.ivAllowClose.setOnClickListener {
            if (isGoBackHome) {
                HomeActivity.start(this)
            }
            finish()
        }
        // The flag makes `onResume` check the permission again when the user comes back from
        // settings.
        binding.layoutPermission.tvAllowAccess.setOnClickListener {
            goSystemSetting = true
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", ETApp.instance.packageName, null)
            startActivity(intent)
        }
        // Confirms the album photo held in `currentSnapPath`: mode 0 uploads it and starts the
        // scan screen, mode 1 adds it as the next diagnosis photo.
        binding.btnSelect.setOnClickListener {
            GlideUtils2.loadImage(baseContext, viewModel.currentSnapPath, binding.layoutIdentifyLoading.ivPhoto)
            if (viewModel.modeLiveData.value == 0) {
                viewModel.compressAndUpload(isGoBackHome)
                startIdentifyAnim()
            } else {
                // Same two-step rule as the camera paths: the first photo fills `ivWhole` and asks
                // for the affected area; the second fills `ivArea` and starts the diagnosis.
                viewModel.diagnoseFileList.add(File(viewModel.currentSnapPath))
                if (viewModel.diagnoseFileList.size == 1) {
                    GlideUtils2.loadImage(this, viewModel.currentSnapPath, binding.ivWhole)
                    binding.ivDelete.visibility = View.VISIBLE
                    binding.tvStep.text = getString(R.string.take_affected_area)
                } else {
                    GlideUtils2.loadImage(this, viewModel.currentSnapPath, binding.ivArea)
                    if (ConfigManager.loadAppConfig().diseaseQuestion == 1) {
                        val diagnoseQuestionDialog =
                            DiagnoseQuestionDialog.newInstance { waterSchedule, location ->
                                viewModel.setWaterSchedule(waterSchedule)
                                viewModel.setLocation(location)
                                viewModel.prepareDisease()
                                startIdentifyAnim()
                            }
                        diagnoseQuestionDialog.show(
                            supportFragmentManager,
                            "DiagnoseQuestionDialog"
                        )
                    } else {
                        viewModel.prepareDisease()
                        startIdentifyAnim()
                    }
                }
                // The preview and select button are hidden only in diagnose mode, so the user can
                // capture or pick the next photo; in identify mode the loading overlay covers
                // them.
                binding.tvDone.isEnabled = true
                binding.btnSelect.visibility = View.GONE
                binding.ivPreview.visibility = View.GONE
            }
        }
        // Fades the tips overlay out over 100 ms and hides it only when the fade ends.
        binding.layoutSnapTips.root.setOnClickListener {
            binding.layoutSnapTips.root.animate().alpha(0f).setDuration(100)
                .withEndAction {
                    binding.layoutSnapTips.root.visibility = View.GONE
                }
        }
        binding.layoutIdentifyLoading.viewLoadingClickCover.setOnClickListener { }
        binding.viewGuideBg.setOnClickListener { }
        // Skipping the tutorial goes straight to `HomeActivity` without ever requesting the
        // camera.
        binding.tvSkip.setOnClickListener {
            FirebaseEventLogger.logEvent("tuto_scan_selection_skip_click")
            HomeActivity.start(this)
            finish()
        }
        // Leaves the guide cover, restores the normal navigation bar colour and close button, then
        // starts the camera permission flow that was postponed in `initView`.
        binding.layoutGuideIdentifyCover.tvIdentifyMyPlants.setOnClickListener {
            FirebaseEventLogger.logEvent("tuto_scan_selection_ident_my_plants_click")
            FirebaseEventLogger.logEvent("tuto_ident_camera_page_view_f_selection")
            binding.viewGuideBg.visibility = View.GONE
            binding.layoutGuideIdentifyCover.root.visibility = View.GONE
            window.navigationBarColor = ContextCompat.getColor(this, R.color.color_14)
            binding.ivClose.visibility = View.VISIBLE
            binding.tvSkip.visibility = View.GONE
            checkCameraPermission()
        }
        // Opens the prepared sample flow instead of the camera and closes this screen.
        binding.layoutGuideIdentifyCover.tvTryWePrepared.setOnClickListener {
            FirebaseEventLogger.logEvent("tuto_scan_selection_try_now_click")
            GuideIdentifyActivity.start(this)
            finish()
        }
    }

    /**
     * Requests the camera permission. On a grant it hides the permission overlay, binds the camera
     * and, on first run, shows the photo tips once. On a denial it shows the in-layout permission
     * overlay, whose button leads to system settings.
     */
    private fun checkCameraPermission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .onExplainRequestReason { scope, deniedList ->
                if (isGoBackHome) {
                    FirebaseEventLogger.logEvent("tuto_camera_permission_popup")
                    FirebaseEventLogger.logEvent("tuto_camera_permission_rejected")
                } else {
                    FirebaseEventLogger.logEvent("ident_camera_permission_popup")
                    FirebaseEventLogger.logEvent("ident_camera_permission_rejected")
                }
                // The overlay swallows clicks, so the preview underneath cannot be tapped while it
                // is shown.
                binding.layoutPermission.clPermission.visibility = View.VISIBLE
            }
            .onForwardToSettings { scope, deniedList ->
                if (isGoBackHome) {
                    FirebaseEventLogger.logEvent("tuto_camera_permission_popup")
                    FirebaseEventLogger.logEvent("tuto_camera_permission_rejected")
                } else {
                    FirebaseEventLogger.logEvent("ident_camera_permission_popup")
                    FirebaseEventLogger.logEvent("ident_camera_permission_rejected")
                }
                binding.layoutPermission.clPermission.visibility = View.VISIBLE
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    if (isGoBackHome) {
                        FirebaseEventLogger.logEvent("tuto_camera_permission_popup")
                        FirebaseEventLogger.logEvent("tuto_camera_permission_allow")
                    } else {
                        FirebaseEventLogger.logEvent("ident_camera_permission_popup")
                        FirebaseEventLogger.logEvent("ident_camera_permission_allow")
                    }
                    binding.layoutPermission.clPermission.visibility = View.GONE
                    // The camera is bound only from here, so it stays unbound while permission is
                    // missing.
                    initCamera()

                    // `isFirst` is cleared so returning from settings and re-checking does not
                    // show the tips dialog a second time.
                    if (isFirst) {
                        FirebaseEventLogger.logEvent("tuto_show_photo_tips_popup")
                        SnapTipsDialog(this).show()
                        isFirst = false
                    }
                }
            }
    }

    /**
     * Shows the no-permission dialog; its action opens this app's system settings page. Unlike the
     * camera path, this path does not set `goSystemSetting`, so returning does not re-request
     * anything.
     */
    private fun goSystemSettingGallery() {
        NoPermissionDialog(this, 2, null) {

            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", ETApp.instance.packageName, null)
            startActivity(intent)

        }.show()
    }

    /**
     * Draws a 120 px square ring centred on the tap inside `binding.fl`, first removing any
     * previous ring and its pending removal, so only one ring is ever shown.
     */
    private fun showFocusRing(x: Float, y: Float) {
        currentCircleView?.removeCallbacks(circleRemoveRunnable)
        currentCircleView?.let(binding.fl::removeView)
        val circleView = View(this)
        circleView.setBackgroundResource(R.drawable.focus_ring)
        // Centering example: a tap at (300, 500) gives margins of 240 and 440, so the 120 px ring
        // spans 240 to 360 horizontally and 440 to 560 vertically.
        val params = FrameLayout.LayoutParams(120, 120)
        params.leftMargin = (x - 60).toInt()
        params.topMargin = (y - 60).toInt()
        binding.fl.addView(circleView, params)
        currentCircleView = circleView
        circleRemoveRunnable = Runnable {
            binding.fl.removeView(circleView)
            currentCircleView = null
        }
        // The ring removes itself after 1200 ms unless a newer tap or a rebind removes it first.
        circleView.postDelayed(circleRemoveRunnable, 1200)
    }

    /**
     * Runs the permission check again only after a trip to settings started from the permission
     * overlay; the flag is reset first, so it happens once per trip.
     */
    override fun onResume() {
        super.onResume()
        if (goSystemSetting) {
            goSystemSetting = false
            checkCameraPermission()
        }
    }

    /**
     * Rebinds CameraX for the current `lensFacing`, replacing any earlier binding. It is called
     * after the permission grant, on lens flips and, from the catch below, to fall back to the
     * back lens.
     */
    private fun initCamera() {
        // A ring left from the previous binding is removed together with its pending runnable.
        currentCircleView?.let {
            it.removeCallbacks(circleRemoveRunnable)
            binding.fl.removeView(currentCircleView)
        }
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor because it touches views and binds to this
        // activity's lifecycle.
        cameraProviderFuture.addListener(Runnable {
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.pv.surfaceProvider)
            }
            // `ImageCapture` is rebuilt on every bind, taking its flash mode from
            // `viewModel.isTorchOn` so the user's flash choice survives a flip or a rebind.
            imageCapture = ImageCapture.Builder()
                .setFlashMode(
                    if (viewModel.isTorchOn)
                        ImageCapture.FLASH_MODE_ON
                    else
                        ImageCapture.FLASH_MODE_OFF
                )
                .build()
            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(lensFacing)
                .build()
            try {
                // `unbindAll` drops the previous use cases first, so only the new preview and
                // capture stay bound.
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
                )
                cameraControl = camera.cameraControl
            } catch (exc: Exception) {
                exc.printStackTrace()
                // If binding the front lens fails, the code switches to the back lens and retries
                // once; a failure on the back lens is only printed, leaving the camera unbound.
                if (lensFacing != CameraSelector.LENS_FACING_BACK) {
                    lensFacing = CameraSelector.LENS_FACING_BACK
                    initCamera()
                }
            }
        }, ContextCompat.getMainExecutor(this))

    }

    /**
     * Uses a `plant_plus` folder in the first external media directory, creating it if needed; it
     * falls back to internal `filesDir` when there is no external media dir or the folder does not
     * exist after `mkdirs`.
     */
    private fun getOutputDirectory(): File {
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, "plant_plus").apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir
    }

    // Grabs the current preview frame; falls back to ImageCapture when that isn't possible
    private fun takeScreen() {
        // The logged time covers grabbing the preview bitmap and writing the JPEG, not any upload.
        val start = System.currentTimeMillis()
        val bitmap = binding.pv.bitmap
        if (bitmap == null) {
            takePhoto()
        } else {
            val file = saveBitmapToFile(bitmap)
            if (file == null) {
                takePhoto()
            } else {
                // `currentSnapPath` is the single hand-off to the view model: `compressAndUpload`,
                // retries and the diagnose list all read it.
                viewModel.currentSnapPath = file.path
                FirebaseEventLogger.logEvent(
                    "pf_take_photo",
                    timeSum = "${System.currentTimeMillis() - start}"
                )
                GlideUtils2.loadImage(baseContext, file.path, binding.layoutIdentifyLoading.ivPhoto)
                // Mode 0 uploads right away; the event name depends on whether this is the
                // tutorial flow.
                if (viewModel.modeLiveData.value == 0) {
                    if (isGoBackHome) {
                        FirebaseEventLogger.logEvent("tuto_ident_camera_shutter_click")
                    } else {
                        FirebaseEventLogger.logEvent("ident_by_snap")
                    }
                    viewModel.compressAndUpload(isGoBackHome)
                    startIdentifyAnim()
                } else {
                    FirebaseEventLogger.logEvent("diagnosis_by_snap")
                    // A diagnoseFileList holding only this shot means it is the whole-plant one: it
                    // fills ivWhole and only prompts for the second photo. Any later shot fills ivArea
                    // and starts the diagnosis, after the questionnaire when diseaseQuestion is 1.
                    viewModel.diagnoseFileList.add(File(viewModel.currentSnapPath))
                    if (viewModel.diagnoseFileList.size == 1) {
                        GlideUtils2.loadImage(baseContext, viewModel.currentSnapPath, binding.ivWhole)
                        binding.ivDelete.visibility = View.VISIBLE
                        binding.tvStep.text = getString(R.string.take_affected_area)
                    } else {
                        GlideUtils2.loadImage(baseContext, viewModel.currentSnapPath, binding.ivArea)
                        if (ConfigManager.loadAppConfig().diseaseQuestion == 1) {
                            val diagnoseQuestionDialog =
                                DiagnoseQuestionDialog.newInstance { waterSchedule, location ->
                                    viewModel.setWaterSchedule(waterSchedule)
                                    viewModel.setLocation(location)
                                    viewModel.prepareDisease()
                                    startIdentifyAnim()
                                }
                            diagnoseQuestionDialog.show(
                                supportFragmentManager,
                                "DiagnoseQuestionDialog"
                            )
                        } else {
                            viewModel.prepareDisease()
                            startIdentifyAnim()
                        }
                    }
                    binding.tvDone.isEnabled = true
                }
            }
        }
    }

    /**
     * The file name is the current millis. JPEG quality 100 is the maximum.
     * Any exception returns null, and takeScreen then falls back to takePhoto.
     */
    private fun saveBitmapToFile(bitmap: Bitmap): File? {
        val name = "${System.currentTimeMillis()}.jpg"
        val file = File(outputDirectory, name)
        return try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                // Asks the media scanner to index the new JPEG so it appears in the device
                // gallery.
                MediaScannerConnection.scanFile(
                    this,
                    arrayOf(file.absolutePath),
                    arrayOf("image/jpeg"),
                    null
                )
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Full-resolution capture used when the preview bitmap is unavailable or cannot be saved. It
     * returns without doing anything if the camera was never bound.
     */
    private fun takePhoto() {
        if (!this::imageCapture.isInitialized) return
        val start = System.currentTimeMillis()
        val photoFile = File(
            outputDirectory,
            "${System.currentTimeMillis()}.jpg"
        )
        // The path is stored before the capture finishes, so `onImageSaved` and the diagnose
        // branch can read it back from the view model.
        viewModel.currentSnapPath = photoFile.path
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.takePicture(
            outputFileOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // A failed capture is only logged: no toast, no animation, and no change to the
                // diagnosis list.
                override fun onError(exc: ImageCaptureException) {
                    Log.e(tag, "Photo capture failed: ${exc.message}", exc)
                }

                // Runs on the main executor, so it can update views directly; from here on it
                // follows the same steps as the saved-bitmap branch of `takeScreen`.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    FirebaseEventLogger.logEvent(
                        "pf_take_photo",
                        timeSum = "${System.currentTimeMillis() - start}"
                    )
                    GlideUtils2.loadImage(
                        baseContext,
                        photoFile.path,
                        binding.layoutIdentifyLoading.ivPhoto
                    )
                    if (viewModel.modeLiveData.value == 0) {
                        if (isGoBackHome) {
                            FirebaseEventLogger.logEvent("tuto_ident_camera_shutter_click")
                        } else {
                            FirebaseEventLogger.logEvent("ident_by_snap")
                        }
                        viewModel.compressAndUpload(isGoBackHome)
                        startIdentifyAnim()
                    } else {
                        FirebaseEventLogger.logEvent("diagnosis_by_snap")
                        // Same rule as `takeScreen`: with one photo in the list this is the
                        // whole-plant shot; with two or more, this shot fills `ivArea` and starts
                        // the diagnosis.
                        viewModel.diagnoseFileList.add(File(viewModel.currentSnapPath))
                        if (viewModel.diagnoseFileList.size == 1) {
                            GlideUtils2.loadImage(
                                baseContext,
                                viewModel.currentSnapPath,
                                binding.ivWhole
                            )
                            binding.ivDelete.visibility = View.VISIBLE
                            binding.tvStep.text = getString(R.string.take_affected_area)
                        } else {
                            GlideUtils2.loadImage(
                                baseContext,
                                viewModel.currentSnapPath,
                                binding.ivArea
                            )
                            if (ConfigManager.loadAppConfig().diseaseQuestion == 1) {
                                val diagnoseQuestionDialog =
                                    DiagnoseQuestionDialog.newInstance { waterSchedule, location ->
                                        viewModel.setWaterSchedule(waterSchedule)
                                        viewModel.setLocation(location)
                                        viewModel.prepareDisease()
                                        startIdentifyAnim()
                                    }
                                diagnoseQuestionDialog.show(
                                    supportFragmentManager,
                                    "DiagnoseQuestionDialog"
                                )
                            } else {
                                viewModel.prepareDisease()
                                startIdentifyAnim()
                            }
                        }
                        binding.tvDone.isEnabled = true
                    }
                }
            })
    }

    /**
     * A white overlay fades in over 100 ms and out over 100 ms, is hidden after about 200 ms in
     * total, and only then runs the optional callback.
     */
    private fun flashScreen(voidCallBack: (() -> Unit)? = null) {
        binding.flashView.visibility = View.VISIBLE
        binding.flashView.alpha = 0f
        binding.flashView.animate().alpha(1f).setDuration(100)
            .withEndAction {
                binding.flashView.animate().alpha(0f).setDuration(100).withEndAction {
                    binding.flashView.visibility = View.GONE
                    voidCallBack?.invoke()
                }
            }
    }

    // Checks today's identify/diagnose usage against the user's daily limit
    private fun checkAvailableCount(): Boolean {
        // Only reads today's stored count for the current mode; it never increments it.
        val userModel = UserManager.loadUserInfo()
        val configModel = ConfigManager.loadAppConfig()
        // The count keys end with the string `TimeUtils.millis2String` gives for the current time,
        // so counts are kept separately for each such string.
        val date = TimeUtils.millis2String(System.currentTimeMillis())
        val count = if (viewModel.modeLiveData.value == 0) {
            SPUtils.getInt("K_IDENTIFY_COUNT_" + date, 0)
        } else {
            SPUtils.getInt("K_DIAGNOSE_COUNT_" + date, 0)
        }
        // Users with a non-zero status get the VIP limits from config, defaulting to 100
        // identifications or 20 diagnoses. At the limit they only see a toast.
        if (userModel.status != 0) {
            val tipsTxt = if (viewModel.modeLiveData.value == 0) {
                getString(R.string.identification_too_high)
            } else {
                getString(R.string.diagnostics_too_high)
            }
            val limit = if (viewModel.modeLiveData.value == 0) {
                configModel.identifyPlantVipCount ?: 100
            } else {
                configModel.identifyDiseaseVipCount ?: 20
            }
            if (count < limit) {
                return true
            }
            Toast.makeText(this, tipsTxt, Toast.LENGTH_SHORT).show()
            return false
        } else {
            // Other users get `identifyPlantCount` (default 3) for identify and the literal
            // 1000000 for diagnose. Example: an identify count of 2 against limit 3 passes, while
            // a count of 3 shows the toast and opens the subscription page.
            val tipsTxt = if (viewModel.modeLiveData.value == 0) {
                getString(R.string.identification_too_high)
            } else {
                getString(R.string.diagnostics_too_high)
            }
            val limit = if (viewModel.modeLiveData.value == 0) {
                configModel.identifyPlantCount ?: 3
            } else {
                1000000
            }
            if (count < limit) {
                return true
            }
            Toast.makeText(this, tipsTxt, Toast.LENGTH_SHORT).show()
            // The entrance code is set before the subscription page opens; the string argument
            // records which limit was hit.
            OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.COUNT_OVER)
            if (viewModel.modeLiveData.value == 0) {
                SubscriptionActivity5.start(
                    this, "ident_limit"
                )
            } else {
                SubscriptionActivity5.start(
                    this, "diagnosis_limit"
                )
            }
            return false
        }
    }

    /**
     * Only the executor is released here; CameraX unbinds by itself through the lifecycle it was
     * bound to.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    /**
     * Handles only the album result with `RESULT_OK`: a returned `imagePath` is shown in
     * `ivPreview` with the select button, and a missing intent or path shows the select-failed
     * toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CODE_ALBUM && resultCode == Activity.RESULT_OK) {
            data?.let {
                val path = it.getStringExtra("imagePath")
                path?.let {
                    viewModel.currentSnapPath = it
                    GlideUtils2.loadImage(this, it, binding.ivPreview)
                    binding.ivPreview.visibility = View.VISIBLE
                    binding.btnSelect.visibility = View.VISIBLE
                }
                    ?: Toast.makeText(this, getString(R.string.select_failed), Toast.LENGTH_SHORT)
                        .show()
            } ?: Toast.makeText(this, getString(R.string.select_failed), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Connects the view model's LiveData to the screen; each observer is tied to this activity's
     * lifecycle.
     */
    override fun bindObserver() {
        super.bindObserver()
        // Mode 0 shows an edge-to-edge, unrounded preview card and disables Done. Mode 1 uses a 24
        // dp corner radius and 15 dp side margins and starts a fresh diagnosis with the list and
        // both thumbnails cleared.
        viewModel.modeLiveData.observe(this) {
            if (it == 0) {
                binding.tvIdentify.setTextColor(getColor(R.color.color_theme))
                binding.ivSelectIdentify.visibility = View.VISIBLE
                binding.ivIdentifyIndicator.visibility = View.VISIBLE
                binding.tvDisease.setTextColor(getColor(R.color.color_a1))
                binding.ivSelectDisease.visibility = View.INVISIBLE
                binding.ivDiseaseIndicator.visibility = View.INVISIBLE
                binding.clDiagnose.visibility = View.GONE
                binding.tvStep.visibility = View.GONE
                binding.tvDone.isEnabled = false
                binding.cv.radius = 0f
                val lp = (binding.cv.layoutParams as FrameLayout.LayoutParams)
                lp.marginStart = 0
                lp.marginEnd = 0
                binding.cv.layoutParams = lp
            } else {
                binding.tvIdentify.setTextColor(getColor(R.color.color_a1))
                binding.ivSelectIdentify.visibility = View.INVISIBLE
                binding.ivIdentifyIndicator.visibility = View.INVISIBLE
                binding.tvDisease.setTextColor(getColor(R.color.color_theme))
                binding.ivSelectDisease.visibility = View.VISIBLE
                binding.ivDiseaseIndicator.visibility = View.VISIBLE
                binding.ivPreview.visibility = View.GONE
                binding.clDiagnose.visibility = View.VISIBLE
                binding.tvStep.text = getString(R.string.take_whole_plant)
                binding.tvStep.visibility = View.VISIBLE
                // Every time mode 1 is set, any earlier diagnosis photos are discarded, which is
                // why the mode buttons only set the value on a real change.
                viewModel.diagnoseFileList.clear()
                binding.ivWhole.setImageDrawable(null)
                binding.ivArea.setImageDrawable(null)
                binding.cv.radius = DisplayUtils.dp2px(24f).toFloat()
                val lp = (binding.cv.layoutParams as FrameLayout.LayoutParams)
                lp.marginStart = DisplayUtils.dp2px(15f)
                lp.marginEnd = DisplayUtils.dp2px(15f)
                binding.cv.layoutParams = lp
            }
        }
        // Any message the view model posts is shown as a short toast.
        viewModel.msgToastLiveData.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        // A null identification result closes the screen after a toast.
        viewModel.verifyLiveData.observe(this) {
            if (it == null) {
                Toast.makeText(this, "Data is null", Toast.LENGTH_SHORT).show()
                finish()
            } else {
                // Keep the scanning animation on screen for at least three seconds
                val totalTime = System.currentTimeMillis() - viewModel.startRequestMillis
                // Example: a result 1200 ms after `startRequestMillis` is shown after a further
                // 1800 ms; a result at 3500 ms is posted right away.
                if (totalTime < 3000) {
                    binding.fl.postDelayed({
                        showIdentifyResult(it)
                    }, 3000 - totalTime)
                } else {
                    binding.fl.post {
                        showIdentifyResult(it)
                    }
                }
            }
        }
        // Same timing rule as identification: a null diagnosis closes the screen; otherwise the
        // result waits until at least 3000 ms have passed since the request started.
        viewModel.diagnoseInfo.observe(this) {
            if (it == null) {
                Toast.makeText(this, "Data is null", Toast.LENGTH_SHORT).show()
                finish()
            } else {
                val totalTime = System.currentTimeMillis() - viewModel.startRequestMillis
                if (totalTime < 3000) {
                    binding.fl.postDelayed({
                        showDiseaseResult(it)
                    }, 3000 - totalTime)
                } else {
                    binding.fl.post {
                        showDiseaseResult(it)
                    }
                }
            }
        }
        // Retry (0) uploads the same photo again; Cancel (1) grabs a new frame from the preview.
        viewModel.retryIdentifyLiveData.observe(this) {
            // Retry re-uploads whatever `currentSnapPath` holds and restarts the scan animation.
            // Neither action checks the daily quota again.
            RetryIdentifyDialog(this).apply {
                show()
                val onAction: (Int) -> Unit = { action ->
                    when (action) {
                        0 -> {
                            startIdentifyAnim()
                            viewModel.compressAndUpload(isGoBackHome)
                        }

                        1 -> {
                            flashScreen()
                            takeScreen()
                        }
                    }
                }
                setOnActionListener(object : RetryIdentifyDialog.OnActionListener {
                    override fun onCancel() = onAction(1)
                    override fun onRetry() = onAction(0)
                })
            }
        }
        // Retry runs `prepareDisease` again on the current list. Cancel takes a new shot, and
        // because the list already holds a photo, that shot goes to `ivArea` and starts a new
        // diagnosis straight away.
        viewModel.retryDiagnoseLiveData.observe(this) {
            RetryIdentifyDialog(this).apply {
                show()
                val onAction: (Int) -> Unit = { action ->
                    when (action) {
                        0 -> {
                            startIdentifyAnim()
                            viewModel.prepareDisease()
                        }

                        1 -> {
                            flashScreen()
                            takeScreen()
                        }
                    }
                }
                setOnActionListener(object : RetryIdentifyDialog.OnActionListener {
                    override fun onCancel() = onAction(1)
                    override fun onRetry() = onAction(0)
                })
            }
        }
        // Resets the diagnosis photos, album preview and loading overlay back to the capture
        // state, then shows a "no plants found" dialog; the mode is left as it was.
        viewModel.retryLiveData.observe(this) {
            binding.ivWhole.setImageDrawable(null)
            binding.ivArea.setImageDrawable(null)
            binding.ivDelete.visibility = View.GONE
            viewModel.diagnoseFileList.clear()
            binding.ivPreview.visibility = View.GONE
            binding.btnSelect.visibility = View.GONE
            binding.layoutIdentifyLoading.root.visibility = View.GONE
            window.navigationBarColor = ContextCompat.getColor(this, R.color.color_14)
            RetryDialog(this,getString(R.string.no_plants_found)).show()
        }
        // Hitting the server-side limit always opens the subscription page with the identify label
        // and closes this screen, whatever the mode.
        viewModel.tooHighLiveData.observe(this) {
            OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.COUNT_OVER)
            SubscriptionActivity5.start(
                this, "ident_limit"
            )
            finish()
        }
        // Only closes the screen.
        viewModel.subTooHighLiveData.observe(this) {
            finish()
        }
    }

    /**
     * Handles the back key only. Other keys return false without reaching `super.onKeyDown`.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // An open tips overlay takes the back press first: it fades out and the press is
                // consumed.
                if (binding.layoutSnapTips.root.visibility == View.VISIBLE) {
                    binding.layoutSnapTips.root.animate().alpha(0f).setDuration(100)
                        .withEndAction {
                            binding.layoutSnapTips.root.visibility = View.GONE
                        }
                    return true
                } else if (!isGoBackHome) {
                    // Outside the tutorial flow, back behaves normally; if the scan overlay is
                    // showing, a close event for the current mode is logged first.
                    if (binding.layoutIdentifyLoading.root.visibility == View.VISIBLE) {
                        if (viewModel.modeLiveData.value == 0) {
                            FirebaseEventLogger.logEvent("ident_scan_anim_close_click")
                        } else {
                            FirebaseEventLogger.logEvent("diagnosis_scan_anim_close_click")
                        }
                    }
                    return super.onKeyDown(keyCode, event)
                } else {
                    // In the tutorial flow, back always goes to `HomeActivity` and closes this
                    // screen.
                    if (binding.layoutIdentifyLoading.root.visibility == View.VISIBLE) {
                        if (viewModel.modeLiveData.value == 0) {
                            FirebaseEventLogger.logEvent("tuto_my_plants_scan_anim_close_click")
                        } else {
                            FirebaseEventLogger.logEvent("diagnosis_scan_anim_close_click")
                        }
                    }
                    HomeActivity.start(this)
                    finish()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Shows the loading overlay and runs its animations: one top-then-bottom scan-line sweep, plus
     * three looping animations. `lav1` and `lav2` are released after timed delays to move from the
     * first stage to the third; `lav3` keeps looping until a result handler finishes it.
     */
    internal fun startIdentifyAnim() {
        // Earlier sweeps are cancelled and both bars reset, so a retry does not stack animations.
        clearScanningAnimation()
        binding.layoutIdentifyLoading.root.visibility = View.VISIBLE
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f8f9)
        if (viewModel.modeLiveData.value == 0) {
            if (isGoBackHome) {
                FirebaseEventLogger.logEvent("tuto_my_plants_scan_anim_page_view")
            } else {
                FirebaseEventLogger.logEvent("ident_scan_anim_page_view")
            }
        } else {
            FirebaseEventLogger.logEvent("diagnosis_scan_anim_page_view")
        }
        val lp = binding.layoutIdentifyLoading.cv.layoutParams as ConstraintLayout.LayoutParams
        // The photo card height is set from the screen width minus 32 dp.
        lp.height = DisplayUtils.screenWidth() - DisplayUtils.dp2px(32f)
        // Scan line sweeps down, then back up, across the photo
        binding.layoutIdentifyLoading.rlScanningTop.post {
            // Read inside `post` so the parent has been laid out and has a real height.
            val parentHeight =
                (binding.layoutIdentifyLoading.rlScanningTop.parent as View).height.toFloat()
            // The top bar moves from its current offset down by the parent height over 900 ms; for
            // a 1000 px parent, that is 0 to 1000.
            val headAnim1 = ObjectAnimator.ofFloat(
                binding.layoutIdentifyLoading.rlScanningTop,
                "translationY",
                binding.layoutIdentifyLoading.rlScanningTop.translationY, parentHeight
            ).apply {
                duration = 900
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.layoutIdentifyLoading.rlScanningTop.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }

                    // When the sweep is cancelled, the bar moves on to the bottom edge over 250 ms
                    // and is then hidden.
                    @SuppressLint("Recycle")
                    override fun onAnimationCancel(animation: Animator) {
                        ObjectAnimator.ofFloat(
                            binding.layoutIdentifyLoading.rlScanningTop, "translationY",
                            binding.layoutIdentifyLoading.rlScanningTop.translationY,
                            (binding.layoutIdentifyLoading.rlScanningTop.parent as View).height.toFloat()
                        ).apply {
                            duration = 250
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {

                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    binding.layoutIdentifyLoading.rlScanningTop.visibility =
                                        View.INVISIBLE
                                }

                                override fun onAnimationCancel(animation: Animator) {

                                }

                                override fun onAnimationRepeat(animation: Animator) {

                                }
                            })
                        }.start()
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
            }
            // The bottom bar moves up by the parent height over 900 ms, for example 0 to -1000 for
            // a 1000 px parent; on cancel it finishes that move in 250 ms and hides.
            val bottomAnim2 = ObjectAnimator.ofFloat(
                binding.layoutIdentifyLoading.rlScanningBottom,
                "translationY",
                binding.layoutIdentifyLoading.rlScanningBottom.translationY,
                -parentHeight
            ).apply {
                duration = 900
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        binding.layoutIdentifyLoading.rlScanningBottom.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }

                    @SuppressLint("Recycle")
                    override fun onAnimationCancel(animation: Animator) {
                        val parentHeight2 =
                            (binding.layoutIdentifyLoading.rlScanningTop.parent as View).height.toFloat()
                        ObjectAnimator.ofFloat(
                            binding.layoutIdentifyLoading.rlScanningBottom,
                            "translationY",
                            binding.layoutIdentifyLoading.rlScanningBottom.translationY,
                            -parentHeight2
                        ).apply {
                            duration = 250
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {

                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    binding.layoutIdentifyLoading.rlScanningBottom.visibility =
                                        View.INVISIBLE
                                }

                                override fun onAnimationCancel(animation: Animator) {

                                }

                                override fun onAnimationRepeat(animation: Animator) {

                                }
                            })
                        }.start()
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
            }
            // The two sweeps run one after the other, 1800 ms in all, and run once with no repeat.
            animatorSet = AnimatorSet().apply {
                playSequentially(
                    headAnim1,
                    bottomAnim2
                )
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    // The set detaches its own listener once it ends or is cancelled.
                    override fun onAnimationEnd(animation: Animator) {
                        removeAllListeners()
                        playSequentially(null as List<Animator>?)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        removeAllListeners()
                        playSequentially(null as List<Animator>?)
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                start()
            }
        }
        // Each animation loops only the first 28% of its progress at 0.6 speed until it is
        // released.
        binding.layoutIdentifyLoading.lav1.setMinAndMaxProgress(0f, 0.280f)
        binding.layoutIdentifyLoading.lav1.speed = 0.6f
        binding.layoutIdentifyLoading.lav1.repeatCount = ValueAnimator.INFINITE
        binding.layoutIdentifyLoading.lav1.playAnimation()
        binding.layoutIdentifyLoading.lav2.setMinAndMaxProgress(0f, 0.280f)
        binding.layoutIdentifyLoading.lav2.speed = 0.6f
        binding.layoutIdentifyLoading.lav2.repeatCount = ValueAnimator.INFINITE
        binding.layoutIdentifyLoading.lav2.playAnimation()
        binding.layoutIdentifyLoading.lav3.setMinAndMaxProgress(0f, 0.280f)
        binding.layoutIdentifyLoading.lav3.speed = 0.6f
        binding.layoutIdentifyLoading.lav3.repeatCount = ValueAnimator.INFINITE
        binding.layoutIdentifyLoading.lav3.playAnimation()
        // Releasing `lav1` plays it from its current progress to the end; when it ends, the first
        // stage is hidden and the second fades in over 250 ms. This happens after 1000 ms in
        // identify mode and 2000 ms in diagnose mode.
        binding.layoutIdentifyLoading.lav1.postDelayed({
            binding.layoutIdentifyLoading.lav1.repeatCount = 0
            binding.layoutIdentifyLoading.lav1.setMinAndMaxProgress(
                binding.layoutIdentifyLoading.lav1.progress, 1f
            )
            binding.layoutIdentifyLoading.lav1.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                @SuppressLint("Recycle")
                override fun onAnimationEnd(animation: Animator) {
                    binding.layoutIdentifyLoading.clFirst.visibility = View.GONE
                    binding.layoutIdentifyLoading.clSecond.alpha = 0f
                    binding.layoutIdentifyLoading.clSecond.visibility = View.VISIBLE
                    ObjectAnimator.ofFloat(
                        binding.layoutIdentifyLoading.clSecond,
                        View.ALPHA,
                        1f
                    ).apply {
                        duration = 250
                    }.start()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            binding.layoutIdentifyLoading.lav1.playAnimation()
        }, if (viewModel.modeLiveData.value == 0) 1000L else 2000L)
        // `lav2` is released the same way after 2000 ms (identify) or 4000 ms (diagnose); its end
        // swaps the second stage for the third.
        binding.layoutIdentifyLoading.lav2.postDelayed({
            binding.layoutIdentifyLoading.lav2.repeatCount = 0
            binding.layoutIdentifyLoading.lav2.setMinAndMaxProgress(
                binding.layoutIdentifyLoading.lav2.progress, 1f
            )
            binding.layoutIdentifyLoading.lav2.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                @SuppressLint("Recycle")
                override fun onAnimationEnd(animation: Animator) {
                    binding.layoutIdentifyLoading.clSecond.visibility = View.GONE
                    binding.layoutIdentifyLoading.llThird.alpha = 0f
                    binding.layoutIdentifyLoading.llThird.visibility = View.VISIBLE
                    ObjectAnimator.ofFloat(
                        binding.layoutIdentifyLoading.llThird,
                        View.ALPHA,
                        1f
                    ).apply {
                        duration = 250
                    }.start()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            binding.layoutIdentifyLoading.lav2.playAnimation()
        }, if (viewModel.modeLiveData.value == 0) 2000L else 4000L)
    }

    /**
     * Removes the set's listeners before cancelling, so its end/cancel cleanup does not run; the
     * bars are hidden and moved back to 0.
     */
    private fun clearScanningAnimation() {
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        binding.layoutIdentifyLoading.rlScanningTop.visibility = View.INVISIBLE
        binding.layoutIdentifyLoading.rlScanningTop.translationY = 0f
        binding.layoutIdentifyLoading.rlScanningBottom.visibility = View.INVISIBLE
        binding.layoutIdentifyLoading.rlScanningBottom.translationY = 0f
    }

    /**
     * Lets `lav3` stop looping and play through to its end. Only then does it open the plant
     * detail page and finish this screen, so navigation waits for the animation to complete.
     */
    private fun showIdentifyResult(plantInfo: PlantModel) {
        binding.layoutIdentifyLoading.lav3.repeatCount = 0
        binding.layoutIdentifyLoading.lav3.setMinAndMaxProgress(
            binding.layoutIdentifyLoading.lav3.progress, 1f
        )
        binding.layoutIdentifyLoading.lav3.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            @SuppressLint("Recycle")
            override fun onAnimationEnd(animation: Animator) {
                binding.layoutIdentifyLoading.lav3.progress = 1f
                PlantDetailActivity.start(
                    this@CameraActivity, plantInfo.id, plantInfo,
                    false, isGoBackHome
                )
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        binding.layoutIdentifyLoading.lav3.playAnimation()
    }

    /**
     * Same finishing step as `showIdentifyResult`, but it opens the diagnosis detail page with the
     * diagnosis and the `userPlantId` from the launch intent.
     */
    private fun showDiseaseResult(diagnoseModel: DiagnoseModel) {
        binding.layoutIdentifyLoading.lav3.repeatCount = 0
        binding.layoutIdentifyLoading.lav3.setMinAndMaxProgress(
            binding.layoutIdentifyLoading.lav3.progress, 1f
        )
        binding.layoutIdentifyLoading.lav3.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            @SuppressLint("Recycle")
            override fun onAnimationEnd(animation: Animator) {
                binding.layoutIdentifyLoading.lav3.progress = 1f
                DiagnoseDetailActivity.start(
                    this@CameraActivity,
                    diagnoseModel,
                    viewModel.userPlantId, isGoBackHome
                )
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        binding.layoutIdentifyLoading.lav3.playAnimation()
    }

    companion object {

        /**
         * The request code that `onActivityResult` matches for the album result.
         */
        private const val CODE_ALBUM = 2939

        /**
         * Starts this screen; the three extras are the ones `initView` reads, with defaults
         * meaning no linked plant, identify mode and no first-run guide.
         */
        @JvmStatic
        fun start(
            context: Context,
            userPlantId: String? = null,
            isDiagnose: Boolean = false,
            isFirst: Boolean = false
        ) {
            val intent = Intent(context, CameraActivity::class.java)
            intent.putExtra("userPlantId", userPlantId)
            intent.putExtra("isDiagnose", isDiagnose)
            intent.putExtra("isFirst", isFirst)
            context.startActivity(intent)
        }

    }
}
