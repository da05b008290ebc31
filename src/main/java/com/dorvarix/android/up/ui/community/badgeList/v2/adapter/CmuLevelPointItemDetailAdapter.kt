/*
 * Lists the entries of one Mission's missionItemArray as CmuLevelPointItemDetailViewHolder rows.
 * The count and each bound item both read the mission field, so it should be set before the list
 * lays out.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.Mission
import com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder.CmuLevelPointItemDetailViewHolder

class CmuLevelPointItemDetailAdapter(var context: Context): RecyclerView.Adapter<BaseViewHolder2>() {
    var mission: Mission? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CmuLevelPointItemDetailViewHolder.create(parent, context)
    }

    override fun getItemCount(): Int {
        // A null mission or a null item array gives zero rows.
        return mission?.missionItemArray?.size?:0
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(position, mission?.missionItemArray?.get(position))
    }
}
