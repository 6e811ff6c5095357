/*
 * Declares the pot detail screen's typed view handles: header, preview and history images, expert
 * content text, result background, a RecyclerView, and the bindings of two included layouts,
 * full-screen and loading. The subclass passes them in constructor parameter order, and each is
 * stored once in a public final field. The inflate overloads create activity_pot_detail, and bind
 * attaches to an existing view from it; the forms without a component delegate with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityPotDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExpertContent;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivPotExpert;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatImageView ivResultBg;

  /**
   * A child binding object rather than a view; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutFullScreenBinding layoutFullScreen;

  /**
   * Also a child binding. The subclass registers both child bindings, so their changes are
   * observed and their passes run with this one.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView tvExpertContent;

  /**
   * Parameter order must match the subclass's casts; the two included bindings come between the
   * image views and the RecyclerView.
   */
  protected ActivityPotDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clExpertContent, ConstraintLayout clHeader, AppCompatImageView ivBack,
      AppCompatImageView ivHistory, AppCompatImageView ivPotExpert, AppCompatImageView ivPreview,
      AppCompatImageView ivResultBg, LayoutFullScreenBinding layoutFullScreen,
      LayoutLoadingBinding layoutLoading, RecyclerView rcv, AppCompatTextView tvExpertContent) {
    // The subclass passes 2, one observed field for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clExpertContent = clExpertContent;
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.ivPotExpert = ivPotExpert;
    this.ivPreview = ivPreview;
    this.ivResultBg = ivResultBg;
    this.layoutFullScreen = layoutFullScreen;
    this.layoutLoading = layoutLoading;
    this.rcv = rcv;
    this.tvExpertContent = tvExpertContent;
  }

  @NonNull
  public static ActivityPotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityPotDetailBinding>inflateInternal(inflater, R.layout.activity_pot_detail, null, false, component);
  }

  @NonNull
  public static ActivityPotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPotDetailBinding>inflateInternal(inflater, R.layout.activity_pot_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPotDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPotDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_pot_detail, or the returned binding will not match its
    // views.
    return (ActivityPotDetailBinding)bind(component, view, R.layout.activity_pot_detail);
  }
}
