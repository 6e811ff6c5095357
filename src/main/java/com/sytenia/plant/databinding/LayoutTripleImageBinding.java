/*
 * Gives typed access to the views of the layout_triple_image layout: three ConstraintLayouts, six
 * AppCompatImageViews, three LottieAnimationViews, a text view and a plain View. The static
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). LayoutTripleImageBindingImpl finds the views and hands
 * them to the protected constructor, which stores each one in a final field.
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

public abstract class LayoutTripleImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final AppCompatImageView iv1M;

  @NonNull
  public final AppCompatImageView iv1S;

  @NonNull
  public final AppCompatImageView iv2M;

  @NonNull
  public final AppCompatImageView iv2S;

  @NonNull
  public final AppCompatImageView iv3M;

  @NonNull
  public final AppCompatImageView iv3S;

  @NonNull
  public final LottieAnimationView lav1;

  @NonNull
  public final LottieAnimationView lav2;

  @NonNull
  public final LottieAnimationView lav3;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final View vCover;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * LayoutTripleImageBindingImpl passes 0 because this layout binds no variables.
   */
  protected LayoutTripleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, AppCompatImageView iv1M,
      AppCompatImageView iv1S, AppCompatImageView iv2M, AppCompatImageView iv2S,
      AppCompatImageView iv3M, AppCompatImageView iv3S, LottieAnimationView lav1,
      LottieAnimationView lav2, LottieAnimationView lav3, AppCompatTextView tvMore, View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.iv1M = iv1M;
    this.iv1S = iv1S;
    this.iv2M = iv2M;
    this.iv2S = iv2S;
    this.iv3M = iv3M;
    this.iv3S = iv3S;
    this.lav1 = lav1;
    this.lav2 = lav2;
    this.lav3 = lav3;
    this.tvMore = tvMore;
    this.vCover = vCover;
  }

  @NonNull
  public static LayoutTripleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, the view comes back detached. With a root and
    // attachToRoot true, the inflated view is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTripleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_triple_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTripleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTripleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root element are not applied
    // until a caller adds the view to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_triple_image, null, false, component);
  }

  public static LayoutTripleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTripleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a layout_triple_image inflation.
    return (LayoutTripleImageBinding)bind(component, view, R.layout.layout_triple_image);
  }
}
