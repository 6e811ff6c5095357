/*
 * Binds the dialog_plant_detail layout. Here the root view is itself a public field, so slot 0 of
 * the seven-slot array from mapBindings goes straight to clContainer and no separate root field
 * exists. Once the base constructor holds the views, the constructor clears the root's tag,
 * records the binding on root and requests a first rebind. The remaining overrides just manage one
 * pending-rebind flag.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPlantDetailBindingImpl extends DialogPlantDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six ids numbered 1 to 6, plus slot 0 for the root, make the 7 slots requested below.
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_icon, 1);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_title, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_sub_title, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_close, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.scrollView, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_content, 6);
    }

    public DialogPlantDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPlantDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so clContainer and getRoot() are the same view here; ivClose comes
        // from slot 4 and ivIcon from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Goes through the base field because this class keeps no private root field.
        this.clContainer.setTag(null);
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

    /**
     * invalidateAll overwrites this with 0x1 in the constructor, so the all-ones start value is
     * not seen after construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
