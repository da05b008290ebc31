/*
 * Binds one BadgeDataModel into a badge detail row. It chooses either the grey or the normal image
 * fields, turns them into a path with ImageUtils.genBadgeImagePath, and fills in the title, the
 * description and a checked or unchecked tick. create inflates the row layout without attaching it
 * to the parent. onBind stores the model in badgeDetailModel before initView reads it back, so
 * initView only draws once a model has been set.
 */
package com.dorvarix.android.up.ui.community.badgeList.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuBadgeDetailBinding
import com.dorvarix.android.up.ui.community.badgeList.`object`.BadgeDataModel
import com.dorvarix.android.up.util.ImageUtils

class BadgeListDetailViewHolder(
    val binding: ItemCmuBadgeDetailBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {
    /**
     * Holds the last bound model and stays null until onBind receives a BadgeDataModel.
     */
    var badgeDetailModel: BadgeDataModel? = null

    companion object {
        fun create(parent: ViewGroup, context: Context) =
            BadgeListDetailViewHolder(
                ItemCmuBadgeDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), context
            )
    }

    override fun onBind(position: Int, item: Any?) {
        // Null items and items of any other type are ignored, so the row keeps whatever it showed
        // before.
        if (item is BadgeDataModel) {
            badgeDetailModel = item
            initView()
        }
    }

    private fun initView() {
        badgeDetailModel?.apply {
            // These locals shadow the model's own fields, which is why the else branch has to read
            // the model through this.
            var normalImageUrl = ""
            var normalImageWidth = 0
            var normalImageHeight = 0
            // badges not yet awarded in the V2 listing show the grey image
            if (fromBadgeListingV2 && !awarded){
                // Missing grey fields fall back to an empty URL and zero size; a null
                // greyImageUrl, for example, passes "" with 0 x 0 to genBadgeImagePath.
                normalImageUrl = greyImageUrl ?: ""
                normalImageWidth = greyImageWidth ?: 0
                normalImageHeight = greyImageHeight ?: 0
            }else{
                normalImageUrl = this.normalImageUrl ?: ""
                normalImageWidth = this.normalImageWidth ?: 0
                normalImageHeight = this.normalImageHeight ?: 0
            }
            val normalImagePath = ImageUtils.genBadgeImagePath(normalImageUrl, normalImageWidth, normalImageHeight)
            binding.sdvCmuBadgeDetail.setImageURI(normalImagePath)
            binding.tvCmuBadgeDetailTitle.text = name
            binding.tvCmubadgeDetailSubtitle.text = description

            val drawable = context.resources.getDrawable(R.drawable.badge_checked)
            // The tick depends only on awarded, so a V2 badge that shows the grey image still gets
            // the unchecked tick.
            val badgeTick = if (awarded) {
                context.resources.getDrawable(R.drawable.badge_checked)
            } else {
                context.resources.getDrawable(R.drawable.badge_unchecked)
            }
            binding.ivCmuBadgeDetailTick.setImageDrawable(badgeTick)
        }
    }
}
