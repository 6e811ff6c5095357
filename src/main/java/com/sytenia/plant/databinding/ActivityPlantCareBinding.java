/*
 * Gives typed access to the header, back icon, list and SmartRefreshLayout of activity_plant_care
 * and provides static inflate and bind factories for that layout. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_plant_care, and overloads lacking a
 * component argument use DataBindingUtil's default. The concrete subclass resolves the views and
 * hands them to the protected constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPlantCareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Parameters follow field order, rcv before smartRefreshLayout, not the slots of the layout, so
   * the subclass must reorder its array entries to match.
   */
  protected ActivityPlantCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, AppCompatImageView ivBack, RecyclerView rcv,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.rcv = rcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityPlantCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlantCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has no effect and the tree stays detached.
    return ViewDataBinding.<ActivityPlantCareBinding>inflateInternal(inflater, R.layout.activity_plant_care, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlantCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlantCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the tree is returned detached, without parent layout parameters.
    return ViewDataBinding.<ActivityPlantCareBinding>inflateInternal(inflater, R.layout.activity_plant_care, null, false, component);
  }

  public static ActivityPlantCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlantCareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (ActivityPlantCareBinding)bind(component, view, R.layout.activity_plant_care);
  }
}
