/*
 * Provides the concrete binding for layout_ph, a layout whose views carry no bound expressions.
 * Construction calls mapBindings to fill a thirty-nine-slot array from the id map, then casts
 * thirty-eight slots into the parent's fields and keeps slot 0 as the root ConstraintLayout. It
 * then tags the root and schedules a first rebind. From then on, a single dirty bit is set by
 * invalidateAll and cleared by executeBindings, and that bit is all hasPendingBindings checks.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytenia.plant.R;

public class LayoutPhBindingImpl extends LayoutPhBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: the soil views take 1 to 4 and cl_ph takes 5, then cl_phN and v_phN
        // alternate from 6 to 33, and the pointer views, guideline, arrow and tv_ph fill 34 to 38.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_soil, 1);
        sViewsWithIds.put(R.id.tv_soil, 2);
        sViewsWithIds.put(R.id.tv_soil_info, 3);
        sViewsWithIds.put(R.id.iv_soil_arrow, 4);
        sViewsWithIds.put(R.id.cl_ph, 5);
        sViewsWithIds.put(R.id.cl_ph1, 6);
        sViewsWithIds.put(R.id.v_ph1, 7);
        sViewsWithIds.put(R.id.cl_ph2, 8);
        sViewsWithIds.put(R.id.v_ph2, 9);
        sViewsWithIds.put(R.id.cl_ph3, 10);
        sViewsWithIds.put(R.id.v_ph3, 11);
        sViewsWithIds.put(R.id.cl_ph4, 12);
        sViewsWithIds.put(R.id.v_ph4, 13);
        sViewsWithIds.put(R.id.cl_ph5, 14);
        sViewsWithIds.put(R.id.v_ph5, 15);
        sViewsWithIds.put(R.id.cl_ph6, 16);
        sViewsWithIds.put(R.id.v_ph6, 17);
        sViewsWithIds.put(R.id.cl_ph7, 18);
        sViewsWithIds.put(R.id.v_ph7, 19);
        sViewsWithIds.put(R.id.cl_ph8, 20);
        sViewsWithIds.put(R.id.v_ph8, 21);
        sViewsWithIds.put(R.id.cl_ph9, 22);
        sViewsWithIds.put(R.id.v_ph9, 23);
        sViewsWithIds.put(R.id.cl_ph10, 24);
        sViewsWithIds.put(R.id.v_ph10, 25);
        sViewsWithIds.put(R.id.cl_ph11, 26);
        sViewsWithIds.put(R.id.v_ph11, 27);
        sViewsWithIds.put(R.id.cl_ph12, 28);
        sViewsWithIds.put(R.id.v_ph12, 29);
        sViewsWithIds.put(R.id.cl_ph13, 30);
        sViewsWithIds.put(R.id.v_ph13, 31);
        sViewsWithIds.put(R.id.cl_ph14, 32);
        sViewsWithIds.put(R.id.v_ph14, 33);
        sViewsWithIds.put(R.id.cl_pointer_container, 34);
        sViewsWithIds.put(R.id.guideline, 35);
        sViewsWithIds.put(R.id.cl_pointer, 36);
        sViewsWithIds.put(R.id.iv_arrow, 37);
        sViewsWithIds.put(R.id.tv_ph, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the root slot plus the thirty-eight mapped ids, so every value in sViewsWithIds
        // must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private LayoutPhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the parent's sorted parameter order, so the slot numbers jump:
        // clPh1 reads slot 6, clPh10 reads slot 24 right after it, and clPh2 reads slot 8 only
        // after clPh14. Zero local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            );
        // Slot 0 holds the inflated root, here a ConstraintLayout rather than one of the mapped
        // ids.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker that mapBindings read from the root. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so plain assignment is enough. requestRebind is called
                // after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the writers use, so a value set by invalidateAll
            // on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags and writes no view property, so the views keep whatever the layout
        // or the caller set.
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
