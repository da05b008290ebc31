/*
 * Shows paged merchant listings in a RecyclerView: the adapter takes GenAdapterModel items, passes
 * each one's itemData to a MerchantListingItemViewHolder wired to the click listener, and diffs
 * successive page lists with POST_COMPARATOR. View types come from each model's itemType, which
 * lines up with the MerchantListingAdapterType ordinals.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.listing.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.model.MerchantListingM
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.adapter.viewHolder.MerchantListingItemViewHolder

class MerchantListingAdapter(
    val context: Context,
    val merchantListingOnClickListener: MerchantListingOnClickListener
) : PagingDataAdapter<GenAdapterModel, BaseViewHolder2>(
    POST_COMPARATOR
) {

    /**
     * Every view type gets the same holder kind, so itemType does not change which layout is
     * built.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return (MerchantListingItemViewHolder.create(parent, context, merchantListingOnClickListener))
    }

    override fun getItemViewType(position: Int): Int {
        // A null item is a Paging placeholder, and it falls back to 0, the ITEM ordinal.
        return getItem(position)?.itemType ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        when (holder) {
            is MerchantListingItemViewHolder -> {
                // The item is read at the bound position that onBind receives.
                val item = getItem(position)

                // itemData is null while the slot is still a placeholder, so the holder receives
                // null then.
                holder.onBind(position, item?.itemData)
            }
        }
    }

    companion object {
        const val TAG = "MerchantListingAdapter"
        /**
         * A fresh Any() equals only itself, so it works as an unmistakable payload marker.
         */
        private val PAYLOAD_SCORE = Any()
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<GenAdapterModel>() {
            override fun areContentsTheSame(
                oldItem: GenAdapterModel,
                newItem: GenAdapterModel
            ): Boolean = oldItem == newItem

            // A null payload makes RecyclerView rebind the whole row instead of applying a partial
            // update.
            override fun getChangePayload(oldItem: GenAdapterModel, newItem: GenAdapterModel): Any? {
                return if (sameExceptScore(oldItem, newItem)) {
                    PAYLOAD_SCORE
                } else {
                    null
                }
            }

            override fun areItemsTheSame(
                oldItem: GenAdapterModel,
                newItem: GenAdapterModel
            ): Boolean {
                // This compares references, so an item counts as the same only when it is the very
                // instance from the old list.
                return oldItem === newItem
            }
        }

        /**
         * Always false, so no partial-bind payload is produced.
         */
        private fun sameExceptScore(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
            return false
        }
    }

    enum class MerchantListingAdapterType {
        ITEM, FOOTER
    }

    interface MerchantListingOnClickListener {
        fun onDefaultClick(
            viewHolderPos: Int,
            currentItem: MerchantListingM?
        )
    }
}
