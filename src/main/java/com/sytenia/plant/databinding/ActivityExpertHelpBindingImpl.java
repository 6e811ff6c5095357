/*
 * Connects the expert help layout to the parent class's view fields. The static table gives each
 * of 32 view ids a slot from 1 to 32, the public constructor has mapBindings gather the views into
 * a 33-slot array with the root at 0, and the private constructor casts the slots and passes them
 * in the parent's parameter order. No variables or observed fields exist, so binding state is one
 * dirty flag: invalidateAll sets it, requestRebind acts on it, and executeBindings clears it.
 */
package com.sytenia.plant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public class ActivityExpertHelpBindingImpl extends ActivityExpertHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indices. Each slot must be unique, and adding an id
     * needs both a new slot here and a larger count in the mapBindings call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_receive_in_3_days, 3);
        sViewsWithIds.put(R.id.tv_add_images, 4);
        sViewsWithIds.put(R.id.rcv_img, 5);
        sViewsWithIds.put(R.id.tv_no_image, 6);
        sViewsWithIds.put(R.id.tv_your_email_address, 7);
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.tv_email_incorrect, 9);
        sViewsWithIds.put(R.id.tv_plant_location, 10);
        sViewsWithIds.put(R.id.tv_select_region, 11);
        sViewsWithIds.put(R.id.et_state_city, 12);
        sViewsWithIds.put(R.id.sharing_help_us, 13);
        sViewsWithIds.put(R.id.tv_additional_info, 14);
        sViewsWithIds.put(R.id.tv_water_frequency, 15);
        sViewsWithIds.put(R.id.rb_every_day, 16);
        sViewsWithIds.put(R.id.rb_once_a_week, 17);
        sViewsWithIds.put(R.id.rb_twice_a_week, 18);
        sViewsWithIds.put(R.id.rb_every_2_weeks, 19);
        sViewsWithIds.put(R.id.rb_less_once_2_week, 20);
        sViewsWithIds.put(R.id.rb_rely_on_rainwater, 21);
        sViewsWithIds.put(R.id.tv_think_about1, 22);
        sViewsWithIds.put(R.id.tv_how_long, 23);
        sViewsWithIds.put(R.id.rb_1_month, 24);
        sViewsWithIds.put(R.id.rb_3_months, 25);
        sViewsWithIds.put(R.id.rb_less_2_week, 26);
        sViewsWithIds.put(R.id.rb_less_a_year, 27);
        sViewsWithIds.put(R.id.rb_more_a_year, 28);
        sViewsWithIds.put(R.id.tv_think_about2, 29);
        sViewsWithIds.put(R.id.tv_what_happened, 30);
        sViewsWithIds.put(R.id.et_what_happened, 31);
        sViewsWithIds.put(R.id.tv_send, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityExpertHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the 32 mapped slots plus slot 0 for the root. The count must be at least the
        // largest slot index plus one, or that view has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityExpertHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: rb_every_day is registered as slot 16, mapBindings stores that RadioButton
        // at bindings[16], and it is passed as the ninth view argument, which the parent stores in
        // rbEveryDay. Because of this matching, reordering these casts without reordering the
        // parent's parameters rebinds fields to the wrong widgets.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Slot 0 holds the root, which here is a LinearLayout. The cast throws ClassCastException
        // if the layout's top element is changed to another type.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the binding can be found from that view later.
        // The root's own plain tag was cleared on the line before.
        setRootTag(root);
        // Starts with the flag set, so the first frame runs executeBindings once and
        // hasPendingBindings reports true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes to the flag happen under this object's lock, as do the reads in
                // hasPendingBindings and the reset in executeBindings. A rebind request from one
                // thread therefore cannot be lost while another thread is clearing the flag.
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
        // This layout declares no variables. Any id is reported as accepted, and nothing is stored
        // or invalidated.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change can reach this method, so it
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only marks the binding clean.
        // After it, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
