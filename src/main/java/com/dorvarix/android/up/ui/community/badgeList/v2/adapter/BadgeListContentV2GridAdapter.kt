/*
 * Feeds a list of ThemeDataModel entries to a RecyclerView, one grid cell per entry, each drawn by
 * a BadgeListContentV2GridViewHolder. The view model and push-log callback are copied into each
 * holder only when it is created, so they must be set on the adapter before the RecyclerView first
 * lays out; a later change reaches only holders made afterwards.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.`object`.ThemeDataModel
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2VM
import com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder.BadgeListContentV2GridViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class BadgeListContentV2GridAdapter (var context: Context) :
RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * A null list and an empty list both give zero cells; after replacing it the caller must
     * notify the adapter to redraw.
     */
    var themeBadgesDataModel: List<ThemeDataModel>? = arrayListOf()
    var pushLogCallback : PushLogCallBack? = null
    var badgeListingV2VM : BadgeListingV2VM? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return BadgeListContentV2GridViewHolder.create(parent, context).apply {
            this.badgeListingV2VM = this@BadgeListContentV2GridAdapter.badgeListingV2VM
            this.setPushLogCallBack(pushLogCallback)
        }
    }

    override fun getItemCount(): Int {
        Log.d("BadgeListContentV2GridAdapter", "getItemCount2: ${themeBadgesDataModel?.size}")
        return themeBadgesDataModel?.size?:0

    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(position, themeBadgesDataModel?.get(position))

    }

}
