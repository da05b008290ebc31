/*
 * Concrete binding for item_add_social_link that pushes a SocialLinkDisplayObject into its views.
 * setItem, directly or through setVariable, stores the item, sets bit 0x1 in mDirtyFlags and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. When the library later runs
 * executeBindings, it takes and clears the flags under the instance lock, reads the item's link,
 * icon, name and path once, and applies text, icon and visibility in one pass. mDirtyFlags is the
 * state shared between the setters and that pass, which is why each later read or write of it is
 * synchronized.
 */
package com.dorvarix.android.up.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.up.ui.settings.adapter.holder.SettingsItemListViewHolder;

public class ItemAddSocialLinkBindingImpl extends ItemAddSocialLinkBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemAddSocialLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 6 slots, one per view the
        // binding holds, root included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddSocialLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must match the view the layout marked with that index: 0 is the root, 1 the
        // icon, 2 the title, 3 the URL title, 4 the add image and 5 the arrow.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are collected, so the markers mapBindings relied on do
        // not stay on the views.
        this.arrowRight.setTag(null);
        this.imgAddSocialLink.setTag(null);
        this.imgSocialLinkIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvSocialLinkTitle.setTag(null);
        this.txvSocialLinkUrlTitle.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be looked up from
        // the view later.
        setRootTag(root);
        // Forces a full first binding pass even before any item is set, so the views start from
        // the null-item state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits; 0x2 alone is enough because
                // executeBindings treats 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setItem or invalidateAll, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the generated id of the "item" variable
        if (18 == variableId) {
            // An object of the wrong type for id 18 fails here with ClassCastException; other ids
            // return false so the caller knows this binding has no such variable.
            setItem((com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject Item) {
        // mItem is written before the flag is set, so the pass that clears the flag reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for variable 18 before scheduling the rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever leads
        // to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setItem arriving during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayLink = null;
        int itemIconSrc = 0;
        java.lang.String itemDisplayName = null;
        com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject item = mItem;
        java.lang.String itemDisplayPath = null;
        boolean itemDisplayPathEmpty = false;
        boolean itemDisplayPathNotEmpty = false;
        int itemDisplayPathEmptyViewVISIBLEViewGONE = 0;
        int itemDisplayPathNotEmptyViewVISIBLEViewGONE1 = 0;

        // Mask 0x3 covers both the item bit and the invalidate bit, so either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the four values keep their defaults, null strings and icon 0,
                // and a null path counts as non-empty below.
                if (item != null) {
                    // read item.displayLink
                    itemDisplayLink = item.getDisplayLink();
                    // read item.iconSrc
                    itemIconSrc = item.getIconSrc();
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                    // read item.displayPath
                    itemDisplayPath = item.getDisplayPath();
                }


                // read item.displayPath == ""
                itemDisplayPathEmpty = ("").equals(itemDisplayPath);
                // read item.displayPath != ""
                itemDisplayPathNotEmpty = !("").equals(itemDisplayPath);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDisplayPathNotEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.displayPath != "" ? View.VISIBLE : View.GONE
                itemDisplayPathNotEmptyViewVISIBLEViewGONE1 = ((itemDisplayPathNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.displayPath == "" ? View.VISIBLE : View.GONE
                itemDisplayPathEmptyViewVISIBLEViewGONE = ((itemDisplayPathEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null or non-empty path makes the arrow and URL title visible and hides the add image;
        // only a path whose content equals "" does the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            this.arrowRight.setVisibility(itemDisplayPathNotEmptyViewVISIBLEViewGONE1);
            this.imgAddSocialLink.setVisibility(itemDisplayPathEmptyViewVISIBLEViewGONE);
            // The icon resource id goes to SettingsItemListViewHolder.setImageResource, which
            // receives 0 when the item is null.
            SettingsItemListViewHolder.setImageResource(this.imgSocialLinkIcon, itemIconSrc);
            // TextViewBindingAdapter.setText leaves a view untouched when its text is unchanged,
            // so rebinding the same item does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvSocialLinkTitle, itemDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvSocialLinkUrlTitle, itemDisplayLink);
            this.txvSocialLinkUrlTitle.setVisibility(itemDisplayPathNotEmptyViewVISIBLEViewGONE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
