/*
 * Declares typed references for the dialog_diagnose_question layout, along with static factories
 * that create or attach the binding. The references are a container ConstraintLayout, back and
 * close images, confirm and skip texts, and two further bindings, typed LayoutDiagnoseQ1Binding
 * and LayoutDiagnoseQ2Binding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those inflate through
 * inflateInternal or wrap an existing view through bind, then cast the result to
 * DialogDiagnoseQuestionBinding. The constructor receives every reference from a concrete subclass
 * and stores each one once.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all View Bindings.
 */
public abstract class DialogDiagnoseQuestionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivClose;
    /**
     * This holds a binding object rather than a view, so its own fields are reached through it.
     */
    @NonNull
    public final LayoutDiagnoseQ1Binding layoutDiagnoseQ1;
    @NonNull
    public final LayoutDiagnoseQ2Binding layoutDiagnoseQ2;
    @NonNull
    public final AppCompatTextView tvConfirm;
    @NonNull
    public final AppCompatTextView tvSkip;

    /**
     * Parameter order is clContainer, ivBack, ivClose, layoutDiagnoseQ1, layoutDiagnoseQ2,
     * tvConfirm, tvSkip. A subclass must pass its located views and nested bindings in exactly
     * this order, because several parameters share a type and a swap would still compile.
     */
    protected DialogDiagnoseQuestionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clContainer, AppCompatImageView ivBack,
        AppCompatImageView ivClose, LayoutDiagnoseQ1Binding layoutDiagnoseQ1,
        LayoutDiagnoseQ2Binding layoutDiagnoseQ2, AppCompatTextView tvConfirm,
        AppCompatTextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.layoutDiagnoseQ1 = layoutDiagnoseQ1;
        this.layoutDiagnoseQ2 = layoutDiagnoseQ2;
        this.tvConfirm = tvConfirm;
        this.tvSkip = tvSkip;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static DialogDiagnoseQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component and leaves the parent and attach choice to the
        // caller.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static DialogDiagnoseQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are forwarded unchanged, and the layout ID is always
        // dialog_diagnose_question.
        return androidx.databinding.ViewDataBinding.<DialogDiagnoseQuestionBinding>inflateInternal(inflater, com.sytenia.plant.R.layout.dialog_diagnose_question, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static DialogDiagnoseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static DialogDiagnoseQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflation uses a null parent and attachToRoot false, so the returned root is not
        // attached anywhere.
        return androidx.databinding.ViewDataBinding.<DialogDiagnoseQuestionBinding>inflateInternal(inflater, com.sytenia.plant.R.layout.dialog_diagnose_question, null, false, bindingComponent);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static DialogDiagnoseQuestionBinding bind(@NonNull View view) {
        // The default component is supplied before binding an existing view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static DialogDiagnoseQuestionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is bound as a dialog_diagnose_question layout, and the base result is narrowed
        // to this type.
        return (DialogDiagnoseQuestionBinding)bind(bindingComponent, view, com.sytenia.plant.R.layout.dialog_diagnose_question);
    }
}
