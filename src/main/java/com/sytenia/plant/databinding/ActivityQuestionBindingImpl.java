/*
 * Ties the activity_question layout to its fields and keeps its nine included bindings in step
 * with it. The static tables give the includes slots 1 to 9 and the views with ids slots 10 to 14.
 * The constructor reads those slots, registers each include as a child and marks everything
 * pending. Each include is observed as local field 0 to 8, with its own dirty bit from 0x1 up to
 * 0x100, and 0x200 marks a full invalidation. invalidateAll, setLifecycleOwner, hasPendingBindings
 * and executeBindings each pass the call on to the nine includes in the same order, and the
 * methods read and write mDirtyFlags only while holding the instance lock.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityQuestionBindingImpl extends ActivityQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: the root at 0, the nine includes at 1 to 9 and five views with ids at 10 to
        // 14, matching the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The three arrays run in parallel: the n-th layout name, slot and resource id describe
        // the same include, so layout_answer2 goes into slot 5. All nine are registered on slot 0,
        // the root.
        sIncludes.setIncludes(0,
            new String[] {"layout_question_start", "layout_question1", "layout_answer1", "layout_question2", "layout_answer2", "layout_question3", "layout_answer3", "layout_most_care", "layout_question_end"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.sytenia.plant.R.layout.layout_question_start, com.sytenia.plant.R.layout.layout_question1, com.sytenia.plant.R.layout.layout_answer1, com.sytenia.plant.R.layout.layout_question2, com.sytenia.plant.R.layout.layout_answer2, com.sytenia.plant.R.layout.layout_question3, com.sytenia.plant.R.layout.layout_answer3, com.sytenia.plant.R.layout.layout_most_care, com.sytenia.plant.R.layout.layout_question_end});
        // These slots continue after the includes, from 10 to 14, so no slot is used twice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_header, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_back, 11);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_continue, 12);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_no, 13);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_yes, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, one per include. Each cast index must match
        // the tables; for example, layoutAnswer1 reads slot 3 and clHeader reads slot 10.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.sytenia.plant.databinding.LayoutAnswer1Binding) bindings[3]
            , (com.sytenia.plant.databinding.LayoutAnswer2Binding) bindings[5]
            , (com.sytenia.plant.databinding.LayoutAnswer3Binding) bindings[7]
            , (com.sytenia.plant.databinding.LayoutMostCareBinding) bindings[8]
            , (com.sytenia.plant.databinding.LayoutQuestion1Binding) bindings[2]
            , (com.sytenia.plant.databinding.LayoutQuestion2Binding) bindings[4]
            , (com.sytenia.plant.databinding.LayoutQuestion3Binding) bindings[6]
            , (com.sytenia.plant.databinding.LayoutQuestionEndBinding) bindings[9]
            , (com.sytenia.plant.databinding.LayoutQuestionStartBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Each include becomes a child of this binding; the order of these calls matches local
        // field ids 0 to 8 in onFieldChange.
        setContainedBinding(this.layoutQuestionStart);
        setContainedBinding(this.layoutQuestion1);
        setContainedBinding(this.layoutAnswer1);
        setContainedBinding(this.layoutQuestion2);
        setContainedBinding(this.layoutAnswer2);
        setContainedBinding(this.layoutQuestion3);
        setContainedBinding(this.layoutAnswer3);
        setContainedBinding(this.layoutMostCare);
        setContainedBinding(this.layoutQuestionEnd);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried during mapping before setRootTag marks the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the 0x200 bit and every include pending, so the first rebind covers the whole
        // screen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, just above the nine per-include bits from 0x1 to 0x100, so it
                // marks a full refresh without looking like a change in any single include.
                mDirtyFlags = 0x200L;
        }
        // Each include is invalidated as well, so each one rebinds its own views when this binding
        // rebinds.
        layoutQuestionStart.invalidateAll();
        layoutQuestion1.invalidateAll();
        layoutAnswer1.invalidateAll();
        layoutQuestion2.invalidateAll();
        layoutAnswer2.invalidateAll();
        layoutQuestion3.invalidateAll();
        layoutAnswer3.invalidateAll();
        layoutMostCare.invalidateAll();
        layoutQuestionEnd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any one include makes the whole binding pending. The checks stop at the
        // first true and run outside this lock, because each include keeps its own flags.
        if (layoutQuestionStart.hasPendingBindings()) {
            return true;
        }
        if (layoutQuestion1.hasPendingBindings()) {
            return true;
        }
        if (layoutAnswer1.hasPendingBindings()) {
            return true;
        }
        if (layoutQuestion2.hasPendingBindings()) {
            return true;
        }
        if (layoutAnswer2.hasPendingBindings()) {
            return true;
        }
        if (layoutQuestion3.hasPendingBindings()) {
            return true;
        }
        if (layoutAnswer3.hasPendingBindings()) {
            return true;
        }
        if (layoutMostCare.hasPendingBindings()) {
            return true;
        }
        if (layoutQuestionEnd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to all nine includes so each uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutQuestionStart.setLifecycleOwner(lifecycleOwner);
        layoutQuestion1.setLifecycleOwner(lifecycleOwner);
        layoutAnswer1.setLifecycleOwner(lifecycleOwner);
        layoutQuestion2.setLifecycleOwner(lifecycleOwner);
        layoutAnswer2.setLifecycleOwner(lifecycleOwner);
        layoutQuestion3.setLifecycleOwner(lifecycleOwner);
        layoutAnswer3.setLifecycleOwner(lifecycleOwner);
        layoutMostCare.setLifecycleOwner(lifecycleOwner);
        layoutQuestionEnd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's include order: 0 is the start layout, 1
        // question 1, 2 answer 1, and so on up to 8, the end layout. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutQuestionStart((com.sytenia.plant.databinding.LayoutQuestionStartBinding) object, fieldId);
            case 1 :
                return onChangeLayoutQuestion1((com.sytenia.plant.databinding.LayoutQuestion1Binding) object, fieldId);
            case 2 :
                return onChangeLayoutAnswer1((com.sytenia.plant.databinding.LayoutAnswer1Binding) object, fieldId);
            case 3 :
                return onChangeLayoutQuestion2((com.sytenia.plant.databinding.LayoutQuestion2Binding) object, fieldId);
            case 4 :
                return onChangeLayoutAnswer2((com.sytenia.plant.databinding.LayoutAnswer2Binding) object, fieldId);
            case 5 :
                return onChangeLayoutQuestion3((com.sytenia.plant.databinding.LayoutQuestion3Binding) object, fieldId);
            case 6 :
                return onChangeLayoutAnswer3((com.sytenia.plant.databinding.LayoutAnswer3Binding) object, fieldId);
            case 7 :
                return onChangeLayoutMostCare((com.sytenia.plant.databinding.LayoutMostCareBinding) object, fieldId);
            case 8 :
                return onChangeLayoutQuestionEnd((com.sytenia.plant.databinding.LayoutQuestionEndBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutQuestionStart(com.sytenia.plant.databinding.LayoutQuestionStartBinding LayoutQuestionStart, int fieldId) {
        // Only field id 0 counts as a change, and it ORs in this include's bit 0x1; any other
        // field id returns false and leaves the flags untouched. The eight handlers below work the
        // same way, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutQuestion1(com.sytenia.plant.databinding.LayoutQuestion1Binding LayoutQuestion1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAnswer1(com.sytenia.plant.databinding.LayoutAnswer1Binding LayoutAnswer1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutQuestion2(com.sytenia.plant.databinding.LayoutQuestion2Binding LayoutQuestion2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a change to layoutAnswer2 with field id 0 turns flags of 0x0 into 0x10, after which
     * hasPendingBindings returns true.
     */
    private boolean onChangeLayoutAnswer2(com.sytenia.plant.databinding.LayoutAnswer2Binding LayoutAnswer2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutQuestion3(com.sytenia.plant.databinding.LayoutQuestion3Binding LayoutQuestion3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAnswer3(com.sytenia.plant.databinding.LayoutAnswer3Binding LayoutAnswer3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMostCare(com.sytenia.plant.databinding.LayoutMostCareBinding LayoutMostCare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is the highest per-include bit, and 0x200 above it belongs to invalidateAll, so the
     * two never collide.
     */
    private boolean onChangeLayoutQuestionEnd(com.sytenia.plant.databinding.LayoutQuestionEndBinding LayoutQuestionEnd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change reported during their
            // rebind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in the same order as the include table, from the
        // start layout first to the end layout last.
        executeBindingsOn(layoutQuestionStart);
        executeBindingsOn(layoutQuestion1);
        executeBindingsOn(layoutAnswer1);
        executeBindingsOn(layoutQuestion2);
        executeBindingsOn(layoutAnswer2);
        executeBindingsOn(layoutQuestion3);
        executeBindingsOn(layoutAnswer3);
        executeBindingsOn(layoutMostCare);
        executeBindingsOn(layoutQuestionEnd);
    }

    /**
     * Starts with every bit set, so the binding reads as pending from field initialization on;
     * invalidateAll in the constructor then replaces this value with 0x200.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
