/*
 * Runs a full-screen CameraX viewfinder for photographing a potted plant, or takes an image picked
 * from the album, and sends it through the view model's compressAndUpload while a scanning
 * animation plays. Permission checks come first: once the camera is granted, initCamera binds a
 * preview and an ImageCapture use case to this activity's lifecycle. A snapshot's path is stored
 * in viewModel.currentSnapPath before the upload is triggered. The result LiveData is shown only
 * after a three-second minimum and the last Lottie animation has finished, and then
 * RepotDetailActivity is opened and this screen closes. The no-pot and retry LiveData hide the
 * loading layer and offer a retry dialog instead.
 */
package com.sytenia.plant.activity

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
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
import com.sytenia.plant.databinding.ActivityCheckRepottingBinding
import com.sytenia.plant.dialog.NoPermissionDialog
import com.sytenia.plant.dialog.RepotTipsDialog
import com.sytenia.plant.dialog.RetryIdentifyDialog
import com.sytenia.plant.http.result.RepottingResult
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.GlideUtils2
import com.sytenia.plant.viewmodel.CheckRepottingViewModel
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CheckRepottingActivity : BaseVBActivity<CheckRepottingViewModel, ActivityCheckRepottingBinding>() {
    private val TAG = "Repotting"

    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Lens used by the next initCamera call; the flip button toggles it, and initCamera falls back
     * to the back lens if binding the front one throws.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    /**
     * Set only when the user is sent to the app settings screen from the permission overlay, so
     * onResume re-checks the camera permission once on return and not on every resume.
     */
    private var goSystemSetting = false
    private lateinit var imageCapture: ImageCapture

    private lateinit var outputDirectory: File
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var camera: Camera
    /**
     * The focus ring currently on screen, with the runnable that will remove it; both are kept so
     * a new tap or a camera rebind can cancel the pending removal and drop the old ring at once.
     */
    private var currentCircleView: View? = null
    private var circleRemoveRunnable: Runnable? = null
    private lateinit var cameraControl: CameraControl

    private var bottomInset = 0
    private val photoHeight = (DisplayUtils.screenHeight() * 0.85).toInt()
    private val bottomHeight = (DisplayUtils.screenHeight() * 0.25).toInt()

    override fun layoutId() = R.layout.activity_check_repotting

    override fun createViewModel() = CheckRepottingViewModel()

    override var isStatusDarkFont: Boolean = false
    
    companion object {
        private const val CODE_ALBUM = 2939

        @JvmStatic
        fun start(context: Context, userPlantId: String? = null) {
            val intent = Intent(context, CheckRepottingActivity::class.java)
            intent.putExtra("userPlantId", userPlantId)
            context.startActivity(intent)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Both the camera top bar and the permission overlay header get status-bar padding, since
        // either can be the topmost layer.
        setStatusBarTopPadding(binding.clTop)
        setStatusBarTopPadding(binding.layoutPermission.clPermissionHeader)
        // The insets API used here exists only from API 30, so on older devices bottomInset stays
        // 0; the bottom inset of the system bars is read even while they are hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val navInsets = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            bottomInset = navInsets.bottom
        }
        val id = intent.getStringExtra("userPlantId")
        viewModel.userPlantId = id
        // The permission request runs asynchronously; initCamera is only reached from its granted
        // callback, so the lateinit camera fields stay unset until then and are checked with
        // isInitialized below.
        checkCameraPermission()

        outputDirectory = getOutputDirectory()
        cameraExecutor = Executors.newSingleThreadExecutor()
        binding.pv.setOnTouchListener { view, event ->
            if (binding.zoomSeekBar.isPressed) return@setOnTouchListener false
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    val x = event.x
                    val y = event.y

                    // Focus happens on finger lift only: the ring is drawn at the raw touch point
                    // and the same coordinates are turned into a metering point by the preview's
                    // factory, so the ring and the metered area match.
                    showFocusRing(x, y)

                    val factory = binding.pv.meteringPointFactory
                    val point = factory.createPoint(x, y)
                    val action = FocusMeteringAction.Builder(point).build()
                    // cameraControl is set only after a successful bind, so a tap before that
                    // still draws the ring but requests no focus.
                    if (::cameraControl.isInitialized) cameraControl.startFocusAndMetering(action)
                    view.performClick()
                    true
                }

                else -> false
            }
        }

        binding.ivClose.setOnClickListener {
            finish()
        }

        binding.ivFlash.setOnClickListener {
            // If camera is initialized, imageCapture was built in the same initCamera pass, so
            // setting its flash mode is safe here; otherwise the toast is shown.
            if (::camera.isInitialized && camera.getCameraInfo().hasFlashUnit()) {
                // isTorchOn drives ImageCapture's flash mode for the shot, not a continuous torch;
                // the value is mirrored to LiveData for the layout's icon and read again by
                // initCamera so a lens flip keeps the setting.
                viewModel.isTorchOn = !viewModel.isTorchOn
                viewModel.isTorchOnLiveData.value = viewModel.isTorchOn

                if (viewModel.isTorchOn) {
                    imageCapture.flashMode = ImageCapture.FLASH_MODE_ON
                } else {
                    imageCapture.flashMode = ImageCapture.FLASH_MODE_OFF
                }
            } else {
                Toast.makeText(this, "设备不支持闪光灯", Toast.LENGTH_SHORT).show()
            }
        }

        binding.ivFlip.setOnClickListener {
            // Switching lens needs a full rebind, so initCamera is called again with the new
            // value.
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
                CameraSelector.LENS_FACING_FRONT
            } else {
                CameraSelector.LENS_FACING_BACK
            }
            initCamera()
        }

        binding.btnShutter.setOnClickListener {
            FirebaseEventLogger.logEvent("repot_snap")
            takePhoto()
        }

        binding.tvPhotos.setOnClickListener {
            val permissions = mutableListOf<String>()
            // From API 33 image access uses READ_MEDIA_IMAGES; older versions need
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason { scope, deniedList ->
                    this.goSystemSettingGallery()
                }
                .onForwardToSettings { scope, deniedList ->
                    this.goSystemSettingGallery()
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // The picked image comes back through onActivityResult under CODE_ALBUM,
                        // which shows it as a preview and reveals btnSelect.
                        AlbumActivity.start(this, CODE_ALBUM)
                    }
                }

        }
        binding.tvTips.setOnClickListener {
            RepotTipsDialog(this).show()
        }

        // An empty click listener makes the permission overlay consume taps so the camera controls
        // underneath do not react while it is shown.
        binding.layoutPermission.clPermission.setOnClickListener { }
        binding.layoutPermission.ivAllowClose.setOnClickListener { finish() }
        binding.layoutPermission.tvAllowAccess.setOnClickListener {
            goSystemSetting = true
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // Opens this app's own details page in system settings, built from the application
                // package name.
                data = Uri.fromParts("package", ETApp.getInstance().packageName, null)
            }
            startActivity(intent)
        }
        // Used for album images: loads currentSnapPath into the loading card, starts the upload,
        // then the scanning animation, the same sequence a successful camera capture ends with.
        binding.btnSelect.setOnClickListener {
            GlideUtils2.loadImage(
                baseContext,
                viewModel.currentSnapPath,
                binding.layoutIdentifyLoading.ivPhoto
            )
            viewModel.compressAndUpload()
            startIdentifyAnim()
        }
        binding.layoutSnapTips.root.setOnClickListener {
            // The snap tips overlay fades out over 100 ms and is only set to GONE after the fade,
            // so it keeps intercepting taps until it disappears.
            binding.layoutSnapTips.root.animate()
                .alpha(0f)
                .setDuration(100)
                .withEndAction {
                    binding.layoutSnapTips.root.visibility = View.GONE
                }
        }
    }

    /**
     * Handles the return from the settings page opened by tvAllowAccess; the flag is cleared first
     * so later resumes do not re-request.
     */
    override fun onResume() {
        super.onResume()
        if (goSystemSetting) {
            goSystemSetting = false
            checkCameraPermission()
        }
    }

    /**
     * Any visible focus ring is removed first because its coordinates belong to the preview that
     * is about to be rebound.
     */
    private fun initCamera() {
        currentCircleView?.let {
            it.removeCallbacks(circleRemoveRunnable)
            binding.fl.removeView(it)
        }
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            // get does not block here because the listener runs only after the future has
            // completed, and it runs on the main executor so views and fields can be touched
            // directly.
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.pv.surfaceProvider)
                }
            // A new ImageCapture is built on every bind, so the flash mode is taken from
            // viewModel.isTorchOn rather than from the previous instance.
            imageCapture = ImageCapture.Builder()
                .setFlashMode(if (viewModel.isTorchOn) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF)
                .build()
            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(lensFacing)
                .build()
            try {
                // Unbinding first releases the use cases of the previous lens; binding to this
                // activity makes CameraX start and stop the camera with its lifecycle.
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )
                cameraControl = camera.cameraControl
            } catch (exc: Exception) {
                exc.printStackTrace()
                // A front-lens failure switches to the back lens and retries once via a fresh
                // initCamera; a back-lens failure ends in a toast, so the recursion stops after at
                // most one retry.
                if (lensFacing != CameraSelector.LENS_FACING_BACK) {
                    lensFacing = CameraSelector.LENS_FACING_BACK
                    initCamera()
                } else {
                    Toast.makeText(this, "Camera unavailable", Toast.LENGTH_SHORT).show()
                }
            }

        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * When PermissionX would explain or forward to settings, the in-layout permission overlay is
     * shown instead; a grant hides it and binds the camera. A denial that triggers neither
     * callback leaves the screen unchanged.
     */
    private fun checkCameraPermission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
            )
            .onExplainRequestReason { scope, deniedList ->
                binding.layoutPermission.clPermission.visibility = View.VISIBLE
            }
            .onForwardToSettings { scope, deniedList ->
                binding.layoutPermission.clPermission.visibility = View.VISIBLE
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    binding.layoutPermission.clPermission.visibility = View.GONE
                    initCamera()
                }
            }
    }

    /**
     * Shown for the gallery permission path; the dialog action opens this app's details page in
     * system settings.
     */
    private fun goSystemSettingGallery() {
        NoPermissionDialog(this, 2) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", ETApp.getInstance().packageName, null)
            intent.data = uri
            startActivity(intent)
        }.show()
    }

    private fun showFocusRing(x: Float, y: Float) {
        currentCircleView?.let {
            it.removeCallbacks(circleRemoveRunnable)
            binding.fl.removeView(it)
        }
        val circle = View(this)
        circle.setBackgroundResource(R.drawable.focus_ring)
        // The ring is 120 px square and placed by its top-left margin, so half the size is
        // subtracted to centre it: a tap at (300, 500) gives margins 240 and 440.
        val size = 120
        val lp = FrameLayout.LayoutParams(size, size)
        lp.leftMargin = (x - size / 2).toInt()
        lp.topMargin = (y - size / 2).toInt()
        binding.fl.addView(circle, lp)
        currentCircleView = circle

        // The runnable captures this particular circle, so a stale removal can only ever remove
        // its own view; it is also cancelled whenever a newer ring replaces it.
        val removeRunnable = Runnable {
            binding.fl.removeView(circle)
            currentCircleView = null
        }
        circleRemoveRunnable = removeRunnable
        // The ring disappears 1200 ms after the tap unless another tap or a rebind removes it
        // sooner.
        circle.postDelayed(removeRunnable, 1200)
    }

    /**
     * Uses a plant_plus folder in the first external media directory, creating it if needed, and
     * falls back to internal filesDir when there is no external media directory or the folder
     * could not be created.
     */
    private fun getOutputDirectory(): File {
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, "plant_plus").apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir
    }


    /**
     * Nothing is captured until initCamera has built imageCapture, so a shutter press before the
     * camera is bound does nothing apart from the event already logged.
     */
    private fun takePhoto() {

        if (::imageCapture.isInitialized) {
            // Files are named by the current time in milliseconds, for example 1700000000000.jpg,
            // inside the output directory.
            val photoFile = File(
                outputDirectory,
                "${System.currentTimeMillis()}" + ".jpg"
            )
            // Written by the capture error callback and read by the delayed flash callback below;
            // both run on the main thread, so no synchronisation is needed.
            var captureFailed = false

            // The path is recorded before saving, so the view model already has it when
            // onImageSaved calls compressAndUpload.
            viewModel.currentSnapPath = photoFile.path
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

            imageCapture.takePicture(
                outputOptions, ContextCompat.getMainExecutor(this),
                object : ImageCapture.OnImageSavedCallback {
                    override fun onError(exc: ImageCaptureException) {
                        Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                        // The identify animation may already be running if the error arrives after
                        // the flash, so it is cleared and the loading layer hidden here
                        // regardless.
                        captureFailed = true
                        clearScanningAnimation()
                        binding.layoutIdentifyLoading.root.visibility = View.GONE
                        // Restores the camera screen's navigation bar colour, which
                        // startIdentifyAnim changes to match the loading layer.
                        window.navigationBarColor = ContextCompat.getColor(this@CheckRepottingActivity, R.color.color_14)
                        Toast.makeText(this@CheckRepottingActivity, "Photo capture failed", Toast.LENGTH_SHORT).show()
                    }

                    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                        GlideUtils2.loadImage(
                            baseContext,
                            photoFile.path,
                            binding.layoutIdentifyLoading.ivPhoto
                        )
                        // The upload starts only once the JPEG is fully written; the animation is
                        // started independently by the flash timer.
                        viewModel.compressAndUpload()
                    }
                })

            // The flash starts 500 ms after the shutter press, without waiting for the capture
            // callback. The flash takes about 200 ms, and then the identify animation starts
            // unless the capture has already failed.
            binding.btnShutter.postDelayed({
                flashScreen(voidCallBack = {
                    if (!captureFailed) startIdentifyAnim()
                })
            }, 500)
        }
    }

    /**
     * Fades flashView in over 100 ms and out over 100 ms, hides it, and only then runs the
     * callback, so the callback fires about 200 ms after the call.
     */
    private fun flashScreen(voidCallBack: () -> Unit) {
        binding.flashView.visibility = View.VISIBLE
        binding.flashView.alpha = 0F
        binding.flashView.animate()
            .alpha(1F)
            .setDuration(100)
            .withEndAction {
                binding.flashView.animate()
                    .alpha(0F)
                    .setDuration(100)
                    .withEndAction {
                        binding.flashView.visibility = View.GONE
                        voidCallBack()
                    }
            }
    }

    override fun onDestroy() {
        // Scanning animators are cancelled before super.onDestroy so their listeners cannot
        // restart the loop on a destroyed screen.
        clearScanningAnimation()
        super.onDestroy()
        // The executor is only created and shut down here; captures use the main executor.
        cameraExecutor.shutdown()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CODE_ALBUM -> {
                // Cancelled or failed picks are ignored silently; a returned result without data
                // or without the imagePath extra shows the select_failed toast.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        val imagePath = data.getStringExtra("imagePath")
                        if (imagePath != null) {
                            // The chosen path replaces any earlier snapshot path, so btnSelect
                            // uploads this image.
                            viewModel.currentSnapPath = imagePath
                            GlideUtils2.loadImage(this, imagePath, binding.ivPreview)
                            binding.ivPreview.visibility = View.VISIBLE
                            binding.btnSelect.visibility = View.VISIBLE
                        } else {
                            Toast.makeText(
                                this,
                                getString(R.string.select_failed),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.select_failed), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    override fun bindObserver() {
        super.bindObserver()
        viewModel.repottingResultLiveData.observe(this) {
            it?.let { res ->
                FirebaseEventLogger.logEvent("repot_result")
                // The result is held back until at least 3000 ms after
                // viewModel.startRequestMillis, so the loading animation always shows for a
                // minimum time: a result at 1200 ms waits another 1800 ms, while one at 4000 ms is
                // shown on the next frame.
                val diff = System.currentTimeMillis() - viewModel.startRequestMillis
                if (diff < 3000) {
                    //剩余
                    val dif = 3000 - diff
                    binding.fl.postDelayed({
                        showRepottingResult(res)
                    }, dif)
                } else {
                    binding.fl.post {
                        showRepottingResult(res)
                    }
                }
            } ?: Toast.makeText(this, "Data is null", Toast.LENGTH_SHORT).show().also { finish() }
        }
        // No pot was found in the image: the preview and loading layers are hidden so the camera
        // shows again, and the dialog lets the user resend the same currentSnapPath.
        viewModel.noPotLiveData.observe(this) {
            binding.ivPreview.visibility = View.GONE
            binding.btnSelect.visibility = View.GONE
            binding.layoutIdentifyLoading.root.visibility = View.GONE
            window.navigationBarColor = ContextCompat.getColor(this, R.color.color_14)
            RetryIdentifyDialog(this, getString(R.string.no_pot_try_again)).apply {
                setOnActionListener(object : RetryIdentifyDialog.OnActionListener {
                    override fun onRetry() {
                        viewModel.compressAndUpload()
                        startIdentifyAnim()
                    }

                    override fun onCancel() {

                    }

                })
            }.show()
        }
        // Same recovery as the no-pot case, with the retry dialog's own message instead of
        // no_pot_try_again.
        viewModel.retryLiveData.observe(this) {
            binding.ivPreview.visibility = View.GONE
            binding.btnSelect.visibility = View.GONE
            binding.layoutIdentifyLoading.root.visibility = View.GONE
            window.navigationBarColor = ContextCompat.getColor(this, R.color.color_14)
            RetryIdentifyDialog(this).apply {
                setOnActionListener(object : RetryIdentifyDialog.OnActionListener {
                    override fun onRetry() {
                        viewModel.compressAndUpload()
                        startIdentifyAnim()
                    }

                    override fun onCancel() {

                    }

                })
            }.show()
        }
        viewModel.tooHighLiveData.observe(this) {

        }
        // This signal only closes the screen.
        viewModel.subTooHighLiveData.observe(this) {
            finish()
        }
    }

    /**
     * Holds the looping scan animation so clearScanningAnimation can stop it; it is replaced on
     * every startIdentifyAnim.
     */
    private var animatorSet: AnimatorSet? = null
    internal fun startIdentifyAnim() {
        // Clearing first prevents a second loop from running alongside an earlier one when retry
        // or select is pressed again.
        clearScanningAnimation()
        binding.layoutIdentifyLoading.root.visibility = View.VISIBLE
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f8f9)
        binding.layoutIdentifyLoading.tv2.text = getString(R.string.identifying_pot)
        val screenWidth = DisplayUtils.screenWidth()
        val layoutParams = binding.layoutIdentifyLoading.cv.layoutParams as ConstraintLayout.LayoutParams
        // Makes the photo card roughly square to the screen width minus 32 dp: on a 1080 px wide
        // screen where 32 dp is 96 px, the height becomes 984 px.
        layoutParams.height = screenWidth - DisplayUtils.dp2px(32f)
        // The parent's height is read inside post so it is measured after the layout change above;
        // before layout it could be 0.
        binding.layoutIdentifyLoading.rlScanningTop.post {
            val height = (binding.layoutIdentifyLoading.rlScanningTop.parent as View).height
            // The top scan bar slides down by the full parent height in 900 ms, and then the
            // bottom bar slides up by the same distance, giving one sweep each way per cycle.
            val down1 = ObjectAnimator.ofFloat(
                binding.layoutIdentifyLoading.rlScanningTop,
                "translationY",
                binding.layoutIdentifyLoading.rlScanningTop.translationY,
                height.toFloat()
            )
            down1.duration = 900
            down1.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.layoutIdentifyLoading.rlScanningTop.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.layoutIdentifyLoading.rlScanningTop.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            val up = ObjectAnimator.ofFloat(
                binding.layoutIdentifyLoading.rlScanningBottom,
                "translationY",
                binding.layoutIdentifyLoading.rlScanningBottom.translationY,
                -height.toFloat()
            )
            up.duration = 900
            up.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.layoutIdentifyLoading.rlScanningBottom.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.layoutIdentifyLoading.rlScanningBottom.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            val set = AnimatorSet()
            animatorSet = set
            set.playSequentially(down1, up)
            // Restart the set when it ends so the scan keeps looping
            set.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Restarting from onAnimationEnd keeps the scan looping; since cancel also
                    // triggers onAnimationEnd, clearScanningAnimation removes this listener before
                    // cancelling so a cancel does not restart it.
                    set.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            set.start()
        }

        // All three Lottie views loop only the first 28% of their animation at 0.6 speed until
        // told to finish; lav1 finishes after 1 s, lav2 after 2 s, and lav3 only when a result
        // arrives in showRepottingResult.
        binding.layoutIdentifyLoading.lav1.setMinAndMaxProgress(0f, 0.28f)
        binding.layoutIdentifyLoading.lav1.speed = 0.6f
        binding.layoutIdentifyLoading.lav1.repeatCount = ValueAnimator.INFINITE
        binding.layoutIdentifyLoading.lav1.playAnimation()

        binding.layoutIdentifyLoading.lav2.setMinAndMaxProgress(0f, 0.28f)
        binding.layoutIdentifyLoading.lav2.speed = 0.6f
        binding.layoutIdentifyLoading.lav2.repeatCount = ValueAnimator.INFINITE
        binding.layoutIdentifyLoading.lav2.playAnimation()

        binding.layoutIdentifyLoading.lav3.setMinAndMaxProgress(0f, 0.28f)
        binding.layoutIdentifyLoading.lav3.speed = 0.6f
        binding.layoutIdentifyLoading.lav3.repeatCount = ValueAnimator.INFINITE
        binding.layoutIdentifyLoading.lav3.playAnimation()

        binding.layoutIdentifyLoading.lav1.postDelayed({
            // Stops looping and plays on from the current frame to the end, so the animation
            // finishes without jumping back to the start; the end listener pins it on the last
            // frame.
            binding.layoutIdentifyLoading.lav1.repeatCount = 0
            binding.layoutIdentifyLoading.lav1.setMinAndMaxProgress(
                binding.layoutIdentifyLoading.lav1.progress, 1.0f
            )
            binding.layoutIdentifyLoading.lav1.addAnimatorListener(object :
                Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.layoutIdentifyLoading.lav1.progress = 1.0f
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            binding.layoutIdentifyLoading.lav1.playAnimation()
        }, 1000)
        binding.layoutIdentifyLoading.lav2.postDelayed({
            binding.layoutIdentifyLoading.lav2.repeatCount = 0
            binding.layoutIdentifyLoading.lav2.setMinAndMaxProgress(
                binding.layoutIdentifyLoading.lav2.progress,
                1.0f
            )
            binding.layoutIdentifyLoading.lav2.addAnimatorListener(object :
                Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.layoutIdentifyLoading.lav2.progress = 1.0f
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            binding.layoutIdentifyLoading.lav2.playAnimation()
        }, 2000)
    }

    /**
     * Listeners are removed before cancel so the set's restart listener cannot fire, then both
     * scan bars are hidden and moved back to their starting position for the next run.
     */
    private fun clearScanningAnimation() {
        animatorSet?.apply {
            removeAllListeners()
            cancel()
        }
        binding.layoutIdentifyLoading.rlScanningTop.apply {
            visibility = View.INVISIBLE
            translationY = 0F
        }
        binding.layoutIdentifyLoading.rlScanningBottom.apply {
            visibility = View.INVISIBLE
            translationY = 0F
        }
    }

    /**
     * Same finish-from-current-frame step as lav1 and lav2, but the end of lav3 is what opens the
     * detail screen, so navigation waits for that animation rather than the network.
     */
    private fun showRepottingResult(repottingResult: RepottingResult) {
        binding.layoutIdentifyLoading.lav3.repeatCount = 0
        binding.layoutIdentifyLoading.lav3.setMinAndMaxProgress(
            binding.layoutIdentifyLoading.lav3.progress,
            1.0f
        )
        binding.layoutIdentifyLoading.lav3.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                binding.layoutIdentifyLoading.lav3.progress = 1.0f
                // Passes the result together with the view model's inputKey and userPlantId, and
                // this screen is then finished so back does not return to the camera.
                RepotDetailActivity.start(
                    this@CheckRepottingActivity,
                    repottingResult,
                    viewModel.inputKey,
                    viewModel.userPlantId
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
}
