/*
 * Shows paged calendar items wrapped in GenAdapterModel, using Paging's PagingDataAdapter with
 * diffing by POST_COMPARATOR. Each item's itemType decides its row. Mission items use the mission
 * layout, and normal items use the article layout, with the first one pinned when enabled. The
 * layout resource ID doubles as the view type, so onCreateViewHolder must match the IDs that
 * getItemViewType returns. Host settings are pushed onto each holder before onBind runs.
 */
package com.dorvarix.android.up.ui.calandar.calandarList.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendarArticle
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.calandar.calandarList.holder.CalendarListArticleHolder
import com.dorvarix.android.up.ui.calandar.calandarList.holder.CalendarListArticlePinnedHolder
import com.dorvarix.android.up.ui.calandar.calandarList.holder.CalendarListEmptyHolder
import com.dorvarix.android.up.ui.calandar.calandarList.holder.CalendarListFooterHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.GeneralMissionItemVH
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CalendarListAdapter(context: Context) : PagingDataAdapter<GenAdapterModel, BaseViewHolder2>(POST_COMPARATOR) {

    var context: Context = context
    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Typed as the other adapter's listener, which also extends GeneralMissionItemListener, so the
     * same object can also be handed to mission holders.
     */
    var mListener: CalandarListAdapter.CalendarListAdapterListener? = null

    var pushLogCallBack: PushLogCallBack? = null

    /**
     * Defaults to true here, so the first normal item is pinned unless it is a reward post.
     */
    var mEnableFirstPromoteItem: Boolean = true

    /**
     * When true, each article holder is switched to search-list styling on every bind.
     */
    var setToSearchListingStyle: Boolean = false

    /**
     * Copied onto each article holder's ranking-icon flag.
     */
    var mEnablePosition: Boolean = true

    override fun onBindViewHolder(
        holder: BaseViewHolder2,
        position: Int
    ) {
        try {
            holder.pushLogCallBack = pushLogCallBack
        } catch (e: Exception) {
        }
        // Paging's getItem can start a page load and returns null for a placeholder, which then
        // reaches onBind as null data.
        val obj  = getItem(position)

        when (holder) {
            is CalendarListArticlePinnedHolder -> {
                holder.mListener = mListener
            }
            is CalendarListArticleHolder -> {
                holder.mListener = mListener
                Log.d("CalendarListAdapter","mEnablePosition: "+mEnablePosition)
                holder.isCalendarListFragmentShowRankingIcon = mEnablePosition
                if(setToSearchListingStyle){
                    holder.setUpSearchListStyle(true, false, false)
                }

            }
            is CalendarListFooterHolder -> {
                holder.mListener = mListener
            }
            is CalendarListEmptyHolder -> {
            }
            is GeneralMissionItemVH -> {
                holder.generalMissionItemListener = mListener
            }
        }
        // Binding happens after the listener and style fields above are set.
        holder.onBind(holder.absoluteAdapterPosition, obj?.itemData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // Each branch matches a layout ID that getItemViewType may return. Any other ID gets a
        // pinned holder.
        return when (viewType) {
            R.layout.item_calandar_list_pinned_article -> CalendarListArticlePinnedHolder.create(
                parent
            )
            R.layout.item_calandar_list_article -> CalendarListArticleHolder.create(parent)
            R.layout.item_calandar_list_footer -> CalendarListArticleHolder.create(parent)
            R.layout.item_calandar_list_empty -> CalendarListEmptyHolder.create(parent)
            R.layout.item_jetso_mission_item ->  GeneralMissionItemVH.create(parent,
                GeneralMissionItemVH.LayoutType.CALENDAR)
            else -> CalendarListArticlePinnedHolder.create(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null type, as for a placeholder, fails both checks and uses the article layout.
        val type = getItem(position)?.itemType
        if(type == ItemType.NORMAL.ordinal) {
            if (position == 0) {
                if (mEnableFirstPromoteItem) {
                    // For example, a first item whose postType is "Reward" (case-insensitive)
                    // keeps the regular article layout instead of the pinned one.
                    if (snapshot() != null && snapshot().items != null && !snapshot().items.isNullOrEmpty()
                        && snapshot().items[position] != null && (snapshot().items[position]?.itemData as JetSoCalendarArticle).postType.equals("reward", true))
                        return R.layout.item_calandar_list_article

                    return R.layout.item_calandar_list_pinned_article
                }
            }
            return R.layout.item_calandar_list_article
        } else if(type == ItemType.MISSION.ordinal) {
            return R.layout.item_jetso_mission_item
        } else {
            return R.layout.item_calandar_list_article
        }
    }


    abstract class CalendarListAdapterListener {
        abstract fun onArticleClicked(
            isPinnedArticle: Boolean,
            obj: JetSoCalendarArticle,
            postType: JetSoCalendarArticle.POSTTYPE
        )

        abstract fun onArticleBookmarkClicked(
            isPinnedArticle: Boolean,
            pinObject: JetSoCalendarArticle
        )

        abstract fun onGetRewardsClicked()
        abstract fun onChangeTabClicked()
    }

    companion object {
        /**
         * Items count as the same when their itemData are equal, and as unchanged when the whole
         * models are equal.
         */
        val POST_COMPARATOR: DiffUtil.ItemCallback<GenAdapterModel> = object : DiffUtil.ItemCallback<GenAdapterModel>() {
            override fun areItemsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean =
                oldItem.itemData == newItem.itemData

            override fun areContentsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean =
                oldItem == newItem
            // A null payload makes a changed row rebind in full.
            override fun getChangePayload(oldItem: GenAdapterModel, newItem: GenAdapterModel) = null
        }
    }

    /**
     * Ordinals are compared with GenAdapterModel.itemType, so reordering these entries changes how
     * items map to layouts.
     */
    enum class ItemType {
        NORMAL,
        MISSION
    }

    /**
     * The item is changed in place, and an explicit notifyItemChanged redraws its row. A null item
     * at this position only triggers the notify.
     */
    fun updateItemChanged(itemData: Any?, position: Int) {
        getItem(position)?.apply {
            this.itemData = itemData
        }
        notifyItemChanged(position)
    }
}
