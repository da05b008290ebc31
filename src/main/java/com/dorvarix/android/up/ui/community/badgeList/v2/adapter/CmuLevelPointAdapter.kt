/*
 * Shows one row per entry of the point object's mission array, each built as a
 * CmuLevelPointItemViewHolder. The caller sets badgeListGainPointObject, and the row count follows
 * from it.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.BadgeListGainPointObject
import com.dorvarix.android.up.ui.community.badgeList.viewHolder.CmuLevelPointItemViewHolder

class CmuLevelPointAdapter(var context: Context) : RecyclerView.Adapter<BaseViewHolder2>() {
    var badgeListGainPointObject: BadgeListGainPointObject? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CmuLevelPointItemViewHolder.create(parent, context)
    }

    override fun getItemCount(): Int {
        // With no object or no mission array the count is 0, so no rows are created or bound.
        return badgeListGainPointObject?.missionArray?.size?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(position, badgeListGainPointObject?.missionArray?.get(position))
    }


}
