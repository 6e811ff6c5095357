/*
 * Shows a full-height bottom sheet that asks two questions in turn and reports the answers through
 * answerCallback. The integer status selects the page: 0 shows the radio group of question 1, and
 * any other value shows the location text field of question 2. setPageByState redraws the pages
 * and the back and confirm buttons from status. The location field can be filled automatically:
 * getLastLocation passes coordinates to PlantViewModel.getCity, and the cityLiveData observer
 * writes the returned text into the field. Close, confirm and skip on the second page read both
 * answers from the views in callbackAnswer before dismissing.
 */
package com.sytenia.plant.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sytenia.plant.R
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.DialogDiagnoseQuestionBinding
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.viewmodel.PlantViewModel
import com.permissionx.guolindev.PermissionX

/**
 * The dialog can only end through close, skip or confirm, and each of these calls answerCallback
 * before dismissing. Recreated by the system, it has no callback and closes at once.
 */
class DiagnoseQuestionDialog(private val answerCallback: ((answer1: String?, answer2: String?) -> Unit)? = null) :
    BottomSheetDialogFragment() {

    private lateinit var binding: DialogDiagnoseQuestionBinding
    /**
     * Current page index, where 0 is question 1 and 1 is question 2. Back decrements it and skip
     * increments it, and setPageByState treats every non-zero value as the second page.
     */
    private var status = 0
    private lateinit var viewModel: PlantViewModel
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    companion object {
        /**
         * The callback goes through the constructor, not the arguments Bundle, so it does not
         * survive recreation; the null check in onCreate depends on this.
         */
        fun newInstance(answerCallback: (answer1: String?, answer2: String?) -> Unit): DiagnoseQuestionDialog {
            return DiagnoseQuestionDialog(answerCallback).apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (answerCallback == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // The sheet is configured on show, once the design_bottom_sheet container can be
            // found; if it is not found, the default behavior stays.
            setOnShowListener { dialog: DialogInterface ->
                val bottomSheet: View? =
                    (dialog as BottomSheetDialog).findViewById(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    it.setBackgroundResource(R.drawable.rect_ffffff_tr32)
                    behavior.setHideable(false)
                    // Skipping the collapsed state and turning off dragging keep the sheet fully
                    // expanded, so it cannot be swiped away.
                    behavior.setSkipCollapsed(true)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    behavior.isDraggable = false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogDiagnoseQuestionBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The PlantViewModel comes from the host activity's provider rather than the fragment's,
        // so getCity results arrive through the activity-level cityLiveData.
        viewModel = requireActivity().getActivityViewModelProvider()[PlantViewModel::class.java]
        // Fixes the container at 90% of screen height; on a 2000 px screen the content is 1800 px
        // tall.
        view.findViewById<ConstraintLayout>(R.id.cl_container).layoutParams.height =
            (DisplayUtils.screenHeight() * 0.9).toInt()
        // initView wires listeners and draws page 0, and bindObserver is registered before
        // initData may start a location lookup.
        initView()
        bindObserver()
        initData()
    }

    private fun initView() {
        binding.ivClose.setOnClickListener {
            // button is the page shown (1 or 2), and remark 2 marks the close action.
            FirebaseEventLogger.logEvent(
                "diagnosis_question_click",
                button = if (status == 0) "1" else "2",
                remark = "2"
            )
            callbackAnswer()
            dismiss()
        }
        // 返回
        binding.ivBack.setOnClickListener {
            // Back is only visible on question 2, so this returns status to 0 and redraws question
            // 1.
            status--
            setPageByState()
            if (status == 0) {
                binding.ivBack.visibility = View.GONE
            }
            FirebaseEventLogger.logEvent(
                "diagnosis_question_click",
                button = "2",
                remark = "1"
            )
        }
        // Each check change logs an option code from 1 to 5 by button, with 6 for any other id,
        // then schedules the move to question 2.
        binding.layoutDiagnoseQ1.rg.setOnCheckedChangeListener { _, checkedId ->
            var options = when (checkedId) {
                binding.layoutDiagnoseQ1.rbEveryDay.id -> "1"
                binding.layoutDiagnoseQ1.rbTwiceAWeek.id -> "2"
                binding.layoutDiagnoseQ1.rbOnceAWeek.id -> "3"
                binding.layoutDiagnoseQ1.rbAbout2Weeks.id -> "4"
                binding.layoutDiagnoseQ1.rbRelyOnRainwater.id -> "5"
                else -> "6"
            }
            FirebaseEventLogger.logEvent(
                "diagnosis_question_click",
                button = "1",
                remark = options
            )
            // After the 300 ms pause, status is set to 1 and the page switches to question 2.
            binding.layoutDiagnoseQ1.rg.postDelayed({
                status = 1
                setPageByState()
            }, 300)
        }
        // 页面点击 键盘隐藏
        binding.clContainer.setOnClickListener {
            // Taps on empty container space hide the keyboard opened by the location field.
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            imm.hideSoftInputFromWindow(binding.layoutDiagnoseQ2.etLocation.windowToken, 0)
        }
        // 输入框输入内容事件监听
        binding.layoutDiagnoseQ2.etLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // 根据输入框内容判断 是否展示确定按钮
                if (binding.layoutDiagnoseQ2.root.visibility == View.VISIBLE) {
                    binding.tvConfirm.visibility =
                        if (binding.layoutDiagnoseQ2.etLocation.text.toString().trim().isEmpty())
                            View.GONE else View.VISIBLE
                }
            }
        })
        // If both location permissions are granted, the location is fetched with isManual true so
        // failures show a toast. Otherwise the keyboard opens for manual entry.
        binding.layoutDiagnoseQ2.ivLocation.setOnClickListener {
            // 请求地址位置权限
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ).request { allGranted, _, _ ->
                    if (allGranted) {
                        // 获取位置 并更新实体快答内容（LiveData通知 自动更新）
                        getLastLocation(true)
                    } else {
                        // 显示键盘
                        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                                as InputMethodManager
                        imm.showSoftInput(binding.layoutDiagnoseQ2.etLocation, 1)
                    }
                }
        }
        // remark 3 is a skip on question 1 and 4 is a skip on question 2.
        binding.tvSkip.setOnClickListener {
            FirebaseEventLogger
                .logEvent(
                    "diagnosis_question_click",
                    button = if (status == 0) "1" else "2",
                    remark = if (status == 0) "3" else "4"
                )
            // Pre-increment: from page 0, status becomes 1 and question 2 is shown. From page 1 it
            // becomes 2, and the dialog reports the answers and closes.
            if (++status == 1) {
                setPageByState()
            } else {
                callbackAnswer()
                dismiss()
            }
        }
        // Confirm is only made visible on question 2 with a non-blank field, so answer2 is
        // non-blank here.
        binding.tvConfirm.setOnClickListener {
            callbackAnswer()
            dismiss()
        }
        setPageByState();
    }

    // 监听获取地址成功，显示在EditText
    private fun bindObserver() {
        // Empty city strings are ignored and leave any typed text. A non-empty one replaces the
        // field and, on question 2, shows confirm.
        viewModel.cityLiveData.observe(viewLifecycleOwner) { addr ->
            if (addr.isNotEmpty()) {
                binding.layoutDiagnoseQ2.etLocation.setText(addr)
                if (binding.layoutDiagnoseQ2.root.visibility == View.VISIBLE &&
                    !TextUtils.isEmpty(binding.layoutDiagnoseQ2.etLocation.text?.trim())
                ) {
                    binding.tvConfirm.visibility = View.VISIBLE
                }
            }
        }
    }

    // 已有定位权限时获取地址
    private fun initData() {
        // 初始化 FusedLocationClient
        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())

        // At open, only a silent lookup with isManual false is made, and only when both
        // permissions are already held, so no prompt appears.
        if (areAllPermissionsGranted(
                requireContext(),
                listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        ) {
            Log.d("vvv", "所有权限已授权")
            getLastLocation()
        } else {
            Log.d("vvv", "至少有一个权限未授权")
        }
    }

    private fun areAllPermissionsGranted(context: Context, permissions: List<String>): Boolean {
        // all is true for an empty list; here both given permissions must be granted.
        return permissions.all { permission ->
            PermissionX.isGranted(context, permission)
        }
    }

    // 根据 状态页面显示
    private fun setPageByState() {
        // Everything is hidden first and then the page for status is shown. Each call depends only
        // on status and logs one show event, including the first call from initView.
        binding.layoutDiagnoseQ1.root.visibility = View.GONE
        binding.layoutDiagnoseQ2.root.visibility = View.GONE
        // 隐藏返回按钮和确认按钮
        binding.ivBack.visibility = View.GONE
        binding.tvConfirm.visibility = View.GONE
        if (status == 0) {
            binding.layoutDiagnoseQ1.root.visibility = View.VISIBLE
            FirebaseEventLogger.logEvent("diagnosis_question_show", button = "1")
        } else {
            binding.layoutDiagnoseQ2.root.visibility = View.VISIBLE
            // Returning to question 2 with text already in the field shows confirm again at once.
            if (!TextUtils.isEmpty(binding.layoutDiagnoseQ2.etLocation.text?.trim())) {
                binding.tvConfirm.visibility = View.VISIBLE
            }
            binding.ivBack.visibility = View.VISIBLE
            FirebaseEventLogger.logEvent("diagnosis_question_show", button = "2")
        }
    }

    /**
     * Callers check permissions first: initData checks both, and the click handler calls this only
     * after PermissionX reports all granted.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation(isManual: Boolean = false) {
        // 获取最后已知位置
        val task = fusedLocationClient.getLastLocation()
        // A successful task can still carry a null location when no fix is cached. The isAdded
        // check guards requireContext, because the task can finish after the dialog is gone.
        task.addOnSuccessListener { location: Location? ->
            if (location != null) {
                val latitude = location.latitude
                val longitude = location.longitude
                // The city comes back asynchronously through cityLiveData, which bindObserver
                // writes into the field.
                viewModel.getCity(latitude, longitude, isManual)
            } else {
                // 当前位置拿不到，且主动请求提醒提示用户
                if (isManual && isAdded){
                    Toast.makeText(requireContext(), "Unable to get location information.", Toast.LENGTH_SHORT).show()
                }
            }
        }.addOnFailureListener { exception ->
            exception.printStackTrace()
            if (isManual && isAdded) {
                Toast.makeText(requireContext(), "Failed to get location.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A BaseVBActivity host supplies its own provider; any other activity gets a provider built
     * with its default factory.
     */
    private fun ComponentActivity.getActivityViewModelProvider(): ViewModelProvider {
        return if (this is BaseVBActivity<*, *>) {
            getActivityViewModelProvider(this)
        } else {
            ViewModelProvider(this, this.defaultViewModelProviderFactory)
        }
    }

    /**
     * answer1 is the label text of the checked radio button, or null when none is checked (id -1).
     * answer2 is the raw, untrimmed field text, which may be empty when question 2 was skipped.
     */
    private fun callbackAnswer() {
        var answer1: String? = null
        var answerId = binding.layoutDiagnoseQ1.rg.checkedRadioButtonId
        if (answerId != -1) {
            answer1 = binding.root.findViewById<RadioButton>(answerId).text.toString()
        }
        val answer2 = binding.layoutDiagnoseQ2.etLocation.text.toString()
        // With a null callback nothing is invoked; onCreate has already dismissed the dialog in
        // that case.
        answerCallback?.invoke(answer1, answer2)
    }
}
