/*
 * Displays GenAdapterModel rows in a paging list and picks each row's holder by its itemType,
 * which holds a RewardListType ordinal. Rows are diffed with GenListAdapter.POST_COMPARATOR. On
 * each bind the row's itemData goes to the holder's onBind. The adapter's displayType (for reward
 * item holders only) and pushLogCallBack are also copied onto the holder, so changing them affects
 * only rows bound afterwards.
 */
package com.dorvarix.android.up.ui.reward.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.reward.holder.ListLastViewHolder
import com.dorvarix.android.up.ui.reward.holder.NoRewardVH
import com.dorvarix.android.up.ui.reward.holder.RewardItemVH
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class RewardListV2Adapter(val context: Context) : PagingDataAdapter<GenAdapterModel, BaseViewHolder2>(GenListAdapter.POST_COMPARATOR) {

    var displayType = ""
    var pushLogCallBack: PushLogCallBack? = null

    /**
     * The ordinals are the view type numbers that the paging source stores in
     * GenAdapterModel.itemType, so reordering these entries changes which holder each stored type
     * maps to.
     */
    enum class RewardListType {
        RewardItem,
        NoReward,
        LAST,
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return if (viewType == RewardListType.RewardItem.ordinal) {
            RewardItemVH.createVer(parent, context)
        } else if (viewType == RewardListType.NoReward.ordinal) {
            NoRewardVH.create(parent, context)
        } else if (viewType == RewardListType.LAST.ordinal) {
            ListLastViewHolder.create(parent, context)
        } else {
            // Any unknown view type falls back to a reward item holder.
            RewardItemVH.createVer(parent, context)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        val dataPosition = getItem(position)
        if (holder is RewardItemVH){
            holder.displayType = displayType
        }
        // A row that is not loaded yet has no item, so the holder is bound with null data.
        holder.onBind(position, dataPosition?.itemData)

        holder.pushLogCallBack = pushLogCallBack
    }

    override fun getItemViewType(position: Int): Int {
        val dataPosition = getItem(position)
        return if (dataPosition != null) {
            dataPosition.itemType
        } else {
            // An unloaded row uses the default view type 0, which equals RewardItem.ordinal.
            super.getItemViewType(position)
        }
    }

}
