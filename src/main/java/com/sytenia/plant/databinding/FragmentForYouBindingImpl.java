/*
 * Builds the fragment_for_you binding by mapping each view id to a slot in an array that
 * mapBindings fills, then handing those slots to the parent constructor as typed views. No value
 * is ever written to a view, so the update cycle is one dirty flag. invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it. Each shown
 * access to the flag holds the monitor of this object.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentForYouBindingImpl extends FragmentForYouBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id a slot from 1 to 25, with slot 0 kept for the root. For example,
        // R.id.tv_hacks maps to 24, and bindings[24] becomes tvHacks. A new id needs a new slot
        // here, and the array size below must grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_weather, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_no_location, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_location, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_weather, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_temperature, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_search, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.nestedScrollView, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.contentLayout, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_care, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_water_calculator, 11);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_diagnose, 12);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_diagnose, 13);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_light_meter, 14);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_light_meter, 15);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_repot, 16);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_repot, 17);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_organic, 18);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_organic, 19);
        sViewsWithIds.put(com.sytenia.plant.R.id.rcv_organic, 20);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_trending_plants, 21);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_more, 22);
        sViewsWithIds.put(com.sytenia.plant.R.id.rcv_trending_plants, 23);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_hacks, 24);
        sViewsWithIds.put(com.sytenia.plant.R.id.rcv_hacks, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentForYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 is slot 0 plus the highest index in sViewsWithIds, which is 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentForYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, appBarLayout
        // is slot 1 and the first argument, while tvHacks is slot 24 and the sixteenth argument. A
        // cast to the wrong widget type fails with ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Slot 0 is the root ConstraintLayout. The parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then associates root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the rebind it schedules sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. This replaces the all-ones initial value, so a rebind is
                // pending right after construction.
                mDirtyFlags = 0x1L;
        }
        // Outside the synchronized block. requestRebind schedules executeBindings instead of
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. Any id and value give true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flag to 0. Every view keeps whatever state the
            // fragment set on it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
