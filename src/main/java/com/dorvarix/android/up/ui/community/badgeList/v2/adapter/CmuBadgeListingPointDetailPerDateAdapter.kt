/*
 * Lists the entries of one DailyRecord, one CmuBadgeListingPointDetailPerDateItemDetailViewHolder
 * per element of its dailyRecordArray.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.DailyRecord
import com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder.CmuBadgeListingPointDetailPerDateItemDetailViewHolder

class CmuBadgeListingPointDetailPerDateAdapter(
    var context: Context
):RecyclerView.Adapter<BaseViewHolder2>() {

    var dailyRecord : DailyRecord? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return  CmuBadgeListingPointDetailPerDateItemDetailViewHolder.create(parent, context)
    }

    override fun getItemCount(): Int {
        // A null record or a null array both give zero rows; a record whose array holds three
        // elements gives three rows.
        dailyRecord?.let {
            return it.dailyRecordArray?.size ?: 0
        }
        return 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Positions run from zero to the array size minus one, as counted in getItemCount.
        val obj = dailyRecord?.dailyRecordArray?.get(position)
        holder.onBind(position, obj)
    }
}
