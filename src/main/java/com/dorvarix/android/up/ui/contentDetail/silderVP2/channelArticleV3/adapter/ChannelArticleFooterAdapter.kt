/*
 * Shows the fixed footer rows of an article, such as container lists, single containers, comment
 * groups, a next-page animation cell, and a fallback message cell. The row list and click callback
 * come in through the constructor. getItemViewType maps each row's itemType to a holder class.
 * fbBundle and the comment listener are copied into holders at creation, while pushLogCallBack is
 * copied on each bind.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.CommentV2ViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.ContainerListViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.NextPageLottieVH
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.TopMessageViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerViewHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

import kotlin.reflect.KClass

class ChannelArticleFooterAdapter(
    val context: Context,
    var activity: Activity,
    var dataList: List<GenAdapterModel>,
    val onClickCallBack: (Pair<String, GenAdapterModel?>) -> Unit
) : BaseTypeAdapter() {
    var mListener: ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener? = null
    var fbBundle: Bundle? = null
    var pushLogCallBack: PushLogCallBack? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when (viewType) {
            // Both container holders are built with the plain context rather than the activity.
            ChannelArticleType.Containers -> {
                val viewHolder =
                    ContainerListViewHolder.create(
                        parent,
                        context
                    )
                viewHolder.fbBundle = fbBundle
                viewHolder
            }
            ChannelArticleType.Container -> {
                val viewHolder =
                    ContainerViewHolder.create(
                        parent,
                        context
                    )
                viewHolder.fbBundle = fbBundle
                viewHolder
            }
            ChannelArticleType.CommentGroup -> {
                val viewHolder =
                    CommentV2ViewHolder.create(
                        parent
                    )
                viewHolder.fbBundle = fbBundle
                // Only assigned when non-null, so comment holders keep their own listener
                // otherwise.
                mListener?.let {
                    viewHolder.mListener = it
                }
                viewHolder
            }

            ChannelArticleType.NextPageLottie -> {
                val viewHolder =
                NextPageLottieVH.create(
                    parent,
                    onClickCallBack
                )
                viewHolder.fbBundle = fbBundle
                viewHolder
            }

            else -> {
                val viewHolder =
                    TopMessageViewHolder.create(
                        parent,
                        activity
                    )
                viewHolder.fbBundle = fbBundle
                viewHolder
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        pushLogCallBack?.let {
            holder.pushLogCallBack = it
        }
        // The row is looked up by position; getOrNull passes null itemData instead of throwing
        // when the position is past the end.
        holder.onBind(holder.absoluteAdapterPosition, dataList.getOrNull(position)?.itemData)
    }

    override fun getItemViewType(position: Int): Int {
        // Unknown positions map to NON, which onCreateViewHolder renders as a
        // TopMessageViewHolder.
        return dataList.getOrNull(position)?.itemType ?: ChannelArticleType.NON
    }

    override fun getAnnotationType(): KClass<out Any> {
       return ChannelArticleType::class
    }
}
