/*
 * Inflates the header row of the redeemed-reward listing without attaching it to the parent.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemRedeemedRewardListingHeaderBinding

class RedeemRewardHeaderVH(
    val binding: ItemRedeemedRewardListingHeaderBinding,
) : BaseViewHolder2(binding.root) {

    companion object {
        fun create(parent: ViewGroup): RedeemRewardHeaderVH {
            return RedeemRewardHeaderVH(
                binding = ItemRedeemedRewardListingHeaderBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Position and data are ignored, so the header shows only its layout's fixed content.
     */
    override fun onBind(position: Int, obj: Any?) {

    }
}
