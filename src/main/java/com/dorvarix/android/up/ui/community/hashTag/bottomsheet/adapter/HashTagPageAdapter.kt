/*
 * Renders paged hashtag results in a RecyclerView through PagingDataAdapter. Each row's
 * HashTagItemViewHolder is built with the stored context, and binding passes the position plus the
 * item at it. DiffUtil matches rows by hashtag name and redraws a row when any of its fields
 * differ.
 */
package com.dorvarix.android.up.ui.community.hashTag.bottomsheet.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.`object`.HashTagItemDataModel
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.viewHolder.HashTagItemViewHolder

class HashTagPageAdapter(_context: Context) :
    PagingDataAdapter<HashTagItemDataModel, HashTagItemViewHolder>(POST_COMPARATOR) {

    var context: Context = _context

    override fun onBindViewHolder(holder: HashTagItemViewHolder, position: Int) {
        // getItem returns null for a placeholder row that is not loaded yet, so onBind must accept
        // a null item.
        holder.onBind(position, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashTagItemViewHolder {
        return HashTagItemViewHolder.create(parent, context)
    }

    companion object {
        private val PAYLOAD_SCORE = Any()

        val POST_COMPARATOR = object : DiffUtil.ItemCallback<HashTagItemDataModel>() {
            // Data-class equality compares name, post count and id, so a changed post count alone
            // rebinds the row.
            override fun areContentsTheSame(
                oldItem: HashTagItemDataModel,
                newItem: HashTagItemDataModel
            ): Boolean =
                oldItem == newItem

            // Two entries with the same name but different ids count as one item here.
            override fun areItemsTheSame(
                oldItem: HashTagItemDataModel,
                newItem: HashTagItemDataModel
            ): Boolean =
                oldItem.hashTagName == newItem.hashTagName

            override fun getChangePayload(
                oldItem: HashTagItemDataModel,
                newItem: HashTagItemDataModel
            ): Any? {
                return if (sameExceptScore(oldItem, newItem)) {
                    PAYLOAD_SCORE
                } else {
                    null
                }
            }
        }

        private fun sameExceptScore(
            oldItem: HashTagItemDataModel,
            newItem: HashTagItemDataModel
        ): Boolean {
            return false
        }
    }

}
