/*
 * Shows one TV video category as a paged list with pull-to-refresh, and plays videos as the list
 * scrolls. onCreate reads the category name and slider item from the arguments and gets the view
 * models: the catalog model from the parent fragment and the article list model from a provider
 * that EpcApp returns for the activity. onViewCreated then sets up the refresh layout and the
 * RecyclerView. Container data for the category flows from catalogViewModel through
 * viewModel.pagingAdapterListData into the paging adapter, while slider data is pushed straight
 * into the view holder at position 0. The video listener is stopped on pause or when the pager
 * leaves this page, and restarted on resume or when the pager returns to it.
 */
package com.dorvarix.android.up.ui.tv.channel

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainer
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.ui.tv.catalog.TVCatalogViewModel
import com.dorvarix.android.up.ui.tv.channel.adapter.TVChannelPageAdapter
import com.dorvarix.android.up.ui.tv.channel.adapter.TVChannelPostsLoadStateAdapter
import com.dorvarix.android.up.ui.tv.main.adapter.holder.TVMainContainerViewHolder
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.ScrollToPlayVideoUtil
import com.dorvarix.android.up.viewmodel.ArticleListViewModel
import com.dorvarix.android.up.widget.PointerRecyclerView.PointerRecyclerView
import com.dorvarix.android.up.widget.SuperSwipeRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn

class TVChannelFragment : Fragment() {

    private lateinit var provider: ViewModelProvider
    private lateinit var articleListViewModel: ArticleListViewModel
    internal lateinit var catalogViewModel: TVCatalogViewModel
    internal val viewModel by viewModels<TVChannelViewModel>()
    internal var tvChannelPageAdapter: TVChannelPageAdapter? = null
    /**
     * Stays at this default when the fragment has no arguments; otherwise onCreate replaces it. It
     * is the key used to request container data and the segment sent in every screen-view event.
     */
    var currentCategoryName = "最新"
        private set
    private var currentSliderItem: SliderItem? = null
    private var currentVideoListContainerItem: VideoLandingContainer? = null
    private var scrollToPlayVideoUtil: ScrollToPlayVideoUtil? = null
    /**
     * Set only in onPause, so onResume restarts the video listener after a real pause and not on
     * the first resume after the view is created.
     */
    private var onPauseRunCheck: Boolean = false
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentSliderItem = it.getParcelable("currentSliderItem")
            currentCategoryName = it.getString("categoryName").toString()
        }
        // Scoped to the parent fragment, so every channel page under the same parent shares one
        // catalog model; requireParentFragment throws if this fragment is not nested.
        catalogViewModel = ViewModelProvider(requireParentFragment()).get(TVCatalogViewModel::class.java)
        provider = EpcApp().getAppViewModelProvider(requireActivity())
        articleListViewModel = provider[ArticleListViewModel::class.java]
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tv_channel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSuperSwipeRefreshLayout()
        initTVChannelPagingRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        val sessionBundle = Bundle()
        sessionBundle.apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "video_category")
            putString("channel", "ulifestyle")
            putString("segment", currentCategoryName)
        }
        // Logged on every resume, so returning to the page counts as a new screen view for the
        // current category.
        firebaseAnalytics.logEvent("sv", sessionBundle)
        if (viewModel.tvAdapterItemLiveData.value.isNullOrEmpty()) {
            Log.i(TAG, "check category name :: $currentCategoryName")
        }

        // Casts the host without a check, so the activity must be a
        // BaseSlidingMenuFragmentActivity; while this page is visible the pop-up navigation bar is
        // disabled and dismissed.
        if (isVisible) {
            (activity as BaseSlidingMenuFragmentActivity).apply {
                popUpNavigationBar.setPageCanShowNav(false)
                popUpNavigationBar.dismissPopUpNavigationBar()
            }
        }
        if (onPauseRunCheck) {
            onPauseRunCheck = false
            scrollToPlayVideoUtil?.let {
                it.startListingEXOPlayer()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        onPauseRunCheck = true
        scrollToPlayVideoUtil?.let {
            it.stopListingEXOPlayer()
        }
    }

    private fun initSuperSwipeRefreshLayout() {
        requireView().findViewById<SuperSwipeRefreshLayout>(R.id.refreshLayout)?.apply {

            setOnPullRefreshListener(object : SuperSwipeRefreshLayout.OnPullRefreshListener {
                override fun onRefresh() {
                    // With no connection, no paging load starts, so nothing would clear the
                    // spinner through the load-state collector; it is cleared here instead.
                    if (ConnectivityUtil.isConnected(this@TVChannelFragment.context)) {
                        // Resets the player helper's flag before the refresh, and item 0 is
                        // rebound so the header container redraws.
                        scrollToPlayVideoUtil?.isVideoViewAdded = false
                        tvChannelPageAdapter?.refresh()
                        tvChannelPageAdapter?.notifyItemChanged(0)
                    } else {
                        requireView().findViewById<SuperSwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing =
                            false
                    }
                }

                override fun onPullDistance(distance: Int) {

                }

                override fun onPullEnable(enable: Boolean) {

                }

            })
        }
    }

    private fun initTVChannelPagingRecyclerView() {
        requireView().findViewById<PointerRecyclerView>(R.id.pointerRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }

        // The adapter gets this fragment and both view models.
        tvChannelPageAdapter = TVChannelPageAdapter(requireContext(), this, viewModel, articleListViewModel)

        requireView().findViewById<PointerRecyclerView>(R.id.pointerRecyclerView)?.apply {
            // The header and footer wrap the same paging adapter, and the combined adapter is what
            // the RecyclerView shows.
            adapter = tvChannelPageAdapter!!.withLoadStateHeaderAndFooter(
                header = TVChannelPostsLoadStateAdapter(tvChannelPageAdapter!!),
                footer = TVChannelPostsLoadStateAdapter(tvChannelPageAdapter!!)
            )
        }


        // The helper watches this RecyclerView's scrolling; it must exist before onResume or a
        // pager callback tries to start or stop it.
        scrollToPlayVideoUtil = ScrollToPlayVideoUtil(requireContext(), requireView().findViewById<PointerRecyclerView>(R.id.pointerRecyclerView) as RecyclerView)

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The spinner shows exactly while the REFRESH state is Loading, whether the load came
            // from a pull, a new submitData or the first load.
            tvChannelPageAdapter!!.loadStateFlow.collectLatest { states ->
                requireView().findViewById<SuperSwipeRefreshLayout>(R.id.refreshLayout)?.isRefreshing = states.refresh is LoadState.Loading
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The observer is bound to the view lifecycle, so registering it inside the coroutine
            // does not block the container-data collection that follows.
            viewModel.videoFunctionSliderList.observe(viewLifecycleOwner, Observer { dataList ->
                if (dataList !== null) {
                    // Only the slider stored under index 0 is read; an empty map yields no slider
                    // and falls through to hiding the header.
                    val slider = dataList[0]
                    if (slider != null) {
                        // Returns null while position 0 is not laid out; the update then falls
                        // through to the hide branch, which also finds nothing and does nothing.
                        requireView().findViewById<PointerRecyclerView>(R.id.pointerRecyclerView)?.findViewHolderForAdapterPosition(
                            0
                        )?.let { viewHolder ->
                            if (viewHolder is TVMainContainerViewHolder) {
                                viewHolder.fetchDataToView(
                                    slider.layoutType.orEmpty(),
                                    slider
                                )
                            }
                            // Exits after any bound holder is found, so a slider is never followed
                            // by hiding, even if the holder is not a TVMainContainerViewHolder.
                            return@Observer
                        }
                    }
                }
                // Plain let is used here, so viewHolder may be null; the is-check rejects null
                // before hiddenViewHolder is called.
                requireView().findViewById<PointerRecyclerView>(R.id.pointerRecyclerView)
                    ?.findViewHolderForAdapterPosition(0).let { viewHolder ->
                        if (viewHolder is TVMainContainerViewHolder) {
                            viewHolder.hiddenViewHolder()
                        }
                    }
            })

            // flowOn moves only the upstream work to Dispatchers.Default, and submitData still
            // runs in this scope. collectLatest cancels the inner paging collection when new
            // container data arrives, so only the newest list feeds the adapter.
            catalogViewModel.getChannelContainerData(currentCategoryName).flowOn(Dispatchers.Default).collectLatest { dataList ->
                viewModel.pagingAdapterListData(dataList, firebaseAnalytics, currentCategoryName).collect {
                    tvChannelPageAdapter?.submitData(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            tvChannelPageAdapter!!.loadStateFlow
                // Only emit when the REFRESH LoadState changes.
                .distinctUntilChangedBy { it.refresh }
                // Only react to cases where REFRESH completes i.e., NotLoading.
                .filter { it.refresh is LoadState.NotLoading }
                .collect {
                    // After each refresh finishes, the list jumps back to the top. Without this,
                    // the new first page could appear at the old scroll offset.
                    requireView().findViewById<PointerRecyclerView>(R.id.pointerRecyclerView)
                        ?.scrollToPosition(0)
                }
        }

    }

    /**
     * Called by the hosting pager when this page is swiped away, so off-screen pages stop the
     * video listener.
     */
    fun onViewPagerSlideOutPage() {
        scrollToPlayVideoUtil?.let {
            it.stopListingEXOPlayer()
        }
    }

    /**
     * Counterpart to onViewPagerSlideOutPage, called when this page becomes the pager's current
     * page.
     */
    fun onViewPagerCurrentPage() {
        scrollToPlayVideoUtil?.let {
            it.startListingEXOPlayer()
        }
    }

    companion object {
        const val TAG = "TVChannelFragment"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param title Category name of the channel.
         * @param currentSliderItem Slider item of the channel.
         * @return A new instance of fragment TVChannelFragment.
         */
        @JvmStatic
        fun newInstance(title: String, currentSliderItem: SliderItem) =
            TVChannelFragment().apply {
                // These keys must match the ones read in onCreate; the title becomes
                // currentCategoryName.
                arguments = Bundle().apply {
                    putParcelable("currentSliderItem", currentSliderItem)
                    putString("categoryName", title)
                }
            }
    }
}
