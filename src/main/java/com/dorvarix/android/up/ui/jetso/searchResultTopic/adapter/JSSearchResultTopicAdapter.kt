/*
 * Renders a sectioned search-result list in a RecyclerView. Each GenAdapterModel in dataList
 * carries an itemType equal to a JSSearchResultType ordinal, plus itemData for that row.
 * getItemViewType returns that ordinal, onCreateViewHolder picks a holder class from it, and
 * onBindViewHolder configures and binds the holder for the same position. Header rows are reported
 * as sticky through StickyHeaders. Header and footer rows receive one of the ADAPTER_TYPE_*
 * strings as itemData, and their holders turn it into labels and click events.
 */
package com.dorvarix.android.up.ui.jetso.searchResultTopic.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalandarListAdapter
import com.dorvarix.android.up.ui.calandar.calandarList.holder.CalendarListArticleHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.adapter.MerchantListingAdapter
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.adapter.viewHolder.MerchantListingItemViewHolder
import com.dorvarix.android.up.ui.jetso.searchResultTopic.adapter.holder.JSSearchResultTopicFooter
import com.dorvarix.android.up.ui.jetso.searchResultTopic.adapter.holder.JSSearchResultTopicHeader
import com.dorvarix.android.up.widget.stickyHeader.StickyHeaders

class JSSearchResultTopicAdapter(
    val context: Context,
    var calendarListAdapterListener: CalandarListAdapter.CalendarListAdapterListener,
    var merchantListingOnClickListener: MerchantListingAdapter.MerchantListingOnClickListener
) : RecyclerView.Adapter<BaseViewHolder2>(), StickyHeaders, StickyHeaders.ViewSetup {

    /**
     * The ordinals serve as the view-type ints stored in GenAdapterModel.itemType, so reordering
     * these constants changes the meaning of every stored itemType.
     */
    enum class JSSearchResultType {
        HEADER, LIST_ITEM_REWARD, LIST_ITEM_MERCHANT, LIST_ITEM_NEWS, FOOTER
    }

    /**
     * The adapter never calls a notify method itself, so whoever replaces or changes this list
     * must notify the RecyclerView.
     */
    var dataList: MutableList<GenAdapterModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when (viewType) {
            JSSearchResultType.HEADER.ordinal -> JSSearchResultTopicHeader.create(parent)
            // News and reward rows use the same holder class and are configured the same way when
            // bound.
            JSSearchResultType.LIST_ITEM_NEWS.ordinal, JSSearchResultType.LIST_ITEM_REWARD.ordinal -> CalendarListArticleHolder.create(
                parent
            )
            JSSearchResultType.LIST_ITEM_MERCHANT.ordinal -> MerchantListingItemViewHolder.create(
                parent,
                context,
                merchantListingOnClickListener
            )
            JSSearchResultType.FOOTER.ordinal -> JSSearchResultTopicFooter.create(parent)
            else -> JSSearchResultTopicHeader.create(parent)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder2,
        position: Int
    ) {
        // The casts below depend on the holder having been created for this same itemType. If an
        // item's type changed without a notify, the cast throws ClassCastException.
        val itemType = dataList[position].itemType
        when {
            itemType == JSSearchResultType.HEADER.ordinal -> {
                holder.onBind(position, dataList[position].itemData)
            }
            itemType == JSSearchResultType.LIST_ITEM_NEWS.ordinal || itemType == JSSearchResultType.LIST_ITEM_REWARD.ordinal -> {
                val calendarListArticleHolder = holder as CalendarListArticleHolder
                // The listener and styling are set again on every bind because RecyclerView reuses
                // holders across positions.
                calendarListArticleHolder.mListener = calendarListAdapterListener
                // The first and last flags let the holder style rows at the edges of a section.
                calendarListArticleHolder.setUpSearchListStyle(
                    false,
                    dataList[position].isSubListFirst,
                    dataList[position].isSubListEnd
                )
                calendarListArticleHolder.isShowRankingIcon = false
                holder.onBind(position, dataList[position].itemData)
            }
            itemType == JSSearchResultType.LIST_ITEM_MERCHANT.ordinal -> {
                val merchantListingItemViewHolder =
                    holder as MerchantListingItemViewHolder
                merchantListingItemViewHolder.setUpSearchListStyle(
                    dataList[position].isSubListFirst,
                    dataList[position].isSubListEnd
                )
                holder.onBind(position, dataList[position].itemData)
            }
            itemType == JSSearchResultType.FOOTER.ordinal -> {
                holder.onBind(position, dataList[position].itemData)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * For example, dataList [HEADER, NEWS, NEWS, FOOTER] reports only position 0 as sticky.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return dataList[position].itemType == JSSearchResultType.HEADER.ordinal
    }

    /**
     * Sticky header views need no extra setup or teardown here, so both hooks are empty.
     */
    override fun setupStickyHeaderView(stickyHeader: View?) {

    }

    override fun teardownStickyHeaderView(stickyHeader: View?) {

    }

    companion object{
        /**
         * These section keys are shared with the header and footer holders, which match on them
         * and post them back on click.
         */
        const val ADAPTER_TYPE_NEWS = "news"
        const val ADAPTER_TYPE_MERCHANT = "merchant"
        const val ADAPTER_TYPE_REWARD = "reward"
    }
}
