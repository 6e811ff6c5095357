/*
 * Turns an inflated schedule-settings view tree into a typed binding. The static table maps twelve
 * view ids to slots 1 to 12, and mapBindings fills a 13-slot array from the tree, with the root in
 * slot 0. The private constructor then casts each slot into the parent's fields. Nothing is bound
 * from data: mDirtyFlags is the only per-instance state, set by invalidateAll in the constructor
 * and cleared by executeBindings on the next pass, and hasPendingBindings reports whether that
 * clear is still to come.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSettingScheduleBindingImpl extends DialogSettingScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must stay below the array size passed to mapBindings (13), and each id
        // must land in the slot the private constructor reads. Renumbering one side without the
        // other gives a ClassCastException or a null field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_title, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_close, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_last, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_date, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_frequency, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_frequency_num, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_recommend, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.sw, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_snooze, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_snoozed, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_snooze_num, 11);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_confirm, 12);
    }

    public DialogSettingScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the private constructor body reads the array, so it is
        // evaluated as an argument to this(). Size 13 covers root slot 0 plus the twelve mapped
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSettingScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; slot 5 is
        // passed before slot 3, for example.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tag that mapBindings matched on clContainer. setRootTag then links
        // this binding to root so it can be found from the view later.
        this.clContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x1. Only zero
     * versus nonzero is ever tested.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
