/*
 * Exposes static factories that inflate the common-problem detail layout, or attach to an already
 * inflated view of it, and return its binding. The overloads without a component pass the default
 * component from DataBindingUtil, and every path uses the same layout id.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class ActivityCommonProblemDetailBinding extends ViewDataBinding {
  protected ActivityCommonProblemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ActivityCommonProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching it only when attachToParent is
    // true.
    return ViewDataBinding.<ActivityCommonProblemDetailBinding>inflateInternal(inflater, R.layout.activity_common_problem_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCommonProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the binding's root is left unattached to any
    // view tree.
    return ViewDataBinding.<ActivityCommonProblemDetailBinding>inflateInternal(inflater, R.layout.activity_common_problem_detail, null, false, component);
  }

  @NonNull
  public static ActivityCommonProblemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonProblemDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result of the base bind is cast to this type.
    return (ActivityCommonProblemDetailBinding)bind(component, view, R.layout.activity_common_problem_detail);
  }
}
