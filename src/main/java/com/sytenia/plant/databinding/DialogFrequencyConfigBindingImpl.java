/*
 * Concrete binding for dialog_frequency_config. Its constructor asks mapBindings to collect the
 * root and nine id-tagged views into a 10-slot array, passes nine of them to the base constructor
 * and keeps the root LinearLayout in mboundView0. No variables or observed fields exist, so the
 * remaining methods only track whether a rebind was requested: invalidateAll sets a bit and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFrequencyConfigBindingImpl extends DialogFrequencyConfigBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // array size is one more than the entries here (9 + 1 = 10).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_title, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_close, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_switch, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_sub_title, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.sw, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_set_frequency, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.numberPicker, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_days, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_save, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFrequencyConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFrequencyConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen per field, not in table order. For example, clSwitch is slot 3
        // (cl_switch) and ivClose is slot 2 (iv_close), matching the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty straight away, so the first scheduled pass runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under the instance lock, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value.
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
     * Starts with every bit set, but the constructor body runs invalidateAll after the field
     * initialisers, so a new instance holds 0x1 from then on.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
