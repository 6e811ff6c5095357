/*
 * Holds typed, non-null references to seventeen views of the fragment_diagnose layout, plus static
 * factories that create the binding or attach it to an existing view. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_diagnose, and every bind overload ends
 * in ViewDataBinding.bind with that same layout id. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The concrete subclass FragmentDiagnoseBindingImpl
 * supplies the views through the protected constructor, which stores each one once in a final
 * field.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.plant.R;

public abstract class FragmentDiagnoseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDiagnose;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final AppCompatImageView ivDiagnoseTop;

  @NonNull
  public final LinearLayout llStartDiagnose;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final RecyclerView rcvProblem;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final AppCompatTextView tvDiagnoseSickPlant;

  @NonNull
  public final AppCompatTextView tvHelpRecover;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvHistoryMore;

  @NonNull
  public final AppCompatTextView tvProblem;

  @NonNull
  public final AppCompatTextView tvProblemMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewTopBg;

  /**
   * A subclass must pass the views in exactly this parameter order, because each one is assigned
   * to the field of the same position and nothing checks the types beyond the signature. The first
   * three values go unchanged to ViewDataBinding, where _localFieldCount is the number of
   * observable local fields the binding watches.
   */
  protected FragmentDiagnoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clDiagnose, ConstraintLayout clHeader,
      ConstraintLayout clHistory, AppCompatImageView ivDiagnoseTop, LinearLayout llStartDiagnose,
      RecyclerView rcvHistory, RecyclerView rcvProblem, ScrollView sv,
      AppCompatTextView tvDiagnoseSickPlant, AppCompatTextView tvHelpRecover,
      AppCompatTextView tvHistory, AppCompatTextView tvHistoryMore, AppCompatTextView tvProblem,
      AppCompatTextView tvProblemMore, AppCompatTextView tvTitle, View viewTopBg) {
    // The super call must come first, so the fields below are set only after ViewDataBinding has
    // recorded the root view and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clDiagnose = clDiagnose;
    this.clHeader = clHeader;
    this.clHistory = clHistory;
    this.ivDiagnoseTop = ivDiagnoseTop;
    this.llStartDiagnose = llStartDiagnose;
    this.rcvHistory = rcvHistory;
    this.rcvProblem = rcvProblem;
    this.sv = sv;
    this.tvDiagnoseSickPlant = tvDiagnoseSickPlant;
    this.tvHelpRecover = tvHelpRecover;
    this.tvHistory = tvHistory;
    this.tvHistoryMore = tvHistoryMore;
    this.tvProblem = tvProblem;
    this.tvProblemMore = tvProblemMore;
    this.tvTitle = tvTitle;
    this.viewTopBg = viewTopBg;
  }

  @NonNull
  public static FragmentDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When root is null there is no parent to attach to, so
    // attachToRoot has no effect and the layout's root element gets no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type parameter fixes the result type. When attachToRoot is true and root is non-null,
    // the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<FragmentDiagnoseBinding>inflateInternal(inflater, R.layout.fragment_diagnose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiagnoseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree, because the delegate passes a null parent and attachToRoot false.
    // The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiagnoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiagnoseBinding>inflateInternal(inflater, R.layout.fragment_diagnose, null, false, component);
  }

  public static FragmentDiagnoseBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_diagnose. It only adds the default
    // component to the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiagnoseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.fragment_diagnose, since the
    // lookup is keyed by that layout id.
    return (FragmentDiagnoseBinding)bind(component, view, R.layout.fragment_diagnose);
  }
}
