/*
 * Declares a view holder for a ranking item that inflates the same layout as the section holder in
 * PlaceDBViewHolder. Binding only casts the data to PlaceDBLevelOneCategory and fills no views.
 * The companion create inflates without attaching to the parent, leaving RecyclerView to add the
 * view.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder.placeDB

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvarix.android.up.databinding.ItemSearchPlacedbBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.placeDB.search.landing.model.PlaceDBLevelOneCategory
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter.SearchRemOnClickListener

class PlaceDBRankingItemVH(
    val binding: ItemSearchPlacedbBinding,
    val context: Context,
    val searchRemOnClickListener: SearchRemOnClickListener?,
) : GenBaseViewHolder(
    binding.root,
) {
    override fun onBind(position: Int, data: Any?) {
        // The cast throws ClassCastException for any other type, so the adapter must only pair
        // this holder with that model.
        data as PlaceDBLevelOneCategory
        // TODO: temp without click event, will update later
    }

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            searchRemOnClickListener: SearchRemOnClickListener?,
        ): PlaceDBRankingItemVH {
            val binding = ItemSearchPlacedbBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PlaceDBRankingItemVH(binding, context, searchRemOnClickListener)
        }
    }

}
