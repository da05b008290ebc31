/*
 * Shows the point detail section as one row when a PointDetailObject is set and as no rows
 * otherwise, drawn by a CmuBadgeListingPointDetailItemViewHolder.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.PointDetailObject
import com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder.CmuBadgeListingPointDetailItemViewHolder

class CmuBadgeListingPointDetailAdapter(
    var context: Context,
) : RecyclerView.Adapter<BaseViewHolder2>() {

    var pointDetailObject: PointDetailObject? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CmuBadgeListingPointDetailItemViewHolder.create(parent, context)
    }

    override fun getItemCount(): Int {
        return if (pointDetailObject != null) 1 else 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // This null check matches getItemCount, so the holder is only bound with a non-null
        // object; each bind logs the object's string form.
        pointDetailObject?.let {
            Log.d("CmuBadgeListingPointDetailAdapter", "obj: $it")
            holder.onBind(position, it)
        }
    }

}
