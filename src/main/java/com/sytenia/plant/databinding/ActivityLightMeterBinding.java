/*
 * Typed access to the activity_light_meter layout: two ConstraintLayouts, an image view, four
 * AppCompatTextViews, the CameraX PreviewView previewView, the CircleOverlayView overlay, and
 * regionOverlay, typed only as View. The static inflate and bind overloads add the default
 * component or a null parent, then end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. The subclass instance returned hands its views in through the protected
 * constructor.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;
import com.sytenia.plant.widget.CircleOverlayView;

public abstract class ActivityLightMeterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clTipContent;

    @NonNull
    public final AppCompatImageView ivExit;

    @NonNull
    public final AppCompatTextView luxTextView;

    @NonNull
    public final CircleOverlayView overlay;

    @NonNull
    public final PreviewView previewView;

    /**
     * Declared as View, so any view type in the layout fits, but callers get only View methods.
     */
    @NonNull
    public final View regionOverlay;

    @NonNull
    public final AppCompatTextView tvEvaluate;

    @NonNull
    public final AppCompatTextView tvGotIt;

    @NonNull
    public final AppCompatTextView tvHelp;

    /**
     * Matched by position: clHeader and clTipContent share a type, as do the four text views, so
     * swapping two of them still compiles but fills the wrong field.
     */
    protected ActivityLightMeterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, ConstraintLayout clTipContent, AppCompatImageView ivExit, AppCompatTextView luxTextView, CircleOverlayView overlay, PreviewView previewView, View regionOverlay, AppCompatTextView tvEvaluate, AppCompatTextView tvGotIt, AppCompatTextView tvHelp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.clTipContent = clTipContent;
        this.ivExit = ivExit;
        this.luxTextView = luxTextView;
        this.overlay = overlay;
        this.previewView = previewView;
        this.regionOverlay = regionOverlay;
        this.tvEvaluate = tvEvaluate;
        this.tvGotIt = tvGotIt;
        this.tvHelp = tvHelp;
    }

    @NonNull
    public static ActivityLightMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the tree to root, false only borrows
        // root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLightMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLightMeterBinding>inflateInternal(inflater, R.layout.activity_light_meter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLightMeterBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached tree with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLightMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLightMeterBinding>inflateInternal(inflater, R.layout.activity_light_meter, null, false, component);
    }

    public static ActivityLightMeterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLightMeterBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an activity_light_meter tree; the result is cast to this
        // type.
        return (ActivityLightMeterBinding)bind(component, view, R.layout.activity_light_meter);
    }
}
