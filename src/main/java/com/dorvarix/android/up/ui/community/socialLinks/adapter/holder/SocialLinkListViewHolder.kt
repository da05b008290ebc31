/*
 * Shows one SocialLinkDisplayObject in the social-link row layout and passes the tapped row's
 * adapter position to onLinkClicked.
 */
package com.dorvarix.android.up.ui.community.socialLinks.adapter.holder

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemSocialLinkBinding
import com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject

class SocialLinkListViewHolder(
    val binding: ItemSocialLinkBinding,
    onLinkClicked: (Int) -> Unit
    ) : BaseViewHolder2(binding.root) {
    init {
        itemView.apply {
            setOnClickListener {
                // The position is read when the tap happens, so it follows later moves in the
                // list; it can be NO_POSITION if the row is being removed.
                onLinkClicked(bindingAdapterPosition)
            }
        }
    }
    override fun onBind(position: Int, obj: Any?) {
        // Any other object type is ignored, and the row keeps whatever it showed before.
        if (obj is SocialLinkDisplayObject) {
            binding.item = obj
            binding.executePendingBindings()
        }
    }
}
