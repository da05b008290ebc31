/*
 * Holds the header row of the level-point list. create inflates its layout, and onBind fills in
 * nothing, so the row shows only what the layout holds.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuBadgeHeaderBinding

class CmuLevelPointItemHeaderViewHolder(val binding : ItemCmuBadgeHeaderBinding, val context : Context):BaseViewHolder2(binding.root) {
    /**
     * Ignores both position and item, and nothing changes between binds.
     */
    override fun onBind(position: Int, item: Any?) {

    }

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuLevelPointItemHeaderViewHolder {
            val binding = ItemCmuBadgeHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CmuLevelPointItemHeaderViewHolder(binding, context)
        }
    }
}
