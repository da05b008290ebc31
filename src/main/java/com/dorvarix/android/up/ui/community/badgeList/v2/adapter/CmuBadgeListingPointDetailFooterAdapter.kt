/*
 * Adds one fixed footer row, built by CmuBadgeListingPointDetailFooterViewHolder, that always
 * counts as a single item and is never bound to data, so anything it shows must come from the
 * holder's own setup.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder.CmuBadgeListingPointDetailFooterViewHolder

class CmuBadgeListingPointDetailFooterAdapter(
    var context: Context
) : RecyclerView.Adapter<BaseViewHolder2>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CmuBadgeListingPointDetailFooterViewHolder.create(parent, context)
    }

    override fun getItemCount(): Int {
        return 1
    }

    // The footer has no data to bind
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {

    }
}
