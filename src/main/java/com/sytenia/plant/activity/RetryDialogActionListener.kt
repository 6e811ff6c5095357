/*
 * Connects the retry dialog's buttons back to the diagnosis screen. Retry calls
 * plantTreatmentHisChat on the viewModel again. Cancel opens HomeActivity only when isGoBackHome
 * is true and otherwise does nothing.
 */
package com.sytenia.plant.activity

import com.sytenia.plant.dialog.RetryIdentifyDialog

// 处理重试对话框的点击事件
class RetryDialogActionListener(private val activity: DiagnoseDetailActivity) : RetryIdentifyDialog.OnActionListener {
        override fun onCancel() {
            if (activity.isGoBackHome) {
                HomeActivity.start(activity)
            }
        }

        override fun onRetry() {
            activity.viewModel.plantTreatmentHisChat()
        }
    }
