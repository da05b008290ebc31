/*
 * Drives a slider in which every row uses one view holder kind, chosen by the GenHorVHType passed
 * at construction rather than by position. onCreateViewHolder builds that kind and hands it
 * genAdapterModel and pushLogCallBack. Those two fields therefore need to be set before the first
 * row is created. onBindViewHolder then gives each dataList item the shared Firebase bundle and an
 * end-of-slider flag. When the last row binds, it logs a "slider_end" event tagged with the
 * section title.
 */
package com.dorvarix.android.up.ui.general.adapter

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.adapter.holder.NetworkStateItemViewHolder
import com.dorvarix.android.up.ui.community.themeLanding.adapter.CmuBannerMoreBtnVH
import com.dorvarix.android.up.ui.community.themeLanding.viewholder.CmuBannerVH
import com.dorvarix.android.up.ui.community.themeLanding.viewholder.CmuThemeAdminIconVH
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.AuthorIconVH
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.HashTagVH
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.CmuSlidePostItemVH
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class GenHorSliderAdapter<T> (
    val context: Context,
    private val viewHolderType: GenHorVHType,
    val dataList: List<T>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var pushLogCallBack: PushLogCallBack? = null
    var hashTagOnClickListener: HashTagViewOnClickListener? = null
    var genAdapterModel: GenAdapterModel? = null
    var fbBundle: Bundle? = null

    /**
     * Each value maps to exactly one branch in onCreateViewHolder.
     */
    enum class GenHorVHType {
        CmuSlidePostItem,
        CmuBanner,
        CmuBannerMoreBtn,
        CmuThemeAdminIcon,
        ShortVideoAuthorIcon,
        ShortVideoHashTag
    }

    /**
     * viewType is not consulted, because the holder kind comes from viewHolderType alone, so all
     * rows of one adapter share one kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewHolderType){
            GenHorVHType.CmuSlidePostItem -> {
                CmuSlidePostItemVH.create(parent, true).apply {
                    setContainerGenAdapterModel(genAdapterModel)
                    setPushLogCallBack(pushLogCallBack)
                }
            }
            GenHorVHType.CmuBanner -> {
                CmuBannerVH.create(parent, context).apply {
                    setContainerGenAdapterModel(genAdapterModel)
                    setPushLogCallBack(pushLogCallBack)
                }
            }
            GenHorVHType.CmuBannerMoreBtn -> {
                CmuBannerMoreBtnVH.create(parent, context).apply {
                    setContainerGenAdapterModel(genAdapterModel)
                    setPushLogCallBack(pushLogCallBack)
                }
            }
            GenHorVHType.CmuThemeAdminIcon -> {
                CmuThemeAdminIconVH.create(parent, context).apply {
                    setContainerGenAdapterModel(genAdapterModel)
                    setPushLogCallBack(pushLogCallBack)
                }
            }
            GenHorVHType.ShortVideoAuthorIcon -> {
                AuthorIconVH.create(parent, context).apply {
                    setContainerGenAdapterModel(genAdapterModel)
                    setPushLogCallBack(pushLogCallBack)
                }
            }
            GenHorVHType.ShortVideoHashTag -> {
                HashTagVH.create(parent, context).apply {
                    setContainerGenAdapterModel(genAdapterModel)
                    // Only the hashtag holder gets this listener. It is copied when the holder is
                    // created, so setting hashTagOnClickListener later does not reach holders that
                    // already exist.
                    hashTagOnClickListener = this@GenHorSliderAdapter.hashTagOnClickListener
                    setPushLogCallBack(pushLogCallBack)
                }
            }
            else -> {
                NetworkStateItemViewHolder.create(parent)
            }
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try{
            // Both holder base types receive the same bundle, end flag and item. A holder of
            // neither type is not bound.
            if (holder is GenBaseViewHolder){
                fbBundle?.let { holder.setFbBundle(it) }
                // True only at the last index; with 5 items, only position 4.
                holder.setSlideEnd(position == dataList.size - 1)
                holder.onBind(position, dataList[position])
            }else if (holder is BaseViewHolder2){
                fbBundle?.let { holder.setFbBundle(it) }
                holder.setSlideEnd(position == dataList.size - 1)
                holder.onBind(position, dataList[position])
            }
            // This runs on every bind of the last row, so the event is logged again each time that
            // row is rebound. The section name falls back to an empty string when genAdapterModel
            // or its itemTitle is null.
            if (position == dataList.size - 1){
                val bundle = Bundle()
                bundle.putString("section", genAdapterModel?.itemTitle ?: "")
                pushLogCallBack?.loggingEvent("slider_end", bundle)
            }
        }catch (e: Exception){
        }

    }

    /**
     * The listener given to HashTagVH holders at creation; it is called with the hashtag text.
     */
    interface HashTagViewOnClickListener {
        fun onHashTagClick(hashTag: String)
    }
}
