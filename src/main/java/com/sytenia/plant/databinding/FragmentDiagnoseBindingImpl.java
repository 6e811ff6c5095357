/*
 * Builds the fragment_diagnose binding by giving each view id in the layout a slot in an array
 * that mapBindings fills, then passing those slots as typed views to the parent constructor.
 * executeBindings writes no values to any view, so the rebind cycle comes down to one dirty flag.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. Every shown read and write of that flag holds the binding's own
 * monitor.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDiagnoseBindingImpl extends FragmentDiagnoseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the ids use slots 1 through 17. For example, R.id.cl_bottom maps to 10, and
        // bindings[10] later becomes clBottom.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_header, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.view_top_bg, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_title, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.sv, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_diagnose, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_diagnose_top, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_diagnose_sick_plant, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_help_recover, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_start_diagnose, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_bottom, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_history, 11);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_history, 12);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_history_more, 13);
        sViewsWithIds.put(com.sytenia.plant.R.id.rcv_history, 14);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_problem, 15);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_problem_more, 16);
        sViewsWithIds.put(com.sytenia.plant.R.id.rcv_problem, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDiagnoseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 must cover slot 0 plus the largest index in sViewsWithIds, which is
        // 17. Raising an index there without raising this number breaks the mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDiagnoseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so each
        // cast picks the slot that sViewsWithIds gave to that id. For example, clHeader is slot 1
        // but is the third argument. The 0 local field count matches onFieldChange, which tracks
        // nothing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Slot 0 holds the root ConstraintLayout, which has no field in the parent class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag. setRootTag then links root to this binding so it can be
        // found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Here it replaces the all-ones starting value, so
                // hasPendingBindings is true right after construction.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not cleared it
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. Every call returns true, whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view is written. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
