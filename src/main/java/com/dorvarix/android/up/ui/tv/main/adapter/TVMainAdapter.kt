/*
 * Feeds a RecyclerView from dataList, where each TVMainAdapterItem's viewType decides which holder
 * onCreateViewHolder builds and its itemData is passed to that holder's onBind. Holders receive
 * the activity and a reference back to this adapter, and container and stream holders also receive
 * segment. Container and channel holders get pushLogCallBack when they are built, and every holder
 * gets it again on each bind. mListener reaches container holders only when they are built, so it
 * should be set before rows appear. Attach and detach hooks resume and pause stream players and ad
 * rows.
 */
package com.dorvarix.android.up.ui.tv.main.adapter

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainerItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.adapter.holder.NewsDPFViewHolder
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.ui.tv.main.TVMainViewModel
import com.dorvarix.android.up.ui.tv.main.adapter.holder.TVMainChannelViewHolder
import com.dorvarix.android.up.ui.tv.main.adapter.holder.TVMainContainerViewHolder
import com.dorvarix.android.up.ui.tv.main.adapter.holder.TVMainLastViewHolder
import com.dorvarix.android.up.ui.tv.main.adapter.holder.TVMainShareViewHolder
import com.dorvarix.android.up.ui.tv.main.adapter.holder.TVMainVideoStreamViewHolder
import com.dorvarix.android.up.ui.tv.videoListing.VideoListingMostUpdateFragment
import com.dorvarix.android.up.util.dfp.ADUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.widget.NestScrollableDFPHost

import kotlin.math.roundToInt

class TVMainAdapter(
    var activity: Activity,
    var tvMainFragment: VideoListingMostUpdateFragment,
    var dataList: MutableList<TVMainAdapterItem>,
    var viewModel: TVMainViewModel,
    var segment: String = ""
) : RecyclerView.Adapter<BaseViewHolder2>() {

    var adItem: AdvDBM? = null
    /**
     * Read only when a container holder is created; holders already built keep whatever value was
     * set at that time.
     */
    var mListener: TVMainContainerViewHolderListener? = null
    var pushLogCallBack: PushLogCallBack? = null

    /**
     * Implemented by the host to handle a container row's load-more tap; the item passed in may be
     * null.
     */
    abstract class TVMainContainerViewHolderListener {
        abstract fun onListingLoadMoreClicked(videoLandingContainerItem: VideoLandingContainerItem?)
    }

    val mLayoutInflater: LayoutInflater = LayoutInflater.from(activity)
    val adUtil: ADUtil
    var adViewMap: MutableMap<Int, AdManagerAdView> = LinkedHashMap()
    /**
     * Set only in init from the display width in pixels; the custom widths below are derived from
     * it and are not recomputed by this class afterwards.
     */
    var screenWidth = 0
    var customWidthVideo = 0
    var customWidthChannel = 0
    var customWidthHorizontal = 0
    var customWidthKOL = 0
    var customWidthShortVideo = 0

    init {
        adUtil = ADUtil.getInstance(activity)
        // If windowManager is null, getMetrics is skipped, widthPixels stays 0 and every custom
        // width below becomes 0.
        val displayMetrics = DisplayMetrics()
        activity.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
        // With screenWidth 1080, video is 972, channel and short video are 432, horizontal is 1800
        // (wider than the screen) and KOL is 288.
        customWidthVideo = (screenWidth - screenWidth * 0.1).roundToInt()
        customWidthChannel = (screenWidth / 2.5).roundToInt()
        customWidthHorizontal = (screenWidth / 0.6).roundToInt()
        customWidthKOL = (screenWidth / 3.75).roundToInt()
        customWidthShortVideo = (screenWidth / 2.5).roundToInt()
    }

    companion object {
        /**
         * These are the values stored in TVMainAdapterItem.viewType; any other value falls through
         * to a container holder in onCreateViewHolder.
         */
        const val TYPE_CONTAINER = 0
        const val TYPE_CHANNEL = 1
        const val TYPE_DFP = 2
        const val TYPE_STREAM = 3
        const val TYPE_LAST = 4
        const val TYPE_SHARE = 5
    }

    /**
     * Resumes the stream player or the ads when a row enters the window; other holder types are
     * left alone.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder2) {
        if (holder is TVMainVideoStreamViewHolder) {
            holder.onResumeHolderPlayer()
        } else if (holder is NewsDPFViewHolder) {
            holder.resumeAds()
        }
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Counterpart of the attach hook, pausing playback and ads for rows leaving the window so they
     * do not keep running out of view.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder2) {
        if (holder is TVMainVideoStreamViewHolder) {
            holder.onPauseHolderPlayer()
        } else if (holder is NewsDPFViewHolder) {
            holder.pauseAds()
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun getItemViewType(position: Int): Int {
        // Position must be within dataList; the stored viewType is returned as is, and unknown
        // values still yield a container holder.
        return dataList[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        var holder: BaseViewHolder2
        when (viewType) {
            TYPE_CONTAINER -> {
                val containerHolder = TVMainContainerViewHolder.create(parent, activity, "TVMainAdapter", this, segment)
                containerHolder.pushLogCallBack = pushLogCallBack
                if (mListener != null)
                    // Assigned only when a listener exists, so otherwise the holder keeps its own
                    // default.
                    containerHolder.mListener = mListener!!
                holder = containerHolder
            }
            TYPE_CHANNEL -> {
                val TVChannelHolder = TVMainChannelViewHolder.create(parent, activity, "TVMainAdapter", this)
                TVChannelHolder.pushLogCallBack = pushLogCallBack
                holder = TVChannelHolder
            }
            TYPE_DFP -> {
                // Built on a new NestScrollableDFPHost created from the activity instead of being
                // inflated into parent.
                holder = NewsDPFViewHolder(NestScrollableDFPHost(activity), activity, this)
            }
            TYPE_STREAM -> {
                holder = TVMainVideoStreamViewHolder.create(parent, activity, "TVMainAdapter", this, segment)
            }
            TYPE_LAST -> {
                holder = TVMainLastViewHolder.create(parent, activity, this)
            }
            TYPE_SHARE -> {
                // The share row gets the share_msg_utv text and a fixed link.
                holder = TVMainShareViewHolder.create(parent, activity, activity.resources.getString(R.string.share_msg_utv), "https://links.example/tv")
            }
            else -> {
                // This fallback gets neither mListener nor the creation-time pushLogCallBack,
                // although onBind still sets the callback.
                holder = TVMainContainerViewHolder.create(parent, activity, "TVMainAdapter", this, segment)
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Copied again on every bind so that a callback assigned after holders were created still
        // reaches them.
        holder.pushLogCallBack = pushLogCallBack
        // Uses absoluteAdapterPosition instead of the position argument, both as the index given
        // to onBind and for the dataList lookup.
        holder.onBind(holder.absoluteAdapterPosition, dataList[holder.absoluteAdapterPosition].itemData)
    }
}
