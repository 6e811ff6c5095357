/*
 * Holds the single tvContent view of fragment_pest_info and offers inflate and bind helpers for
 * that layout. Non-deprecated overloads add DataBindingUtil.getDefaultComponent() and forward to
 * deprecated ones that call into ViewDataBinding with R.layout.fragment_pest_info.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class FragmentPestInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvContent;

    /**
     * tvContent is fixed here, from the view the subclass located, and cannot be reassigned.
     */
    protected FragmentPestInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static FragmentPestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether root receives the inflated tree or only lends its layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPestInfoBinding>inflateInternal(inflater, R.layout.fragment_pest_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPestInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<FragmentPestInfoBinding>inflateInternal(inflater, R.layout.fragment_pest_info, null, false, component);
    }

    public static FragmentPestInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPestInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view already inflated from fragment_pest_info; the cast assumes that
        // layout.
        return (FragmentPestInfoBinding)bind(component, view, R.layout.fragment_pest_info);
    }
}
