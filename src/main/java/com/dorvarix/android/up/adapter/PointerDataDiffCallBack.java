/*
 * Tells DiffUtil how two SparseArrays of UlStandardDocument differ, treating the list positions
 * DiffUtil passes in as keys of the arrays. Items match only when both keys hold a document and
 * their ids are equal, and matched items are always reported unchanged, so DiffUtil only produces
 * insert, remove and move updates, never content changes.
 */
package com.dorvarix.android.up.adapter;

import android.util.SparseArray;

import androidx.recyclerview.widget.DiffUtil;

import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;

public class PointerDataDiffCallBack extends DiffUtil.Callback {

    private SparseArray<UlStandardDocument> mOldDatas, mNewDatas;

    public PointerDataDiffCallBack(SparseArray<UlStandardDocument> mOldDatas, SparseArray<UlStandardDocument> mNewDatas) {
        this.mOldDatas = mOldDatas;
        this.mNewDatas = mNewDatas;
    }

    @Override
    public int getOldListSize() {
        // A null array counts as an empty list, e.g. null old data makes every new item an
        // insertion.
        return mOldDatas != null ? mOldDatas.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return mNewDatas != null ? mNewDatas.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two empty keys are never treated as the same item, so placeholders are reported as
        // removed and inserted.
        if (mOldDatas.get(oldItemPosition) == null && mNewDatas.get(newItemPosition) == null) {
            return false;
        }
        // SparseArray.get returns null for a missing key, so any key present on only one side
        // reports a different item.
        return mOldDatas.get(oldItemPosition) != null && mNewDatas.get(newItemPosition) != null && mOldDatas.get(oldItemPosition).getId() == mNewDatas.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Matched items are never rebound for content changes.
        return true;
    }
}
