/*
 * Shows one mission row in the badge list header: a checked or unchecked badge icon and the
 * mission text. The companion create method inflates the row layout. onBind then ignores any data
 * that is not a MissionItem. For a MissionItem it stores the item and sets the icon and the title
 * from it. Because the holder is recycled, data of another type leaves the row showing whatever
 * the previous bind set.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemBadgeListV2HeaderMissionBinding
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.MissionItem

class CmuBadgeListV2HeaderMissionViewHolder(val binding: ItemBadgeListV2HeaderMissionBinding, val context: Context) :
    BaseViewHolder2(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context
        ): CmuBadgeListV2HeaderMissionViewHolder {

            // The parent is passed so the layout params resolve, but attachToParent is false
            // because RecyclerView adds the view itself.
            val binding = ItemBadgeListV2HeaderMissionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CmuBadgeListV2HeaderMissionViewHolder(binding, context)
        }
    }

    var missionItem: MissionItem? = null

    override fun onBind(position: Int, data: Any?) {
        if (data != null && data is MissionItem) {
            missionItem = data
            // A null complete flag counts as false and shows the unchecked icon, and null text
            // gives an empty title.
            setupButton(missionItem?.complete ?: false)
            setupTitle(missionItem?.missionText ?: "")
        }
    }

    private fun setupButton(enable: Boolean) {
        if (enable) {
            // The binding exposes this icon as nullable, so on a layout without it the call does
            // nothing.
            binding.ivItemBadgeListV2HeaderMissionIcon?.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.badge_checked)
            )
        } else {
            binding.ivItemBadgeListV2HeaderMissionIcon?.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.badge_unchecked)
            )
        }
    }

    private fun setupTitle(title: String) {
        binding.tvItembadgeListV2HeaderMissionDesc.text = title
    }

}
