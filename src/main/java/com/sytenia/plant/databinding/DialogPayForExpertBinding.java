/*
 * Holds final references to eight views of the dialog_pay_for_expert layout: two ConstraintLayout
 * containers, a close image and five text views. It also exposes factories that inflate that
 * layout or bind a view already inflated from it. Each public factory adds DataBindingUtil's
 * default component and delegates to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_pay_for_expert.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class DialogPayForExpertBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clInApp;

    @NonNull
    public final ConstraintLayout clSubscription;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatTextView tvBuyPrice;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvExpertNow;

    @NonNull
    public final AppCompatTextView tvGetSubscription;

    @NonNull
    public final AppCompatTextView tvSubscribePrice;

    /**
     * Parameters are in alphabetical order by field name, from clInApp to tvSubscribePrice. Five
     * AppCompatTextView parameters sit in a row, so a swapped argument compiles and silently binds
     * the wrong view.
     */
    protected DialogPayForExpertBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clInApp, ConstraintLayout clSubscription, AppCompatImageView ivClose, AppCompatTextView tvBuyPrice, AppCompatTextView tvContent, AppCompatTextView tvExpertNow, AppCompatTextView tvGetSubscription, AppCompatTextView tvSubscribePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInApp = clInApp;
        this.clSubscription = clSubscription;
        this.ivClose = ivClose;
        this.tvBuyPrice = tvBuyPrice;
        this.tvContent = tvContent;
        this.tvExpertNow = tvExpertNow;
        this.tvGetSubscription = tvGetSubscription;
        this.tvSubscribePrice = tvSubscribePrice;
    }

    /**
     * Inflates into root using the default component; with root null and attachToRoot false it
     * behaves like the one-argument form.
     */
    @NonNull
    public static DialogPayForExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPayForExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPayForExpertBinding>inflateInternal(inflater, R.layout.dialog_pay_for_expert, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPayForExpertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPayForExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPayForExpertBinding>inflateInternal(inflater, R.layout.dialog_pay_for_expert, null, false, component);
    }

    /**
     * Binds an existing view instead of inflating one; the view must have been inflated from
     * dialog_pay_for_expert for the cast to hold.
     */
    public static DialogPayForExpertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPayForExpertBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPayForExpertBinding)bind(component, view, R.layout.dialog_pay_for_expert);
    }
}
