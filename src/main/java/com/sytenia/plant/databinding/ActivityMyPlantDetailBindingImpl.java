/*
 * Connects the activity_my_plant_detail layout to its fields. The static tables give the included
 * loading layout and each view with an id a fixed slot, the public constructor fills an 18-slot
 * array through mapBindings, and the private constructor hands those slots to the superclass by
 * index. mDirtyFlags records pending work under the instance lock: invalidateAll and
 * onChangeLayoutLoading set bits, hasPendingBindings reads them, and executeBindings clears them
 * and then runs the included layout's bindings. No variables are declared, so a rebind does only
 * the included layout's work.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyPlantDetailBindingImpl extends ActivityMyPlantDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 matches the slot count given to mapBindings; the include is registered on slot 0, the
        // root ConstraintLayout, and puts layout_loading into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"layout_loading"},
            new int[] {1},
            new int[] {com.sytenia.plant.R.layout.layout_loading});
        // Maps each view id to one slot from 2 to 17, so together with the root and the include,
        // slots 0 to 17 are each used exactly once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.rcv, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_after_header, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_back, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_top_image, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_before_header, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_before_back, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.v_setting_bg, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_top_setting, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_bottom, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_big_img, 11);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_copyright, 12);
        sViewsWithIds.put(com.sytenia.plant.R.id.vp_copyright, 13);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_copyright, 14);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_copyright_info, 15);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_copyright_info, 16);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_close_copyright, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyPlantDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the slot array that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyPlantDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the single included loading binding, which
        // onFieldChange handles as id 0. Each cast index must match sViewsWithIds; for example,
        // clAfterHeader reads slot 3 because cl_after_header was put at 3.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.sytenia.plant.databinding.LayoutLoadingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Registers the included binding as a child of this one, so its rebinds are driven through
        // this binding.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried during mapping; setRootTag then marks the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with work pending, so the first rebind covers both this binding and
        // the included one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a bit apart from the 0x1 that marks a loading-layout change, so the flags
                // read as nonzero even when the child has not changed.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so it rebinds its own views when this binding rebinds.
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this lock because it keeps its own flags.
        if (layoutLoading.hasPendingBindings()) {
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
        // Forwarded to the included binding so it uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading binding, is observed; any other id returns false and
        // leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((com.sytenia.plant.databinding.LayoutLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.sytenia.plant.databinding.LayoutLoadingBinding LayoutLoading, int fieldId) {
        // Only field id 0 counts as a change: the 0x1 bit is OR-ed in, so flags of 0x2 become 0x3.
        // Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change reported while it runs sets
            // a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLoading);
    }

    /**
     * Starts with every bit set, so the binding reads as pending as soon as the field is
     * initialized; invalidateAll in the constructor then replaces this value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
