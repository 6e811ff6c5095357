/*
 * Holds typed references to the views of the activity_my_plant_detail layout and provides static
 * entry points that either inflate that layout or wrap a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout's resource id, and each
 * bind overload ends in ViewDataBinding.bind, so the data binding runtime creates the concrete
 * subclass that fills the fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * they stay fixed for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.sytenia.plant.R;

public abstract class ActivityMyPlantDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAfterHeader;

    @NonNull
    public final ConstraintLayout clBeforeHeader;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clCopyright;

    @NonNull
    public final ConstraintLayout clCopyrightInfo;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBeforeBack;

    @NonNull
    public final AppCompatImageView ivBigImg;

    @NonNull
    public final AppCompatImageView ivCloseCopyright;

    @NonNull
    public final ShapeableImageView ivTopImage;

    @NonNull
    public final AppCompatImageView ivTopSetting;

    /**
     * This is the binding of an included layout, not a view, so the views inside the loading
     * layout are reached through this object's own fields.
     */
    @NonNull
    public final LayoutLoadingBinding layoutLoading;

    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final AppCompatTextView tvCopyright;

    @NonNull
    public final AppCompatTextView tvCopyrightInfo;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vSettingBg;

    @NonNull
    public final ViewPager2 vpCopyright;

    /**
     * Subclasses pass in every view they have already looked up, and this constructor only copies
     * the references; _localFieldCount tells the base class how many observed fields to track.
     */
    protected ActivityMyPlantDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAfterHeader, ConstraintLayout clBeforeHeader, ConstraintLayout clBottom, ConstraintLayout clCopyright, ConstraintLayout clCopyrightInfo, AppCompatImageView ivBack, AppCompatImageView ivBeforeBack, AppCompatImageView ivBigImg, AppCompatImageView ivCloseCopyright, ShapeableImageView ivTopImage, AppCompatImageView ivTopSetting, LayoutLoadingBinding layoutLoading, RecyclerView rcv, AppCompatTextView tvCopyright, AppCompatTextView tvCopyrightInfo, View vSettingBg, ViewPager2 vpCopyright) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAfterHeader = clAfterHeader;
        this.clBeforeHeader = clBeforeHeader;
        this.clBottom = clBottom;
        this.clCopyright = clCopyright;
        this.clCopyrightInfo = clCopyrightInfo;
        this.ivBack = ivBack;
        this.ivBeforeBack = ivBeforeBack;
        this.ivBigImg = ivBigImg;
        this.ivCloseCopyright = ivCloseCopyright;
        this.ivTopImage = ivTopImage;
        this.ivTopSetting = ivTopSetting;
        this.layoutLoading = layoutLoading;
        this.rcv = rcv;
        this.tvCopyright = tvCopyright;
        this.tvCopyrightInfo = tvCopyrightInfo;
        this.vSettingBg = vSettingBg;
        this.vpCopyright = vpCopyright;
    }

    /**
     * With attachToRoot true, the root view is added to root at once; with false, root only
     * supplies layout parameters and the caller adds the view itself.
     */
    @NonNull
    public static ActivityMyPlantDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component; the overloads without one pass
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ActivityMyPlantDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyPlantDetailBinding>inflateInternal(inflater, R.layout.activity_my_plant_detail, root, attachToRoot, component);
    }

    /**
     * Passes no parent and does not attach, as the delegated call shows, so the returned root view
     * has no parent layout parameters until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityMyPlantDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyPlantDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyPlantDetailBinding>inflateInternal(inflater, R.layout.activity_my_plant_detail, null, false, component);
    }

    /**
     * Expects a view inflated from activity_my_plant_detail; the two-argument overload casts the
     * result of the base bind to this type.
     */
    public static ActivityMyPlantDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyPlantDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyPlantDetailBinding)bind(component, view, R.layout.activity_my_plant_detail);
    }
}
