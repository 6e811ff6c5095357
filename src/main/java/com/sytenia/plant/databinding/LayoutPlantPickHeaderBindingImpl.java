/*
 * Concrete binding for the plant-pick header. It maps each view id to a slot in an array that one
 * walk of the view tree fills, then passes those slots to the parent constructor and keeps the
 * root LinearLayout private. The binding has no variables or observed fields, so its rebind cycle
 * only sets and clears a dirty flag: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPlantPickHeaderBindingImpl extends LayoutPlantPickHeaderBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing nested to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, which mapBindings finds by its layout tag, so the ids start
        // at slot 1; for example, ll_ferns goes into slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.hsv, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_cacti, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_flowering, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_foliage, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_vegetables, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_fruit, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_herbs, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_ferns, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_shrubs, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_trees, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_plant_pick, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPlantPickHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 is one root slot plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutPlantPickHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: llFerns sits in
        // slot 8 but is the third LinearLayout argument. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root. setRootTag then records
        // this binding on the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is read and written only under this instance's lock, so threads calling
                // invalidateAll, hasPendingBindings and executeBindings all see one consistent
                // value.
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
            // Takes any id without storing the value, because this binding holds no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into the views, so a pass only clears the flag, and after
            // that hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
