/*
 * Binds the common empty-state layout, exposing its tip and content text views as final fields.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones. Those give R.layout.layout_common_empty to ViewDataBinding, either to
 * inflate a new tree or to bind an existing view.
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

public abstract class LayoutCommonEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvEmptyTip;

  /**
   * Expects tvContent before tvEmptyTip; a subclass passing them swapped would put each text view
   * in the wrong field.
   */
  protected LayoutCommonEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent, AppCompatTextView tvEmptyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvEmptyTip = tvEmptyTip;
  }

  @NonNull
  public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is also added to root as a child.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_empty, null, false, component);
  }

  public static LayoutCommonEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from layout_common_empty; the layout id is handed over so the
    // view can be matched to this layout.
    return (LayoutCommonEmptyBinding)bind(component, view, R.layout.layout_common_empty);
  }
}
