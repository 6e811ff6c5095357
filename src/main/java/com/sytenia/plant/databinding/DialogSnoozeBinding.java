/*
 * Declares the four view fields of the dialog_snooze layout and the static entry points that
 * create a binding for it, either by inflating R.layout.dialog_snooze or by attaching to a view
 * that is already inflated. Each non-deprecated overload fills in
 * DataBindingUtil.getDefaultComponent() and hands off to a deprecated one, which does the work
 * through ViewDataBinding.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shawnlin.numberpicker.NumberPicker;
import com.sytenia.plant.R;

public abstract class DialogSnoozeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final NumberPicker numberPicker;

    @NonNull
    public final AppCompatTextView tvDays;

    @NonNull
    public final AppCompatTextView tvSave;

    /**
     * Called by the concrete subclass with views it has already pulled from the tree. The fields
     * are final, so they stay fixed for the binding's lifetime.
     */
    protected DialogSnoozeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, NumberPicker numberPicker, AppCompatTextView tvDays, AppCompatTextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.numberPicker = numberPicker;
        this.tvDays = tvDays;
        this.tvSave = tvSave;
    }

    @NonNull
    public static DialogSnoozeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSnoozeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSnoozeBinding>inflateInternal(inflater, R.layout.dialog_snooze, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSnoozeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSnoozeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned tree is attached nowhere.
        return ViewDataBinding.<DialogSnoozeBinding>inflateInternal(inflater, R.layout.dialog_snooze, null, false, component);
    }

    public static DialogSnoozeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSnoozeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view; the cast assumes the view was inflated from
        // dialog_snooze.
        return (DialogSnoozeBinding)bind(component, view, R.layout.dialog_snooze);
    }
}
