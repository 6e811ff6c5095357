/*
 * Bottom-sheet dialog that lets the user pick camera or gallery as an image source and passes the
 * choice to an optional listener. The layout is inflated in the constructor, so the close, camera
 * and gallery views exist once the object is built, and the listener can be attached any time
 * before a tap.
 */
package com.sytenia.plant.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytenia.plant.R;

public class AddImageDialog extends BottomSheetDialog {

    private OnAddImgListener onAddImgListener;

    public AddImageDialog(Context context) {
        super(context, R.style.CustomBottomSheetDialogTheme);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_add_image);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // Camera and gallery taps call the listener only when one is set, then close the sheet in
        // every case.
        findViewById(R.id.rl_camera).setOnClickListener(v -> {
            if (onAddImgListener != null) {
                onAddImgListener.onSelectCameraListener();
            }
            dismiss();
        });
        findViewById(R.id.rl_gallery).setOnClickListener(v -> {
            if (onAddImgListener != null) {
                onAddImgListener.onSelectGalleryListener();
            }
            dismiss();
        });
    }

    public void setAddImgListener(OnAddImgListener addImgListener) {
        this.onAddImgListener = addImgListener;
    }

    public interface OnAddImgListener {
        void onSelectCameraListener();

        void onSelectGalleryListener();
    }
}
