/*
 * Declares the common-problems screen binding: a header with back button and title, a
 * SmartRefreshLayout and a RecyclerView, all exposed as final fields set once by the constructor.
 * Static inflate overloads create the layout and bind attaches to an existing root; those without
 * a component use DataBindingUtil's default component, and all of them resolve to the same layout
 * id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.plant.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCommonProblemsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass supplies the views already located in the layout; every field is annotated
   * non-null and, being final, never reassigned.
   */
  protected ActivityCommonProblemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView ivBack,
      RecyclerView rcv, SmartRefreshLayout smartRefreshLayout, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.rcv = rcv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }
  @NonNull
  public static ActivityCommonProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout into parent, attaching only when attachToParent is true, and returns its
    // binding.
    return ViewDataBinding.<ActivityCommonProblemsBinding>inflateInternal(inflater, R.layout.activity_common_problems, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCommonProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached from any view tree.
    return ViewDataBinding.<ActivityCommonProblemsBinding>inflateInternal(inflater, R.layout.activity_common_problems, null, false, component);
  }

  @NonNull
  public static ActivityCommonProblemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonProblemsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the base bind's result is cast to this type.
    return (ActivityCommonProblemsBinding)bind(component, view, R.layout.activity_common_problems);
  }
}
