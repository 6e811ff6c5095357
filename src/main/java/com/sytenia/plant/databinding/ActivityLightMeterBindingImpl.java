/*
 * Concrete binding for activity_light_meter with no variables or observed fields. mapBindings
 * fills an 11-slot array, with the root ConstraintLayout at slot 0 and ten id-bearing views at
 * slots 1 to 10. The private constructor casts each slot into its field. After that, mDirtyFlags
 * only tracks whether a rebind is due, and executeBindings clears it without touching any view.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLightMeterBindingImpl extends ActivityLightMeterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots in the order listed, previewView at 1 through tv_got_it at 10;
        // mapBindings is given 11 so that slot 10 fits.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.previewView, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.overlay, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.regionOverlay, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_header, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_exit, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_help, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.luxTextView, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_evaluate, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_tip_content, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_got_it, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLightMeterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLightMeterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: cl_header is slot 4, so bindings[4] is the first argument and becomes clHeader;
        // regionOverlay, slot 3, is cast only to View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.sytenia.plant.widget.CircleOverlayView) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Root cast to ConstraintLayout; a different root type would throw ClassCastException
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings read; setRootTag then keys the binding onto root.
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                // Any nonzero bit counts; there is no included binding to ask.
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
     * All bits are set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
