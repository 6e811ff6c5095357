/*
 * Holds final references to four views of the activity_schedule layout: a header, a back icon, a
 * TabLayout and a ViewPager2. Callers reach these views through the fields instead of looking them
 * up. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads wrap a tree that is already inflated. The overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sytenia.plant.R;

public abstract class ActivityScheduleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final TabLayout tl;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Called only by subclasses, which locate and cast the views first; _localFieldCount tells the
     * parent how many observable fields to track.
     */
    protected ActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView ivBack, TabLayout tl, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.ivBack = ivBack;
        this.tl = tl;
        this.vp = vp;
    }

    /**
     * With attachToRoot false the parent still supplies layout parameters, but the tree is not
     * added to it.
     */
    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, null, false, component);
    }

    /**
     * Binds to a view tree already inflated from activity_schedule; the binding found for that
     * layout id is cast to this type.
     */
    public static ActivityScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityScheduleBinding)bind(component, view, R.layout.activity_schedule);
    }
}
