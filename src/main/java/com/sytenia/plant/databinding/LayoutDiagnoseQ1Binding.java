/*
 * Holds the question layout's radio group and its five radio buttons as final fields, built from
 * R.layout.layout_diagnose_q1. Factory overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding either to inflate a fresh tree or to wrap an existing one. The
 * binding sets no listener, so reading the selected button is left to callers through rg.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class LayoutDiagnoseQ1Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAbout2Weeks;

  @NonNull
  public final RadioButton rbEveryDay;

  @NonNull
  public final RadioButton rbOnceAWeek;

  @NonNull
  public final RadioButton rbRelyOnRainwater;

  @NonNull
  public final RadioButton rbTwiceAWeek;

  @NonNull
  public final RadioGroup rg;

  /**
   * The buttons come in alphabetical field order with rg last, and a subclass must match that
   * order exactly.
   */
  protected LayoutDiagnoseQ1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbAbout2Weeks, RadioButton rbEveryDay, RadioButton rbOnceAWeek,
      RadioButton rbRelyOnRainwater, RadioButton rbTwiceAWeek, RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAbout2Weeks = rbAbout2Weeks;
    this.rbEveryDay = rbEveryDay;
    this.rbOnceAWeek = rbOnceAWeek;
    this.rbRelyOnRainwater = rbRelyOnRainwater;
    this.rbTwiceAWeek = rbTwiceAWeek;
    this.rg = rg;
  }

  @NonNull
  public static LayoutDiagnoseQ1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDiagnoseQ1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_diagnose_q1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDiagnoseQ1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDiagnoseQ1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_diagnose_q1, null, false, component);
  }

  public static LayoutDiagnoseQ1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiagnoseQ1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only sound for a view from layout_diagnose_q1.
    return (LayoutDiagnoseQ1Binding)bind(component, view, R.layout.layout_diagnose_q1);
  }
}
