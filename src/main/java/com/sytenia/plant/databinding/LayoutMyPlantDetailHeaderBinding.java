/*
 * Holds typed references to eight views of the layout_my_plant_detail_header layout and offers
 * static factories that either inflate that layout or attach to a tree that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both
 * bind overloads end in ViewDataBinding.bind. A concrete subclass finds the views and passes them
 * to the protected constructor, so callers use a factory and then read the public final fields.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sytenia.plant.R;
import com.sytenia.plant.widget.RadiusCardView;

public abstract class LayoutMyPlantDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RadiusCardView cvTop;

  @NonNull
  public final AppCompatImageView ivMineImg;

  @NonNull
  public final RelativeLayout rlTabLayoutContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvDevName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewImgCover;

  @NonNull
  public final ViewPager2 vpImg;

  /**
   * Only a subclass calls this, passing views it already found in the inflated tree.
   * _localFieldCount sets how many observed slots the base class reserves;
   * LayoutMyPlantDetailHeaderBindingImpl passes zero.
   */
  protected LayoutMyPlantDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusCardView cvTop, AppCompatImageView ivMineImg,
      RelativeLayout rlTabLayoutContainer, TabLayout tabLayout, AppCompatTextView tvDevName,
      AppCompatTextView tvName, View viewImgCover, ViewPager2 vpImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTop = cvTop;
    this.ivMineImg = ivMineImg;
    this.rlTabLayoutContainer = rlTabLayoutContainer;
    this.tabLayout = tabLayout;
    this.tvDevName = tvDevName;
    this.tvName = tvName;
    this.viewImgCover = viewImgCover;
    this.vpImg = vpImg;
  }

  /**
   * Uses the process-wide default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent. The root supplies layout params and, only when
   * attachToRoot is true, also receives the inflated view.
   */
  @NonNull
  public static LayoutMyPlantDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyPlantDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_plant_detail_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutMyPlantDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyPlantDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_plant_detail_header, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of building a new tree, using the default
   * component.
   */
  public static LayoutMyPlantDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyPlantDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class can create or look up the binding for this view. The
    // cast assumes that binding belongs to this layout.
    return (LayoutMyPlantDetailHeaderBinding)bind(component, view, R.layout.layout_my_plant_detail_header);
  }
}
