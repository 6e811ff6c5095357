/*
 * Abstract binding over R.layout.activity_album that exposes its header, list and two text views
 * as public final fields, which a subclass fills through the protected constructor. The static
 * inflate and bind overloads all end in the data binding library with this layout id; the short
 * forms supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that
 * take a component.
 */
package com.sytenia.plant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sytenia.plant.R;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  public final ConstraintLayout llHeader;

  public final RecyclerView rcv;

  public final AppCompatTextView tvCancel;

  public final AppCompatTextView tvFilter;

  /**
   * tvCancel and tvFilter share a type, so callers must keep their order.
   */
  protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llHeader, RecyclerView rcv, AppCompatTextView tvCancel,
      AppCompatTextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.rcv = rcv;
    this.tvCancel = tvCancel;
    this.tvFilter = tvFilter;
  }

  public static ActivityAlbumBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast relies on the library instantiating the binding class registered for
    // activity_album.
    return (ActivityAlbumBinding)ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
  }

  public static ActivityAlbumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and attachToRoot false, so the caller attaches the result.
    return (ActivityAlbumBinding)ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
  }

  public static ActivityAlbumBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumBinding bind(View view, Object component) {
    // Binds an already inflated view instead of inflating a new one.
    return (ActivityAlbumBinding)bind(component, view, R.layout.activity_album);
  }
}
