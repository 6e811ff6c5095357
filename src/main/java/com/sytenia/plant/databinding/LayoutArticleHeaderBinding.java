/*
 * Exposes the article header's image, two ConstraintLayout groups and four text views as final
 * fields, and builds the binding from R.layout.layout_article_header. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. The subclass constructor
 * assigns all seven fields once, so each is set when a factory call returns.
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

import com.sytenia.plant.R;

public abstract class LayoutArticleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLong;

  @NonNull
  public final ConstraintLayout clShort;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvContentLong;

  @NonNull
  public final AppCompatTextView tvContentShort;

  @NonNull
  public final AppCompatTextView tvTitleLong;

  @NonNull
  public final AppCompatTextView tvTitleShort;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must pass its views in
   * exactly this order.
   */
  protected LayoutArticleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLong, ConstraintLayout clShort, AppCompatImageView ivImg,
      AppCompatTextView tvContentLong, AppCompatTextView tvContentShort,
      AppCompatTextView tvTitleLong, AppCompatTextView tvTitleShort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLong = clLong;
    this.clShort = clShort;
    this.ivImg = ivImg;
    this.tvContentLong = tvContentLong;
    this.tvContentShort = tvContentShort;
    this.tvTitleLong = tvTitleLong;
    this.tvTitleShort = tvTitleShort;
  }

  @NonNull
  public static LayoutArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root only when attachToRoot is true; otherwise root just provides layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_article_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the header is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_article_header, null, false, component);
  }

  public static LayoutArticleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutArticleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_article_header.
    return (LayoutArticleHeaderBinding)bind(component, view, R.layout.layout_article_header);
  }
}
