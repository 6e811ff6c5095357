/*
 * Shows the snap tips layout in a dialog styled MyDialog; its "got it" button logs a close event
 * and dismisses it. The content is set during construction, so the dialog can be shown right away.
 */
package com.sytenia.plant.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.sytenia.plant.R
import com.sytenia.plant.util.FirebaseEventLogger

class SnapTipsDialog(context: Context): Dialog(context, R.style.MyDialog) {

    init {
        init()
    }

    private fun init() {
        setContentView(R.layout.dialog_snap_tips)
        findViewById<View>(R.id.tv_got_it).setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            FirebaseEventLogger.logEvent("tuto_photo_tips_close_click")
            dismiss()
        }
    }

}
