/*
 * Binds the repotting-check camera screen: it locates twenty views and three included layouts
 * once, then keeps a flash image in step with the view model's torch LiveData. Setting the view
 * model, a change in the torch LiveData or an included binding, and invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * recomputes the flash drawable when a relevant bit is set, and then runs the included bindings.
 * The included bindings are invalidated, checked for pending work and given the lifecycle owner
 * along with this one.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCheckRepottingBindingImpl extends ActivityCheckRepottingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 20 binding slots; the call below says the root, slot 0, includes three
        // layouts whose bindings go to slots 2, 3 and 4, matched by position across the three
        // parallel arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_identify_loading", "layout_identify_permission", "layout_snap_tips"},
            new int[] {2, 3, 4},
            new int[] {com.sytenia.plant.R.layout.layout_identify_loading, com.sytenia.plant.R.layout.layout_identify_permission, com.sytenia.plant.R.layout.layout_snap_tips});
        // Maps view ids to binding slots so mapBindings can place each view; for example the view
        // with id btn_shutter ends up in bindings[15], which the constructor casts to
        // AppCompatImageView. Slots 0 and 1 have no entry here and are found through their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_control, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.fl, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.cv, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.pv, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_preview, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_top, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_flip, 11);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_close, 12);
        sViewsWithIds.put(com.sytenia.plant.R.id.zoomSeekBar, 13);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_bottom, 14);
        sViewsWithIds.put(com.sytenia.plant.R.id.btn_shutter, 15);
        sViewsWithIds.put(com.sytenia.plant.R.id.btn_select, 16);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_photos, 17);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_tips, 18);
        sViewsWithIds.put(com.sytenia.plant.R.id.flash_view, 19);
    }

    public ActivityCheckRepottingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must cover the highest slot used, 19 for flash_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCheckRepottingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3 as dispatched in onFieldChange;
        // each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 4
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.sytenia.plant.databinding.LayoutIdentifyLoadingBinding) bindings[2]
            , (com.sytenia.plant.databinding.LayoutIdentifyPermissionBinding) bindings[3]
            , (com.sytenia.plant.databinding.LayoutSnapTipsBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.camera.view.PreviewView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.SeekBar) bindings[13]
            );
        // Clears the binding tags of views found by tag, once they have been captured.
        this.cl.setTag(null);
        this.ivFlash.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.layoutIdentifyLoading);
        setContainedBinding(this.layoutPermission);
        setContainedBinding(this.layoutSnapTips);
        // Tags the root with this binding so it can be fetched again from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills in all bindable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is the full-invalidate bit and lies inside the 0x38 mask tested in executeBindings,
        // so the flash drawable is recomputed; the included bindings keep their own flags and are
        // invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutIdentifyLoading.invalidateAll();
        layoutPermission.invalidateAll();
        layoutSnapTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any included binding still has
        // pending bindings; the lock guards only this object's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Only variable id 1, the view model, is recognised: setVariable(1, vm) calls setViewModel
        // and returns true, while any other id changes nothing and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.sytenia.plant.viewmodel.CheckRepottingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sytenia.plant.viewmodel.CheckRepottingViewModel ViewModel) {
        // The field is written before the 0x10 bit is set, so the next executeBindings reads the
        // new view model; notifyPropertyChanged(1) then tells observers of this binding that
        // variable 1 changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding so their LiveData observation follows the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutIdentifyLoading.setLifecycleOwner(lifecycleOwner);
        layoutPermission.setLifecycleOwner(lifecycleOwner);
        layoutSnapTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observed local field localFieldId to the handler that sets its
        // dirty bit: 0 snap tips, 1 permission, 2 loading, 3 the torch LiveData. Returning true
        // asks the base class to schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSnapTips((com.sytenia.plant.databinding.LayoutSnapTipsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPermission((com.sytenia.plant.databinding.LayoutIdentifyPermissionBinding) object, fieldId);
            case 2 :
                return onChangeLayoutIdentifyLoading((com.sytenia.plant.databinding.LayoutIdentifyLoadingBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsTorchOnLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to fieldId 0, a change of the observed object as a whole,
     * and sets its own bit: 0x1, 0x2, 0x4 and 0x8 in turn.
     */
    private boolean onChangeLayoutSnapTips(com.sytenia.plant.databinding.LayoutSnapTipsBinding LayoutSnapTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPermission(com.sytenia.plant.databinding.LayoutIdentifyPermissionBinding LayoutPermission, int fieldId) {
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
    /**
     * Bit 0x8 lies within the 0x38 mask, so a new torch value redraws the flash image.
     */
    private boolean onChangeViewModelIsTorchOnLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTorchOnLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock so changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sytenia.plant.viewmodel.CheckRepottingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTorchOnLiveData = null;
        java.lang.Boolean viewModelIsTorchOnLiveDataGetValue = null;
        boolean viewModelIsTorchOnLiveDataGetValueBoxBoolean = false;
        android.graphics.drawable.Drawable flashDrawable = null;

        // 0x38 joins the torch LiveData (0x8), view model (0x10) and full-invalidate (0x20) bits;
        // changes only in the included layouts (0x1 to 0x4) skip the flash work.
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isTorchOnLiveData
                    viewModelIsTorchOnLiveData = viewModel.isTorchOnLiveData();
                }
            // Re-registers local field 3 on the current LiveData, replacing any earlier one; with
            // a null view model it receives null and the observation is dropped.
            updateLiveDataRegistration(3, viewModelIsTorchOnLiveData);


                if (viewModelIsTorchOnLiveData != null) {
                    // read viewModel.isTorchOnLiveData.getValue()
                    viewModelIsTorchOnLiveDataGetValue = viewModelIsTorchOnLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTorchOnLiveData.getValue())
                viewModelIsTorchOnLiveDataGetValueBoxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTorchOnLiveDataGetValue);
            // The unboxed value above is false when the LiveData or its value is null; the local
            // copy of the flags then records the branch taken, 0x80 for on and 0x40 for off.
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelIsTorchOnLiveDataGetValueBoxBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Picks ic_flash_on when the torch is on and ic_flash_off otherwise; a null view
                // model traces to a null LiveData, a null value, false, and so ic_flash_off.
                flashDrawable = ((viewModelIsTorchOnLiveDataGetValueBoxBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFlash.getContext(), com.sytenia.plant.R.drawable.ic_flash_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFlash.getContext(), com.sytenia.plant.R.drawable.ic_flash_off)));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Applied only when a 0x38 bit was set, so a change in an included layout alone leaves
            // the image untouched.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFlash, flashDrawable);
        }
        // The included bindings apply their own values after this binding's.
        executeBindingsOn(layoutIdentifyLoading);
        executeBindingsOn(layoutPermission);
        executeBindingsOn(layoutSnapTips);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
