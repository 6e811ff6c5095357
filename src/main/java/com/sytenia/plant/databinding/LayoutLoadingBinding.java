/*
 * Gives typed access to the layout_loading view tree and exposes one child view as viewTemp, which
 * the constructor stores from its argument. The inflate overloads without a component argument use
 * DataBindingUtil's default component and forward to the overloads that call
 * ViewDataBinding.inflateInternal with R.layout.layout_loading. bind wraps a view that is already
 * inflated from that layout.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class LayoutLoadingBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so callers get only View methods, such as visibility, without a cast.
   */
  @NonNull
  public final View viewTemp;

  protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTemp = viewTemp;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, returning the root unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading, null, false, component);
  }

  public static LayoutLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for layout_loading, and the cast relies on view
    // having been inflated from that layout.
    return (LayoutLoadingBinding)bind(component, view, R.layout.layout_loading);
  }
}
