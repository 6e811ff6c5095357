/*
 * Exposes the eighteen views of the activity_search layout as final, non-null fields. These are
 * six ConstraintLayouts, a CardView, the search EditText, a horizontal scroller, two image views,
 * three RecyclerViews, two SmartRefreshLayouts and two text views. A subclass hands the views over
 * already located and cast through the protected constructor. The static inflate overloads route
 * through inflateInternal with R.layout.activity_search, and the bind overloads attach to an
 * existing tree. The forms without a component use DataBindingUtil's default.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sytenia.plant.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    /**
     * Fields, and the constructor parameters, run in alphabetical order of name, not in the
     * layout's view order, so a subclass must pass views in this order.
     */
    @NonNull
    public final ConstraintLayout clCategory;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clHistory;

    @NonNull
    public final ConstraintLayout clInput;

    @NonNull
    public final ConstraintLayout clResult;

    @NonNull
    public final ConstraintLayout clTrending;

    @NonNull
    public final CardView cvHistory;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final HorizontalScrollView hsv;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivClearContext;

    @NonNull
    public final RecyclerView rcvHistory;

    @NonNull
    public final RecyclerView rcvResult;

    @NonNull
    public final RecyclerView rcvTrending;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final SmartRefreshLayout srlTrending;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Takes eighteen views after the three base arguments; swapping a pair of the same type, such
     * as rcvResult and rcvTrending, still compiles but puts each view in the other's field.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCategory, ConstraintLayout clHeader, ConstraintLayout clHistory, ConstraintLayout clInput, ConstraintLayout clResult, ConstraintLayout clTrending, CardView cvHistory, AppCompatEditText etSearch, HorizontalScrollView hsv, AppCompatImageView ivBack, AppCompatImageView ivClearContext, RecyclerView rcvHistory, RecyclerView rcvResult, RecyclerView rcvTrending, SmartRefreshLayout smartRefreshLayout, SmartRefreshLayout srlTrending, AppCompatTextView tvCancel, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCategory = clCategory;
        this.clHeader = clHeader;
        this.clHistory = clHistory;
        this.clInput = clInput;
        this.clResult = clResult;
        this.clTrending = clTrending;
        this.cvHistory = cvHistory;
        this.etSearch = etSearch;
        this.hsv = hsv;
        this.ivBack = ivBack;
        this.ivClearContext = ivClearContext;
        this.rcvHistory = rcvHistory;
        this.rcvResult = rcvResult;
        this.rcvTrending = rcvTrending;
        this.smartRefreshLayout = smartRefreshLayout;
        this.srlTrending = srlTrending;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    /**
     * Passing attachToRoot true adds the inflated tree to root; false only borrows root's layout
     * parameters.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no parent layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    /**
     * Expects a view whose tree came from activity_search; the binding looked up for that layout
     * is cast to this type.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
