/*
 * Turns an inflated search screen into the typed fields of its parent. The static table gives each
 * of 18 view ids a slot from 1 to 18, and mapBindings fills a 19-slot array from the tree. The
 * private constructor casts each slot into the parent's alphabetical parameter list and keeps slot
 * 0, the root LinearLayout, for itself. With no variables, a binding pass only clears mDirtyFlags.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout's view order (cl_header 1, cl_input 2, et_search 3), while the
        // parent's parameters are alphabetical, so the two orders differ.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_header, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_input, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.et_search, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_clear_context, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_cancel, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_category, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_back, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_title, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.hsv, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_history, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.cv_history, 11);
        sViewsWithIds.put(com.sytenia.plant.R.id.rcv_history, 12);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_trending, 13);
        sViewsWithIds.put(com.sytenia.plant.R.id.srl_trending, 14);
        sViewsWithIds.put(com.sytenia.plant.R.id.rcv_trending, 15);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_result, 16);
        sViewsWithIds.put(com.sytenia.plant.R.id.smartRefreshLayout, 17);
        sViewsWithIds.put(com.sytenia.plant.R.id.rcv_result, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a parameter with its slot: clCategory takes slot 6, clHeader slot 1 and
        // clHistory slot 10. Editing either order without the other moves views into the wrong
        // fields or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then storing this binding with setRootTag lets the binding
        // be found from the root view later.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every id is reported as handled by returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so false is returned for every id and no change marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts nonzero once super() returns, so the binding is pending before invalidateAll sets
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
