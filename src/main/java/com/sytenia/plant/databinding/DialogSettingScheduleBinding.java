/*
 * Holds final references to thirteen views of the dialog_setting_schedule layout: four
 * ConstraintLayout sections, a close image, a SwitchCompat and seven text views. It gives static
 * factories to inflate that layout or bind an existing view inflated from it. Public overloads
 * look up DataBindingUtil's default component and delegate to deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_setting_schedule.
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

import com.sytenia.plant.R;

public abstract class DialogSettingScheduleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clFrequency;

    @NonNull
    public final ConstraintLayout clLast;

    @NonNull
    public final ConstraintLayout clSnooze;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * This is the AppCompat SwitchCompat, so its checked state is read with isChecked() as on any
     * CompoundButton.
     */
    @NonNull
    public final SwitchCompat sw;

    @NonNull
    public final AppCompatTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvFrequencyNum;

    @NonNull
    public final AppCompatTextView tvRecommend;

    @NonNull
    public final AppCompatTextView tvSnoozeNum;

    @NonNull
    public final AppCompatTextView tvSnoozed;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Thirteen view parameters come in field-name order. The four ConstraintLayout parameters sit
     * together, as do the seven AppCompatTextView ones, so a subclass that swaps two of them still
     * compiles but binds the wrong views.
     */
    protected DialogSettingScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, ConstraintLayout clFrequency, ConstraintLayout clLast, ConstraintLayout clSnooze, AppCompatImageView ivClose, SwitchCompat sw, AppCompatTextView tvConfirm, AppCompatTextView tvDate, AppCompatTextView tvFrequencyNum, AppCompatTextView tvRecommend, AppCompatTextView tvSnoozeNum, AppCompatTextView tvSnoozed, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.clFrequency = clFrequency;
        this.clLast = clLast;
        this.clSnooze = clSnooze;
        this.ivClose = ivClose;
        this.sw = sw;
        this.tvConfirm = tvConfirm;
        this.tvDate = tvDate;
        this.tvFrequencyNum = tvFrequencyNum;
        this.tvRecommend = tvRecommend;
        this.tvSnoozeNum = tvSnoozeNum;
        this.tvSnoozed = tvSnoozed;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates into root with the default component. Passing attachToRoot false keeps the new view
     * detached while root still supplies its LayoutParams.
     */
    @NonNull
    public static DialogSettingScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSettingScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSettingScheduleBinding>inflateInternal(inflater, R.layout.dialog_setting_schedule, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSettingScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSettingScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSettingScheduleBinding>inflateInternal(inflater, R.layout.dialog_setting_schedule, null, false, component);
    }

    /**
     * Binds rather than inflates; the view must come from dialog_setting_schedule for the cast to
     * hold.
     */
    public static DialogSettingScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSettingScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSettingScheduleBinding)bind(component, view, R.layout.dialog_setting_schedule);
    }
}
