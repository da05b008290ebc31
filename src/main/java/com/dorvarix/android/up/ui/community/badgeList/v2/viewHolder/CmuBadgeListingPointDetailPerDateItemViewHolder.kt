/*
 * Shows one date group of the point-detail list: a date heading above a nested vertical list of
 * that day's records. onBind keeps only a DailyRecord. initView then writes the date and rebuilds
 * the nested list. On each bind the holder makes a fresh CmuBadgeListingPointDetailPerDateAdapter,
 * hands it the whole DailyRecord, and attaches it to the inner RecyclerView with a new
 * LinearLayoutManager.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemBadgeListingPointDetailPerDateBinding
import com.dorvarix.android.up.ui.community.badgeList.v2.adapter.CmuBadgeListingPointDetailPerDateAdapter
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.DailyRecord

class CmuBadgeListingPointDetailPerDateItemViewHolder(
    val binding: ItemBadgeListingPointDetailPerDateBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context
        ): CmuBadgeListingPointDetailPerDateItemViewHolder {
            val binding = ItemBadgeListingPointDetailPerDateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CmuBadgeListingPointDetailPerDateItemViewHolder(binding, context)
        }
    }

    var dailyRecord: DailyRecord? = null
    /**
     * Replaced on every bind, so it only ever holds the adapter for the currently bound date.
     */
    private var adapter: CmuBadgeListingPointDetailPerDateAdapter? = null

    override fun onBind(position: Int, data: Any?) {
        if (data != null && data is DailyRecord) {
            dailyRecord = data
            initView()
        }
    }

    //=================
    //initialization
    //=================
    private fun initView() {
        // A null date gives an empty heading rather than the text "null".
        binding.tvItemBadgeListingPointDetailDate.text = dailyRecord?.date ?: ""
        initRecyclerView()
    }

    private fun initRecyclerView() {
        context?.let {
            // A new adapter per bind keeps a recycled holder from showing the previous date's
            // records.
            adapter = CmuBadgeListingPointDetailPerDateAdapter(context)
            // The record is set before the adapter is attached, so it already holds this date's
            // data when the list first asks it for items.
            adapter?.dailyRecord = dailyRecord
            // LinearLayoutManager defaults to vertical, so the day's records stack one under
            // another.
            binding.rvItemBadgeListingPointDetailDate.layoutManager = LinearLayoutManager(context)
            binding.rvItemBadgeListingPointDetailDate.adapter = adapter
        }
    }
}
