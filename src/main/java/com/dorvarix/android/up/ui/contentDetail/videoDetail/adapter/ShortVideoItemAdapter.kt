/*
 * Feeds a paged RecyclerView of short videos mixed with ad rows. Each item's itemType picks the
 * holder: the DFP ordinal builds an ad holder, and anything else builds a short-video holder. On
 * each video bind the adapter hands the holder its current player control and click callback, so
 * both fields should be set before items are bound. Ad holders share adMap and are all bound to
 * the single adModel. Recycled video holders have their jobs cancelled, and diffing compares whole
 * models for equality.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.ui.contentDetail.videoDetail.IShortPlayerCoreControl
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailCommentVM
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVM
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.ShortVideoItemVH
import com.dorvarix.android.up.ui.general.adapter.BasePagingDataAdapter
import com.dorvarix.android.up.ui.general.adapter.IBaseAdapterFeature
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.DFPViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class ShortVideoItemAdapter(
    val context: Context,
    val videoDetailCommentVM: VideoDetailCommentVM,
    val videoDetailVM: VideoDetailVM,
    override val pushLogCallBack: PushLogCallBack,
    val activity: Activity,
    override val iBaseAdapterFeature: IBaseAdapterFeature
) : BasePagingDataAdapter(pushLogCallBack = pushLogCallBack, iBaseAdapterFeature = iBaseAdapterFeature) {

    /**
     * The ordinals double as view types, so DFP is 0 and ShortVideo is 1; reordering these entries
     * changes which holder a given itemType selects.
     */
    enum class ShortVideoItemAdapterType {
        DFP ,
        ShortVideo
    }

    /**
     * The same map instance goes to every ad holder this adapter creates, so all of them see one
     * shared map.
     */
    var adMap: MutableMap<Int, AdManagerAdView> = mutableMapOf()

    /**
     * This is the width of the whole device display taken from system resources, not of this
     * activity's window, and it is passed to each ad holder.
     */
    var screenWidth: Int
    var iShortPlayerCoreControl: IShortPlayerCoreControl? = null

    init {
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        screenWidth = displayMetrics.widthPixels
    }

    companion object {
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<GenAdapterModel>() {

            override fun areContentsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
                return oldItem == newItem
            }

            // Items count as the same only when they are fully equal, so any change to a model is
            // treated as removing the old row and inserting a new one, not as an in-place update.
            override fun areItemsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
                return oldItem == newItem
            }

            override fun getChangePayload(oldItem: GenAdapterModel, newItem: GenAdapterModel): Any? {
                return if (sameExceptScore(oldItem, newItem)) {
                    PAYLOAD_SCORE
                } else {
                    null
                }
            }
        }

        // No partial-change detection: every change is rebound in full.
        private fun sameExceptScore(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
            return false
        }

        private val PAYLOAD_SCORE = Any()
    }

    var callback: ShortVideoDetailOnClickListener? = null

    /**
     * The view type comes from getItemViewType, and an unrecognised value still gets a short-video
     * holder, the same as the ShortVideo type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return if (viewType == ShortVideoItemAdapterType.DFP.ordinal) {
            DFPViewHolder.create(parent = parent, context = activity, screenWidth = screenWidth, searchTagName = "", adMap = adMap, isShortVideo = true)
        } else if (viewType == ShortVideoItemAdapterType.ShortVideo.ordinal) {
            return ShortVideoItemVH.create(parent, context, videoDetailCommentVM, videoDetailVM)
        } else {
            return ShortVideoItemVH.create(parent, context, videoDetailCommentVM, videoDetailVM)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        super.onBindViewHolder(holder, position)
        Log.d("ShortVideoItemVH", "short video update onBindViewHolder.Success id: $position")

        // Player control and callback are assigned before onBind so the bind sees the adapter's
        // current values. The holder's absolute adapter position is passed instead of the position
        // argument.
        if (holder is ShortVideoItemVH) {
            val item = getItem(position)
            holder.iShortPlayerCoreControl = iShortPlayerCoreControl
            holder.callback = callback
            holder.onBind(holder.absoluteAdapterPosition, item?.itemData)
            holder.pushLogCallBack = pushLogCallBack
        }

        // Every ad row binds the same adModel whatever its position, and the black background is
        // set after onBind so it replaces anything onBind put on the root.
        if (holder is DFPViewHolder) {
            holder.onBind(position = position, item = adModel)
            holder.binding.root.background = ColorDrawable(ContextCompat.getColor(context, R.color.black))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * A null item, such as a paging placeholder, falls back to the short-video type (1), while an
     * item whose itemType is 0 gets an ad holder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item?.itemType ?: ShortVideoItemAdapterType.ShortVideo.ordinal
    }

    override fun onViewRecycled(holder: BaseViewHolder2) {
        super.onViewRecycled(holder)

        LoggerUtil.devInfoLogger(
            ShortVideoItemAdapter::class.simpleName.toString(),
            "onViewRecycled ${holder.absoluteAdapterPosition}"
        )
        // Jobs are cancelled when the holder is recycled, before it can be rebound to another
        // item.
        if (holder is ShortVideoItemVH) {
            holder.cancelAllJobs()
        }
    }

    /**
     * Ad rows read this at bind time, so rows that are already bound keep the previous value until
     * they are bound again.
     */
    var adModel: AdvDBM?=null
    interface ShortVideoDetailOnClickListener {
        fun onCommentClicked(model: MCListingModel)

        fun onShareClicked(model: MCListingModel)

        fun onBookMarkClicked(model: MCListingModel)

        fun onMoreClicked(
            contentType: String,
            content_url: String,
            contentID: String,
            title: String,
            program: String
        )

        fun onAuthorClicked(profileLink: String, contentID: String, title: String, author: String)

        fun onChannelClicked()

        fun onSeriesBtnClicked()

        fun onVideoPlay()

        fun onCallVideoDetailApi(mcListingModel: MCListingModel, position: Int)
    }
}
