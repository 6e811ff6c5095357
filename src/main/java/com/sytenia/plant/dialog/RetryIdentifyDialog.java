/*
 * Two-button dialog that offers retry or cancel, with an optional title that replaces the layout's
 * default only when it is non-null. Each button calls the matching listener method and then
 * dismisses.
 */
package com.sytenia.plant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.sytenia.plant.R;

public class RetryIdentifyDialog extends Dialog {

    private String title;
    private OnActionListener onActionListener;

    public RetryIdentifyDialog(Context context) {
        super(context, R.style.MyDialog);
        init();
    }

    public RetryIdentifyDialog(Context context, String title) {
        super(context, R.style.MyDialog);
        this.title = title;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_retry_identify);

        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null && this.title != null) {
            tvTitle.setText(this.title);
        }

        // Both handlers call the listener without a null check, so setOnActionListener must run
        // before the dialog is shown; dismiss() here, unlike cancel(), does not fire a Dialog
        // cancel listener.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            onActionListener.onCancel();
            dismiss();
        });

        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            onActionListener.onRetry();
            dismiss();
        });
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public interface OnActionListener {
        void onCancel();

        void onRetry();
    }
}
