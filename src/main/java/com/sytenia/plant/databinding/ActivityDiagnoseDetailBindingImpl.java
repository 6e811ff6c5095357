/*
 * Builds the detail screen's binding by resolving every view of the layout into an array of 62
 * slots and handing the slots to the parent constructor in its parameter order. The two static
 * tables tell mapBindings which slots hold included bindings (1 to 3, under the root at slot 0)
 * and which view ids land in slots 4 to 61. Change tracking is a bit mask in mDirtyFlags: bits 0
 * to 2 are set when an included binding reports a change, and bit 3 marks a full invalidation.
 * executeBindings clears the mask and then runs the included bindings. The layout declares no
 * variables or expressions of its own, so each binding pass only forwards work to the three
 * includes.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.BR;

public class ActivityDiagnoseDetailBindingImpl extends ActivityDiagnoseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 62 must equal the size passed to mapBindings and cover the highest slot used,
        // 61. Slot 0 is the root ConstraintLayout, and its includes are registered on the next
        // line.
        sIncludes = new ViewDataBinding.IncludedLayouts(62);
        // The three arrays are parallel: layout_identify_loading goes to slot 1, layout_loading to
        // slot 2 and layout_full_screen to slot 3, each with its own layout resource. This is why
        // the constructor reads those bindings from bindings[1], [2] and [3].
        sIncludes.setIncludes(0, 
            new String[] {"layout_identify_loading", "layout_loading", "layout_full_screen"},
            new int[] {1, 2, 3},
            new int[] {com.sytenia.plant.R.layout.layout_identify_loading, com.sytenia.plant.R.layout.layout_loading, com.sytenia.plant.R.layout.layout_full_screen});
        // Maps view ids to slots, and a view in the layout that is absent here gets no slot. For
        // example, R.id.tv_name maps to 8, so bindings[8] is later cast to AppCompatTextView and
        // passed as tvName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sytenia.plant.R.id.sv, 4);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_img, 5);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_base_info, 6);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_health_status, 7);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_name, 8);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_dev_name, 9);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_common_names, 10);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_txt_more, 11);
        sViewsWithIds.put(com.sytenia.plant.R.id.view_bg1, 12);
        sViewsWithIds.put(com.sytenia.plant.R.id.view_bg2, 13);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_txt_more, 14);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_less, 15);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_summary_info, 16);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_disease_and_causes, 17);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_d_summary, 18);
        sViewsWithIds.put(com.sytenia.plant.R.id.blurView1, 19);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_how_to_save_it, 20);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_s_summary, 21);
        sViewsWithIds.put(com.sytenia.plant.R.id.blurView2, 22);
        sViewsWithIds.put(com.sytenia.plant.R.id.ll_disease_info, 23);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_treatment, 24);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_analysis, 25);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_analysis, 26);
        sViewsWithIds.put(com.sytenia.plant.R.id.rcv_analysis, 27);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_analysis, 28);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_causes, 29);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_causes_title, 30);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_aphids, 31);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_causes_of_disease, 32);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_causes_info, 33);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_how, 34);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_solution1, 35);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_solution1, 36);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_solution_content, 37);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_solution2, 38);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_solution2, 39);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_prevention_content, 40);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_look_so_healthy, 41);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_feedback, 42);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_is_helpful, 43);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_yes, 44);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_no, 45);
        sViewsWithIds.put(com.sytenia.plant.R.id.view_bottom_gap, 46);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_before_header, 47);
        sViewsWithIds.put(com.sytenia.plant.R.id.v_back_bg, 48);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_before_back, 49);
        sViewsWithIds.put(com.sytenia.plant.R.id.v_history_bg, 50);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_before_history, 51);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_after_header, 52);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_back, 53);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_top_name, 54);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_history, 55);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_operation, 56);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_check_now, 57);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_detail, 58);
        sViewsWithIds.put(com.sytenia.plant.R.id.cl_add_plant, 59);
        sViewsWithIds.put(com.sytenia.plant.R.id.iv_add, 60);
        sViewsWithIds.put(com.sytenia.plant.R.id.tv_add_plant, 61);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 62-element array using both tables; the private
     * constructor then unpacks that array.
     */
    public ActivityDiagnoseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private ActivityDiagnoseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 3 is the number of observed local fields, matching the three includes and
        // dirty bits 0 to 2. The casts follow the parent constructor's parameter order, not slot
        // order, so reordering either side assigns the wrong views or throws ClassCastException.
        super(bindingComponent, root, 3
            , (eightbitlab.com.blurview.BlurView) bindings[19]
            , (eightbitlab.com.blurview.BlurView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (com.sytenia.plant.databinding.LayoutFullScreenBinding) bindings[3]
            , (com.sytenia.plant.databinding.LayoutIdentifyLoadingBinding) bindings[1]
            , (com.sytenia.plant.databinding.LayoutLoadingBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.sytenia.plant.widget.ToggleScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[46]
            );
        // Links each included binding to this one as its containing binding. This runs after
        // super, so the three fields are already assigned.
        this.setContainedBinding(this.layoutFullScreen);
        this.setContainedBinding(this.layoutIdentifyLoading);
        this.setContainedBinding(this.layoutLoading);
        // Slot 0 is the root ConstraintLayout; it has no field in the parent class, so it is kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag on the next line then stores this binding on the root
        // view, where lookups for an existing binding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after all fields and contained bindings exist, because invalidateAll
        // touches the three includes. It replaces the all-ones initial mask with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 3 and drops bits 0 to 2. That is enough here because the includes are
        // invalidated directly on the next lines, not through their flags.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutIdentifyLoading.invalidateAll();
        layoutLoading.invalidateAll();
        layoutFullScreen.invalidateAll();
        // Schedules a binding pass that ends in executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is read under the lock, then each include is asked in turn, and the method
        // returns at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutIdentifyLoading.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        if (layoutFullScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so that observers in those bindings follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutIdentifyLoading.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
        layoutFullScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when a child was observed: 0, 1 and 2 map to the three
        // includes and to dirty bits 0x1, 0x2 and 0x4. Any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutIdentifyLoading((com.sytenia.plant.databinding.LayoutIdentifyLoadingBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLoading((com.sytenia.plant.databinding.LayoutLoadingBinding) object, fieldId);
            case 2 :
                return onChangeLayoutFullScreen((com.sytenia.plant.databinding.LayoutFullScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutIdentifyLoading(com.sytenia.plant.databinding.LayoutIdentifyLoadingBinding LayoutIdentifyLoading, int fieldId) {
        // Only a change to every field (BR._all) marks the include dirty; a change to one named
        // field returns false and leaves the mask alone. For example, with the mask at 0 this sets
        // it to 0x1, and hasPendingBindings then returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.sytenia.plant.databinding.LayoutLoadingBinding LayoutLoading, int fieldId) {
        // Same rule as above, applied to bit 0x2 for layoutLoading.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFullScreen(com.sytenia.plant.databinding.LayoutFullScreenBinding LayoutFullScreen, int fieldId) {
        // Same rule as above, applied to bit 0x4 for layoutFullScreen.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the includes run, so a change reported while they execute
        // sets a fresh bit and is not wiped out by this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass consists only of running the includes, in the
        // same order in which invalidateAll invalidates them.
        executeBindingsOn(layoutIdentifyLoading);
        executeBindingsOn(layoutLoading);
        executeBindingsOn(layoutFullScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutIdentifyLoading
        flag 1 (0x2L): layoutLoading
        flag 2 (0x4L): layoutFullScreen
        flag 3 (0x8L): null
    flag mapping end*/
}
