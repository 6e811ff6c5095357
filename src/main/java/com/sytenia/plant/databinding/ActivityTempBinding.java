/*
 * Declares typed references to a RecyclerView and a text view in the activity_temp layout, along
 * with static factories that produce them. Each inflate or bind overload without a component
 * argument delegates to its deprecated sibling, passing DataBindingUtil.getDefaultComponent().
 * Those siblings either inflate the layout through inflateInternal or wrap an existing view
 * through bind, and the result is narrowed to ActivityTempBinding. The constructor is reached from
 * a concrete subclass that has already located the views.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class holds all View Bindings.
 */
public abstract class ActivityTempBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcv;
    @NonNull
    public final AppCompatTextView tvSubscribe;

    /**
     * _localFieldCount goes to ViewDataBinding. The two views are kept as final references, so
     * they stay fixed for the life of the binding.
     */
    protected ActivityTempBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rcv, AppCompatTextView tvSubscribe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcv = rcv;
        this.tvSubscribe = tvSubscribe;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are forwarded unchanged, together with the layout ID
        // activity_temp.
        return androidx.databinding.ViewDataBinding.<ActivityTempBinding>inflateInternal(inflater, com.sytenia.plant.R.layout.activity_temp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with a null parent and attachToRoot false, so the caller must add
        // the returned root view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ActivityTempBinding>inflateInternal(inflater, com.sytenia.plant.R.layout.activity_temp, null, false, bindingComponent);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static ActivityTempBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static ActivityTempBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is bound as an activity_temp layout, and the base method's result is cast to
        // this type.
        return (ActivityTempBinding)bind(bindingComponent, view, com.sytenia.plant.R.layout.activity_temp);
    }
}
