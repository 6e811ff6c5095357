/*
 * Holds final references to seven views of the dialog_plant_detail layout, including its root
 * ConstraintLayout (clContainer) and a ScrollView. It offers static factories to inflate the
 * layout or bind an existing view of it. The public inflate and bind forms look up
 * DataBindingUtil's default component and pass it to deprecated forms, which hand
 * R.layout.dialog_plant_detail to ViewDataBinding's helpers.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class DialogPlantDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivIcon;

    /**
     * This is the framework android.widget.ScrollView, not an AndroidX type like the image and
     * text views.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Arguments must follow field-name order. ivClose and ivIcon are both AppCompatImageView, and
     * tvContent, tvSubTitle and tvTitle are all AppCompatTextView, so a swap compiles without
     * error.
     */
    protected DialogPlantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, AppCompatImageView ivClose, AppCompatImageView ivIcon, ScrollView scrollView, AppCompatTextView tvContent, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogPlantDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPlantDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPlantDetailBinding>inflateInternal(inflater, R.layout.dialog_plant_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and the default component; the caller places getRoot() itself.
     */
    @NonNull
    public static DialogPlantDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPlantDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPlantDetailBinding>inflateInternal(inflater, R.layout.dialog_plant_detail, null, false, component);
    }

    public static DialogPlantDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Needs a view inflated from dialog_plant_detail, because the helper's result is cast to this
     * type.
     */
    @Deprecated
    public static DialogPlantDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPlantDetailBinding)bind(component, view, R.layout.dialog_plant_detail);
    }
}
