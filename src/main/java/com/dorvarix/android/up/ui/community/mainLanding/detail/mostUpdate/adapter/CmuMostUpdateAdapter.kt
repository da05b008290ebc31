/*
 * Shows a paged list of GenAdapterModel items using three kinds of view holder, picked from each
 * item's itemType. getItemViewType reports that type as an int, onCreateViewHolder turns the int
 * into a holder class, and onBindViewHolder copies the adapter's shared fields into the holder
 * before binding. Holders read these fields only when they are bound, so callers should set them
 * before data arrives. POST_COMPARATOR tells the paging library which items match and which have
 * changed between pages.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.adapter

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter.CmuLandingAdapterType.CmuFullPost
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter.CmuLandingAdapterType.CmuImagePost
import com.dorvarix.android.up.ui.general.adapter.CmuMostUpdateCallback
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuContainerViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuImagePostViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CmuMostUpdateAdapter(val context: Context) : PagingDataAdapter<GenAdapterModel, GenBaseViewHolder>(POST_COMPARATOR) {

    /**
     * These nullable fields are handed to holders on every bind, and a field that was never set
     * passes null. Each holder kind gets a different set: image posts get pushLogCallBack, full
     * posts get appSyncRepoImpl, and containers get cmuMostUpdateCallback.
     */
    var genBundle: Bundle? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var cmuMostUpdateCallback: CmuMostUpdateCallback? = null
    var pushLogCallBack: PushLogCallBack? = null
    var appSyncRepoImpl: AppSyncRepoImpl? = null

    override fun onBindViewHolder(holder: GenBaseViewHolder, position: Int) {

        try {
            // getItem can return null for a placeholder. Post holders then receive null itemData,
            // and the container holder receives a null item.
            val item = getItem(position)

            if (holder is CmuImagePostViewHolder) {
                holder.firebaseAnalytics = firebaseAnalytics
                holder.genBundle = genBundle
                holder.pushLogCallBack = pushLogCallBack
                holder.onBind(position, item?.itemData)
            } else if (holder is CmuFullPostViewHolder) {
                holder.firebaseAnalytics = firebaseAnalytics
                holder.genBundle = genBundle
                holder.appSyncRepoImpl = appSyncRepoImpl
                holder.onBind(position, item?.itemData)
            } else if (holder is CmuContainerViewHolder) {
                holder.cmuMostUpdateCallback = cmuMostUpdateCallback
                holder.firebaseAnalytics = firebaseAnalytics
                holder.genBundle = genBundle
                // Unlike the post holders, the container holder receives the whole model, not only
                // its itemData.
                holder.onBind(position, item)
            }

        } catch (e: Exception) {
            // A failed bind is logged and swallowed, so the holder keeps whatever it last showed.
            Log.e("CmuMostUpdateAdapter", "onBindViewHolder failed at position $position", e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenBaseViewHolder {

        // View types are ordinals of CmuLandingAdapterType, so they must match the itemType values
        // stored in the models, and reordering that enum changes which holder is chosen.
        return if (viewType == CmuImagePost.ordinal) {
            CmuImagePostViewHolder.create(parent, context, 0)
        } else if (viewType == CmuFullPost.ordinal) {
            CmuFullPostViewHolder.create(parent, context)
        } else if (viewType == CmuLandingAdapter.CmuLandingAdapterType.GroupTheme.ordinal || viewType == CmuLandingAdapter.CmuLandingAdapterType.HotUser.ordinal) {
            CmuContainerViewHolder.create(parent, context)
        } else {
            // Any type not matched above falls back to the full post holder.
            CmuFullPostViewHolder.create(parent, context)
        }

    }

    override fun getItemViewType(position: Int): Int {

        val item = getItem(position)

        // A null item is reported as CmuFullPost, which matches the fallback in
        // onCreateViewHolder.
        return item?.itemType ?: CmuFullPost.ordinal

    }

    companion object {
        private val PAYLOAD_SCORE = Any()

        val POST_COMPARATOR = object : DiffUtil.ItemCallback<GenAdapterModel>() {
            override fun areContentsTheSame(
                oldItem: GenAdapterModel,
                newItem: GenAdapterModel
            ): Boolean =
                oldItem == newItem

            // Identity depends only on itemData, so two models with equal itemData but different
            // itemType count as the same item, and areContentsTheSame then decides whether to
            // rebind.
            override fun areItemsTheSame(
                oldItem: GenAdapterModel,
                newItem: GenAdapterModel
            ): Boolean =
                oldItem.itemData == newItem.itemData

            override fun getChangePayload(oldItem: GenAdapterModel, newItem: GenAdapterModel): Any? {
                return if (sameExceptScore(oldItem, newItem)) PAYLOAD_SCORE else null
            }
        }

        private fun sameExceptScore(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {

            return false
        }
    }
}
