/*
 * Shows a bottom sheet where the user picks a number of days and reports it through
 * ActionListener.onSnooze when the save text is tapped. A caller builds the sheet with
 * newInstance, which puts the optional maximum and starting value in the arguments bundle and
 * attaches the listener directly to the instance. onViewCreated reads those arguments back into
 * maxValue and value, sets up the picker, and keeps the day label and save text in step with the
 * picked number.
 */
package com.sytenia.plant.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sytenia.plant.R
import com.sytenia.plant.databinding.DialogSnoozeBinding

class SnoozeDialog : BottomSheetDialogFragment() {
    interface ActionListener {
        fun onSnooze(days: Int)
    }

    private lateinit var binding: DialogSnoozeBinding
    /**
     * Picker upper bound; stays 30 unless the arguments carry a maxValue key, as the one-argument
     * newInstance never does.
     */
    private var maxValue: Int = 30
    /**
     * Starting picker value; stays 1 unless overridden by the value argument.
     */
    private var value: Int = 1

    /**
     * Held only on the instance and never put in the arguments, so it is null after the system
     * recreates the fragment.
     */
    private var actionListener: ActionListener? = null

    fun setActionListener(actionListener: ActionListener?) {
        this.actionListener = actionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, the sheet has lost its listener, so it closes rather than drop the choice.
        if (actionListener == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container is looked up only once the dialog is shown, and its background is
        // swapped then.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = (dialogInterface as BottomSheetDialog)
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(R.drawable.rect_ffffff_tr32)
        }
        return dialog
    }

    companion object {
        /**
         * Leaves the bundle empty, so the sheet opens with the field defaults: a range up to 30,
         * starting at 1.
         */
        fun newInstance(actionListener: ActionListener): SnoozeDialog {
            val args = Bundle()
            val fragment = SnoozeDialog()
            fragment.arguments = args
            fragment.setActionListener(actionListener)

            return fragment
        }

        fun newInstance(maxValue: Int, value: Int, actionListener: ActionListener): SnoozeDialog {
            val args = Bundle()
            // These keys must match the ones read back in onViewCreated.
            args.putInt("maxValue", maxValue)
            args.putInt("value", value)

            val fragment = SnoozeDialog()
            fragment.arguments = args
            fragment.setActionListener(actionListener)

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSnoozeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt's second parameter keeps the current field value when a key is absent.
        arguments?.run {
            maxValue = getInt("maxValue", maxValue)
            value = getInt("value", value)
        }

        with(binding) {
            numberPicker.maxValue = maxValue
            numberPicker.setSelectedTypeface("a", 1)
            // Uses the singular label for exactly 1 and the plural otherwise; for example, moving
            // to 3 shows the plural label and a save text built from "3 days".
            numberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
                if (newVal == 1) {
                    tvDays.text = getString(R.string.day)
                    tvSave.text = getString(R.string.remind_again_in, "1 day")
                } else {
                    tvDays.text = getString(R.string.days)
                    tvSave.text = getString(R.string.remind_again_in, "${newVal} days")
                }
            }

            // The label for the starting value is set directly here rather than left to the change
            // listener.
            numberPicker.value = value
            if (numberPicker.value == 1)
                tvDays.text = getString(R.string.day)
            else
                tvDays.text = getString(R.string.days)

            ivClose.setOnClickListener {
                dismiss()
            }

            tvSave.setOnClickListener {
                // Reads the picker when the save text is tapped, so the reported count is whatever
                // is selected at that moment.
                actionListener?.onSnooze(numberPicker.value)
                dismiss()
            }

            // Save text for the starting value, built from the value field with the same singular
            // and plural rule as the listener.
            tvSave.text = getString(R.string.remind_again_in, if (value == 1) "1 day" else "${value} days")
        }
    }
}
