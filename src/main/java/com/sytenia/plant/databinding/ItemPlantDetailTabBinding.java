/*
 * Exposes the single text view of the item_plant_detail_tab layout, and offers static factories
 * that inflate the layout or attach to a view already built from it. Each convenience overload
 * supplies DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload hands the layout id to ViewDataBinding, and the runtime creates and returns the
 * matching concrete binding.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class ItemPlantDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTab;

  /**
   * The subclass passes in the text view it found; the field is final and set exactly once here.
   */
  protected ItemPlantDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  @NonNull
  public static ItemPlantDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root layout params without adding it;
    // true adds it to the parent as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlantDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_plant_detail_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlantDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: layout_ attributes on the root are not resolved until the caller
    // places the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlantDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_plant_detail_tab, null, false, component);
  }

  /**
   * Only valid for a view that is the root of an item_plant_detail_tab layout; the returned
   * binding is cast to this type.
   */
  public static ItemPlantDetailTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlantDetailTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlantDetailTabBinding)bind(component, view, R.layout.item_plant_detail_tab);
  }
}
