/*
 * Declares the binding type for the cell_draft_list_delete_toolbar layout. It holds the select-all
 * CheckBox, the delete Button and one bindable boolean, and it leaves the setter for that boolean
 * abstract for a subclass to implement. Each inflate and bind overload without a component
 * argument forwards to its deprecated counterpart with DataBindingUtil.getDefaultComponent().
 * Those counterparts go through ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.up.R;

public abstract class CellDraftListDeleteToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final Button deleteBtn;

  /**
   * Backing value for the isDeleteEnable variable. getIsDeleteEnable reads it directly, and the
   * subclass's setIsDeleteEnable writes it.
   */
  @Bindable
  protected boolean mIsDeleteEnable;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields this binding
   * tracks; the Impl passes 0.
   */
  protected CellDraftListDeleteToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, Button deleteBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.deleteBtn = deleteBtn;
  }

  /**
   * The Impl stores the value, marks it dirty and schedules a rebind that applies it to
   * deleteBtn's enabled state.
   */
  public abstract void setIsDeleteEnable(boolean isDeleteEnable);

  public boolean getIsDeleteEnable() {
    return mIsDeleteEnable;
  }

  @NonNull
  public static CellDraftListDeleteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_draft_list_delete_toolbar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellDraftListDeleteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellDraftListDeleteToolbarBinding>inflateInternal(inflater, R.layout.cell_draft_list_delete_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CellDraftListDeleteToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_draft_list_delete_toolbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellDraftListDeleteToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellDraftListDeleteToolbarBinding>inflateInternal(inflater, R.layout.cell_draft_list_delete_toolbar, null, false, component);
  }

  public static CellDraftListDeleteToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CellDraftListDeleteToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this abstract type.
    return (CellDraftListDeleteToolbarBinding)bind(component, view, R.layout.cell_draft_list_delete_toolbar);
  }
}
