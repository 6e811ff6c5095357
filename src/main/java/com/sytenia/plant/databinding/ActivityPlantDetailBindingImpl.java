/*
 * Binds the plant detail screen's layout to typed view fields. A static table assigns each view id
 * a slot in a 25-slot array, and slot 1 holds the binding of an included loading layout. The
 * constructor passes those slots to the superclass in a fixed order. The only state kept here is
 * mDirtyFlags: bit 0x1 means the loading binding reported a change, and bit 0x2 means a full
 * invalidation. invalidateAll and onChangeLayoutLoading set those bits, hasPendingBindings reads
 * them and asks the child, and executeBindings clears them and forwards work to the loading
 * layout.
 */
package com.sytenia.plant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPlantDetailBindingImpl extends ActivityPlantDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 25 must equal the count later passed to mapBindings and cover slots 0 to
        // 24. setIncludes(0, ...) declares that the included "layout_loading" sits inside the view
        // at slot 0 and its binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {1},
            new int[] {com.sytenia.plant.R.layout.layout_loading});
        // Each put maps a view id to its index in the bindings array, here 2 to 24. The
        // constructor reads these indexes back by number, so changing one here means changing the
        // matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.rcv, 2);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_before_header, 3);
        sViewsWithIds.put(com.sytenia.plant.R.id.v_back_bg, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_before_back, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.v_setting_bg, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_top_setting, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_after_header, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_back, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_top_image, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.view_block, 11);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_bottom, 12);
        sViewsWithIds.put(com.sytenia.plant.R.id.view_bg1, 13);
        sViewsWithIds.put(com.sytenia.plant.R.id.view_bg2, 14);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_add_plant, 15);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_plus, 16);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_add_plant, 17);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_big_img, 18);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_copyright, 19);
        sViewsWithIds.put(com.sytenia.plant.R.id.vp_copyright, 20);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_copyright, 21);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_copyright_info, 22);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_copyright_info, 23);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_close_copyright, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlantDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 25-slot array using the include
        // and id tables, and the private constructor consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPlantDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: only the loading binding, which
        // onFieldChange knows as local field 0. The order of casts must match the superclass
        // parameter order, for example bindings[15] (cl_add_plant) comes first and bindings[20]
        // (vp_copyright) comes last.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.sytenia.plant.databinding.LayoutLoadingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // Registers the included binding as a child, so its change reports arrive at onFieldChange
        // with local field id 0.
        setContainedBinding(this.layoutLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag on the root layout view, then setRootTag stores this binding on root so
        // a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced by the full-invalidation
                // bit 0x2, which already covers it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also rebuilds the loading layout.
        layoutLoading.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no own bits set, a pending pass in the loading layout still counts as pending.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, yet every id is reported as set, and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included layout observes on the same lifecycle as
        // this one.
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading binding registered in the constructor. Any other id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((com.sytenia.plant.databinding.LayoutLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.sytenia.plant.databinding.LayoutLoadingBinding LayoutLoading, int fieldId) {
        // Only field id 0, the catch-all "anything changed" id, marks this binding dirty; specific
        // property ids from the child are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs the bit in, so a pending 0x2 survives, e.g. 0x2 | 0x1 gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during this pass
            // sets a fresh bit and asks for another pass.
            mDirtyFlags = 0;
        }
        // No views of this layout get bound values; the only work is running the loading layout's
        // pending bindings.
        executeBindingsOn(layoutLoading);
    }
    /* flag mapping
        flag 0 (0x1L): layoutLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
