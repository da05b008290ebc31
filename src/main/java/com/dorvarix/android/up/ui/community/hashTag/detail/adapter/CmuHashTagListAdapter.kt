/*
 * Pages hashtag posts into a RecyclerView and picks image or full-post holders from the view
 * model's currentAdapterType. getItemViewType ignores position, so every row has the same view
 * type at any one time. The analytics, bundle, AppSync and push-log fields are copied into each
 * holder on every bind, so they must be set before data arrives. Items are diffed by
 * CmuFollowPostListAdapter.POST_COMPARATOR, which is passed to the superclass.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail.adapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.adapter.CmuFollowPostListAdapter
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.adapter.CmuFollowPostListingType
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuImagePostViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CmuHashTagListAdapter(val context: Context, private val cmuHashTagVM: HashTagVM) :
    PagingDataAdapter<GenAdapterModel, GenBaseViewHolder>(CmuFollowPostListAdapter.POST_COMPARATOR) {

    var firebaseAnalytics: FirebaseAnalytics? = null

    var genBundle: Bundle? = null

    var appSyncRepoImpl: AppSyncRepoImpl? = null

    var pushLogCallBack: PushLogCallBack? = null


    override fun onBindViewHolder(holder: GenBaseViewHolder, position: Int) {
        try {
            // getItem returns null for placeholder positions, and the holder then receives null as
            // its data.
            val item = getItem(position)

            // Only these two holder types take the shared fields, and only full-post holders get
            // appSyncRepoImpl.
            if (holder is CmuImagePostViewHolder) {
                holder.firebaseAnalytics = firebaseAnalytics
                holder.genBundle = genBundle
                holder.pushLogCallBack = pushLogCallBack
            } else if (holder is CmuFullPostViewHolder) {
                holder.firebaseAnalytics = firebaseAnalytics
                holder.genBundle = genBundle
                holder.appSyncRepoImpl = appSyncRepoImpl
                holder.pushLogCallBack = pushLogCallBack
            }
            try {
                // Full posts span every grid column, and any other type takes one column. The cast
                // fails unless a StaggeredGridLayoutManager lays out the list; the inner catch
                // then lets binding go on.
                cmuHashTagVM.currentAdapterType.let { cmuFollowPostListingType ->
                    if (cmuFollowPostListingType == CmuPostListingType.CmuFullPost) {
                        (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                            true
                    } else {
                        (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                            false
                    }
                }
            } catch (e: Exception) {

            }

            holder.onBind(position, item?.itemData)
        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenBaseViewHolder {

        return when (viewType) {
            // Cases are matched against CmuFollowPostListingType ordinals because getItemViewType
            // returns an ordinal. An unknown type falls back to a full-post holder.
            CmuFollowPostListingType.CmuImagePost.ordinal -> {
                CmuImagePostViewHolder.create(parent, context, 0)
            }
            CmuFollowPostListingType.CmuFullPost.ordinal -> {
                CmuFullPostViewHolder.create(parent, context)
            }
            else -> {
                CmuFullPostViewHolder.create(parent, context)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        return cmuHashTagVM.currentAdapterType.ordinal
    }

    companion object {
        private val PAYLOAD_SCORE = Any()

        /**
         * Two items count as the same item when their itemData is equal; contents count as the
         * same only when the whole models are equal.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<GenAdapterModel>() {
            override fun areContentsTheSame(
                oldItem: GenAdapterModel, newItem: GenAdapterModel
            ): Boolean = oldItem == newItem

            override fun areItemsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean =
                oldItem.itemData == newItem.itemData

            // sameExceptScore returns false, so this gives null and a changed item is rebound
            // without a payload.
            override fun getChangePayload(oldItem: GenAdapterModel, newItem: GenAdapterModel): Any? {
                return if (sameExceptScore(oldItem, newItem)) {
                    PAYLOAD_SCORE
                } else {
                    null
                }
            }
        }

        private fun sameExceptScore(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
            return false
        }
    }
}
