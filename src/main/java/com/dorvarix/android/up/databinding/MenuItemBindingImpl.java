/*
 * Fills one menu_item row from a MenuDBM item and an EditChannelHolder. The item's chiName becomes
 * the name text, its chiNameFontCode goes to EditChannelHolder.showMenuIcon, and the holder's
 * position plus one becomes the number text. Setters mark bits in mDirtyFlags and request a
 * rebind; executeBindings clears the bits under the lock and updates only the views those bits
 * cover. A click on the card calls holder.onClick with the current item.
 */
package com.dorvarix.android.up.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.android.up.R;

public class MenuItemBindingImpl extends MenuItemBinding implements com.dorvarix.android.up.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 4 to 7; slots 0 to 3 are the tagged card, number, icon and
        // name.
        sViewsWithIds.put(R.id.menu_relayout, 4);
        sViewsWithIds.put(R.id.number_layout, 5);
        sViewsWithIds.put(R.id.tab_item_layout, 6);
        sViewsWithIds.put(R.id.tab_item_redDot, 7);
    }

    // State variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback4;

    public MenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: four tagged views and four mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, nothing here reacts to changes inside the item; only the setters
        // trigger updates.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags the layout used to locate these views.
        this.cvItem.setTag(null);
        this.menuIcon.setTag(null);
        this.menuName.setTag(null);
        this.number.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dorvarix.android.up.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone enables every branch of executeBindings, since masks 0x5 and 0x6 both
                // include it.
                mDirtyFlags = 0x4L;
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
        // Ids 3 and 2 match the ids each setter passes to notifyPropertyChanged; other ids return
        // false.
        if (3 == variableId) {
            setItem((com.dorvarix.android.up.database.menu.model.MenuDBM) variable);
        }
        else if (2 == variableId) {
            setHolder((com.dorvarix.android.up.adapter.EditChannelAdapter.EditChannelHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorvarix.android.up.database.menu.model.MenuDBM Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable com.dorvarix.android.up.adapter.EditChannelAdapter.EditChannelHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observed fields, there is no change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits: 0x1 item set, 0x2 holder set, 0x4 full rebind; the starting value -1 marks
        // everything pending before the first pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvarix.android.up.database.menu.model.MenuDBM item = mItem;
        java.lang.String itemChiNameFontCode = null;
        int holderPosition = 0;
        com.dorvarix.android.up.adapter.EditChannelAdapter.EditChannelHolder holder = mHolder;
        java.lang.String holderPositionJavaLangObjectNullHolderPosition = null;
        java.lang.String itemChiName = null;

        // Mask 0x5 means the item changed or a full rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.chiNameFontCode
                    itemChiNameFontCode = item.getChiNameFontCode();
                    // read item.chiName
                    itemChiName = item.getChiName();
                }
        }
        // Mask 0x6 means the holder changed or a full rebind is pending; a new position alone sets
        // no bit, so the number refreshes only after setHolder or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

                // The number shown is 1-based: position 0 gives "1", and a null holder also gives
                // "1" because holderPosition stays 0 before the increment.
                if (holder != null) {
                    // read holder.getPosition()
                    holderPosition = holder.getPosition();
                }
                // read (holder.getPosition()) + (1)
                holderPosition = (holderPosition) + (1);
                // read Integer.toString((holder.getPosition()) + (1))
                holderPositionJavaLangObjectNullHolderPosition = java.lang.Integer.toString(holderPosition);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is set once, on a full rebind.
            this.cvItem.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item, both values stay null and are passed on as null.
            com.dorvarix.android.up.adapter.EditChannelAdapter.EditChannelHolder.showMenuIcon(this.menuIcon, itemChiNameFontCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuName, itemChiName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.number, holderPositionJavaLangObjectNullHolderPosition);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.dorvarix.android.up.database.menu.model.MenuDBM item = mItem;
        // holder
        com.dorvarix.android.up.adapter.EditChannelAdapter.EditChannelHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;

        // item may be null and is forwarded as it is; without a holder, the click is ignored.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {

            holder.onClick(item);
        }
    }
}
