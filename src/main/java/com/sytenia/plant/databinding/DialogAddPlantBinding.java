/*
 * Declares typed references to a close image, two RelativeLayout rows and a title text in the
 * dialog_add_plant layout, along with static factories that create them. The overloads without a
 * component argument delegate with DataBindingUtil.getDefaultComponent(). The deprecated overloads
 * either inflate through inflateInternal or wrap an existing view through bind, and the result is
 * cast to DialogAddPlantBinding. The constructor stores views that a concrete subclass has already
 * located, so every field is set once and never replaced.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all View Bindings.
 */
public abstract class DialogAddPlantBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final RelativeLayout rlIdentify;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The views arrive in parameter order ivClose, rlIdentify, rlSearch, tvTitle, and a subclass
     * must pass them in exactly this order.
     */
    protected DialogAddPlantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivClose, RelativeLayout rlIdentify, RelativeLayout rlSearch
        , AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rlIdentify = rlIdentify;
        this.rlSearch = rlSearch;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static DialogAddPlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the library's default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static DialogAddPlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot pass straight through; the layout inflated is always
        // dialog_add_plant.
        return androidx.databinding.ViewDataBinding.<DialogAddPlantBinding>inflateInternal(inflater, com.sytenia.plant.R.layout.dialog_add_plant, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static DialogAddPlantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static DialogAddPlantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false mean the returned root view is left unattached.
        return androidx.databinding.ViewDataBinding.<DialogAddPlantBinding>inflateInternal(inflater, com.sytenia.plant.R.layout.dialog_add_plant, null, false, bindingComponent);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static DialogAddPlantBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unused")
    @Deprecated
    public static DialogAddPlantBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is bound as a dialog_add_plant layout, and the base result is narrowed to this
        // type.
        return (DialogAddPlantBinding)bind(bindingComponent, view, com.sytenia.plant.R.layout.dialog_add_plant);
    }
}
