/*
 * Binds one draft row and reports checkbox taps by position and row taps by post id.
 */
package com.dorvarix.android.up.ui.community.draftList.draft.holder

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemDraftBinding
import com.dorvarix.android.up.ui.community.draftList.model.DraftListItem

class DraftListViewHolder(
    val binding: ItemDraftBinding,
    val onCheckBoxClick: (position: Int, isChecked: Boolean) -> Unit,
    val onItemClick: (postId: String) -> Unit,
) : BaseViewHolder2(binding.root) {

    override fun onBind(
        position: Int,
        item: Any?,
    ) {
        if (item is DraftListItem) {
            binding.item = item
            binding.cbDraftItem.setOnClickListener {
                // bindingAdapterPosition is read at click time, so it stays correct after items
                // shift.
                onCheckBoxClick(bindingAdapterPosition, binding.cbDraftItem.isChecked)
                // The tick is also stored on the item, so the choice is kept on the model.
                item.selected = binding.cbDraftItem.isChecked
            }
            binding.root.setOnClickListener {
                onItemClick(item.postId)
            }
            binding.executePendingBindings()
        }

    }
}
