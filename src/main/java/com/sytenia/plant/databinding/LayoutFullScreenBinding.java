/*
 * Exposes the full-screen layout's image view and its background view as final fields, created
 * from R.layout.layout_full_screen. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call ViewDataBinding to
 * inflate a new tree or wrap an existing view. viewBg is typed as a plain View, so only View
 * methods are available on it.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class LayoutFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final View viewBg;

  /**
   * ivFullScreen comes before viewBg, and a subclass must cast each slot to these types first.
   */
  protected LayoutFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFullScreen, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFullScreen = ivFullScreen;
    this.viewBg = viewBg;
  }

  @NonNull
  public static LayoutFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree becomes a child of root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_full_screen, null, false, component);
  }

  public static LayoutFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from layout_full_screen.
    return (LayoutFullScreenBinding)bind(component, view, R.layout.layout_full_screen);
  }
}
