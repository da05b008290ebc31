/*
 * Binds one redeemed-reward detail row through data binding and reports hyperlink taps by the
 * row's current adapter position.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.adapter.holder

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemRedeemedRewardDetailListBinding
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.RedeemedRewardDetailListItem

class RedeemedRewardDetailListViewHolder(
    val binding: ItemRedeemedRewardDetailListBinding,
    onHyperlinkClicked: (position: Int) -> Unit
): BaseViewHolder2(binding.root) {

    init {
        // The listener is set once per holder in init, so it reads bindingAdapterPosition at tap
        // time instead of capturing the position given to onBind.
        binding.txvRedeemedRewardDetailHyperlink.setOnClickListener {
            onHyperlinkClicked(bindingAdapterPosition)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        if (item is RedeemedRewardDetailListItem) {
            binding.item = item
            binding.executePendingBindings()
        }
    }
}
