/*
 * Exposes one Lottie animation view and one text view from the layout_answer2 layout, and provides
 * factories to inflate the layout or bind an existing view from it. The non-deprecated overloads
 * add DataBindingUtil's default component and call the deprecated ones. Those pass the
 * layout_answer2 id to ViewDataBinding and cast the binding that comes back.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sytenia.plant.R;

public abstract class LayoutAnswer2Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final AppCompatTextView tvWeProvide;

  /**
   * The parameter order is lav then tvWeProvide. This need not match the order of the views' slots
   * in the subclass's binding array.
   */
  protected LayoutAnswer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lav, AppCompatTextView tvWeProvide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lav = lav;
    this.tvWeProvide = tvWeProvide;
  }

  @NonNull
  public static LayoutAnswer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, layout params come from it; attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAnswer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_answer2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnswer2Binding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent and is not attached, so its layout_ attributes are
    // unresolved for now.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAnswer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_answer2, null, false, component);
  }

  /**
   * Works for the root of a layout_answer2 layout; the binding is cast to this type.
   */
  public static LayoutAnswer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnswer2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAnswer2Binding)bind(component, view, R.layout.layout_answer2);
  }
}
