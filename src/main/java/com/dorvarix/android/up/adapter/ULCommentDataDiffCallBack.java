/*
 * A DiffUtil callback comparing two comment lists, where a null list counts as empty.
 */
package com.dorvarix.android.up.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dorvarix.android.ul.ulifestyle.Comment;

import java.util.List;

public class ULCommentDataDiffCallBack extends DiffUtil.Callback {

    private List<Comment> mOldDatas, mNewDatas;

    public ULCommentDataDiffCallBack(List<Comment> mOldDatas, List<Comment> mNewDatas) {
        this.mOldDatas = mOldDatas;
        this.mNewDatas = mNewDatas;
    }

    @Override
    public int getOldListSize() {
        return mOldDatas != null ? mOldDatas.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewDatas != null ? mNewDatas.size() : 0;
    }

    //If areItemsTheSame() returns true
    //areContentsTheSame() will be called to check if an item's content has been changed .
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two null entries are treated as different items, so a null entry is always reported as
        // removed and re-inserted rather than kept.
        if(mOldDatas.get(oldItemPosition) == null && mNewDatas.get(newItemPosition) == null) {
            return false;
        } else if(mOldDatas.get(oldItemPosition)!= null && mNewDatas.get(newItemPosition) != null) {
            // Comment.equals alone decides identity. With areContentsTheSame returning true,
            // matched items are never reported as changed, so an edited comment that still equals
            // its old version is not redrawn.
            return mOldDatas.get(oldItemPosition).equals(mNewDatas.get(newItemPosition));
        } else {
            return false;
        }

    }

    //areItemsTheSame() returns false,these methods won't be called.
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        return true;
    }

}
