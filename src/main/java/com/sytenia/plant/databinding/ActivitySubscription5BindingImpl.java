/*
 * Locates the activity_subscription5 views once and passes them to ActivitySubscription5Binding's
 * constructor. Its binding passes only track a pending flag, since no variables or expressions are
 * bound. mapBindings walks the tree into a 28-slot array, guided by sViewsWithIds, and the private
 * constructor casts each slot into place. mDirtyFlags, guarded by the instance lock, is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.sytenia.plant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sytenia.plant.R;

public class ActivitySubscription5BindingImpl extends ActivitySubscription5Binding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot. Slot 0 is absent because it receives the root, and the
    // highest slot, 27, is why 28 slots are requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top_image, 1);
    sViewsWithIds.put(R.id.cl_header, 2);
    sViewsWithIds.put(R.id.tv_restore, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.ll_star, 5);
    sViewsWithIds.put(R.id.tv_design_your_trial, 6);
    sViewsWithIds.put(R.id.ll_content1, 7);
    sViewsWithIds.put(R.id.iv_img1, 8);
    sViewsWithIds.put(R.id.tv_content1, 9);
    sViewsWithIds.put(R.id.ll_content2, 10);
    sViewsWithIds.put(R.id.iv_img2, 11);
    sViewsWithIds.put(R.id.tv_content2, 12);
    sViewsWithIds.put(R.id.ll_content3, 13);
    sViewsWithIds.put(R.id.iv_img3, 14);
    sViewsWithIds.put(R.id.tv_content3, 15);
    sViewsWithIds.put(R.id.ll_content4, 16);
    sViewsWithIds.put(R.id.iv_img4, 17);
    sViewsWithIds.put(R.id.tv_content4, 18);
    sViewsWithIds.put(R.id.rcv, 19);
    sViewsWithIds.put(R.id.tv_discount_description, 20);
    sViewsWithIds.put(R.id.lav_continue, 21);
    sViewsWithIds.put(R.id.tv_pay, 22);
    sViewsWithIds.put(R.id.sw, 23);
    sViewsWithIds.put(R.id.tv_remind, 24);
    sViewsWithIds.put(R.id.tv_terms_of_use, 25);
    sViewsWithIds.put(R.id.tv_subscription_terms, 26);
    sViewsWithIds.put(R.id.tv_privacy_policy, 27);
  }

  public ActivitySubscription5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivitySubscription5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root, and it is passed as clContainer, so the root view is also a public
    // field. As a traced case, R.id.sw is slot 23, so bindings[23] becomes the sw argument; each
    // index here must stay in step with the map.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[21]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.appcompat.widget.SwitchCompat) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        );
    // The root is reached through clContainer, since no separate root field exists. Its layout tag
    // is cleared before setRootTag records this binding on it.
    this.clContainer.setTag(null);
    setRootTag(root);
    // Requests the first pass; this overwrites the all-ones initial value of mDirtyFlags with 1.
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
      // Stays true from construction or invalidateAll until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // With no variables to hold, every id is accepted and its value discarded.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, matching the local field count of 0, so no change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With nothing to evaluate, a pass only resets the flag so that hasPendingBindings reports
        // false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
