/*
 * Shows a bottom sheet where the user picks a day count and saves it through a caller-supplied
 * listener, with no switch or off choice. The factory stores the title and starting value in the
 * arguments and sets the listener field directly. onViewCreated writes the title, sets the
 * starting value, keeps the day label in step with the picker and wires the buttons; save hands
 * the picker's current value to the listener and then closes.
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

class FrequencyConfigDialog2 : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(title: String, value: Int, actionListener: ActionListener): FrequencyConfigDialog2 {
            val args = Bundle().apply {
                putString("title", title)
                putInt("value", value)
            }
            val fragment = FrequencyConfigDialog2()
            fragment.arguments = args
            fragment.setActionListener(actionListener)
            return fragment
        }
    }

    private var actionListener: ActionListener? = null

    private lateinit var binding: DialogFrequencyConfigBinding

    /**
     * Stays 1 when the fragment has no arguments.
     */
    private var value: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, the sheet has lost its listener, so it closes rather than drop the choice.
        if (actionListener == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            // The container exists once the dialog is showing; if the lookup returns null the
            // default background is kept, and the cast is needed because the lambda gets a
            // DialogInterface.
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
            binding.tvTitle.text = it.getString("title")
            value = it.getInt("value")
        }

        binding.numberPicker.setSelectedTypeface("a", Typeface.BOLD)
        // Set before the starting value so user scrolling updates the label: a value of 1 shows
        // the singular day string, 2 or more shows days.
        binding.numberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            if (newVal == 1) {
                binding.tvDays.text = getString(R.string.day)
            } else {
                binding.tvDays.text = getString(R.string.days)
            }
        }

        binding.numberPicker.value = value
        // Reads the picker back after assignment so the label also fits a start value the
        // assignment did not report through the listener.
        if (binding.numberPicker.value == 1) {
            binding.tvDays.text = getString(R.string.day)
        } else {
            binding.tvDays.text = getString(R.string.days)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvSave.setOnClickListener {
            // With a null listener nothing is reported, yet the sheet still closes.
            actionListener?.onSetCount(binding.numberPicker.value)

            dismiss()
        }
    }

    fun setActionListener(actionListener: ActionListener?) {
        this.actionListener = actionListener
    }

    /**
     * Single callback receiving the picker's value at the moment save is tapped.
     */
    interface ActionListener {

        fun onSetCount(count: Int)

    }

}
