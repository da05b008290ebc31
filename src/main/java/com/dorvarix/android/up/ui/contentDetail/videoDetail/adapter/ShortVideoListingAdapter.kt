/*
 * Shows related videos in a paged RecyclerView, either as a grid of short-video cells or as a list
 * of video rows. displayType, not the view type, decides which holder class onCreateViewHolder
 * builds. onBindViewHolder then checks the holder's class to bind it, so both layouts use one
 * paging stream. On each bind the click listener is pushed into the holder, and in grid mode so is
 * the current model.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVideoListingVM
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.ShortVideoListingViewHolder
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.VideoListingItemViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

class ShortVideoListingAdapter(
    val context: Context,
    val videoDetailVideoListingVM: VideoDetailVideoListingVM,
    private val videoDetailSeriesOnClickListener: VideoDetailSeriesAdapter.VideoDetailSeriesOnClickListener,
) : PagingDataAdapter<GenAdapterModel, BaseViewHolder2>(POST_COMPARATOR) {

    /**
     * When this is set, every grid cell compares itself with this model on bind, and null skips
     * the check. Changing it has no effect on rows until they are bound again.
     */
    var currentMCListingModel: MCListingModel? =null

    companion object {

        val POST_COMPARATOR = object : DiffUtil.ItemCallback<GenAdapterModel>() {
            override fun areContentsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
                return oldItem == newItem
            }

            // Equality of the whole model decides identity, so an edited item is removed and
            // reinserted, not updated in place.
            override fun areItemsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
                return oldItem == newItem
            }

            override fun getChangePayload(oldItem: GenAdapterModel, newItem: GenAdapterModel): Any? {
                return if (sameExceptScore(oldItem, newItem)) {
                    PAYLOAD_SCORE
                } else {
                    null
                }
            }
        }

        // No partial-change detection: every change is rebound in full.
        private fun sameExceptScore(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
            return false
        }

        private val PAYLOAD_SCORE = Any()
    }

    enum class DisplayType {
        Grid,
        Listing
    }

    /**
     * Only onCreateViewHolder reads this, so it must be set before holders are created; holders
     * that already exist keep their class after a change.
     */
    var displayType: DisplayType = DisplayType.Listing
    var onItemClickCallback: View.OnClickListener? = null

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        val item = getItem(position)
        Log.d("svl", "bind")
        if (holder is VideoListingItemViewHolder) {
            Log.d("svl", "bind2")
            holder.showDuration = true
            holder.onItemClickCallback = this.onItemClickCallback
            holder.onBind(position = position, obj = item?.itemData)
        } else if (holder is ShortVideoListingViewHolder) {
            holder.onItemClickCallback = this.onItemClickCallback
            holder.onBind(position = position, item = item?.itemData)
            currentMCListingModel?.let { holder.checkIsCurrentItem(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        Log.d("svl", "create")
        // viewType is ignored here: Grid builds ShortVideoListingViewHolder, and any other value
        // builds a list row wired to the series click listener.
        return when (displayType) {
            DisplayType.Grid -> {
                ShortVideoListingViewHolder.create(parent, context)
            }
            else -> {
                VideoListingItemViewHolder.create(parent, context, videoDetailSeriesOnClickListener)
            }
        }
    }
}
