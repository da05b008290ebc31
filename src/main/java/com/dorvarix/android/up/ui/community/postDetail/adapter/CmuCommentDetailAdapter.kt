/*
 * Feeds pages of CommentItem rows into a RecyclerView, building one of two comment view holder
 * variants chosen by the v2ViewSetUp flag. POST_COMPARATOR lets the paging library match old and
 * new rows by commentId and decide whether their contents changed. On every bind the adapter
 * pushes its current listener and expanded-id set into the holder, so replacing those fields
 * reaches every row rebound afterwards.
 */
package com.dorvarix.android.up.ui.community.postDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CommentLayerViewHolder
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CommentLayerViewHolderV2

class CmuCommentDetailAdapter(var context: Context) :
    PagingDataAdapter<CommentItem, CommentLayerViewHolder>(POST_COMPARATOR) {
    val mLayoutInflater: LayoutInflater
    var mListener: CommentAdapter.CommentListener? = null
    /**
     * The same set object is handed to every holder on bind, so all bound holders see one shared
     * set rather than copies.
     */
    var expendCommentIdList: HashSet<String>? = null
    /**
     * Read only when a holder is created, so a change affects only new holders; viewType is
     * ignored, so pooled holders of the other variant can still be reused.
     */
    var v2ViewSetUp: Boolean = false

    init {
        mLayoutInflater = LayoutInflater.from(context)
    }

    override fun onBindViewHolder(holder: CommentLayerViewHolder, position: Int) {
        // Can be null for a placeholder row that is not yet loaded, and that null is passed
        // straight to onBind.
        val commentItem = getItem(position)
        holder.onBind(position, commentItem)
        holder.mListener = mListener
        holder.expendCommentIdList = expendCommentIdList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommentLayerViewHolder {
        // Use the V2 ViewHolder if the V2 flag is on
        val viewHolder =
            if (v2ViewSetUp) CommentLayerViewHolderV2.create(parent, context)
            else CommentLayerViewHolder.create(parent, context)

        viewHolder.collapseCell = false

        return viewHolder
    }

    companion object {
        private val PAYLOAD_SCORE = Any()

        val POST_COMPARATOR = object : DiffUtil.ItemCallback<CommentItem>() {

            override fun areContentsTheSame(
                oldItem: CommentItem,
                newItem: CommentItem
            ): Boolean {
                // Relies on CommentItem's equals; a false result makes the diff treat the row as
                // changed and rebind it.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: CommentItem,
                newItem: CommentItem
            ): Boolean {
                // Items count as the same row when they carry the same comment id.
                return oldItem.commentId == newItem.commentId
            }

            override fun getChangePayload(oldItem: CommentItem, newItem: CommentItem): Any? {
                return if (sameExceptScore(oldItem, newItem)) {
                    PAYLOAD_SCORE
                } else {
                    null
                }
            }
        }

        // Partial payload updates are not used, so every change rebinds the whole item
        private fun sameExceptScore(oldItem: CommentItem, newItem: CommentItem): Boolean {
            return false
        }
    }
}
