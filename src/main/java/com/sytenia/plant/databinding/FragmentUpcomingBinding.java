/*
 * Exposes the rcvUpcoming list of the fragment_upcoming layout and static ways to obtain that
 * binding. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_upcoming id. Each bind overload ends in ViewDataBinding.bind. Where no component is
 * passed, DataBindingUtil.getDefaultComponent() is used.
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

public abstract class FragmentUpcomingBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view with id rcv_upcoming.
     */
    @NonNull
    public final RecyclerView rcvUpcoming;

    protected FragmentUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvUpcoming) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvUpcoming = rcvUpcoming;
    }

    /**
     * Uses the default component; whether root receives the inflated view depends on attachToRoot.
     */
    @NonNull
    public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpcomingBinding>inflateInternal(inflater, R.layout.fragment_upcoming, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, so the caller is responsible for adding the view and its
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentUpcomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpcomingBinding>inflateInternal(inflater, R.layout.fragment_upcoming, null, false, component);
    }

    public static FragmentUpcomingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The returned base binding is cast to this type, which holds because the fragment_upcoming
     * layout id is requested.
     */
    @Deprecated
    public static FragmentUpcomingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUpcomingBinding)bind(component, view, R.layout.fragment_upcoming);
    }
}
