/*
 * Connects an inflated settings tree to its parent's fifteen view fields. mapBindings fills a
 * 16-slot array using the id table. The private constructor casts slots 1 to 15 into the parent's
 * alphabetical parameter list and keeps slot 0, the root LinearLayout. The remaining methods only
 * manage mDirtyFlags, because nothing is bound to data.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order is the layout order, from cl_header at 1 through cl_about at 15; slot 0 stays
        // with the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_header, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_back, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_avatar, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_id, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_subscription, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_snap_history, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_city, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_city, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_permission, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_allow, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.sw, 11);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_clear_cache, 12);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_cache_size, 13);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_feedback, 14);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_about, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the 15 ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, clAbout, takes slot 15 and the last, tvPermission, takes slot 9; the
        // casts map the alphabetical parameters back to layout slots.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested last, after all fields and tags are set, so the first pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock because a long write may split in two; a single bit, 0x1,
                // is enough since there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so it never reads a half-written value; any nonzero
        // value, including the initial all-ones, means pending.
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
        // The pass has no views to update; it only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
