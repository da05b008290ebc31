/*
 * Shows at most one badge cell, built from a single BadgeListV2BadgeItemObject and drawn by a
 * CmuBadgeListV2BadgeItemViewHolder. The view model, login flag and push-log callback are handed
 * to the holder only at creation time, so they must be set before the list is laid out. After the
 * badge object is set or cleared, the caller must notify the adapter for the count to move between
 * zero and one.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.v2.BadgeListingV2VM
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.BadgeListV2BadgeItemObject
import com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder.CmuBadgeListV2BadgeItemViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class BadgeListV2ContentAdapter(
    var context: Context,
) : RecyclerView.Adapter<BaseViewHolder2>() {

    val mLayoutInflater: LayoutInflater

    var badgeListingV2VM : BadgeListingV2VM? = null

    var badgeListV2BadgeItemObject: BadgeListV2BadgeItemObject? = null
    var logined = false
    var pushLogCallback : PushLogCallBack? = null

    init {
        mLayoutInflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return CmuBadgeListV2BadgeItemViewHolder.create(parent, context).apply {
            this.badgeListingV2VM = this@BadgeListV2ContentAdapter.badgeListingV2VM
            // The holder keeps the login state it saw when it was created; a later change to
            // logined does not reach holders already made.
            this.isLogined = logined
            this.setPushLogCallBack(pushLogCallback)
        }
    }

    // A single item when a badge object is set, none otherwise
    override fun getItemCount(): Int {
        return if (badgeListV2BadgeItemObject != null) 1 else 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        if (badgeListV2BadgeItemObject == null) return
        badgeListV2BadgeItemObject.let {
            holder.onBind(holder.absoluteAdapterPosition, it)
        }

    }

}
