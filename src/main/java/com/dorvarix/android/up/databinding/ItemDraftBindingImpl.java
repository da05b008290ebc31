/*
 * Binds one draft list row from a DraftListItem to six views: a checkbox, the row layout, an
 * image, and date, title and content text. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later reads the item once and writes every value to its
 * view. Reads and writes of the dirty bits happen under synchronized(this), and executeBindings
 * takes and clears them in one step. An empty or null title or content is shown as a placeholder
 * string in the disabled colour instead of the text.
 */
package com.dorvarix.android.up.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.up.R;

public class ItemDraftBindingImpl extends ItemDraftBinding  {

    /**
     * Both lookups are null because the layout has no included layouts and no views mapped by id
     * alone, so mapBindings finds the six views from the layout's view tags only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ItemDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of six slots, and the private constructor
        // casts each slot to its view type, so the count must cover the highest index used,
        // bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange below returns false in every case.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The views are already stored in fields, so the tags mapBindings used to locate them are
        // cleared here.
        this.cbDraftItem.setTag(null);
        this.clDraftItem.setTag(null);
        this.imgDraftItem.setTag(null);
        this.txvDraftContent.setTag(null);
        this.txvDraftDate.setTag(null);
        this.txvDraftTitle.setTag(null);
        // setRootTag stores this binding on the root view, then invalidateAll marks everything
        // dirty so the first bind fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the item changed; this
                // assignment replaces the all-ones start value rather than adding to it.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of binding at once, so several changes
        // can be folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is handled, and it is routed to setItem; any other id leaves the
        // binding unchanged and returns false so the caller knows it was not set.
        if (18 == variableId) {
            setItem((com.dorvarix.android.up.ui.community.draftList.model.DraftListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorvarix.android.up.ui.community.draftList.model.DraftListItem Item) {
        // The item is stored before bit 0x1 is set under the lock, and executeBindings reads the
        // flags under the same lock before reading mItem, so a bind that sees the bit also sees
        // this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Passing null is allowed; the next bind then shows both placeholders, an unchecked box
        // and a null date.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setItem that arrives during this bind
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.dorvarix.android.up.ui.community.draftList.model.DraftListItem item = mItem;
        java.lang.String itemImgUrl = null;
        boolean itemSelected = false;
        java.lang.String itemDate = null;
        java.lang.String itemContent = null;
        boolean itemSelectedTrueItemAllSelected = false;
        java.lang.String contentIsNullTxvDraftContentAndroidStringNoContentItemContent = null;
        boolean contentIsNull = false;
        boolean titleIsNull = false;
        int titleIsNullTxvDraftTitleAndroidColorUlTextDisableAltTxvDraftTitleAndroidColorUlDefaultBlack = 0;
        int contentIsNullTxvDraftContentAndroidColorUlTextDisableAltTxvDraftContentAndroidColorUlDefaultBlack = 0;
        java.lang.String titleIsNullTxvDraftTitleAndroidStringNoTitleItemTitle = null;
        boolean itemAllSelected = false;

        // Mask 0x3 matches either the item bit or the full-rebind bit, and either one recomputes
        // all values; with a null item every local keeps its default.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.selected
                    itemSelected = item.getSelected();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.content
                    itemContent = item.getContent();
                }


                // These bits exist only in the local copy and record the branch taken; 0x4, set
                // when the item is not selected, is what gates the getAllSelected read further
                // down.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read TextUtils.isEmpty(item.title)
                titleIsNull = android.text.TextUtils.isEmpty(itemTitle);
                // read TextUtils.isEmpty(item.content)
                contentIsNull = android.text.TextUtils.isEmpty(itemContent);
            // TextUtils.isEmpty is true for both null and "", so a missing title and an empty
            // title take the same placeholder path.
            if((dirtyFlags & 0x3L) != 0) {
                if(titleIsNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read TextUtils.isEmpty(item.title) ? @color/ul_text_disable_alt : @color/ul_default_black
                titleIsNullTxvDraftTitleAndroidColorUlTextDisableAltTxvDraftTitleAndroidColorUlDefaultBlack = ((titleIsNull) ? (getColorFromResource(txvDraftTitle, R.color.ul_text_disable_alt)) : (getColorFromResource(txvDraftTitle, R.color.ul_default_black)));
                // read TextUtils.isEmpty(item.content) ? @color/ul_text_disable_alt : @color/ul_default_black
                contentIsNullTxvDraftContentAndroidColorUlTextDisableAltTxvDraftContentAndroidColorUlDefaultBlack = ((contentIsNull) ? (getColorFromResource(txvDraftContent, R.color.ul_text_disable_alt)) : (getColorFromResource(txvDraftContent, R.color.ul_default_black)));
        }
        // item.getAllSelected() is only read when the item is not selected
        if ((dirtyFlags & 0x4L) != 0) {

                // When the item is selected this read is skipped, since the checked value is then
                // true whatever getAllSelected returns.
                if (item != null) {
                    // read item.getAllSelected()
                    itemAllSelected = item.getAllSelected();
                }
        }

        // Example: title "" and content "Hi" give the no_title string in ul_text_disable_alt and
        // "Hi" in ul_default_black.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(item.content) ? @string/no_content : item.content
                contentIsNullTxvDraftContentAndroidStringNoContentItemContent = ((contentIsNull) ? (txvDraftContent.getResources().getString(R.string.no_content)) : (itemContent));
                // read TextUtils.isEmpty(item.title) ? @string/no_title : item.title
                titleIsNullTxvDraftTitleAndroidStringNoTitleItemTitle = ((titleIsNull) ? (txvDraftTitle.getResources().getString(R.string.no_title)) : (itemTitle));
        }
        // Example: selected false with getAllSelected true gives a checked box, and selected true
        // checks it without reading getAllSelected.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.selected ? true : item.getAllSelected()
                itemSelectedTrueItemAllSelected = ((itemSelected) ? (true) : (itemAllSelected));
        }
        // Views are written only when bit 0x1 or 0x2 was set, so a bind with neither leaves every
        // view as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            // read TextUtils.isEmpty(item.title) ? @color/ul_text_disable_alt : @color/ul_default_black
            this.txvDraftTitle.setTextColor(titleIsNullTxvDraftTitleAndroidColorUlTextDisableAltTxvDraftTitleAndroidColorUlDefaultBlack);
            // read TextUtils.isEmpty(item.content) ? @color/ul_text_disable_alt : @color/ul_default_black
            this.txvDraftContent.setTextColor(contentIsNullTxvDraftContentAndroidColorUlTextDisableAltTxvDraftContentAndroidColorUlDefaultBlack);
                // read item.selected ? true : item.getAllSelected()
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDraftItem, itemSelectedTrueItemAllSelected);
                // read item.imgUrl
                com.dorvarix.android.up.adapter.holder.MiniProgramViewHolder.loadImage(this.imgDraftItem, itemImgUrl);
                // read TextUtils.isEmpty(item.content) ? @string/no_content : item.content
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvDraftContent, contentIsNullTxvDraftContentAndroidStringNoContentItemContent);
                // read item.date
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvDraftDate, itemDate);
                // read TextUtils.isEmpty(item.title) ? @string/no_title : item.title
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvDraftTitle, titleIsNullTxvDraftTitleAndroidStringNoTitleItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
