/*
 * Holds typed, non-null references to twenty-five views of the fragment_for_you layout, plus
 * static factories that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_for_you, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). FragmentForYouBindingImpl calls the protected constructor
 * with views it has already cast, and each one is stored once in a final field. The layout mixes
 * Material's AppBarLayout, a NestedScrollView, three RecyclerViews and several LinearLayout and
 * text views.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.sytenia.plant.R;

public abstract class FragmentForYouBinding extends ViewDataBinding {
  /**
   * The AppBarLayout comes from the Material components library, unlike the androidx and platform
   * widgets beside it.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clOrganic;

  @NonNull
  public final ConstraintLayout clWeather;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final LinearLayout llCare;

  @NonNull
  public final LinearLayout llDiagnose;

  @NonNull
  public final LinearLayout llLightMeter;

  @NonNull
  public final LinearLayout llRepot;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * The NestedScrollView is the androidx scroll container, which supports nested scrolling with
   * the app bar above it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcvHacks;

  @NonNull
  public final RecyclerView rcvOrganic;

  @NonNull
  public final RecyclerView rcvTrendingPlants;

  @NonNull
  public final AppCompatTextView tvDiagnose;

  @NonNull
  public final AppCompatTextView tvHacks;

  @NonNull
  public final AppCompatTextView tvLightMeter;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvNoLocation;

  @NonNull
  public final AppCompatTextView tvOrganic;

  @NonNull
  public final AppCompatTextView tvRepot;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTrendingPlants;

  @NonNull
  public final AppCompatTextView tvWaterCalculator;

  /**
   * A subclass must pass all twenty-five views in exactly this order, because each is stored by
   * position and two arguments of the same type can be swapped without any error. The first three
   * values go unchanged to ViewDataBinding.
   */
  protected FragmentForYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout clOrganic, ConstraintLayout clWeather,
      LinearLayout contentLayout, AppCompatImageView ivWeather, LinearLayout llCare,
      LinearLayout llDiagnose, LinearLayout llLightMeter, LinearLayout llRepot, LinearLayout llSearch,
      NestedScrollView nestedScrollView, RecyclerView rcvHacks, RecyclerView rcvOrganic,
      RecyclerView rcvTrendingPlants, AppCompatTextView tvDiagnose, AppCompatTextView tvHacks,
      AppCompatTextView tvLightMeter, AppCompatTextView tvLocation, AppCompatTextView tvMore,
      AppCompatTextView tvNoLocation, AppCompatTextView tvOrganic, AppCompatTextView tvRepot,
      AppCompatTextView tvTemperature, AppCompatTextView tvTrendingPlants,
      AppCompatTextView tvWaterCalculator) {
    // ViewDataBinding must be initialised before any field is assigned, as the language requires
    // for a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clOrganic = clOrganic;
    this.clWeather = clWeather;
    this.contentLayout = contentLayout;
    this.ivWeather = ivWeather;
    this.llCare = llCare;
    this.llDiagnose = llDiagnose;
    this.llLightMeter = llLightMeter;
    this.llRepot = llRepot;
    this.llSearch = llSearch;
    this.nestedScrollView = nestedScrollView;
    this.rcvHacks = rcvHacks;
    this.rcvOrganic = rcvOrganic;
    this.rcvTrendingPlants = rcvTrendingPlants;
    this.tvDiagnose = tvDiagnose;
    this.tvHacks = tvHacks;
    this.tvLightMeter = tvLightMeter;
    this.tvLocation = tvLocation;
    this.tvMore = tvMore;
    this.tvNoLocation = tvNoLocation;
    this.tvOrganic = tvOrganic;
    this.tvRepot = tvRepot;
    this.tvTemperature = tvTemperature;
    this.tvTrendingPlants = tvTrendingPlants;
    this.tvWaterCalculator = tvWaterCalculator;
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A null root means nothing is attached, whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_for_you and returns the binding for it. When attachToRoot is true
    // and root is non-null, the view is already inside root on return.
    return ViewDataBinding.<FragmentForYouBinding>inflateInternal(inflater, R.layout.fragment_for_you, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent, so the caller adds getRoot() to a hierarchy, for
    // example by returning it from a fragment's view creation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hard-coded null parent and false attach flag make this overload equal to the
    // three-argument form called with (inflater, null, false) plus an explicit component.
    return ViewDataBinding.<FragmentForYouBinding>inflateInternal(inflater, R.layout.fragment_for_you, null, false, component);
  }

  public static FragmentForYouBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_for_you, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForYouBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from R.layout.fragment_for_you, because the binding is
    // chosen by that layout id.
    return (FragmentForYouBinding)bind(component, view, R.layout.fragment_for_you);
  }
}
