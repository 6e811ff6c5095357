/*
 * Exposes the single Lottie animation view of the layout_answer3 layout, and offers static
 * factories to inflate the layout or bind an existing view from it. Convenience overloads add
 * DataBindingUtil's default component and delegate to deprecated overloads. Those pass the
 * layout_answer3 id to ViewDataBinding and cast what it returns.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sytenia.plant.R;

public abstract class LayoutAnswer3Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lav;

  /**
   * The subclass passes in the Lottie view it found; the final field keeps that view for the
   * binding's lifetime.
   */
  protected LayoutAnswer3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lav = lav;
  }

  @NonNull
  public static LayoutAnswer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout params; only attachToRoot true also adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAnswer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_answer3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnswer3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the returned root is detached and its layout_ attributes wait for the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAnswer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_answer3, null, false, component);
  }

  /**
   * The view must be a layout_answer3 root, since the result is cast to this type.
   */
  public static LayoutAnswer3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnswer3Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAnswer3Binding)bind(component, view, R.layout.layout_answer3);
  }
}
