/*
 * Concrete binding for the plant settings layout, which has no included layouts and no variables.
 * sViewsWithIds puts fifteen view ids in slots 1 to 15, the root LinearLayout fills slot 0 of a
 * 16-slot array, and the constructor passes those slots to the superclass. mDirtyFlags uses one
 * bit, 0x1: invalidateAll sets it and executeBindings clears it, and nothing else is bound.
 */
package com.sytenia.plant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPlantSettingBindingImpl extends ActivityPlantSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no other layouts are included, so there are no child bindings to create,
        // invalidate or observe.
        sIncludes = null;
        // Indexes 1 to 15 are the slots the constructor casts back from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_header, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_back, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_info, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_img, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_name, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_dev_name, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_care, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_water, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_water, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_water_off, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_water_frequency, 11);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_fertilizer, 12);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_fertilizer, 13);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_fertilizer_off, 14);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_fertilizer_frequency, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts fully set until the constructor's invalidateAll assigns 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlantSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the fifteen id-mapped views at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPlantSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // The root here is a LinearLayout, unlike the ConstraintLayout roots of the detail
        // screens; the cast must match the layout's root element.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set and schedules one bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // There are no child bindings, so only this binding is rescheduled.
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
        // Reports success for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change report returns false and none triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
