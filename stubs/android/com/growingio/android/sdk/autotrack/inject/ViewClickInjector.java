// Stand-in for the GrowingIO autotrack hook, which no registry serves: the stand-in collects no automatic click events, so these do nothing.
package com.growingio.android.sdk.autotrack.inject;

import android.view.View;

public class ViewClickInjector {
    public static void viewOnClick(View.OnClickListener listener, View view) {
    }

    public static void tabLayoutOnTabSelected(Object listener, Object tab) {
    }
}
