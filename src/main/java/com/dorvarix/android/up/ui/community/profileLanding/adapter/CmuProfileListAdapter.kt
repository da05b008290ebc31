/*
 * Shows a paged list of community posts as either image tiles or full posts, and
 * cmuProfileLandingVM.currentAdapterType chooses one of these for the whole list. getItemViewType
 * reports that single type for every position, and onCreateViewHolder builds the matching holder.
 * onBindViewHolder copies the analytics, bundle, repo and push-log references into the holder,
 * then calls onBind with the item's itemData. Errors during binding are caught and dropped, so one
 * failing item does not stop the list, but it may show partial or stale content.
 */
package com.dorvarix.android.up.ui.community.profileLanding.adapter

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuImagePostViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CmuProfileListAdapter(
    val context: Context,
private val cmuProfileLandingVM: CmuProfileLandingVM,
) : PagingDataAdapter<GenAdapterModel, GenBaseViewHolder>(POST_COMPARATOR) {

    companion object {
        private val PAYLOAD_SCORE = Any()
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<GenAdapterModel>() {
            override fun areContentsTheSame(
                oldItem: GenAdapterModel,
                newItem: GenAdapterModel
            ): Boolean =
                oldItem == newItem

            // Items count as the same entry when their itemData are equal, while
            // areContentsTheSame compares the whole model.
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
            // Payload updates are not used, so changed items are always rebound in full.
            return false
        }
    }

    /**
     * These four references are pushed into holders on each bind, and null values are passed
     * through as they are.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
    var genBundle: Bundle? = null
    var appSyncRepoImpl: AppSyncRepoImpl? = null
    var pushLogCallBack: PushLogCallBack? = null
    override fun onBindViewHolder(holder: GenBaseViewHolder, position: Int) {

        try {
            // getItem can return null for a placeholder, and onBind then receives a null itemData.
            var item = getItem(position)

            when (holder) {

                is CmuImagePostViewHolder -> {
                    holder.firebaseAnalytics = this.firebaseAnalytics
                    holder.genBundle = this.genBundle
                    holder.pushLogCallBack = this.pushLogCallBack
                }
                is CmuFullPostViewHolder -> {
                    holder.firebaseAnalytics = this.firebaseAnalytics
                    holder.genBundle = this.genBundle
                    holder.appSyncRepoImpl = this.appSyncRepoImpl
                    holder.pushLogCallBack = this.pushLogCallBack
                }
            }
            // Full posts span every column of the staggered grid, while image posts take one
            // column. If the layout params are not staggered-grid params, the cast throws and the
            // span is left unchanged.
            try {
                (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                    cmuProfileLandingVM.currentAdapterType == CmuPostListingType.CmuFullPost
            } catch (e: java.lang.Exception) {
            }
            try {
            Log.d("CmuProfileListAdapter", "merchant onBindViewHolder: ${item?.itemData}")
            holder.onBind(position, item?.itemData)
           } catch (e: java.lang.Exception) {
                e.toString()
            }

        } catch (e: java.lang.Exception) {
            e.toString()
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenBaseViewHolder {
         return when (viewType) {
            // Type values are CmuPostListingType ordinals, matching getItemViewType, and any
            // unknown value builds a full-post holder.
            CmuPostListingType.CmuImagePost.ordinal  -> CmuImagePostViewHolder.create(parent, context, 0) as GenBaseViewHolder
            CmuPostListingType.CmuFullPost.ordinal  -> CmuFullPostViewHolder.create(parent, context) as GenBaseViewHolder
            else -> {
                CmuFullPostViewHolder.create(parent, context) as GenBaseViewHolder
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports the same type, so the whole list switches layout together once
        // the view model's type changes and the items are rebound.
        return cmuProfileLandingVM.currentAdapterType.ordinal
    }

}
