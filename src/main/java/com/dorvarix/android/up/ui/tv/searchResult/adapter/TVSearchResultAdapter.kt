/*
 * Shows paged search results in a RecyclerView. Entries are diffed with POST_COMPARATOR, and each
 * item's SliderItem is passed to a TVSearchResultViewHolder. Holders are built through
 * TVSearchResultViewHolder.create with the adapter's context and its optional click listener,
 * which the holder receives for reporting default clicks.
 */
package com.dorvarix.android.up.ui.tv.searchResult.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem

class TVSearchResultAdapter(
    val context: Context,
    val tvSearchResultOnClickListener: TVSearchResultOnClickListener?
) :
    PagingDataAdapter<TVSearchResultAdapterItem, TVSearchResultViewHolder>(
        POST_COMPARATOR

    ) {


    interface TVSearchResultOnClickListener {
        fun onTVResultDefaultClick(
            viewHolder: Int,
            sliderItem: SliderItem?
        )

    }

    companion object {
        private val PAYLOAD_SCORE = Any()
        /**
         * Items count as the same entry when their itemData are equal. Contents count as the same
         * only when the whole data class is equal, so a changed viewType also causes a rebind.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<TVSearchResultAdapterItem>() {
            override fun areContentsTheSame(
                oldItem: TVSearchResultAdapterItem,

                newItem: TVSearchResultAdapterItem
            ): Boolean = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: TVSearchResultAdapterItem,
                newItem: TVSearchResultAdapterItem
            ): Boolean {
                return oldItem.itemData == newItem.itemData
            }

            private fun sameExceptScore(
                oldItem: TVSearchResultAdapterItem,
                newItem: TVSearchResultAdapterItem
            ): Boolean {
                return false


            }

            override fun getChangePayload(
                oldItem: TVSearchResultAdapterItem,
                newItem: TVSearchResultAdapterItem
            ): Any? {
                // sameExceptScore returns false for each pair, so this hands back the base
                // callback's payload rather than PAYLOAD_SCORE.
                return if (sameExceptScore(oldItem, newItem)) {
                    PAYLOAD_SCORE
                } else {
                    super.getChangePayload(oldItem, newItem)
                }
            }
        }
    }


    override fun onBindViewHolder(holder: TVSearchResultViewHolder, position: Int) {
        // Reads by absoluteAdapterPosition rather than the passed position, and getItem can also
        // prompt the pager to load more near the edges. A null item binds as null, and itemData of
        // another type would throw ClassCastException.
        val item = getItem(holder.absoluteAdapterPosition)
        holder.onBind(holder.absoluteAdapterPosition, (item?.itemData as SliderItem?))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TVSearchResultViewHolder {
        return TVSearchResultViewHolder.create(parent, context, tvSearchResultOnClickListener)
    }
}
