/*
 * Handles the retry dialog's actions: retry reruns prepareDisease on the view model, and cancel
 * closes the camera activity.
 */
package com.sytenia.plant.activity

import com.sytenia.plant.dialog.RetryIdentifyDialog

class CameraRetryPrepareListener(val activity: CameraActivity) : RetryIdentifyDialog.OnActionListener {

    override fun onRetry() {
        activity.viewModel.prepareDisease()
    }

    override fun onCancel() {
        activity.finish()
    }
}
