/*
 * Gives typed access to the rcvToday list of the fragment_today layout through static factories.
 * Inflating goes through ViewDataBinding.inflateInternal with the fragment_today id. Attaching to
 * an existing view goes through ViewDataBinding.bind. Forms without a component argument pass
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

public abstract class FragmentTodayBinding extends ViewDataBinding {
    /**
     * The list found under id rcv_today; it is final and supplied by the subclass constructor.
     */
    @NonNull
    public final RecyclerView rcvToday;

    protected FragmentTodayBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvToday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvToday = rcvToday;
    }

    /**
     * Delegates with the default component; attachToRoot true places the result inside root, false
     * uses root only for layout parameters.
     */
    @NonNull
    public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and no attaching mean the caller gets a standalone view tree to place itself.
     */
    @NonNull
    @Deprecated
    public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, null, false, component);
    }

    public static FragmentTodayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Safe to cast since ViewDataBinding.bind receives the fragment_today layout id and builds its
     * binding.
     */
    @Deprecated
    public static FragmentTodayBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTodayBinding)bind(component, view, R.layout.fragment_today);
    }
}
