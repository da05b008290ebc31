/*
 * Implements the post type selector binding with a dirty bit mask: setItem sets bit 0x1,
 * invalidateAll sets 0x2, and both request a rebind. On the next binding pass, executeBindings
 * snapshots and clears the mask under the object lock. If either bit was set, it copies the item's
 * name into the text view and its selected state into two visibilities. No observable fields are
 * tracked, so only a new item or a full invalidation updates the views.
 */
package com.dorvarix.android.up.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPostTypeSelectorBindingImpl extends ItemPostTypeSelectorBinding {

    /**
     * Both stay null because the layout has no included layouts and no extra views tracked by
     * plain ID.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPostTypeSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 4 slots, one per bound view,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPostTypeSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CardView, slot 1 the background view, slot 2 the text view and slot 3
        // the tick image; the super call takes them in its own order, hence 0, 3, 1, 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate the views are cleared once each view is held in a field.
        this.cvPostType.setTag(null);
        this.imgCheckedPostTypeTick.setTag(null);
        this.postTypeBg.setTag(null);
        this.txvPostType.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full pass so the views show the unselected, nameless state of the initial
        // null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning rather than OR-ing drops any other
                // pending bits, which loses nothing since executeBindings handles 0x1 and 0x2
                // alike.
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
        // Only variable ID 18 is accepted. Any other ID leaves the binding unchanged and returns
        // false, so the caller can tell it was not applied.
        if (18 == variableId) {
            setItem((com.dorvarix.android.up.ui.community.socialLinks.data.PostTypeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorvarix.android.up.ui.community.socialLinks.data.PostTypeData Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks the item as changed; OR keeps an invalidate-all bit that may already be
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem that lands while views are being
            // updated sets its bit again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvarix.android.up.ui.community.socialLinks.data.PostTypeData item = mItem;
        java.lang.String itemPostTypeName = null;
        int itemIsSelectedViewVISIBLEViewGONE = 0;
        int itemIsSelectedViewVISIBLEViewINVISIBLE = 0;
        boolean itemIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null and isSelected false, which the code below
                // turns into the unselected look.
                if (item != null) {
                    // read item.postTypeName
                    itemPostTypeName = item.getPostTypeName();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read item.isSelected ? View.VISIBLE : View.GONE
                itemIsSelectedViewVISIBLEViewGONE = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isSelected ? View.VISIBLE : View.INVISIBLE
                itemIsSelectedViewVISIBLEViewINVISIBLE = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isSelected true makes both the tick and the background VISIBLE. With false,
            // the tick is INVISIBLE and keeps its space, while the background is GONE and takes
            // none.
            this.imgCheckedPostTypeTick.setVisibility(itemIsSelectedViewVISIBLEViewINVISIBLE);
            this.postTypeBg.setVisibility(itemIsSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvPostType, itemPostTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
