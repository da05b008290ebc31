/*
 * Connects a MiniProgram item and a MiniProgramViewHolder to a list row. The setters store a
 * value, set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the same lock, then copies the item's title, description and image URL into the
 * views. It attaches the click listeners only on the first pass or after invalidateAll. Clicks on
 * the button and on the inner RelativeLayout both reach _internalCallbackOnClick, which reads
 * mItem and mHolder at click time and hands the item to the holder.
 */
package com.dorvarix.android.up.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.holder.MiniProgramViewHolder;

public class ItemMiniProgramBindingImpl extends ItemMiniProgramBinding implements com.dorvarix.android.up.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title icon is found by its id rather than by a tag; mapBindings puts it in slot
        // 6, which the private constructor passes as the last view to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mp_title_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemMiniProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the array mapBindings fills, slots 0 to 6, matching every index the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMiniProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange has nothing
        // to handle; the cast order must match the base constructor's view parameters.
        super(bindingComponent, root, 0
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[5]
            , (me.grantland.widget.AutofitTextView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags mapBindings used to find each view keeps them off the views;
        // setRootTag then ties this binding to the root.
        this.mpBtn.setTag(null);
        this.mpTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mpIcon.setTag(null);
        this.mpDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dorvarix.android.up.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.dorvarix.android.up.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 is part of both masks executeBindings
                // tests, 0x4 and 0x5, so the listeners and the item's text and image are all
                // applied again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((MiniProgram) variable);
        }
        else if (10 == variableId) {
            setHolder((MiniProgramViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MiniProgram Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 18 and 10 are the same variable ids that setVariable dispatches on.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setHolder(@Nullable MiniProgramViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // executeBindings never tests bit 0x2; the holder is read from mHolder only when a
            // click arrives, so a new holder takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered in the constructor, so no field change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass marks
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiniProgram item = mItem;
        MiniProgramViewHolder holder = mHolder;
        java.lang.String itemImageUrl = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;

        // 0x5 is the item bit plus the invalidateAll bit. After only setItem, dirtyFlags is 0x1:
        // 0x1 & 0x5 is nonzero, so the texts and image update, while 0x1 & 0x4 is zero, so the
        // listeners are left alone. A null item leaves all three strings null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        // The listeners depend on neither item nor holder, so they are set only on the first pass
        // or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mpBtn.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mpTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mpDesc, itemDescription);
            MiniProgramViewHolder.loadImage(this.mpIcon, itemImageUrl);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        MiniProgram item = mItem;
        // holder
        MiniProgramViewHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;



        // Both sources behave alike: with a non-null holder they pass the current item, possibly
        // null, to clickInMiniWebPage; with a null holder or any other sourceId nothing happens.
        switch(sourceId) {
            case 2: {
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {
                    holder.clickInMiniWebPage(item);
                }
                break;
            }
            case 1: {
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {
                    holder.clickInMiniWebPage(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): holder
        flag 2 (0x4L): null
    flag mapping end*/
}
