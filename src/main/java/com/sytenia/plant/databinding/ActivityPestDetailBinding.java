/*
 * Exposes the header, back icon, title text, tab strip and ViewPager2 of activity_pest_detail as
 * public final fields and supplies static factories that inflate or bind that layout. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.activity_pest_detail; those
 * taking no component argument supply DataBindingUtil's default. The concrete subclass resolves
 * the views and passes them to the protected constructor in its parameter order.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sytenia.plant.R;

public abstract class ActivityPestDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Parameter order follows field order, tabLayout before tvTitle, not the order of slots in the
   * layout, so the subclass must pass its array entries to match.
   */
  protected ActivityPestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, AppCompatImageView ivBack, TabLayout tabLayout,
      AppCompatTextView tvTitle, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @NonNull
  public static ActivityPestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the tree is inflated without a parent.
    return ViewDataBinding.<ActivityPestDetailBinding>inflateInternal(inflater, R.layout.activity_pest_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivityPestDetailBinding>inflateInternal(inflater, R.layout.activity_pest_detail, null, false, component);
  }

  public static ActivityPestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (ActivityPestDetailBinding)bind(component, view, R.layout.activity_pest_detail);
  }
}
