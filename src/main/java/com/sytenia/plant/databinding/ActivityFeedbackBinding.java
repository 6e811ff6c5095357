/*
 * Declares the feedback form's view handles: 19 final, non-null fields covering a header layout,
 * two edit texts, two image views, a LinearLayout, a recycler view and twelve text views. They are
 * set once in the constructor from views a concrete subclass supplies already cast. Static inflate
 * methods create the tree from R.layout.activity_feedback through ViewDataBinding.inflateInternal,
 * and bind wraps an existing view. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that accept one.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etDescribeContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  /**
   * The options container is declared as a LinearLayout. The subclass casts its slot to that type,
   * so changing the widget type in the layout means changing it in both places.
   */
  @NonNull
  public final android.widget.LinearLayout llOptions;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAddImages;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAppBugs;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDescribeTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvIdentificationError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvIncorrectTip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOthers;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPlantIncorrect;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSelectContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSelectIssues;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubmit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSuggestions;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvYourEmailAddress;

  /**
   * Arguments arrive in alphabetical field order, and each is stored unchanged in the field of the
   * same name. Twelve of them share the AppCompatTextView type, so a swapped argument compiles but
   * binds a field to the wrong text view. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clHeader,
      androidx.appcompat.widget.AppCompatEditText etDescribeContent,
      androidx.appcompat.widget.AppCompatEditText etEmail,
      androidx.appcompat.widget.AppCompatImageView ivArrow,
      androidx.appcompat.widget.AppCompatImageView ivBack, android.widget.LinearLayout llOptions,
      androidx.recyclerview.widget.RecyclerView rcv,
      androidx.appcompat.widget.AppCompatTextView tvAddImages,
      androidx.appcompat.widget.AppCompatTextView tvAppBugs,
      androidx.appcompat.widget.AppCompatTextView tvDescribeTitle,
      androidx.appcompat.widget.AppCompatTextView tvIdentificationError,
      androidx.appcompat.widget.AppCompatTextView tvIncorrectTip,
      androidx.appcompat.widget.AppCompatTextView tvOthers,
      androidx.appcompat.widget.AppCompatTextView tvPlantIncorrect,
      androidx.appcompat.widget.AppCompatTextView tvSelectContent,
      androidx.appcompat.widget.AppCompatTextView tvSelectIssues,
      androidx.appcompat.widget.AppCompatTextView tvSubmit,
      androidx.appcompat.widget.AppCompatTextView tvSuggestions,
      androidx.appcompat.widget.AppCompatTextView tvYourEmailAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.etDescribeContent = etDescribeContent;
    this.etEmail = etEmail;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.llOptions = llOptions;
    this.rcv = rcv;
    this.tvAddImages = tvAddImages;
    this.tvAppBugs = tvAppBugs;
    this.tvDescribeTitle = tvDescribeTitle;
    this.tvIdentificationError = tvIdentificationError;
    this.tvIncorrectTip = tvIncorrectTip;
    this.tvOthers = tvOthers;
    this.tvPlantIncorrect = tvPlantIncorrect;
    this.tvSelectContent = tvSelectContent;
    this.tvSelectIssues = tvSelectIssues;
    this.tvSubmit = tvSubmit;
    this.tvSuggestions = tvSuggestions;
    this.tvYourEmailAddress = tvYourEmailAddress;
  }

  /**
   * Inflates under root with the default binding component. attachToRoot decides whether the tree
   * is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared inflation path for activity_feedback: inflateInternal inflates the layout and returns
   * its binding, typed here as the abstract class.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, giving a detached tree whose root the caller must place itself.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false for attaching, so the root element's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_feedback, using the default component; no views
   * are created.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches the binding for this view and layout id through ViewDataBinding.bind and casts it. The
   * cast holds only for views inflated from activity_feedback.
   */
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
