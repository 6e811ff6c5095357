/*
 * Gives typed access to the layout_home_header view tree. It exposes the clSchedule container and
 * the tvContent, tvFertilizer and tvWater text views, which the concrete subclass looks up and
 * passes to the constructor to keep as final fields. The inflate overloads default the component
 * and forward to ViewDataBinding.inflateInternal with R.layout.layout_home_header. bind wraps a
 * view that is already inflated from that layout.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class LayoutHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSchedule;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvFertilizer;

  @NonNull
  public final AppCompatTextView tvWater;

  /**
   * Parameters follow alphabetical field order, which differs from the subclass's slot numbers
   * (tvWater is slot 3 and tvFertilizer is slot 4), so arguments must be matched by name.
   */
  protected LayoutHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSchedule, AppCompatTextView tvContent, AppCompatTextView tvFertilizer,
      AppCompatTextView tvWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSchedule = clSchedule;
    this.tvContent = tvContent;
    this.tvFertilizer = tvFertilizer;
    this.tvWater = tvWater;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller receives a detached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_header, null, false, component);
  }

  public static LayoutHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for layout_home_header; view must be the root of that layout.
    return (LayoutHomeHeaderBinding)bind(component, view, R.layout.layout_home_header);
  }
}
