/*
 * Shows a feed of post models in one of two layouts, an image post holder or a full post holder,
 * chosen for the whole list at once. setIsFullListType sets a single flag, and getItemViewType
 * returns that flag for every position. onCreateViewHolder then maps the value to a holder class.
 * On bind, the shared model, analytics and bundle are copied into the holder before its data is
 * bound, and the full post holder also gets the repository.
 */
package com.dorvarix.android.up.ui.general.adapter

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuImagePostViewHolder

/***
 *  displayHolderType is used to switch between the image and full post layouts
 * */
class CmuPostFeedAdapter(
    val context: Context
) : RecyclerView.Adapter<GenBaseViewHolder>() {

    var genAdapterModel: GenAdapterModel? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var genBundle: Bundle? = null
    var appSyncRepoImpl: AppSyncRepoImpl? = null

    /**
     * Read by index on bind and for the count; callers that change it must notify the adapter so
     * positions stay in range.
     */
    var dataList: MutableList<CmuPostListDataModel> = mutableListOf()
    /**
     * One value for all rows; rows already shown keep their current holder until the adapter is
     * notified of a change.
     */
    private var displayHolderType = CmuPostListingType.CmuImagePost
    var itemWidth: Int

    init {
        val displayMetrics = Resources.getSystem().displayMetrics
        // Half the system display width in pixels, for example 1080 gives 540.
        itemWidth = displayMetrics.widthPixels / 2

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenBaseViewHolder {
        // Any view type other than the full post ordinal falls back to the image post holder,
        // which is created with 0 as its third argument.
        return if (viewType == CmuPostListingType.CmuFullPost.ordinal)
            CmuFullPostViewHolder.create(parent, context)
        else
            CmuImagePostViewHolder.create(parent, context, 0)
    }

    override fun onBindViewHolder(holder: GenBaseViewHolder, position: Int) {
        // Any exception during binding is caught and ignored, so a failing row is left as it was
        // instead of stopping the list.
        try {
            when (holder) {
                is CmuImagePostViewHolder -> {
                    holder.containerGenAdapterModel = genAdapterModel
                    holder.firebaseAnalytics = firebaseAnalytics
                    holder.genBundle = genBundle
                    holder.onBind(position, dataList[position])
                }
                is CmuFullPostViewHolder -> {
                    holder.containerGenAdapterModel = genAdapterModel
                    holder.firebaseAnalytics = firebaseAnalytics
                    holder.genBundle = genBundle
                    holder.appSyncRepoImpl = appSyncRepoImpl
                    holder.onBind(position, dataList[position])
                }
                else -> return
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only changes the flag; existing rows switch layout only when they are created again after a
     * notify call.
     */
    fun setIsFullListType(isFullListType: Boolean) {
        displayHolderType =
            if (isFullListType) CmuPostListingType.CmuFullPost else CmuPostListingType.CmuImagePost
    }

    override fun getItemViewType(position: Int): Int {
        return displayHolderType.ordinal
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
