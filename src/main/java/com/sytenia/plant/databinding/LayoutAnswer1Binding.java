/*
 * Exposes an image view and three Lottie animation views from the layout_answer1 layout, and
 * offers static factories that inflate the layout or bind a view already built from it. The
 * convenience overloads insert DataBindingUtil's default component before calling the deprecated
 * overloads. Those pass the layout_answer1 id to ViewDataBinding and cast the result, so the
 * runtime decides which concrete class is built.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sytenia.plant.R;

public abstract class LayoutAnswer1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LottieAnimationView lav1;

  @NonNull
  public final LottieAnimationView lav2;

  @NonNull
  public final LottieAnimationView lav3;

  /**
   * The subclass supplies all four views in this parameter order. Swapping lav1, lav2 or lav3 here
   * would silently point fields at the wrong animation view, because all three have the same type.
   */
  protected LayoutAnswer1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, LottieAnimationView lav1, LottieAnimationView lav2,
      LottieAnimationView lav3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.lav1 = lav1;
    this.lav2 = lav2;
    this.lav3 = lav3;
  }

  @NonNull
  public static LayoutAnswer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends layout params; attachToRoot decides whether the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAnswer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_answer1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnswer1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the ConstraintLayout root's layout_ attributes wait
    // for whatever parent the caller chooses.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAnswer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_answer1, null, false, component);
  }

  /**
   * The view must be the root of a layout_answer1 layout for the cast to this type to fit.
   */
  public static LayoutAnswer1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnswer1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAnswer1Binding)bind(component, view, R.layout.layout_answer1);
  }
}
