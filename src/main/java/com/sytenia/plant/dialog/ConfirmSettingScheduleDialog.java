/*
 * Two-button dialog asking whether to save schedule settings: OK routes to onSave and cancel to
 * onCancel, and each then dismisses. setOnSaveListener must be called before either button is
 * tapped, because both handlers call the listener without a null check.
 */
package com.sytenia.plant.dialog;

import android.app.Dialog;
import android.content.Context;

import com.sytenia.plant.R;

public class ConfirmSettingScheduleDialog extends Dialog {

    private OnLeaveListener onLeaveListener;

    public ConfirmSettingScheduleDialog(Context context) {
        super(context, R.style.MyDialog);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_confirm_setting_schedule);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> close());
        findViewById(R.id.tv_ok).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        onLeaveListener.onSave();
        dismiss();
    }

    private void close() {
        onLeaveListener.onCancel();
        dismiss();
    }

    public void setOnSaveListener(OnLeaveListener listener) {
        this.onLeaveListener = listener;
    }

    public interface OnLeaveListener {
        void onSave();
        void onCancel();
    }
}
