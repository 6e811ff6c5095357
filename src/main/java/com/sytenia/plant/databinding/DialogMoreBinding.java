/*
 * Holds final references to the five id-tagged views of the dialog_more layout and provides static
 * factories that inflate that layout or attach to an existing view from it. The public overloads
 * fill in DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding's inflate or bind helpers with R.layout.dialog_more.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public abstract class DialogMoreBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final RelativeLayout rlEditName;

    @NonNull
    public final RelativeLayout rlPlantSetting;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Parameters run alphabetically by field name. The three RelativeLayout parameters sit next to
     * each other, so passing them in the wrong order would compile and bind the wrong views.
     */
    protected DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivClose, RelativeLayout rlDelete, RelativeLayout rlEditName, RelativeLayout rlPlantSetting, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rlDelete = rlDelete;
        this.rlEditName = rlEditName;
        this.rlPlantSetting = rlPlantSetting;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller adds getRoot() to a container itself.
     */
    @NonNull
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, null, false, component);
    }

    /**
     * The view must come from dialog_more, because the helper's result is cast to
     * DialogMoreBinding.
     */
    public static DialogMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogMoreBinding)bind(component, view, R.layout.dialog_more);
    }
}
