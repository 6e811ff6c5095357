/*
 * Connects the inflated fragment_more layout to its typed binding. The static table assigns
 * twenty-five view ids to slots 1 to 25, mapBindings walks the tree once to fill a 26-slot array
 * with the ConstraintLayout root in slot 0, and the private constructor casts every slot into the
 * parent's fields. The public constructor must build that array first, which is why mapBindings
 * runs inside the this() call. After setRootTag links the binding to its root, invalidateAll marks
 * it dirty. The later executeBindings pass has no expressions to evaluate and only clears
 * mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot must match the index the private constructor casts. For example,
        // tv_care_articles goes to slot 24 and is read as an AppCompatTextView, and rcv_articles
        // goes to slot 25 and is read as a RecyclerView. A view with a listed id but a different
        // type fails the cast when the binding is built.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_header, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_title, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_setting, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_subscription_guide, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_try_premium, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_tap_claim, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_try_premium, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_care_title, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_water_calculator, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_water_calculator, 11);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_diagnose, 12);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_diagnose, 13);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_light_meter, 14);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_light_meter, 15);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_repot, 16);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_repot, 17);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_expert, 18);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_expert, 19);
        sViewsWithIds.put(com.sytenia.plant.R.id.cv_ask_expert, 20);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_ask_expert, 21);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_ask_plant_expert, 22);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_get_professional_care, 23);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_care_articles, 24);
        sViewsWithIds.put(com.sytenia.plant.R.id.rcv_articles, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot, 25, plus one. Adding an id to the table requires raising this
        // size too, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, so slots jump around: slot 18 comes first
        // and slot 1 second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Slot 0 is the root that mapBindings placed there. Its binding tag is cleared next, then
        // setRootTag stores this binding on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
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
     * Initialized to all ones, then set to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
