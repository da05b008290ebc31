/*
 * Backs the post-creation media slider and picks one holder class for every item from pageType:
 * UL_CAMPAIGN gets ULCampaignImageSliderVH, and any other type gets
 * PostCreateImageSliderViewHolder. Full binds pass the whole media list and pageType in a
 * string-keyed map. A change notification that carries a payload redraws only the border of a
 * regular slider item. updateAdapter replaces the list and rebinds everything.
 */
package com.dorvarix.android.up.ui.community.postCreate.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.CmuPostCreateMediaSliderView
import com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.holder.PostCreateImageSliderViewHolder
import com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.holder.ULCampaignImageSliderVH

class PostCreateImageSliderRecyclerAdapter(
    private var mContext: Context,
    var imageDetailList: List<PostCreateMediaDetail>? = null,
    private val cmuPostCreateMediaSliderListener: CmuPostCreateMediaSliderView.CmuPostCreateMediaSliderListener,
    private val pageType: CmuPostCreateMediaSliderView.PAGE_TYPE
    ) :
    RecyclerView.Adapter<BaseViewHolder2>() {

    private val TAG = PostCreateImageSliderRecyclerAdapter::class.simpleName

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder2 {
        // viewType is ignored; pageType is fixed per adapter, so all holders it creates are of the
        // same class.
        return when (pageType) {
            CmuPostCreateMediaSliderView.PAGE_TYPE.UL_CAMPAIGN -> ULCampaignImageSliderVH.create(parent, mContext, cmuPostCreateMediaSliderListener)
            else -> PostCreateImageSliderViewHolder.create(parent, mContext, cmuPostCreateMediaSliderListener)
        }
    }

    override fun getItemCount(): Int {
        return imageDetailList?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        when (holder) {
            is PostCreateImageSliderViewHolder -> {
                holder.onBind(position, hashMapOf("imageDetailList" to imageDetailList, "pageType" to pageType))
            }
            is ULCampaignImageSliderVH -> {
                holder.onBind(position, hashMapOf("imageDetailList" to imageDetailList, "pageType" to pageType))
            }
        }
    }

    /**
     * RecyclerView calls this overload for each bind. An empty payload list means a full rebind,
     * the same as the two-argument version.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int, payloads: MutableList<Any>) {
        when (holder) {
            is PostCreateImageSliderViewHolder -> {
                if (payloads.isEmpty()) {
                    holder.onBind(position, hashMapOf("imageDetailList" to imageDetailList, "pageType" to pageType))
                } else {
                    // A payload only refreshes the border of the item
                    imageDetailList?.get(position)?.apply {
                        // mediaType and showBorder come from the item at position; if the list is
                        // null the apply block is skipped and the holder is left unchanged.
                        holder.setBorder(pageType,mediaType, showBorder)
                    }
                }
            }
            is ULCampaignImageSliderVH -> {
                // The campaign holder ignores payloads and is bound here with the single item
                // (null when the list is null) instead of the map used by the two-argument
                // overload.
                holder.onBind(position, imageDetailList?.get(position))
            }
        }

    }

    fun updateAdapter(imageDetailList: List<PostCreateMediaDetail>){
        this.imageDetailList = imageDetailList
        notifyDataSetChanged()
    }
}
