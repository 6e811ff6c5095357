/*
 * Holds typed references to the views of the activity_diagnose_detail layout and offers static
 * ways to create them. The inflate overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal
 * with the layout id, and the bind overloads follow the same pattern over a view that is already
 * inflated. Each public field is final and set once by the protected constructor, so a concrete
 * subclass must resolve every view before the object can be used. Three of the fields are nested
 * bindings for included layouts rather than plain views.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.plant.R;
import com.sytenia.plant.widget.ToggleScrollView;

import eightbitlab.com.blurview.BlurView;

/**
 * Abstract because slot lookup, dirty tracking and binding execution are done in
 * ActivityDiagnoseDetailBindingImpl; callers only need this type to reach the views.
 */
public abstract class ActivityDiagnoseDetailBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView1;

  @NonNull
  public final BlurView blurView2;

  @NonNull
  public final ConstraintLayout clAddPlant;

  @NonNull
  public final ConstraintLayout clAfterHeader;

  @NonNull
  public final ConstraintLayout clAnalysis;

  @NonNull
  public final ConstraintLayout clBeforeHeader;

  @NonNull
  public final ConstraintLayout clCauses;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final ConstraintLayout clSolution1;

  @NonNull
  public final ConstraintLayout clSolution2;

  @NonNull
  public final ConstraintLayout clSummaryInfo;

  @NonNull
  public final ConstraintLayout clTxtMore;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAnalysis;

  @NonNull
  public final AppCompatImageView ivAphids;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBeforeBack;

  @NonNull
  public final AppCompatImageView ivBeforeHistory;

  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivNo;

  @NonNull
  public final AppCompatImageView ivYes;

  /**
   * Binding of an included layout, not a View; the included views are reached through this object,
   * and the subclass fills it from slot 3.
   */
  @NonNull
  public final LayoutFullScreenBinding layoutFullScreen;

  @NonNull
  public final LayoutIdentifyLoadingBinding layoutIdentifyLoading;

  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llDiseaseInfo;

  @NonNull
  public final RecyclerView rcvAnalysis;

  /**
   * Scroll container of the app's own ToggleScrollView type; the subclass casts the mapped view to
   * this class, so a different view type in the layout would throw ClassCastException there.
   */
  @NonNull
  public final ToggleScrollView sv;

  @NonNull
  public final AppCompatTextView tvAddPlant;

  @NonNull
  public final AppCompatTextView tvAnalysis;

  @NonNull
  public final AppCompatTextView tvCausesInfo;

  @NonNull
  public final AppCompatTextView tvCausesOfDisease;

  @NonNull
  public final AppCompatTextView tvCausesTitle;

  @NonNull
  public final AppCompatTextView tvCheckNow;

  @NonNull
  public final AppCompatTextView tvCommonNames;

  @NonNull
  public final AppCompatTextView tvDSummary;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvDevName;

  @NonNull
  public final AppCompatTextView tvDiseaseAndCauses;

  @NonNull
  public final AppCompatTextView tvHealthStatus;

  @NonNull
  public final AppCompatTextView tvHow;

  @NonNull
  public final AppCompatTextView tvHowToSaveIt;

  @NonNull
  public final AppCompatTextView tvIsHelpful;

  @NonNull
  public final AppCompatTextView tvLess;

  @NonNull
  public final AppCompatTextView tvLookSoHealthy;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Declared as plain TextView, unlike most neighbouring text fields, so callers can rely only on
   * TextView methods for this field and for tvSolution1, tvSolution2 and tvSolutionContent.
   */
  @NonNull
  public final TextView tvPreventionContent;

  @NonNull
  public final AppCompatTextView tvSSummary;

  @NonNull
  public final TextView tvSolution1;

  @NonNull
  public final TextView tvSolution2;

  @NonNull
  public final TextView tvSolutionContent;

  @NonNull
  public final AppCompatTextView tvTopName;

  @NonNull
  public final AppCompatTextView tvTreatment;

  @NonNull
  public final AppCompatTextView tvTxtMore;

  @NonNull
  public final View vBackBg;

  @NonNull
  public final View vHistoryBg;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewBottomGap;

  /**
   * Takes every view already resolved by the caller. _localFieldCount is handed to ViewDataBinding
   * to size its table of observed objects, and the subclass passes 3, one for each included
   * binding.
   */
  protected ActivityDiagnoseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView1, BlurView blurView2, ConstraintLayout clAddPlant,
      ConstraintLayout clAfterHeader, ConstraintLayout clAnalysis, ConstraintLayout clBeforeHeader,
      ConstraintLayout clCauses, ConstraintLayout clFeedback, ConstraintLayout clOperation,
      ConstraintLayout clSolution1, ConstraintLayout clSolution2, ConstraintLayout clSummaryInfo,
      ConstraintLayout clTxtMore, AppCompatImageView ivAdd, AppCompatImageView ivAnalysis,
      AppCompatImageView ivAphids, AppCompatImageView ivBack, AppCompatImageView ivBeforeBack,
      AppCompatImageView ivBeforeHistory, AppCompatImageView ivHistory, AppCompatImageView ivImg,
      AppCompatImageView ivNo, AppCompatImageView ivYes, LayoutFullScreenBinding layoutFullScreen,
      LayoutIdentifyLoadingBinding layoutIdentifyLoading, LayoutLoadingBinding layoutLoading,
      LinearLayout llBaseInfo, LinearLayout llDiseaseInfo, RecyclerView rcvAnalysis,
      ToggleScrollView sv, AppCompatTextView tvAddPlant, AppCompatTextView tvAnalysis,
      AppCompatTextView tvCausesInfo, AppCompatTextView tvCausesOfDisease,
      AppCompatTextView tvCausesTitle, AppCompatTextView tvCheckNow,
      AppCompatTextView tvCommonNames, AppCompatTextView tvDSummary, AppCompatTextView tvDetail,
      AppCompatTextView tvDevName, AppCompatTextView tvDiseaseAndCauses,
      AppCompatTextView tvHealthStatus, AppCompatTextView tvHow, AppCompatTextView tvHowToSaveIt,
      AppCompatTextView tvIsHelpful, AppCompatTextView tvLess, AppCompatTextView tvLookSoHealthy,
      AppCompatTextView tvName, TextView tvPreventionContent, AppCompatTextView tvSSummary,
      TextView tvSolution1, TextView tvSolution2, TextView tvSolutionContent,
      AppCompatTextView tvTopName, AppCompatTextView tvTreatment, AppCompatTextView tvTxtMore,
      View vBackBg, View vHistoryBg, View viewBg1, View viewBg2, View viewBottomGap) {
    // Must come before the assignments, as Java requires, so the base class holds the root and
    // component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView1 = blurView1;
    this.blurView2 = blurView2;
    this.clAddPlant = clAddPlant;
    this.clAfterHeader = clAfterHeader;
    this.clAnalysis = clAnalysis;
    this.clBeforeHeader = clBeforeHeader;
    this.clCauses = clCauses;
    this.clFeedback = clFeedback;
    this.clOperation = clOperation;
    this.clSolution1 = clSolution1;
    this.clSolution2 = clSolution2;
    this.clSummaryInfo = clSummaryInfo;
    this.clTxtMore = clTxtMore;
    this.ivAdd = ivAdd;
    this.ivAnalysis = ivAnalysis;
    this.ivAphids = ivAphids;
    this.ivBack = ivBack;
    this.ivBeforeBack = ivBeforeBack;
    this.ivBeforeHistory = ivBeforeHistory;
    this.ivHistory = ivHistory;
    this.ivImg = ivImg;
    this.ivNo = ivNo;
    this.ivYes = ivYes;
    this.layoutFullScreen = layoutFullScreen;
    this.layoutIdentifyLoading = layoutIdentifyLoading;
    this.layoutLoading = layoutLoading;
    this.llBaseInfo = llBaseInfo;
    this.llDiseaseInfo = llDiseaseInfo;
    this.rcvAnalysis = rcvAnalysis;
    this.sv = sv;
    this.tvAddPlant = tvAddPlant;
    this.tvAnalysis = tvAnalysis;
    this.tvCausesInfo = tvCausesInfo;
    this.tvCausesOfDisease = tvCausesOfDisease;
    this.tvCausesTitle = tvCausesTitle;
    this.tvCheckNow = tvCheckNow;
    this.tvCommonNames = tvCommonNames;
    this.tvDSummary = tvDSummary;
    this.tvDetail = tvDetail;
    this.tvDevName = tvDevName;
    this.tvDiseaseAndCauses = tvDiseaseAndCauses;
    this.tvHealthStatus = tvHealthStatus;
    this.tvHow = tvHow;
    this.tvHowToSaveIt = tvHowToSaveIt;
    this.tvIsHelpful = tvIsHelpful;
    this.tvLess = tvLess;
    this.tvLookSoHealthy = tvLookSoHealthy;
    this.tvName = tvName;
    this.tvPreventionContent = tvPreventionContent;
    this.tvSSummary = tvSSummary;
    this.tvSolution1 = tvSolution1;
    this.tvSolution2 = tvSolution2;
    this.tvSolutionContent = tvSolutionContent;
    this.tvTopName = tvTopName;
    this.tvTreatment = tvTreatment;
    this.tvTxtMore = tvTxtMore;
    this.vBackBg = vBackBg;
    this.vHistoryBg = vHistoryBg;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewBottomGap = viewBottomGap;
  }

  /**
   * Uses the default component and returns a new binding on each call with its root detached; the
   * caller must attach getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityDiagnoseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnoseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the layout's root without a parent, so its
    // layout_ attributes are not turned into LayoutParams until it is attached somewhere.
    return ViewDataBinding.<ActivityDiagnoseDetailBinding>inflateInternal(inflater, R.layout.activity_diagnose_detail, null, false, component);
  }

  @NonNull
  public static ActivityDiagnoseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root; when it is false, root
    // only supplies LayoutParams for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnoseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagnoseDetailBinding>inflateInternal(inflater, R.layout.activity_diagnose_detail, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_diagnose_detail, for example by
   * setContentView, instead of inflating it again.
   */
  @NonNull
  public static ActivityDiagnoseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnoseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for the given layout id; the cast assumes it returns this
    // class's concrete subtype for that id.
    return (ActivityDiagnoseDetailBinding)bind(component, view, R.layout.activity_diagnose_detail);
  }
}
