/*
 * Declares typed references to the views of the repotting check screen, plus its view-model
 * variable and the factory methods that create the binding. The constructor receives every view
 * already resolved and only stores it, and a concrete subclass supplies setViewModel. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_check_repotting, and
 * both bind overloads bind an existing view against that same layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sytenia.plant.R;
import com.sytenia.plant.viewmodel.CheckRepottingViewModel;

/**
 * Holds one final reference per view with an id, plus three included layout bindings. All are set
 * once in the constructor and never reassigned afterwards.
 */
public abstract class ActivityCheckRepottingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView btnSelect;

  @NonNull
  public final AppCompatImageView btnShutter;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CardView cv;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final View flashView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final AppCompatImageView ivFlip;

  @NonNull
  public final AppCompatImageView ivPreview;

  /**
   * These three fields are bindings of included layouts, not views, and they give access to the
   * views inside each include.
   */
  @NonNull
  public final LayoutIdentifyLoadingBinding layoutIdentifyLoading;

  @NonNull
  public final LayoutIdentifyPermissionBinding layoutPermission;

  @NonNull
  public final LayoutSnapTipsBinding layoutSnapTips;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PreviewView pv;

  @NonNull
  public final AppCompatTextView tvPhotos;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final SeekBar zoomSeekBar;

  @Bindable
  protected CheckRepottingViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The views
   * arrive already cast and are stored without checks.
   */
  protected ActivityCheckRepottingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView btnSelect, AppCompatImageView btnShutter, ConstraintLayout cl,
      ConstraintLayout clControl, ConstraintLayout clTop, CardView cv, FrameLayout fl, View flashView,
      AppCompatImageView ivClose, AppCompatImageView ivFlash, AppCompatImageView ivFlip,
      AppCompatImageView ivPreview, LayoutIdentifyLoadingBinding layoutIdentifyLoading,
      LayoutIdentifyPermissionBinding layoutPermission, LayoutSnapTipsBinding layoutSnapTips,
      LinearLayout llBottom, PreviewView pv, AppCompatTextView tvPhotos, AppCompatTextView tvTips,
      SeekBar zoomSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.btnShutter = btnShutter;
    this.cl = cl;
    this.clControl = clControl;
    this.clTop = clTop;
    this.cv = cv;
    this.fl = fl;
    this.flashView = flashView;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivFlip = ivFlip;
    this.ivPreview = ivPreview;
    this.layoutIdentifyLoading = layoutIdentifyLoading;
    this.layoutPermission = layoutPermission;
    this.layoutSnapTips = layoutSnapTips;
    this.llBottom = llBottom;
    this.pv = pv;
    this.tvPhotos = tvPhotos;
    this.tvTips = tvTips;
    this.zoomSeekBar = zoomSeekBar;
  }

  /**
   * Left to the subclass; getViewModel below only reads the field.
   */
  public abstract void setViewModel(@Nullable CheckRepottingViewModel viewModel);

  @Nullable
  public CheckRepottingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckRepottingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not use the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckRepottingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. When root is given but not
    // attached, it still supplies layout parameters for the new root view.
    return ViewDataBinding.<ActivityCheckRepottingBinding>inflateInternal(inflater, R.layout.activity_check_repotting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckRepottingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckRepottingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityCheckRepottingBinding>inflateInternal(inflater, R.layout.activity_check_repotting, null, false, component);
  }

  public static ActivityCheckRepottingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckRepottingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_check_repotting. The cast assumes the binding
    // found for that layout is of this class.
    return (ActivityCheckRepottingBinding)bind(component, view, R.layout.activity_check_repotting);
  }
}
