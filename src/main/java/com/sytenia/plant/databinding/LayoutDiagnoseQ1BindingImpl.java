/*
 * Finds the question layout's radio group and five buttons in one mapBindings pass and casts them
 * into the parent fields, then tags the root and requests a first rebind. A single dirty flag,
 * guarded by the binding's lock, marks that rebind. executeBindings clears the flag and changes no
 * view, so the radio selection is left entirely to the views themselves.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytenia.plant.R;

public class LayoutDiagnoseQ1BindingImpl extends LayoutDiagnoseQ1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rg gets slot 1 and the buttons get slots 2 to 6 in this order, so with the root in slot
        // 0 mapBindings needs 7.
        sViewsWithIds.put(R.id.rg, 1);
        sViewsWithIds.put(R.id.rb_every_day, 2);
        sViewsWithIds.put(R.id.rb_twice_a_week, 3);
        sViewsWithIds.put(R.id.rb_once_a_week, 4);
        sViewsWithIds.put(R.id.rb_about_2_weeks, 5);
        sViewsWithIds.put(R.id.rb_rely_on_rainwater, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDiagnoseQ1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDiagnoseQ1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's alphabetical order: rbAbout2Weeks is bindings[5], rbEveryDay
        // bindings[2], rbOnceAWeek bindings[4], rbRelyOnRainwater bindings[6], rbTwiceAWeek
        // bindings[3] and rg bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the lowest bit; hasPendingBindings treats any nonzero value alike.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
