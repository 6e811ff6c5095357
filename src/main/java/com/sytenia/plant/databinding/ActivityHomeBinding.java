/*
 * Typed access to the activity_home layout: five RelativeLayouts, four AppCompatTextViews and the
 * ViewPager2 field vp, each set once. The static inflate and bind overloads add the default
 * component or a null parent, then end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. The subclass instance that comes back passes its views in through the
 * protected constructor.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sytenia.plant.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlCare;

    @NonNull
    public final RelativeLayout rlDiagnose;

    @NonNull
    public final RelativeLayout rlIdentifier;

    @NonNull
    public final RelativeLayout rlMyPlants;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final AppCompatTextView tvDiagnose;

    @NonNull
    public final AppCompatTextView tvHome;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final AppCompatTextView tvMyPlants;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Ten views are matched by position: first the five RelativeLayouts, then the four text views,
     * then vp. A subclass that swaps two views of the same type still compiles but binds the wrong
     * view.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlCare, RelativeLayout rlDiagnose, RelativeLayout rlIdentifier, RelativeLayout rlMyPlants, RelativeLayout rlSearch, AppCompatTextView tvDiagnose, AppCompatTextView tvHome, AppCompatTextView tvMore, AppCompatTextView tvMyPlants, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlCare = rlCare;
        this.rlDiagnose = rlDiagnose;
        this.rlIdentifier = rlIdentifier;
        this.rlMyPlants = rlMyPlants;
        this.rlSearch = rlSearch;
        this.tvDiagnose = tvDiagnose;
        this.tvHome = tvHome;
        this.tvMore = tvMore;
        this.tvMyPlants = tvMyPlants;
        this.vp = vp;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot true adds the tree to root, false
        // only borrows its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same path with no parent: the tree comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an activity_home tree; the base result is cast to this type.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
