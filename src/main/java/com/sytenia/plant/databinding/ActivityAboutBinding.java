/*
 * Abstract binding over R.layout.activity_about that holds typed references to eight of its views,
 * set once by a concrete subclass through the protected constructor. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the data
 * binding library picks the concrete class to instantiate. The overloads without a component
 * argument fill it in with DataBindingUtil.getDefaultComponent(), so the deprecated overloads do
 * the actual work.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final ConstraintLayout clHeader;

  public final ConstraintLayout clPrivacyPolicy;

  public final ConstraintLayout clSubscriptionTerms;

  public final ConstraintLayout clTermsOfUse;

  public final ConstraintLayout clVersion;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivVersionArrow;

  public final AppCompatTextView tvVersion;

  /**
   * Parameters must arrive in declared order: five are ConstraintLayout and two are
   * AppCompatImageView, so swapping same-typed arguments would compile yet point fields at the
   * wrong views.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clPrivacyPolicy,
      ConstraintLayout clSubscriptionTerms, ConstraintLayout clTermsOfUse,
      ConstraintLayout clVersion, AppCompatImageView ivBack, AppCompatImageView ivVersionArrow,
      AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clSubscriptionTerms = clSubscriptionTerms;
    this.clTermsOfUse = clTermsOfUse;
    this.clVersion = clVersion;
    this.ivBack = ivBack;
    this.ivVersionArrow = ivVersionArrow;
    this.tvVersion = tvVersion;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityAboutBinding)ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent, so the inflated root gets no parent layout parameters and is attached
    // nowhere.
    return (ActivityAboutBinding)ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(View view, Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
