/*
 * Holds 24 final references into activity_plant_detail: constraint containers, image views, text
 * views, a RecyclerView, a ViewPager2, five fields typed only as View and the binding of an
 * included loading layout. Static inflate and bind methods create or attach an instance for that
 * layout id, and the overloads that omit a component use DataBindingUtil's default. A concrete
 * subclass resolves the views and passes them to the protected constructor, which stores each
 * once; since the fields are final and marked non-null, every one must be supplied at
 * construction.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.sytenia.plant.R;

public abstract class ActivityPlantDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddPlant;

  @NonNull
  public final ConstraintLayout clAfterHeader;

  @NonNull
  public final ConstraintLayout clBeforeHeader;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCopyright;

  @NonNull
  public final ConstraintLayout clCopyrightInfo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBeforeBack;

  @NonNull
  public final AppCompatImageView ivBigImg;

  @NonNull
  public final AppCompatImageView ivCloseCopyright;

  @NonNull
  public final AppCompatImageView ivPlus;

  /**
   * Typed as ShapeableImageView rather than AppCompatImageView, so its shape appearance can be
   * changed through that type without a cast.
   */
  @NonNull
  public final ShapeableImageView ivTopImage;

  @NonNull
  public final AppCompatImageView ivTopSetting;

  /**
   * A binding for an included layout, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView tvAddPlant;

  @NonNull
  public final AppCompatTextView tvCopyright;

  @NonNull
  public final AppCompatTextView tvCopyrightInfo;

  /**
   * Typed only as View, so only base View methods are available without a cast; the same holds for
   * the four plain View fields after it.
   */
  @NonNull
  public final View vBackBg;

  @NonNull
  public final View vSettingBg;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBlock;

  @NonNull
  public final ViewPager2 vpCopyright;

  /**
   * The 24 view arguments follow the three base arguments in field declaration order; because many
   * share a type, passing two in the wrong order would compile and silently assign views to the
   * wrong fields.
   */
  protected ActivityPlantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddPlant, ConstraintLayout clAfterHeader, ConstraintLayout clBeforeHeader,
      ConstraintLayout clBottom, ConstraintLayout clCopyright, ConstraintLayout clCopyrightInfo,
      AppCompatImageView ivBack, AppCompatImageView ivBeforeBack, AppCompatImageView ivBigImg,
      AppCompatImageView ivCloseCopyright, AppCompatImageView ivPlus,
      ShapeableImageView ivTopImage, AppCompatImageView ivTopSetting,
      LayoutLoadingBinding layoutLoading, RecyclerView rcv, AppCompatTextView tvAddPlant,
      AppCompatTextView tvCopyright, AppCompatTextView tvCopyrightInfo, View vBackBg,
      View vSettingBg, View viewBg1, View viewBg2, View viewBlock, ViewPager2 vpCopyright) {
    // _localFieldCount goes to the base class, which sizes its observed-field slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddPlant = clAddPlant;
    this.clAfterHeader = clAfterHeader;
    this.clBeforeHeader = clBeforeHeader;
    this.clBottom = clBottom;
    this.clCopyright = clCopyright;
    this.clCopyrightInfo = clCopyrightInfo;
    this.ivBack = ivBack;
    this.ivBeforeBack = ivBeforeBack;
    this.ivBigImg = ivBigImg;
    this.ivCloseCopyright = ivCloseCopyright;
    this.ivPlus = ivPlus;
    this.ivTopImage = ivTopImage;
    this.ivTopSetting = ivTopSetting;
    this.layoutLoading = layoutLoading;
    this.rcv = rcv;
    this.tvAddPlant = tvAddPlant;
    this.tvCopyright = tvCopyright;
    this.tvCopyrightInfo = tvCopyrightInfo;
    this.vBackBg = vBackBg;
    this.vSettingBg = vSettingBg;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewBlock = viewBlock;
    this.vpCopyright = vpCopyright;
  }

  @NonNull
  public static ActivityPlantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // inflated tree is not added to it.
    return ViewDataBinding.<ActivityPlantDetailBinding>inflateInternal(inflater, R.layout.activity_plant_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the tree comes back detached, without parent layout parameters.
    return ViewDataBinding.<ActivityPlantDetailBinding>inflateInternal(inflater, R.layout.activity_plant_detail, null, false, component);
  }

  public static ActivityPlantDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlantDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for R.layout.activity_plant_detail.
    return (ActivityPlantDetailBinding)bind(component, view, R.layout.activity_plant_detail);
  }
}
