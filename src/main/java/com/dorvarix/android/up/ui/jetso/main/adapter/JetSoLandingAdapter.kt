/*
 * Shows a mixed landing list in a RecyclerView, where each GenAdapterModel's itemType is an
 * AdapterType ordinal that decides which view holder onCreateViewHolder builds. setDataList
 * replaces the whole list, records where the notification row sits and refreshes everything.
 * Binding passes the shared pushLogCallBack and the row's model to each holder. Container holders
 * start auto-scrolling when attached to the window and reset it when detached.
 */
package com.dorvarix.android.up.ui.jetso.main.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoMemberActivateViewHolder
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoMemberActivitiesSliderVH
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoNotificationViewHolder
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoTabViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.EmptyViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class JetSoLandingAdapter(val context: Context): RecyclerView.Adapter<BaseViewHolder2>() {

    private val adapterDataList: MutableList<GenAdapterModel> = mutableListOf()
    /**
     * Index of the first Notification row, set by setDataList; it stays 0 until a list containing
     * one arrives.
     */
    var notificationPosition = 0

    var pushLogCallBack : PushLogCallBack? = null

    /**
     * Item types are these ordinals, so reordering the entries changes which holder an existing
     * itemType maps to.
     */
    enum class AdapterType {
        Container,
        Notification,
        MEMBER_ACTIVATE,
        TAB,
        MEMBER_SLIDER
    }

    /**
     * For example, a list of [Container, TAB, Notification] sets notificationPosition to 2.
     */
    fun setDataList(dataList: List<GenAdapterModel>) {
        adapterDataList.clear()
        adapterDataList.addAll(dataList)
        // The previous position is kept when the list has no notification item
        adapterDataList.find { it.itemType == AdapterType.Notification.ordinal }?.let {
            notificationPosition = adapterDataList.indexOf(it)
        }

        // The whole list is replaced, so every row is refreshed rather than diffed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {

        // Any viewType that matches no entry, including values outside the enum, falls back to
        // EmptyViewHolder.
        return when (viewType) {
            AdapterType.Container.ordinal -> ContainerViewHolder.create(parent, context)
            AdapterType.Notification.ordinal -> JetSoNotificationViewHolder.create(parent, context)
            AdapterType.MEMBER_ACTIVATE.ordinal -> JetSoMemberActivateViewHolder.create(parent, context)
            AdapterType.MEMBER_SLIDER.ordinal -> JetSoMemberActivitiesSliderVH.create(parent, context)
            AdapterType.TAB.ordinal -> JetSoTabViewHolder.create(parent, context)
            else -> EmptyViewHolder.create(parent, context)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder2) {
        super.onViewDetachedFromWindow(holder)
        // Pairs with onViewAttachedToWindow, so a container scrolls only while it is on screen.
        if(holder is ContainerViewHolder) {
            holder.resetHandlerOfAutoScroll()
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder2) {
        super.onViewAttachedToWindow(holder)
        if(holder is ContainerViewHolder) {
            holder.autoScrollSetUp()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        try {
            holder.pushLogCallBack = pushLogCallBack
            // A recycled holder may still be INVISIBLE from an earlier failed bind, so visibility
            // is restored before every bind.
            holder.itemView.visibility = View.VISIBLE
            // A failure while binding one row is logged and that row is hidden.
            holder.onBind(position, adapterDataList[position])
        } catch (e: Exception) {
            Log.e("JetSoLandingAdapter", "Failed to bind row at position $position", e)
            holder.itemView.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    /**
     * Returns the model's stored int unchanged; onCreateViewHolder matches it against the
     * AdapterType ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return adapterDataList[position].itemType
    }
}
