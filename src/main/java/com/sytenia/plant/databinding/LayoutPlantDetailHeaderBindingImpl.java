/*
 * Provides the concrete binding for layout_plant_detail_header, which embeds a layout_triple_image
 * include inside its ConstraintLayout. The constructor fills an eight-slot array, receives the
 * included binding in slot 2, registers it as a contained binding and tracks it as local field 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to that
 * child, so parent and child rebind together. This binding's own work is only clearing its dirty
 * bits.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytenia.plant.R;

public class LayoutPlantDetailHeaderBindingImpl extends LayoutPlantDetailHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. The include is declared on slot 1, the ConstraintLayout, and its
        // binding goes into slot 2; the id-mapped views take slots 3 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_triple_image"},
            new int[] {2},
            new int[] {com.sytenia.plant.R.layout.layout_triple_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_top, 3);
        sViewsWithIds.put(R.id.vp_img, 4);
        sViewsWithIds.put(R.id.iv_mine_img, 5);
        sViewsWithIds.put(R.id.rl_tabLayout_container, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutPlantDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree, binds the included view and puts that binding in
        // slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPlantDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field so the child binding can be handled as field 0.
        super(bindingComponent, root, 1
            , (com.sytenia.plant.widget.RadiusCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.sytenia.plant.databinding.LayoutTripleImageBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Makes this binding the child's container, so a rebind the child requests runs through
        // this binding.
        setContainedBinding(this.layoutTripleImage);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags on both the root and the include container. setRootTag then stores this
        // binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this layout's own flag, and 0x1 is kept for child changes. The child is
                // invalidated too, so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        layoutTripleImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so the result stays true until the child has been
        // executed.
        if (layoutTripleImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child uses the same lifecycle owner as this binding.
        layoutTripleImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only local field handled here; any other id falls through to
                // false.
                return onChangeLayoutTripleImage((com.sytenia.plant.databinding.LayoutTripleImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTripleImage(com.sytenia.plant.databinding.LayoutTripleImageBinding LayoutTripleImage, int fieldId) {
        // Only field id 0, which the library uses for a change to every property, sets bit 0x1.
        // For example, after executeBindings has cleared the flags, such a change makes
        // mDirtyFlags 0x1 and hasPendingBindings true again.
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
            mDirtyFlags = 0;
        }
        // Hands the child to executeBindingsOn on every pass, whichever dirty bits were set.
        executeBindingsOn(layoutTripleImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTripleImage
        flag 1 (0x2L): null
    flag mapping end*/
}
