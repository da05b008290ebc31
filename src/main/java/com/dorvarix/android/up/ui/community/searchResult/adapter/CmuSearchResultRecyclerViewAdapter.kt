/*
 * Binds search result rows into CmuProfileFollowVH holders. On every bind it gives each holder the
 * shared callback and the section model before the row data. This way, a click on the follow
 * button or on the row reaches the callback together with the section it came from.
 */
package com.dorvarix.android.up.ui.community.searchResult.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import com.dorvarix.android.up.ui.community.profileListing.viewHolder.CmuProfileFollowVH
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView

/**
 * Rows of a search result section (topics or users): each GenAdapterModel holds one
 * CmuProfileFollowDataModel. genAdapterModel is the section the rows belong to and goes back with
 * every click.
 */
class CmuSearchResultRecyclerViewAdapter : RecyclerView.Adapter<CmuProfileFollowVH>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must refresh it.
     */
    var dataList: List<GenAdapterModel> = emptyList()
    var genAdapterModel: GenAdapterModel? = null
    var cmuSearchResultRecyclerViewAdapterCallback: CmuSearchResultRecyclerViewAdapterCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmuProfileFollowVH =
        CmuProfileFollowVH.create(parent)

    override fun onBindViewHolder(holder: CmuProfileFollowVH, position: Int) {
        // Set again on every bind, because a recycled holder may last have shown a row from
        // another adapter state.
        holder.cmuSearchResultRecyclerViewAdapterCallback = cmuSearchResultRecyclerViewAdapterCallback
        holder.containerGenAdapterModel = genAdapterModel
        // position indexes dataList directly, so it must be below getItemCount().
        holder.onBind(position, dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    interface CmuSearchResultRecyclerViewAdapterCallback {
        fun onCmuFollowBtnClick(v: CmuFollowView, position: Int, dataModel: CmuProfileFollowDataModel, genAdapterModel: GenAdapterModel?)
        fun onCmuFollowDefaultClick(position: Int, dataModel: CmuProfileFollowDataModel, genAdapterModel: GenAdapterModel?)
    }
}
