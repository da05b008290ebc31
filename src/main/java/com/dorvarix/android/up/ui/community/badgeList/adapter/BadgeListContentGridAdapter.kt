/*
 * Shows one row per BadgeDataModel in badgeList, each created by CmuBadgeListContentItemViewHolder
 * and handed its badge through onBind. Setting badgeList does not refresh the view by itself, so
 * the caller notifies the adapter afterwards.
 */
package com.dorvarix.android.up.ui.community.badgeList.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.`object`.BadgeDataModel
import com.dorvarix.android.up.ui.community.badgeList.viewHolder.CmuBadgeListContentItemViewHolder

class BadgeListContentGridAdapter(var context: Context): RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Null and empty both mean no items: getItemCount returns 0 and no bind runs.
     */
    var badgeList: List<BadgeDataModel>? = null

    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CmuBadgeListContentItemViewHolder.create(parent, context) as BaseViewHolder2
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if (badgeList?.isNotEmpty() == true) {
            badgeList?.let{
                // Passes the holder's absolute adapter position with the badge at the bound
                // position; the two match when this adapter is used alone.
                holder.onBind(holder.absoluteAdapterPosition, it[position])
            }
        }
    }

    override fun getItemCount(): Int {
        badgeList?.let {
            return if (it.isNotEmpty()) it.size else 0
        }?: return 0
    }
}
