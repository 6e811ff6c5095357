/*
 * Provides the concrete binding for layout_my_plant_detail_header, a layout with no bound
 * expressions. The public constructor runs mapBindings to collect the views into an array, and the
 * private constructor casts the array slots into the parent's fields, clears the root tag and
 * schedules a first rebind. After that, a single dirty bit is set by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings checks only that bit.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytenia.plant.R;

public class LayoutMyPlantDetailHeaderBindingImpl extends LayoutMyPlantDetailHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the nine-entry bindings array. Slot 0 is kept for the
        // root FrameLayout, so for example R.id.cv_top lands in slot 1 and is passed on as cvTop.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_top, 1);
        sViewsWithIds.put(R.id.vp_img, 2);
        sViewsWithIds.put(R.id.iv_mine_img, 3);
        sViewsWithIds.put(R.id.view_img_cover, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_dev_name, 6);
        sViewsWithIds.put(R.id.rl_tabLayout_container, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutMyPlantDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight mapped ids, so every value in sViewsWithIds must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMyPlantDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not the map order: slot 3
        // becomes ivMineImg and slot 2 becomes vpImg. Zero local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (com.sytenia.plant.widget.RadiusCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root. setRootTag then stores this
        // binding on the root so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so assigning it loses nothing. requestRebind runs
                // after the lock is released.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
