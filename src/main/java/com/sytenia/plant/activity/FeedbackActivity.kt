/*
 * Collects a user feedback report and hands it to FeedbackViewModel.uploadImg: an email address,
 * an issue type picked from a collapsible option list, a description and up to three images.
 * Typing in the two text fields drives checkSubmitEnable, and the email format check is debounced
 * through a Handler on the main looper. Images arrive from the camera callback or from
 * AlbumActivity through onActivityResult. Those paths and the delete click all edit the view
 * model's imgList and pathList in step, so the grid and the count label agree. Observers in
 * bindObserver toggle the option list and close the screen once the upload reports success.
 */
package com.sytenia.plant.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.sytenia.plant.R
import com.sytenia.plant.adapter.FeedbackImageAdapter
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityFeedbackBinding
import com.sytenia.plant.dialog.AddImageDialog
import com.sytenia.plant.dialog.NoPermissionDialog
import com.sytenia.plant.extension.highlight
import com.sytenia.plant.model.FeedbackImageModel
import com.sytenia.plant.util.Constants
import com.sytenia.plant.util.pic.PictureUtils
import com.sytenia.plant.viewmodel.FeedbackViewModel
import com.permissionx.guolindev.PermissionX

class FeedbackActivity : BaseVBActivity<FeedbackViewModel, ActivityFeedbackBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context,logId: String){
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra("logId",logId)
            context.startActivity(intent)
        }
    }

    /**
     * Wraps viewModel.imgList directly, so every change to that list must be followed by
     * notifyDataSetChanged for the grid to redraw.
     */
    private lateinit var feedbackImageAdapter: FeedbackImageAdapter
    /**
     * Created on the main looper in initView; it only schedules checkFormatRunnable, and onDestroy
     * clears it.
     */
    private lateinit var handler: Handler
    /**
     * Runs one second after the last email edit. It hides tvIncorrectTip when isEmailValid accepts
     * the trimmed text and shows it otherwise. It then re-evaluates the submit button, because
     * that button depends on the tip's visibility.
     */
    private val checkFormatRunnable = Runnable {
        val email = binding.etEmail.text.toString().trim()
        val isFormatCorrect = viewModel.isEmailValid(email)
        val isVisible = if (isFormatCorrect) View.GONE else View.VISIBLE
        binding.tvIncorrectTip.visibility = isVisible
        checkSubmitEnable()
    }

    override fun layoutId(): Int = R.layout.activity_feedback

    override fun createViewModel(): FeedbackViewModel = FeedbackViewModel()

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            setStatusBarTopPadding(clHeader)
            handler = Handler(mainLooper)
            ivBack.setOnClickListener {
                finish()
            }
            tvSelectContent.setOnClickListener {
                // A null value counts as collapsed, so the first tap sets the flag to true and
                // expands the options; tvSelectContent and ivArrow share this toggle.
                viewModel.isExpandLiveData.value = viewModel.isExpandLiveData.value != true
            }
            ivArrow.setOnClickListener {
                viewModel.isExpandLiveData.value = viewModel.isExpandLiveData.value != true
            }
            tvPlantIncorrect.setOnClickListener {
                // Each option writes its label into tvSelectContent, which is the issue type later
                // sent to uploadImg, and collapses the list.
                tvSelectContent.text = getString(R.string.plant_incorrect)
                viewModel.isExpandLiveData.value = false
            }
            tvIdentificationError.setOnClickListener {
                tvSelectContent.text = getString(R.string.identification_error)
                viewModel.isExpandLiveData.value = false
            }
            tvAppBugs.setOnClickListener {
                tvSelectContent.text = getString(R.string.app_bugs)
                viewModel.isExpandLiveData.value = false
            }
            tvSuggestions.setOnClickListener {
                tvSelectContent.text = getString(R.string.suggestions)
                viewModel.isExpandLiveData.value = false
            }
            tvOthers.setOnClickListener {
                tvSelectContent.text = getString(R.string.others)
                viewModel.isExpandLiveData.value = false
            }
            // Each of the three required field titles is passed to the highlight extension with
            // the "*" marker and the color_f53e resource.
            tvYourEmailAddress.highlight(getString(R.string.your_email_address),Triple("*", R.color.color_f53e,null))
            tvSelectIssues.highlight(getString(R.string.select_type_issues),Triple("*", R.color.color_f53e,null))
            tvDescribeTitle.highlight(getString(R.string.plz_describe_it),Triple("*", R.color.color_f53e,null))

            etEmail.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable) {
                    handler.removeCallbacks(checkFormatRunnable)
                    handler.postDelayed(checkFormatRunnable, 1000)
                    // Runs at once using the tip visibility from the last completed check, so the
                    // button state can change before the delayed format check catches up.
                    checkSubmitEnable()
                }
            })
            etDescribeContent.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable) {
                    checkSubmitEnable()
                }
            })

            tvAddImages.text = getString(R.string.add_images, 0)
            rcv.layoutManager = GridLayoutManager(this@FeedbackActivity, 3)
            // The entry with an empty path and isAdd true is the add tile; it stays as the last
            // item while fewer than three images are chosen.
            viewModel.imgList.add(FeedbackImageModel("", true))
            feedbackImageAdapter = FeedbackImageAdapter(viewModel.imgList)
            rcv.adapter = feedbackImageAdapter
            feedbackImageAdapter.setOnItemClickListener { _, _, position ->
                if (viewModel.imgList[position].isAdd) {
                    val addImageDialog = AddImageDialog(this@FeedbackActivity)
                    addImageDialog.show()
                    addImageDialog.setAddImgListener(object : AddImageDialog.OnAddImgListener {
                        override fun onSelectCameraListener() {
                            camera()
                        }

                        override fun onSelectGalleryListener() {
                            gallery()
                        }
                    })
                }
            }
            feedbackImageAdapter.addChildClickViewIds(R.id.iv_delete)
            feedbackImageAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_delete) {
                    // Images are always inserted at index 0 and the add tile stays last, so an
                    // image's grid position equals its index in pathList and both lists are cut at
                    // the same position.
                    viewModel.imgList.removeAt(position)
                    viewModel.pathList.removeAt(position)
                    // With three images there was no add tile, so removing one leaves two images
                    // and the tile is appended again: [c,b,a] minus b gives [c,a,add].
                    if (!viewModel.imgList[viewModel.imgList.lastIndex].isAdd) {
                        viewModel.imgList.add(FeedbackImageModel("", true))
                    }
                    tvAddImages.text = getString(R.string.add_images, viewModel.pathList.size)
                    feedbackImageAdapter.notifyDataSetChanged()
                    checkSubmitEnable()
                }
            }

            tvSubmit.setOnClickListener {
                // The issue type is sent as the displayed option label, untrimmed, while email and
                // description are trimmed.
                viewModel.uploadImg(etEmail.text.toString().trim(),tvSelectContent.text.toString(),etDescribeContent.text.toString().trim())
            }
        }
    }

    /**
     * 打开相机
     */
    fun camera() {
        // The explain-reason and forward-to-settings callbacks both show the same dialog pointing
        // to the app's settings page.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .onExplainRequestReason { _, _ ->
                goSystemSettingCamera()
            }
            .onForwardToSettings { _, _ ->
                goSystemSettingCamera()
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    PictureUtils.openCamera(this@FeedbackActivity,false) { result ->
                        if (viewModel.imgList.size == 3) {
                            viewModel.imgList.removeAt(viewModel.imgList.lastIndex)
                        }
                        // Only the first entry of the camera result list is used.
                        val path = result[0].realPath
                        viewModel.imgList.add(0, FeedbackImageModel(path, false))
                        viewModel.pathList.add(0,path)
                        feedbackImageAdapter.notifyDataSetChanged()
                        binding.tvAddImages.text = getString(R.string.add_images, viewModel.pathList.size)
                    }
                }
            }
    }

    /**
     * 打开相册
     */
    fun gallery() {
        val permissions = mutableListOf<String>()
        // Android 13 (TIRAMISU) and later grant image access through READ_MEDIA_IMAGES; older
        // versions need READ_EXTERNAL_STORAGE.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        PermissionX.init(this)
            .permissions(permissions)
            .onExplainRequestReason { _, _ ->
                goSystemSettingGallery()
            }
            .onForwardToSettings { _, _ ->
                goSystemSettingGallery()
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // SELECT_GALLERY must match the request code checked in onActivityResult.
                    AlbumActivity.start(this, Constants.RequestCode.SELECT_GALLERY)
                }
            }
    }

    private fun goSystemSettingCamera() {
        // The dialog's action opens the system details page for this app's package, where the user
        // can grant the permission by hand.
        val noPermissionDialog = NoPermissionDialog(this@FeedbackActivity, 2, getString(R.string.lack_of_permissions)){
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", ETApp.instance.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        noPermissionDialog.show()
    }

    private fun goSystemSettingGallery() {
        // Same dialog and settings action as goSystemSettingCamera, shown when the gallery
        // permission is refused.
        val noPermissionDialog = NoPermissionDialog(this@FeedbackActivity, 2, getString(R.string.lack_of_permissions)){
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", ETApp.instance.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        noPermissionDialog.show()
    }


    override fun initData() {


        // A missing extra leaves viewModel.logId at the value the view model starts with.
        intent.getStringExtra("logId")?.let{
            viewModel.logId = it
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes, and a cancelled album, are ignored here.
        if (requestCode == Constants.RequestCode.SELECT_GALLERY && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                Toast.makeText(
                    this@FeedbackActivity,
                    getString(R.string.select_failed),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // The chosen file comes from the "imagePath" extra; a null intent and a missing extra
            // both end in the select_failed toast.
            val path = data.getStringExtra("imagePath")
            if (path != null) {
                // Same capacity rule as the camera callback: at three entries the add tile is
                // dropped so that the new image becomes the third.
                if (viewModel.imgList.size == 3) {
                    viewModel.imgList.removeAt(viewModel.imgList.lastIndex)
                }
                viewModel.imgList.add(0,FeedbackImageModel(path,false))
                viewModel.pathList.add(0,path)
                feedbackImageAdapter.notifyDataSetChanged()
                binding.tvAddImages.text = getString(R.string.add_images,viewModel.pathList.size)
            } else {
                Toast.makeText(
                    this@FeedbackActivity,
                    getString(R.string.select_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun checkSubmitEnable(){
        val isDescribe = binding.etDescribeContent.text.toString().trim()
        // The email is checked for emptiness untrimmed, while its format comes from the tip's
        // visibility. The description needs non-blank text, and no image is required.
        binding.tvSubmit.isEnabled = binding.etEmail.text.toString().isNotEmpty() && binding.tvIncorrectTip.visibility == View.GONE &&
                binding.tvSelectContent.text.toString().isNotEmpty() && isDescribe.isNotEmpty()
    }

    override fun bindObserver() {
        super.bindObserver()
        viewModel.isExpandLiveData.observe(this){ isExpand ->
            val imgSource = if (isExpand) R.mipmap.ic_upcoming_fold else R.mipmap.ic_upcoming_expand
            binding.ivArrow.setImageResource(imgSource)
            binding.llOptions.isVisible = isExpand
        }
        viewModel.feedbackSuccessLiveData.observe(this){
            // Only a true value reacts, with a toast and finish; false leaves the form open for
            // another try.
            if(it){
                Toast.makeText(
                    this@FeedbackActivity,
                    getString(R.string.feedback_successful),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending format check so the runnable cannot touch binding after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the first touch of a gesture is inspected, and the event is still passed on to
        // super in every case.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // The rect and the raw coordinates are both in screen space, so a tap outside the
                // focused field hides the keyboard while taps inside keep it.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    hideKeyboard(v)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Hides the soft keyboard tied to the given view's window, passing 0 as the flags.
     */
    @SuppressLint("ServiceCast")
    private fun hideKeyboard(view: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            view.windowToken,
            0
        )
    }

}
