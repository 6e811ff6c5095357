/*
 * Gives typed access to the views of the fragment_plant_detail_care layout and creates that access
 * either by inflating the layout or by attaching to a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and every bind overload
 * ends in ViewDataBinding.bind. Overloads without a component argument fill in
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

public abstract class FragmentPlantDetailCareBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view whose id is rcv, so it cannot be swapped
     * later.
     */
    @NonNull
    public final RecyclerView rcv;

    protected FragmentPlantDetailCareBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcv = rcv;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters and the caller adds the view itself.
     */
    @NonNull
    public static FragmentPlantDetailCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlantDetailCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlantDetailCareBinding>inflateInternal(inflater, R.layout.fragment_plant_detail_care, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlantDetailCareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the returned root view is detached and has no
     * parent-derived layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentPlantDetailCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlantDetailCareBinding>inflateInternal(inflater, R.layout.fragment_plant_detail_care, null, false, component);
    }

    public static FragmentPlantDetailCareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is sound because ViewDataBinding.bind is asked for this layout's id and returns a
     * binding for it.
     */
    @Deprecated
    public static FragmentPlantDetailCareBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPlantDetailCareBinding)bind(component, view, R.layout.fragment_plant_detail_care);
    }
}
