/*
 * Holds references to the nine views of the activity_diagnose_history layout, including a
 * SmartRefreshLayout and a RecyclerView. It offers inflate and bind factories built the same way
 * as the detail screen's: the overloads without a component fetch the default component and
 * forward to the deprecated ones, which call inflateInternal or bind with
 * R.layout.activity_diagnose_history.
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

/**
 * Unlike the detail binding it has no nested binding fields, so every field is a plain view.
 */
public abstract class ActivityDiagnoseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvSelectAll;

  /**
   * Each field is assigned once after super; _localFieldCount sizes the base class's table of
   * observed objects.
   */
  protected ActivityDiagnoseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAll, ConstraintLayout clHeader, AppCompatImageView ivBack,
      AppCompatImageView ivDelete, RecyclerView rcv, SmartRefreshLayout smartRefreshLayout,
      AppCompatTextView tvCancel, AppCompatTextView tvDelete, AppCompatTextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAll = clAll;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.rcv = rcv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  @NonNull
  public static ActivityDiagnoseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a new binding with its root detached; the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnoseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagnoseHistoryBinding>inflateInternal(inflater, R.layout.activity_diagnose_history, null, false, component);
  }

  @NonNull
  public static ActivityDiagnoseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnoseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagnoseHistoryBinding>inflateInternal(inflater, R.layout.activity_diagnose_history, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from activity_diagnose_history; the cast on the overload below
   * assumes the base bind returns this type for that layout id.
   */
  @NonNull
  public static ActivityDiagnoseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnoseHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDiagnoseHistoryBinding)bind(component, view, R.layout.activity_diagnose_history);
  }
}
