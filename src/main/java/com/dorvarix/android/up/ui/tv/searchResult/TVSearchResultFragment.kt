/*
 * Shows paged search results for TV content, with a header, pull-to-refresh, a no-result layout
 * and analytics. Arguments are read into fields in onCreate; onViewCreated then builds the header,
 * the refresh listener and the list, in that order. The list takes PagingData from
 * TVSearchResultViewModel, while the adapter's load-state flow stops the refresh spinner and
 * scrolls back to the top. The view model's totalResultLiveData switches the no-result layout and
 * supplies the full list passed to the article page when an item is tapped.
 */
package com.dorvarix.android.up.ui.tv.searchResult

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentTvSearchResultBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.tv.searchResult.adapter.TVSearchResultAdapter
import com.dorvarix.android.up.ui.tv.searchResult.adapter.TVSearchResultLoadStateAdapter
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class TVSearchResultFragment : Fragment() {
    companion object {
        const val TAG = "TVSearchResultFragment"

        @JvmStatic
        fun newInstance(title: String, searchType: String, searchHint: String, searchLoadingApi: String, deepLinkVideoSeries: String): TVSearchResultFragment {
            val fragment = TVSearchResultFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("searchType", searchType)
            args.putString("searchHint", searchHint)
            args.putString("searchLoadingApi", searchLoadingApi)
            args.putString("videoSeries", deepLinkVideoSeries)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * from the non-null assertion.
     */
    private var _binding: FragmentTvSearchResultBinding? = null
    private val binding: FragmentTvSearchResultBinding
        get() = _binding!!

    private lateinit var adapter: TVSearchResultAdapter
    private val viewModel: TVSearchResultViewModel by viewModels()

    /**
     * All default to empty when arguments are absent; searchType and searchHint may later be
     * overwritten by the deep-link series name in initRecyclerView.
     */
    private var title = ""
    private var searchType = ""
    private var searchHint = ""
    private var searchLoadingApi = ""
    private var deepLinkVideoSeriesName = ""


    private var shouldShowHeader = false
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title", "")
            shouldShowHeader = it.getBoolean("shouldShowHeader", false)
            searchType = it.getString("searchType", "")
            searchHint = it.getString("searchHint", "")
            searchLoadingApi = it.getString("searchLoadingApi", "")
            deepLinkVideoSeriesName = it.getString("videoSeries", "")
        }
        Log.i(TAG, "deepLinkVideoSeries Name in arguments  $arguments")
        // Needs the host activity, so it is fetched here and reused by each onResume.
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentTvSearchResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeader()
        initSuperSwipeRefreshLayout()
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Logs only for a non-empty query; after the loading coroutine has copied a deep-link
        // series name into searchHint, that name is the query logged.
        if (searchHint.isNotEmpty()) {
            val params = Bundle()
            params.putString("channel", "ulifestyle")
            params.putString("screen_name", "keyword")
            params.putString("query", searchHint)
            params.putString("segment", "影片文章")
            firebaseAnalytics.logEvent("sv", params)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding the
        // destroyed view hierarchy.
        _binding = null
    }

    private fun initHeader() {
        if (shouldShowHeader)
            binding.tvSearchResultHeader.header.visibility = View.VISIBLE
        else
            binding.tvSearchResultHeader.header.visibility = View.GONE
        binding.tvSearchResultHeader.headerMainText.text =
            if (TextUtils.isEmpty(this.deepLinkVideoSeriesName)) this.title else this.deepLinkVideoSeriesName
        binding.tvSearchResultHeader.headerBack.setOnClickListener { view ->
            if (!Navigation.findNavController(view).navigateUp()) {
                requireActivity().finish()
            }
        }
    }

    private fun isShowNoResult(isShow: Boolean) {
        if (isShow) {
            binding.tvSearchResultMain.customNoSearchResult.noSearchResultLayout.visibility = View.VISIBLE

            // The drawable resource id is passed as its decimal string.
            FrescoUtil.setSimpleDraweeViewResourceGif(
                binding.tvSearchResultMain.customNoSearchResult.nonSearchResultIcon, R.drawable.search_empty.toString()
            )
            // Finishes the current activity before opening the main page.
            binding.tvSearchResultMain.customNoSearchResult.noSearchResult.setOnClickListener {
                requireActivity().finish()
                ToPageUtil.toMainPage(requireContext(), "MainContentFragment")
            }
            binding.tvSearchResultMain.customNoSearchResult.noSearchResultRightIcon.run {
                typeface = Typeface.createFromAsset(requireContext().assets, "ul_native_app_icon.ttf")
                text = "\ue802"
            }
            // Raised above its siblings so the no-result layout covers the list.
            binding.tvSearchResultMain.customNoSearchResult.noSearchResultLayout.run {
                bringToFront()
                visibility = View.VISIBLE
            }
        } else {
            binding.tvSearchResultMain.customNoSearchResult.noSearchResultLayout.visibility = View.GONE
        }
    }

    private fun initSuperSwipeRefreshLayout() {
        binding.tvSearchResultMain.moreDetail.setOnClickListener { view ->
            Navigation.findNavController(view).navigateUp()
        }
        binding.tvSearchResultMain.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
                override fun onRefresh() {
                    // Offline, no reload is requested and the spinner is stopped at once, so it
                    // does not keep spinning.
                    if (ConnectivityUtil.isConnected(context)) {
                        adapter.refresh()
                    } else {
                        binding.tvSearchResultMain.refreshRV.finishRefresh()
                    }
                }
            }
        )
    }

    private fun initRecyclerView() {
        // The inner RecyclerView is looked up by id; if it is not found, no layout manager or
        // adapter is attached.
        binding.tvSearchResultMain.refreshRV.findViewById<RecyclerView>(R.id.rvRefreshRV)?.let{
            it.layoutManager = LinearLayoutManager(requireContext())
        }

        adapter = TVSearchResultAdapter(
            requireContext(), object : TVSearchResultAdapter.TVSearchResultOnClickListener {
                override fun onTVResultDefaultClick(viewHolder: Int, sliderItem: SliderItem?) {
                    // Builds the list of every loaded result converted to MCListingModel, then
                    // opens the article page for the tapped item through the app's current
                    // activity.
                    viewModel.viewModelScope.launch {
                        var listData: List<MCListingModel?> = ArrayList()
                        // Keep the empty list if converting the results fails
                        viewModel.totalResultLiveData.value?.let { totalResult ->
                            runCatching {
                                totalResult.map { it.toMCListing(false) }.toMutableList()
                            }.onSuccess { listData = it }
                        }
                        // A null sliderItem gives an empty MCListingModel.
                        val interestItem = sliderItem?.let { it.toMCListing(false) } ?: MCListingModel()
                        (requireContext().applicationContext as EpcApp).currentActivity?.let {
                            // If there is no current activity, nothing is opened.
                            ToPageUtil.toArticlePage(it, interestItem, listData as ArrayList<MCListingModel>, "", false)
                        }
                    }
                }
            }
        )

        binding.tvSearchResultMain.refreshRV.findViewById<RecyclerView>(R.id.rvRefreshRV)?.let {
            // Load-state rows are added above and below the results, and each one receives the
            // paging adapter.
            it.adapter = adapter.withLoadStateHeaderAndFooter(
                TVSearchResultLoadStateAdapter(adapter),
                TVSearchResultLoadStateAdapter(adapter)
            )
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest skips stale states; the pull-to-refresh gesture is ended as soon as a
            // refresh load begins.
            adapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh is LoadState.Loading) {
                    binding.tvSearchResultMain.refreshRV.finishRefresh()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // A deep-link series name replaces both the search type, set to "keyword", and the
            // query before the first page is requested.
            if (!TextUtils.isEmpty(deepLinkVideoSeriesName)){
                searchType = "keyword"
                searchHint = deepLinkVideoSeriesName
            }
            // Each PagingData emitted by the view model is handed to the adapter.
            viewModel.pagingAdapterListData(searchHint, searchType, searchLoadingApi).collect { data ->
                adapter.submitData(data)
            }
        }

        viewModel.totalResultLiveData.observe(viewLifecycleOwner) { listData ->
            binding.tvSearchResultMain.loadingHint.visibility = View.GONE
            listData?.let {
                if (listData.size == 0) {
                    isShowNoResult(true)
                } else {
                    isShowNoResult(false)
                }
            } ?: isShowNoResult(true)
        }

        // Scroll back to the top whenever a refresh has finished loading
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Only changes in the refresh state pass through, so append loads never trigger a
            // scroll; a refresh going Loading then NotLoading scrolls once.
            adapter.loadStateFlow.distinctUntilChangedBy {
                it.refresh
            }.filter {
                it.refresh is LoadState.NotLoading
            }.collect {
                binding.tvSearchResultMain.refreshRV.findViewById<RecyclerView>(R.id.rvRefreshRV)?.scrollToPosition(0)
            }
        }
    }
}
