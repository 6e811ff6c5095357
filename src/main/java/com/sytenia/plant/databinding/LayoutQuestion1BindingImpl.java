/*
 * Concrete binding for the first question screen. It maps eight view ids to array slots, fills the
 * slots with one mapBindings walk, and passes them to the parent constructor with the root in slot
 * 0. Its rebind cycle only sets and clears a dirty flag, because no data is bound to the views.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutQuestion1BindingImpl extends LayoutQuestion1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the view ids in the layout, not the order of the fields; the root is
        // found by tag and takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_progress_logo, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.progress, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_meet_a_plant, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_want_to_know, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_img, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.lav1, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.lav2, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.v_bottom, 8);
    }

    public LayoutQuestion1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutQuestion1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so ivImg comes from slot 5 while
        // ivProgressLogo, the next parameter, comes from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clears the tag that marked the root for mapBindings, then setRootTag links this binding
        // to the root view.
        this.clQ1Container.setTag(null);
        setRootTag(root);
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
            // A nonzero flag means a pass was requested and has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Takes any id without storing anything, because the binding has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the lock; no views are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
