/*
 * Gives typed access to the pointer layout: a ConstraintLayout root holding an arrow image and a
 * text view. The static inflate and bind methods hand the layout resource to ViewDataBinding. It
 * builds the concrete subclass, which passes the views it found to the protected constructor, and
 * callers then use the public final fields.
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

import com.sytenia.plant.R;

public abstract class LayoutPointerBinding extends ViewDataBinding {
  /**
   * clPointer is the layout's root view, so it is the same view the binding's getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clPointer;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvPh;

  /**
   * Views must be passed in the order of the fields; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected LayoutPointerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPointer, AppCompatImageView ivArrow, AppCompatTextView tvPh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPointer = clPointer;
    this.ivArrow = ivArrow;
    this.tvPh = tvPh;
  }

  @NonNull
  public static LayoutPointerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component, so this form and the one below inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPointerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that inflateInternal returns. A parent given with
    // attachToRoot false only supplies layout parameters.
    return (LayoutPointerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pointer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPointerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPointerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the layout file are not applied until the
    // view is added to a container.
    return (LayoutPointerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pointer, null, false, component);
  }

  public static LayoutPointerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutPointerBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree already inflated from the pointer layout rather than creating one.
    return (LayoutPointerBinding)bind(component, view, R.layout.layout_pointer);
  }
}
