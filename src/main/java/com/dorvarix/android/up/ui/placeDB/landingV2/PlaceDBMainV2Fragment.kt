/*
 * Shows a two-column staggered list made of a header adapter (banner, location and tab rows)
 * followed by a paged post list, both joined in a ConcatAdapter. Two sources drive it: the view
 * model's UI state and a location bus. Tab changes, permission changes and GPS fixes rebuild the
 * post adapter and relaunch paging through the view model. Swipe-to-refresh rebuilds it too and
 * keeps its banner flag. Taps in either adapter become analytics events merged with a default
 * bundle. The binding exists only between onCreateView and onDestroyView.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.base.viewModel.LocationUIState
import com.dorvarix.android.up.base.viewModel.PermissionStatus
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.District
import com.dorvarix.android.up.databinding.PlaceDbMainV2Binding
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.adapter.HashTagLoadStateAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.view.imageSwiper.ImageSwiperViewInf
import com.dorvarix.android.up.ui.placeDB.landingV2.adapter.PlaceDBMainAdapter
import com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainUIState
import com.dorvarix.android.up.ui.placeDB.landingV2.viewModel.PlaceDBMainV2ViewModel
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.adapter.SearchResultPostPagingAdapter
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlaceDBMainV2Fragment :
    Hilt_PlaceDBMainV2Fragment(), PushLogCallBack {
    /**
     * Scoped to the fragment, so uiState, isLocation and cachePagingData outlive a view recreation
     * while the adapters and binding do not.
     */
    val placeDBMainV2ViewModel: PlaceDBMainV2ViewModel by viewModels()
    private var _binding: PlaceDbMainV2Binding? = null
    /**
     * Throws if read outside the view lifecycle. Coroutines and observers here run under
     * viewLifecycleOwner, so they stop before _binding is cleared.
     */
    internal val binding get() = _binding!!
    var adapter: PlaceDBMainAdapter? = null
    var postAdapter: SearchResultPostPagingAdapter? = null
    /**
     * Holds the header adapter at index 0 and the wrapped post adapter at index 1. A new one is
     * built whenever postAdapter is replaced, because the wrapper belongs to one paging adapter.
     */
    var concatAdapter: ConcatAdapter? = null
    var imageSwiperViewInf: ImageSwiperViewInf? = null
    private var recyclerViewState: Parcelable? = null
    /**
     * The single live bindPaging collection. It is cancelled before each relaunch so only the
     * newest postAdapter is fed.
     */
    private var pagingJob: Job? = null
    /**
     * The single live load-state collector, replaced each time a post adapter is created.
     */
    private var loadStateJob: Job? = null
    var requestPermission: ActivityResultLauncher<Array<String>>? = null

    @Inject
    lateinit var pushLogUtil: PushLogUtil
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setIsFullScreenStyle(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = PlaceDbMainV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first: it creates adapter and postAdapter, and the handlers wired in
        // initUIState read and replace them.
        initView()
        checkPermission()
        initUIState()
    }

    private fun rebindingPlaceDBMainAdapter() {
        concatAdapter?.let {
            adapter?.let { adapter -> it.removeAdapter(adapter) }

            adapter = createPlaceDBMainAdapter()
            adapter?.let {
                concatAdapter?.addAdapter(0, it)
            }
        }
    }

    /**
     * Builds a fresh post adapter with the given banner flag and a new ConcatAdapter that reuses
     * the current header adapter. It installs that on the list, clears the view model's cached
     * paging data and restarts bindPaging. Called from swipe-to-refresh, from each location fix
     * (false) and from tab changes.
     */
    private fun rebindingSearchResultPostPagingAdapter(enableFirstBanner: Boolean) {
        LoggerUtil.devInfoLogger(
            "PlaceDBMainV2Fragment",
            "check rebindingSearchResultPostPagingAdapter run"
        )

        // createSearchResultPostPagingAdapter sets enableFirstBanner to true, so this apply
        // overrides it afterwards.
        postAdapter = createSearchResultPostPagingAdapter().apply {
            this.enableFirstBanner = enableFirstBanner
        }

        // Must follow the postAdapter assignment because createConcatAdapter reads the field, not
        // a parameter.
        concatAdapter = createConcatAdapter()

        binding.rvPlaceDBMainV2.getRecyclerView().adapter = concatAdapter
        placeDBMainV2ViewModel.cachePagingData = null
        // Each call replaces the previous launch tied to the view lifecycle; the collection bound
        // to the replaced adapter is cancelled by the view model's bindPaging.
        pagingJob?.cancel()
        pagingJob = viewLifecycleOwner.lifecycleScope.launch {
            // Runs the block while the view is at least CREATED and cancels it when the view is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                try {
                    placeDBMainV2ViewModel.bindPaging(
                        this@PlaceDBMainV2Fragment, pushLogUtil = pushLogUtil, postAdapter
                    )
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * The header adapter, when present, goes first. The post adapter goes after it, wrapped with
     * load-state header and footer rows whose retry re-requests the failed load on that same
     * adapter.
     */
    private fun createConcatAdapter(): ConcatAdapter {
        return ConcatAdapter().apply {
            adapter?.let {
                addAdapter(0, it)
            }
            postAdapter?.let { adapter ->
                addAdapter(
                    1, adapter.withLoadStateHeaderAndFooter(
                        header = HashTagLoadStateAdapter { adapter.retry() },
                        footer = HashTagLoadStateAdapter { adapter.retry() },
                    )
                )
            }
        }
    }

    /**
     * Returns null when the fragment has no context. The three view types give the fixed row order
     * Banner, Location, Tab, so positions 1 and 2 elsewhere mean the Location and Tab rows.
     */
    private fun createPlaceDBMainAdapter(): PlaceDBMainAdapter? {
        return context?.let {
            PlaceDBMainAdapter(it, this).apply {
                this.viewTypeList = arrayListOf(
                    PlaceDBMainAdapter.ViewType.Banner,
                    PlaceDBMainAdapter.ViewType.Location,
                    PlaceDBMainAdapter.ViewType.Tab
                )
                // Seeds the adapter with the current state snapshot. handleGetLocationAPI and
                // handleTabVHUI compare new states against this copy to decide what to redraw.
                this.placeDBMainUIState = placeDBMainV2ViewModel.uiState.value
                this.onClickListener = object : PlaceDBMainAdapter.OnClickListener() {
                    override fun onBannerClick() {
                        loggingEvent("map_banner_tap",
                            Bundle().apply {
                                putString("main_topic", "打卡熱點")
                            })
                    }

                    // Position 0 selects the first tab. Any other position launches the permission
                    // request and selects tab 1. The new position comes back through uiState to
                    // handleTabVHUI, which rebuilds the list.
                    override fun onTabClick(position: Int, title: String) {
                        when (position) {
                            0 -> {
                                Log.d("onTabClick", "PlaceDBMainV2Fragment onTabClick")
                                enableOnResumePermissionCheck = false
                                placeDBMainV2ViewModel.setCurrentSelectedTabPosition(0)
                            }
                            else -> {

                                Log.d("appPermissionGrandStatus", "PlaceDBMainV2Fragment getGPS")
                                launcher?.launch(array)
                                placeDBMainV2ViewModel.setCurrentSelectedTabPosition(1)
                            }
                        }
                        tabSVGA()
                    }

                    override fun onLocationPermissionSettingClick() {
                        gotoAppSetting()
                    }

                    override fun onLocationClick(district: District) {
                        loggingEvent("place_district_tap",
                            Bundle().apply {
                                putString("main_topic", "打卡熱點")
                                putString("section", "想去邊度玩")
                                // A district with a null name is sent as an empty string.
                                putString("place_distract_id", district.districtId.toString())
                                putString("place_distract", district.districtName ?: "")
                            })
                    }

                    override fun onLocationMoreClick() {
                        loggingEvent("more_tap", Bundle())
                    }
                }
            }
        }
    }


    /**
     * The four lambdas handle item tap, title tap, image-swiper tap (log only) and district tap,
     * in that order. The apply block also replaces the load-state collector, so each new post
     * adapter gets its own.
     */
    private fun createSearchResultPostPagingAdapter(): SearchResultPostPagingAdapter {
        return SearchResultPostPagingAdapter(
            requireActivity(),
            imageSwiperViewInf,
            { viewHolderPos, currentItem ->
                searchResultClickHandling(viewHolderPos, currentItem, false)
                Log.d("onItemClick", "PlaceDBMainV2Fragment onItemClick")
            },
            { viewHolderPos, currentItem ->
                searchResultClickHandling(viewHolderPos, currentItem, true)
                Log.d("onTitleClick", "PlaceDBMainV2Fragment onTitleClick")
            },
            { viewHolderPos, currentItem ->
                Log.d("onImageSwiperClick", "PlaceDBMainV2Fragment onImageSwiperClick")
            },
            { viewHolderPos, currentItem ->
                Log.d("onDistrictClick", "PlaceDBMainV2Fragment onDistrictClick")
                pingPlaceDistrictTapGA(viewHolderPos, currentItem)
            },

            ).apply {
            this.enableFirstBanner = true
            // Keeps RecyclerView from restoring scroll state until this adapter has items, so a
            // saved position is not spent on an empty first load.
            this.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            loadStateJob?.cancel()
            loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Only changes in the refresh state pass, so append and prepend loading never
                    // reach the block. collectLatest drops unfinished handling when a newer
                    // refresh state arrives.
                    loadStateFlow.distinctUntilChangedBy { it.refresh }.collectLatest {
                        try {
                            // Both NotLoading and Error count as finished here.
                            if (it.refresh !is LoadState.Loading) {
                                if (isVisible) {
                                    Log.d("PlaceDBMainV2Fragment", "LoadState.NotLoading loading end!")
                                    postAdapter?.let {
                                        if((binding.rvPlaceDBMainV2.getRecyclerView().adapter is PlaceDBMainAdapter) && it.snapshot().size <= 0) {
                                        }
                                    }
                                }
                                // Any finished or failed refresh, visible or not, ends the
                                // pull-to-refresh spinner and clears the loading flag that drives
                                // the progress bar.
                                binding.rvPlaceDBMainV2.setRefreshing(false)
                                // Clears the flag that handleLoadingDialog turns into a hidden
                                // progress bar. handleTabVHUI sets it before rebinding.
                                placeDBMainV2ViewModel.setIsLoading(false)
                            }

                        } catch (ex: Exception) {

                        }
                    }
                }
            }
        }
    }

    private fun setupAdapter() {
        // Must exist before createSearchResultPostPagingAdapter runs, because it is passed into
        // the adapter's constructor.
        imageSwiperViewInf = object : ImageSwiperViewInf {
            override fun getFragmentOwner(): Fragment {
                return this@PlaceDBMainV2Fragment
            }
        }
        adapter = createPlaceDBMainAdapter()
        postAdapter = createSearchResultPostPagingAdapter()
        // when swipe down
        binding.rvPlaceDBMainV2.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                Log.d("PlaceDBMainV2Fragment", "onRefresh")
                // Keeps the current banner setting, so a refresh on the nearby tab stays
                // banner-less. If no post adapter exists, the banner is on.
                rebindingSearchResultPostPagingAdapter(
                    postAdapter?.enableFirstBanner ?: true
                )
            }
        })

        concatAdapter = createConcatAdapter()

        // Two vertical columns; items of the joined adapters flow through both.
        binding.rvPlaceDBMainV2.getRecyclerView()
            .layoutManager =
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )

        pagingJob?.cancel()
        // First paging collection for the adapter created above; later ones come from
        // rebindingSearchResultPostPagingAdapter.
        pagingJob = viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                try {
                    placeDBMainV2ViewModel.bindPaging(
                        this@PlaceDBMainV2Fragment, pushLogUtil = pushLogUtil, postAdapter
                    )
                } catch (e: Exception) {
                }
            }
        }
        concatAdapter?.let {
            binding.rvPlaceDBMainV2.getRecyclerView().adapter = it
        }
    }



    /**
     * Sends the "sv" event through the injected util directly, so it lacks the default channel and
     * screen_name that loggingEvent adds. Its segment follows the selected tab.
     */
    private fun tabSVGA() {
        pushLogUtil.event("sv",
            Bundle().apply {
                putString("segment", getGASegment())
                putString("device_id", SystemUtils.getUUID(context))
            })
    }

    private fun initView() {
        setupAdapter()
        // The hot-district result reaches the Location row through uiState and
        // handleGetLocationAPI.
        placeDBMainV2ViewModel.getHotDistrict()
        binding.tvPlaceDBHeaderSearch.setOnClickListener {
            pingPlaceSearchTap()
            InternalDeepLink(requireView()).goPlaceDBSearchMainLandingFragment()
        }

        binding.tvPlaceDBHeaderBack.setOnClickListener {
            navBackPressed()
        }

        binding.tvPlaceDBHeaderBookmark.setOnClickListener {
            pingPlaceBookmarkTap()
            context?.let { it1 -> ToPageUtil.toBookMarkPage(it1) }
        }

        // Logs one "sv" event each time the view is created, in addition to those sent on tab
        // taps.
        tabSVGA()
    }


    override fun onResume() {
        Log.d("PlaceDBMainV2Fragment", "onResume work")
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Location bus emissions update the permission first, then the location. Each view-model state
     * runs the tab, hot-district and loading handlers in that order.
     */
    private fun initUIState() {
        LiveDataBus.get().with("locationUIState", LocationUIState::class.java)
            .observe(viewLifecycleOwner) {
                Log.d("initUIState", "gps liveData: ->" + it)
                handleBasePermission(it)
                handleBaseLocation(it)
            }
        placeDBMainV2ViewModel.uiState.asLiveData().observe(viewLifecycleOwner) {
            Log.d("placeDBMainV2ViewModel", "liveData: ->" + it)
            handleTabVHUI(it)
            handleGetLocationAPI(it)
            handleLoadingDialog(it)
        }
    }

    private fun handleLoadingDialog(placeDBMainUIState: PlaceDBMainUIState) {
        if (placeDBMainUIState.isLoading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            Log.d("PlaceDBMainV2Fragment", "handleLoadingDialog -> setRefreshing false")
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Acts only when a fix is present. It stores latitude and longitude as strings, marks location
     * mode and rebuilds the post list without the banner. Every emission carrying a fix triggers a
     * rebuild.
     */
    private fun handleBaseLocation(locationUIState: LocationUIState) {
        if (locationUIState.currentLocation != null) {
            Log.d("handleLocation", locationUIState.currentLocation.toString())
            placeDBMainV2ViewModel.setGPSLocation(
                locationUIState.currentLocation?.latitude.toString(),
                locationUIState.currentLocation?.longitude.toString()
            )
            Log.d("PlaceDBMainV2Fragment", "handleBaseLocation refreshPagingData true 1")
            placeDBMainV2ViewModel.isLocation = true

            rebindingSearchResultPostPagingAdapter(false)

        }
    }

    /**
     * Passes the permission status to the view model. A change comes back through uiState, where
     * handleTabVHUI compares it with the adapter's copy.
     */
    private fun handleBasePermission(locationUIState: LocationUIState) {
        Log.d("handlePermission", "locationUIState: " + locationUIState)
        placeDBMainV2ViewModel.setPermissionStatus(
            locationUIState.locationPermissionGranded
        )
    }

    private fun handleBaseLoadingGPS(locationUIState: LocationUIState) {
        locationUIState.locationIsLoading
    }

    /**
     * Redraws only the Location row (position 1), and only when the hot-district model differs by
     * equality from the adapter's copy. The adapter then keeps this state for the next comparison.
     */
    private fun handleGetLocationAPI(placeDBMainUIState: PlaceDBMainUIState) {
        if (placeDBMainUIState.hotDistrictModel != adapter?.placeDBMainUIState?.hotDistrictModel
        ) {
            adapter?.placeDBMainUIState = placeDBMainUIState
            adapter?.notifyItemChanged(1)
        }
    }

    /**
     * Acts on the first state (no old position), on a tab change or on a permission change.
     * Example: old tab 0, new tab 1 with DENIED sets loading, redraws the Tab row, turns off the
     * banner, sets isLocation and rebinds with false. Tab 1 with any other status only turns the
     * banner off and waits for handleBaseLocation.
     */
    private fun handleTabVHUI(placeDBMainUIState: PlaceDBMainUIState) {
        Log.d("handleTabVHUI", "placeDBMainUIState: " + placeDBMainUIState)
        val currentSelectedTabPosition = placeDBMainUIState.currentSelectedTabPosition
        val oldCurrentSelectedTabPosition = adapter?.placeDBMainUIState?.currentSelectedTabPosition
        val newData = placeDBMainUIState.permissionStatus
        val oldData = adapter?.placeDBMainUIState?.permissionStatus
        Log.d("PlaceDBMainV2Fragment", "old: $oldData new: $newData")
        if (oldCurrentSelectedTabPosition == null ||
            currentSelectedTabPosition != oldCurrentSelectedTabPosition ||
            //if data has been changed , we will migrate the permission status to vh.
            newData != oldData
        ) {
            // Puts the header adapter alone on the list. It stays that way until a rebinding
            // installs a new ConcatAdapter, which in the tab-1 non-DENIED path happens only when a
            // location arrives.
            binding.rvPlaceDBMainV2.getRecyclerView().adapter = adapter
            adapter?.notifyDataSetChanged()
            // Cleared again by the load-state collector once a refresh finishes.
            placeDBMainV2ViewModel.setIsLoading(true)
            // Updated after the comparison above so the next emission is compared against this
            // state.
            adapter?.placeDBMainUIState = placeDBMainUIState
            adapter?.notifyItemChanged(2)

            when (currentSelectedTabPosition) {
                0 -> {
                    removeLocationListener()
                    locationBaseVM.getGPSSuccess(null)
                    // The first tab leaves location mode and shows the banner again.
                    placeDBMainV2ViewModel.isLocation = false
                    rebindingSearchResultPostPagingAdapter(true)
                }
                else -> {
                    postAdapter?.enableFirstBanner = false
                    when (newData) {
                        PermissionStatus.DENIED -> {
                            Log.d("PlaceDBMainV2Fragment",
                                "handleBaseLocation refreshPagingData true 2")
                            placeDBMainV2ViewModel.isLocation = true
                            rebindingSearchResultPostPagingAdapter(false)
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    private fun getGASegment(): String {
        // Tab 0 maps to the first label; any other position maps to the second.
        return when (placeDBMainV2ViewModel.uiState.value.currentSelectedTabPosition) {
            0 -> {
                "發現"
            }
            else -> {
                "附近"
            }
        }
    }

    /**
     * Every event gets channel, screen_name and the tab segment, merged with the caller's bundle.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val defaultBundle = Bundle().apply {
            putString("channel", "ulifestyle")
            putString("screen_name", "place_main")
            putString("segment", getGASegment())
        }

        val eventParams = PushLogUtil.mergeBundle(listOf(defaultBundle, passedValue))
        PushLogUtil.getInstance(requireContext()).event(eventName, eventParams)
    }

    /**
     * Returns no extra parameters for this page.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

    /**
     * A null districtId becomes an empty string before toString.
     */
    private fun pingPlaceDistrictTapGA(viewHolderPos: Int, currentItem: MCListingModel?) {
        val strBundle = Bundle().apply {
            putString("place_distract", currentItem?.displayDistrict ?: "")
            putString("place_distract_id", (currentItem?.districtId ?: "").toString())
            putString("section", getGASegment())
        }
        loggingEvent("place_district_tap", strBundle)
    }

    private fun pingPlaceSearchTap() {
        loggingEvent("place_search_tap", Bundle().apply {
            putString("segment", getGASegment())
        })
    }

    private fun pingPlaceBookmarkTap() {
        loggingEvent("bookmark", Bundle().apply {
            putString("segment", getGASegment())
        })
    }

    /**
     * A null item logs nothing. A "place" item logs title_tap or post_tap with place fields. A
     * "post" item logs the same names with post fields. Any other type logs content_tap. Example:
     * type "post", videoUrl null, title tap gives "title_tap" with post_type "image".
     */
    private fun searchResultClickHandling(
        viewHolderPos: Int, currentItem: MCListingModel?, titleClick: Boolean,
    ) {
        currentItem?.let {
            when (it.postType == "place") {
                true -> {
                    val eventName = if (titleClick) "title_tap" else "post_tap"
                    val strBundle = Bundle().apply {
                        putString("place_distract", it.displayDistrict ?: "")
                        putString("place_id", it.placeId ?: "")
                        putString("section", getGASegment())
                        putString("place_category", it.mainCategoryName ?: "")
                        // Only the first 10 characters are kept, so a 12-character name loses its
                        // last two.
                        putString("place_name", it.placeDisplayName?.take(10) ?: "")
                    }
                    loggingEvent(eventName, strBundle)
                }
                else -> {
                    when (it.postType == "post") {
                        true -> {
                            val eventName =
                                if (titleClick) "title_tap" else "post_tap"
                            val strBundle = Bundle().apply {

                                putString("post_id", it.standardDocumentId)
                                // Only the first 20 characters of the description are sent.
                                putString("post_title", it.desc?.take(20))
                                putString("main_topic", it.mainTopic)
                                putString("row",
                                    PushLogUtil.getRowOrPositionIndex(viewHolderPos))
                                // Any non-null videoUrl, even an empty one, counts as a video.
                                putString("post_type", when (it.videoUrl) {
                                    null -> "image"
                                    else -> "video"
                                })

                            }
                            loggingEvent(eventName, strBundle)

                        }
                        else -> {
                            val strBundle = Bundle().apply {

                                // Same rule as above: a null videoUrl counts as an article,
                                // anything else as a video.
                                putString("content_type", when (it.videoUrl) {
                                    null -> "article"
                                    else -> "video"
                                })
                                putString("row",
                                    PushLogUtil.getRowOrPositionIndex(viewHolderPos))
                                putString("title", it.desc)
                                putString("content_id", it.standardDocumentId)
                            }
                            loggingEvent("content_tap", strBundle)
                        }

                    }

                }

            }

        }
    }

}
