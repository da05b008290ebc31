/*
 * Shows paged location/theme filter items in a RecyclerView and passes the adapter's listener to
 * each holder as it is bound. The diff callback treats two items as the same row when their
 * filterId matches. Rows are redrawn when the items are not equal by equals.
 */
package com.dorvarix.android.up.ui.community.locationThemeFilter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorvarix.android.up.ui.community.locationThemeFilter.`object`.LocationThemeFilterItemDataModel
import com.dorvarix.android.up.ui.community.locationThemeFilter.viewHolder.LocationThemeFilterItemViewHolder

class CmuLocationThemeFilterPageAdapter(
    var context: Context
) : PagingDataAdapter<LocationThemeFilterItemDataModel, LocationThemeFilterItemViewHolder>(POST_COMPARATOR) {

    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Each holder receives this listener during onBindViewHolder, so holders that are already
     * bound keep the old listener until they are bound again.
     */
    var mListener: LocationThemeFilterItemViewHolder.LocationThemeFilterItemListener? = null

    override fun onBindViewHolder(holder: LocationThemeFilterItemViewHolder, position: Int) {
        // PagingDataAdapter.getItem returns null for placeholder positions, and that null is
        // passed straight to onBind.
        val item = getItem(position)
        holder.mListener = mListener
        holder.onBind(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationThemeFilterItemViewHolder {
        // viewType is ignored, so every row is created through the same holder factory.
        return LocationThemeFilterItemViewHolder.create(parent, context)
    }

    companion object {
        private val PAYLOAD_SCORE = Any()
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<LocationThemeFilterItemDataModel>() {
            // Identity rests only on filterId, so two entries whose id fell back to an empty
            // string count as the same item.
            override fun areItemsTheSame(oldItem: LocationThemeFilterItemDataModel, newItem: LocationThemeFilterItemDataModel): Boolean =
                oldItem.filterId == newItem.filterId

            override fun areContentsTheSame(oldItem: LocationThemeFilterItemDataModel, newItem: LocationThemeFilterItemDataModel): Boolean =
                oldItem == newItem

            override fun getChangePayload(oldItem: LocationThemeFilterItemDataModel, newItem: LocationThemeFilterItemDataModel): Any? =
                if (sameExceptScore(oldItem, newItem)) PAYLOAD_SCORE else null
        }

        private fun sameExceptScore(oldItem: LocationThemeFilterItemDataModel, newItem: LocationThemeFilterItemDataModel): Boolean {
            return false
        }
    }
}
