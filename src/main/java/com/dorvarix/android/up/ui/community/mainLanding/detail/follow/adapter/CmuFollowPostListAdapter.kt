/*
 * Pages follow-tab posts from Paging data into RecyclerView rows. Every row is built as a
 * CmuFullPostViewHolder, because getItemViewType returns one type for all positions. Before each
 * bind, the adapter copies the analytics, the bundle, the push-log callback and, for full posts,
 * the repository into the holder. It then passes in the item's itemData. POST_COMPARATOR tells
 * DiffUtil which rows hold the same item and whether those rows changed.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.follow.adapter

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.CmuFollowVM
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuImagePostViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

/**
 * Paged adapter for the posts of the follow tab.
 */
class CmuFollowPostListAdapter(
    val context: Context,
    private val cmuPostListingVM: CmuFollowVM
) : PagingDataAdapter<GenAdapterModel, GenBaseViewHolder>(
    POST_COMPARATOR
) {
    var firebaseAnalytics: FirebaseAnalytics? = null
    var genBundle: Bundle? = null
    var appSyncRepoImpl: AppSyncRepoImpl? = null
    var pushLogCallBack: PushLogCallBack? = null


    override fun onBindViewHolder(holder: GenBaseViewHolder, position: Int) {
        try {
            // getItem may return null for a placeholder that has not loaded yet, and the safe call
            // below then binds null. The call also tells Paging which position is being shown, so
            // it can load further pages.
            val genAdapterModel = getItem(position)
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

            // The holders receive itemData, not the model that wraps it.
            holder.onBind(position, genAdapterModel?.itemData)


        } catch (e: Exception) {
            // Bind errors are logged and the row keeps its previous content.
            Log.e("CmuFollowPostListAdapter", "onBindViewHolder failed at position $position", e)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenBaseViewHolder {
        return if (viewType == CmuFollowPostListingType.CmuImagePost.ordinal) {
            CmuImagePostViewHolder.create(parent, context, 0)
        } else if (viewType == CmuFollowPostListingType.CmuFullPost.ordinal) {
            CmuFullPostViewHolder.create(parent, context)
        } else {
            CmuFullPostViewHolder.create(parent, context)
        }

    }

    override fun getItemViewType(position: Int): Int {


        return CmuFollowPostListingType.CmuFullPost.ordinal

    }

    companion object {
        /**
         * An identity token: a fresh Any equals only itself, so a holder can tell this payload
         * apart from any other.
         */
        private val PAYLOAD_SCORE = Any()

        val POST_COMPARATOR = object : DiffUtil.ItemCallback<GenAdapterModel>() {

            // Compares whole models by equality; when this returns false, DiffUtil asks for a
            // change payload.
            override fun areContentsTheSame(
                oldItem: GenAdapterModel,
                newItem: GenAdapterModel
            ): Boolean = oldItem == newItem


            // Rows count as the same item when their itemData are equal under equals, so two
            // models wrapping equal data keep one row.
            override fun areItemsTheSame(
                oldItem: GenAdapterModel,
                newItem: GenAdapterModel
            ): Boolean =
                oldItem.itemData == newItem.itemData

            override fun getChangePayload(
                oldItem: GenAdapterModel,
                newItem: GenAdapterModel
            ): Any? {
                // Since sameExceptScore returns false, this yields null, and a changed row is
                // rebound in full through onBindViewHolder.
                return if (sameExceptScore(oldItem, newItem)) {
                    PAYLOAD_SCORE
                } else {
                    null
                }
            }
        }

        private fun sameExceptScore(
            oldItem: GenAdapterModel,
            newItem: GenAdapterModel
        ): Boolean {

            return false
        }
    }
}
