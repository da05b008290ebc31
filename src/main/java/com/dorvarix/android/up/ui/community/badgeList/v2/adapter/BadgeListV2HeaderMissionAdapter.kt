/*
 * Lists the header's missions, one CmuBadgeListV2HeaderMissionViewHolder per MissionItem in
 * missionList.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.MissionItem
import com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder.CmuBadgeListV2HeaderMissionViewHolder

class BadgeListV2HeaderMissionAdapter(
    var context: Context
): RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Null means no missions and gives zero rows; replacing the list needs a notify call on the
     * adapter to redraw.
     */
    var missionList : List<MissionItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CmuBadgeListV2HeaderMissionViewHolder.create(parent, context)
    }

    override fun getItemCount(): Int {
        return missionList?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Holders of any other type are left unbound; with a single view type only this holder
        // kind is created.
        if (holder is CmuBadgeListV2HeaderMissionViewHolder){
            holder.onBind(position, missionList?.get(position))
        }
    }
}
