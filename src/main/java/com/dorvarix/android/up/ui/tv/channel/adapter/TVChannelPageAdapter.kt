/*
 * Shows a paged list of TV channel rows in a RecyclerView, fed by PagingData of
 * TVChannelPageAdapterItem. Each item's viewType picks its holder. TYPE_CHANNEL builds a container
 * holder labelled with the fragment's current category name, and every other type builds a video
 * holder that is handed this adapter. The diff callback matches rows by their itemData and
 * compares whole items for content. Column widths are worked out from the display width when the
 * adapter is constructed.
 */
package com.dorvarix.android.up.ui.tv.channel.adapter

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.tv.channel.TVChannelFragment
import com.dorvarix.android.up.ui.tv.channel.TVChannelViewModel
import com.dorvarix.android.up.ui.tv.main.adapter.holder.TVMainContainerViewHolder
import com.dorvarix.android.up.viewmodel.ArticleListViewModel
import kotlin.math.roundToInt

class TVChannelPageAdapter(
    val context: Context,
    var tvChannelFragment: TVChannelFragment,
    val viewModel: TVChannelViewModel,
    val articleListViewModel: ArticleListViewModel
) :
    PagingDataAdapter<TVChannelPageAdapterItem, BaseViewHolder2>(POST_COMPARATOR) {

    /**
     * Display width in pixels, set in init; the three widths below are derived from it there and
     * nowhere else in this class.
     */
    var screenWidth: Int = 0
    var customWidthVideo: Int = 0
    var customWidthChannel: Int = 0
    var customWidthHorizontal: Int = 0

    init {

        val displaymetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displaymetrics)

        screenWidth = displaymetrics.widthPixels
        // Ninety percent of the screen, rounded: a 1080-pixel width gives 1080 - 108 = 972.
        customWidthVideo = (screenWidth - (screenWidth * 0.10)).roundToInt()
        // For a 1080-pixel screen this gives 1080 / 2.5 = 432.
        customWidthChannel = (screenWidth / 2.5).roundToInt()
        // Dividing by 0.6 gives a width wider than the screen, e.g. 1080 / 0.6 = 1800.
        customWidthHorizontal = (screenWidth / 0.6).roundToInt()

    }


    companion object {

        /**
         * Marker object for a score-only change payload; DiffUtil payloads are handed to the
         * adapter as this same instance.
         */
        private val PAYLOAD_SCORE = Any()

        /**
         * Two items are the same row when their itemData is equal, whatever their viewType.
         * Content equality uses the data class equals, so a change in either field counts as
         * changed content.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<TVChannelPageAdapterItem>() {
            override fun areContentsTheSame(
                oldItem: TVChannelPageAdapterItem,
                newItem: TVChannelPageAdapterItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: TVChannelPageAdapterItem,
                newItem: TVChannelPageAdapterItem
            ): Boolean {
                return oldItem.itemData == newItem.itemData
            }

            override fun getChangePayload(
                oldItem: TVChannelPageAdapterItem,
                newItem: TVChannelPageAdapterItem
            ): Any? {
                return if (sameExceptScore(oldItem, newItem)) {
                    PAYLOAD_SCORE
                } else {
                    null
                }

            }
        }

        // Items never differ only in score, so no partial payload is produced
        private fun sameExceptScore(
            oldItem: TVChannelPageAdapterItem,
            newItem: TVChannelPageAdapterItem
        ): Boolean {
            return false
        }

        const val TYPE_VIDEO = 0

        const val TYPE_CHANNEL = 1


        /**
         * No branch in onCreateViewHolder handles this type, so it gets the video holder like any
         * other unmatched value.
         */
        const val TYPE_DFP = 2


    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {

        // Uses the holder's current absolute position rather than the position argument. getItem
        // returns null for a placeholder, and then onBind receives null data.
        val item = getItem(holder.absoluteAdapterPosition)
        when (holder) {

            is TVChannelVideoViewHolder -> {
                // Position 1 is the first video when page 0 has put the series row at position 0.
                if(holder.absoluteAdapterPosition==1) {
                    holder.setIsFirstVideoItem(true)
                }else{
                    holder.setIsFirstVideoItem(false)
                }
                holder.onBind(holder.absoluteAdapterPosition, item?.itemData)
            }

            is TVMainContainerViewHolder -> {
                holder.onBind(holder.absoluteAdapterPosition, item?.itemData)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Null items, such as placeholders, fall back to the video type.
        return getItem(position)?.viewType ?: TYPE_VIDEO
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {

        return when (viewType) {

            // The category name is read from the fragment each time a container holder is created.
            TYPE_CHANNEL -> {
                TVMainContainerViewHolder.create(
                    parent,
                    context,
                    "TVChannelAdapter",
                    null,
                    tvChannelFragment.currentCategoryName
                )
            }

            else -> {

                // Covers TYPE_VIDEO, TYPE_DFP and any other view type.
                TVChannelVideoViewHolder.create(parent, context, (this))
            }

        }

    }

}
