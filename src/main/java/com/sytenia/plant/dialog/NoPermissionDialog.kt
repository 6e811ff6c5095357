/*
 * Shows a permission prompt whose title is picked by a numeric type, with optional body text, and
 * runs the caller's callback before closing when the access button is tapped.
 */
package com.sytenia.plant.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.sytenia.plant.R

class NoPermissionDialog(
    context: Context, private val type: Int, private val content: String? = null, private val confirmCallback: () -> Unit
) : Dialog(context, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_no_permission)

        // Types 1, 2 and 3 pick the camera, gallery and notification titles; any other value, such
        // as 0 or 4, gets the location title.
        findViewById<TextView>(R.id.tv_title).text = when (type) {
            1 -> context.getString(R.string.allow_camera)
            2 -> context.getString(R.string.allow_gallery)
            3 -> context.getString(R.string.allow_notifications)
            else -> context.getString(R.string.allow_location)
        }
        // When content is null the layout's own body text stays.
        if (content != null) {
            findViewById<TextView>(R.id.tv_content).text = content
        }
        findViewById<TextView>(R.id.tv_access).setOnClickListener {
            // The callback runs before dismiss, so it still runs while the dialog is showing.
            confirmCallback.invoke()
            dismiss()
        }
    }
}
