/*
 * Shows chatroom messages in a RecyclerView. ListAdapter diffs each submitted list against the
 * previous one using DiffCallback. Every row is created as a ChatRoomMessageViewHolder, and the
 * item at each position is handed to that holder's onBind.
 */
package com.dorvarix.android.up.ui.contentDetail.live.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorvarix.android.up.ui.contentDetail.live.adapter.viewholder.ChatRoomMessageViewHolder
import com.dorvarix.android.up.ui.contentDetail.live.model.ChatroomMsg
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder

class ChatroomAdapter(
    val context: Context
) : ListAdapter<ChatroomMsg, GenBaseViewHolder>(DiffCallback) {
    val mDiffer: AsyncListDiffer<ChatroomMsg> = AsyncListDiffer(this,DiffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenBaseViewHolder {
        return ChatRoomMessageViewHolder.create(parent, context)
    }

    override fun onBindViewHolder(holder: GenBaseViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.onBind(position,it)
        }
    }

    override fun submitList(list: MutableList<ChatroomMsg>?) {
        super.submitList(list)
    }

    object DiffCallback : DiffUtil.ItemCallback<ChatroomMsg>() {
        override fun areItemsTheSame(oldItem: ChatroomMsg, newItem: ChatroomMsg): Boolean {
            // Rows are matched across lists by messageTimeId, so two messages that share that id
            // are treated as the same row.
            return oldItem.messageTimeId == newItem.messageTimeId
        }

        override fun areContentsTheSame(oldItem: ChatroomMsg, newItem: ChatroomMsg): Boolean {
            // Data class equality compares every field, so a change such as isDeletedMsg turning
            // true makes the matching row rebind.
            return oldItem == newItem
        }

    }
}
