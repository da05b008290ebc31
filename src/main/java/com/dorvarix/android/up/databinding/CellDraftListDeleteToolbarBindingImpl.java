/*
 * Implements the delete toolbar binding. It finds the root, the delete button and the select-all
 * checkbox through mapBindings, then keeps isDeleteEnable in step with the button's enabled state.
 * Setters only record a dirty bit and request a rebind. executeBindings later reads and clears the
 * bits under the object's lock and applies the change, so several sets before one pass lead to a
 * single setEnabled call.
 */
package com.dorvarix.android.up.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.up.R;

public class CellDraftListDeleteToolbarBindingImpl extends CellDraftListDeleteToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only cb_select_all is mapped by id here, to slot 2 of the three slots passed to mapBindings.
    // Slots 0 and 1, the root and deleteBtn, are found without this table.
    sViewsWithIds.put(R.id.cb_select_all, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public CellDraftListDeleteToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CellDraftListDeleteToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (CheckBox) bindings[2]
      , (Button) bindings[1]
      );
    this.deleteBtn.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at construction, so the first pass applies isDeleteEnable even if it
    // is never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 13 is the same id that setIsDeleteEnable passes to notifyPropertyChanged. Any other id is
    // ignored and reported as false. For id 13 the value must be a non-null Boolean, since it is
    // unboxed.
    if (13 == variableId) {
      setIsDeleteEnable((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsDeleteEnable(boolean IsDeleteEnable) {
    this.mIsDeleteEnable = IsDeleteEnable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isDeleteEnable = mIsDeleteEnable;
    // The mask 0x3 covers both bits. After construction the flags are 0x2, and after a set they
    // include 0x1. Either way the button takes the current value, which is false until a set.
    if ((dirtyFlags & 0x3L) != 0) {
      this.deleteBtn.setEnabled(isDeleteEnable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isDeleteEnable
      flag 1 (0x2L): null
    flag mapping end*/
}
