/*
 * Typed access to the activity_introduction layout: a ConstraintLayout header, three
 * SeamlessMarqueeView fields rv1 to rv3, and three AppCompatTextViews. The static inflate and bind
 * overloads add the default component or a null parent, then end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The subclass
 * instance returned passes its views in through the protected constructor.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;
import com.sytenia.plant.widget.SeamlessMarqueeView;

public abstract class ActivityIntroductionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final SeamlessMarqueeView rv1;

    @NonNull
    public final SeamlessMarqueeView rv2;

    @NonNull
    public final SeamlessMarqueeView rv3;

    @NonNull
    public final AppCompatTextView tvContinue;

    @NonNull
    public final AppCompatTextView tvPlantCount;

    @NonNull
    public final AppCompatTextView tvUserCount;

    /**
     * Views are matched by position; rv1, rv2 and rv3 share a type, so a subclass that passes them
     * out of order still compiles but fills the wrong fields.
     */
    protected ActivityIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, SeamlessMarqueeView rv1, SeamlessMarqueeView rv2, SeamlessMarqueeView rv3, AppCompatTextView tvContinue, AppCompatTextView tvPlantCount, AppCompatTextView tvUserCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.rv3 = rv3;
        this.tvContinue = tvContinue;
        this.tvPlantCount = tvPlantCount;
        this.tvUserCount = tvUserCount;
    }

    @NonNull
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the tree is added to root, otherwise
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntroductionBinding>inflateInternal(inflater, R.layout.activity_introduction, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the tree is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntroductionBinding>inflateInternal(inflater, R.layout.activity_introduction, null, false, component);
    }

    public static ActivityIntroductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an activity_introduction tree; the result is cast to this
        // type.
        return (ActivityIntroductionBinding)bind(component, view, R.layout.activity_introduction);
    }
}
