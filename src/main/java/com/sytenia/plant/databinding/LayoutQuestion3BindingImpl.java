/*
 * Binds the third question layout, whose root is a ConstraintLayout. One mapBindings pass fills an
 * 8-slot array: the root at slot 0 and seven id-tagged views in slots 1 to 7. All eight go to the
 * base constructor, with none kept in private fields. With no variables or observed fields, the
 * rebind cycle only sets and clears a dirty flag.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytenia.plant.R;

public class LayoutQuestion3BindingImpl extends LayoutQuestion3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the array indexes the constructor reads. The count of ids plus
        // one for the root gives the 8 passed to mapBindings, so adding an id means raising that
        // count.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.iv_progress_logo, 2);
        sViewsWithIds.put(R.id.tv_do_you_love, 3);
        sViewsWithIds.put(R.id.tv_want_to_know, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
        sViewsWithIds.put(R.id.lav, 6);
        sViewsWithIds.put(R.id.v_bottom, 7);
    }

    public LayoutQuestion3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutQuestion3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the second
        // argument is slot 5 (iv_img) while the third is slot 2 (iv_progress_logo). A wrong index
        // still compiles whenever the two views share a type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.clQ3Container.setTag(null);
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
