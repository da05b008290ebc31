/*
 * Shows one cell inside a day's record list: a title, a "+points" label and a remote icon. onBind
 * accepts only a DailyRecordItem and stores it, then initView fills all three views from it. The
 * icon URL goes through ImageUtils in two steps: first it is checked by imagePathVerify, then
 * combined with the icon size by genBadgeImagePath, before setUpImageFromUrl loads it into the
 * image view.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemBadgeListingPointDetailPerDateCellBinding
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.DailyRecordItem
import com.dorvarix.android.up.util.ImageUtils

class CmuBadgeListingPointDetailPerDateItemDetailViewHolder(
    val binding: ItemBadgeListingPointDetailPerDateCellBinding,
    val context: Context
) :
    BaseViewHolder2(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context
        ): CmuBadgeListingPointDetailPerDateItemDetailViewHolder {
            val binding = ItemBadgeListingPointDetailPerDateCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CmuBadgeListingPointDetailPerDateItemDetailViewHolder(binding, context)
        }
    }

    var dailyRecordItem: DailyRecordItem? = null

    override fun onBind(position: Int, data: Any?) {
        if (data != null && data is DailyRecordItem) {
            dailyRecordItem = data
            initView()
        }
    }

    //=================
    //initialization
    //=================
    private fun initView() {
        binding.tvPerDateCellTitle.text = dailyRecordItem?.dailyRecordTitle ?: ""
        // The plus sign is always prefixed: a point of 5 shows "+5", while a null point shows just
        // "+".
        binding.tvPerDateCellMarks.text = "+${dailyRecordItem?.point ?: ""}"
        // A missing URL becomes an empty string and missing dimensions become 0 before the path is
        // built, so no null reaches ImageUtils.
        ImageUtils.setUpImageFromUrl(
            ImageUtils.genBadgeImagePath(
                ImageUtils.imagePathVerify(dailyRecordItem?.iconUrl ?: ""),
                dailyRecordItem?.iconWidth ?: 0,
                dailyRecordItem?.iconHeight ?: 0
            ),
            binding.sdvPerDateCellIcon,
            false
        )

    }
}
