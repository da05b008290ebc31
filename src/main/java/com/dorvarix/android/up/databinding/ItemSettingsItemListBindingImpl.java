/*
 * Implements the settings-row binding. It maps the layout's views into an array and tracks pending
 * changes in a bit mask guarded by the instance lock. setItem and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears the mask, reads the item, and updates
 * the icon image, the icon visibility and the title text whenever either of the two low bits was
 * set.
 */
package com.dorvarix.android.up.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.up.R;

public class ItemSettingsItemListBindingImpl extends ItemSettingsItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow is located by ID, into slot 3. The other slots hold the root, the icon
        // and the title, matching the casts in the constructor below.
        sViewsWithIds.put(R.id.settings_item_arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSettingsItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSettingsItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgSettingsItemIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvSettingsItemTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass applies the item even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced here, not ORed. Bit 0x2 means full invalidation and bit 0x1
                // means the item changed; executeBindings acts on either one through the 0x3 mask.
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
        // Only variable 18, the same ID that setItem announces, is accepted. Any other ID returns
        // false and sets nothing.
        if (18 == variableId) {
            setItem((com.dorvarix.android.up.ui.settings.data.SettingsObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorvarix.android.up.ui.settings.data.SettingsObject Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            // The mask is read and cleared under the lock, so a setItem that races with this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemIconSrc = null;
        int itemIconSrcGone = 0;
        com.dorvarix.android.up.ui.settings.data.SettingsObject item = mItem;
        int itemTitleSrc = 0;
        boolean itemIconSrcJavaLangObjectNull = false;
        int itemIconSrcInt0 = 0;

        // With a null item, the title stays 0 and the icon stays null, so the icon is hidden and
        // safeUnbox yields 0. With an icon value of 5, visibility is VISIBLE and 5 is passed to
        // setImageResource.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.titleSrc
                    itemTitleSrc = item.getTitleSrc();
                    // read item.iconSrc
                    itemIconSrc = item.getIconSrc();
                }


                // read (item.iconSrc) == (null)
                itemIconSrcJavaLangObjectNull = (itemIconSrc) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIconSrcJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (item.iconSrc) == (null) ? View.GONE : View.VISIBLE
                itemIconSrcGone = ((itemIconSrcJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(item.iconSrc)
                itemIconSrcInt0 = androidx.databinding.ViewDataBinding.safeUnbox(itemIconSrc);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorvarix.android.up.ui.settings.adapter.holder.SettingsItemListViewHolder.setImageResource(this.imgSettingsItemIcon, itemIconSrcInt0);
            this.imgSettingsItemIcon.setVisibility(itemIconSrcGone);
            // itemTitleSrc goes to the int overload of setText, so it is used as a string resource
            // ID.
            this.txvSettingsItemTitle.setText(itemTitleSrc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
