/*
 * Fills the scheduled-post row from a DraftListItem, tracking pending work with a dirty-flag
 * bitmask. setItem and invalidateAll set bits in mDirtyFlags under the object's lock and then
 * request a rebind. executeBindings later copies and clears those bits, reads the item's title,
 * content, date, image URL and selection, and pushes the values into the views. An empty title or
 * empty content is replaced by the no_title or no_content string and coloured ul_text_disable_alt
 * instead of ul_default_black. The checkbox is checked when the item is selected, or otherwise
 * when its allSelected flag is true.
 */
package com.dorvarix.android.up.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.adapter.holder.MiniProgramViewHolder;
import com.dorvarix.android.up.ui.community.draftList.model.DraftListItem;

public class ItemScheduledPostBindingImpl extends ItemScheduledPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only txv_release_date_title is looked up by id, into slot 6 of the seven-slot array that
    // mapBindings fills; the constructor reads slots 0 to 5 from the same array.
    sViewsWithIds.put(R.id.txv_release_date_title, 6);
  }

  public ItemScheduledPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array slots map by position: 0 is the container, 1 the release date, 2 the checkbox, 3
    // the image, 4 the title, 5 the content and 6 the release-date title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemScheduledPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
      , (CheckBox) bindings[2]
      , (ConstraintLayout) bindings[0]
      , (SimpleDraweeView) bindings[3]
      , (TextView) bindings[1]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      );
    // Clears the tags on the six views in slots 0 to 5; the release-date title, found by id, keeps
    // its tag.
    this.cbScheduledPost.setTag(null);
    this.clScheduledPost.setTag(null);
    this.imgScheduledPost.setTag(null);
    this.txvReleaseDate.setTag(null);
    this.txvScheduledPostContent.setTag(null);
    this.txvScheduledPostTitle.setTag(null);
    setRootTag(root);
    // Marks every binding dirty so that the first executeBindings fills the views even if setItem
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the "everything invalid" bit; every 0x3 check in executeBindings catches it just
        // as it catches the item bit 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true from any setItem or invalidateAll until the next executeBindings clears the
    // flags.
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
    // 18 is the property id of item, the same id that setItem passes to notifyPropertyChanged; any
    // other id is ignored and false is returned.
    if (18 == variableId) {
      setItem((DraftListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable DraftListItem Item) {
    // The field is assigned before the flag is raised, so the rebind that follows reads the new
    // item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners first, then schedules executeBindings for a later pass rather
    // than updating the views here.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a setItem that arrives during binding
    // raises bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemSelected = false;
    java.lang.String itemTitle = null;
    java.lang.String itemDate = null;
    DraftListItem item = mItem;
    boolean itemAllSelected = false;
    java.lang.String itemImgUrl = null;
    java.lang.String itemContent = null;
    java.lang.String itemTitleText = null;
    java.lang.String itemContentText = null;
    boolean txvSrcItemTitleTxvSrcIsEmptyTxvSrcTxvSrcItemTitleTxvSrcResourcesGetStringRStringNoTitleTxvSrcItemTitleJavaLangStringTxvSrcIsEmptyTxvDstTxvDst = false;
    boolean txvSrcItemContentTxvSrcIsEmptyTxvSrcTxvSrcItemContentTxvSrcResourcesGetStringRStringNoContentTxvSrcItemContentJavaLangStringTxvSrcIsEmptyTxvDstTxvDst = false;
    int itemTitleTxvSrcIsEmptyTxvScheduledPostTitleAndroidColorUlTextDisableAltTxvScheduledPostTitleAndroidColorUlDefaultBlackTxvSrcIsEmptyTxvDstTxvDst = 0;
    int itemContentTxvSrcIsEmptyTxvScheduledPostContentAndroidColorUlTextDisableAltTxvScheduledPostContentAndroidColorUlDefaultBlackTxvSrcIsEmptyTxvDstTxvDst = 0;

    // 0x3 means either the item changed (0x1) or everything was invalidated (0x2).
    if ((dirtyFlags & 0x3L) != 0) {


      // With a null item, title and content stay null and count as empty, so the placeholders are
      // shown; date and image URL stay null and selected stays false.
      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
        // read item.imgUrl
        itemImgUrl = item.getImgUrl();
        // read item.date
        itemDate = item.getDate();
        // read item.selected
        itemSelected = item.getSelected();
        // read item.content
        itemContent = item.getContent();
      }


      // Bit 0x4 (not selected) or 0x8 (selected) records the branch taken; 0x4 later decides
      // whether allSelected is read.
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemSelected) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // TextUtils.isEmpty is true for both null and "", so a missing title and a blank title are
      // treated the same.
      txvSrcItemTitleTxvSrcIsEmptyTxvSrcTxvSrcItemTitleTxvSrcResourcesGetStringRStringNoTitleTxvSrcItemTitleJavaLangStringTxvSrcIsEmptyTxvDstTxvDst = TextUtils.isEmpty(itemTitle);
      txvSrcItemContentTxvSrcIsEmptyTxvSrcTxvSrcItemContentTxvSrcResourcesGetStringRStringNoContentTxvSrcItemContentJavaLangStringTxvSrcIsEmptyTxvDstTxvDst = TextUtils.isEmpty(itemContent);

      if ((dirtyFlags & 0x3L) != 0) {
        // These bits record which branch each emptiness check took for this pass.
        if(txvSrcItemTitleTxvSrcIsEmptyTxvSrcTxvSrcItemTitleTxvSrcResourcesGetStringRStringNoTitleTxvSrcItemTitleJavaLangStringTxvSrcIsEmptyTxvDstTxvDst) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(txvSrcItemContentTxvSrcIsEmptyTxvSrcTxvSrcItemContentTxvSrcResourcesGetStringRStringNoContentTxvSrcItemContentJavaLangStringTxvSrcIsEmptyTxvDstTxvDst) {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x400L;
        }
      }

        // Example: a title of "" picks ul_text_disable_alt, while "Hi" picks ul_default_black; the
        // colour is resolved against the title view.
        itemTitleTxvSrcIsEmptyTxvScheduledPostTitleAndroidColorUlTextDisableAltTxvScheduledPostTitleAndroidColorUlDefaultBlackTxvSrcIsEmptyTxvDstTxvDst = getColorFromResource(txvScheduledPostTitle, txvSrcItemTitleTxvSrcIsEmptyTxvSrcTxvSrcItemTitleTxvSrcResourcesGetStringRStringNoTitleTxvSrcItemTitleJavaLangStringTxvSrcIsEmptyTxvDstTxvDst ? R.color.ul_text_disable_alt : R.color.ul_default_black);
        itemContentTxvSrcIsEmptyTxvScheduledPostContentAndroidColorUlTextDisableAltTxvScheduledPostContentAndroidColorUlDefaultBlackTxvSrcIsEmptyTxvDstTxvDst = txvSrcItemContentTxvSrcIsEmptyTxvSrcTxvSrcItemContentTxvSrcResourcesGetStringRStringNoContentTxvSrcItemContentJavaLangStringTxvSrcIsEmptyTxvDstTxvDst ? getColorFromResource(txvScheduledPostContent, R.color.ul_text_disable_alt) : getColorFromResource(txvScheduledPostContent, R.color.ul_default_black);
    }
    // allSelected is read only for an unselected item; a selected item checks the box without
    // consulting it.
    if ((dirtyFlags & 0x4L) != 0) {

        if (item != null) {
            // read item.allSelected
            itemAllSelected = item.getAllSelected();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // item.title, or the no_title text when it is empty
        itemTitleText = txvSrcItemTitleTxvSrcIsEmptyTxvSrcTxvSrcItemTitleTxvSrcResourcesGetStringRStringNoTitleTxvSrcItemTitleJavaLangStringTxvSrcIsEmptyTxvDstTxvDst ? txvScheduledPostTitle.getResources().getString(R.string.no_title) : itemTitle;
        // item.content, or the no_content text when it is empty
        itemContentText = txvSrcItemContentTxvSrcIsEmptyTxvSrcTxvSrcItemContentTxvSrcResourcesGetStringRStringNoContentTxvSrcItemContentJavaLangStringTxvSrcIsEmptyTxvDstTxvDst ? txvScheduledPostContent.getResources().getString(R.string.no_content) : itemContent;
        // read item.selected ? true : item.allSelected
        itemSelected = itemSelected ? true : itemAllSelected;
    }
    // Every pass that touches the item rewrites all six bound views; the release-date title is
    // never written here.
    if ((dirtyFlags & 0x3L) != 0) {

        CompoundButtonBindingAdapter.setChecked(this.cbScheduledPost, itemSelected);
        // The URL may be null when the item is null; MiniProgramViewHolder.loadImage handles the
        // image request.
        MiniProgramViewHolder.loadImage(this.imgScheduledPost, itemImgUrl);
        TextViewBindingAdapter.setText(this.txvReleaseDate, itemDate);
        TextViewBindingAdapter.setText(this.txvScheduledPostContent, itemContentText);
        this.txvScheduledPostContent.setTextColor(itemContentTxvSrcIsEmptyTxvScheduledPostContentAndroidColorUlTextDisableAltTxvScheduledPostContentAndroidColorUlDefaultBlackTxvSrcIsEmptyTxvDstTxvDst);
        TextViewBindingAdapter.setText(this.txvScheduledPostTitle, itemTitleText);
        this.txvScheduledPostTitle.setTextColor(itemTitleTxvSrcIsEmptyTxvScheduledPostTitleAndroidColorUlTextDisableAltTxvScheduledPostTitleAndroidColorUlDefaultBlackTxvSrcIsEmptyTxvDstTxvDst);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
