/*
 * Declares the plant settings screen's typed view handles: fifteen public final references to the
 * header, info card, water and fertilizer rows, each set once by the constructor. A concrete
 * subclass supplies the views in the order of the constructor's parameters. The static inflate
 * overloads create activity_plant_setting, and bind attaches to a view already made from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms
 * that take one.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.sytenia.plant.R;

/**
 * The fields are public so screens reach the views directly, without findViewById lookups.
 */
public abstract class ActivityPlantSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFertilizer;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clWater;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFertilizer;

  @NonNull
  public final AppCompatImageView ivFertilizerOff;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final AppCompatImageView ivWater;

  @NonNull
  public final AppCompatImageView ivWaterOff;

  @NonNull
  public final AppCompatTextView tvCare;

  @NonNull
  public final AppCompatTextView tvDevName;

  @NonNull
  public final AppCompatTextView tvFertilizerFrequency;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvWaterFrequency;

  /**
   * The subclass passes views by position, so swapping two parameters of the same type still
   * compiles but wires the wrong view to a field.
   */
  protected ActivityPlantSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFertilizer, ConstraintLayout clHeader, ConstraintLayout clInfo,
      ConstraintLayout clWater, AppCompatImageView ivBack, AppCompatImageView ivFertilizer,
      AppCompatImageView ivFertilizerOff, ShapeableImageView ivImg, AppCompatImageView ivWater,
      AppCompatImageView ivWaterOff, AppCompatTextView tvCare, AppCompatTextView tvDevName,
      AppCompatTextView tvFertilizerFrequency, AppCompatTextView tvName,
      AppCompatTextView tvWaterFrequency) {
    // _localFieldCount sizes the superclass's table of observed fields; the settings subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFertilizer = clFertilizer;
    this.clHeader = clHeader;
    this.clInfo = clInfo;
    this.clWater = clWater;
    this.ivBack = ivBack;
    this.ivFertilizer = ivFertilizer;
    this.ivFertilizerOff = ivFertilizerOff;
    this.ivImg = ivImg;
    this.ivWater = ivWater;
    this.ivWaterOff = ivWaterOff;
    this.tvCare = tvCare;
    this.tvDevName = tvDevName;
    this.tvFertilizerFrequency = tvFertilizerFrequency;
    this.tvName = tvName;
    this.tvWaterFrequency = tvWaterFrequency;
  }

  @NonNull
  public static ActivityPlantSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so no parent layout params
    // are applied.
    return ViewDataBinding.<ActivityPlantSettingBinding>inflateInternal(inflater, R.layout.activity_plant_setting, null, false, component);
  }

  @NonNull
  public static ActivityPlantSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above, but the caller picks the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as well as
    // returned.
    return ViewDataBinding.<ActivityPlantSettingBinding>inflateInternal(inflater, R.layout.activity_plant_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlantSettingBinding bind(@NonNull View view) {
    // For a view that was inflated elsewhere, such as by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the layout id. The view must be the root of
    // activity_plant_setting, or the cast and slot mapping do not match.
    return (ActivityPlantSettingBinding)bind(component, view, R.layout.activity_plant_setting);
  }
}
