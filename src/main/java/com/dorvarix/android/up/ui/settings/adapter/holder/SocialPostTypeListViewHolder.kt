/*
 * Binds a PostTypeData item into a post-type selector row and reports taps as the holder's current
 * adapter position. The click handler and bind logic match the settings-row holder.
 */
package com.dorvarix.android.up.ui.settings.adapter.holder

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemPostTypeSelectorBinding
import com.dorvarix.android.up.ui.community.socialLinks.data.PostTypeData

class SocialPostTypeListViewHolder(
    val binding: ItemPostTypeSelectorBinding,
    onPostTypeClicked: (Int) -> Unit,
) : BaseViewHolder2(binding.root) {

    init {
        itemView.setOnClickListener {
            onPostTypeClicked(bindingAdapterPosition)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        // Items that are not PostTypeData are skipped, leaving the previous binding in place.
        if (item is PostTypeData) {
            binding.item = item
            binding.executePendingBindings()
        }
    }
}
