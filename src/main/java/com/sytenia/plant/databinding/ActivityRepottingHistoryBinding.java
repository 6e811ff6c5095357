/*
 * Holds typed references for the activity_repotting_history layout: a header container, a back
 * image, a RecyclerView, a SmartRefreshLayout, and delete and select-all text views. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_repotting_history. The concrete subclass that the runtime creates fills
 * these final fields once.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sytenia.plant.R;

public abstract class ActivityRepottingHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView rcv;

    /**
     * Its type comes from the SmartRefresh library rather than AndroidX, so that library must be
     * on the classpath for this class to load.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final AppCompatTextView tvDelete;

    @NonNull
    public final AppCompatTextView tvSelectAll;

    /**
     * Only copies the references it is given; _localFieldCount tells the base class how many
     * observed fields to track.
     */
    protected ActivityRepottingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView ivBack, RecyclerView rcv, SmartRefreshLayout smartRefreshLayout, AppCompatTextView tvDelete, AppCompatTextView tvSelectAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.ivBack = ivBack;
        this.rcv = rcv;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvDelete = tvDelete;
        this.tvSelectAll = tvSelectAll;
    }

    /**
     * With attachToRoot true, the root view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityRepottingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component; the overloads without one pass
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ActivityRepottingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRepottingHistoryBinding>inflateInternal(inflater, R.layout.activity_repotting_history, root, attachToRoot, component);
    }

    /**
     * Passes no parent and does not attach, so the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityRepottingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRepottingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRepottingHistoryBinding>inflateInternal(inflater, R.layout.activity_repotting_history, null, false, component);
    }

    /**
     * Expects a view inflated from activity_repotting_history; the two-argument overload casts the
     * result of the base bind to this type.
     */
    public static ActivityRepottingHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRepottingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRepottingHistoryBinding)bind(component, view, R.layout.activity_repotting_history);
    }
}
