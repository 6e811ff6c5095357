/*
 * Abstract binding over R.layout.activity_article_detail with view references and one nested
 * LayoutLoadingBinding for an included layout. A concrete subclass fills the fields through the
 * protected constructor. The static inflate and bind overloads reach the data binding library with
 * this layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.plant.R;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  public final ConstraintLayout clHeader;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivImg;

  /**
   * Holds a binding, not a view; the included layout's views are reached through it, and its root
   * through getRoot().
   */
  public final LayoutLoadingBinding layoutLoading;

  public final RecyclerView rcv;

  public final ScrollView sv;

  /**
   * ivClose and ivImg share a type, so their argument order must match.
   */
  protected ActivityArticleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, AppCompatImageView ivClose,
      AppCompatImageView ivImg, LayoutLoadingBinding layoutLoading, RecyclerView rcv, ScrollView sv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.layoutLoading = layoutLoading;
    this.rcv = rcv;
    this.sv = sv;
  }

  public static ActivityArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root only lends layout
    // parameters.
    return (ActivityArticleDetailBinding)ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, component);
  }

  public static ActivityArticleDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent; the caller must attach the returned root view.
    return (ActivityArticleDetailBinding)ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, null, false, component);
  }

  public static ActivityArticleDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailBinding bind(View view, Object component) {
    // Wraps an existing view rather than inflating.
    return (ActivityArticleDetailBinding)bind(component, view, R.layout.activity_article_detail);
  }
}
