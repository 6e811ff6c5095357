/*
 * Concrete binding for the pot detail layout, which includes two layouts under the root:
 * full-screen in slot 1 and loading in slot 2. Nine more view ids take slots 3 to 11 of a 12-slot
 * array. mDirtyFlags uses three bits: 0x1 and 0x2 for changes reported by the full-screen and
 * loading bindings, and 0x4 for a full invalidation. Each pass (invalidate, pending check,
 * lifecycle owner, execute) is applied to this binding and then to both children in the same
 * order.
 */
package com.sytenia.plant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPotDetailBindingImpl extends ActivityPotDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 12 must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Both includes sit inside slot 0, the root. The names pair up with the slot and layout
        // arrays by position: "layout_full_screen" goes to slot 1 and "layout_loading" to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_full_screen", "layout_loading"},
            new int[] {1, 2},
            new int[] {com.sytenia.plant.R.layout.layout_full_screen, com.sytenia.plant.R.layout.layout_loading});
        // Ids start at 3 because slots 0 to 2 are taken by the root and the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_preview, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_header, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_back, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_history, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_expert_content, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_expert_content, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_result_bg, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.rcv, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_pot_expert, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Fully set until the constructor's invalidateAll assigns 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityPotDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 12 slots from the include table and the id table, then hands them to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPotDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, which onFieldChange numbers 0 for full-screen
        // and 1 for loading, matching the order of setContainedBinding below.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.sytenia.plant.databinding.LayoutFullScreenBinding) bindings[1]
            , (com.sytenia.plant.databinding.LayoutLoadingBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // This registration order gives full-screen local field 0 and loading local field 1, which
        // the onFieldChange cases depend on.
        setContainedBinding(this.layoutFullScreen);
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4 and invalidates both children before scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 over any pending child bits, since a full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so the rebind reaches every included layout.
        layoutFullScreen.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in order, and the first with pending work ends the check.
        if (layoutFullScreen.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children, so all three bindings observe on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutFullScreen.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must follow the setContainedBinding order in the constructor; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFullScreen((com.sytenia.plant.databinding.LayoutFullScreenBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLoading((com.sytenia.plant.databinding.LayoutLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFullScreen(com.sytenia.plant.databinding.LayoutFullScreenBinding LayoutFullScreen, int fieldId) {
        // Only the catch-all field id 0 marks the binding dirty; specific property ids from the
        // child are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.sytenia.plant.databinding.LayoutLoadingBinding LayoutLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs into existing bits, e.g. a pending 0x4 becomes 0x4 | 0x2 = 0x6.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the children run lets a change that arrives mid-pass set a new bit
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        // No views of this layout get bound values; full-screen runs its pending bindings first,
        // then loading.
        executeBindingsOn(layoutFullScreen);
        executeBindingsOn(layoutLoading);
    }
    /* flag mapping
        flag 0 (0x1L): layoutFullScreen
        flag 1 (0x2L): layoutLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
