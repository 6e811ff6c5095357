/*
 * Concrete binding for activity_introduction with no variables or observed fields. mapBindings
 * collects an 8-slot array, with the root LinearLayout in slot 0 and the seven id-bearing views in
 * slots 1 to 7. The private constructor casts each slot to its field, and after that mDirtyFlags
 * only signals that a rebind is due.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIntroductionBindingImpl extends ActivityIntroductionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order listed here, not field order: cl_header is 1, while
        // tv_plant_count and tv_user_count take 2 and 3.
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_header, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_plant_count, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_user_count, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.rv1, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.rv2, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.rv3, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_continue, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: rv1 is slot 4, so bindings[4] is the second argument; tv_continue, slot 7,
        // fills tvContinue.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.sytenia.plant.widget.SeamlessMarqueeView) bindings[4]
            , (com.sytenia.plant.widget.SeamlessMarqueeView) bindings[5]
            , (com.sytenia.plant.widget.SeamlessMarqueeView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read, before setRootTag stores the binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the binding stale; requestRebind then schedules executeBindings.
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
        // Nothing here is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
