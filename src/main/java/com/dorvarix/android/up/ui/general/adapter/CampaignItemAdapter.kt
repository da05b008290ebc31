/*
 * Lists CampaignItem rows and picks one holder type for the whole list from layoutType. Binding
 * sets the shared fields through the base class, then passes each item to the holder's onBind.
 */
package com.dorvarix.android.up.ui.general.adapter

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.data.model.member.CampaignItem
import com.dorvarix.android.up.ui.general.viewHolder.CmuCampaignVH
import com.dorvarix.android.up.ui.general.viewHolder.MemberCampaignVH
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CampaignItemAdapter(val context: Context, pushLogCallBack: PushLogCallBack, iBaseAdapterFeature: IBaseAdapterFeature) : BaseRecyclerViewAdapter(pushLogCallBack, iBaseAdapterFeature) {
    var layoutType: Int = 0
    /**
     * Replaced from outside; nothing here notifies the list, so the caller must trigger a refresh.
     */
    var dataList: List<CampaignItem> = mutableListOf()
    /**
     * Every row reports the same type, which is read again on each call. Type 1 builds
     * CmuCampaignVH, and any other value builds MemberCampaignVH.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return if (viewType == 1) CmuCampaignVH.create(parent, context) else MemberCampaignVH.create(parent, context)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // Any exception from binding is logged, leaving the row as it was.
            holder.onBind(position, if (dataList.isEmpty()) null else dataList[position])
        } catch (ex: Exception) {
            Log.e("CampaignItemAdapter", "onBind failed at position $position", ex)
        }
    }

    override fun getItemCount(): Int {
        // An empty list gives a count of zero, so no rows are bound.
        return dataList.size
    }
}
