/*
 * Shows a bottom sheet where the user picks a day count on a number picker and saves it through a
 * caller-supplied listener. One factory passes a title and starting value in the arguments; the
 * other also passes a subtitle and an edit flag that reveals a switch, so save reports either a
 * count or an off choice. The listener is held only in a field set by the factory, while
 * onViewCreated reads the arguments and wires the controls.
 */
package com.sytenia.plant.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sytenia.plant.R
import com.sytenia.plant.databinding.DialogFrequencyConfigBinding

class FrequencyConfigDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Builds the plain variant: isEdit is never put, so it reads back as false and the switch
         * row stays hidden.
         */
        fun newInstance(title: String, value: Int, actionListener: ActionListener): FrequencyConfigDialog {
            val args = Bundle().apply {
                putString("title", title)
                putInt("value", value)
            }
            val fragment = FrequencyConfigDialog()
            fragment.arguments = args
            fragment.setActionListener(actionListener)
            return fragment
        }

        /**
         * Builds the edit variant, which shows the switch row and subtitle and lets save call
         * onOff.
         */
        fun newInstance(title: String, subTitle: String, value: Int, actionListener: ActionListener): FrequencyConfigDialog {
            val args = Bundle().apply {
                putString("title", title)
                putString("subTitle", subTitle)
                putInt("value", value)
                putBoolean("isEdit", true)
            }
            val fragment = FrequencyConfigDialog()
            fragment.arguments = args
            fragment.setActionListener(actionListener)
            return fragment
        }
    }

    private var actionListener: ActionListener? = null

    /**
     * Assigned in onCreateView, so it must not be touched before that point.
     */
    private lateinit var binding: DialogFrequencyConfigBinding

    private var isEdit: Boolean = false

    private var subTitle: String? = null
    private var title: String? = null
    private var value: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, the sheet has lost its listener, so it closes rather than drop the choice.
        if (actionListener == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up once the dialog is showing; the lambda receives a
        // DialogInterface, hence the cast, and if no view is found the default background stays.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(R.drawable.rect_ffffff_tr32)
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFrequencyConfigBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 获取传过来的数据
        arguments?.let {
            title = it.getString("title")
            subTitle = it.getString("subTitle")
            // A missing key reads as false and a missing subTitle as null; with no arguments at
            // all every field keeps its default, including value 1.
            isEdit = it.getBoolean("isEdit")
            value = it.getInt("value")
        }

        binding.tvTitle.text = title
        if (isEdit) {
            binding.clSwitch.visibility = View.VISIBLE
            binding.tvSetFrequency.visibility = View.VISIBLE
            binding.tvSubTitle.text = subTitle
        }

        binding.numberPicker.setSelectedTypeface("a", Typeface.BOLD)
        // Registered before the starting value is assigned, so user changes keep the label in
        // step: 1 gives the singular day string, anything else, such as 3, gives days.
        binding.numberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            if (newVal == 1) {
                binding.tvDays.text = getString(R.string.day)
            } else {
                binding.tvDays.text = getString(R.string.days)
            }
        }

        binding.numberPicker.value = value
        // Sets the label directly, reading the picker back so the text matches the value it holds
        // even if the assignment does not fire the listener.
        if (binding.numberPicker.value == 1) {
            binding.tvDays.text = getString(R.string.day)
        } else {
            binding.tvDays.text = getString(R.string.days)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvSave.setOnClickListener {
            // In edit mode a checked switch saves the picked count and an unchecked one reports
            // off, while the plain variant always saves the count; with no listener the call is
            // skipped but the sheet still closes.
            if (isEdit) {
                if (binding.sw.isChecked) {
                    actionListener?.onSetCount(binding.numberPicker.value)
                } else {
                    actionListener?.onOff()
                }
            } else {
                actionListener?.onSetCount(binding.numberPicker.value)
            }

            dismiss()
        }
    }

    fun setActionListener(actionListener: ActionListener?) {
        this.actionListener = actionListener
    }

    interface ActionListener {

        fun onOff()

        fun onSetCount(count: Int)

    }

}
