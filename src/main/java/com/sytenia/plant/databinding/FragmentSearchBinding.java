/*
 * Holds typed references to the five id-bearing views of the fragment_search layout: a top view, a
 * header ConstraintLayout, a search LinearLayout, a SmartRefreshLayout and a RecyclerView. Static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal with this layout's
 * id. Static bind overloads attach to an existing view through ViewDataBinding.bind. Overloads
 * without a component substitute DataBindingUtil.getDefaultComponent().
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sytenia.plant.R;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RecyclerView rcv;

    /**
     * The refresh container from the smart refresh library, as found under id smartRefreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final View viewTop;

    /**
     * Parameters come in alphabetical field order, not the order of the view tree, so the subclass
     * must pass each view in the matching position.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHeader, LinearLayout llSearch, RecyclerView rcv, SmartRefreshLayout smartRefreshLayout, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.llSearch = llSearch;
        this.rcv = rcv;
        this.smartRefreshLayout = smartRefreshLayout;
        this.viewTop = viewTop;
    }

    /**
     * Uses the default component; attachToRoot true adds the result to root, false uses root only
     * for layout parameters.
     */
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the returned tree is detached and takes no layout parameters from a
     * container.
     */
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast matches the returned binding because bind is asked for the fragment_search layout
     * id.
     */
    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
