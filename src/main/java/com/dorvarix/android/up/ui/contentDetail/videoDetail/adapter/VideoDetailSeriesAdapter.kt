/*
 * Pages GenAdapterModel entries for the video detail series list, creating either a listing item
 * holder or a container holder from each entry's itemType. Rows whose item is null, such as paging
 * placeholders, are treated as Series rows. Listing item clicks go to the
 * VideoDetailSeriesOnClickListener. Container holders receive the pushLogCallBack that is set on
 * the adapter when they are created.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.VideoListingItemViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class VideoDetailSeriesAdapter(
    val context: Context,
    private val videoDetailOnClickListener: VideoDetailSeriesOnClickListener
) : PagingDataAdapter<GenAdapterModel, BaseViewHolder2>(POST_COMPARATOR) {
    /**
     * The ordinals are the view type numbers: Series 0 and ShortVideo 1.
     */
    enum class VideoDetailSeriesAdapterType {
        Series,
        ShortVideo
    }

    /**
     * This callback is read only when a container holder is created, so it must be set before
     * those holders are built to reach them.
     */
    var pushLogCallBack : PushLogCallBack? = null

    companion object {
        private val PAYLOAD_SCORE = Any()
        /**
         * Both the identity check and the content check use the models' equals, so an entry counts
         * as the same item only when it is fully equal.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<GenAdapterModel>() {
            override fun areContentsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel
            ): Boolean = oldItem == newItem

            override fun areItemsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel
            ): Boolean = oldItem == newItem

            override fun getChangePayload(oldItem: GenAdapterModel, newItem: GenAdapterModel
            ): Any? {
                return if (sameExceptScore(oldItem, newItem)) {
                    // if the two items differ only in their score, return the payload
                    PAYLOAD_SCORE
                } else {
                    // if they're different, return null to replace the entire item view
                    null
                }
            }

            private fun sameExceptScore(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
                return false
            }
        }
    }

    /**
     * Any view type other than 0 or 1 falls back to a listing item holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return if (viewType == VideoDetailSeriesAdapterType.Series.ordinal) {
            VideoListingItemViewHolder.create(parent, context, videoDetailOnClickListener)
        }else if (viewType == VideoDetailSeriesAdapterType.ShortVideo.ordinal){
            ContainerViewHolder.create(parent, context).apply {
                pushLogCallBack = this@VideoDetailSeriesAdapter.pushLogCallBack
            }
        }else {
            VideoListingItemViewHolder.create(parent, context, videoDetailOnClickListener)
        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        val item = getItem(position)
        // The selection style is applied before binding, and only when isVideoItemSelected is
        // non-null. Otherwise the holder keeps the style from its previous use.
        if (holder is VideoListingItemViewHolder) {
            item?.isVideoItemSelected?.apply {
                holder.setLayoutStyle(this)
            }
            // A null item is still bound, which passes null data to the holder.
            holder.onBind(holder.absoluteAdapterPosition, item?.itemData)
        }
        if (holder is ContainerViewHolder) {
            holder.onBind(holder.absoluteAdapterPosition, item?.itemData)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // getItem returns null for a placeholder, and in that case Series (0) is used.
        return getItem(position)?.itemType?: VideoDetailSeriesAdapterType.Series.ordinal
    }

    interface VideoDetailSeriesOnClickListener {
        fun onVideoDetailSeriesDefaultClick(position: Int, mCListingModel: MCListingModel?)
    }

}
