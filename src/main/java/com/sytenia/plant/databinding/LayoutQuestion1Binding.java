/*
 * Gives typed access to the first question screen: a ConstraintLayout root, two images, two Lottie
 * animation views, two text views, and two plain views used for progress and the bottom area. The
 * static inflate and bind methods route the layout resource through ViewDataBinding.
 * ViewDataBinding creates the concrete subclass, and that subclass hands the views it found to the
 * protected constructor. Callers then reach each view through a public final field.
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

public abstract class LayoutQuestion1Binding extends ViewDataBinding {
  /**
   * clQ1Container is the layout's root, so adding it to a parent adds the whole screen.
   */
  @NonNull
  public final ConstraintLayout clQ1Container;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivProgressLogo;

  @NonNull
  public final LottieAnimationView lav1;

  @NonNull
  public final LottieAnimationView lav2;

  @NonNull
  public final View progress;

  @NonNull
  public final AppCompatTextView tvMeetAPlant;

  @NonNull
  public final AppCompatTextView tvWantToKnow;

  @NonNull
  public final View vBottom;

  /**
   * progress and vBottom are typed as plain View, so only View methods are available on them
   * without a cast; the arguments must follow the order of the fields.
   */
  protected LayoutQuestion1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clQ1Container, AppCompatImageView ivImg, AppCompatImageView ivProgressLogo,
      LottieAnimationView lav1, LottieAnimationView lav2, View progress,
      AppCompatTextView tvMeetAPlant, AppCompatTextView tvWantToKnow, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQ1Container = clQ1Container;
    this.ivImg = ivImg;
    this.ivProgressLogo = ivProgressLogo;
    this.lav1 = lav1;
    this.lav2 = lav2;
    this.progress = progress;
    this.tvMeetAPlant = tvMeetAPlant;
    this.tvWantToKnow = tvWantToKnow;
    this.vBottom = vBottom;
  }

  @NonNull
  public static LayoutQuestion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component before inflating, so both forms behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutQuestion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the base type from inflateInternal. With attachToRoot false the parent only provides
    // layout parameters and does not receive the view.
    return (LayoutQuestion1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_question1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuestion1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutQuestion1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root stays detached and its layout parameters are not resolved
    // against a container.
    return (LayoutQuestion1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_question1, null, false, component);
  }

  public static LayoutQuestion1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutQuestion1Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view tree already inflated from the first question layout.
    return (LayoutQuestion1Binding)bind(component, view, R.layout.layout_question1);
  }
}
