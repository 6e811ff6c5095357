/*
 * Gives typed access to the footer's two image views and creates the binding by inflating
 * R.layout.layout_article_footer or by wrapping a view already inflated from it. Every overload
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which hands the layout id to ViewDataBinding. The final fields are set once by
 * the subclass constructor, so they are filled by the time any factory method returns.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class LayoutArticleFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNo;

  @NonNull
  public final AppCompatImageView ivYes;

  /**
   * Only a subclass that has already located both views calls this, and it also picks how many
   * observable fields the base class tracks.
   */
  protected LayoutArticleFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNo, AppCompatImageView ivYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNo = ivNo;
    this.ivYes = ivYes;
  }

  @NonNull
  public static LayoutArticleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArticleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the footer is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_article_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutArticleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArticleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_article_footer, null, false, component);
  }

  public static LayoutArticleFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutArticleFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_article_footer, the id passed along with it.
    return (LayoutArticleFooterBinding)bind(component, view, R.layout.layout_article_footer);
  }
}
