/*
 * Feeds paged listing items into a RecyclerView, binding each one to a single kind of view holder.
 * Each holder takes the preview flag and the log callback as they stand when the holder is
 * created. Old and new items are diffed by plain equality.
 */
package com.dorvarix.android.up.ui.placeDB.landing.adapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBListingObject
import com.dorvarix.android.up.ui.placeDB.landing.viewHolder.PlaceDBListingViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class PlaceDBListingAdapter(
    var context: Context,
    var activity: Activity
) :
    PagingDataAdapter<PlaceDBListingObject, BaseViewHolder2>(POST_COMPARATOR) {
    /**
     * Read only in onCreateViewHolder, so a change after holders exist reaches only holders
     * created later.
     */
    var onClickGotoPreviewPage=false
    /**
     * Copied into each holder when it is created, so it should be set before the list is first
     * shown.
     */
    var pushLogCallback: PushLogCallBack?=null
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Reading an item can trigger paging to load nearby pages, and it is null for a
        // placeholder slot; the holder gets it as is.
        val item = getItem(position)
        // Holders of any other type are left unbound.
        when (holder) {
            is PlaceDBListingViewHolder -> {
                holder.onBind(position, item)
            }
            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // viewType is ignored, so every row uses the same holder type.
        val mViewHolder = PlaceDBListingViewHolder.create(parent,onClickGotoPreviewPage, activity)
        mViewHolder.pushLogCallBack = pushLogCallback
        return mViewHolder
    }
    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<PlaceDBListingObject>() {
            override fun areContentsTheSame(
                oldItem: PlaceDBListingObject,
                newItem: PlaceDBListingObject
            ): Boolean =
                oldItem == newItem

            // Items are matched by equality, so inserts, removals and moves are detected.
            override fun areItemsTheSame(
                oldItem: PlaceDBListingObject,
                newItem: PlaceDBListingObject
            ): Boolean =
                oldItem == newItem

            // A null payload makes a changed item rebind in full instead of being partly updated.
            override fun getChangePayload(
                oldItem: PlaceDBListingObject,
                newItem: PlaceDBListingObject
            ): Any? =
                null
        }
    }
}
