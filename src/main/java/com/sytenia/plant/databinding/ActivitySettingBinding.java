/*
 * Gives typed, non-null access to fifteen views of the activity_setting layout: eight
 * ConstraintLayouts, two image views, one SwitchCompat and four text views. Views reach the fields
 * only through the protected constructor, which a subclass calls after locating them. The static
 * inflate overloads delegate to inflateInternal with R.layout.activity_setting, and bind wraps an
 * already inflated tree. The overloads without a component supply DataBindingUtil's default
 * component.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * Fields and constructor parameters are ordered alphabetically by name; subclasses must follow
     * that order, not the order on screen.
     */
    @NonNull
    public final ConstraintLayout clAbout;

    @NonNull
    public final ConstraintLayout clAllow;

    @NonNull
    public final ConstraintLayout clCity;

    @NonNull
    public final ConstraintLayout clClearCache;

    @NonNull
    public final ConstraintLayout clFeedback;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clSnapHistory;

    @NonNull
    public final ConstraintLayout clSubscription;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final SwitchCompat sw;

    @NonNull
    public final AppCompatTextView tvCacheSize;

    @NonNull
    public final AppCompatTextView tvCity;

    @NonNull
    public final AppCompatTextView tvId;

    @NonNull
    public final AppCompatTextView tvPermission;

    /**
     * Fifteen views follow the three base arguments; same-typed neighbours such as tvCity and tvId
     * would still compile if swapped but would land in each other's fields.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAbout, ConstraintLayout clAllow, ConstraintLayout clCity, ConstraintLayout clClearCache, ConstraintLayout clFeedback, ConstraintLayout clHeader, ConstraintLayout clSnapHistory, ConstraintLayout clSubscription, AppCompatImageView ivAvatar, AppCompatImageView ivBack, SwitchCompat sw, AppCompatTextView tvCacheSize, AppCompatTextView tvCity, AppCompatTextView tvId, AppCompatTextView tvPermission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAbout = clAbout;
        this.clAllow = clAllow;
        this.clCity = clCity;
        this.clClearCache = clClearCache;
        this.clFeedback = clFeedback;
        this.clHeader = clHeader;
        this.clSnapHistory = clSnapHistory;
        this.clSubscription = clSubscription;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.sw = sw;
        this.tvCacheSize = tvCacheSize;
        this.tvCity = tvCity;
        this.tvId = tvId;
        this.tvPermission = tvPermission;
    }

    /**
     * attachToRoot decides whether the tree is added to root; either way root, if given, supplies
     * layout parameters.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    /**
     * For a view tree already inflated from activity_setting; the result of the library's lookup
     * is cast to this type.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object here and passed straight to the library's bind.
     */
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
