/*
 * Gives typed access to the views of layout_question_end: an avatar image and three text views,
 * held in public final fields set once by the constructor. The static inflate overloads inflate
 * the layout under an optional parent, while bind wraps a view already inflated from it. Overloads
 * lacking a component substitute DataBindingUtil's default one and delegate.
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

public abstract class LayoutQuestionEndBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the views in alphabetical order of field name, and callers must keep that order. The
   * last three arguments share a type, so a swap among them would still compile and cross the
   * fields.
   */
  protected LayoutQuestionEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatTextView tvContent, AppCompatTextView tvNickname,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutQuestionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuestionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reads R.layout.layout_question_end, so the returned binding matches that layout. The root
    // may be null when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_question_end, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuestionEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuestionEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_question_end, null, false, component);
  }

  public static LayoutQuestionEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuestionEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutQuestionEndBinding)bind(component, view, R.layout.layout_question_end);
  }
}
