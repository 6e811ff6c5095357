/*
 * Binds the dialog_pay_for_expert layout, whose root ConstraintLayout is kept in mboundView0
 * rather than exposed as a field. The constructor gets a nine-slot array from mapBindings, passes
 * slots 1 to 8 to the base constructor in field order, then tags the root and requests a first
 * rebind. No variables or observed fields exist, so the overrides only set, test and clear one
 * pending-rebind flag.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPayForExpertBindingImpl extends DialogPayForExpertBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 8 here; with slot 0 for the root, mapBindings is asked for 9
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_close, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_content, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_subscription, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_get_subscription, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_subscribe_price, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_in_app, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_expert_now, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_buy_price, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPayForExpertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPayForExpertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, clInApp is the first argument but comes from slot 6 (cl_in_app), while
        // clSubscription comes from slot 3. Changing the table without changing these indexes
        // binds the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the rebind; the only effect of that pass here is to
        // clear the bit.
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
        // Ignores both arguments; a call with any id returns true.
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
