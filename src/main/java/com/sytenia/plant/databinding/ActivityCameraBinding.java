/*
 * Abstract binding over R.layout.activity_camera that gives typed access to the screen's views,
 * four nested bindings for included layouts, and one bindable PlantViewModel variable. A concrete
 * subclass fills every field through the protected constructor and implements setViewModel, while
 * getViewModel just reads the stored field. The static inflate and bind overloads pass this layout
 * id to the data binding library, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sytenia.plant.R;
import com.sytenia.plant.viewmodel.PlantViewModel;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  public final ShapeableImageView btnSelect;

  public final AppCompatImageView btnShutter;

  public final ConstraintLayout cl;

  public final ConstraintLayout clControl;

  public final ConstraintLayout clDiagnose;

  public final ConstraintLayout clDisease;

  public final ConstraintLayout clIdentify;

  public final ConstraintLayout clMode;

  public final ConstraintLayout clTop;

  public final CardView cv;

  public final FrameLayout fl;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View flashView;

  public final ShapeableImageView ivArea;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivDiseaseIndicator;

  public final AppCompatImageView ivFlash;

  public final AppCompatImageView ivFlip;

  public final AppCompatImageView ivIdentifyIndicator;

  public final AppCompatImageView ivPreview;

  public final AppCompatImageView ivSelectDisease;

  public final AppCompatImageView ivSelectIdentify;

  public final AppCompatImageView ivTest;

  public final ShapeableImageView ivWhole;

  /**
   * This and the next three fields are bindings, not views; their views are reached through them,
   * and their roots via getRoot().
   */
  public final LayoutGuideIdentifyCoverBinding layoutGuideIdentifyCover;

  public final LayoutIdentifyLoadingBinding layoutIdentifyLoading;

  public final LayoutIdentifyPermissionBinding layoutPermission;

  public final LayoutSnapTipsBinding layoutSnapTips;

  public final LinearLayout llBottom;

  /**
   * A CameraX PreviewView, the view type that CameraX preview output is shown on.
   */
  public final PreviewView pv;

  public final AppCompatTextView tvDisease;

  public final AppCompatTextView tvDone;

  public final AppCompatTextView tvIdentify;

  public final AppCompatTextView tvPhotos;

  public final AppCompatTextView tvSkip;

  public final AppCompatTextView tvStep;

  public final AppCompatTextView tvTips;

  public final View viewGuideBg;

  /**
   * A SeekBar, so its value is an int progress within the bar's configured range.
   */
  public final SeekBar zoomSeekBar;

  @Bindable
  protected PlantViewModel mViewModel;

  /**
   * Many parameters share a type, such as the long run of AppCompatImageView and the seven
   * AppCompatTextView ones. A swapped pair would compile yet wire fields to the wrong views, so
   * the order must match the field list.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView btnSelect, AppCompatImageView btnShutter, ConstraintLayout cl,
      ConstraintLayout clControl, ConstraintLayout clDiagnose, ConstraintLayout clDisease,
      ConstraintLayout clIdentify, ConstraintLayout clMode, ConstraintLayout clTop, CardView cv,
      FrameLayout fl, View flashView, ShapeableImageView ivArea, AppCompatImageView ivClose,
      AppCompatImageView ivDelete, AppCompatImageView ivDiseaseIndicator,
      AppCompatImageView ivFlash, AppCompatImageView ivFlip, AppCompatImageView ivIdentifyIndicator,
      AppCompatImageView ivPreview, AppCompatImageView ivSelectDisease,
      AppCompatImageView ivSelectIdentify, AppCompatImageView ivTest, ShapeableImageView ivWhole,
      LayoutGuideIdentifyCoverBinding layoutGuideIdentifyCover,
      LayoutIdentifyLoadingBinding layoutIdentifyLoading,
      LayoutIdentifyPermissionBinding layoutPermission, LayoutSnapTipsBinding layoutSnapTips,
      LinearLayout llBottom, PreviewView pv, AppCompatTextView tvDisease, AppCompatTextView tvDone,
      AppCompatTextView tvIdentify, AppCompatTextView tvPhotos, AppCompatTextView tvSkip,
      AppCompatTextView tvStep, AppCompatTextView tvTips, View viewGuideBg, SeekBar zoomSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.btnShutter = btnShutter;
    this.cl = cl;
    this.clControl = clControl;
    this.clDiagnose = clDiagnose;
    this.clDisease = clDisease;
    this.clIdentify = clIdentify;
    this.clMode = clMode;
    this.clTop = clTop;
    this.cv = cv;
    this.fl = fl;
    this.flashView = flashView;
    this.ivArea = ivArea;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivDiseaseIndicator = ivDiseaseIndicator;
    this.ivFlash = ivFlash;
    this.ivFlip = ivFlip;
    this.ivIdentifyIndicator = ivIdentifyIndicator;
    this.ivPreview = ivPreview;
    this.ivSelectDisease = ivSelectDisease;
    this.ivSelectIdentify = ivSelectIdentify;
    this.ivTest = ivTest;
    this.ivWhole = ivWhole;
    this.layoutGuideIdentifyCover = layoutGuideIdentifyCover;
    this.layoutIdentifyLoading = layoutIdentifyLoading;
    this.layoutPermission = layoutPermission;
    this.layoutSnapTips = layoutSnapTips;
    this.llBottom = llBottom;
    this.pv = pv;
    this.tvDisease = tvDisease;
    this.tvDone = tvDone;
    this.tvIdentify = tvIdentify;
    this.tvPhotos = tvPhotos;
    this.tvSkip = tvSkip;
    this.tvStep = tvStep;
    this.tvTips = tvTips;
    this.viewGuideBg = viewGuideBg;
    this.zoomSeekBar = zoomSeekBar;
  }

  /**
   * Abstract here, so how the variable is stored and whether a rebind follows is up to the
   * concrete subclass.
   */
  public abstract void setViewModel(PlantViewModel viewModel);

  public PlantViewModel getViewModel() {
    // Returns the last stored value; nothing in this class assigns mViewModel, so it stays as the
    // subclass left it.
    return mViewModel;
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false makes root only the source of layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Casts whatever the library builds for activity_camera to this type.
    return (ActivityCameraBinding)ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return (ActivityCameraBinding)ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  public static ActivityCameraBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(View view, Object component) {
    // Binds a view that is already inflated instead of inflating a new one.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
