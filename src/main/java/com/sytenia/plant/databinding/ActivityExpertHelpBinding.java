/*
 * Declares the expert help form's view handles: 32 final, non-null fields covering a header
 * layout, a back image, three edit texts, eleven radio buttons, one recycler view and fifteen text
 * views. They are assigned once, in the constructor, from views a concrete subclass has already
 * found and cast. Static inflate methods build the tree from R.layout.activity_expert_help through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated forms that take one.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class ActivityExpertHelpBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etStateCity;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etWhatHappened;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  /**
   * The radio-button fields are ordered by name, not by their place on screen. The subclass takes
   * them from two separate slot ranges, 16 to 21 and 24 to 28, and passes them in this name order.
   */
  @NonNull
  public final android.widget.RadioButton rb1Month;

  @NonNull
  public final android.widget.RadioButton rb3Months;

  @NonNull
  public final android.widget.RadioButton rbEvery2Weeks;

  @NonNull
  public final android.widget.RadioButton rbEveryDay;

  @NonNull
  public final android.widget.RadioButton rbLess2Week;

  @NonNull
  public final android.widget.RadioButton rbLessAYear;

  @NonNull
  public final android.widget.RadioButton rbLessOnce2Week;

  @NonNull
  public final android.widget.RadioButton rbMoreAYear;

  @NonNull
  public final android.widget.RadioButton rbOnceAWeek;

  @NonNull
  public final android.widget.RadioButton rbRelyOnRainwater;

  @NonNull
  public final android.widget.RadioButton rbTwiceAWeek;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvImg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sharingHelpUs;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAddImages;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAdditionalInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmailIncorrect;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHowLong;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvNoImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPlantLocation;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReceiveIn3Days;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSelectRegion;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSend;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvThinkAbout1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvThinkAbout2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWaterFrequency;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWhatHappened;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvYourEmailAddress;

  /**
   * Parameters come in the same alphabetical order as the fields, and each is stored unchanged in
   * the field of the same name. A subclass that passes two same-typed views in swapped positions
   * compiles, but it silently attaches each field to the wrong widget. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected ActivityExpertHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clHeader,
      androidx.appcompat.widget.AppCompatEditText etEmail,
      androidx.appcompat.widget.AppCompatEditText etStateCity,
      androidx.appcompat.widget.AppCompatEditText etWhatHappened,
      androidx.appcompat.widget.AppCompatImageView ivBack, android.widget.RadioButton rb1Month,
      android.widget.RadioButton rb3Months, android.widget.RadioButton rbEvery2Weeks,
      android.widget.RadioButton rbEveryDay, android.widget.RadioButton rbLess2Week,
      android.widget.RadioButton rbLessAYear, android.widget.RadioButton rbLessOnce2Week,
      android.widget.RadioButton rbMoreAYear, android.widget.RadioButton rbOnceAWeek,
      android.widget.RadioButton rbRelyOnRainwater, android.widget.RadioButton rbTwiceAWeek,
      androidx.recyclerview.widget.RecyclerView rcvImg,
      androidx.appcompat.widget.AppCompatTextView sharingHelpUs,
      androidx.appcompat.widget.AppCompatTextView tvAddImages,
      androidx.appcompat.widget.AppCompatTextView tvAdditionalInfo,
      androidx.appcompat.widget.AppCompatTextView tvEmailIncorrect,
      androidx.appcompat.widget.AppCompatTextView tvHowLong,
      androidx.appcompat.widget.AppCompatTextView tvNoImage,
      androidx.appcompat.widget.AppCompatTextView tvPlantLocation,
      androidx.appcompat.widget.AppCompatTextView tvReceiveIn3Days,
      androidx.appcompat.widget.AppCompatTextView tvSelectRegion,
      androidx.appcompat.widget.AppCompatTextView tvSend,
      androidx.appcompat.widget.AppCompatTextView tvThinkAbout1,
      androidx.appcompat.widget.AppCompatTextView tvThinkAbout2,
      androidx.appcompat.widget.AppCompatTextView tvWaterFrequency,
      androidx.appcompat.widget.AppCompatTextView tvWhatHappened,
      androidx.appcompat.widget.AppCompatTextView tvYourEmailAddress) {
    // The base constructor runs first, as Java requires. The field assignments that follow make
    // every view reachable as soon as construction returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.etEmail = etEmail;
    this.etStateCity = etStateCity;
    this.etWhatHappened = etWhatHappened;
    this.ivBack = ivBack;
    this.rb1Month = rb1Month;
    this.rb3Months = rb3Months;
    this.rbEvery2Weeks = rbEvery2Weeks;
    this.rbEveryDay = rbEveryDay;
    this.rbLess2Week = rbLess2Week;
    this.rbLessAYear = rbLessAYear;
    this.rbLessOnce2Week = rbLessOnce2Week;
    this.rbMoreAYear = rbMoreAYear;
    this.rbOnceAWeek = rbOnceAWeek;
    this.rbRelyOnRainwater = rbRelyOnRainwater;
    this.rbTwiceAWeek = rbTwiceAWeek;
    this.rcvImg = rcvImg;
    this.sharingHelpUs = sharingHelpUs;
    this.tvAddImages = tvAddImages;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvEmailIncorrect = tvEmailIncorrect;
    this.tvHowLong = tvHowLong;
    this.tvNoImage = tvNoImage;
    this.tvPlantLocation = tvPlantLocation;
    this.tvReceiveIn3Days = tvReceiveIn3Days;
    this.tvSelectRegion = tvSelectRegion;
    this.tvSend = tvSend;
    this.tvThinkAbout1 = tvThinkAbout1;
    this.tvThinkAbout2 = tvThinkAbout2;
    this.tvWaterFrequency = tvWaterFrequency;
    this.tvWhatHappened = tvWhatHappened;
    this.tvYourEmailAddress = tvYourEmailAddress;
  }

  /**
   * Inflates under root using the default binding component. With attachToRoot true the inflated
   * tree is added to root; with false, root is used only to resolve the layout parameters of the
   * top element.
   */
  @NonNull
  public static ActivityExpertHelpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared inflation path: inflateInternal inflates activity_expert_help and returns the binding
   * created for it. The type argument makes the return type this abstract class, whatever concrete
   * subclass is built.
   */
  @NonNull
  @Deprecated
  public static ActivityExpertHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityExpertHelpBinding>inflateInternal(inflater, R.layout.activity_expert_help, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching. The returned binding's root is a detached tree that
   * the caller must place, for example as an activity's content view.
   */
  @NonNull
  public static ActivityExpertHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false means the root element's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  @Deprecated
  public static ActivityExpertHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityExpertHelpBinding>inflateInternal(inflater, R.layout.activity_expert_help, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_expert_help, using the default component;
   * no new views are created.
   */
  public static ActivityExpertHelpBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks ViewDataBinding.bind for the binding that matches this view and layout id, then casts it.
   * The cast holds only if the view really came from activity_expert_help.
   */
  @Deprecated
  public static ActivityExpertHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExpertHelpBinding)bind(component, view, R.layout.activity_expert_help);
  }
}
