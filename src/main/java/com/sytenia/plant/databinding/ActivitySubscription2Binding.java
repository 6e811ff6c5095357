/*
 * Holds typed references to the views of the activity_subscription2 layout and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated. The
 * inflate and bind overloads that take no component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass R.layout.activity_subscription2 to
 * ViewDataBinding, so the layout id, not the caller, decides which XML is used.
 * ActivitySubscription2BindingImpl fills every field once through the protected constructor, and
 * since the fields are final, callers only read them after inflation.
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
 * Abstract so that only a subclass that knows where each view sits in the inflated tree can supply
 * the views. The 46 view fields are six ConstraintLayout sections, twelve image views, one
 * RecyclerView and 27 text views.
 */
public abstract class ActivitySubscription2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDiagnostics;

    @NonNull
    public final ConstraintLayout clExpert;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clIndentification;

    @NonNull
    public final ConstraintLayout clRepotting;

    @NonNull
    public final ConstraintLayout clSupport;

    /**
     * Typed as AppCompatTextView, not as an image view, despite its iv prefix; code that casts it
     * to ImageView gets a ClassCastException at runtime.
     */
    @NonNull
    public final AppCompatTextView ivClose;

    @NonNull
    public final AppCompatImageView ivDiagnosticsWeekly;

    @NonNull
    public final AppCompatImageView ivDiagnosticsYearly;

    @NonNull
    public final AppCompatImageView ivExpertWeekly;

    @NonNull
    public final AppCompatImageView ivExpertYearly;

    @NonNull
    public final AppCompatImageView ivIndentificationWeekly;

    @NonNull
    public final AppCompatImageView ivIndentificationYearly;

    @NonNull
    public final AppCompatImageView ivRepottingWeekly;

    @NonNull
    public final AppCompatImageView ivRepottingYearly;

    @NonNull
    public final AppCompatImageView ivSupportWeekly;

    @NonNull
    public final AppCompatImageView ivSupportYearly;

    @NonNull
    public final AppCompatImageView ivWheatLeft;

    @NonNull
    public final AppCompatImageView ivWheatRight;

    /**
     * The only RecyclerView in this layout; nothing in these bindings sets an adapter or layout
     * manager on it, so the code that uses this binding has to attach them.
     */
    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final AppCompatTextView tvContinue;

    @NonNull
    public final AppCompatTextView tvFeatures;

    @NonNull
    public final AppCompatTextView tvFeatures1;

    @NonNull
    public final AppCompatTextView tvFeatures2;

    @NonNull
    public final AppCompatTextView tvFeatures3;

    @NonNull
    public final AppCompatTextView tvFeatures4;

    @NonNull
    public final AppCompatTextView tvFeatures5;

    @NonNull
    public final AppCompatTextView tvFree;

    @NonNull
    public final AppCompatTextView tvFree1;

    @NonNull
    public final AppCompatTextView tvFree2;

    @NonNull
    public final AppCompatTextView tvFree3;

    @NonNull
    public final AppCompatTextView tvFree4;

    @NonNull
    public final AppCompatTextView tvFree5;

    @NonNull
    public final AppCompatTextView tvMillion;

    @NonNull
    public final AppCompatTextView tvPlantKitPremium;

    @NonNull
    public final AppCompatTextView tvPlantRecognitions;

    @NonNull
    public final AppCompatTextView tvPrivacyPolicy;

    @NonNull
    public final AppCompatTextView tvRestore;

    @NonNull
    public final AppCompatTextView tvSubscriptionTerms;

    @NonNull
    public final AppCompatTextView tvTermsOfUse;

    @NonNull
    public final AppCompatTextView tvWeeklyYearly;

    @NonNull
    public final AppCompatTextView tvWeeklyYearly1;

    @NonNull
    public final AppCompatTextView tvWeeklyYearly2;

    @NonNull
    public final AppCompatTextView tvWeeklyYearly3;

    @NonNull
    public final AppCompatTextView tvWeeklyYearly4;

    @NonNull
    public final AppCompatTextView tvWeeklyYearly5;

    /**
     * Stores each view exactly as handed over, with no lookup or null check. The arguments are
     * positional and 27 of them share the AppCompatTextView type, so the subclass must pass them
     * in exactly this order. If two same-typed arguments are swapped, the code still compiles, but
     * the wrong view ends up in a field. _localFieldCount tells ViewDataBinding how many
     * observable fields this binding tracks.
     */
    protected ActivitySubscription2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clDiagnostics, ConstraintLayout clExpert, ConstraintLayout clHeader,
            ConstraintLayout clIndentification, ConstraintLayout clRepotting, ConstraintLayout clSupport,
            AppCompatTextView ivClose, AppCompatImageView ivDiagnosticsWeekly, AppCompatImageView ivDiagnosticsYearly,
            AppCompatImageView ivExpertWeekly, AppCompatImageView ivExpertYearly,
            AppCompatImageView ivIndentificationWeekly, AppCompatImageView ivIndentificationYearly,
            AppCompatImageView ivRepottingWeekly, AppCompatImageView ivRepottingYearly,
            AppCompatImageView ivSupportWeekly, AppCompatImageView ivSupportYearly, AppCompatImageView ivWheatLeft,
            AppCompatImageView ivWheatRight, RecyclerView rcv, AppCompatTextView tvContinue,
            AppCompatTextView tvFeatures, AppCompatTextView tvFeatures1, AppCompatTextView tvFeatures2,
            AppCompatTextView tvFeatures3, AppCompatTextView tvFeatures4, AppCompatTextView tvFeatures5,
            AppCompatTextView tvFree, AppCompatTextView tvFree1, AppCompatTextView tvFree2, AppCompatTextView tvFree3,
            AppCompatTextView tvFree4, AppCompatTextView tvFree5, AppCompatTextView tvMillion,
            AppCompatTextView tvPlantKitPremium, AppCompatTextView tvPlantRecognitions,
            AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvRestore, AppCompatTextView tvSubscriptionTerms,
            AppCompatTextView tvTermsOfUse, AppCompatTextView tvWeeklyYearly, AppCompatTextView tvWeeklyYearly1,
            AppCompatTextView tvWeeklyYearly2, AppCompatTextView tvWeeklyYearly3, AppCompatTextView tvWeeklyYearly4,
            AppCompatTextView tvWeeklyYearly5) {
        // Hands the component, the root view and the observable-field count to ViewDataBinding
        // before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDiagnostics = clDiagnostics;
        this.clExpert = clExpert;
        this.clHeader = clHeader;
        this.clIndentification = clIndentification;
        this.clRepotting = clRepotting;
        this.clSupport = clSupport;
        this.ivClose = ivClose;
        this.ivDiagnosticsWeekly = ivDiagnosticsWeekly;
        this.ivDiagnosticsYearly = ivDiagnosticsYearly;
        this.ivExpertWeekly = ivExpertWeekly;
        this.ivExpertYearly = ivExpertYearly;
        this.ivIndentificationWeekly = ivIndentificationWeekly;
        this.ivIndentificationYearly = ivIndentificationYearly;
        this.ivRepottingWeekly = ivRepottingWeekly;
        this.ivRepottingYearly = ivRepottingYearly;
        this.ivSupportWeekly = ivSupportWeekly;
        this.ivSupportYearly = ivSupportYearly;
        this.ivWheatLeft = ivWheatLeft;
        this.ivWheatRight = ivWheatRight;
        this.rcv = rcv;
        this.tvContinue = tvContinue;
        this.tvFeatures = tvFeatures;
        this.tvFeatures1 = tvFeatures1;
        this.tvFeatures2 = tvFeatures2;
        this.tvFeatures3 = tvFeatures3;
        this.tvFeatures4 = tvFeatures4;
        this.tvFeatures5 = tvFeatures5;
        this.tvFree = tvFree;
        this.tvFree1 = tvFree1;
        this.tvFree2 = tvFree2;
        this.tvFree3 = tvFree3;
        this.tvFree4 = tvFree4;
        this.tvFree5 = tvFree5;
        this.tvMillion = tvMillion;
        this.tvPlantKitPremium = tvPlantKitPremium;
        this.tvPlantRecognitions = tvPlantRecognitions;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRestore = tvRestore;
        this.tvSubscriptionTerms = tvSubscriptionTerms;
        this.tvTermsOfUse = tvTermsOfUse;
        this.tvWeeklyYearly = tvWeeklyYearly;
        this.tvWeeklyYearly1 = tvWeeklyYearly1;
        this.tvWeeklyYearly2 = tvWeeklyYearly2;
        this.tvWeeklyYearly3 = tvWeeklyYearly3;
        this.tvWeeklyYearly4 = tvWeeklyYearly4;
        this.tvWeeklyYearly5 = tvWeeklyYearly5;
    }

    /**
     * attachToRoot works as in LayoutInflater.inflate: when true, the new tree is added to root.
     * The component comes from DataBindingUtil's default, which is null unless one was set.
     */
    @NonNull
    public static ActivitySubscription2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here, so the returned binding always wraps a fresh tree inflated
     * from activity_subscription2.
     */
    @Deprecated
    @NonNull
    public static ActivitySubscription2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubscription2Binding>inflateInternal(inflater, R.layout.activity_subscription2,
                root, attachToRoot, component);
    }

    /**
     * For callers with no parent view; it still goes through the default component.
     */
    @NonNull
    public static ActivitySubscription2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubscription2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so no parent layout params are applied and the caller
        // must add the returned root to a hierarchy itself.
        return ViewDataBinding.<ActivitySubscription2Binding>inflateInternal(inflater, R.layout.activity_subscription2,
                null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated from activity_subscription2 instead of inflating
     * a second copy; view should be the root of that layout.
     */
    public static ActivitySubscription2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubscription2Binding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the cast narrows it; the layout id
        // tells the library which binding type to build for this view.
        return (ActivitySubscription2Binding)bind(component, view, R.layout.activity_subscription2);
    }
}
