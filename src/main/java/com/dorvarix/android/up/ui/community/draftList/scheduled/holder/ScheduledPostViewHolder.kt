/*
 * Binds one scheduled-post row and passes checkbox taps and row taps back through the two
 * callbacks.
 */
package com.dorvarix.android.up.ui.community.draftList.scheduled.holder

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemScheduledPostBinding
import com.dorvarix.android.up.ui.community.draftList.model.DraftListItem

class ScheduledPostViewHolder(val binding: ItemScheduledPostBinding, val onCheckBoxClick: (Int,Boolean)->Unit, val onItemClick: (String) -> Unit) : BaseViewHolder2(binding.root) {

    override fun onBind(position: Int, item: Any?) {
        if (item is DraftListItem) {
            binding.item = item
            binding.cbScheduledPost.setOnClickListener {
                // bindingAdapterPosition is read at click time, so it stays correct after items
                // shift.
                onCheckBoxClick.invoke(bindingAdapterPosition, binding.cbScheduledPost.isChecked)
                // Keeping the checked state on the item lets it survive rebinding.
                item.selected = binding.cbScheduledPost.isChecked
            }
            binding.root.setOnClickListener {
                onItemClick.invoke(item.postId)
            }
            binding.executePendingBindings()
        }
    }
}
