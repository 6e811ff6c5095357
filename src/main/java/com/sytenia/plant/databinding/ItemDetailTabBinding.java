/*
 * Offers static factories for the item_detail_tab layout, which exposes no view fields of its own.
 * Inflate overloads create it through ViewDataBinding.inflateInternal with the item_detail_tab id.
 * Bind overloads wrap an existing view through ViewDataBinding.bind. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemDetailTabBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no view in this layout is exposed by id.
   */
  protected ItemDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the inflated tab to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the returned view is detached and has no container layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_tab, null, false, component);
  }

  public static ItemDetailTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fits because ViewDataBinding.bind is called with the item_detail_tab layout id.
   */
  @Deprecated
  public static ItemDetailTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailTabBinding)bind(component, view, R.layout.item_detail_tab);
  }
}
