/*
 * Reuses the base header binding, then switches the header to the PostDetailV2 style and applies
 * the location rule again. Because it runs after super.setupView, its style and location calls are
 * the last ones to reach the header view.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.databinding.ItemCmuPostDetailHeaderBinding
import com.dorvarix.android.up.ui.general.view.CmuHeaderView

class CmuPostDetailHeaderViewHolderV2(
    binding: ItemCmuPostDetailHeaderBinding,
    context: Context
) : CmuPostDetailHeaderViewHolder(binding, context) {

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuPostDetailHeaderViewHolderV2 {
            val binding = ItemCmuPostDetailHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CmuPostDetailHeaderViewHolderV2(binding, context)
        }
    }

    /**
     * super runs first so every field is bound before the V2 style replaces the PostDetail type
     * that the base passed to setupView.
     */
    override fun setupView() {
        super.setupView()
        // Override style
        binding.hvCMUPostDetailHeader.updateViewStyle(viewType = CmuHeaderView.CmuHeaderViewType.PostDetailV2)
        postDetailDataModel?.apply {
            // Override restaurant name
            val locationName = locationName ?: ""
            val locationFullAddress = locationFullAddress ?: ""
            // update restaurant name
            if (locationName.isNotEmpty()) {
                if (locationFullAddress.isNotEmpty()) {
                    // The same name-plus-address rule as the base class. The return skips the
                    // clearing call below.
                    binding.hvCMUPostDetailHeader.setLocation(locationName)
                    return
                }
            }
            // This line is reached when either the name or the address is empty, and it clears the
            // location the base may have set.
            binding.hvCMUPostDetailHeader.setLocation("")
        }
    }
}
