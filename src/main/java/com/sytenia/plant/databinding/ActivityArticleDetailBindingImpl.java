/*
 * Concrete binding for activity_article_detail that owns one included LayoutLoadingBinding and
 * forwards invalidation, pending checks, the lifecycle owner and binding passes to it. mDirtyFlags
 * uses two bits under synchronized(this): 0x2 for a full invalidation and 0x1 when the included
 * binding reports a change through onFieldChange. executeBindings clears both bits and then runs
 * the included binding's pending work.
 */
package com.sytenia.plant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.plant.BR;
import com.sytenia.plant.R;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The include list is sized to the seven-slot bindings array; setIncludes places the include
    // inside the root at slot 0 and puts its binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[]{"layout_loading"},
            new int[]{1},
            new int[]{com.sytenia.plant.R.layout.layout_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sv, 2);
    sViewsWithIds.put(R.id.iv_img, 3);
    sViewsWithIds.put(R.id.rcv, 4);
    sViewsWithIds.put(R.id.cl_header, 5);
    sViewsWithIds.put(R.id.iv_close, 6);
  }

  // views
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityArticleDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares one observed local field, index 0, which onFieldChange maps to layoutLoading.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[3]
        , (LayoutLoadingBinding) bindings[1]
        , (RecyclerView) bindings[4]
        , (ScrollView) bindings[2]
        );
    // Makes this binding the container of layoutLoading, so the included binding's rebind requests
    // are routed through this one.
    setContainedBinding(this.layoutLoading);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The included binding keeps its own flags, so it is invalidated separately.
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
    // Pending work in the included layout counts as pending for this one.
    if (layoutLoading.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the included layout observe lifecycle-aware data with the same
    // lifecycle.
    layoutLoading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutLoading((LayoutLoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutLoading(LayoutLoadingBinding LayoutLoading, int fieldId) {
    switch (fieldId) {
      // BR._all (0) means any property of the included binding changed; the 0x1 bit is set, and
      // returning true signals that a rebind is needed.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs after this binding's flags are cleared, so the included layout's bindings execute in
    // the same pass.
    executeBindingsOn(layoutLoading);
  }
}
