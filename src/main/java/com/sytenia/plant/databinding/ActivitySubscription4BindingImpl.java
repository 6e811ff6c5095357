/*
 * Finds the views of activity_subscription4 once and fills the fields declared by
 * ActivitySubscription4Binding. Its binding passes do nothing but bookkeeping, because no
 * variables or expressions are bound. The public constructor has mapBindings walk the view tree
 * into a 15-slot array, using sViewsWithIds to decide which slot each id lands in. The private
 * constructor then casts each slot to its field. mDirtyFlags, read and written under the instance
 * lock, records whether a rebind is pending; invalidateAll sets it and executeBindings clears it.
 */
package com.sytenia.plant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public class ActivitySubscription4BindingImpl extends ActivitySubscription4Binding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is not in this map because it receives the root view; ids take slots 1 to 14, which
    // is why mapBindings is asked for 15 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_header, 1);
    sViewsWithIds.put(R.id.tv_restore, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.tv_million, 4);
    sViewsWithIds.put(R.id.tv_plant_recognitions, 5);
    sViewsWithIds.put(R.id.tv_unlimited_access, 6);
    sViewsWithIds.put(R.id.tv_personal_care, 7);
    sViewsWithIds.put(R.id.tv_local_species, 8);
    sViewsWithIds.put(R.id.tv_unlimited, 9);
    sViewsWithIds.put(R.id.tv_best_care, 10);
    sViewsWithIds.put(R.id.rcv, 11);
    sViewsWithIds.put(R.id.rcv_free, 12);
    sViewsWithIds.put(R.id.tv_continue, 13);
    sViewsWithIds.put(R.id.tv_google_terms, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivitySubscription4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivitySubscription4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the slot given in sViewsWithIds. For example, tv_restore is put at 2,
    // so bindings[2] becomes the twelfth view argument, tvRestore. Renumbering the map without
    // updating these casts misassigns views or throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root view carried from the layout; setRootTag then records this binding
    // on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass. Field initializers have already run at this point, so this
    // replaces the all-ones start value of mDirtyFlags with 1.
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
      // Nonzero means invalidateAll has run since the last executeBindings, which is the case
      // right after construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variable exists to store, so every id is accepted and the value is dropped.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are tracked, matching the local field count of 0 passed to super, so
    // no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to evaluate, so a pass only clears the pending flag, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
