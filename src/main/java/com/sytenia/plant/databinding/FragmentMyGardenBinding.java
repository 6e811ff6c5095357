/*
 * Exposes the five views of the fragment_my_garden layout as public final fields. It also offers
 * static ways to get a binding for that layout: inflate it, with or without a parent, or bind a
 * view that was inflated elsewhere. Each non-deprecated overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, which calls
 * into ViewDataBinding with R.layout.fragment_my_garden.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sytenia.plant.R;

public abstract class FragmentMyGardenBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivSetting;

    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The subclass passes views already located in the tree. Because the fields are final, they
     * keep pointing at these views for the binding's whole life.
     */
    protected FragmentMyGardenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView ivAdd, AppCompatImageView ivSetting, RecyclerView rcv, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.ivAdd = ivAdd;
        this.ivSetting = ivSetting;
        this.rcv = rcv;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static FragmentMyGardenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root may be null, in which case attachToRoot has nothing to
        // attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyGardenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyGardenBinding>inflateInternal(inflater, R.layout.fragment_my_garden, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyGardenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyGardenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the returned tree is unattached and gets no parent
        // layout params.
        return ViewDataBinding.<FragmentMyGardenBinding>inflateInternal(inflater, R.layout.fragment_my_garden, null, false, component);
    }

    public static FragmentMyGardenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyGardenBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_my_garden; the cast
        // assumes that layout.
        return (FragmentMyGardenBinding)bind(component, view, R.layout.fragment_my_garden);
    }
}
