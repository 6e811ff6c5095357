/*
 * Concrete binding for activity_subscription2 that finds the 46 named views and the root in one
 * pass over the inflated tree and hands them to ActivitySubscription2Binding. The static
 * sViewsWithIds table maps each view id to a slot in the array that mapBindings fills. The private
 * constructor then casts each slot to its field type and passes the slots in the parent's
 * parameter order. The layout declares no binding variables or observable fields, so the
 * dirty-flag methods only record whether a rebind was requested. executeBindings just clears that
 * flag without touching any view.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySubscription2BindingImpl extends ActivitySubscription2Binding {
    /**
     * mapBindings walks the tree under root once and returns an array of 47 entries. The count
     * must reach past the highest slot in sViewsWithIds, which is 46, because slot 0 holds the
     * root.
     */
    public ActivitySubscription2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 is the local field count, since this layout has nothing to observe, which is why
     * onFieldChange never has work to do.
     */
    private ActivitySubscription2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that sViewsWithIds gives that view's id, in the parent's
        // parameter order. For example, cl_diagnostics maps to 18, so bindings[18] becomes
        // clDiagnostics, the first view argument. A view whose XML type differs from its cast
        // throws a ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            );
        // Slot 0 is the root ConstraintLayout; it has no entry in sViewsWithIds and no public
        // field, so it is kept only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag once mapping is done, before setRootTag below stores this
        // binding on root.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind() or DataBindingUtil.getBinding on the same
        // view returns this instance instead of building another.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets the single flag bit this layout uses, replacing any other bits, then asks
     * ViewDataBinding to schedule executeBindings. The write is inside synchronized(this) so that
     * it cannot interleave with the read in hasPendingBindings or the reset in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from the moment invalidateAll sets the flag until executeBindings resets it to 0; with
     * no variables, nothing else changes the flag.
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

    /**
     * Stores nothing, since the layout declares no variables, and returns true for any variableId
     * and any value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so no observed field exists that could change; returning false
     * means no rebind is triggered from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; no view is written, so all text, images and listeners on these views
     * come from the layout XML or from the code that uses this binding.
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
     * Null: no included layouts are mapped, so mapBindings works from the id table alone.
     */
    private static  androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static  android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table that mapBindings checks for each view that has an id. Slots run from 1
        // to 46, each used once. Adding a view needs slot 47, a count of 48 in the mapBindings
        // call, and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_header, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_restore, 2);
        // iv_close goes to slot 3, which the constructor casts to AppCompatTextView, so the view
        // in the XML must be that type.
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_close, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_million, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_plant_recognitions, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_wheat_left, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_wheat_right, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_plant_kit_premium, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_features, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_free, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_weekly_yearly, 11);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_indentification, 12);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_features1, 13);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_free1, 14);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_weekly_yearly1, 15);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_indentification_weekly, 16);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_indentification_yearly, 17);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_diagnostics, 18);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_features2, 19);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_free2, 20);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_weekly_yearly2, 21);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_diagnostics_weekly, 22);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_diagnostics_yearly, 23);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_repotting, 24);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_features3, 25);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_free3, 26);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_weekly_yearly3, 27);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_repotting_weekly, 28);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_repotting_yearly, 29);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_expert, 30);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_features4, 31);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_free4, 32);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_weekly_yearly4, 33);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_expert_weekly, 34);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_expert_yearly, 35);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_support, 36);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_features5, 37);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_free5, 38);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_weekly_yearly5, 39);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_support_weekly, 40);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_support_yearly, 41);
        sViewsWithIds.put(com.sytenia.plant.R.id.rcv, 42);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_continue, 43);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_terms_of_use, 44);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_subscription_terms, 45);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_privacy_policy, 46);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
}
