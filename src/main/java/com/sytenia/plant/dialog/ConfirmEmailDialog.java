/*
 * Dialog that shows an email address and asks the user to confirm that it is theirs; only the
 * confirm tap reaches the listener.
 */
package com.sytenia.plant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.sytenia.plant.R;

public class ConfirmEmailDialog extends Dialog {

    private String email;
    private OnConfirmListener onConfirmListener;

    public ConfirmEmailDialog(Context context, String email) {
        super(context, R.style.MyDialog);
        // Assigned before init runs, because init copies it into the text view.
        this.email = email;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_confirm_email);
        TextView tvEmail = findViewById(R.id.tv_email);
        tvEmail.setText(email);

        // Confirm calls the listener if one is set and then dismisses; the cancel and close views
        // use cancel(), which also fires any cancel listener registered on the Dialog.
        findViewById(R.id.tv_is_my_email).setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
            dismiss();
        });

        findViewById(R.id.tv_cancel).setOnClickListener(v -> cancel());
        findViewById(R.id.iv_close).setOnClickListener(v -> cancel());
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
