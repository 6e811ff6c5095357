/*
 * Binds a dialog layout that nests two included layouts, each with its own binding, inside a
 * ConstraintLayout root. mapBindings fills a seven-slot array: slots 1 and 2 hold the included
 * bindings and slots 3 to 6 hold views. The constructor registers the includes as contained
 * bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also consult
 * or forward to both includes, and a change reported by an include sets its own bit in
 * mDirtyFlags.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogDiagnoseQuestionBindingImpl extends DialogDiagnoseQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 0 contains the two includes named in the string array,
        // placed at slots 1 and 2 with the given layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_diagnose_q1", "layout_diagnose_q2"},
            new int[] {1, 2},
            new int[] {com.sytenia.plant.R.layout.layout_diagnose_q1, com.sytenia.plant.R.layout.layout_diagnose_q2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_back, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_close, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_confirm, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_skip, 6);
    }

    public DialogDiagnoseQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDiagnoseQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings, numbered 0 and
        // 1 in onFieldChange. Slot 0, the root ConstraintLayout, goes to the parent's clContainer
        // field rather than a private one.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.sytenia.plant.databinding.LayoutDiagnoseQ1Binding) bindings[1]
            , (com.sytenia.plant.databinding.LayoutDiagnoseQ2Binding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Links each include to this binding so a rebind request from the include is routed here.
        setContainedBinding(this.layoutDiagnoseQ1);
        setContainedBinding(this.layoutDiagnoseQ2);
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two include bits 0x1 and 0x2, and marks a full rebind.
                mDirtyFlags = 0x4L;
        }
        layoutDiagnoseQ1.invalidateAll();
        layoutDiagnoseQ2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a dialog with zero flags still reports
        // pending while either include has work.
        if (layoutDiagnoseQ1.hasPendingBindings()) {
            return true;
        }
        if (layoutDiagnoseQ2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the includes observe with the same owner as the dialog.
        layoutDiagnoseQ1.setLifecycleOwner(lifecycleOwner);
        layoutDiagnoseQ2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDiagnoseQ1((com.sytenia.plant.databinding.LayoutDiagnoseQ1Binding) object, fieldId);
            case 1 :
                return onChangeLayoutDiagnoseQ2((com.sytenia.plant.databinding.LayoutDiagnoseQ2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDiagnoseQ1(com.sytenia.plant.databinding.LayoutDiagnoseQ1Binding LayoutDiagnoseQ1, int fieldId) {
        // Only fieldId 0 counts. For example, flags 0x0 become 0x1 and true is returned; any other
        // id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDiagnoseQ2(com.sytenia.plant.databinding.LayoutDiagnoseQ2Binding LayoutDiagnoseQ2, int fieldId) {
        // Same as for the first include, but with bit 0x2: flags 0x1 become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The includes run their own pending bindings after this binding clears its flags.
        executeBindingsOn(layoutDiagnoseQ1);
        executeBindingsOn(layoutDiagnoseQ2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
