/*
 * Shows a paged list of search results for a keyword, feeding the view model's paging flow into a
 * CalendarListAdapter. onCreate builds the adapter and starts collecting pages before any view
 * exists. onViewCreated then wires pull-to-refresh and puts the adapter, its load-state header and
 * footer, and an extra footer adapter into one ConcatAdapter. A load-state listener switches the
 * loading view, the footer row and the no-result layout. Taps open article or reward pages and are
 * logged through pushLogUtil, while article bookmarks go to Firebase analytics.
 */
package com.dorvarix.android.up.ui.jetso.searchResultNews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendarArticle
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendarArticle.POSTTYPE
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.getPostType
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentGenMainListBinding
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalandarListAdapter.CalendarListAdapterListener
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalendarListAdapter
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.LoadStateAdapter
import com.dorvarix.android.up.ui.general.adapter.HeaderOrFooterAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.CalendarModel
import com.dorvarix.android.up.util.CalendarUtil
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

/**
 * The adapter and its page collection belong to the fragment, but the listener and adapters tied
 * to the RecyclerView belong to the view, so they are rebuilt in onViewCreated and detached in
 * onDestroyView.
 */
@AndroidEntryPoint
class JetSoSearchResultNewsFragment : Hilt_JetSoSearchResultNewsFragment() {
    private var _binding: FragmentGenMainListBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    private val viewModel: JetSoSearchResultNewsVM by viewModels()

    @Inject
    lateinit var pushLogUtil: PushLogUtil

    private lateinit var preferencesUtils: PreferencesUtils
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Created once in onCreate and kept across view recreation, so each new RecyclerView gets the
     * same adapter and the pages it already holds.
     */
    var pagingAdapter: CalendarListAdapter? = null
    private lateinit var ulEncryptUtil: ULEncryptUtil
    private var pagingLayoutManager: LinearLayoutManager? = null
    private var currentBookmarkObj: JetSoCalendarArticle? = null
    private var currentBookmarkPosition = -1
    private var footerAdapter: HeaderOrFooterAdapter? = null
    /**
     * Holds the exact lambda registered in appendDataToRecyclerView, so onDestroyView can remove
     * that instance and no other.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * The adapter is built first so its page collection starts even before a view exists; the
     * utilities assigned after it are read only from later tap callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecyclerViewAdapter()
        preferencesUtils = PreferencesUtils.getInstance(requireContext())
        ulEncryptUtil = ULEncryptUtil.getInstance(requireContext())
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGenMainListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, including each return from an opened article or
        // reward page.
        pushSVLog()
    }

    /**
     * Sends a screen-view event for "jetso_keyword" carrying the keyword and segment from the view
     * model's page model.
     */
    private fun pushSVLog() {
        pushLogUtil.sv(
            PushLogUtil.genNormalSVBundle(
                null,
                "jetso_keyword",
                bundleOf(
                    "query" to viewModel.jetSoSearchResultNewsPM.keyWord,
                    "segment" to viewModel.jetSoSearchResultNewsPM.fbSegment,
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRefreshLayout()
        appendDataToRecyclerView()
    }

    private fun initRecyclerViewAdapter() {
        pagingLayoutManager = LinearLayoutManager(requireContext())
        pagingAdapter =
            CalendarListAdapter(requireContext())
                .apply {
                    setToSearchListingStyle = true
                }
        pagingAdapter?.mEnableFirstPromoteItem = false
        pagingAdapter?.mListener =
            object : CalendarListAdapterListener() {
                override fun onChangeTabClicked() {
                }

                override fun onArticleClicked(
                    pos: Int,
                    isPinnedArticle: Boolean,
                    pinObj: JetSoCalendarArticle,
                    postType: POSTTYPE,
                ) {
                    // If navigation throws, the handler ends there and the tap log below is not
                    // sent.
                    try {
                        when (postType) {
                            POSTTYPE.ARTICLE -> {
                                // A minimal document carrying only signature, type, channel and id
                                // is converted to a listing model. It is passed both as the opened
                                // item and as a one-element list.
                                val articles = UlStandardDocument()
                                articles.signatureCodeDetail = pinObj.signatureCodeDetail
                                articles.post_type = pinObj.postType
                                articles.fireBaseChannelName = pinObj.channelKey
                                articles.standardDocumentId = pinObj.postId

                                ToPageUtil.toArticlePage(
                                    requireActivity(),
                                    with(ModelConverter) { articles.toMCListing(false) },
                                    arrayListOf(with(ModelConverter) { articles.toMCListing(false) }),
                                    pinObj.calendarTitle ?: "",
                                    false,
                                )
                            }
                            POSTTYPE.REWARD -> {
                                // Nothing opens when the context is gone or the id is null or
                                // empty; otherwise the reward detail opens with empty extra
                                // arguments.
                                context?.let { c ->
                                    val rewardId = pinObj.postId

                                    if (!rewardId.isNullOrEmpty()) {
                                        ToPageUtil.jetSoToPage(c, "rewardDetail", rewardId, "", "")
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                        // Reached for every post type, including the ones that open no page, so
                        // every tap that does not throw is logged with its row index.
                        pushLogUtil.contentTap(
                            null,
                            "jetso_keyword",
                            PushLogUtil.getRowOrPositionIndex(pos),
                            null,
                            pinObj.title ?: "",
                            pinObj.postId ?: "",
                            viewModel.jetSoSearchResultNewsPM.fbSegment
                        )
                    } catch (e: Exception) {
                    }
                }

                override fun onArticleShare(
                    pos: Int,
                    isPinnedArticle: Boolean,
                    pinObj: JetSoCalendarArticle,
                    postType: POSTTYPE,
                ) {
                }

                override fun onArticleBookmarkClicked(
                    isPinnedArticle: Boolean,
                    pinObject: JetSoCalendarArticle,
                    position: Int,
                ) {
                    // The tapped item and position are stored before the title and id check, so
                    // incomplete items are recorded too.
                    currentBookmarkObj = pinObject
                    currentBookmarkPosition = position

                    if (pinObject.title.isNullOrEmpty() ||
                        pinObject.postId.isNullOrEmpty()
                    ) {
                        return
                    }
                    // Only article bookmarks send a "bookmark" analytics event. Other post types,
                    // and items missing a title or id, send nothing.
                    when (pinObject.getPostType()) {
                        POSTTYPE.ARTICLE -> {
                            pingGeneralOnClickGA(
                                pinObject.title!!,
                                pinObject.postId!!,
                                "bookmark"
                            )
                        }
                        else -> {
                        }
                    }
                }

                override fun onAddToCalendarClicked(data: JetSoCalendarArticle) {
                    // The calendar event takes its dates and title from the item, and its
                    // description from the share message. A missing message or field becomes an
                    // empty string.
                    CalendarUtil.addToCalendar(
                        requireContext(),
                        CalendarModel(
                            data.duration.startDate,
                            data.duration.endDate,
                            data.calendarTitle,
                            ShareUtils.genShareMsgString(
                                data.calendarMessage?.title.orEmpty(),
                                data.calendarMessage?.url.orEmpty(),
                                data.calendarMessage?.remark.orEmpty()
                            )
                        )
                    )
                }

                override fun onGetRewardsClicked() {
                }

                override fun onBottomTabClicked(onClickUrl: String) {
                }
            }

        pagingAdapter?.addLoadStateListener { loadStates ->
            if (loadStates.source.refresh is LoadState.NotLoading &&
                loadStates.append.endOfPaginationReached &&
                ((pagingAdapter?.itemCount) ?: 0) < 1
            ) { // CASE: NO RECORD
            }
        }

        // PREVENT_WHEN_EMPTY stops the RecyclerView from restoring a saved scroll position before paged data
        // has arrived. Otherwise the restored offset could point past an empty list.
        pagingAdapter!!.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // collectLatest cancels a pending submission when the view model emits newer paging data,
        // so the adapter always receives the most recent stream.
        lifecycleScope.launchWhenCreated {
            viewModel
                .pagingAdapterListData()
                .collectLatest {
                    pagingAdapter?.submitData(it)
                }
        }
    }

    /**
     * Starts from the shared base bundle and adds either gift keys or title/content_id keys, then
     * copies in the extra bundle, whose entries replace keys of the same name. For example, a
     * bookmark with default arguments logs channel, screen_name, item, title and content_id.
     */
    private fun pingGeneralOnClickGA(
        title: String,
        contentId: String,
        eventName: String,
        isGift: Boolean = false,
        bundle: Bundle = Bundle(),
    ) {
        val gaBundle = getGABundle()
        if (isGift) {
            gaBundle.putString("gift_name", title)
            gaBundle.putString("gift_id", contentId)
        } else {
            gaBundle.putString("title", title)
            gaBundle.putString("content_id", contentId)
        }
        gaBundle.putAll(bundle)
        firebaseAnalytics.logEvent(eventName, gaBundle)
    }

    /**
     * A new Bundle is built on each call, so values added for one event never carry into the next.
     */
    private fun getGABundle(): Bundle =
        Bundle().apply {
            putString("channel", "ulifestyle")
            putString("screen_name", "jetso_calendar")
            putString("item", "消息")
        }

    private fun initRefreshLayout() {
        binding.refreshRV.setListener(
            object : RefreshRecyclerView.RefreshRecyclerViewListener {
                override fun onRefresh() {
                    // Offline, a pull-to-refresh does neither the screen log nor the reload, and
                    // the refresh spinner is stopped.
                    if (ConnectivityUtil.isConnected(activity)) {
                        pushSVLog()
                        pagingAdapter?.refresh()
                    } else {
                        binding.refreshRV.setRefreshing(false)
                    }
                }
            },
        )
    }

    /**
     * An empty list clears the footer. Any other count shows exactly one closing row using
     * item_reward_list_last. The footer is redrawn each time the load-state listener reaches its
     * finished branch.
     */
    private fun updateFooterAdapter(itemCount: Int) {
        if (itemCount == 0) {
            footerAdapter?.dataList = arrayListOf()
            footerAdapter?.notifyDataSetChanged()
        } else {
            footerAdapter?.dataList =
                mutableListOf(
                    GenAdapterModel().apply {
                        itemType = R.layout.item_reward_list_last
                        itemData = "消息"
                    }
                )
            footerAdapter?.notifyDataSetChanged()
        }
    }

    private fun appendDataToRecyclerView() {
        // A layout manager is added here only when the layout did not already supply one.
        if (binding.refreshRV.getRecyclerView().layoutManager == null) {
            binding.refreshRV.getRecyclerView().layoutManager =
                LinearLayoutManager(requireContext())
        }

        val header =
            LoadStateAdapter {
                pagingAdapter?.retry()
            }
        val footer =
            LoadStateAdapter {
                pagingAdapter?.retry()
            }
        // The loading view is hidden only once append reports end of pagination, or the first page
        // failed. While a refresh is still paging it stays visible, so an empty result shows the
        // no-result layout only after paging has finished.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            if (loadState.append.endOfPaginationReached || loadState.refresh is LoadState.Error) {
                binding.GenLoadingView.visibility = View.GONE
                pagingAdapter?.apply {
                    // The footer is updated before the empty check. For example, with 0 items the
                    // footer is cleared and the no-result layout shown; with 5 items one footer
                    // row appears and the no-result layout is hidden.
                    updateFooterAdapter(itemCount)
                    if (itemCount < 1) {
                        noSearchResultSetUp()
                    } else {
                        binding.GenNoReward.nonRewardLayout.visibility = View.GONE
                    }
                }
            } else {
                // In the still-loading branch, the loading view is shown unless refresh itself
                // reports end of pagination.
                if (!loadState.refresh.endOfPaginationReached) {
                    binding.GenLoadingView.visibility = View.VISIBLE
                }
            }
        }
        loadStateListener = listener
        pagingAdapter?.addLoadStateListener(listener)
        // The returned ConcatAdapter carries the header and footer LoadStateAdapters built above
        // around pagingAdapter; it is attached together with footerAdapter.
        val loadStateAdapter = pagingAdapter!!.withLoadStateHeaderAndFooter(header = header, footer = footer)
        // A new footer adapter is made for each view, and the listener reaches it through the
        // field, so it always updates the one attached to the current RecyclerView.
        footerAdapter = HeaderOrFooterAdapter(requireContext())
        val concatAdapter = ConcatAdapter()
        concatAdapter.addAdapter(loadStateAdapter)
        concatAdapter.addAdapter(footerAdapter!!)
        binding.refreshRV.getRecyclerView().adapter = concatAdapter
        // Because the filter passes only the change into refresh Loading, the spinner stops and
        // the list jumps to the top as a new load begins, not when it ends. The isVisible check
        // skips this while the fragment is hidden.
        lifecycleScope.launchWhenCreated {
            pagingAdapter?.loadStateFlow?.distinctUntilChangedBy {
                // Only emit when REFRESH LoadState changes.
                it.refresh
            }?.filter {
                // Only react while a REFRESH is loading.
                it.refresh is LoadState.Loading
            }?.collect {
                // Stop the refresh indicator and scroll back to the top
                if (isVisible) {
                    binding.refreshRV.setRefreshing(false)
                    binding.refreshRV.getRecyclerView().scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Shows the no-result layout with fixed text and a hint built from R.string.jetSo_more plus a
     * suffix. Its button opens the JetSo calendar page, and the click listener is set again on
     * each call.
     */
    private fun noSearchResultSetUp() {
        binding.GenNoReward.nonRewardLayout.visibility = View.VISIBLE
        binding.GenNoReward.nonRewardText.text = "找不到相關的消息"
        binding.GenNoReward.noResultJetSo.searchResultLastHint.text =
            requireContext().getString(R.string.jetSo_more) + "消息"
        binding.GenNoReward.noResultJetSo.moreJetSo.setOnClickListener {
            ToPageUtil.toJetSoCalendarPage(requireContext())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * The load-state listener captures the binding, and the adapter outlives the view, so it is
     * removed here. Leaving it would keep the old view and touch a null binding on the next load.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadStateListener?.let { pagingAdapter?.removeLoadStateListener(it) }
        loadStateListener = null
        _binding = null
    }

    companion object {
        /**
         * The page model goes into the arguments as a Parcelable under "pageBundleModel", so it is
         * restored with the fragment's arguments after recreation.
         */
        fun newInstance(searchResultNewsPM: JetSoSearchResultNewsPM): JetSoSearchResultNewsFragment {
            val args = Bundle()
            args.putParcelable(
                "pageBundleModel",
                searchResultNewsPM,
            )
            val fragment = JetSoSearchResultNewsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
