/*
 * Provides a single header row for a theme. When themeBadgeDataModel is set, the adapter reports
 * one item and binds the whole model to a CmuBadgeListHeaderViewHolder; otherwise it reports none.
 */
package com.dorvarix.android.up.ui.community.badgeList.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.`object`.ThemeBadgesDataModel
import com.dorvarix.android.up.ui.community.badgeList.viewHolder.CmuBadgeListHeaderViewHolder

class BadgeListHeaderAdapter(var context: Context): RecyclerView.Adapter<BaseViewHolder2>() {

    var themeBadgeDataModel: ThemeBadgesDataModel? = null

    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CmuBadgeListHeaderViewHolder.create(parent, context) as BaseViewHolder2
    }

    /**
     * With only one row, the position is not used to pick data, and the whole model is passed
     * instead of a list entry.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        themeBadgeDataModel?.let { data ->
            holder.onBind(holder.absoluteAdapterPosition, data)
        }
    }

    /**
     * The count depends only on whether a model is present, not on its contents, so a theme with
     * no badges still shows its header.
     */
    override fun getItemCount(): Int {
        themeBadgeDataModel?.let {
            return 1
        }?: return 0
    }
}
