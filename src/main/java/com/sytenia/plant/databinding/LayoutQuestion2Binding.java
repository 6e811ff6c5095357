/*
 * Gives typed access to the second question screen: a ConstraintLayout root, two images, three
 * Lottie animation views, one text view, and two plain views for progress and the bottom area.
 * Callers inflate it or bind an existing tree through the static methods. These route through
 * ViewDataBinding, which constructs the concrete subclass and passes the found views to the
 * protected constructor. The views are then read from the public final fields.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sytenia.plant.R;

public abstract class LayoutQuestion2Binding extends ViewDataBinding {
  /**
   * clQ2Container is the root view, so it is the view that callers add to a parent or set as
   * content.
   */
  @NonNull
  public final ConstraintLayout clQ2Container;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivProgressLogo;

  @NonNull
  public final LottieAnimationView lav1;

  @NonNull
  public final LottieAnimationView lav2;

  @NonNull
  public final LottieAnimationView lav3;

  @NonNull
  public final View progress;

  @NonNull
  public final AppCompatTextView tvFeelUnsure;

  @NonNull
  public final View vBottom;

  /**
   * The view arguments must follow the order of the fields; progress and vBottom are plain View,
   * so they need a cast to use anything beyond View methods.
   */
  protected LayoutQuestion2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clQ2Container, AppCompatImageView ivImg, AppCompatImageView ivProgressLogo,
      LottieAnimationView lav1, LottieAnimationView lav2, LottieAnimationView lav3, View progress,
      AppCompatTextView tvFeelUnsure, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQ2Container = clQ2Container;
    this.ivImg = ivImg;
    this.ivProgressLogo = ivProgressLogo;
    this.lav1 = lav1;
    this.lav2 = lav2;
    this.lav3 = lav3;
    this.progress = progress;
    this.tvFeelUnsure = tvFeelUnsure;
    this.vBottom = vBottom;
  }

  @NonNull
  public static LayoutQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and inflates through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the base binding type, hence the cast. With attachToRoot false the
    // parent only provides layout parameters.
    return (LayoutQuestion2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_question2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuestion2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutQuestion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new root is not attached and is not measured against any
    // container.
    return (LayoutQuestion2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_question2, null, false, component);
  }

  public static LayoutQuestion2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutQuestion2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from the second question layout instead of inflating again.
    return (LayoutQuestion2Binding)bind(component, view, R.layout.layout_question2);
  }
}
