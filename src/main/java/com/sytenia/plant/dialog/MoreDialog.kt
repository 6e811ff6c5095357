/*
 * Shows a bottom sheet of actions for a named item: editing its name, opening its settings or
 * deleting it. The factory puts the name into the arguments for the title and sets the listener
 * field. Each action row calls its matching listener method and then closes the sheet, while the
 * close icon only dismisses.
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
import com.sytenia.plant.databinding.DialogMoreBinding

class MoreDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(name: String, actionListener: ActionListener): MoreDialog {
            val args = Bundle().apply {
                putString("name", name)
            }
            val fragment = MoreDialog()
            fragment.arguments = args
            fragment.setActionListener(actionListener)
            return fragment
        }
    }

    private var actionListener: ActionListener? = null

    private lateinit var binding: DialogMoreBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Applied when shown because the sheet container is found then; a null lookup leaves the
        // default background.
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
        binding = DialogMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 获取传过来的数据
        arguments?.let {
            binding.tvTitle.text = it.getString("name")
        }

        // The listener is called before dismiss; if it is null the action is skipped and the sheet
        // just closes.
        binding.rlEditName.setOnClickListener {
            actionListener?.onEditName()
            dismiss()
        }
        binding.rlPlantSetting.setOnClickListener {
            actionListener?.onSetting()
            dismiss()
        }
        binding.rlDelete.setOnClickListener {
            actionListener?.onDelete()
            dismiss()
        }

        // Closes without any callback, so the caller hears nothing when the user backs out.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    fun setActionListener(actionListener: ActionListener?) {
        this.actionListener = actionListener
    }

    /**
     * Implemented by the caller; each method matches one action row and fires once per tap.
     */
    interface ActionListener {

        fun onEditName()

        fun onSetting()

        fun onDelete()

    }

}
