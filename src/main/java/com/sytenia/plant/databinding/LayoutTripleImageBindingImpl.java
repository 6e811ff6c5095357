/*
 * Builds the concrete binding for layout_triple_image. A static SparseIntArray maps each view id
 * to a slot in the bindings array. mapBindings walks the view tree once and fills a 15-slot array
 * in which slot 0 is the root LinearLayout, and the private constructor casts each slot into the
 * parent's field. The layout has no variables or observables, so the dirty flag only records
 * whether a rebind is pending, and executeBindings changes nothing on the views.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytenia.plant.R;

public class LayoutTripleImageBindingImpl extends LayoutTripleImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes the private constructor reads. For example,
        // R.id.iv1_m is slot 3, and bindings[3] becomes iv1M.
        sViewsWithIds.put(R.id.cl1, 1);
        sViewsWithIds.put(R.id.iv1_s, 2);
        sViewsWithIds.put(R.id.iv1_m, 3);
        sViewsWithIds.put(R.id.lav1, 4);
        sViewsWithIds.put(R.id.cl2, 5);
        sViewsWithIds.put(R.id.iv2_s, 6);
        sViewsWithIds.put(R.id.iv2_m, 7);
        sViewsWithIds.put(R.id.lav2, 8);
        sViewsWithIds.put(R.id.cl3, 9);
        sViewsWithIds.put(R.id.iv3_s, 10);
        sViewsWithIds.put(R.id.iv3_m, 11);
        sViewsWithIds.put(R.id.lav3, 12);
        sViewsWithIds.put(R.id.v_cover, 13);
        sViewsWithIds.put(R.id.tv_more, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTripleImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slot 0 for the root plus slots 1 through 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutTripleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Slot 0 holds the root view, which has no entry in sViewsWithIds. setRootTag then stores
        // this binding on the root, so a later bind on that root can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; hasPendingBindings treats any
                // nonzero value as pending.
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
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set when the object is created. The constructor's invalidateAll then sets the
     * value to 1, and executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
