/*
 * Exposes typed references to the layout_plant_detail_header views, including the nested binding
 * of an included layout_triple_image. Static inflate and bind factories route through
 * ViewDataBinding with that layout id. A subclass builds the nested binding and passes it,
 * together with the views, to the protected constructor.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sytenia.plant.R;
import com.sytenia.plant.widget.RadiusCardView;

public abstract class LayoutPlantDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RadiusCardView cvTop;

  @NonNull
  public final AppCompatImageView ivMineImg;

  /**
   * This is a child binding rather than a view, so its views are reached through its own fields.
   * LayoutPlantDetailHeaderBindingImpl keeps it in step with this binding's rebinds and lifecycle
   * owner.
   */
  @NonNull
  public final LayoutTripleImageBinding layoutTripleImage;

  @NonNull
  public final RelativeLayout rlTabLayoutContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpImg;

  /**
   * LayoutPlantDetailHeaderBindingImpl passes one local field, slot 0, used to track
   * layoutTripleImage.
   */
  protected LayoutPlantDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusCardView cvTop, AppCompatImageView ivMineImg,
      LayoutTripleImageBinding layoutTripleImage, RelativeLayout rlTabLayoutContainer,
      TabLayout tabLayout, ViewPager2 vpImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTop = cvTop;
    this.ivMineImg = ivMineImg;
    this.layoutTripleImage = layoutTripleImage;
    this.rlTabLayoutContainer = rlTabLayoutContainer;
    this.tabLayout = tabLayout;
    this.vpImg = vpImg;
  }

  @NonNull
  public static LayoutPlantDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlantDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating here also builds the layout_triple_image binding for the include.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_plant_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlantDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPlantDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_plant_detail_header, null, false, component);
  }

  public static LayoutPlantDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlantDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of a layout_plant_detail_header tree.
    return (LayoutPlantDetailHeaderBinding)bind(component, view, R.layout.layout_plant_detail_header);
  }
}
