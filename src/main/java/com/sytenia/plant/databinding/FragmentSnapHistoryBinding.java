/*
 * Provides typed access to the header, back button and list of the fragment_snap_history layout,
 * plus static factories that produce it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads wrap an already
 * inflated view through ViewDataBinding.bind. Overloads that omit a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.plant.R;

public abstract class FragmentSnapHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;

    /**
     * The AppCompat image view found under id iv_back; it is final and set only by the
     * constructor.
     */
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final RecyclerView rcv;

    /**
     * The subclass must supply the three views in exactly this order: header, back icon, list.
     */
    protected FragmentSnapHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView ivBack, RecyclerView rcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.ivBack = ivBack;
        this.rcv = rcv;
    }

    /**
     * Passes the default component; attachToRoot chooses between adding the view to root and using
     * root only for layout parameters.
     */
    @NonNull
    public static FragmentSnapHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSnapHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSnapHistoryBinding>inflateInternal(inflater, R.layout.fragment_snap_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSnapHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated without a parent, so the returned root has no container layout parameters until it
     * is added somewhere.
     */
    @NonNull
    @Deprecated
    public static FragmentSnapHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSnapHistoryBinding>inflateInternal(inflater, R.layout.fragment_snap_history, null, false, component);
    }

    public static FragmentSnapHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is valid because ViewDataBinding.bind is given the fragment_snap_history layout id.
     */
    @Deprecated
    public static FragmentSnapHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSnapHistoryBinding)bind(component, view, R.layout.fragment_snap_history);
    }
}
