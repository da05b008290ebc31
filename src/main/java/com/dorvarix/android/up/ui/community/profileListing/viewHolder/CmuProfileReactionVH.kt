/*
 * Extends the follow row for a reaction list. After the base binding, it hides the follow button
 * on the row that belongs to the current user, and it reloads the level badge through
 * `ImageUtils.setUpImageFromUrl`.
 */
package com.dorvarix.android.up.ui.community.profileListing.viewHolder

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.databinding.CmuProfileFollowRecyclerviewItemBinding
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.ImageUtils

class CmuProfileReactionVH(
    private val _binding: CmuProfileFollowRecyclerviewItemBinding,
    var currentUserId: String?
) : CmuProfileFollowVH(_binding) {
    override fun initFollowItem(list: GenAdapterModel) {
        // Must run first, because the base call assigns `dataModel`, which the checks below read.
        super.initFollowItem(list)
        // The id match ignores case; for example, current user "AbC" hides the button on row
        // "abc". When `currentUserId` is null or empty, the button keeps the visibility that the
        // base set from `showFollowBtn`.
        if (currentUserId != null && currentUserId!!.isNotEmpty() &&
            dataModel.id.equals(currentUserId, ignoreCase = true)
        ) {
            _binding!!.profileFollowButton.visibility = View.GONE
        } else {
            _binding!!.profileFollowButton.setFollowStatus(dataModel.following)
        }
        Log.d("CmuProfileReactionVH", "dataModel: $dataModel")
        // This redoes the base class's level-badge step with a different loader, so it overrides
        // whatever the base call drew.
        if (dataModel.levelImage != null && !dataModel.levelImage!!.isEmpty()) {
            _binding.sdvBadgeLevel.visibility = View.VISIBLE
            val imgURL: String = ImageUtils.imagePathVerify(dataModel.levelImage ?: "")
            val width = dataModel.levelWidth ?: 0
            val height = dataModel.levelHeight ?: 0
            ImageUtils.setUpImageFromUrl(
                ImageUtils.genTagImagePath(imgURL, width, height),
                binding.sdvBadgeLevel,
                false
            )
        } else {
            _binding.sdvBadgeLevel.visibility = View.GONE
        }
    }

    companion object {
        fun create(parent: ViewGroup, currentUserId: String?): CmuProfileReactionVH {
            val binding: CmuProfileFollowRecyclerviewItemBinding =
                CmuProfileFollowRecyclerviewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            // `currentUserId` is fixed at creation here, but it is a `var`, so the owner can
            // change it before later binds.
            return CmuProfileReactionVH(binding, currentUserId)
        }
    }
}
