/*
 * Gives typed access to the views of the activity_subscription4 layout: the header, a close icon,
 * two RecyclerViews and a set of text views. The static inflate methods build the view tree from
 * that layout, and the bind methods attach to a tree that already exists. In both cases a subclass
 * finds the views and passes them to the protected constructor. The constructor stores them in
 * final fields that stay fixed for the life of the binding.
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

public abstract class ActivitySubscription4Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvFree;

  @NonNull
  public final AppCompatTextView tvBestCare;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvGoogleTerms;

  @NonNull
  public final AppCompatTextView tvLocalSpecies;

  @NonNull
  public final AppCompatTextView tvMillion;

  @NonNull
  public final AppCompatTextView tvPersonalCare;

  @NonNull
  public final AppCompatTextView tvPlantRecognitions;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final AppCompatTextView tvUnlimited;

  @NonNull
  public final AppCompatTextView tvUnlimitedAccess;

  /**
   * Takes the views by position, so callers must pass them in exactly this order, which is
   * alphabetical by field name. Ten neighbouring parameters share the AppCompatTextView type, so
   * swapping two still compiles but wires each field to the wrong view.
   */
  protected ActivitySubscription4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, AppCompatImageView ivClose, RecyclerView rcv, RecyclerView rcvFree,
      AppCompatTextView tvBestCare, AppCompatTextView tvContinue, AppCompatTextView tvGoogleTerms,
      AppCompatTextView tvLocalSpecies, AppCompatTextView tvMillion, AppCompatTextView tvPersonalCare,
      AppCompatTextView tvPlantRecognitions, AppCompatTextView tvRestore, AppCompatTextView tvUnlimited,
      AppCompatTextView tvUnlimitedAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.rcv = rcv;
    this.rcvFree = rcvFree;
    this.tvBestCare = tvBestCare;
    this.tvContinue = tvContinue;
    this.tvGoogleTerms = tvGoogleTerms;
    this.tvLocalSpecies = tvLocalSpecies;
    this.tvMillion = tvMillion;
    this.tvPersonalCare = tvPersonalCare;
    this.tvPlantRecognitions = tvPlantRecognitions;
    this.tvRestore = tvRestore;
    this.tvUnlimited = tvUnlimited;
    this.tvUnlimitedAccess = tvUnlimitedAccess;
  }

  @NonNull
  public static ActivitySubscription4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever component was registered through DataBindingUtil.setDefaultComponent,
    // which may be null, and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscription4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new tree is added to root, and with
    // a null root the top view's layout parameters are not resolved against a parent.
    return ViewDataBinding.<ActivitySubscription4Binding>inflateInternal(inflater, R.layout.activity_subscription4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscription4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscription4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must place
    // it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySubscription4Binding>inflateInternal(inflater, R.layout.activity_subscription4, null, false, component);
  }

  public static ActivitySubscription4Binding bind(@NonNull View view) {
    // Uses the same default-component choice as the inflate overloads, but for a view that is
    // already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscription4Binding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for this layout id over the given view, and the
    // cast narrows its general ViewDataBinding result to this type.
    return (ActivitySubscription4Binding)bind(component, view, R.layout.activity_subscription4);
  }
}
