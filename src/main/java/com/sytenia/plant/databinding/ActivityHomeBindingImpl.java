/*
 * Concrete binding for activity_home with no variables or observed fields. mapBindings walks the
 * inflated tree into an 11-slot array: slot 0 is the root LinearLayout, and slots 1 to 10 are the
 * views whose ids are listed in sViewsWithIds. The private constructor casts each slot into the
 * matching field. mDirtyFlags only records that a rebind is due; executeBindings clears it and
 * sets no view values.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot; the count given to mapBindings must exceed the highest slot,
        // here 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.vp, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.rl_care, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_more, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.rl_diagnose, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_diagnose, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.rl_identifier, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.rl_search, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_home, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.rl_my_plants, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_my_plants, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: rl_care maps to slot 2, so bindings[2] is the first argument and becomes
        // rlCare; 0 is the number of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // The root is held as a LinearLayout; a different root type would throw ClassCastException
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it marks the whole binding stale before a rebind
                // is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is held; the id and value are ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at first; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
