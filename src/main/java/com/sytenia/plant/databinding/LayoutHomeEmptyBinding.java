/*
 * Gives typed access to the layout_home_empty view tree and exposes its tvAdd text view as a
 * field. Callers either inflate the layout through one of the inflate overloads or attach to a
 * view that is already inflated with bind. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the component versions, which call
 * ViewDataBinding with R.layout.layout_home_empty. The concrete subclass finds the views and
 * supplies them to the constructor.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class LayoutHomeEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAdd;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is passed straight to
   * ViewDataBinding unchanged.
   */
  protected LayoutHomeEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static LayoutHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back unattached
    // for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_empty, null, false, component);
  }

  public static LayoutHomeEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id, so this cast holds only if
    // view was inflated from layout_home_empty.
    return (LayoutHomeEmptyBinding)bind(component, view, R.layout.layout_home_empty);
  }
}
