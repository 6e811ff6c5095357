/*
 * Holds typed, non-null references to twenty-five views of the fragment_more layout, plus static
 * factories that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_more, and every bind overload ends in
 * ViewDataBinding.bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor, and each is stored once in a final field that the caller reads directly.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.plant.R;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExpert;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clSubscriptionGuide;

  @NonNull
  public final ConstraintLayout clTryPremium;

  /**
   * The CardView is the androidx cardview widget, not a layout or text view like its neighbours.
   */
  @NonNull
  public final CardView cvAskExpert;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivAskExpert;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final LinearLayout llDiagnose;

  @NonNull
  public final LinearLayout llLightMeter;

  @NonNull
  public final LinearLayout llRepot;

  @NonNull
  public final LinearLayout llWaterCalculator;

  /**
   * The only RecyclerView in this layout. The binding holds the view but sets no adapter.
   */
  @NonNull
  public final RecyclerView rcvArticles;

  @NonNull
  public final AppCompatTextView tvAskPlantExpert;

  @NonNull
  public final AppCompatTextView tvCareArticles;

  @NonNull
  public final AppCompatTextView tvCareTitle;

  @NonNull
  public final AppCompatTextView tvDiagnose;

  @NonNull
  public final AppCompatTextView tvExpert;

  @NonNull
  public final AppCompatTextView tvGetProfessionalCare;

  @NonNull
  public final AppCompatTextView tvLightMeter;

  @NonNull
  public final AppCompatTextView tvRepot;

  @NonNull
  public final AppCompatTextView tvTapClaim;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTryPremium;

  @NonNull
  public final AppCompatTextView tvWaterCalculator;

  /**
   * A subclass must pass the views in exactly this order, because they are stored by position.
   * Many arguments share a type, such as the twelve AppCompatTextView parameters at the end, so a
   * swap compiles and runs without any error. The first three values go to ViewDataBinding
   * unchanged.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clExpert, ConstraintLayout clHeader, ConstraintLayout clSubscriptionGuide,
      ConstraintLayout clTryPremium, CardView cvAskExpert, AppCompatImageView iv,
      AppCompatImageView ivAskExpert, AppCompatImageView ivSetting, LinearLayout llDiagnose,
      LinearLayout llLightMeter, LinearLayout llRepot, LinearLayout llWaterCalculator,
      RecyclerView rcvArticles, AppCompatTextView tvAskPlantExpert, AppCompatTextView tvCareArticles,
      AppCompatTextView tvCareTitle, AppCompatTextView tvDiagnose, AppCompatTextView tvExpert,
      AppCompatTextView tvGetProfessionalCare, AppCompatTextView tvLightMeter,
      AppCompatTextView tvRepot, AppCompatTextView tvTapClaim, AppCompatTextView tvTitle,
      AppCompatTextView tvTryPremium, AppCompatTextView tvWaterCalculator) {
    // Must run before the field assignments, so the base class holds the root view and component
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clExpert = clExpert;
    this.clHeader = clHeader;
    this.clSubscriptionGuide = clSubscriptionGuide;
    this.clTryPremium = clTryPremium;
    this.cvAskExpert = cvAskExpert;
    this.iv = iv;
    this.ivAskExpert = ivAskExpert;
    this.ivSetting = ivSetting;
    this.llDiagnose = llDiagnose;
    this.llLightMeter = llLightMeter;
    this.llRepot = llRepot;
    this.llWaterCalculator = llWaterCalculator;
    this.rcvArticles = rcvArticles;
    this.tvAskPlantExpert = tvAskPlantExpert;
    this.tvCareArticles = tvCareArticles;
    this.tvCareTitle = tvCareTitle;
    this.tvDiagnose = tvDiagnose;
    this.tvExpert = tvExpert;
    this.tvGetProfessionalCare = tvGetProfessionalCare;
    this.tvLightMeter = tvLightMeter;
    this.tvRepot = tvRepot;
    this.tvTapClaim = tvTapClaim;
    this.tvTitle = tvTitle;
    this.tvTryPremium = tvTryPremium;
    this.tvWaterCalculator = tvWaterCalculator;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If root is null, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_more and returns the binding for it. When attachToRoot is true
    // and root is non-null, the inflated view is added to root before returning.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the delegate passes a null parent and false. Adding getRoot() to
    // a hierarchy is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equal to the three-argument form with a null root and false, plus an explicit component.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_more. Only the default component is added here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from R.layout.fragment_more, because the binding is
    // chosen by that layout id.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
