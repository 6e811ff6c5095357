/*
 * Binds the subscription screen's layout to a fixed set of typed view references, with no data
 * variables or observed fields. The static table sViewsWithIds gives each view ID a slot in the
 * array that mapBindings fills. The private constructor then casts each slot to its widget type
 * and hands it to the superclass. Rebinding is tracked by one dirty-flag word: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view ID to its index in the bindings array, and slot 0 is left for the
        // root, so the 24 entries fill slots 1 to 24. For example, tv_restore goes to slot 2,
        // which the private constructor casts to AppCompatTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_header, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_restore, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_close, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_design_your_trial, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_content1, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_img1, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_content1, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_content2, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_img2, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_content2, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_content3, 11);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_img3, 12);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_content3, 13);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_content4, 14);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_img4, 15);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_content4, 16);
        sViewsWithIds.put(com.sytenia.plant.R.id.rcv, 17);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_discount_description, 18);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_continue, 19);
        sViewsWithIds.put(com.sytenia.plant.R.id.lav_continue, 20);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_pay, 21);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_terms_of_use, 22);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_subscription_terms, 23);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_privacy_policy, 24);
    }

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: the root in slot 0 plus the 24 mapped views. An index in the
        // table above that reaches 25 or more would fall outside the array unless this count grows
        // with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is tracked. The arguments
        // follow the superclass constructor's parameter order, not slot order: the root, then
        // cl_header, then bindings[3] (iv_close). Any reordering here must match that signature.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        // The root's plain tag is cleared before setRootTag records this binding on it.
        // invalidateAll runs last, so the first rebind is requested only after every view
        // reference has been set.
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor guards mDirtyFlags, which executeBindings also writes under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, and after any invalidateAll, until executeBindings
            // has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true whatever variableId and variable are passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only clears the dirty flag, because there are no binding expressions to evaluate
        // and no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
