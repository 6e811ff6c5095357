/*
 * A no-title dialog in the MyDialog style that shows dialog_loading and ignores touches outside
 * it. The showing flag guards both ends: show sets it before adding the fragment, dismiss clears
 * it before removing the fragment, and onDismiss clears it when the dialog closes some other way.
 */
package com.sytenia.plant.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.sytenia.plant.R

/**
 * One instance is shown and dismissed repeatedly by the base classes, so a second show while
 * showing and a dismiss while not showing are ignored.
 */
class LoadingDialogFragment : DialogFragment() {
    private var showing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_loading, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Once the manager has saved its state, a normal show commit would throw, so the call
        // returns and showing stays false.
        if (showing || manager.isStateSaved) return
        showing = true
        super.show(manager, tag)
    }

    override fun dismiss() {
        if (!showing) return
        showing = false
        // Allowing state loss lets the dismiss go through even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        showing = false
        super.onDismiss(dialog)
    }
}
