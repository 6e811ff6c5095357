// Stand-in for the GrowingIO autotrack hook, which no registry serves: the stand-in collects no automatic window events, so these do nothing.
package com.growingio.android.sdk.autotrack.inject;

import android.app.Dialog;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class WindowShowInjector {
    public static void toastShow(Toast toast) {
    }

    public static void dialogShow(Dialog dialog) {
    }

    public static void dialogFragmentShow(DialogFragment dialogFragment, FragmentManager manager, String tag) {
    }
}
