/*
 * Feeds pages of mention users from Paging into a RecyclerView, and each row is built and bound by
 * CmuMentionViewHolder. POST_COMPARATOR tells DiffUtil which rows are the same user and whether
 * their shown data changed. The Context given to the constructor is kept and passed on to every
 * created holder.
 */
package com.dorvarix.android.up.ui.community.mention.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorvarix.android.up.ui.community.mention.data.CmuMentionUserDataModel
import com.dorvarix.android.up.ui.community.mention.viewHolder.CmuMentionViewHolder

class CmuMentionPageAdapter(context: Context) : PagingDataAdapter<CmuMentionUserDataModel, CmuMentionViewHolder>(POST_COMPARATOR) {


    var context: Context
    val mLayoutInflater: LayoutInflater

    // For telling if the data is same as before or not.
    companion object {
        private val PAYLOAD_SCORE = Any()
        /**
         * Items match by userId, and contents match by data-class equality over all four fields,
         * so a change to isFollowed alone marks the same row as changed.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<CmuMentionUserDataModel>() {
            override fun areContentsTheSame(
                oldItem: CmuMentionUserDataModel,
                newItem: CmuMentionUserDataModel
            ): Boolean =
                oldItem == newItem


            override fun areItemsTheSame(
                oldItem: CmuMentionUserDataModel,
                newItem: CmuMentionUserDataModel
            ): Boolean =
                oldItem.userId == newItem.userId


            override fun getChangePayload(
                oldItem: CmuMentionUserDataModel,
                newItem: CmuMentionUserDataModel
            ): Any? {
                // Because sameExceptScore returns false, this returns null for every changed item,
                // so the changed row is bound again with no payload.
                return if (sameExceptScore(oldItem, newItem)) PAYLOAD_SCORE else null
            }

            private fun sameExceptScore(
                oldItem: CmuMentionUserDataModel,
                newItem: CmuMentionUserDataModel
            ): Boolean {
                return false
            }
        }
    }

    init {
        this.context = context
        this.mLayoutInflater = LayoutInflater.from(context)
    }


    /**
     * getItem can return null for a position not yet loaded when placeholders are on, and the
     * holder receives that null as it is.
     */
    override fun onBindViewHolder(holder: CmuMentionViewHolder, position: Int) {
        holder.onBind(position, getItem(position))
    }

    /**
     * viewType is ignored, so every row uses the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmuMentionViewHolder {
        return CmuMentionViewHolder.create(parent, context = context)
    }
}
