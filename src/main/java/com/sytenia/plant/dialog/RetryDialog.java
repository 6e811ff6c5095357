/*
 * Single-button dialog that offers a retry, with an optional custom title; tapping OK calls the
 * listener if one is set and then dismisses.
 */
package com.sytenia.plant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.sytenia.plant.R;

public class RetryDialog extends Dialog {

    private String title;
    private OnActionListener onActionListener;

    /**
     * With this constructor the layout's default title text stays, because init skips setText when
     * title is null.
     */
    public RetryDialog(Context context) {
        super(context, R.style.MyDialog);
        init();
    }

    public RetryDialog(Context context, String title) {
        super(context, R.style.MyDialog);
        this.title = title;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_retry);

        TextView tvTitle = findViewById(R.id.tv_title);
        // Both checks protect the title: the view may not be in the layout, and the one-argument
        // constructor leaves title null.
        if (tvTitle != null && this.title != null) {
            tvTitle.setText(this.title);
        }

        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (onActionListener != null) {
                onActionListener.onRetry();
            }
            dismiss();
        });
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public interface OnActionListener {
        void onRetry();
    }
}
