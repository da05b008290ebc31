/*
 * Concrete binding for the social-link row that copies an item's icon resource, display name and
 * display link into the three views. Its state lives in mDirtyFlags: bit 0x1 marks a new item from
 * setItem, and bit 0x2 is set by invalidateAll to force a full redraw. Both paths call
 * requestRebind so the framework later runs executeBindings. That method takes and clears the
 * flags under the object's lock, then writes all three views whenever either bit was set. No
 * observable fields are tracked, so onFieldChange always returns false.
 */
package com.dorvarix.android.up.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSocialLinkBindingImpl extends ItemSocialLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1L, every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSocialLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views by their binding tags: index 0 is the root
        // ConstraintLayout, and 1 to 3 are the icon and the two text views in the order passed to
        // super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSocialLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // initialize components
        this.imgSocialLinkIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used frees the views to carry ordinary tags
        // afterwards.
        this.mboundView0.setTag(null);
        this.txvSocialLinkTitle.setTag(null);
        this.txvSocialLinkUrlTitle.setTag(null);
        // Stores this binding on root so that later bind calls on the same view find it.
        setRootTag(root);
        // The first pass therefore draws whatever item is set, which is none until setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is overwritten; that is harmless
                // because 0x2 alone still passes the 0x3 mask in executeBindings.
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
        // 18 is the binding id of the "item" variable
        if (18 == variableId) {
            setItem((com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that item changed. requestRebind then schedules executeBindings
        // instead of running it now.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock means a setItem arriving during this pass sets
            // fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject item = mItem;
        java.lang.String itemDisplayName = null;
        java.lang.String itemDisplayLink = null;
        int itemIconSrc = 0;

        // Mask 0x3 covers both bits. With a null item the icon resource stays 0 and both texts
        // stay null, so setItem(null) clears the row.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read item
                    itemIconSrc = 0;
                    itemDisplayName = null;
                    itemDisplayLink = null;
                    if (item != null) {
                        // read item.iconSrc
                        itemIconSrc = item.getIconSrc();
                        // read item.displayName
                        itemDisplayName = item.getDisplayName();
                        // read item.displayLink
                        itemDisplayLink = item.getDisplayLink();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon goes through the setImageResource adapter declared on
            // SettingsItemListViewHolder. Its handling of resource 0 depends on that method.
            com.dorvarix.android.up.ui.settings.adapter.holder.SettingsItemListViewHolder.setImageResource(this.imgSocialLinkIcon, itemIconSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvSocialLinkTitle, itemDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvSocialLinkUrlTitle, itemDisplayLink);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    */
}
