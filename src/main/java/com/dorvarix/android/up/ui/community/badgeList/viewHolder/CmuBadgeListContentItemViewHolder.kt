/*
 * Binds one BadgeDataModel into a grid cell that shows a badge image and its name. onBind keeps
 * the model in badgeModel and calls initView. initView picks the image fields and the title colour
 * from active and awarded, builds a path with ImageUtils.genBadgeImagePath and loads it into the
 * image view. The layout's own title colours are captured once at construction, so a recycled cell
 * can go back to them.
 */
package com.dorvarix.android.up.ui.community.badgeList.viewHolder

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuBadgeListContentGridBinding
import com.dorvarix.android.up.ui.community.badgeList.`object`.BadgeDataModel
import com.dorvarix.android.up.util.ImageUtils

class CmuBadgeListContentItemViewHolder(
    val binding: ItemCmuBadgeListContentGridBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    var badgeModel: BadgeDataModel? = null

    /**
     * Read at construction, before any onBind changes the colour, so it holds the colour state
     * list from the layout.
     */
    private val defaultTitleColors = binding.tvBadgeListGridTitle.textColors

    companion object {
        fun create(parent: ViewGroup, context: Context) =
            CmuBadgeListContentItemViewHolder(
                ItemCmuBadgeListContentGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), context
            )

    }

    override fun onBind(position: Int, item: Any?) {
        // Null items and items that are not a BadgeDataModel are skipped, leaving the cell's
        // earlier content in place.
        item?.let {
            if (it is BadgeDataModel) {
                badgeModel = it
                initView()
            }
        }
    }

    private fun initView() {
        badgeModel?.let {
            var badgeImageUrl = ""
            var badgeImageWidth = 0
            var badgeImageHeight = 0
            // Only active badges pick an image and a title colour. An inactive badge keeps the
            // empty URL and zero size, and the layout's title colour.
            if (it.active && it.awarded) {
                // For an awarded active badge, a null normalImageWidth or normalImageHeight is
                // passed on as 0.
                badgeImageUrl = it.normalImageUrl ?: ""
                badgeImageWidth = it.normalImageWidth ?: 0
                badgeImageHeight = it.normalImageHeight ?: 0
                binding.tvBadgeListGridTitle.setTextColor(Color.parseColor("#333333"))
            } else if (it.active && !it.awarded) { //優先使用 inActive image
                badgeImageUrl = it.greyImageUrl ?: ""
                badgeImageWidth = it.greyImageWidth ?: 0
                badgeImageHeight = it.greyImageHeight ?: 0
                binding.tvBadgeListGridTitle.setTextColor(Color.parseColor("#999999"))
            } else {
                // Resetting here stops a cell that is reused after an active badge from keeping
                // #333333 or #999999.
                binding.tvBadgeListGridTitle.setTextColor(defaultTitleColors)
            }

            val badgeUrl = ImageUtils.genBadgeImagePath(
                badgeImageUrl,
                badgeImageWidth,
                badgeImageHeight
            )
            // An empty path clears the image so a recycled cell shows no previous badge.
            if (!(badgeUrl.isNullOrEmpty())) {
                Log.d("CmuBadgeListContentbindingHolder", badgeUrl)
                binding.sdvBadgeListGrid.setImageURI(badgeUrl)
            } else {
                // The cast selects the String overload of setImageURI, because a bare null would
                // match more than one overload.
                binding.sdvBadgeListGrid.setImageURI(null as String?)
            }
            // The name is set in every branch, including for inactive badges.
            binding.tvBadgeListGridTitle.text = it.name

        }
    }
}
