/*
 * Gives typed access to the views of layout_question_start: a ConstraintLayout container and two
 * text views, held in public final fields set once by the constructor. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view from the
 * same layout. Overloads without a component substitute DataBindingUtil's default one.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class LayoutQuestionStartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStartContainer;

  @NonNull
  public final AppCompatTextView tvChatting;

  @NonNull
  public final AppCompatTextView tvReady;

  /**
   * The two text views share a type, so callers must keep tvChatting before tvReady. Swapping them
   * would compile and silently cross the fields.
   */
  protected LayoutQuestionStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStartContainer, AppCompatTextView tvChatting, AppCompatTextView tvReady) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStartContainer = clStartContainer;
    this.tvChatting = tvChatting;
    this.tvReady = tvReady;
  }

  @NonNull
  public static LayoutQuestionStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuestionStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added under root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_question_start, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuestionStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuestionStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_question_start, null, false, component);
  }

  public static LayoutQuestionStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuestionStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding found for this layout id to this class.
    return (LayoutQuestionStartBinding)bind(component, view, R.layout.layout_question_start);
  }
}
