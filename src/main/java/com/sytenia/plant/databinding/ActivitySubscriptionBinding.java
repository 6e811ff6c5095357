/*
 * Gives typed access to 25 views of the activity_subscription layout. These include a header with
 * restore and close controls, four content rows pairing an image with a text, a RecyclerView, a
 * Lottie continue animation, and continue, pay, discount, terms and privacy texts. The inflate
 * methods create the tree from that layout, and the bind methods attach to an existing tree. A
 * subclass then finds the views and passes them to the protected constructor, whose final fields
 * stay fixed afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.sytenia.plant.R;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * The close control is an AppCompatTextView in this layout despite its prefix, so ImageView
   * methods are not available on it.
   */
  @NonNull
  public final AppCompatTextView ivClose;

  @NonNull
  public final AppCompatImageView ivImg1;

  @NonNull
  public final AppCompatImageView ivImg2;

  @NonNull
  public final AppCompatImageView ivImg3;

  @NonNull
  public final AppCompatImageView ivImg4;

  /**
   * A LottieAnimationView from the Lottie library; its animation is controlled through that class
   * rather than through plain View calls.
   */
  @NonNull
  public final LottieAnimationView lavContinue;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final LinearLayout llContent3;

  @NonNull
  public final LinearLayout llContent4;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvContent4;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvDesignYourTrial;

  @NonNull
  public final AppCompatTextView tvDiscountDescription;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final AppCompatTextView tvSubscriptionTerms;

  @NonNull
  public final AppCompatTextView tvTermsOfUse;

  /**
   * Accepts 25 views positionally, ordered alphabetically by field name. Twelve consecutive
   * AppCompatTextView parameters mean a swapped pair still compiles but silently binds the wrong
   * views.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clHeader, AppCompatTextView ivClose,
      AppCompatImageView ivImg1, AppCompatImageView ivImg2, AppCompatImageView ivImg3,
      AppCompatImageView ivImg4, LottieAnimationView lavContinue, LinearLayout llContent1,
      LinearLayout llContent2, LinearLayout llContent3, LinearLayout llContent4, RecyclerView rcv,
      AppCompatTextView tvContent1, AppCompatTextView tvContent2, AppCompatTextView tvContent3,
      AppCompatTextView tvContent4, AppCompatTextView tvContinue,
      AppCompatTextView tvDesignYourTrial, AppCompatTextView tvDiscountDescription,
      AppCompatTextView tvPay, AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvRestore,
      AppCompatTextView tvSubscriptionTerms, AppCompatTextView tvTermsOfUse) {
    // Passes the component, root view and local field count up to ViewDataBinding before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.lavContinue = lavContinue;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.llContent3 = llContent3;
    this.llContent4 = llContent4;
    this.rcv = rcv;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContinue = tvContinue;
    this.tvDesignYourTrial = tvDesignYourTrial;
    this.tvDiscountDescription = tvDiscountDescription;
    this.tvPay = tvPay;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRestore = tvRestore;
    this.tvSubscriptionTerms = tvSubscriptionTerms;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, possibly null, then
    // defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: attachToRoot true adds the tree to root, and a null root
    // leaves the top view's layout parameters unresolved against a parent.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has to be placed by the
    // caller, for example through setContentView.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    // Applies the same default component to a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for activity_subscription over this view, and the
    // cast narrows its ViewDataBinding result to this type.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
