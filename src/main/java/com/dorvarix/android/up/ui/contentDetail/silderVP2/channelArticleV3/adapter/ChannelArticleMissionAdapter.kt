/*
 * Shows mission rows, each carrying UFunEventDBM data, with the article layout of
 * GeneralMissionItemVH; every other type becomes a TopMessageViewHolder. The bundle is copied into
 * holders at creation. The mission listener and push-log callback are assigned on each bind, so
 * later changes reach recycled holders. updateItemChanged swaps one entry's data and redraws just
 * that row.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.TopMessageViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.GeneralMissionItemVH
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import kotlin.reflect.KClass

class ChannelArticleMissionAdapter(
    val context: Context,
    var activity: Activity,
    var dataList: MutableList<GenAdapterModel>,
    val onClickCallBack: (Pair<String,GenAdapterModel?>) -> Unit,
) : BaseTypeAdapter() {
    var generalMissionItemListener: GeneralMissionItemVH.GeneralMissionItemListener? = null
    var pushLogCallBack: PushLogCallBack? = null
    var fbBundle: Bundle? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when (viewType) {
            ChannelArticleType.Mission -> {
                GeneralMissionItemVH.create(parent, GeneralMissionItemVH.LayoutType.ARTICLE).apply {
                    // Assigned directly, so a null adapter bundle also clears the holder's bundle,
                    // unlike the header adapter.
                    fbBundle = this@ChannelArticleMissionAdapter.fbBundle
                }
            }
            else -> {
                TopMessageViewHolder.create(parent, activity).apply {
                    fbBundle = this@ChannelArticleMissionAdapter.fbBundle
                }
            }
        }
    }
    override fun getAnnotationType(): KClass<out Any> {
        return ChannelArticleType::class
    }
    override fun getItemCount(): Int = dataList.size
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        pushLogCallBack?.run { holder.pushLogCallBack = this }
        if (holder is GeneralMissionItemVH)
            // Only mission holders take this listener. It is reassigned every bind, including to
            // null.
            holder.generalMissionItemListener = generalMissionItemListener
        // The safe cast turns any data that is not UFunEventDBM, or a missing entry, into null for
        // the holder.
        holder.onBind(holder.absoluteAdapterPosition, dataList.getOrNull(position)?.itemData as? UFunEventDBM)
    }
    override fun getItemViewType(position: Int): Int {
        return dataList.getOrNull(position)?.itemType ?: ChannelArticleType.NON
    }
    fun updateItemChanged(itemData : Any?,position: Int) {
        // position must lie within dataList, or indexing throws IndexOutOfBoundsException. For
        // example, position 3 fails on a list of 3 items.
        dataList[position].itemData = itemData
        notifyItemChanged(position)
    }
}
