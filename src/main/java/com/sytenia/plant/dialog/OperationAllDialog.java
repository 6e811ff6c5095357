/*
 * Confirmation dialog for applying one operation to every plant, titled according to the operation
 * type passed in. OK calls the listener and then dismisses; cancel closes without notifying it.
 */
package com.sytenia.plant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.sytenia.plant.R;

public class OperationAllDialog extends Dialog {

    private OnOperationAllListener onOperationAllListener;
    private String operationType;

    public OperationAllDialog(Context context, String operationType) {
        super(context, R.style.MyDialog);
        this.operationType = operationType;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_operation_all);
        TextView tvTitle = findViewById(R.id.tv_title);
        // Only "water" and "fertilizer" select a title string. Putting the literal first means a
        // null type is handled, and any other value keeps the layout's own title text.
        if ("water".equals(this.operationType)) {
            tvTitle.setText(getContext().getString(R.string.confirm_water_all));
        } else if ("fertilizer".equals(this.operationType)) {
            tvTitle.setText(getContext().getString(R.string.confirm_Fertilizer_all));
        }

        findViewById(R.id.tv_cancel).setOnClickListener(v -> cancel());
        findViewById(R.id.tv_ok).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        // Needs setOperationAllListener to have been called before OK is tapped.
        onOperationAllListener.onOperation();
        dismiss();
    }

    public void setOperationAllListener(OnOperationAllListener onOperationAllListener) {
        this.onOperationAllListener = onOperationAllListener;
    }

    public interface OnOperationAllListener {
        void onOperation();
    }
}
