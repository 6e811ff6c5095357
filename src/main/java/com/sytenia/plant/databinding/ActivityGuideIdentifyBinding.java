/*
 * Typed access to the activity_guide_identify layout: five named views plus layoutIdentifyLoading,
 * which holds the binding of an included layout rather than a view. The static inflate and bind
 * overloads add the default component or a null parent, then end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The subclass
 * instance that comes back hands its views in through the protected constructor.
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

public abstract class ActivityGuideIdentifyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnShutter;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LayoutIdentifyLoadingBinding layoutIdentifyLoading;

    @NonNull
    public final AppCompatTextView tvPermissionPhotos;

    @NonNull
    public final AppCompatTextView tvPermissionTips;

    /**
     * Arguments are matched to fields by position, so a subclass must pass them in exactly this
     * order; swapping two views of the same type would compile and bind the wrong one.
     */
    protected ActivityGuideIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView btnShutter, ConstraintLayout clHeader, AppCompatImageView ivClose, LayoutIdentifyLoadingBinding layoutIdentifyLoading, AppCompatTextView tvPermissionPhotos, AppCompatTextView tvPermissionTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShutter = btnShutter;
        this.clHeader = clHeader;
        this.ivClose = ivClose;
        this.layoutIdentifyLoading = layoutIdentifyLoading;
        this.tvPermissionPhotos = tvPermissionPhotos;
        this.tvPermissionTips = tvPermissionTips;
    }

    @NonNull
    public static ActivityGuideIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuideIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false just uses root for layout parameters.
        return ViewDataBinding.<ActivityGuideIdentifyBinding>inflateInternal(inflater, R.layout.activity_guide_identify, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGuideIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuideIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached tree with no parent layout parameters.
        return ViewDataBinding.<ActivityGuideIdentifyBinding>inflateInternal(inflater, R.layout.activity_guide_identify, null, false, component);
    }

    public static ActivityGuideIdentifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuideIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an activity_guide_identify tree; the result is cast to this
        // type.
        return (ActivityGuideIdentifyBinding)bind(component, view, R.layout.activity_guide_identify);
    }
}
