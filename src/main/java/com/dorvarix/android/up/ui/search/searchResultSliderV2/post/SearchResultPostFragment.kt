/*
 * Shows the post results of a search: a horizontal tag strip above a two-column staggered grid of
 * paged posts, plus an empty-result layout. The constructor's keyword, order and content type are
 * copied into the view model before any setup runs, and the view model then holds the search state
 * (keyword, sortBy, contentType, selectedAiTag) that the tag strip, the filter bus and the logging
 * bundle read or change. Picking a tag, pulling to refresh or receiving a filter event sets that
 * state and then calls refresh on the paging adapter. The adapter's load-state flow drives the
 * spinner and the empty view, and taps on posts are logged through pushLogUtil together with
 * page-level fields.
 */
package com.dorvarix.android.up.ui.search.searchResultSliderV2.post

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentSearchResultPostBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.model.ArticleSubTabItem
import com.dorvarix.android.up.ui.general.mainList.adapter.model.ArticleSubTabModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.search.searchResultSliderV2.data.SearchResultFilterData
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.adapter.SearchResultPostPagingAdapter
import com.dorvarix.android.up.ui.search.searchResultSliderV2.post.adapter.SearchResultTagAdapter
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

/**
 * Each constructor argument defaults to an empty string, and onViewCreated copies only non-empty
 * values, so an empty one leaves the view model's own value in place.
 */
@AndroidEntryPoint
class SearchResultPostFragment(var keyword: String = "", var order: String = "", var contentType: String = ""): Hilt_SearchResultPostFragment(),
    PushLogCallBack {

    companion object {
        /**
         * Passes the three values straight to the constructor; nothing is written to the
         * fragment's arguments bundle.
         */
        fun newInstance(keyword: String, order: String, contentType: String): SearchResultPostFragment {
            return SearchResultPostFragment(keyword, order, contentType)
        }
    }

    internal val viewModel: SearchResultPostViewModel by viewModels()

    /**
     * Both adapters are created during onViewCreated; callers reach them through ?. so a call that
     * arrives before they exist does nothing.
     */
    private var postsAdapter: SearchResultPostPagingAdapter? = null
    private var tagAdapter: SearchResultTagAdapter? = null


    /**
     * Set in onCreateView; every init step and callback below reads it, so none of them may run
     * before the view exists.
     */
    lateinit var binding : FragmentSearchResultPostBinding
    lateinit var pushLogUtil: PushLogUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained here so it is ready before onViewCreated passes it to bindPaging and before any
        // tap is logged.
        pushLogUtil = PushLogUtil.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchResultPostBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These copies must come before the init calls below, because bindPaging and the tag setup
        // read the view model state.
        if(keyword.isNotEmpty()) viewModel.keyword = keyword
        if(order.isNotEmpty()) viewModel.sortBy = order
        if(contentType.isNotEmpty()) viewModel.contentType = contentType

        initTags()
        initResultRecyclerView()
        initNoResultView()
        initTagsDataBinding()
        initDataBus()

    }

    private fun initTags() {
        // Clears the first selected tag and then selects the first tag whose title matches the
        // tapped one, so with duplicate titles only the first match is highlighted; the whole
        // strip is then redrawn.
        tagAdapter = SearchResultTagAdapter(requireContext()) { position, item ->
            tagAdapter?.articleSubTabModel?.dataList?.firstOrNull { it.isSelected }?.isSelected = false
            tagAdapter?.articleSubTabModel?.dataList?.firstOrNull { it.title == item.title }?.isSelected = true
            tagAdapter?.notifyDataSetChanged()

            binding.rvSearchResultPostTag.scrollToPosition(position)


            // The leading tag titled 全部 maps to an empty selectedAiTag, meaning no tag filter;
            // pageFBBundle turns an empty value back into 全部 for logging.
            viewModel.selectedAiTag = if(item.title == "全部") "" else item.title
            postsAdapter?.refresh()

            try {
                val mainHandler = Handler(Looper.getMainLooper())
                // The scroll to the top is posted to the main looper to run 600 ms after refresh()
                // has been requested, instead of running at once.
                mainHandler.postDelayed({
                    binding.rvSearchResultPostContent.recyclerView.scrollToPosition(0)
                }, 600)
            }
            catch (e:Exception){
            }
        }
        // Shown from the start; initTagsDataBinding hides it when the tag list comes back empty
        // and no tag is selected.
        binding.rvSearchResultPostTag.visibility = View.VISIBLE
        binding.rvSearchResultPostTag.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = tagAdapter
        }
    }

    private fun initResultRecyclerView() {
        // Only item taps and title taps reach searchResultClickHandling and get logged;
        // image-swiper and district taps only write to Log.
        postsAdapter = SearchResultPostPagingAdapter(
            activity,
            onItemClick = {viewHolderPos, item ->
                Log.i("SearchResultPostFragment", " onSearchResultPostItemClick : " + viewHolderPos + " " + item?.desc)
                searchResultClickHandling(position = viewHolderPos, item, isTitleTap = false)
            }, onTitleClick = { viewHolderPos, item ->
                Log.i("SearchResultPostFragment", " onSearchResultPostTitleClick : " + viewHolderPos + " " + item?.desc)
                searchResultClickHandling(position = viewHolderPos, item, isTitleTap = true)
            },
            onImageSwiperClick = { viewHolderPos, item ->
                Log.i("SearchResultPostFragment", " onSearchResultPostImageSwiperClick : " + viewHolderPos + " " + item?.title)

            },
            onDistrictClick = { viewHolderPos, item ->
                Log.i("SearchResultPostFragment", " onSearchResultPostDistrictClick : " + viewHolderPos + " " + item?.desc)

            }
        )

        // recyclerView with StaggeredGridLayoutManager
        binding.rvSearchResultPostContent.recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        // The grid uses two vertical columns.
        binding.rvSearchResultPostContent.recyclerView.adapter = postsAdapter

        // swipe Refresh
        binding.rvSearchResultPostContent.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                // Pull-to-refresh reloads with whatever keyword, sort, content type and tag the
                // view model holds at that moment.
                postsAdapter?.refresh()
            }
        })

        // show Loading Animation
        postsAdapter?.addLoadStateListener { loadState ->
            binding.rvSearchResultPostContent.setRefreshing((loadState.source.refresh is LoadState.Loading))
        }

        // control No Search Result View Show or Hide
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED; collectLatest cancels a
            // handler still running when a newer load state arrives.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                postsAdapter?.loadStateFlow
                    ?.distinctUntilChangedBy {
                        // Only changes to the refresh state pass through; for example, loading
                        // another page changes append but not refresh, so this does not toggle the
                        // empty view or jump back to the top.
                        it.refresh
                    }
                    ?.collectLatest { loadStates ->

                        if(!isVisible) return@collectLatest

                        // When the fragment is not visible the change is skipped entirely, and it
                        // is seen again only when the refresh state next changes.
                        try {
                            // showing loading result layout
                            binding.rvSearchResultPostContent.setRefreshing((loadStates.source.refresh is LoadState.Loading))
                            // A snapshot with fewer than one item, once a refresh has failed or
                            // finished with no more pages, shows the empty-result layout and skips
                            // the scroll to top; any exception while checking also shows it, so a
                            // failed or empty refresh both end in the same view.
                            if (postsAdapter!!.snapshot().size < 1 &&
                                (loadStates.source.refresh is LoadState.Error ||
                                    (loadStates.source.refresh is LoadState.NotLoading && loadStates.source.append.endOfPaginationReached))) {
                                binding.viewNoPostResult.noSearchResultLayout.visibility = View.VISIBLE
                                return@collectLatest
                            } else {
                                binding.viewNoPostResult.noSearchResultLayout.visibility = View.GONE
                            }
                        }
                        catch (e:Exception){
                            binding.viewNoPostResult.noSearchResultLayout.visibility = View.VISIBLE
                            return@collectLatest
                        }


                        try{
                            // Reached only when results exist or are still loading, so every new
                            // refresh state that is not empty returns the grid to its first item.
                            binding.rvSearchResultPostContent.recyclerView.scrollToPosition(0)
                        }
                        catch (e:Exception){
                        }
                    }



            }
        }

        // Paginated Data Binding
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                try{
                    // Hands the fragment, the logger and the adapter to the view model; if this
                    // throws, the empty-result layout is shown.
                    viewModel.bindPaging(this@SearchResultPostFragment, pushLogUtil, postsAdapter!!)
                }
                catch (e:Exception){
                    binding.viewNoPostResult.noSearchResultLayout.visibility = View.VISIBLE
                }
            }
        }


    }


    /**
     * A null item is ignored. For postType "post", a title tap logs title_tap and any other tap
     * logs post_tap, with the title cut to its first 20 characters and post_type "video" whenever
     * videoUrl is non-null, otherwise "image". Any other postType logs content_tap, with
     * content_type "video" or "article" chosen the same way.
     */
    private fun searchResultClickHandling(position : Int, item: MCListingModel?, isTitleTap : Boolean) {
        if(item == null){
            return
        }
        if (item.postType == "post"){
            val eventName = if(isTitleTap) "title_tap" else "post_tap"
            loggingEvent(eventName, Bundle().apply {
                putString("post_id", item.standardDocumentId)
                putString("post_title", item.desc?.take(20))
                putString("row", PushLogUtil.getRowOrPositionIndex(position))
                putString("post_type", item.videoUrl?.let { "video" } ?: "image")
            })
        }
        else{
            loggingEvent("content_tap", Bundle().apply {
                putString("content_type", item.videoUrl?.let { "video" } ?: "article")
                putString("row", PushLogUtil.getRowOrPositionIndex(position))
                putString("title", item.desc)
                putString("content_id", item.standardDocumentId)
            })
        }
    }

    private fun initNoResultView() {
        binding.viewNoPostResult.run {
            // Resource ids are passed as strings, converted with toString().
            FrescoUtil.setSimpleDraweeViewResourceGif(nonSearchResultIcon, R.drawable.search_empty.toString())
            nonSearchResultText.text = getString(R.string.no_relative_post)
            FrescoUtil.setSimpleDraweeViewImageWithResource(leftIcon, R.drawable.home_outlined.toString(), false)
            noSearchResultRightIcon.typeface = Typeface.createFromAsset(requireContext().assets, "ul_native_app_icon.ttf")
            noSearchResultRightIcon.text = "\ue802"
            noSearchResult.setOnClickListener {
                // Closes the current activity first and then opens the main page, passing
                // "MainContentFragment".
                requireActivity().finish()
                ToPageUtil.toMainPage( requireContext() ,"MainContentFragment")
            }
        }
    }


    private fun initTagsDataBinding() {
        // Every non-empty emission rebuilds the strip with 全部 first and selected, followed by each
        // tag in order; for example ["a","b"] gives [全部 (selected), a, b]. The same list is also
        // stored in viewModel.aiTagList.
        viewModel.aiTagsLiveData.observe(viewLifecycleOwner) { aiTagList ->

            if(!aiTagList.isNullOrEmpty()) {
                val tags = ArticleSubTabModel()
                val dataList = mutableListOf<ArticleSubTabItem>()

                // add first element 全部
                dataList.add(ArticleSubTabItem("", "全部", isSelected = true))
                aiTagList.map { dataList.add(ArticleSubTabItem("", it, isSelected = false)) }

                tags.dataList = dataList
                viewModel.aiTagList = dataList

                tagAdapter?.articleSubTabModel = tags
                binding.rvSearchResultPostTag.visibility = View.VISIBLE
                binding.rvSearchResultPostTag.adapter = tagAdapter
                tagAdapter?.notifyDataSetChanged()
            } else {
                // An empty or null list hides the strip only while no tag is selected, so an
                // active tag filter keeps its strip on screen.
                if(viewModel.selectedAiTag.isNullOrEmpty()) {
                    binding.rvSearchResultPostTag.visibility = View.GONE
                }
            }

        }
    }


    /******************************************************************************
     *
     *  Implement Logging Interface
     *
     ******************************************************************************/

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // The page-level bundle is placed first and the event's own values second before the two
        // are merged into one bundle.
        val bundleList = mutableListOf<Bundle>()
        bundleList.add(pageFBBundle())
        bundleList.add(passedValue)
        val bundle = PushLogUtil.mergeBundle(bundleList)

        pushLogUtil.event(eventName, bundle)
    }

    /**
     * Builds the fields from the view model at call time, so each event reports the query, tag,
     * content type and sort order in force when it is logged.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle().apply {
            putString("channel", "ulifestyle")
            putString("screen_name", "keyword")
            putString("query", viewModel.keyword)
            putString("segment", "內容")
            putString("section", if (viewModel.selectedAiTag.isNullOrEmpty()) "全部" else viewModel.selectedAiTag)
            putString("view_type", viewModel.contentTypeToZh(viewModel.contentType))
            putString("item", viewModel.sortByToZh(viewModel.sortBy))
        }
    }


    /******************************************************************************
     *
     *  Search Post Filter DataBus Receiver
     *
     ******************************************************************************/

    fun advanceSearch(order: String, contentType: String) {
        Log.d("SearchResultPostFragment", "advanceSearch order 1: $order, contentType: $contentType")
        // The sort order and content type come from the filter, while the tag filter and the
        // stored tag list are cleared before the refresh, so a tag chosen under the old filter is
        // not carried over to the new results.
        viewModel.sortBy = order
        viewModel.contentType = contentType
        viewModel.selectedAiTag = ""
        viewModel.clearAiTagList()
        postsAdapter?.refresh()
    }


    /******************************************************************************
     *
     *  Live Data Bus
     *
     ******************************************************************************/

    fun initDataBus() {
        // Listens on the "searchResultFliterClick" key, bound to the view's lifecycle; null events
        // are ignored, and each other event runs advanceSearch with its order and content type.
        LiveDataBus.get()
            .with("searchResultFliterClick", SearchResultFilterData::class.java)
            .observe(viewLifecycleOwner) { event ->
                if( event != null) {
                    advanceSearch(event.order, event.contentType)
                }
            }
    }
}
