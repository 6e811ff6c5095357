/*
 * Gives typed access to the views of view_horizontal_calendar: a RecyclerView, a next and a
 * previous AppCompatImageView, and a month text view. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and bind wraps an existing root view. Calls without a
 * component fall back to DataBindingUtil.getDefaultComponent(). ViewHorizontalCalendarBindingImpl
 * supplies the found views to the protected constructor.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.plant.R;

public abstract class ViewHorizontalCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatTextView tvMonth;

  /**
   * The Impl passes 0 as _localFieldCount because the layout observes no fields.
   */
  protected ViewHorizontalCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView calendarRecyclerView, AppCompatImageView ivNext,
      AppCompatImageView ivPrevious, AppCompatTextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarRecyclerView = calendarRecyclerView;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static ViewHorizontalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHorizontalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_horizontal_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHorizontalCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHorizontalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached, and its root layout_ attributes wait for the
    // caller's parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_horizontal_calendar, null, false, component);
  }

  public static ViewHorizontalCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHorizontalCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a view_horizontal_calendar inflation.
    return (ViewHorizontalCalendarBinding)bind(component, view, R.layout.view_horizontal_calendar);
  }
}
