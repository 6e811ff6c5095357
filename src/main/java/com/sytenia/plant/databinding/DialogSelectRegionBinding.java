/*
 * Holds final references to the three views of the dialog_select_region layout: the root
 * ConstraintLayout, a LinearLayout named indexLayout and a RecyclerView. It provides factories to
 * inflate that layout or bind to an existing instance of it. Every public factory supplies
 * DataBindingUtil's default component and delegates to a deprecated overload, which passes
 * R.layout.dialog_select_region to ViewDataBinding.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.plant.R;

public abstract class DialogSelectRegionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final LinearLayout indexLayout;

    @NonNull
    public final RecyclerView rcv;

    /**
     * Each view parameter has a distinct type, so passing them in the wrong order does not
     * compile.
     */
    protected DialogSelectRegionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, LinearLayout indexLayout, RecyclerView rcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.indexLayout = indexLayout;
        this.rcv = rcv;
    }

    @NonNull
    public static DialogSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectRegionBinding>inflateInternal(inflater, R.layout.dialog_select_region, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent LayoutParams are created for the layout's top view.
     */
    @NonNull
    public static DialogSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectRegionBinding>inflateInternal(inflater, R.layout.dialog_select_region, null, false, component);
    }

    /**
     * The view must come from dialog_select_region for the cast of the helper's result to this
     * type to hold.
     */
    public static DialogSelectRegionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectRegionBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSelectRegionBinding)bind(component, view, R.layout.dialog_select_region);
    }
}
