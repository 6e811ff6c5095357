/*
 * Concrete binding for activity_guide_identify, which includes a layout_identify_loading layout
 * and binds no variables. mapBindings fills a 7-slot array: slot 0 holds the root
 * ConstraintLayout, slot 1 the nested loading binding, and slots 2 to 6 the views listed in
 * sViewsWithIds. The nested binding is local field 0, and invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to it.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGuideIdentifyBindingImpl extends ActivityGuideIdentifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits in the slot-0 root and its binding goes to slot 1; the three arrays are
        // parallel, with one entry per include.
        sIncludes.setIncludes(0,
            new String[] {"layout_identify_loading"},
            new int[] {1},
            new int[] {com.sytenia.plant.R.layout.layout_identify_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_header, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_close, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.btn_shutter, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_permission_photos, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_permission_tips, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGuideIdentifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGuideIdentifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btn_shutter maps to slot 4, so bindings[4] is passed first and becomes
        // btnShutter, while bindings[1] becomes layoutIdentifyLoading; 1 is the local field count,
        // for the nested binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.sytenia.plant.databinding.LayoutIdentifyLoadingBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Makes this the nested binding's container, so its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutIdentifyLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh; bit 0x1 is left for changes reported by the nested
                // binding.
                mDirtyFlags = 0x2L;
        }
        layoutIdentifyLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts here too, even with this binding's own flags
        // at 0.
        if (layoutIdentifyLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutIdentifyLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the nested binding; any other id returns false.
                return onChangeLayoutIdentifyLoading((com.sytenia.plant.databinding.LayoutIdentifyLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutIdentifyLoading(com.sytenia.plant.databinding.LayoutIdentifyLoadingBinding LayoutIdentifyLoading, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested binding runs, so a change reported meanwhile sets fresh
            // bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutIdentifyLoading);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
