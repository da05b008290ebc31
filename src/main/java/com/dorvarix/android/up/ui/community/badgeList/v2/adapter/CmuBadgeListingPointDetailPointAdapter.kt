/*
 * Lists the dates of a PointDetailObject, one CmuBadgeListingPointDetailPerDateItemViewHolder per
 * element of its dateArray.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.PointDetailObject
import com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder.CmuBadgeListingPointDetailPerDateItemViewHolder

class CmuBadgeListingPointDetailPointAdapter(
    var context: Context
): RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Setting a new object does not redraw by itself; the caller must notify the adapter.
     */
    var pointDetailObject : PointDetailObject? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CmuBadgeListingPointDetailPerDateItemViewHolder.create(parent, context)
    }

    override fun getItemCount(): Int {
        // Zero rows when either the object or its dateArray is null; otherwise one row per date,
        // so five dates give five rows.
        return if (pointDetailObject != null) {
            pointDetailObject?.dateArray?.size ?: 0
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        var item = pointDetailObject?.dateArray?.get(position)
        holder.onBind(position, item)
    }
}
