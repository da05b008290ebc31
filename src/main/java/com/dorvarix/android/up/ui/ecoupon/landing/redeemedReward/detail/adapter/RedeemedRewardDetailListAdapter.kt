/*
 * Adapts a fixed list of redeemed-reward detail items to a RecyclerView, creating one data-bound
 * view holder per row and passing hyperlink taps back to the caller. The holder reports only an
 * adapter position, and the adapter turns that into an item by indexing the same list it binds
 * from.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemRedeemedRewardDetailListBinding
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.adapter.holder.RedeemedRewardDetailListViewHolder
import com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.detail.model.RedeemedRewardDetailListItem

class RedeemedRewardDetailListAdapter(
    private val data: List<RedeemedRewardDetailListItem>,
    private val onHyperlinkClick: (item: RedeemedRewardDetailListItem) -> Unit
) : RecyclerView.Adapter<BaseViewHolder2>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val binding = ItemRedeemedRewardDetailListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // This lambda maps the holder's reported position back to its item in data, so the
        // callback receives the item rather than an index.
        return RedeemedRewardDetailListViewHolder(binding) {
            onHyperlinkClick(data[it])
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(position, data[position])
    }

}
