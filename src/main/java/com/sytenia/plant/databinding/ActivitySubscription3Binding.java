/*
 * Holds typed references to the 17 named views of the activity_subscription3 layout and offers
 * static factories that inflate that layout or attach to a view tree that already exists. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.activity_subscription3 to ViewDataBinding.
 * ActivitySubscription3BindingImpl fills each final field once through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.plant.R;

/**
 * The views are one header ConstraintLayout, one RecyclerView, 14 text views and ivClose. Unlike
 * ivClose in the subscription2 binding, this ivClose is an AppCompatImageView.
 */
public abstract class ActivitySubscription3Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final AppCompatTextView tvBestCare;

    @NonNull
    public final AppCompatTextView tvContinue;

    @NonNull
    public final AppCompatTextView tvLocalSpecies;

    @NonNull
    public final AppCompatTextView tvMillion;

    @NonNull
    public final AppCompatTextView tvNoPayment;

    @NonNull
    public final AppCompatTextView tvPersonalCare;

    @NonNull
    public final AppCompatTextView tvPlantRecognitions;

    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;

    @NonNull
    public final AppCompatTextView tvRemind;

    @NonNull
    public final AppCompatTextView tvRestore;

    @NonNull
    public final AppCompatTextView tvSubscriptionTerms;

    @NonNull
    public final AppCompatTextView tvTermsOfUse;

    @NonNull
    public final AppCompatTextView tvUnlimited;

    @NonNull
    public final AppCompatTextView tvUnlimitedAccess;

    /**
     * The arguments are positional and 14 share the AppCompatTextView type, so the subclass must
     * keep this order; if two text views are swapped, the code still compiles but binds the wrong
     * view.
     */
    protected ActivitySubscription3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clHeader, AppCompatImageView ivClose, RecyclerView rcv, AppCompatTextView tvBestCare,
            AppCompatTextView tvContinue, AppCompatTextView tvLocalSpecies, AppCompatTextView tvMillion,
            AppCompatTextView tvNoPayment, AppCompatTextView tvPersonalCare, AppCompatTextView tvPlantRecognitions,
            AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvRemind, AppCompatTextView tvRestore,
            AppCompatTextView tvSubscriptionTerms, AppCompatTextView tvTermsOfUse, AppCompatTextView tvUnlimited,
            AppCompatTextView tvUnlimitedAccess) {
        // Hands the component, root and observable-field count to ViewDataBinding before any field
        // here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.ivClose = ivClose;
        this.rcv = rcv;
        this.tvBestCare = tvBestCare;
        this.tvContinue = tvContinue;
        this.tvLocalSpecies = tvLocalSpecies;
        this.tvMillion = tvMillion;
        this.tvNoPayment = tvNoPayment;
        this.tvPersonalCare = tvPersonalCare;
        this.tvPlantRecognitions = tvPlantRecognitions;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRemind = tvRemind;
        this.tvRestore = tvRestore;
        this.tvSubscriptionTerms = tvSubscriptionTerms;
        this.tvTermsOfUse = tvTermsOfUse;
        this.tvUnlimited = tvUnlimited;
        this.tvUnlimitedAccess = tvUnlimitedAccess;
    }

    /**
     * attachToRoot works as in LayoutInflater.inflate; the component is DataBindingUtil's default,
     * which is null unless one was set.
     */
    @NonNull
    public static ActivitySubscription3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubscription3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, so the result always wraps a fresh tree inflated from
        // activity_subscription3.
        return ViewDataBinding.<ActivitySubscription3Binding>inflateInternal(inflater, R.layout.activity_subscription3,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubscription3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubscription3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so no parent layout params apply and the caller must add
        // the returned root to a hierarchy itself.
        return ViewDataBinding.<ActivitySubscription3Binding>inflateInternal(inflater, R.layout.activity_subscription3,
                null, false, component);
    }

    /**
     * Wraps a tree that is already inflated from activity_subscription3 instead of inflating it
     * again; view should be that layout's root.
     */
    public static ActivitySubscription3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubscription3Binding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general ViewDataBinding result; the layout id selects which binding type is
        // built for this view.
        return (ActivitySubscription3Binding)bind(component, view, R.layout.activity_subscription3);
    }
}
