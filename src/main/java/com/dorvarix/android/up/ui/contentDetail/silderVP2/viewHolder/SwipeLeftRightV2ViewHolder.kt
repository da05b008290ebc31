/*
 * Holds a fixed row layout in the article slider, likely a left/right swipe hint, with no data
 * binding. The create function inflates the layout, and onBind does nothing, so the row looks the
 * same at every position.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainlistrevampSwipeBinding

class SwipeLeftRightV2ViewHolder (
    binding: ItemMainlistrevampSwipeBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    companion object {
        fun create(parent: ViewGroup): SwipeLeftRightV2ViewHolder {
            val binding = ItemMainlistrevampSwipeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SwipeLeftRightV2ViewHolder(binding, parent.context)
        }
    }

    /**
     * Nothing depends on the position or item, so there is nothing to refresh when the holder is
     * reused.
     */
    override fun onBind(position: Int, item: Any?) {

    }
}
