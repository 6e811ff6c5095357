/*
 * Confirmation dialog for deleting a plant, with a title supplied by the caller; OK calls the
 * delete listener and then dismisses, while cancel closes the dialog without notifying it.
 */
package com.sytenia.plant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.sytenia.plant.R;

public class DeletePlantDialog extends Dialog {

    private OnDeleteListener onDeleteListener;
    private String title;

    public DeletePlantDialog(Context context, String title) {
        super(context, R.style.MyDialog);
        // Stored before init, which copies it into the title view.
        this.title = title;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_delete_plant);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(this.title);

        findViewById(R.id.tv_cancel).setOnClickListener(v -> cancel());
        findViewById(R.id.tv_ok).setOnClickListener(v -> confirm());
    }

    /**
     * The listener is called without a null check, so setOnDeleteListener has to run before the
     * dialog is shown.
     */
    private void confirm() {
        onDeleteListener.onDelete();
        dismiss();
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
