/*
 * Concrete binding for activity_subscription3 that finds the 17 named views and the root in one
 * walk of the inflated tree and passes them to ActivitySubscription3Binding. sViewsWithIds maps
 * each id to an array slot, and the private constructor casts the slots in the parent's parameter
 * order. With no variables or observed fields, the other methods only track a single dirty flag.
 * executeBindings clears that flag without changing any view.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySubscription3BindingImpl extends ActivitySubscription3Binding {
    public ActivitySubscription3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: slot 0 for the root, plus slots up to the highest mapped one, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivitySubscription3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. tv_continue maps to slot 14, so bindings[14] becomes the fifth view
        // argument, tvContinue. iv_close's slot 3 is cast to AppCompatImageView here, so the XML
        // view must be of that type or the cast throws.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, so later bind()
        // calls on this view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, and hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    /**
     * Same single-bit scheme as the subscription2 binding: it sets 0x1 under the lock, then
     * requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Non-zero flag means a pass is still pending; the read happens under the same lock as every
     * write.
     */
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

    /**
     * Clearing the flag is the whole binding pass; view content comes from the XML or from the
     * code using this binding.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /**
     * Null: no included layouts are mapped.
     */
    private static  androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static  android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 17 are each used once; adding a view means slot 18, a count of 19 in
        // mapBindings, and a new cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_header, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_restore, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_close, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_million, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_plant_recognitions, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_unlimited_access, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_personal_care, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_local_species, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_unlimited, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_best_care, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_no_payment, 11);
        sViewsWithIds.put(com.sytenia.plant.R.id.rcv, 12);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_remind, 13);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_continue, 14);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_terms_of_use, 15);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_subscription_terms, 16);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_privacy_policy, 17);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
}
