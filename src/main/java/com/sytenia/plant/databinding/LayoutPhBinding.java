/*
 * Exposes typed references to the thirty-eight id-bearing views of the layout_ph layout. These are
 * seventeen ConstraintLayouts (clPh, clPh1 to clPh14, clPointer and clPointerContainer), fourteen
 * plain Views vPh1 to vPh14, a Guideline, three image views and three text views. Static inflate
 * and bind factories create or attach the binding through ViewDataBinding, and a subclass fills
 * the protected constructor with views found in the inflated tree. No field is reassigned after
 * construction, so callers read the views directly once a factory returns.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class LayoutPhBinding extends ViewDataBinding {
  /**
   * clPh is the unnumbered container; in LayoutPhBindingImpl it takes slot 5, just before clPh1.
   */
  @NonNull
  public final ConstraintLayout clPh;

  /**
   * Each numbered clPhN pairs with the vPhN of the same N. In LayoutPhBindingImpl, cl_phN takes
   * slot 2N+4 and v_phN takes slot 2N+5, so clPh3 is slot 10 and vPh3 is slot 11.
   */
  @NonNull
  public final ConstraintLayout clPh1;

  @NonNull
  public final ConstraintLayout clPh10;

  @NonNull
  public final ConstraintLayout clPh11;

  @NonNull
  public final ConstraintLayout clPh12;

  @NonNull
  public final ConstraintLayout clPh13;

  @NonNull
  public final ConstraintLayout clPh14;

  @NonNull
  public final ConstraintLayout clPh2;

  @NonNull
  public final ConstraintLayout clPh3;

  @NonNull
  public final ConstraintLayout clPh4;

  @NonNull
  public final ConstraintLayout clPh5;

  @NonNull
  public final ConstraintLayout clPh6;

  @NonNull
  public final ConstraintLayout clPh7;

  @NonNull
  public final ConstraintLayout clPh8;

  @NonNull
  public final ConstraintLayout clPh9;

  /**
   * clPointer (slot 36) and clPointerContainer (slot 34) are separate views, with guideline in
   * slot 35 between them.
   */
  @NonNull
  public final ConstraintLayout clPointer;

  @NonNull
  public final ConstraintLayout clPointerContainer;

  @NonNull
  public final Guideline guideline;

  /**
   * ivArrow comes from slot 37, apart from the soil images in slots 1 and 4.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivSoil;

  @NonNull
  public final AppCompatImageView ivSoilArrow;

  /**
   * tvPh is the last mapped view, slot 38.
   */
  @NonNull
  public final AppCompatTextView tvPh;

  @NonNull
  public final AppCompatTextView tvSoil;

  @NonNull
  public final AppCompatTextView tvSoilInfo;

  /**
   * The vPhN views are plain Views, run from slot 7 for vPh1 to slot 33 for vPh14, and each comes
   * right after its clPhN.
   */
  @NonNull
  public final View vPh1;

  @NonNull
  public final View vPh10;

  @NonNull
  public final View vPh11;

  @NonNull
  public final View vPh12;

  @NonNull
  public final View vPh13;

  @NonNull
  public final View vPh14;

  @NonNull
  public final View vPh2;

  @NonNull
  public final View vPh3;

  @NonNull
  public final View vPh4;

  @NonNull
  public final View vPh5;

  @NonNull
  public final View vPh6;

  @NonNull
  public final View vPh7;

  @NonNull
  public final View vPh8;

  @NonNull
  public final View vPh9;

  /**
   * Parameters follow sorted-name order, so clPh10 to clPh14 sit between clPh1 and clPh2, and
   * vPh10 to vPh14 sit between vPh1 and vPh2. A subclass passing views in numeric order would put
   * them in the wrong fields.
   */
  protected LayoutPhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPh, ConstraintLayout clPh1, ConstraintLayout clPh10,
      ConstraintLayout clPh11, ConstraintLayout clPh12, ConstraintLayout clPh13,
      ConstraintLayout clPh14, ConstraintLayout clPh2, ConstraintLayout clPh3,
      ConstraintLayout clPh4, ConstraintLayout clPh5, ConstraintLayout clPh6,
      ConstraintLayout clPh7, ConstraintLayout clPh8, ConstraintLayout clPh9,
      ConstraintLayout clPointer, ConstraintLayout clPointerContainer, Guideline guideline,
      AppCompatImageView ivArrow, AppCompatImageView ivSoil, AppCompatImageView ivSoilArrow,
      AppCompatTextView tvPh, AppCompatTextView tvSoil, AppCompatTextView tvSoilInfo, View vPh1,
      View vPh10, View vPh11, View vPh12, View vPh13, View vPh14, View vPh2, View vPh3, View vPh4,
      View vPh5, View vPh6, View vPh7, View vPh8, View vPh9) {
    // Reserves _localFieldCount observed slots in the base class; LayoutPhBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPh = clPh;
    this.clPh1 = clPh1;
    this.clPh10 = clPh10;
    this.clPh11 = clPh11;
    this.clPh12 = clPh12;
    this.clPh13 = clPh13;
    this.clPh14 = clPh14;
    this.clPh2 = clPh2;
    this.clPh3 = clPh3;
    this.clPh4 = clPh4;
    this.clPh5 = clPh5;
    this.clPh6 = clPh6;
    this.clPh7 = clPh7;
    this.clPh8 = clPh8;
    this.clPh9 = clPh9;
    this.clPointer = clPointer;
    this.clPointerContainer = clPointerContainer;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.ivSoil = ivSoil;
    this.ivSoilArrow = ivSoilArrow;
    this.tvPh = tvPh;
    this.tvSoil = tvSoil;
    this.tvSoilInfo = tvSoilInfo;
    this.vPh1 = vPh1;
    this.vPh10 = vPh10;
    this.vPh11 = vPh11;
    this.vPh12 = vPh12;
    this.vPh13 = vPh13;
    this.vPh14 = vPh14;
    this.vPh2 = vPh2;
    this.vPh3 = vPh3;
    this.vPh4 = vPh4;
    this.vPh5 = vPh5;
    this.vPh6 = vPh6;
    this.vPh7 = vPh7;
    this.vPh8 = vPh8;
    this.vPh9 = vPh9;
  }

  /**
   * Falls back to the default component, null unless set through
   * DataBindingUtil.setDefaultComponent. The inflated view is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static LayoutPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through inflateInternal with R.layout.layout_ph, which returns the
    // subclass built for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ph, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout params.
   */
  @NonNull
  public static LayoutPhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_ph, null, false, component);
  }

  /**
   * Binds a tree that is already inflated instead of creating one, using the default component.
   */
  public static LayoutPhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a layout_ph tree, so that the binding found
    // is this type.
    return (LayoutPhBinding)bind(component, view, R.layout.layout_ph);
  }
}
