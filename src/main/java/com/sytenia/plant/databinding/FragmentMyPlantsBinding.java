/*
 * Gives typed access to the rlHeader, tl and vp views of fragment_my_plants, along with the static
 * inflate and bind entry points for that layout. The plain overloads take
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_my_plants.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sytenia.plant.R;

public abstract class FragmentMyPlantsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final TabLayout tl;

    @NonNull
    public final ViewPager2 vp;

    /**
     * The fields are set once here from views the subclass found, and are final afterwards.
     */
    protected FragmentMyPlantsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlHeader, TabLayout tl, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlHeader = rlHeader;
        this.tl = tl;
        this.vp = vp;
    }

    @NonNull
    public static FragmentMyPlantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false only uses root for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyPlantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyPlantsBinding>inflateInternal(inflater, R.layout.fragment_my_plants, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyPlantsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyPlantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the tree is not attached.
        return ViewDataBinding.<FragmentMyPlantsBinding>inflateInternal(inflater, R.layout.fragment_my_plants, null, false, component);
    }

    public static FragmentMyPlantsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyPlantsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated fragment_my_plants view; the cast relies on that layout.
        return (FragmentMyPlantsBinding)bind(component, view, R.layout.fragment_my_plants);
    }
}
