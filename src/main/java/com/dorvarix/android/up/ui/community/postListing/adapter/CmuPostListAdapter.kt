/*
 * Pages community posts into a RecyclerView and draws every row with one layout, chosen for the
 * whole adapter by currentAdapterType. getItemViewType reports that type's ordinal, and
 * onCreateViewHolder turns the ordinal back into a holder. onBindViewHolder gives the holder the
 * adapter's shared analytics, bundle, repository and push-log references, then binds the row's
 * itemData. POST_COMPARATOR tells the paging diff which rows are the same post and which of them
 * changed.
 */
package com.dorvarix.android.up.ui.community.postListing.adapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuImagePostViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CmuPostListAdapter(val context: Context) :
    PagingDataAdapter<GenAdapterModel, GenBaseViewHolder>(POST_COMPARATOR) {
    var firebaseAnalytics: FirebaseAnalytics? = null
    var genBundle: Bundle? = null
    var appSyncRepoImpl: AppSyncRepoImpl? = null
    var pushLogCallBack: PushLogCallBack?= null
    /**
     * getItemViewType reads this for every position, so all rows share one layout.
     */
    var currentAdapterType = CmuPostListingType.CmuFullPost
    var cmuPostListingFrom = CmuPostListingFrom.Normal

    /**
     * Holder fields are set again on every bind, so values assigned to the adapter later still
     * reach recycled holders the next time they are bound. The image holder gets neither
     * appSyncRepoImpl nor cmuPostListingFrom.
     */
    override fun onBindViewHolder(holder: GenBaseViewHolder, position: Int) {
        try {
            val item = getItem(position)
            when (holder) {
                is CmuImagePostViewHolder ->{
                    holder.firebaseAnalytics = firebaseAnalytics
                    holder.genBundle = genBundle
                    holder.pushLogCallBack = pushLogCallBack
                }
                is CmuFullPostViewHolder -> {
                    holder.firebaseAnalytics = firebaseAnalytics
                    holder.genBundle = genBundle
                    holder.appSyncRepoImpl = appSyncRepoImpl
                    holder.pushLogCallBack = pushLogCallBack

                    holder.cmuPostListingFrom = cmuPostListingFrom

                }
            }
            // item is null for a placeholder row that has not loaded yet, and onBind then receives
            // null.
            holder.onBind(position, item?.itemData)
        } catch (e: Exception) {
            e.toString()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenBaseViewHolder {
        // The view type is a CmuPostListingType ordinal, and any value not listed falls back to
        // the full-post holder.
        return when (viewType) {
            CmuPostListingType.CmuImagePost.ordinal -> CmuImagePostViewHolder.create(parent, context, 0)
            CmuPostListingType.CmuFullPost.ordinal -> CmuFullPostViewHolder.create(parent, context)
            else -> CmuFullPostViewHolder.create(parent, context)
        }
    }

    /**
     * This only stores the type. Rows already on screen keep their layout until the RecyclerView
     * asks getItemViewType again when it rebinds them.
     */
    fun setDisplayLayoutType(adapterType: CmuPostListingType) {
        this.currentAdapterType = adapterType
    }

    override fun getItemViewType(position: Int): Int {
        return currentAdapterType.ordinal
    }

    companion object {
        private val PAYLOAD_SCORE = Any()
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<GenAdapterModel>() {
            override fun areContentsTheSame(
                oldItem: GenAdapterModel,
                newItem: GenAdapterModel
            ): Boolean = oldItem == newItem

            // Two rows count as the same post when their itemData are equal, even if other model
            // fields differ. areContentsTheSame then compares the whole models to decide whether
            // the row is rebound.
            override fun areItemsTheSame(
                oldItem: GenAdapterModel,
                newItem: GenAdapterModel
            ): Boolean =
                oldItem.itemData == newItem.itemData


            override fun getChangePayload(oldItem: GenAdapterModel, newItem: GenAdapterModel): Any? {
                return if (sameExceptScore(oldItem, newItem)) {
                    PAYLOAD_SCORE
                } else {
                    null
                }
            }

            private fun sameExceptScore(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
                return false
            }
        }
    }


}
