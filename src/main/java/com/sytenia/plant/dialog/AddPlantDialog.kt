/*
 * The listener set beforehand with setSelectPictureModelListener receives the user's choice, and
 * then the sheet dismisses itself. The close icon dismisses the sheet without any callback. The
 * listener lives only in a field, so a sheet recreated by the system has none, and tapping an
 * option then just closes it.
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
import com.sytenia.plant.databinding.DialogAddPlantBinding

/**
 * Bottom sheet offering to add a plant by identifying it with the camera or by searching for it.
 */
class AddPlantDialog : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): AddPlantDialog = AddPlantDialog().apply { arguments = Bundle() }
    }

    private var listener: OnAddPlantListener? = null

    private lateinit var binding: DialogAddPlantBinding

    fun setSelectPictureModelListener(listener: OnAddPlantListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The design_bottom_sheet container is looked up once the dialog shows and has its
        // content. If the lookup returns null, the default background stays.
        dialog.setOnShowListener {
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(R.drawable.rect_ffffff_tr32)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        binding = DialogAddPlantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rlIdentify.setOnClickListener {
            // The callback runs before dismiss, so the host reacts while the sheet is still
            // attached.
            listener?.onCameraSelected()
            dismiss()
        }
        binding.rlSearch.setOnClickListener {
            listener?.onSearchSelected()
            dismiss()
        }
    }

    interface OnAddPlantListener {
        fun onCameraSelected()

        fun onSearchSelected()
    }
}
