/*
 * Turns paged SliderItem data into RecyclerView rows of TVSeriesDetailVideoListViewHolder. Holders
 * come from the holder's create factory, which receives this adapter, and each bind passes the
 * item at the holder's absolute position along with the currentVideoId fixed at construction. The
 * ViewModel and fragment references are kept for use by holders or callers.
 */
package com.dorvarix.android.up.ui.tv.series.videoList

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.ui.tv.series.TVSeriesDetailViewModel

class TVSeriesDetailVideoListAdapter(val context: Context, val tvSeriesDetailVideoListFragment: TVSeriesDetailVideoListFragment, val activity: Activity, val currentVideoId: String, var tvSeriesDetailViewModel: TVSeriesDetailViewModel) : PagingDataAdapter<SliderItem, TVSeriesDetailVideoListViewHolder>(POST_COMPARATOR) {


    val mLayoutInflater: LayoutInflater
    init {
        mLayoutInflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TVSeriesDetailVideoListViewHolder {
        return TVSeriesDetailVideoListViewHolder.create(parent, context, this)
    }

    override fun onBindViewHolder(holder: TVSeriesDetailVideoListViewHolder, position: Int) {
        // getItem returns null for placeholder positions and tells the paging library which
        // position was accessed, which can trigger further page loads.
        val curItem = getItem(holder.absoluteAdapterPosition)
        // Set before onBind so the holder can compare against the current video while binding.
        holder.currentVideoId= currentVideoId
        holder.onBind(holder.absoluteAdapterPosition, curItem)
    }


    companion object {
        private val PAYLOAD_SCORE = Any()
        /**
         * Both checks use SliderItem equality, so an item whose equality changes is treated as a
         * removal plus an insertion rather than an in-place update.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<SliderItem>() {
            override fun areContentsTheSame(oldItem: SliderItem, newItem: SliderItem): Boolean =
                    oldItem == newItem

            override fun areItemsTheSame(oldItem: SliderItem, newItem: SliderItem): Boolean =
                    oldItem == newItem

            override fun getChangePayload(oldItem: SliderItem, newItem: SliderItem): Any? =
                    if (sameExceptScore(oldItem, newItem)) {
                        PAYLOAD_SCORE
                    } else {
                        null
                    }
        }

        private fun sameExceptScore(oldItem: SliderItem, newItem: SliderItem): Boolean {
            return false
        }

    }
}
