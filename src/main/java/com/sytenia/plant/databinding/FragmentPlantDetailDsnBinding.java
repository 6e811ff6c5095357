/*
 * Exposes the rcv list of the fragment_plant_detail_dsn layout and offers static ways to obtain
 * that binding. Inflating routes through ViewDataBinding.inflateInternal with this layout's id.
 * Binding an existing view routes through ViewDataBinding.bind. Variants lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.plant.R;

public abstract class FragmentPlantDetailDsnBinding extends ViewDataBinding {
    /**
     * Never reassigned; the subclass constructor passes the view found under id rcv.
     */
    @NonNull
    public final RecyclerView rcv;

    protected FragmentPlantDetailDsnBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcv = rcv;
    }

    /**
     * Forwards to the four-argument form with the default component; attachToRoot decides whether
     * root receives the inflated view or only lends its layout parameters.
     */
    @NonNull
    public static FragmentPlantDetailDsnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlantDetailDsnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlantDetailDsnBinding>inflateInternal(inflater, R.layout.fragment_plant_detail_dsn, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlantDetailDsnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    @Deprecated
    public static FragmentPlantDetailDsnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlantDetailDsnBinding>inflateInternal(inflater, R.layout.fragment_plant_detail_dsn, null, false, component);
    }

    public static FragmentPlantDetailDsnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind returns the base type; the cast matches because the layout id given is
     * this layout's.
     */
    @Deprecated
    public static FragmentPlantDetailDsnBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPlantDetailDsnBinding)bind(component, view, R.layout.fragment_plant_detail_dsn);
    }
}
