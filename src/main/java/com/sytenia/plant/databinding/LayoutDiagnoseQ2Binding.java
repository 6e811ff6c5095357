/*
 * Binds the diagnose_q2 layout, exposing etLocation, an edit text, and ivLocation, an image view,
 * as final fields. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those give
 * R.layout.layout_diagnose_q2 to ViewDataBinding to inflate a tree or wrap an existing one. The
 * binding holds references only, so reading the typed text from etLocation is up to callers.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class LayoutDiagnoseQ2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etLocation;

  @NonNull
  public final AppCompatImageView ivLocation;

  /**
   * A subclass passes etLocation, then ivLocation, already cast to their AppCompat types.
   */
  protected LayoutDiagnoseQ2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etLocation, AppCompatImageView ivLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLocation = etLocation;
    this.ivLocation = ivLocation;
  }

  @NonNull
  public static LayoutDiagnoseQ2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDiagnoseQ2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the tree stays detached and root only provides layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_diagnose_q2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDiagnoseQ2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDiagnoseQ2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_diagnose_q2, null, false, component);
  }

  public static LayoutDiagnoseQ2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiagnoseQ2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_diagnose_q2.
    return (LayoutDiagnoseQ2Binding)bind(component, view, R.layout.layout_diagnose_q2);
  }
}
