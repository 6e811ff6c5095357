/*
 * Binds the camera screen's view tree to a PlantViewModel and keeps the flash icon in step with
 * the view model's torch LiveData. Two static tables place the layout's views and four included
 * sub-layouts into a 39-slot array, which the constructor casts into the typed fields of
 * ActivityCameraBinding. Each change (a new view model, a new torch value, a change in an included
 * binding, or a full invalidation) sets a bit in mDirtyFlags under the object's lock and requests
 * a rebind. executeBindings later takes and clears those bits and redraws only what they cover,
 * then runs the included bindings.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 is the total slot count, and it must match the count passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // Parent slot 0 is the root ConstraintLayout that ends up in cl. Its three includes fill
        // slots 4, 5 and 6, in the same order as the names and layout ids.
        sIncludes.setIncludes(0, 
            new String[] {"layout_identify_loading", "layout_identify_permission", "layout_snap_tips"},
            new int[] {4, 5, 6},
            new int[] {com.sytenia.plant.R.layout.layout_identify_loading,
                com.sytenia.plant.R.layout.layout_identify_permission,
                com.sytenia.plant.R.layout.layout_snap_tips});
        // Parent slot 1 is clControl, which holds the guide cover in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_guide_identify_cover"},
            new int[] {3},
            new int[] {com.sytenia.plant.R.layout.layout_guide_identify_cover});
        // Maps each view id to its slot, 7 through 38. Slots 0 to 2 (cl, clControl and ivFlash)
        // have no entry here, and they are the views whose tags the constructor clears after
        // mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.fl, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.cv, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.pv, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_preview, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.tvStep, 11);
        sViewsWithIds.put(com.sytenia.plant.R.id.view_guide_bg, 12);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_top, 13);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_flip, 14);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_close, 15);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_test, 16);
        sViewsWithIds.put(com.sytenia.plant.R.id.zoomSeekBar, 17);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_diagnose, 18);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_whole, 19);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_delete, 20);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_area, 21);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_done, 22);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_bottom, 23);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_mode, 24);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_identify, 25);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_select_identify, 26);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_identify, 27);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_identify_indicator, 28);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_disease, 29);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_select_disease, 30);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_disease, 31);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_disease_indicator, 32);
        sViewsWithIds.put(com.sytenia.plant.R.id.btn_shutter, 33);
        sViewsWithIds.put(com.sytenia.plant.R.id.btn_select, 34);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_photos, 35);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_tips, 36);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_skip, 37);
        sViewsWithIds.put(com.sytenia.plant.R.id.flash_view, 38);
    }

    /**
     * Holds one bit per reason to rebind: 0x1 snap tips, 0x2 guide cover, 0x4 loading, 0x8 torch
     * LiveData, 0x10 permission, 0x20 view model and 0x40 full invalidation. It starts as all
     * ones, so the object reads as dirty until invalidateAll in the constructor replaces it with
     * 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves the root's tree into 39 slots once, using the two static tables, and hands the
     * array to the private constructor.
     */
    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields and matches cases 0 to 4 in onFieldChange. The
        // order of the arguments must follow the base constructor's parameters, and each index
        // must match the slot that the tables above assign to that view.
        super(bindingComponent, root, 5
            , (com.google.android.material.imageview.ShapeableImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[38]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.sytenia.plant.databinding.LayoutGuideIdentifyCoverBinding) bindings[3]
            , (com.sytenia.plant.databinding.LayoutIdentifyLoadingBinding) bindings[4]
            , (com.sytenia.plant.databinding.LayoutIdentifyPermissionBinding) bindings[5]
            , (com.sytenia.plant.databinding.LayoutSnapTipsBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.camera.view.PreviewView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.view.View) bindings[12]
            , (android.widget.SeekBar) bindings[17]
            );
        // These three views have no entry in the id table, so their tags are reset once they have
        // been mapped.
        this.cl.setTag(null);
        this.clControl.setTag(null);
        this.ivFlash.setTag(null);
        // Links each included binding to this one as its container, before the first invalidateAll
        // reaches them.
        setContainedBinding(this.layoutGuideIdentifyCover);
        setContainedBinding(this.layoutIdentifyLoading);
        setContainedBinding(this.layoutPermission);
        setContainedBinding(this.layoutSnapTips);
        // Tags the root with this binding, so the binding can be looked up again from the view.
        setRootTag(root);
        // Sets the flags to 0x40 and invalidates the includes, so the first pass draws the flash
        // icon and runs every include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 alone falls inside the 0x68 mask that
                // executeBindings checks. The include bits that are dropped here are covered by
                // the four invalidateAll calls that follow.
                mDirtyFlags = 0x40L;
        }
        layoutGuideIdentifyCover.invalidateAll();
        layoutIdentifyLoading.invalidateAll();
        layoutPermission.invalidateAll();
        layoutSnapTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, under the lock, then each include in turn. The
            // first one with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutGuideIdentifyCover.hasPendingBindings()) {
            return true;
        }
        if (layoutIdentifyLoading.hasPendingBindings()) {
            return true;
        }
        if (layoutPermission.hasPendingBindings()) {
            return true;
        }
        if (layoutSnapTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable id handled here. A value that is not a PlantViewModel fails
        // the cast with a ClassCastException.
        if (1 == variableId) {
            setViewModel((com.sytenia.plant.viewmodel.PlantViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytenia.plant.viewmodel.PlantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next executeBindings read the torch LiveData again from the new
            // view model, even when that model is null.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives all four includes the same owner, so they share one lifecycle with this binding.
        layoutGuideIdentifyCover.setLifecycleOwner(lifecycleOwner);
        layoutIdentifyLoading.setLifecycleOwner(lifecycleOwner);
        layoutPermission.setLifecycleOwner(lifecycleOwner);
        layoutSnapTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot. Slot 3 is the torch LiveData and the other four are
        // the included bindings. An unknown slot returns false and leaves the flags as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSnapTips((com.sytenia.plant.databinding.LayoutSnapTipsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutGuideIdentifyCover((com.sytenia.plant.databinding.LayoutGuideIdentifyCoverBinding) object, fieldId);
            case 2 :
                return onChangeLayoutIdentifyLoading((com.sytenia.plant.databinding.LayoutIdentifyLoadingBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsTorchOnLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLayoutPermission((com.sytenia.plant.databinding.LayoutIdentifyPermissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSnapTips(com.sytenia.plant.databinding.LayoutSnapTipsBinding LayoutSnapTips, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other field id returns false with no
        // flag set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGuideIdentifyCover(com.sytenia.plant.databinding.LayoutGuideIdentifyCoverBinding LayoutGuideIdentifyCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutIdentifyLoading(com.sytenia.plant.databinding.LayoutIdentifyLoadingBinding LayoutIdentifyLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTorchOnLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTorchOnLiveData, int fieldId) {
        // Sets 0x8, which lies inside the 0x68 mask, so a new torch value redraws the flash icon.
        // The include handlers' bits do not trigger this.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPermission(com.sytenia.plant.databinding.LayoutIdentifyPermissionBinding LayoutPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the pending bits and clears them under the lock. A change that arrives while
        // bindings run therefore sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsTorchOnLiveDataGetValue = null;
        boolean viewModelIsTorchOnLiveDataBoolean = false;
        com.sytenia.plant.viewmodel.PlantViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIsTorchOnLiveDataBoolean1ViewIvFlashAndroidDrawableIcFlashOnViewIvFlashAndroidDrawableIcFlashOff = null;

        // 0x68 is 0x40 | 0x20 | 0x8, meaning a full invalidation, a new view model or a new torch
        // value. Example: after setViewModel on a model whose torch value is true, dirtyFlags is
        // 0x20. 0x20 & 0x68 = 0x20, so the block runs and picks ic_flash_on.
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTorchOnLiveData = null;

            if (viewModel != null) {
                // read viewModel.isTorchOnLiveData
                viewModelIsTorchOnLiveData = viewModel.isTorchOnLiveData();
            }
            // Registers slot 3 again on every pass and passes null when there is no view model.
            // The observed LiveData therefore follows whichever model is current.
            updateLiveDataRegistration(3, viewModelIsTorchOnLiveData);


            // getValue may return null before the LiveData holds a value. safeUnbox then gives
            // false, as it does for a null view model, and ic_flash_off is chosen.
            if (viewModelIsTorchOnLiveData != null) {
                // read viewModel.isTorchOnLiveData.getValue()
                viewModelIsTorchOnLiveDataGetValue = viewModelIsTorchOnLiveData.getValue();
            }


            // read safeUnbox(viewModel.isTorchOnLiveData.getValue())
            viewModelIsTorchOnLiveDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTorchOnLiveDataGetValue);
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelIsTorchOnLiveDataBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read safeUnbox(viewModel.isTorchOnLiveData.getValue()) ? @drawable/ic_flash_on : @drawable/ic_flash_off
            viewModelIsTorchOnLiveDataBoolean1ViewIvFlashAndroidDrawableIcFlashOnViewIvFlashAndroidDrawableIcFlashOff = viewModelIsTorchOnLiveDataBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFlash.getContext(), R.drawable.ic_flash_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFlash.getContext(), R.drawable.ic_flash_off);
        }
        // Uses the same mask as above, so the drawable is only applied on passes where it was
        // recomputed.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFlash, viewModelIsTorchOnLiveDataBoolean1ViewIvFlashAndroidDrawableIcFlashOnViewIvFlashAndroidDrawableIcFlashOff);
        }
        // Runs each include's pending bindings after this binding's own, whatever bits were set
        // here.
        executeBindingsOn(layoutGuideIdentifyCover);
        executeBindingsOn(layoutIdentifyLoading);
        executeBindingsOn(layoutPermission);
        executeBindingsOn(layoutSnapTips);
    }
}
