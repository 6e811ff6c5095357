// Stand-in for the GrowingIO autotrack hook, which no registry serves: the stand-in collects no automatic page events, so these do nothing.
package com.growingio.android.sdk.autotrack.inject;

import androidx.fragment.app.Fragment;

public class FragmentInjector {
    public static void androidxFragmentOnResume(Fragment fragment) {
    }

    public static void androidxFragmentOnHiddenChanged(Fragment fragment, boolean hidden) {
    }

    public static void androidxFragmentSetUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
    }

    public static void androidxFragmentOnDestroyView(Fragment fragment) {
    }
}
