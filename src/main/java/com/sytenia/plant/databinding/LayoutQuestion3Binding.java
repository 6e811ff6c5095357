/*
 * Gives typed access to the third question screen: a ConstraintLayout root, two images, one Lottie
 * animation view, two text views, and two plain views for progress and the bottom area. The static
 * inflate methods inflate the layout, and bind wraps an existing view tree. Both go through
 * ViewDataBinding, which creates the concrete subclass that passes the found views to the
 * protected constructor. The views are then read through the public final fields.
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

public abstract class LayoutQuestion3Binding extends ViewDataBinding {
  /**
   * clQ3Container is the layout's root, so it holds every other view in this binding.
   */
  @NonNull
  public final ConstraintLayout clQ3Container;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivProgressLogo;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final View progress;

  @NonNull
  public final AppCompatTextView tvDoYouLove;

  @NonNull
  public final AppCompatTextView tvWantToKnow;

  @NonNull
  public final View vBottom;

  /**
   * Unlike the first two question screens, this one has a single animation view, lav; the
   * arguments must follow the order of the fields.
   */
  protected LayoutQuestion3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clQ3Container, AppCompatImageView ivImg, AppCompatImageView ivProgressLogo,
      LottieAnimationView lav, View progress, AppCompatTextView tvDoYouLove,
      AppCompatTextView tvWantToKnow, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQ3Container = clQ3Container;
    this.ivImg = ivImg;
    this.ivProgressLogo = ivProgressLogo;
    this.lav = lav;
    this.progress = progress;
    this.tvDoYouLove = tvDoYouLove;
    this.tvWantToKnow = tvWantToKnow;
    this.vBottom = vBottom;
  }

  @NonNull
  public static LayoutQuestion3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component, so this form and the four-argument form inflate the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutQuestion3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the ViewDataBinding that inflateInternal returns. With attachToRoot false the parent
    // only provides layout parameters.
    return (LayoutQuestion3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_question3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuestion3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutQuestion3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root to a container before it is laid
    // out.
    return (LayoutQuestion3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_question3, null, false, component);
  }

  public static LayoutQuestion3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutQuestion3Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to views already inflated from the third question layout rather than
    // inflating a new tree.
    return (LayoutQuestion3Binding)bind(component, view, R.layout.layout_question3);
  }
}
