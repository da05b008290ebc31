/*
 * Supplies one header row, drawn by a CmuBadgeListV2HeaderItemViewHolder from a
 * BadgeListV2HeaderObject that may still be null when bound. Unlike the content adapters, it
 * passes the login flag and push-log callback on every bind, so after changing them a
 * notifyItemChanged is enough to refresh the header.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.BadgeListV2HeaderObject
import com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder.CmuBadgeListV2HeaderItemViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class BadgeListV2HeaderAdapter(
    var context: Context,
) : RecyclerView.Adapter<BaseViewHolder2>() {

    var badgeListV2HeaderObject: BadgeListV2HeaderObject? = null
    var logined = false
    var pushLogCallback : PushLogCallBack? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CmuBadgeListV2HeaderItemViewHolder.create(parent, context)
    }

    override fun getItemCount(): Int {
        // The row is counted even before any header object is set.
        return 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if ( holder is CmuBadgeListV2HeaderItemViewHolder) {
            holder.setLogined(logined)
            holder.setPushLogCallBack(pushLogCallback)
        }
        holder.onBind(position, badgeListV2HeaderObject)
    }
}
