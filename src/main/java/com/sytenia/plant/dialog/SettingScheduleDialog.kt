/*
 * Edits one care schedule of a plant (watering, or any other type, which is treated as
 * fertilizing) inside a bottom sheet, using the activity-scoped PlantDetailViewModel. The schedule
 * covers the last care date, the reminder switch, the interval in days and a one-off snooze.
 * onViewCreated gets the view model, wires the click handlers, observes updateCareLiveData and
 * then seeds the state from myPlantInfoLiveData. Each old/current field pair keeps the loaded
 * value beside the edited one. hasEdit compares the pairs, and update sends only the changed
 * values to updateCare. The sheet closes itself when updateCareLiveData emits.
 */
package com.sytenia.plant.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sytenia.plant.R
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.DialogSettingScheduleBinding
import com.sytenia.plant.extension.highlight
import com.sytenia.plant.extension.isClickable
import com.sytenia.plant.model.ConservationModel
import com.sytenia.plant.model.PlanModel
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.viewmodel.PlantDetailViewModel
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class SettingScheduleDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogSettingScheduleBinding
    private lateinit var operationType: String
    /**
     * Last care time in epoch milliseconds. It stays null when the plant has no recorded last care
     * time.
     */
    private var oldLast: Long? = null
    private var last: Long? = null
    /**
     * Interval in days. It stays 0 until initData loads timeCount.
     */
    private var frequencyNum = 0
    private var oldFrequencyNum = 0
    private var notice = false
    private var oldNotice = false
    /**
     * Days chosen in SnoozeDialog. 0 means no snooze has been picked in this session.
     */
    private var snoozeNum = 0
    /**
     * This stays uninitialized when no setup matches operationType, so the click handlers and
     * initData check isInitialized before using it.
     */
    private lateinit var conservationModel: ConservationModel
    private var planModel: PlanModel? = null
    private lateinit var viewModel: PlantDetailViewModel


    /**
     * operationType is only assigned when arguments exist. newInstance always supplies them, and
     * "water" is the default only when the key is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            operationType = it.getString("operationType", "water")
        }
    }

    companion object {
        fun newInstance(operationType: String): SettingScheduleDialog {
            val arguments = Bundle()
            arguments.putString("operationType", operationType)
            val dialog = SettingScheduleDialog()
            dialog.arguments = arguments
            return dialog
        }
    }

    /**
     * On show, the sheet opens fully expanded. Because skipCollapsed is set, dragging it down
     * hides it instead of leaving it collapsed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheet.setBackgroundResource(R.drawable.rect_ffffff_tr32)
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSettingScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sizes the content to 80% of the screen height, for example 2400 px gives 1920 px.
        val cl = view.findViewById<ConstraintLayout>(R.id.cl_container)
        val params = cl.layoutParams
        params.height = (DisplayUtils.screenHeight() * 0.8).toInt()

        viewModel = requireActivity().getActivityViewModelProvider()
            .get(PlantDetailViewModel::class.java)
        // Listeners are wired first, but initData attaches the switch listener itself, after it
        // sets the initial checked state.
        initView()
        bindObserver()
        initData()
    }

    private fun initView() {
        // With unsaved edits, closing asks first. onSave calls update, and the sheet only
        // dismisses once updateCareLiveData emits. onCancel drops the edits.
        binding.ivClose.setOnClickListener {
            if (hasEdit()) {
                val dialog = ConfirmSettingScheduleDialog(requireContext())
                dialog.show()
                dialog.setOnSaveListener(object : ConfirmSettingScheduleDialog.OnLeaveListener {
                    override fun onSave() {
                        update()
                    }

                    override fun onCancel() {
                        dismiss()
                    }
                })
            } else {
                dismiss()
            }
        }
        // The calendar opens at the current last value. The callback replaces last and shows it as
        // a local-zone MM/dd/yy date. A null result clears last but leaves the old text.
        binding.clLast.setOnClickListener {
            val dialog = CalendarDialog.newInstance(last) { data ->
                last = data
                last?.let {
                    binding.tvDate.text = Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault())
                        .toLocalDate().format(DateTimeFormatter.ofPattern("MM/dd/yy"))
                }
            }
            dialog.show(childFragmentManager, "CalendarDialog")
        }
        // The picker starts from frequencyNum, or from timeCount while frequencyNum is 0. A chosen
        // count of 1 reads "every day", and any other count uses the every-n-days text.
        binding.clFrequency.setOnClickListener {
            if (isClickable() && this::conservationModel.isInitialized) {
                val title = if ("water" == conservationModel.type) {
                    getString(R.string.water_frequency)
                } else {
                    getString(R.string.fertilize_frequency)
                }
                val dialog = FrequencyConfigDialog2.newInstance(
                    title,
                    if (frequencyNum == 0) conservationModel.timeCount else frequencyNum,
                    object : FrequencyConfigDialog2.ActionListener {
                        override fun onSetCount(count: Int) {
                            frequencyNum = count
                            binding.tvFrequencyNum.text = if (frequencyNum == 1) {
                                getString(R.string.every_day)
                            } else {
                                getString(R.string.every_n_days, frequencyNum)
                            }
                        }
                    })
                dialog.show(childFragmentManager, "FrequencyConfigDialog2")
            }
        }
        // Snoozing is blocked when there is no plan or the plan is already in the "delay" state.
        // The limit is 30 days for water and 90 otherwise. The start value is the earlier snooze,
        // else sourceTime, else 1: for example snoozeNum 0 and sourceTime 7 gives 7.
        binding.clSnooze.setOnClickListener {
            if (isClickable() && this::conservationModel.isInitialized) {
                planModel?.let {
                    if (it.state == "delay") return@setOnClickListener
                    FirebaseEventLogger.logEvent(
                        "plant_detail_snooze_click",
                        style = conservationModel.type
                    )
                    val max = if ("water" == conservationModel.type) 30 else 90
                    val num = if (snoozeNum > 0) snoozeNum else if (conservationModel.sourceTime > 0) conservationModel.sourceTime else 1
                    val dialog = SnoozeDialog.newInstance(
                        max, num,
                        object : SnoozeDialog.ActionListener {
                            override fun onSnooze(days: Int) {
                                snoozeNum = days
                                binding.tvSnoozeNum.text = if (snoozeNum == 1) {
                                    snoozeNum.toString() + " " + getString(R.string.day)
                                } else {
                                    snoozeNum.toString() + " " + getString(R.string.days)
                                }
                                binding.tvSnoozeNum.visibility = View.VISIBLE
                            }
                        }
                    )
                    dialog.show(childFragmentManager, "SnoozeDialog")
                }
            }
        }
        binding.tvConfirm.setOnClickListener {
            update()
        }
    }

    private fun initData() {
        // Takes the first setup whose type equals operationType.
        viewModel.myPlantInfoLiveData.value?.conservationSetups?.let {
            for (c in it) {
                if (c.type == operationType) {
                    conservationModel = c
                    break
                }
            }
        }
        // Any operationType other than "water" reads the fertilizer plan.
        viewModel.myPlantInfoLiveData.value?.conservationVo?.let {
            planModel = if ("water" == operationType) {
                it.water
            } else {
                it.fertilizer
            }
        }

        if (this::conservationModel.isInitialized) {
            binding.tvTitle.text =
                if ("water" == operationType) getString(R.string.water) else getString(R.string.fertilizer)
            binding.tvDate.text = showTime(conservationModel.lastCareTime)
            // An offset timestamp becomes epoch milliseconds, and the same value is copied into
            // oldLast. An untouched date therefore compares equal and is not sent by update.
            if (!TextUtils.isEmpty(conservationModel.lastCareTime)) {
                last = OffsetDateTime.parse(conservationModel.lastCareTime)
                    .atZoneSameInstant(ZoneId.systemDefault()).toInstant().toEpochMilli()
                oldLast = last
            }

            notice = conservationModel.notice
            oldNotice = notice
            binding.sw.isChecked = notice
            // The listener is attached after isChecked is set, so the initial value is not treated
            // as a user change. Toggling it shows or hides the snooze row.
            binding.sw.setOnCheckedChangeListener { _, b ->
                this.notice = b
                binding.clSnooze.visibility = if (notice) View.VISIBLE else View.GONE
            }

            // The loaded interval is copied into oldFrequencyNum so that hasEdit and update can
            // detect a changed interval.
            frequencyNum = conservationModel.timeCount
            oldFrequencyNum = frequencyNum
            binding.tvFrequencyNum.text = if (frequencyNum == 1) {
                getString(R.string.every_day)
            } else {
                getString(R.string.every_n_days, conservationModel.timeCount)
            }

            binding.clSnooze.visibility = if (binding.sw.isChecked) View.VISIBLE else View.GONE
            // Marks a plan that was snoozed earlier. The same "delay" state disables the snooze
            // row's handler.
            if (planModel?.state == "delay") {
                binding.tvSnoozed.visibility = View.VISIBLE
            }
            // Builds the recommendation from sourceTime: 0 gives "not needed", 1 gives "every day"
            // and 5 gives the every-n-days text with 5.
            val recommended = conservationModel.sourceTime.let {
                when {
                    it == 0 ->
                        getString(R.string.not_needed)
                    it == 1 ->
                        getString(R.string.every_day)
                    else ->
                        getString(R.string.every_n_days, conservationModel.sourceTime)
                }
            }
            binding.tvRecommend.text = getString(R.string.recommended_is) + " " + recommended
            // highlight key text
            binding.tvRecommend.highlight(
                getString(R.string.recommended_is) + " " + recommended, Triple(
                    recommended, R.color.color_theme, null
                )
            )
        }
    }

    private fun bindObserver() {
        // Any emission closes the sheet, whether or not the update came from this dialog.
        // Observing through viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.updateCareLiveData.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    /**
     * A null time gives an empty string. Otherwise the text is parsed as a zoned date-time, moved
     * to the device zone and formatted as MM/dd/yy.
     */
    private fun showTime(time: String?): String {
        time?.let {
            val dateTime = ZonedDateTime.parse(time)
                .withZoneSameInstant(ZoneId.systemDefault()) // Convert to system default time zone
            return dateTime.format(DateTimeFormatter.ofPattern("MM/dd/yy"))
        }
        return ""
    }

    /**
     * Any positive snooze counts as an edit, because a snooze has no loaded value to compare
     * against.
     */
    private fun hasEdit(): Boolean {
        return oldLast != last || oldNotice != notice || oldFrequencyNum != frequencyNum || snoozeNum > 0
    }

    /**
     * The date and interval are sent only when they changed, otherwise null. The notice argument
     * is always the current switch value, because both branches give the same value. The snooze is
     * sent only when it is positive.
     */
    private fun update() {
        viewModel.updateCare(
            operationType,
            if (oldLast != last) last else null,
            if (oldNotice != notice) notice else oldNotice,
            if (oldFrequencyNum != frequencyNum) frequencyNum else null,
            if (snoozeNum > 0) snoozeNum else null
        )
    }

    /**
     * Uses BaseVBActivity's own provider when the host is one, and otherwise the activity's
     * default factory. Either way the view model is shared with the host activity.
     */
    private fun ComponentActivity.getActivityViewModelProvider(): ViewModelProvider {
        return if (this is BaseVBActivity<*, *>) {
            this.getActivityViewModelProvider(this)
        } else {
            ViewModelProvider(
                this,
                this.defaultViewModelProviderFactory
            )
        }
    }
}
