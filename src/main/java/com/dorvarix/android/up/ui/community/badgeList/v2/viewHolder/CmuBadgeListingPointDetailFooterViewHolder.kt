/*
 * Footer row of the point-detail list. The create method inflates its layout, and onBind writes
 * nothing, so the footer only ever shows the content fixed in its layout.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemBadgeListingPointDetailFooterBinding

class CmuBadgeListingPointDetailFooterViewHolder(val binding: ItemBadgeListingPointDetailFooterBinding, val context: Context) :
    BaseViewHolder2(binding.root)
{
    companion object {
        fun create(parent: ViewGroup, context: Context): CmuBadgeListingPointDetailFooterViewHolder {
            val binding = ItemBadgeListingPointDetailFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CmuBadgeListingPointDetailFooterViewHolder(binding, context)
        }
    }
    /**
     * Nothing here depends on position or data, so binding leaves the view as inflated.
     */
    override fun onBind(position: Int, data: Any?) {

    }
}
