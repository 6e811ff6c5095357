/*
 * Holds typed, final references to the views of the dialog_frequency_config layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate and bind overload ends in a ViewDataBinding helper that is given
 * R.layout.dialog_frequency_config, and the subclass that helper returns passes the found views
 * into the protected constructor. The overloads without a component only look up DataBindingUtil's
 * default component and forward to the deprecated ones.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shawnlin.numberpicker.NumberPicker;
import com.sytenia.plant.R;

public abstract class DialogFrequencyConfigBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSwitch;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * The type is the NumberPicker from the com.shawnlin.numberpicker library, not
     * android.widget.NumberPicker, so its methods follow that library.
     */
    @NonNull
    public final NumberPicker numberPicker;

    @NonNull
    public final SwitchCompat sw;

    @NonNull
    public final AppCompatTextView tvDays;

    @NonNull
    public final AppCompatTextView tvSave;

    @NonNull
    public final AppCompatTextView tvSetFrequency;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Parameters follow the field names in alphabetical order, not their position in the layout. A
     * subclass must pass each view in exactly this order: five AppCompatTextView parameters sit
     * side by side, so a swap still compiles and binds the wrong view.
     */
    protected DialogFrequencyConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSwitch, AppCompatImageView ivClose, NumberPicker numberPicker, SwitchCompat sw, AppCompatTextView tvDays, AppCompatTextView tvSave, AppCompatTextView tvSetFrequency, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSwitch = clSwitch;
        this.ivClose = ivClose;
        this.numberPicker = numberPicker;
        this.sw = sw;
        this.tvDays = tvDays;
        this.tvSave = tvSave;
        this.tvSetFrequency = tvSetFrequency;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogFrequencyConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when root is null no parent
     * LayoutParams are created for the layout's top view.
     */
    @NonNull
    @Deprecated
    public static DialogFrequencyConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFrequencyConfigBinding>inflateInternal(inflater, R.layout.dialog_frequency_config, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFrequencyConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with no parent, so the returned root is never attached and
     * the caller must add getRoot() to a container itself.
     */
    @NonNull
    @Deprecated
    public static DialogFrequencyConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFrequencyConfigBinding>inflateInternal(inflater, R.layout.dialog_frequency_config, null, false, component);
    }

    public static DialogFrequencyConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFrequencyConfigBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFrequencyConfigBinding)bind(component, view, R.layout.dialog_frequency_config);
    }
}
