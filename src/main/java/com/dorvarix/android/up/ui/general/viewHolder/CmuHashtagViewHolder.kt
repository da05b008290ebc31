/*
 * Shows a hashtag with a leading # and reports taps to the caller by adapter position.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuHashtagBinding

class CmuHashtagViewHolder(val binding: ItemCmuHashtagBinding, private val onHashtagClicked: (Int) -> Unit) : BaseViewHolder2(binding.root) {

    init {
        // The position is read when the tap happens, so it follows later moves and can be
        // NO_POSITION (-1).
        itemView.setOnClickListener { onHashtagClicked(this.bindingAdapterPosition) }
    }

    override fun onBind(position: Int, obj: Any?) {
        if (obj is String) {
            // For example, "news" shows as "#news".
            binding.txvHashtag.text = "#${obj}"
        }
    }
}
