/*
 * Gives typed access to the layout_identify_loading view tree: a CardView, three image views, two
 * ConstraintLayouts, two RelativeLayouts, a LinearLayout, three LottieAnimationView instances, a
 * text view and a plain View. The concrete subclass hands each view to the constructor, which
 * keeps it in a public final field so callers can show, hide or animate it directly. Inflate
 * overloads without a component argument use DataBindingUtil's default component and forward to
 * the versions that call ViewDataBinding.inflateInternal with R.layout.layout_identify_loading.
 * bind attaches to a view that is already inflated from that layout.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sytenia.plant.R;

public abstract class LayoutIdentifyLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clSecond;

  @NonNull
  public final CardView cv;

  @NonNull
  public final AppCompatImageView ivChecked1;

  @NonNull
  public final AppCompatImageView ivChecked2;

  @NonNull
  public final AppCompatImageView ivPhoto;

  /**
   * lav1, lav2 and lav3 are LottieAnimationView references, so callers start, stop or change
   * animations through these fields.
   */
  @NonNull
  public final LottieAnimationView lav1;

  @NonNull
  public final LottieAnimationView lav2;

  @NonNull
  public final LottieAnimationView lav3;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final RelativeLayout rlScanningBottom;

  @NonNull
  public final RelativeLayout rlScanningTop;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * Declared as plain View, so only View methods such as visibility and click listeners are
   * reachable without a cast.
   */
  @NonNull
  public final View viewLoadingClickCover;

  /**
   * The fourteen views arrive in alphabetical field-name order, which does not match the slot
   * order in the subclass's id table, so each slot must be passed to the parameter with the
   * matching name and type.
   */
  protected LayoutIdentifyLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFirst, ConstraintLayout clSecond, CardView cv,
      AppCompatImageView ivChecked1, AppCompatImageView ivChecked2, AppCompatImageView ivPhoto,
      LottieAnimationView lav1, LottieAnimationView lav2, LottieAnimationView lav3,
      LinearLayout llThird, RelativeLayout rlScanningBottom, RelativeLayout rlScanningTop,
      AppCompatTextView tv2, View viewLoadingClickCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFirst = clFirst;
    this.clSecond = clSecond;
    this.cv = cv;
    this.ivChecked1 = ivChecked1;
    this.ivChecked2 = ivChecked2;
    this.ivPhoto = ivPhoto;
    this.lav1 = lav1;
    this.lav2 = lav2;
    this.lav3 = lav3;
    this.llThird = llThird;
    this.rlScanningBottom = rlScanningBottom;
    this.rlScanningTop = rlScanningTop;
    this.tv2 = tv2;
    this.viewLoadingClickCover = viewLoadingClickCover;
  }

  @NonNull
  public static LayoutIdentifyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIdentifyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_identify_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIdentifyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIdentifyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_identify_loading, null, false, component);
  }

  public static LayoutIdentifyLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIdentifyLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_identify_loading inflation.
    return (LayoutIdentifyLoadingBinding)bind(component, view, R.layout.layout_identify_loading);
  }
}
