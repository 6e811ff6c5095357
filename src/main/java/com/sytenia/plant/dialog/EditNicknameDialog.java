/*
 * Dialog that collects a new nickname and passes it to a listener once it is non-blank. The input
 * view is looked up once in init and read again on each OK tap; cancel closes without notifying.
 */
package com.sytenia.plant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.sytenia.plant.R;

public class EditNicknameDialog extends Dialog {

    private AppCompatEditText et;
    private OnChangeNicknameListener onChangeNicknameListener;

    public EditNicknameDialog(Context context) {
        super(context, R.style.MyDialog);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_edit_nickname);
        et = findViewById(R.id.et_input);

        findViewById(R.id.tv_cancel).setOnClickListener(v -> cancel());
        findViewById(R.id.tv_ok).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        // Trimming comes first, so input such as "   " becomes "" and is rejected below, while "
        // Fern " is passed on as "Fern".
        String nickname = et.getText().toString().trim();
        // On blank input a toast is shown and the method returns early, leaving the dialog open
        // for another try.
        if (TextUtils.isEmpty(nickname)) {
            Toast.makeText(getContext(), "Nickname can not be blank", Toast.LENGTH_SHORT).show();
            return;
        }
        // Called without a null check, so the listener must be set before OK is tapped.
        onChangeNicknameListener.onChange(nickname);
        dismiss();
    }

    public void setOnChangeNicknameListener(OnChangeNicknameListener onChangeNicknameListener) {
        this.onChangeNicknameListener = onChangeNicknameListener;
    }

    public interface OnChangeNicknameListener {
        void onChange(String nickname);
    }
}
