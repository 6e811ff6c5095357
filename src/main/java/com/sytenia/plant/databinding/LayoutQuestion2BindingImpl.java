/*
 * Concrete binding for the second question screen. One mapBindings walk fills a nine-slot array
 * with the root and eight views found by id, and those slots go to the parent constructor. The
 * dirty flag is the only state, because no variables or observed fields exist: invalidateAll
 * raises it and executeBindings clears it.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutQuestion2BindingImpl extends LayoutQuestion2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 by its tag, so the ids run from slot 1 to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_progress_logo, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.progress, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_feel_unsure, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_img, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.lav1, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.lav2, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.lav3, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.v_bottom, 8);
    }

    public LayoutQuestion2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: one for the root and eight for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutQuestion2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: tvFeelUnsure is slot 3 but
        // comes second to last, after progress from slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Removes the root's layout tag, then records this binding on the root with setRootTag.
        this.clQ2Container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 and calling requestRebind means one executeBindings pass
                // will follow.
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
            // Takes any id and keeps nothing, because there are no variables to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has no views to update, so clearing the flag is all it does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
