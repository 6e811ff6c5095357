/*
 * Informational dialog about repotting with a single button that dismisses it; it has no listener
 * and sends nothing back to the caller.
 */
package com.sytenia.plant.dialog;

import android.app.Dialog;
import android.content.Context;

import com.sytenia.plant.R;

public class RepotTipsDialog extends Dialog {
    public RepotTipsDialog(Context context) {
        super(context, R.style.MyDialog);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_repot_tips);
        findViewById(R.id.tv_got_it).setOnClickListener(v -> dismiss());
    }
}
