/*
 * Holds typed references to the header, back icon, included loading layout and list of
 * activity_organic_detail, and offers static factories that inflate that layout or attach to a
 * view already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout id, and the overloads without a component argument pass DataBindingUtil's
 * default one. A concrete subclass resolves the views and hands them to the protected constructor.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.plant.R;

public abstract class ActivityOrganicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Each view argument is stored once in a final field; _localFieldCount tells the base class how
   * many observable slots the subclass tracks.
   */
  protected ActivityOrganicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, AppCompatImageView ivBack, LayoutLoadingBinding layoutLoading,
      RecyclerView rcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.layoutLoading = layoutLoading;
    this.rcv = rcv;
  }

  @NonNull
  public static ActivityOrganicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrganicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // inflated tree is not added to it.
    return ViewDataBinding.<ActivityOrganicDetailBinding>inflateInternal(inflater, R.layout.activity_organic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrganicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrganicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout's root gets no layout parameters from any parent.
    return ViewDataBinding.<ActivityOrganicDetailBinding>inflateInternal(inflater, R.layout.activity_organic_detail, null, false, component);
  }

  public static ActivityOrganicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrganicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding for the given layout id.
    return (ActivityOrganicDetailBinding)bind(component, view, R.layout.activity_organic_detail);
  }
}
