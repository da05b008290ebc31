/*
 * Shows one mission line of a level-point breakdown: a title, a subtitle shown only when present,
 * the points as "+N" text (5 becomes "+5") and an icon loaded from a URL. The adapter calls
 * onBind, which keeps the item in missionItem, and initView then reads every value from that
 * field. The holder may be reused for another item, so the subtitle's visibility is set on every
 * bind.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemBadgeListingPointDetailPerDateCellBinding
import com.dorvarix.android.up.ui.community.badgeList.v2.adapter.CmuLevelPointItemDetailAdapter
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.LevelPointMissionItem
import com.dorvarix.android.up.util.ImageUtils

class CmuLevelPointItemDetailViewHolder(
    val binding: ItemBadgeListingPointDetailPerDateCellBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {
    var missionItem: LevelPointMissionItem? = null
    var cmuLevelPointItemDetailAdapter: CmuLevelPointItemDetailAdapter? = null

    /**
     * Items that are not LevelPointMissionItem are ignored, and the views keep whatever the previous bind
     * left in them.
     */
    override fun onBind(position: Int, item: Any?) {
        when (item) {
            is LevelPointMissionItem -> {
                // initView reads only this field, so it has to be set before the call.
                missionItem = item
                initView()
            }
        }
    }

    private fun initView() {
        binding.tvPerDateCellTitle.text = missionItem?.missionItemTitle ?: ""
        // A null or empty subtitle hides the row. Otherwise it is set back to VISIBLE, because a
        // reused holder may still be GONE from an earlier item.
        if (missionItem?.missionItemSubTitle.isNullOrEmpty()) {
            binding.tvPerDateCellSubtitle.visibility = View.GONE
        }else{
            binding.tvPerDateCellSubtitle.visibility = View.VISIBLE
            binding.tvPerDateCellSubtitle.text = missionItem?.missionItemSubTitle ?: ""
        }
        binding.tvPerDateCellSubtitle.text = missionItem?.missionItemSubTitle ?: ""
        // A null point value leaves the marks text empty.
        binding.tvPerDateCellMarks.text = missionItem?.missionItemPoint?.let { "+$it" } ?: ""
        // The icon path is first passed through imagePathVerify, then combined with the icon size
        // by genTagImagePath. A missing path becomes "" and a missing width or height becomes 0
        // before the load.
        ImageUtils.setUpImageFromUrl(
            ImageUtils.genTagImagePath(
                ImageUtils.imagePathVerify(missionItem?.missionIconPath ?: ""),
                missionItem?.missionIconWidth ?: 0,
                missionItem?.missionIconHeight ?: 0
            ), binding.sdvPerDateCellIcon,false
        )
    }

    companion object {
        /**
         * Inflates from the parent's context without attaching to the parent, and keeps the given
         * context on the holder.
         */
        fun create(parent: ViewGroup, context: Context): CmuLevelPointItemDetailViewHolder {
            val binding = ItemBadgeListingPointDetailPerDateCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CmuLevelPointItemDetailViewHolder(binding, context)
        }
    }
}
