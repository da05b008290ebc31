/*
 * Binds one row of the TV landing list: a title, an optional load-more button and a horizontal
 * RecyclerView of slider items. onBind stores the container item and position and sets the header
 * views. In the adapter's view model scope it shows placeholder cells when the view model holds no
 * data for that position, then fetches the slider data and hands it to fetchDataToView, or hides
 * the row through hiddenViewHolder. fetchDataToView builds a TVMainContainerItemAdapter whose item
 * width and data type depend on the container's layoutType and on adapterType. Clicks on the
 * load-more button log an analytics event and open either a section deep link or the listener's
 * listing screen.
 */
package com.dorvarix.android.up.ui.tv.main.adapter.holder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainerItem
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvMainContainerBinding
import com.dorvarix.android.up.ui.tv.main.adapter.AdapterItem
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainAdapter
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainContainerItemAdapter
import com.dorvarix.android.up.util.InternalDeepLink
import kotlinx.coroutines.launch

class TVMainContainerViewHolder(
    val binding: ItemTvMainContainerBinding,
    var context: Context,
    var adapterType: String,
    var tvMainAdapter: TVMainAdapter?,
    var segment: String = ""
) : BaseViewHolder2(binding.root), View.OnClickListener {

    /**
     * Position from the latest onBind; the fetch coroutine compares it with the position it was
     * launched for to detect that the holder was rebound.
     */
    private var currentPosition = 0
    /**
     * Container from the last bind; it is kept when onBind receives an object of another type, and
     * is read later by onClick and fetchDataToView.
     */
    private var videoLandingContainerItem: VideoLandingContainerItem? = null
    private var childScrollRefresh: Boolean = false
    /**
     * Receives load-more clicks for containers whose landing page is "videoListing".
     */
    var mListener: TVMainAdapter.TVMainContainerViewHolderListener? = null

    companion object {
        /**
         * Inflates the row layout without attaching it, since RecyclerView attaches holder views
         * itself.
         */
        fun create(parent: ViewGroup, context: Context, adapterType: String, tvMainAdapter: TVMainAdapter?, segment :String): TVMainContainerViewHolder {
            return TVMainContainerViewHolder(
                ItemTvMainContainerBinding.inflate(
                    LayoutInflater.from(parent?.context), parent, false
                ), context, adapterType, tvMainAdapter, segment
            )
        }
    }

    override fun onBind(position: Int, obj: Any?) {
        currentPosition = position
        obj?.let {
            // A non-container obj leaves the previous item in place, so the row is redrawn from
            // the earlier data.
            if (it is VideoLandingContainerItem) videoLandingContainerItem = it
            binding.divisionLine.visibility = View.VISIBLE
            if (videoLandingContainerItem?.title != null) {
                binding.tvMainTitle.let {
                    it.text = videoLandingContainerItem?.title
                    it.visibility = View.VISIBLE
                }
            } else {
                binding.tvMainTitle.visibility = View.GONE
            }

            // Layouts "bigCircle" and "shortVideoListing" hide load more; any other layout type
            // shows it and routes its clicks to onClick.
            if (!videoLandingContainerItem?.layoutType?.equals("bigCircle")!! && !videoLandingContainerItem?.layoutType?.equals("shortVideoListing")!!) {
                binding.tvMainLoadMore.visibility = View.VISIBLE
                binding.tvMainLoadMore.setOnClickListener(this)
            } else {
                binding.tvMainLoadMore.visibility = View.GONE
            }

            if (videoLandingContainerItem?.functionalSliderApi != null) {
                // Rows of the channel adapter stop here: title and load-more are set, but this
                // bind neither fills nor hides the slider list.
                if (adapterType == "TVChannelAdapter") return
                val adapter = tvMainAdapter
                adapter?.viewModel?.let {
                    // Captured so the coroutine can tell, by identity, whether the holder still
                    // shows the same container when the fetch returns.
                    val boundItem = videoLandingContainerItem
                    it.viewModelScope.launch {
                        // Without cached data for this position, four placeholder cells are shown
                        // at once so the row has content while the request runs.
                        if (tvMainAdapter?.viewModel?.hasVideoFunctionSliderData(position) != true) {
                            fetchDataToView(
                                videoLandingContainerItem?.layoutType ?: "",
                                null
                            )
                        }
                        // The container's relative slider path is appended to the fixed API base.
                        val functionalSliderDataApi = "https://api.example" + videoLandingContainerItem?.functionalSliderApi
                        // Keyed by adapter position. The coroutine runs in the view model's scope,
                        // so it can finish after this holder has been recycled for another
                        // position; in that case the result is not written into its views.
                        val data = tvMainAdapter?.viewModel?.fetchVideoFunctionSliderData(position, functionalSliderDataApi)
                        if (currentPosition != position || videoLandingContainerItem !== boundItem) return@launch
                        // A response with no slider list hides the whole row; an empty list is
                        // hidden later, in fetchDataToView.
                        if (data?.sliderItems != null) {
                            fetchDataToView(
                                videoLandingContainerItem?.layoutType ?: "",
                                data
                            )
                        } else {
                            hiddenViewHolder()
                        }
                    }
                } ?: run {
                    // Without a view model there is nothing to fetch, so the row is hidden.
                    hiddenViewHolder()
                }
            } else {
                // Containers with no slider API have no content and are hidden.
                hiddenViewHolder()
            }
        }
    }

    /**
     * Collapses the title, load-more and list; the divider is made INVISIBLE rather than GONE, so
     * it still takes up its space in the layout.
     */
    fun hiddenViewHolder() {
        binding.tvMainTitle.visibility = View.GONE
        binding.tvMainLoadMore.visibility = View.GONE
        binding.tvMainRecyclerView.visibility = View.GONE
        binding.divisionLine.visibility = View.INVISIBLE
    }

    /**
     * Given null, it fills the list with four placeholder items (itemData 1 to 4). Given a slider,
     * it wraps each slider item in an AdapterItem, and an empty slider list hides the row instead.
     * Each branch below then sets a horizontal LinearLayoutManager and a new
     * TVMainContainerItemAdapter; the branches differ in where the item width comes from and in
     * the data type passed.
     */
    fun fetchDataToView(type: String, videoFunctionalSlider: GeneralFunctionalSlider?) {
        val adapterItems = arrayListOf<AdapterItem>()
        videoFunctionalSlider?.sliderItems?.let {
            it.forEach {
                adapterItems.add(AdapterItem().apply {
                    itemData = it
                })
            }
            // Checked after the loop, so an empty list hides the row before any adapter is
            // attached.
            if (it.isEmpty()) {
                hiddenViewHolder()
                return
            }
        } ?: run {
            // Placeholder items used while no slider data is available
            adapterItems.add(AdapterItem().apply {
                itemData = 1
            })
            adapterItems.add(AdapterItem().apply {
                itemData = 2
            })
            adapterItems.add(AdapterItem().apply {
                itemData = 3
            })
            adapterItems.add(AdapterItem().apply {
                itemData = 4
            })
        }


        binding.tvMainRecyclerView.visibility = View.VISIBLE
        // Drops listeners left by the previous bind; each branch below adds the scroll listener
        // again.
        binding.tvMainRecyclerView.clearOnScrollListeners()
        when (type) {
            "bigCircle" -> {
                // Width comes from the adapter only when adapterType is "TVMainAdapter"; 0 is
                // passed for any other adapterType.
                val customWidth = if (adapterType == "TVMainAdapter") tvMainAdapter!!.customWidthKOL else 0
                binding.tvMainRecyclerView.layoutManager = LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false)
                val adapter = TVMainContainerItemAdapter(
                    context = context,
                    videoLandingContainerItem = videoLandingContainerItem,
                    articleList = videoFunctionalSlider?.sliderItems,
                    dataList = adapterItems,
                    adapterDataType = type,
                    viewItemWidth = customWidth,
                    tvMainAdapter = tvMainAdapter,
                    genListOnClickListener = null)
                adapter.isDarkMode = true
                adapter.pushLogCallBack = pushLogCallBack
                binding.tvMainRecyclerView.adapter = adapter
                // Removing before adding keeps the shared scroll listener registered once on this
                // RecyclerView.
                binding.tvMainRecyclerView.removeOnScrollListener(horizontalScrollableListener)
                binding.tvMainRecyclerView.addOnScrollListener(horizontalScrollableListener)
            }

            "shortVideoListing" -> {
                val customWidth = if (adapterType == "TVMainAdapter") tvMainAdapter!!.customWidthShortVideo else 0
                binding.tvMainRecyclerView.layoutManager = LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false)
                val adapter = TVMainContainerItemAdapter(
                    context = context,
                    videoLandingContainerItem = videoLandingContainerItem,
                    articleList = videoFunctionalSlider?.sliderItems,
                    dataList = adapterItems,
                    adapterDataType = type,
                    viewItemWidth = customWidth,
                    tvMainAdapter = tvMainAdapter,
                    genListOnClickListener = null)
                adapter.isDarkMode = true
                adapter.pushLogCallBack = pushLogCallBack
                binding.tvMainRecyclerView.adapter = adapter
                binding.tvMainRecyclerView.removeOnScrollListener(horizontalScrollableListener)
                binding.tvMainRecyclerView.addOnScrollListener(horizontalScrollableListener)
            }
            "videoSeries" -> {
                val customWidth = if (adapterType == "TVMainAdapter") tvMainAdapter!!.customWidthChannel else 0
                binding.tvMainRecyclerView.layoutManager = LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false)
                val adapter = TVMainContainerItemAdapter(
                    context = context,
                    videoLandingContainerItem = videoLandingContainerItem,
                    articleList = videoFunctionalSlider?.sliderItems,
                    dataList = adapterItems,
                    adapterDataType = type,
                    viewItemWidth = customWidth,
                    tvMainAdapter = tvMainAdapter,
                    genListOnClickListener = null)
                adapter.isDarkMode = true
                adapter.pushLogCallBack = pushLogCallBack
                binding.tvMainRecyclerView.adapter = adapter
                binding.tvMainRecyclerView.removeOnScrollListener(horizontalScrollableListener)
                binding.tvMainRecyclerView.addOnScrollListener(horizontalScrollableListener)
            }
            else -> {
                // Any other layout type, including an empty one, uses the horizontal width and an
                // empty adapterDataType, and also receives segment both as a constructor argument
                // and as searchMainTab.
                val customWidth = if (adapterType == "TVMainAdapter") tvMainAdapter!!.customWidthHorizontal else 0
                binding.tvMainRecyclerView.layoutManager = LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false)
                val adapter = TVMainContainerItemAdapter(
                    context = context,
                    videoLandingContainerItem = videoLandingContainerItem,
                    articleList = videoFunctionalSlider?.sliderItems,
                    dataList = adapterItems,
                    adapterDataType = "",
                    viewItemWidth = customWidth,
                    tvMainAdapter = tvMainAdapter,
                    genListOnClickListener = null,
                    segment = segment)
                adapter.isDarkMode = true
                adapter.searchMainTab = segment
                adapter.pushLogCallBack = pushLogCallBack
                binding.tvMainRecyclerView.adapter = adapter
                binding.tvMainRecyclerView.removeOnScrollListener(horizontalScrollableListener)
                binding.tvMainRecyclerView.addOnScrollListener(horizontalScrollableListener)
            }
        }
    }

    /**
     * Only the load-more button is handled, and only when the container has both a landing page
     * type and its API.
     */
    override fun onClick(v: View?) {
        if (v == binding.tvMainLoadMore) {
            if (videoLandingContainerItem?.loadMoreLandingPageApi != null && videoLandingContainerItem?.loadMoreLandingPage != null) {
                val bundle = Bundle()
                bundle.putString("channel", "ulifestyle")
                // Channel adapter rows log a category screen; other rows log a listing screen with
                // the container title as section, which is empty when the title is null.
                val categoryEvent = adapterType == "TVChannelAdapter"
                if (categoryEvent) {
                    bundle.putString("screen_name", "video_category")
                } else {
                    bundle.putString("screen_name", "video_listing")
                    val textSet = videoLandingContainerItem?.title ?: ""
                    bundle.putString("section", textSet)
                    bundle.putString("program", "")
                }
                tvMainAdapter?.tvMainFragment?.let {
                    // The event is skipped when the adapter, its fragment or its analytics
                    // instance is null, but the navigation below still happens.
                    it.firebaseAnalytics?.logEvent("see_all", bundle)
                }

                // Example: loadMoreLandingPage "videoCategory" opens the section screen with
                // loadMoreLandingPageApi; "videoListing" defers to mListener; any other value only
                // logs the event.
                when (videoLandingContainerItem?.loadMoreLandingPage) {
                    "videoCategory" -> InternalDeepLink(binding.root).goTVSectionFragment(
                        videoLandingContainerItem?.loadMoreLandingPageApi ?: ""
                    )
                    "videoListing" -> mListener?.onListingLoadMoreClicked(videoLandingContainerItem)
                    else -> {
                    }
                }
            }
        }
    }
}
