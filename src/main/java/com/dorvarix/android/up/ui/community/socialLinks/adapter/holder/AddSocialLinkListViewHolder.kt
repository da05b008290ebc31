/*
 * Shows one SocialLinkDisplayObject in the add-link row layout and passes the tapped row's adapter
 * position to onLinkClicked.
 */
package com.dorvarix.android.up.ui.community.socialLinks.adapter.holder

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemAddSocialLinkBinding
import com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject

class AddSocialLinkListViewHolder(
    val binding: ItemAddSocialLinkBinding,
    onLinkClicked: (Int) -> Unit
    ) : BaseViewHolder2(binding.root) {
    init {
        itemView.apply {
            setOnClickListener {
                // The position is read when the tap happens, not when the row is bound, so it
                // stays right after items move; it can be RecyclerView.NO_POSITION while the item
                // is being removed.
                onLinkClicked(bindingAdapterPosition)
            }
        }
    }
    override fun onBind(position: Int, obj: Any?) {
        if (obj is SocialLinkDisplayObject) {
            binding.item = obj
            // Applies the new item right away, so a recycled row does not show the old link for a
            // frame.
            binding.executePendingBindings()
        }
    }
}
