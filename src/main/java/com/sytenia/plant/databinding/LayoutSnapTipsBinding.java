/*
 * Wraps layout_snap_tips, exposing its identify and diagnose tip containers, both
 * ConstraintLayouts, as public final fields. Every inflate overload resolves a component, using
 * DataBindingUtil's default one when none is given, and ends in ViewDataBinding.inflateInternal
 * with this layout id. bind instead wraps a view already inflated from the layout.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class LayoutSnapTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDiagnoseTips;

  @NonNull
  public final ConstraintLayout clIdentifyTips;

  /**
   * Both arguments share a type, so callers must keep clDiagnoseTips before clIdentifyTips. A swap
   * compiles but crosses the fields.
   */
  protected LayoutSnapTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDiagnoseTips, ConstraintLayout clIdentifyTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDiagnoseTips = clDiagnoseTips;
    this.clIdentifyTips = clIdentifyTips;
  }

  @NonNull
  public static LayoutSnapTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSnapTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_snap_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSnapTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSnapTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and false mean no parent layout parameters are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_snap_tips, null, false, component);
  }

  public static LayoutSnapTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSnapTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result for this layout id to this class.
    return (LayoutSnapTipsBinding)bind(component, view, R.layout.layout_snap_tips);
  }
}
