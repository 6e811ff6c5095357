/*
 * Handles the retry dialog's actions: retry reruns compressAndUpload with the activity's
 * isGoBackHome flag, and cancel closes the camera activity.
 */
package com.sytenia.plant.activity

import com.sytenia.plant.dialog.RetryIdentifyDialog

class CameraRetryCompressListener(val activity: CameraActivity) : RetryIdentifyDialog.OnActionListener {

    override fun onRetry() {
        activity.viewModel.compressAndUpload(activity.isGoBackHome)
    }

    override fun onCancel() {
        activity.finish()
    }
}
