/*
 * Gives typed access to 28 views of the activity_subscription5 layout. These include a top image,
 * a header with restore and close controls, four content rows each with an image and a text, a
 * RecyclerView, a Lottie continue animation, a switch, and terms and privacy texts. The inflate
 * methods create the tree from that layout and the bind methods attach to an existing one. Either
 * way, a subclass locates the views and hands them to the protected constructor, whose final
 * fields then stay fixed for the binding's life.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.sytenia.plant.R;

public abstract class ActivitySubscription5Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Despite its prefix, this view is an AppCompatTextView here, so ImageView methods such as
   * setImageResource cannot be called on it.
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

  @NonNull
  public final AppCompatImageView ivTopImage;

  /**
   * A LottieAnimationView from the Lottie library, so its playback is controlled through that
   * class's animation methods rather than plain View calls.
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
  public final LinearLayout llStar;

  @NonNull
  public final RecyclerView rcv;

  /**
   * A SwitchCompat, whose checked state is read and set through the CompoundButton methods it
   * inherits.
   */
  @NonNull
  public final SwitchCompat sw;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvContent4;

  @NonNull
  public final AppCompatTextView tvDesignYourTrial;

  @NonNull
  public final AppCompatTextView tvDiscountDescription;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvRemind;

  @NonNull
  public final AppCompatTextView tvRestore;

  @NonNull
  public final AppCompatTextView tvSubscriptionTerms;

  @NonNull
  public final AppCompatTextView tvTermsOfUse;

  /**
   * Receives 28 views by position, in alphabetical order of field name rather than layout order.
   * Thirteen of them are AppCompatTextView, so a swapped pair still compiles but binds the wrong
   * text view.
   */
  protected ActivitySubscription5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clHeader, AppCompatTextView ivClose,
      AppCompatImageView ivImg1, AppCompatImageView ivImg2, AppCompatImageView ivImg3,
      AppCompatImageView ivImg4, AppCompatImageView ivTopImage, LottieAnimationView lavContinue,
      LinearLayout llContent1, LinearLayout llContent2, LinearLayout llContent3,
      LinearLayout llContent4, LinearLayout llStar, RecyclerView rcv, SwitchCompat sw,
      AppCompatTextView tvContent1, AppCompatTextView tvContent2, AppCompatTextView tvContent3,
      AppCompatTextView tvContent4, AppCompatTextView tvDesignYourTrial,
      AppCompatTextView tvDiscountDescription, AppCompatTextView tvPay,
      AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvRemind, AppCompatTextView tvRestore,
      AppCompatTextView tvSubscriptionTerms, AppCompatTextView tvTermsOfUse) {
    // Hands the component, root view and local field count to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clHeader = clHeader;
    this.ivClose = ivClose;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.ivTopImage = ivTopImage;
    this.lavContinue = lavContinue;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.llContent3 = llContent3;
    this.llContent4 = llContent4;
    this.llStar = llStar;
    this.rcv = rcv;
    this.sw = sw;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvDesignYourTrial = tvDesignYourTrial;
    this.tvDiscountDescription = tvDiscountDescription;
    this.tvPay = tvPay;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRemind = tvRemind;
    this.tvRestore = tvRestore;
    this.tvSubscriptionTerms = tvSubscriptionTerms;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @NonNull
  public static ActivitySubscription5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil.setDefaultComponent, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscription5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root; with root null, the top view's layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<ActivitySubscription5Binding>inflateInternal(inflater, R.layout.activity_subscription5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscription5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscription5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivitySubscription5Binding>inflateInternal(inflater, R.layout.activity_subscription5, null, false, component);
  }

  public static ActivitySubscription5Binding bind(@NonNull View view) {
    // Applies the default component to a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscription5Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding, built for the activity_subscription5 layout id over
    // this view, to this type.
    return (ActivitySubscription5Binding)bind(component, view, R.layout.activity_subscription5);
  }
}
