/*
 * Collects an expert-help request: plant images, an email, a region and city, a watering
 * frequency, a plant age and a free-text description. Images live in two view-model lists. imgList
 * feeds the grid adapter and may end with an "add" placeholder, while pathList holds only real
 * paths in the same order. Every input change calls checkSubmitEnable to gate the send button.
 * Send calls consultCheck, whose result either opens the confirm dialog directly or runs a
 * purchase flow. That flow goes through createOrder, orderLiveData and the billing manager, and
 * its success LiveData reopens the confirm dialog. The dialog then calls uploadImg, and
 * expertSuccessLiveData closes the screen.
 */
package com.sytenia.plant.activity

import android.Manifest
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
import android.widget.RadioButton
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.sytenia.plant.R
import com.sytenia.plant.adapter.ExpertImageAdapter
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.application.appViewModel
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityExpertHelpBinding
import com.sytenia.plant.dialog.AddImageDialog
import com.sytenia.plant.dialog.ConfirmEmailDialog
import com.sytenia.plant.dialog.NoPermissionDialog
import com.sytenia.plant.dialog.PayForExpertDialog2
import com.sytenia.plant.dialog.SelectRegionDialog
import com.sytenia.plant.extension.highlight
import com.sytenia.plant.model.FeedbackImageModel
import com.sytenia.plant.model.ProductsPriceVo
import com.sytenia.plant.util.Constants
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.OrderSourceHelper
import com.sytenia.plant.util.pic.PictureUtils
import com.sytenia.plant.viewmodel.ExpertHelpViewModel
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

class ExpertHelpActivity : BaseVBActivity<ExpertHelpViewModel, ActivityExpertHelpBinding>() {
    /**
     * Filled by the priceListLiveData observer and copied into a new ArrayList each time the pay
     * dialog is built, so the dialog never holds this live list.
     */
    private val productList= mutableListOf<ProductsPriceVo>()
    private lateinit var expertImageAdapter: ExpertImageAdapter
    private lateinit var howOftenRadioButtons: MutableList<RadioButton>
    private lateinit var howLongRadioButtons: MutableList<RadioButton>
    /**
     * Set in onSubscribe and onInApp just before createOrder, then read when orderLiveData
     * delivers the order for the billing flow.
     */
    lateinit var selectPriceVo: ProductsPriceVo
    /**
     * Built in initView on the main looper. It debounces the email check and is cleared in
     * onDestroy.
     */
    private lateinit var handler: Handler
    companion object{
        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context, ExpertHelpActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_expert_help
    }

    override fun createViewModel(): ExpertHelpViewModel {
       return ExpertHelpViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)
        // The main looper makes checkFormatRunnable run on the UI thread, where it may touch
        // views.
        handler = Handler(mainLooper)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvAddImages.highlight(getString(R.string.add_n_plant_images,0),Triple("*", R.color.color_f53e, null))

        binding.rcvImg.layoutManager= GridLayoutManager(this,3)

        // Starts the grid with only the placeholder (empty path, isAdd true), so the first cell is
        // the add button and pathList stays empty.
        viewModel.imgList.add(FeedbackImageModel("",true))
        expertImageAdapter= ExpertImageAdapter(viewModel.imgList)
        binding.rcvImg.adapter=expertImageAdapter
        expertImageAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            if(viewModel.imgList[i].isAdd){
            AddImageDialog(this).apply {
                setAddImgListener(object : AddImageDialog.OnAddImgListener {
                    override fun onSelectCameraListener() {
                        //相机
                        camera()
                    }
                    override fun onSelectGalleryListener() {
                        //相册
                        gallery()
                    }
                })
            }.show()
        }
    }
        expertImageAdapter.addChildClickViewIds(R.id.iv_delete)
        expertImageAdapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            if(view.id == R.id.iv_delete){
                // Removes the same index from both lists. This works because real images always
                // occupy indexes 0..n-1 in both lists and the placeholder only ever sits after
                // them.
                viewModel.imgList.removeAt(position)
                viewModel.pathList.removeAt(position)
                binding.tvNoImage.visibility=if(viewModel.pathList.isEmpty())View.VISIBLE else View.GONE
                // If the list was full, for example [C,B,A], deleting B gives [C,A]. Then no
                // placeholder is left, so one is appended to get [C,A,add] and let the user add
                // again.
                if(!viewModel.imgList.last().isAdd){
                    viewModel.imgList.add(FeedbackImageModel("",true))
                }
                binding.tvAddImages.highlight(getString(R.string.add_n_plant_images,viewModel.pathList.size),Triple("*", R.color.color_f53e, null))
                expertImageAdapter.notifyDataSetChanged()
                checkSubmitEnable()
            }
        }

        binding.tvYourEmailAddress.highlight(getString(R.string.your_email_address),Triple("*", R.color.color_f53e, null))
        binding.tvPlantLocation.highlight(getString(R.string.plant_location),Triple("*", R.color.color_f53e, null))

        howOftenRadioButtons = mutableListOf(
            binding.rbEveryDay,binding.rbOnceAWeek,binding.rbTwiceAWeek,
            binding.rbEvery2Weeks,binding.rbLessOnce2Week,binding.rbRelyOnRainwater)
        // Each click unchecks every button in the list and then checks the clicked one, so clicks
        // leave exactly one choice of frequency selected.
        howOftenRadioButtons.forEach { radioButton ->
            radioButton.setOnClickListener {
                howOftenRadioButtons.forEach { it.isChecked = false }
                radioButton.isChecked = true
            }
        }

        howLongRadioButtons = mutableListOf(
            binding.rb1Month,binding.rb3Months,binding.rbLess2Week,
            binding.rbLessAYear,binding.rbMoreAYear
        )
        // Same single-choice handling for the plant-age buttons. These two groups are read in
        // showConfirmDialog.
        howLongRadioButtons.forEach { radioButton ->
            radioButton.setOnClickListener {
                howLongRadioButtons.forEach {
                    it.isChecked = false
                }
                radioButton.isChecked=true
            }
        }
        binding.tvSelectRegion.setOnClickListener {
            // The dialog's callback writes the chosen region into tvSelectRegion, which fires the
            // watcher below and rechecks the send button.
            var selectRegionDialog=SelectRegionDialog({
                binding.tvSelectRegion.text=it
            })
            selectRegionDialog.show(supportFragmentManager,"SelectRegionDialog")
        }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // 移除之前的任务，重新开始计时
                handler.removeCallbacks(checkFormatRunnable)
                // The validation therefore runs once, 1000 ms after the last keystroke. The
                // checkSubmitEnable call below runs at once, using the error label's state from
                // the previous check.
                handler.postDelayed(checkFormatRunnable, 1000)
                checkSubmitEnable()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding.tvSelectRegion.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                checkSubmitEnable()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding.etStateCity.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                checkSubmitEnable()
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        binding.tvSend.setOnClickListener {
            FirebaseEventLogger.logEvent("expert_help_send_form")
            // Only starts the eligibility check. The form is read later, in showConfirmDialog,
            // after the expertQualificationsLiveData observer decides whether payment is needed.
            viewModel.consultCheck()
        }

    }

    fun camera(){
        // The explain and forward callbacks both open the dialog leading to app settings. The
        // request result acts only when every permission is granted; a denial adds nothing
        // further.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .onExplainRequestReason{ _: ExplainScope, _: List<String?>? ->
                goSystemSettingCamera()
            }
            .onForwardToSettings { _: ForwardScope?, _: List<String?>? ->
                goSystemSettingCamera()
            }
            .request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>?  ->
                if(allGranted){
                    PictureUtils.openCamera(this, false) {
                        // At size 3 the last entry is the placeholder, since real images never
                        // exceed three. For example, [B,A,add] drops the placeholder and then
                        // becomes [C,B,A], which caps the grid at three images.
                        if(viewModel.imgList.size ==3){
                            viewModel.imgList.removeAt(viewModel.imgList.lastIndex)
                        }
                        // Only the first item returned by the camera is used. New images go to
                        // index 0 of both lists, keeping them aligned.
                        viewModel.imgList.add(0,FeedbackImageModel(it[0].realPath,false))
                        viewModel.pathList.add(0,it[0].realPath)
                        expertImageAdapter.notifyDataSetChanged()
                        binding.tvAddImages.highlight(getString(R.string.add_n_plant_images,viewModel.pathList.size),Triple("*", R.color.color_f53e, null))
                        binding.tvNoImage.visibility=if(viewModel.pathList.isEmpty())View.VISIBLE else View.GONE
                        checkSubmitEnable()
                    }
                }
            }
    }

    fun gallery() {
        val permissions: MutableList<String> = ArrayList()
        // Android 13 (TIRAMISU) and later grant image access through READ_MEDIA_IMAGES; older
        // versions use READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        PermissionX.init(this)
            .permissions(permissions)
            .onExplainRequestReason { _: ExplainScope?, _: List<String?>? ->
                goSystemSettingGallery()
            }
            .onForwardToSettings { _: ForwardScope?, _: List<String?>? ->
                goSystemSettingGallery()
            }
            .request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
                if(allGranted){
                    // The picked image returns through onActivityResult under SELECT_GALLERY as
                    // the "imagePath" extra.
                    AlbumActivity.start(this,Constants.RequestCode.SELECT_GALLERY)
                }
            }
    }

    // 去手机系统设置（相机）
    private fun goSystemSettingCamera() {
        NoPermissionDialog(
            this,
            1,
            getString(R.string.lack_of_permissions)
        ) {
            // Opens this app's details page in system settings, where the user can grant the
            // permission by hand.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", ETApp.instance.packageName, null)
            startActivity(intent)
        }.show()
    }

    // 去手机系统设置（相册）
    private fun goSystemSettingGallery() {
        NoPermissionDialog(
            this,
            2,
            getString(R.string.lack_of_permissions)
        ) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", ETApp.instance.packageName, null)
            startActivity(intent)
        }.show()
    }

    /**
     * A property initializer, so it exists before initView registers the watcher that posts it. It
     * trims the email, shows the error label when isEmailValid rejects it, and rechecks the send
     * button.
     */
    private val checkFormatRunnable= Runnable {
        val email=binding.etEmail.text.toString().trim()
        binding.tvEmailIncorrect.visibility=if(viewModel.isEmailValid(email))View.GONE else View.VISIBLE
        checkSubmitEnable()
    }

    private fun showConfirmDialog(){
        val confirmEmailDialog=ConfirmEmailDialog(this,binding.etEmail.text.toString().trim()).apply {
            setOnConfirmListener{
                // Joined as "region,city". For example, region "Ohio" and city "Columbus" give
                // "Ohio,Columbus".
                val tvSelectRegion=binding.tvSelectRegion.text
                val etStateCity=binding.etStateCity.text.toString().trim()
                val regionAndCity= "${tvSelectRegion},${etStateCity}"

                // Holds the first checked frequency text plus a comma, then the first checked age
                // text. For example, "Every day" and "1 month" give "Every day,1 month". With no
                // frequency checked only the age text remains; with no age checked the trailing
                // comma stays.
                val howOften= StringBuilder()
                for(radioButton in howOftenRadioButtons){
                    if(radioButton.isChecked){
                        howOften.append(radioButton.text.toString())
                        howOften.append(",")
                        break
                    }
                }
                for(radioButton in howLongRadioButtons){
                    if(radioButton.isChecked){
                        howOften.append(radioButton.text.toString())
                        break
                    }
                }

                binding.run {
                    // All inputs are read when the user confirms, not when the dialog opens, so
                    // the submitted values reflect the form at that moment.
                    viewModel.uploadImg(etEmail.text.toString().trim(),regionAndCity,howOften.toString(),
                        etWhatHappened.text.toString().trim())
                }

            }
        }
        confirmEmailDialog.show()
    }

    override fun bindObserver() {
        super.bindObserver()
        viewModel.expertQualificationsLiveData.observe(this){
            // A null ticketNum counts as 0, which sends the user to the pay dialog instead of the
            // confirm dialog.
            if((it.ticketNum?:0)>0){
                showConfirmDialog()
            }else{
                // Both pay choices store the chosen product and call createOrder with the same
                // "expert_help" source. They differ only in the logged event codes "4" and "5".
                PayForExpertDialog2.newInstance(it.status,ArrayList(productList), object: PayForExpertDialog2.OnPayListener{
                    override fun onSubscribe(priceVo: ProductsPriceVo?) {
                        priceVo?.run {
                            FirebaseEventLogger.logEvent(
                                "sub_purchase", OrderSourceHelper.SUBEntranceCode.toString(),
                                "3", null, "4")
                            selectPriceVo=this
                            appViewModel.createOrder(this, "expert_help", 0)
                        }
                    }

                    override fun onInApp(priceVo: ProductsPriceVo?) {
                        priceVo?.run {
                            FirebaseEventLogger.logEvent("expert_help_pop_onetime_click")
                            FirebaseEventLogger.logEvent(
                                "sub_purchase", OrderSourceHelper.SUBEntranceCode.toString(),
                                "3", null, "5")
                            selectPriceVo=this
                            appViewModel.createOrder(this, "expert_help", 0)
                        }
                    }
                }).show(supportFragmentManager,"PayForExpertDialog2")
            }
        }
        appViewModel.priceListLiveData.observe(this){
            productList.clear()
            it.forEach {
                // Products whose durationUnit is 3 are left out of what the pay dialog offers.
                if(it.durationUnit!=3){
                    productList.add(it)
                }
            }
        }
        appViewModel.orderLiveData.observe(this){
            // The catch also covers selectPriceVo not being set yet, since reading an unset
            // lateinit throws.
            try {
                viewModel.isLoading().value=false
                // Without productDetails the purchase flow is not launched; a network-error toast
                // is shown instead.
                if(selectPriceVo.productDetails==null){
                    Toast.makeText(
                        this,
                        getString(R.string.network_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }else{
                    ETApp.instance.billingManager.launchPurchaseFlow(this, selectPriceVo, it)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        // After a subscription succeeds, the confirm dialog opens so the pending request can be
        // sent without pressing send again.
        appViewModel.subscribeSuccessLiveData.observe(this){
            if(it){
                showConfirmDialog()
                FirebaseEventLogger.logEvent(
                    "sub_purchase_success", OrderSourceHelper.SUBEntranceCode.toString(),
                    "3",null,"4")
            }
        }

        // A one-time ticket purchase also returns to the confirm dialog, after a success toast.
        appViewModel.inAppSuccessLiveData.observe(this){
            if(it){
                Toast.makeText(
                    this,
                    getString(R.string.ticket_purchase_successful),
                    Toast.LENGTH_SHORT
                ).show()
                showConfirmDialog()
                FirebaseEventLogger.logEvent(
                    "sub_purchase_success", OrderSourceHelper.SUBEntranceCode.toString(),
                    "3",null,"5")
            }
        }

        // Only a true value closes the screen; false leaves the form in place for another try.
        viewModel.expertSuccessLiveData.observe(this){
            if(it){
                Toast.makeText(
                    this,
                    getString(R.string.sent_expert_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored. A null intent or a missing
        // "imagePath" shows select_failed.
        if(requestCode == Constants.RequestCode.SELECT_GALLERY && resultCode == Activity.RESULT_OK){
            if(data==null){
                Toast.makeText(this, getString(R.string.select_failed), Toast.LENGTH_SHORT).show()
                return
            }
            val path=data.getStringExtra("imagePath")
            if(path!=null){
                // Same cap and front insertion as the camera path, so both lists stay aligned at
                // no more than three real images.
                if(viewModel.imgList.size ==3){
                    viewModel.imgList.removeAt(viewModel.imgList.lastIndex)
                }
                viewModel.imgList.add(0,FeedbackImageModel(path,false))
                viewModel.pathList.add(0,path)
                expertImageAdapter.notifyDataSetChanged()
                binding.tvAddImages.highlight(getString(R.string.add_n_plant_images,viewModel.pathList.size),Triple("*", R.color.color_f53e, null))
                binding.tvNoImage.visibility=if(viewModel.pathList.isEmpty())View.VISIBLE else View.GONE
                checkSubmitEnable()
            }else{
                Toast.makeText(
                    this,
                    getString(R.string.select_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }



    private fun checkSubmitEnable(){
        // Enabled only when the email is non-empty and not flagged, at least one image is present,
        // and both the region and city are filled. The city check uses untrimmed text, so spaces
        // alone pass.
        binding.tvSend.isEnabled=binding.etEmail.text.toString().isNotEmpty() &&
                binding.tvEmailIncorrect.visibility==View.GONE &&
                viewModel.pathList.size>0 &&
                binding.tvSelectRegion.text.toString().isNotEmpty() &&
                binding.etStateCity.text.toString().isNotEmpty()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending email check so it cannot run against this activity's views after
        // destroy.
        handler.removeCallbacksAndMessages(null)
    }

    // 处理触摸事件，点击输入框以外处隐藏键盘
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked. A touch outside the focused EditText's visible bounds hides
        // the keyboard.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    hideKeyboard(v)
                }
            }
        }
        // Always hands the event on, so the touched view still receives it after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev)
    }

    // 隐藏键盘
    private fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }



}
