/*
 * Holds typed references for the activity_question layout: a header container, the bindings of
 * nine included question, answer, care, start and end layouts, and four text views. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_question. The data binding runtime therefore creates the concrete
 * subclass, which fills these final fields once.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class ActivityQuestionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;

    /**
     * Each layout field holds the binding of an included layout rather than a view, so the views
     * inside that layout are reached through the binding's own fields.
     */
    @NonNull
    public final LayoutAnswer1Binding layoutAnswer1;

    @NonNull
    public final LayoutAnswer2Binding layoutAnswer2;

    @NonNull
    public final LayoutAnswer3Binding layoutAnswer3;

    @NonNull
    public final LayoutMostCareBinding layoutMostCare;

    @NonNull
    public final LayoutQuestion1Binding layoutQuestion1;

    @NonNull
    public final LayoutQuestion2Binding layoutQuestion2;

    @NonNull
    public final LayoutQuestion3Binding layoutQuestion3;

    @NonNull
    public final LayoutQuestionEndBinding layoutQuestionEnd;

    @NonNull
    public final LayoutQuestionStartBinding layoutQuestionStart;

    @NonNull
    public final AppCompatTextView tvBack;

    @NonNull
    public final AppCompatTextView tvContinue;

    @NonNull
    public final AppCompatTextView tvNo;

    @NonNull
    public final AppCompatTextView tvYes;

    /**
     * Only copies the references it is given; _localFieldCount tells the base class how many
     * observed fields to track, which the subclass sets to one per include.
     */
    protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, LayoutAnswer1Binding layoutAnswer1, LayoutAnswer2Binding layoutAnswer2, LayoutAnswer3Binding layoutAnswer3, LayoutMostCareBinding layoutMostCare, LayoutQuestion1Binding layoutQuestion1, LayoutQuestion2Binding layoutQuestion2, LayoutQuestion3Binding layoutQuestion3, LayoutQuestionEndBinding layoutQuestionEnd, LayoutQuestionStartBinding layoutQuestionStart, AppCompatTextView tvBack, AppCompatTextView tvContinue, AppCompatTextView tvNo, AppCompatTextView tvYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.layoutAnswer1 = layoutAnswer1;
        this.layoutAnswer2 = layoutAnswer2;
        this.layoutAnswer3 = layoutAnswer3;
        this.layoutMostCare = layoutMostCare;
        this.layoutQuestion1 = layoutQuestion1;
        this.layoutQuestion2 = layoutQuestion2;
        this.layoutQuestion3 = layoutQuestion3;
        this.layoutQuestionEnd = layoutQuestionEnd;
        this.layoutQuestionStart = layoutQuestionStart;
        this.tvBack = tvBack;
        this.tvContinue = tvContinue;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    /**
     * With attachToRoot true, the root view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component; the overloads without one pass
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, root, attachToRoot, component);
    }

    /**
     * Passes no parent and does not attach, so the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, null, false, component);
    }

    /**
     * Expects a view inflated from activity_question; the two-argument overload casts the result
     * of the base bind to this type.
     */
    public static ActivityQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQuestionBinding)bind(component, view, R.layout.activity_question);
    }
}
