/*
 * Binds the identify guide cover layout, giving final access to its two text views
 * tvIdentifyMyPlants and tvTryWePrepared. Overloads lacking a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass
 * R.layout.layout_guide_identify_cover to ViewDataBinding to inflate or wrap. The subclass
 * constructor fills the fields before any factory method returns.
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

public abstract class LayoutGuideIdentifyCoverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvIdentifyMyPlants;

  @NonNull
  public final AppCompatTextView tvTryWePrepared;

  /**
   * The two text views must arrive in this order, already cast; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected LayoutGuideIdentifyCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvIdentifyMyPlants,
      AppCompatTextView tvTryWePrepared) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIdentifyMyPlants = tvIdentifyMyPlants;
    this.tvTryWePrepared = tvTryWePrepared;
  }

  @NonNull
  public static LayoutGuideIdentifyCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuideIdentifyCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root as a child; otherwise it stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide_identify_cover, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuideIdentifyCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuideIdentifyCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above, with a null root and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_guide_identify_cover, null, false, component);
  }

  public static LayoutGuideIdentifyCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuideIdentifyCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_guide_identify_cover.
    return (LayoutGuideIdentifyCoverBinding)bind(component, view, R.layout.layout_guide_identify_cover);
  }
}
