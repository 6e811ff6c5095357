/*
 * Exposes the image view and text view of the item_introduction layout, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The
 * non-deprecated inflate and bind overloads add DataBindingUtil's default component and forward to
 * the deprecated ones. Those pass the layout id to ViewDataBinding.inflateInternal or bind, and
 * the data binding runtime picks the concrete subclass.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class ItemIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Subclass constructors pass views already found in the inflated tree. The fields are final, so
   * they keep pointing at the same views for the life of the binding.
   */
  protected ItemIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the parent supplies layout params for the inflated root even when
    // attachToRoot is false. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // parent to resolve against until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_introduction, null, false, component);
  }

  /**
   * The view must be the root of an item_introduction layout; the result is cast to this type.
   */
  public static ItemIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntroductionBinding)bind(component, view, R.layout.item_introduction);
  }
}
