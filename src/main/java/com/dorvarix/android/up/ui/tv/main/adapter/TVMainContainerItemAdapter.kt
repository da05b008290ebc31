/*
 * Adapter for one horizontal row of a TV listing screen, whose cards are all built by a single
 * view-holder kind chosen from the adapterDataType string. onCreateViewHolder builds that holder.
 * onBindViewHolder copies the adapter's current settings (dark mode, section, search tab,
 * container item) into the holder before calling its onBind, so callers set those fields before
 * binding or rebinding. When the last position is bound, a "slider_end" analytics event is logged
 * with a bundle whose fields depend on the row type.
 */
package com.dorvarix.android.up.ui.tv.main.adapter

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainerItem
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.tv.main.adapter.holder.TVMainVideoHorizontalViewHolder
import com.dorvarix.android.up.ui.tv.main.adapter.holder.TVMainVideoKOLsViewHolder
import com.dorvarix.android.up.ui.tv.main.adapter.holder.TVMainVideoSeriesViewHolder
import com.dorvarix.android.up.ui.tv.main.adapter.holder.TVMainVideoShortVideoViewHolder
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil

import kotlin.math.roundToInt

/**
 * dataList drives item count, view types and bound data; articleList is not read anywhere in this
 * class.
 */
class TVMainContainerItemAdapter(
    context: Context,
    var videoLandingContainerItem: VideoLandingContainerItem?,
    var articleList: List<SliderItem>?,
    var dataList: List<AdapterItem>,
    var adapterDataType: String,
    var viewItemWidth: Int,
    var tvMainAdapter: TVMainAdapter?,
    val genListOnClickListener: GenListAdapter.GenListOnClickListener?,
    var segment: String = ""
) :
    RecyclerView.Adapter<BaseViewHolder2>() {

    var context: Context = context
    var isDarkMode: Boolean = false
    var isVideoProgramCall: Boolean = false
    var pushLogCallBack: PushLogCallBack? = null
    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    var searchMainTab = ""
    var section = ""

    /**
     * Fetched once at construction from the context; only the "videoSeries" and "bigCircle" end
     * events use it, while the other paths log through the fragment's instance.
     */
    var firebaseAnalytics: FirebaseAnalytics = PushLogUtil.getFirebaseAnalytics(this.context)

    init {
        // Zero means no width was given; it is then replaced by screen width divided by 0.6, so a
        // 1080 px wide screen gives 1800.
        if (viewItemWidth == 0) {
            viewItemWidth =
                ((Resources.getSystem().displayMetrics.widthPixels / 0.6).roundToInt())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // The holder kind depends only on adapterDataType and viewType is ignored, so every holder
        // in one adapter has the same class; any unlisted type falls through to the horizontal
        // holder below.
        when (adapterDataType) {
            "bigCircle" -> {
                return TVMainVideoKOLsViewHolder.create(
                    parent,
                    context,
                    tvMainAdapter,
                    viewItemWidth
                )
            }

            "videoSeries" -> {
                return TVMainVideoSeriesViewHolder.create(
                    parent,
                    context,
                    tvMainAdapter,
                    this,
                    viewItemWidth
                )
            }

            "shortVideoListing" -> {
                return TVMainVideoShortVideoViewHolder.create(
                    parent,
                    context,
                    tvMainAdapter,
                    viewItemWidth
                ).apply {
                    // The container item, section and listing list are set only when the holder is
                    // created, so a recycled holder keeps the values it was created with, while
                    // the container item is refreshed again on each bind.
                    this.videoLandingContainerItem = this@TVMainContainerItemAdapter.videoLandingContainerItem
                    this.section = this@TVMainContainerItemAdapter.videoLandingContainerItem?.title ?: ""
                    // The holder's segment comes from searchMainTab, not from the adapter's
                    // segment field.
                    this.segment = this@TVMainContainerItemAdapter.searchMainTab
                    pushLogCallBack = this@TVMainContainerItemAdapter.pushLogCallBack
                    // Items whose itemData is not a SliderItem are dropped, so this list can be
                    // shorter than dataList: with 5 items of which 1 is not a SliderItem, it holds
                    // 4 converted entries.
                    this.mcListingModelList = this@TVMainContainerItemAdapter.dataList.filter {
                        it.itemData is SliderItem
                    }.map {
                        (it.itemData as SliderItem).toMCListing(false)
                    }.toMutableList()
                }
            }
        }

        // Unlike the other holders, this one receives the click listener and the adapter's segment
        // value.
        return TVMainVideoHorizontalViewHolder.create(
            parent,
            context,
            tvMainAdapter,
            genListOnClickListener,
            this,
            segment,
            viewItemWidth
        ).apply {
            pushLogCallBack = this@TVMainContainerItemAdapter.pushLogCallBack
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Because creation ignores the view type, this value only splits the recycled view pools by
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].viewType
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // The adapter fields are copied before onBind below, so a change made to them on the
        // adapter is seen by a holder only at its next bind.
        when (holder) {
            is TVMainVideoHorizontalViewHolder -> {
                holder.apply {
                    isDarkMode = this@TVMainContainerItemAdapter.isDarkMode
                    videoLandingContainerItem = this@TVMainContainerItemAdapter.videoLandingContainerItem
                }
            }

            is TVMainVideoSeriesViewHolder -> {
                holder.apply {
                    isDarkMode = this@TVMainContainerItemAdapter.isDarkMode
                    searchMainTab = this@TVMainContainerItemAdapter.searchMainTab
                    section = this@TVMainContainerItemAdapter.section
                    videoLandingContainerItem = this@TVMainContainerItemAdapter.videoLandingContainerItem
                }
            }

            is TVMainVideoKOLsViewHolder -> {
                holder.apply {
                    isDarkMode = this@TVMainContainerItemAdapter.isDarkMode
                    section = this@TVMainContainerItemAdapter.section
                    searchMainTab = this@TVMainContainerItemAdapter.searchMainTab
                    videoLandingContainerItem = this@TVMainContainerItemAdapter.videoLandingContainerItem
                }
            }

            is TVMainVideoShortVideoViewHolder -> {
                holder.apply {
                    videoLandingContainerItem = this@TVMainContainerItemAdapter.videoLandingContainerItem
                    // Short-video rows send their own end event from here instead of the shared
                    // "slider_end" block below, so binding the last short video logs one
                    // event.
                    if (position == this@TVMainContainerItemAdapter.dataList.size - 1) {
                        // video scroll to end
                        pingGAShortVideoScrollToEnd()
                    }
                }
            }
        }
        // The data is looked up by the holder's absoluteAdapterPosition, not by the position
        // argument.
        holder.onBind(holder.absoluteAdapterPosition, dataList[holder.absoluteAdapterPosition].itemData)

        Log.d(
            "TVMainContainerItemAdapter",
            "adapterDataType: " + adapterDataType + " bind"
        )

        // Runs every time the last position is bound, so scrolling away and back to the end can
        // log "slider_end" again.
        if (position == dataList.size - 1) {
            Log.d("TVMainContainerItemAdapter", "adapterDataType: " + adapterDataType)
            when (adapterDataType) {
                "videoSeries" -> {
                    // The event is logged only when there is a parent TV adapter, and section and
                    // segment are fixed strings, not taken from the container item.
                    if (tvMainAdapter == null) {
                    } else {
                        val bundle = Bundle()

                        bundle.putString("channel", "ulifestyle")
                        bundle.putString("screen_name", "video_listing")
                        bundle.putString("section", "精選節目")
                        bundle.putString("segment", "最新")

                        firebaseAnalytics.logEvent("slider_end", bundle)
                    }
                }

                "shortVideoListing" -> {}

                "bigCircle" -> {
                    // The screen name is "listing" without a parent TV adapter and "video_listing"
                    // with one.
                    val bundle = Bundle()

                    bundle.putString("channel", "ulifestyle")

                    if (tvMainAdapter == null) {
                        bundle.putString("screen_name", "listing")
                    } else {
                        bundle.putString("screen_name", "video_listing")
                    }

                    // When there is no container item, the adapter's own section field is used;
                    // otherwise the container title is used, with an empty string for a null
                    // title.
                    if (videoLandingContainerItem == null) {
                        bundle.putString("section", section)
                    } else {
                        bundle.putString("section", videoLandingContainerItem?.title ?: "")
                    }

                    bundle.putString("segment", segment)

                    firebaseAnalytics.logEvent("slider_end", bundle)
                }

                else -> {
                    // This branch covers every type not matched above, including the horizontal
                    // holder's rows.
                    val bundle = Bundle()

                    bundle.putString("channel", "ulifestyle")
                    bundle.putString("screen_name", "video_listing")

                    // A video program row gets a fixed section string instead of the container
                    // title.
                    if (isVideoProgramCall) {
                        bundle.putString("section", "特備節目")
                    } else {
                        bundle.putString("section", videoLandingContainerItem?.title ?: "")
                    }

                    // An empty segment is left out of the bundle, not sent as an empty value.
                    if (segment.isNotEmpty()) {
                        bundle.putString("segment", segment)
                    }

                    // Logged through the parent fragment's analytics, so nothing is sent when the
                    // TV adapter, its fragment or that analytics object is null.
                    tvMainAdapter?.tvMainFragment?.firebaseAnalytics?.logEvent(
                        "slider_end",
                        bundle
                    )
                }
            }
        }
    }

    /**
     * Called from onBindViewHolder when the last short video is bound; it starts from the shared
     * short-video bundle built for the "listing" screen.
     */
    fun pingGAShortVideoScrollToEnd() {
        PushLogUtil.genNormalSVBundle(
            null,
            "listing",
            null
        ).apply {
            putString("segment", "最新")
            // The section is null when there is no container item.
            putString("section", videoLandingContainerItem?.title)
        }.also {
            // As with the fallback branch, the event is dropped when no parent TV adapter,
            // fragment or analytics object is available.
            tvMainAdapter?.tvMainFragment?.firebaseAnalytics?.logEvent(
                "slider_end",
                it
            )
        }
    }
}
