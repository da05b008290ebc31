/*
 * Binds one theme cell of the badge grid: a fixed grey background, the theme's tag name as the
 * title, and one badge image chosen from the theme's badges. onBind stores the ThemeDataModel, and
 * initView draws from it. A tap logs the theme name through the base holder's pushLogCallBack,
 * then hands the theme to the shared BadgeListingV2VM through openBadgeListDetailLiveData. The
 * adapter has to assign badgeListingV2VM before the user taps.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuBadgeListContentGridV2Binding
import com.dorvarix.android.up.ui.community.badgeList.`object`.BadgeDataModel
import com.dorvarix.android.up.ui.community.badgeList.`object`.ThemeDataModel
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2VM
import com.dorvarix.android.up.util.ImageUtils

class BadgeListContentV2GridViewHolder(
    val binding: ItemCmuBadgeListContentGridV2Binding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    /**
     * Set on each bind and read by initView and by the click listener, which captures the model
     * bound at that moment.
     */
    var themeDataModel: ThemeDataModel? = null
    /**
     * While this is null, a tap only logs the event and opens nothing.
     */
    var badgeListingV2VM: BadgeListingV2VM? = null

    companion object {
        fun create(parent: ViewGroup, context: Context): BadgeListContentV2GridViewHolder {
            return BadgeListContentV2GridViewHolder(
                ItemCmuBadgeListContentGridV2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), context
            )
        }
    }

    /**
     * Any data that is not a ThemeDataModel is ignored, so the cell keeps whatever it showed from
     * its last bind.
     */
    override fun onBind(position: Int, data: Any?) {
        if (data is ThemeDataModel) {
            themeDataModel = data
            initView()
        }
    }

    private fun initView() {
        themeDataModel?.let { themeDataModel ->

            binding.sdvBadgeListGridBackground.setActualImageResource(R.drawable.grey_background)

            // A null tag name becomes an empty title. If the theme has no badge, the image
            // controller is set to null so a recycled cell drops the previous theme's badge.
            binding.tvBadgeListGridTitle.text = themeDataModel.tagName ?: ""

            //sdvBadgeListGrid
            getBadgeImage(themeDataModel.badgeList)?.let { badgeDataModel -> setBadgeToImageView(badgeDataModel) }
                ?: binding.sdvBadgeListGrid.setController(null)


            //clCmuBadgeListContentGrid
            binding.clCmuBadgeListContentGrid.setOnClickListener {

                val bundle = Bundle()
                bundle.putString("main_topic", themeDataModel.tagName ?: "")
                pushLogCallBack?.loggingEvent("badge_section_tap", bundle)

                // The flag is set before the LiveData value, so an observer that reacts to the new
                // value already sees it marked as a user action.
                badgeListingV2VM?.isFromUserAction = true
                badgeListingV2VM?.openBadgeListDetailLiveData?.value = themeDataModel
            }

        }
    }

    // Latest awarded badge, otherwise the first badge of the list
    private fun getBadgeImage(badgeList: List<BadgeDataModel>?): BadgeDataModel? {
        // Scans from the end of the list, so the last awarded badge wins. For [A unawarded, B
        // awarded, C awarded, D unawarded] it returns C. If none is awarded it returns the first
        // badge, and an empty or null list gives null.
        badgeList?.let { badges ->
            for (badge in badges.reversed()) {
                if (badge.awarded) {
                    return badge
                }
            }
            return badges.firstOrNull()
        }
        return null
    }

    private fun setBadgeToImageView(badgeDataModel: BadgeDataModel) {
        // Awarded badges use the normal image and unawarded ones the grey image. A missing URL
        // becomes empty and missing sizes become 0 before the listing path is built.
        if (badgeDataModel.awarded) {
            val tempBadgeListImageUrl = ImageUtils.imagePathVerify(badgeDataModel.normalImageUrl ?: "")
            val normalImageUrl = ImageUtils.genListingImagePath(tempBadgeListImageUrl, badgeDataModel.normalImageWidth ?: 0, badgeDataModel.normalImageHeight ?: 0)
            ImageUtils.setUpImageFromUrl(normalImageUrl, binding.sdvBadgeListGrid, false)
        } else {
            val tempBadgeListImageUrl =ImageUtils.imagePathVerify(badgeDataModel.greyImageUrl ?: "")
            val greyImageUrl = ImageUtils.genListingImagePath(tempBadgeListImageUrl, badgeDataModel.greyImageWidth ?: 0, badgeDataModel.greyImageHeight ?: 0)
            ImageUtils.setUpImageFromUrl(greyImageUrl, binding.sdvBadgeListGrid, false)
        }
    }

}
