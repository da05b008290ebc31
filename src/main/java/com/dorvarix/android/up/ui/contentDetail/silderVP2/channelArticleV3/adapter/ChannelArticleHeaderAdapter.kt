/*
 * Builds the header rows of an article page from a list of GenAdapterModel entries, picking a
 * message, image, title or tag view holder from each entry's itemType. Listener, bundle and share
 * text are copied into a holder only when it is created, so they must be set before the list first
 * lays out; holders made earlier keep the old values. The push-log callback is instead copied on
 * every bind, so it can be set later.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.TagV2ViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.TitleV2ViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.TopImageV2ViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.TopMessageViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import kotlin.reflect.KClass

class ChannelArticleHeaderAdapter(
    val context: Context,
    var activity: Activity,
    var dataList: MutableList<GenAdapterModel>,
) : BaseTypeAdapter() {
    var mListener: ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener? = null
    var fbbundle: Bundle? = null
    var pushLogCallBack: PushLogCallBack? = null
    var shareText: String? = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder2 {
        // Any type other than the four header types falls back to a plain TopMessageViewHolder
        // with no listener or bundle. For example, NON (0) for a missing entry or Mission (17)
        // lands here.
        val baseViewHolder = when (viewType) {
            ChannelArticleType.HeaderMsgBar -> {
                TopMessageViewHolder.create(parent, activity).apply {
                    // A null listener or bundle leaves the holder's own value as it is, rather
                    // than overwriting it with null.
                    this@ChannelArticleHeaderAdapter.mListener?.let { this.mListener = it }
                    fbbundle?.let { this.fbBundle = it }
                }
            }
            ChannelArticleType.HeaderImage -> {
                TopImageV2ViewHolder.create(parent, activity).apply {
                    this@ChannelArticleHeaderAdapter.mListener?.let { this.mListener = it }
                    fbbundle?.let { this.fbBundle = it }
                    // Only the image header gets the share text. shareText starts as "", so it is
                    // passed on unless it has been set to null.
                    this@ChannelArticleHeaderAdapter.shareText?.let { this.shareText = it }
                }
            }
            ChannelArticleType.ArticleTitle -> {
                TitleV2ViewHolder.create(parent, activity).apply {
                    this@ChannelArticleHeaderAdapter.mListener?.let { this.mListener = it }
                    fbbundle?.let { this.fbBundle = it }
                }
            }
            ChannelArticleType.ArticleTag -> {
                TagV2ViewHolder.create(parent).apply {
                    this@ChannelArticleHeaderAdapter.mListener?.let { this.mListener = it }
                    fbbundle?.let { this.fbBundle = it }
                }
            }
            else -> TopMessageViewHolder.create(parent, activity)
        }
        return baseViewHolder
    }

    override fun getItemCount(): Int = dataList.size

    override fun getAnnotationType(): KClass<out Any> {
        return ChannelArticleType::class
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        pushLogCallBack?.run { holder.pushLogCallBack = this }
        // Data is looked up by the bound position. getOrNull passes null instead of throwing when
        // the list is shorter than that position.
        holder.onBind(holder.absoluteAdapterPosition, dataList.getOrNull(position)?.itemData)
    }

    override fun getItemViewType(position: Int): Int {
        // A position past the list end yields NON, which onCreateViewHolder sends to the fallback
        // holder.
        return dataList.getOrNull(position)?.itemType ?: ChannelArticleType.NON
    }
}
