/*
 * Binds one video landing container item into a row of the TV main list: it sets up the title and
 * the load-more label, then fills a ViewPager with a video banner slider. onBind stores the item
 * and position, then either fetches slider data on a background thread through the adapter's view
 * model or, when there is no slider API, passes null straight to fetchDataToView. fetchDataToView
 * builds adapter items, using four numbered placeholders when there is no data. For the
 * "videoBanner" layout with a "TVMainAdapter" host, it installs a VideoBannerAdapter that handles
 * autoplay advance, banner clicks and page changes. The bound item, the last position and the
 * single page-change listener are state shared between these steps, and onPauseHolderPlayer and
 * onResumeHolderPlayer stop or replay the video of the visible page.
 */
package com.dorvarix.android.up.ui.tv.main.adapter.holder

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainerItem
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvMainVideoStreamBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.tv.main.adapter.AdapterItem
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainAdapter
import com.dorvarix.android.up.ui.tv.main.adapter.VideoBannerAdapter
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.ToPageUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * adapterType decides the behaviour: "TVChannelAdapter" skips slider loading entirely, and only
 * "TVMainAdapter" supplies a fragment for the banner. The holder also acts as the click listener
 * for its load-more label.
 */
class TVMainVideoStreamViewHolder(
    val binding: ItemTvMainVideoStreamBinding,
    var context: Context,
    var adapterType: String,
    var tvMainAdapter: TVMainAdapter?,
    var segment: String
) : BaseViewHolder2(binding.root), OnClickListener {

    companion object {
        /**
         * Inflates the row layout against parent without attaching it, as a RecyclerView holder
         * requires, and passes the other arguments through unchanged.
         */
        fun create(
            parent: ViewGroup,
            context: Context,
            adapterType: String,
            tvMainAdapter: TVMainAdapter?,
            segment: String
        ): TVMainVideoStreamViewHolder {
            val binding = ItemTvMainVideoStreamBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TVMainVideoStreamViewHolder(binding, context, adapterType, tvMainAdapter, segment)
        }
    }

    /**
     * Position from the latest onBind, checked when a background fetch finishes so that a result
     * meant for an earlier binding is dropped.
     */
    private var currentPosition = 0
    private var childScrollRefresh = false
    /**
     * Listener last added to the pager, kept so that the next fetchDataToView call can remove it
     * before adding its own.
     */
    private var pageChangeListener: OnPageChangeListener? = null

    private fun hiddenView() {
    }

    /**
     * Item from the latest bind; it is replaced only when the data is a VideoLandingContainerItem.
     */
    internal var videoLandingContainerItem: VideoLandingContainerItem? = null

    @SuppressLint("SetTextI18n")
    override fun onBind(position: Int, data: Any?) {
        currentPosition = position

        if (data != null) {
            // Non-null data of any other type leaves the previous item in place, so the steps
            // below render the earlier item, or nothing if it is null.
            if (data is VideoLandingContainerItem) {
                videoLandingContainerItem = data
            }

            // Title
            videoLandingContainerItem?.title?.let {
                binding.tvMainTitle.text = it
                binding.tvMainTitle.visibility = GONE
            } ?: run {
                binding.tvMainTitle.visibility = GONE
            }
            // The colour is applied only when a title exists. Color.parseColor throws
            // IllegalArgumentException on an unknown string such as "blue1", and that is caught so
            // the bind carries on. If the colour or the title is missing, the title is hidden.
            videoLandingContainerItem?.titleColourCode?.takeIf { videoLandingContainerItem?.title != null }?.let {
                try {
                    binding.tvMainTitle.setTextColor(Color.parseColor(it))
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }
            } ?: run {
                binding.tvMainTitle.visibility = GONE
            }
            // loadMore
            videoLandingContainerItem?.loadMoreButtonStr?.let {
                // A label "More" is shown as "More >".
                binding.tvMainLoadMore.text = "$it >"
                binding.tvMainLoadMore.visibility = VISIBLE
                // The holder itself is the listener, and onClick tells the views apart by
                // identity.
                binding.tvMainLoadMore.setOnClickListener(this)
            } ?: run {
                binding.tvMainLoadMore.visibility = GONE
            }
            // A missing colour code keeps the default colour and the load-more button stays visible.
            videoLandingContainerItem?.loadMoreButtonColourCode?.takeIf { videoLandingContainerItem?.loadMoreButtonStr != null }?.let {
                try {
                    binding.tvMainLoadMore.setTextColor(Color.parseColor(it))
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }
            }

            // Load the slider data in the background, except for channel lists; without a slider API show placeholders
            videoLandingContainerItem?.functionalSliderApi?.let {
                // Channel lists get no slider at all: neither a fetch nor the placeholders.
                if (adapterType == "TVChannelAdapter") {
                    Unit
                } else {
                    // The fetch runs on IO and the view update is switched back to Main. The
                    // coroutine is not tied to the holder's lifecycle, so the result is applied
                    // only if the holder still shows the same item at the same position.
                    val boundItem = videoLandingContainerItem
                    CoroutineScope(Dispatchers.IO).launch {
                        // The view model receives the position and a URL built from a fixed host
                        // plus the item's relative path. If the adapter or its view model is null,
                        // the result is null and the placeholders are shown.
                        val videoFunctionalSlider = tvMainAdapter?.viewModel?.fetchVideoFunctionSliderData(
                            position,
                            "https://app05.example" + boundItem?.functionalSliderApi
                        )
                        withContext(Dispatchers.Main) {
                            // === compares identity, so even an equal but newly bound item object
                            // discards the result.
                            if (videoLandingContainerItem === boundItem && currentPosition == position) {
                                fetchDataToView(
                                    videoLandingContainerItem?.layoutType ?: "",
                                    videoFunctionalSlider
                                )
                            }
                        }
                    }
                }
            } ?: run {
                // With no slider API, the view is built immediately from placeholders.
                fetchDataToView(videoLandingContainerItem?.layoutType ?: "", null)
            }
        }
    }

    /**
     * Turns the slider into AdapterItems and wires up the pager only for the "videoBanner" type;
     * for any other type the built list is not used.
     */
    internal fun fetchDataToView(type: String, videoFunctionalSlider: GeneralFunctionalSlider?) {

        val dataList = arrayListOf<AdapterItem>()

        videoFunctionalSlider?.sliderItems?.let { items ->
            items.forEach {
                dataList.add(
                    AdapterItem().also { item -> item.itemData = it }
                )
            }
        } ?: run {
            // With no slider items, four items holding the Ints 1 to 4 stand in. They are not
            // SliderItems, so the mapNotNull below drops them and the banner receives an empty
            // list.
            dataList.add(
                AdapterItem().also { item -> item.itemData = 1 }
            )
            dataList.add(
                AdapterItem().also { item -> item.itemData = 2 }
            )
            dataList.add(
                AdapterItem().also { item -> item.itemData = 3 }
            )
            dataList.add(
                AdapterItem().also { item -> item.itemData = 4 }
            )
        }

        when (type) {
            "videoBanner" -> {
                var fragment: Fragment? = null

                // Only a "TVMainAdapter" host supplies a fragment; for any other adapter type,
                // fragment stays null and the pager is left as it was.
                when (adapterType) {
                    "TVMainAdapter" -> {
                        fragment = tvMainAdapter!!.tvMainFragment
                    }
                }

                fragment?.let { fm ->
                    try {
                        val sliderItemList = dataList.mapNotNull { it.itemData as? SliderItem }
                        val screenSlidePagerAdapter =
                            VideoBannerAdapter(fm, sliderItemList, segment)
                        screenSlidePagerAdapter.autoPlayBack = object : VideoBannerAdapter.AutoPlayBack {
                            override fun onVideoPlayed() {
                                // After a video finishes, the pager moves to the next page with
                                // animation. On page 2 of 3 pages the next index is 3, which is
                                // not below the count of 3, so the pager stays where it is.
                                val index = binding.tvMainViewPager.currentItem + 1
                                if (index < binding.tvMainViewPager.adapter?.count ?: 0) {
                                    binding.tvMainViewPager.setCurrentItem(index, true)
                                }
                            }
                        }
                        screenSlidePagerAdapter.bannerOnClick = object : VideoBannerAdapter.BannerOnClick {
                            override fun onClick(v: View, id: String) {
                                val currentItem = binding.tvMainViewPager.currentItem
                                // The clicked item is looked up by the pager's current page in the
                                // unfiltered slider list, not by the id passed in.
                                val itemData = videoFunctionalSlider?.sliderItems?.get(currentItem)
                                itemData?.let {

                                    val landingPageApi = it.landingPageApi ?: ""

                                    // Items with no id whose landing URL starts with "http" after
                                    // trimming open in the external browser. All other items log a
                                    // tap event and open the article page.
                                    if (it.id == null && landingPageApi.trim().startsWith("http")) {
                                        ToPageUtil.toExternalBrowser(context, landingPageApi)
                                    } else {
                                        val label = getLabelLogString(itemData)
                                        val programName = it.series_name ?: ""
                                        val title = it.title ?: ""
                                        val bundle = Bundle().apply {
                                            putString("screen_name", "video_listing")
                                            putString("channel", "ulifestyle")
                                            putString("content_type", "video")
                                            putString("section", "最新影片")
                                            // id is the string the banner adapter passes to
                                            // onClick.
                                            putString("content_id", id)
                                            putString("label", label)
                                            putString("program", programName)
                                            putString("title", title)
                                            putString("segment", segment)
                                        }
                                        tvMainAdapter?.tvMainFragment?.firebaseAnalytics?.logEvent("content_tap", bundle)
                                        videoFunctionalSlider?.sliderItems?.let { items ->
                                            val mC = it.toMCListing(false)
                                            mC.videoDesc = it.videoDescription ?: ""

                                            // Every slider item becomes a listing model that
                                            // carries its video description; if any conversion
                                            // throws, the whole list falls back to empty.
                                            val mcListingModelList = items.runCatching {
                                                this.map { itemData ->
                                                    itemData.toMCListing(false).also { listingModel ->
                                                        listingModel.videoDesc = itemData.videoDescription ?: ""
                                                    }
                                                }.toMutableList()
                                            }.getOrDefault(arrayListOf())

                                            (context.applicationContext as EpcApp).currentActivity?.let { activity ->
                                                ToPageUtil.toArticlePage(
                                                    activity, mC,
                                                    mcListingModelList as ArrayList<MCListingModel>,
                                                    mC.desc ?: "", false
                                                )
                                            }
                                        }
                                    }
                                }

                            }
                        }


                        // Assigning a new adapter replaces the pages left over from an earlier
                        // bind.
                        binding.tvMainViewPager.adapter = screenSlidePagerAdapter

                        // The previous listener is removed before a new one is added, so a
                        // reused holder runs one listener per page change.
                        pageChangeListener?.let { binding.tvMainViewPager.removeOnPageChangeListener(it) }
                        binding.tvMainViewPager.addOnPageChangeListener(object : OnPageChangeListener {
                            // Page whose video is playing; it is stopped when another page is
                            // selected. It starts at 0 to match the playVideo(0) call below.
                            var lastPosition = 0

                            // The order matters: the old page's video stops before the new page is
                            // prepared and played.
                            override fun onPageSelected(position: Int) {
                                screenSlidePagerAdapter.stopVideo(lastPosition)
                                lastPosition = position
                                screenSlidePagerAdapter.prepareView(position)
                                screenSlidePagerAdapter.playVideo(position)
                            }

                            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                            override fun onPageScrollStateChanged(state: Int) {
                                when (state) {
                                    // When scrolling ends, pull-to-refresh and the outer list's
                                    // nested scrolling are turned back on, undoing the DRAGGING
                                    // case. A slider end event is logged if the settled page is
                                    // the last one.
                                    ViewPager.SCROLL_STATE_IDLE -> {
                                        try {
                                            tvMainAdapter?.tvMainFragment?.refreshView?.srlRefreshRV?.isEnabled = true
                                            tvMainAdapter?.tvMainFragment?.refreshView?.recyclerView?.isNestedScrollingEnabled = true
                                            // Only the index equal to both the current page and
                                            // size - 1 matches, so at most one event is logged;
                                            // for example, with 4 items, settling on page 3 logs
                                            // once.
                                            sliderItemList.forEachIndexed { index: Int, _: SliderItem ->
                                                val currentItem = binding.tvMainViewPager.currentItem
                                                if (currentItem == index && currentItem == sliderItemList.size - 1) {
                                                    val bundle = Bundle().apply {
                                                        putString(
                                                            "screen_name",
                                                            "video_listing"
                                                        )
                                                        putString("channel", "ulifestyle")
                                                        putString(
                                                            "section",
                                                            "最新影片"
                                                        )
                                                        putString(
                                                            "segment",
                                                            segment
                                                        )
                                                    }
                                                    tvMainAdapter?.tvMainFragment?.firebaseAnalytics?.logEvent(
                                                        "slider_end",
                                                        bundle
                                                    )
                                                }
                                            }
                                            tvMainAdapter?.tvMainFragment?.refreshView?.isNestedScrollingEnabled = true
                                        } catch (e: Exception) {
                                        }
                                    }
                                    ViewPager.SCROLL_STATE_DRAGGING -> {
                                        try {
                                            // While the banner is being dragged, refresh and
                                            // outer-list scrolling are disabled, so those views do
                                            // not react to the horizontal swipe.
                                            tvMainAdapter?.tvMainFragment?.refreshView?.srlRefreshRV?.isEnabled = false
                                            tvMainAdapter?.tvMainFragment?.refreshView?.recyclerView?.isNestedScrollingEnabled = false
                                        } catch (e: Exception) {
                                        }
                                    }
                                    ViewPager.SCROLL_STATE_SETTLING -> {
                                    }
                                }
                            }

                        }.also { pageChangeListener = it })
                        // The listener above is not triggered for the page shown when the adapter
                        // is set, so page 0 is prepared and played here directly.
                        screenSlidePagerAdapter.prepareView(0)
                        screenSlidePagerAdapter.playVideo(0)
                    } catch (e: Exception) {
                        e.fillInStackTrace()
                    }
                }
            }

        }
    }

    /**
     * Stops only the visible page's video, and only when the pager holds a VideoBannerAdapter;
     * with no adapter or another adapter type, nothing happens.
     */
    fun onPauseHolderPlayer() {
        binding.tvMainViewPager.adapter?.let {
            return@let if (it is VideoBannerAdapter)
                it
            else null
        }?.let {
            it.stopVideo(binding.tvMainViewPager.currentItem)
        }
    }

    /**
     * Counterpart of onPauseHolderPlayer: it replays the video of the visible page under the same
     * adapter check.
     */
    fun onResumeHolderPlayer() {
        binding.tvMainViewPager.adapter?.let {
            return@let if (it is VideoBannerAdapter)
                it
            else null
        }?.let {
            it.playVideo(binding.tvMainViewPager.currentItem)
        }
    }

    /**
     * Only the load-more label is handled here; clicks on any other view are ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.tvMainLoadMore -> {

                // With no landing API the click returns at once. Among the landing page kinds,
                // only "videoCategory" navigates, opening a TV section screen for that API path.
                videoLandingContainerItem?.loadMoreLandingPageApi ?: return
                // go loadMoreLandingPage
                when (videoLandingContainerItem?.loadMoreLandingPage) {
                    "videoListing", "listing" -> {
                    }
                    "videoCategory" -> {
                        InternalDeepLink(binding.root).goTVSectionFragment(videoLandingContainerItem?.loadMoreLandingPageApi ?: "")
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
