/*
 * Implements the redeemed reward detail row binding with a dirty bit mask that records a changed
 * item (0x1) or a full redraw (0x2). setItem and invalidateAll set bits and request a rebind.
 * executeBindings snapshots and clears the mask under the object lock and, when either bit is set,
 * writes the item's title resource, content string and optional hyperlink into three TextViews.
 * The hyperlink view is shown only when the item has a hyperlink.
 */
package com.dorvarix.android.up.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRedeemedRewardDetailListBindingImpl extends ItemRedeemedRewardDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout is held here because the parent class has no field for it; it only
     * needs its tag cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRedeemedRewardDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root plus the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRedeemedRewardDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title, slot 2 the content and slot 3 the hyperlink view; the super call
        // wants content, hyperlink, title, hence the order 2, 3, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvRedeemedRewardDetailContent.setTag(null);
        this.txvRedeemedRewardDetailHyperlink.setTag(null);
        this.txvRedeemedRewardDetailTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all bit; the constructor relies on it so the first pass writes every
                // view.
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
        // Variable ID 18 is the only one routed to setItem; for any other ID nothing is stored and
        // false is returned.
        if (18 == variableId) {
            setItem((com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.RedeemedRewardDetailListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.RedeemedRewardDetailListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit alongside the item-changed bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the shared mask inside the lock means a setItem arriving mid-pass re-marks
            // it and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.RedeemedRewardDetailListItem item = mItem;
        java.lang.String javalangStringContentStringItem = null;
        boolean itemHyperlinkIsNull = false;
        int itemTitleSrc = 0;
        com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.RedeemedRewardDetailHyperlink itemHyperlink = null;
        java.lang.String ItemHyperlinkDisplaySrcJavaLangStringItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, content and hyperlink stay null, so the hyperlink row ends up
                // hidden.
                if (item != null) {
                    // read item.titleSrc
                    itemTitleSrc = item.getTitleSrc();
                    // read item.content
                    javalangStringContentStringItem = item.getContent();
                    // read item.hyperlink
                    itemHyperlink = item.getHyperlink();
                }


                // read (item.hyperlink) != (null)
                itemHyperlinkIsNull = (itemHyperlink) != (null);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemHyperlinkIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // Despite its name, itemHyperlinkIsNull is true when a hyperlink exists; the
                // display text is read only in that case.
                if (itemHyperlink != null) {
                    // read (item.hyperlink.displaySrc)
                    ItemHyperlinkDisplaySrcJavaLangStringItem = itemHyperlink.getDisplaySrc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvRedeemedRewardDetailContent, javalangStringContentStringItem);
            // Example: a hyperlink with a displaySrc sets that text and makes the view VISIBLE;
            // with no hyperlink, the text is null and the view is GONE, taking no space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvRedeemedRewardDetailHyperlink, ItemHyperlinkDisplaySrcJavaLangStringItem);
            this.txvRedeemedRewardDetailHyperlink.setVisibility(itemHyperlinkIsNull ? android.view.View.VISIBLE : android.view.View.GONE);
            // getTitleSrc feeds setText(int), so it is a string resource ID rather than literal
            // text.
            this.txvRedeemedRewardDetailTitle.setText(itemTitleSrc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
