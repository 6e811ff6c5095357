/*
 * Gives typed access to the layout_identify_permission view tree, holding two ConstraintLayouts,
 * an image view and a text view as public final fields. The concrete subclass finds these views
 * and passes them to the constructor. Callers get an instance either by inflating the layout
 * through an inflate overload or by binding an existing view with bind. The overloads without a
 * component argument substitute DataBindingUtil's default component.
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

public abstract class LayoutIdentifyPermissionBinding extends ViewDataBinding {
  /**
   * The concrete subclass fills this from slot 0, the layout's root, so it is the same view as the
   * binding's root.
   */
  @NonNull
  public final ConstraintLayout clPermission;

  @NonNull
  public final ConstraintLayout clPermissionHeader;

  @NonNull
  public final AppCompatImageView ivAllowClose;

  @NonNull
  public final AppCompatTextView tvAllowAccess;

  /**
   * Parameters are in field-name order, and the subclass fills them from slots 0 to 3 in that same
   * order.
   */
  protected LayoutIdentifyPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPermission, ConstraintLayout clPermissionHeader,
      AppCompatImageView ivAllowClose, AppCompatTextView tvAllowAccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPermission = clPermission;
    this.clPermissionHeader = clPermissionHeader;
    this.ivAllowClose = ivAllowClose;
    this.tvAllowAccess = tvAllowAccess;
  }

  @NonNull
  public static LayoutIdentifyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIdentifyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_identify_permission, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIdentifyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIdentifyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_identify_permission, null, false, component);
  }

  public static LayoutIdentifyPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIdentifyPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_identify_permission inflation.
    return (LayoutIdentifyPermissionBinding)bind(component, view, R.layout.layout_identify_permission);
  }
}
