/*
 * Gives typed access to the views of the plant-pick header layout: a horizontal scroller, nine
 * LinearLayout rows and one text view. Callers either inflate the layout with a static inflate
 * method or wrap an existing view tree with bind. Both paths go through ViewDataBinding, which
 * builds the concrete subclass, finds the views and hands them to the protected constructor. After
 * that the views are read through the public final fields.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class LayoutPlantPickHeaderBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding always points at the
   * same views; the subclass supplies the views it found by id.
   */
  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final LinearLayout llCacti;

  @NonNull
  public final LinearLayout llFerns;

  @NonNull
  public final LinearLayout llFlowering;

  @NonNull
  public final LinearLayout llFoliage;

  @NonNull
  public final LinearLayout llFruit;

  @NonNull
  public final LinearLayout llHerbs;

  @NonNull
  public final LinearLayout llShrubs;

  @NonNull
  public final LinearLayout llTrees;

  @NonNull
  public final LinearLayout llVegetables;

  @NonNull
  public final AppCompatTextView tvPlantPick;

  /**
   * Only subclasses can call this constructor. The first three arguments go straight to
   * ViewDataBinding, and the views arrive in the order of the fields, so a caller must pass its
   * lookups in that order.
   */
  protected LayoutPlantPickHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsv, LinearLayout llCacti, LinearLayout llFerns, LinearLayout llFlowering,
      LinearLayout llFoliage, LinearLayout llFruit, LinearLayout llHerbs, LinearLayout llShrubs,
      LinearLayout llTrees, LinearLayout llVegetables, AppCompatTextView tvPlantPick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsv = hsv;
    this.llCacti = llCacti;
    this.llFerns = llFerns;
    this.llFlowering = llFlowering;
    this.llFoliage = llFoliage;
    this.llFruit = llFruit;
    this.llHerbs = llHerbs;
    this.llShrubs = llShrubs;
    this.llTrees = llTrees;
    this.llVegetables = llVegetables;
    this.tvPlantPick = tvPlantPick;
  }

  @NonNull
  public static LayoutPlantPickHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the process-wide default binding component and then uses the overload below, so both
    // forms inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPlantPickHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the base ViewDataBinding type, which is why the result is cast. When
    // attachToRoot is false the parent only provides layout parameters and the new view is not
    // added to it.
    return (LayoutPlantPickHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_plant_pick_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlantPickHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPlantPickHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no layout parameters from a container
    // and stays detached until the caller adds it somewhere.
    return (LayoutPlantPickHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_plant_pick_header, null, false, component);
  }

  public static LayoutPlantPickHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutPlantPickHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that was already inflated from this layout instead of inflating a new one.
    return (LayoutPlantPickHeaderBinding)bind(component, view, R.layout.layout_plant_pick_header);
  }
}
