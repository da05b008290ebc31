/*
 * Shows the keyword search results for one topic as a pull-to-refresh list of articles, rewards
 * and merchants, as a page hosted inside a search-result slider. In onCreate the fragment calls
 * the view model's callAllApiParallel, and the list it draws arrives through adapterListLD.
 * onViewCreated shows the loading view, then wires the adapter, the bus listeners, the refresh
 * listener and finally the observer. Each emission replaces the adapter data, stops both loading
 * indicators and switches the empty-result layout on or off. Taps on rows open the matching page
 * and send an analytics event, and subclasses can change the empty texts and the screen name.
 */
package com.dorvarix.android.up.ui.jetso.searchResultTopic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.facebook.drawee.view.SimpleDraweeView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.CalendarMessage
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendarArticle
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentGenMainListBinding
import com.dorvarix.android.up.model.MerchantListingM
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalandarListAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.adapter.MerchantListingAdapter
import com.dorvarix.android.up.ui.jetso.searchResultTopic.adapter.JSSearchResultTopicAdapter
import com.dorvarix.android.up.ui.search.searchResultSliderV2.SearchResultSliderBaseFragment
import com.dorvarix.android.up.util.CalendarModel
import com.dorvarix.android.up.util.CalendarUtil
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import com.dorvarix.android.up.widget.stickyHeader.StickyHeadersLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class JetSoSearchResultTopicFragment : Hilt_JetSoSearchResultTopicFragment() {

    /**
     * Scoped to this fragment, so the same view model and its last list survive when only the view
     * is destroyed and rebuilt.
     */
    private val viewModel: JetSoSearchResultTopicVM by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding while it is null throws,
     * so view access belongs only between those two callbacks.
     */
    private var _binding: FragmentGenMainListBinding? = null
    private val binding get() = _binding!!
    private lateinit var ulEncryptUtil: ULEncryptUtil
    private lateinit var preferencesUtils: PreferencesUtils
    /**
     * Kept across view recreation: initRV creates it only when null and reattaches it to each new
     * RecyclerView, so the rows it already holds are reused.
     */
    private var adapter: JSSearchResultTopicAdapter? = null
    /**
     * Both values are recorded on every bookmark tap; a position of -1 means no bookmark tap has
     * happened yet.
     */
    private var currentBookmarkObj: JetSoCalendarArticle? = null
    private var currentBookmarkPosition = -1

    @Inject
    lateinit var pushLogUtil: PushLogUtil

    /**
     * Assigned in onCreate, so pingGeneralOnClickGA can only run after that.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        /**
         * The page model travels as a parcelable argument under the key pageBundleModel; the
         * keyword and segment sent with every analytics event come from
         * viewModel.jsSearchResultTopicPM.
         */
        fun newInstance(jetSoSearchResultTopicPM: JetSoSearchResultTopicPM) =
            JetSoSearchResultTopicFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("pageBundleModel", jetSoSearchResultTopicPM)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here rather than in onViewCreated, so it runs once per fragment instance and not
        // each time the view is recreated; pull-to-refresh is the only other caller.
        viewModel.callAllApiParallel()
        preferencesUtils = PreferencesUtils.getInstance(requireContext())
        ulEncryptUtil = ULEncryptUtil.getInstance(requireContext())

        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentGenMainListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays visible until the first adapterListLD emission hides it.
        binding.GenLoadingView.visibility = View.VISIBLE
        // initRV must run before bindingLiveData, because the observer writes into the adapter
        // through adapter?.run; without an adapter the data would be dropped while the loading
        // view was still hidden.
        initRV()
        initLiveDataBus()
        initRefreshLayout()
        bindingLiveData()
    }

    /**
     * Sends a screen-view event named by getSVScreenName, carrying the search keyword and segment
     * from the page model.
     */
    private fun pushSVLog() {
        pushLogUtil.sv(
            PushLogUtil.genNormalSVBundle(
                null,
                getSVScreenName(),
                bundleOf("query" to viewModel.jsSearchResultTopicPM.keyword, "segment" to viewModel.jsSearchResultTopicPM.fbSegment),
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from an opened article or reward page logs another
        // screen view.
        pushSVLog()
    }

    private fun initLiveDataBus() {
        // The header and footer events are handled the same way: the String payload is an adapter
        // type handed on to the parent slider.
        LiveDataBus.get().with(
            "jsSearchResultHeaderClick",
            String::class.java
        ).observe(viewLifecycleOwner) {
            slideParentFragmentVPPosition(it)
        }
        LiveDataBus.get().with(
            "jsSearchResultFooterClick",
            String::class.java
        ).observe(viewLifecycleOwner) {
            slideParentFragmentVPPosition(it)
        }
    }

    /**
     * Does something only when the parent is a SearchResultSliderBaseFragment; under any other
     * parent, or with no parent, the tap is ignored.
     */
    private fun slideParentFragmentVPPosition(adapterType: String) {
        if (parentFragment != null && parentFragment is SearchResultSliderBaseFragment) {
            (parentFragment as SearchResultSliderBaseFragment).gotoJetsoResultPage(adapterType)
        }
    }

    private fun bindingLiveData() {
        viewModel.adapterListLD.observe(viewLifecycleOwner) { list: List<GenAdapterModel>? ->
            adapter?.run {
                // A null list becomes an empty list, and the adapter gets a mutable copy, so it
                // never shares the list object the LiveData holds; notifyDataSetChanged then
                // redraws every row.
                dataList = (list ?: arrayListOf()).toMutableList()
                notifyDataSetChanged()
            }
            binding.refreshRV.setRefreshing(false)
            binding.GenLoadingView.visibility = View.GONE

            // A null list and an empty list both show the empty layout. For example, a null
            // emission clears the rows, stops the spinner and shows the no-result view.
            if (list.isNullOrEmpty()) {
                noSearchResultSetUp()
            } else {
                binding.GenNoReward.nonRewardLayout.visibility = View.GONE
            }
        }
    }

    private fun initRefreshLayout() {
        binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                // When there is no connection nothing is reloaded, and the refresh spinner is
                // stopped.
                if (ConnectivityUtil.isConnected(activity)) {
                    // A refresh logs another screen view and shows the loading view; both are
                    // cleared again by the next adapterListLD emission.
                    pushSVLog()
                    binding.GenLoadingView.visibility = View.VISIBLE
                    viewModel.callAllApiParallel()
                } else {
                    // Without a connection nothing is requested, so the spinner is stopped here;
                    // otherwise no emission would arrive to stop it.
                    binding.refreshRV.setRefreshing(false)
                }
            }
        })
    }


    private fun noSearchResultSetUp() {
        binding.GenNoReward.nonRewardLayout.visibility = View.VISIBLE
        // Any failure while loading the animated icon is swallowed, so the title, hint and button
        // below are still set.
        try {
            // The drawable resource id is passed as its decimal string form, which is the argument
            // type this helper takes.
            FrescoUtil.setSimpleDraweeViewResourceGif(
                binding.GenNoReward.nonRewardLayout.findViewById<SimpleDraweeView>(R.id.non_reward_icon),
                R.drawable.jetso_empty.toString()
            )
        } catch (e: Exception) {

        }

        binding.GenNoReward.nonRewardText.setText(getEmptyTitle())
        binding.GenNoReward.noResultJetSo.searchResultLastHint.text = getEmptyHint()
        // Opens the main page with the JetSoFragment tab, as a way out of an empty result.
        binding.GenNoReward.noResultJetSo.moreJetSo.setOnClickListener {
            ToPageUtil.toMainPage(requireContext(), "JetSoFragment")
        }
    }

    /**
     * Builds the hint from a string resource plus a fixed suffix; subclasses can override it to
     * change the empty-state hint.
     */
    open fun getEmptyHint(): String {
        val prompt = requireContext().getString(R.string.jetSo_more)
        return "${prompt}獎賞"
    }

    /**
     * Fixed title for the empty layout; subclasses override it to change the text.
     */
    open fun getEmptyTitle(): String {
        return "找不到相關的內容"
    }

    /**
     * Builds the calendar-style row listener and the merchant row listener, then gives both to the
     * single adapter that draws every row type.
     */
    private fun initRV() {
        val listener: CalandarListAdapter.CalendarListAdapterListener =
            object : CalandarListAdapter.CalendarListAdapterListener() {
                // Builds a calendar event from the row's duration dates and calendar title; the
                // body is built from the calendar message, with an empty string for any missing
                // title, url or remark, and null message fields never reach ShareUtils as null.
                override fun onAddToCalendarClicked(obj: JetSoCalendarArticle) {
                    val startDate = obj.duration.startDate
                    val endDate = obj.duration.endDate
                    val calendarTitle = obj.calendarTitle
                    val calendarMessage: CalendarMessage? = obj.calendarMessage
                    val body: String = ShareUtils.genShareMsgString(
                        calendarMessage?.title ?: "",
                        calendarMessage?.url ?: "",
                        calendarMessage?.remark ?: ""
                    )
                    val calendarModel = CalendarModel(startDate, endDate, calendarTitle, body)
                    CalendarUtil.addToCalendar(requireContext(), calendarModel)
                }

                // These row actions have empty handlers here, so taps on them do nothing on this
                // page.
                override fun onChangeTabClicked() {

                }

                override fun onBottomTabClicked(onClickUrl: String) {

                }


                override fun onGetRewardsClicked() {

                }

                override fun onArticleClicked(
                    pos: Int,
                    isPinnedArticle: Boolean,
                    pinObj: JetSoCalendarArticle,
                    postType: JetSoCalendarArticle.POSTTYPE
                ) {
                    // Any exception from navigation or logging is swallowed so a bad row cannot
                    // crash the page; if navigation throws, the tap event for that row is not
                    // sent.
                    try {
                        when (postType) {
                            JetSoCalendarArticle.POSTTYPE.ARTICLE -> {
                                LoggerUtil.devInfoLogger("TAG", "check article click ")
                                // Only the signature, post type, channel key and post id are
                                // copied into the document; the converted listing is passed both
                                // as the page to open and as a one-item list.
                                val objChannel = UlStandardDocument().apply {
                                    signatureCodeDetail = pinObj.signatureCodeDetail
                                    post_type = pinObj.postType
                                    fireBaseChannelName = pinObj.channelKey
                                    standardDocumentId = pinObj.postId
                                }
                                ToPageUtil.toArticlePage(
                                    requireActivity(),
                                    with(ModelConverter) { objChannel.toMCListing(false) },
                                    arrayListOf(with(ModelConverter) { objChannel.toMCListing(false) }),
                                    pinObj.calendarTitle ?: "",
                                    false
                                )

                                // The row index sent is derived from the adapter position by
                                // PushLogUtil.getRowOrPositionIndex, under the jetso_keyword
                                // screen name.
                                pushLogUtil.contentTap(
                                    null,
                                    "jetso_keyword",
                                    PushLogUtil.getRowOrPositionIndex(pos),
                                    null,
                                    pinObj.title ?: "",
                                    pinObj.postId ?: "",
                                    viewModel.jsSearchResultTopicPM.fbSegment,
                                    contentType = pinObj.postType
                                )
                            }
                            JetSoCalendarArticle.POSTTYPE.REWARD -> {
                                // The reward page opens only while the fragment has a context and
                                // the post id is present and non-empty; the gift-tap event below
                                // is sent in every case, even with a null id.
                                context?.also { context ->
                                    pinObj.postId?.let {
                                        if (!it.isNullOrEmpty()) {
                                            ToPageUtil.jetSoToPage(context, "rewardDetail", it, "", "")
                                        }
                                    }
                                }

                                pushLogUtil.searchResultGiftTap(
                                    bundleOf(
                                        "channel" to "ulifestyle",
                                        "screen_name" to "keyword",
                                        "query" to viewModel.jsSearchResultTopicPM.keyword,
                                        "segment" to viewModel.jsSearchResultTopicPM.fbSegment,
                                        "row" to PushLogUtil.getRowOrPositionIndex(pos),
                                        "gift_name" to pinObj.title,
                                        "gift_id" to pinObj.postId,
                                        "merchant_id" to (pinObj.merchantId ?: "")
                                    )
                                )
                            }
                            else -> {}
                        }
                    } catch (e: Exception) {
                    }


                }

                // Both the tapped row and its position are recorded. The bookmark event is sent
                // only when the title and the id are both non-empty; for example, title "A" with
                // id "" sends nothing.
                override fun onArticleBookmarkClicked(
                    isPinnedArticle: Boolean,
                    pinObject: JetSoCalendarArticle,
                    position: Int,
                ) {
                    currentBookmarkObj = pinObject
                    currentBookmarkPosition = position
                    val contentTitle = pinObject.title?.takeIf { it.isNotEmpty() }
                    val contentId = pinObject.postId?.takeIf { it.isNotEmpty() }

                    contentTitle?.also {
                        contentId?.also {
                            pingGeneralOnClickGA(contentTitle, contentId, "bookmark")
                        }
                    }
                }

                // Only logs the share; no share action is started here. Article shares use the
                // jetso_keyword screen with content fields, while reward shares use the keyword
                // screen with query, gift and merchant fields.
                override fun onArticleShare(
                    pos: Int,
                    isPinnedArticle: Boolean,
                    pinObj: JetSoCalendarArticle,
                    postType: JetSoCalendarArticle.POSTTYPE
                ) {
                    try {
                        when (postType) {
                            JetSoCalendarArticle.POSTTYPE.ARTICLE -> {
                                pushLogUtil.event(
                                    "share",
                                    bundleOf(
                                        "screen_name" to "jetso_keyword",
                                        "row" to PushLogUtil.getRowOrPositionIndex(pos),
                                        "title" to pinObj.title,
                                        "content_id" to pinObj.postId,
                                        "segment" to viewModel.jsSearchResultTopicPM.fbSegment,
                                        "content_type" to pinObj.postType
                                    )
                                )
                            }
                            JetSoCalendarArticle.POSTTYPE.REWARD -> {
                                pushLogUtil.event(
                                    "share",
                                    bundleOf(
                                        "channel" to "ulifestyle",
                                        "screen_name" to "keyword",
                                        "query" to viewModel.jsSearchResultTopicPM.keyword,
                                        "segment" to viewModel.jsSearchResultTopicPM.fbSegment,
                                        "row" to PushLogUtil.getRowOrPositionIndex(pos),
                                        "gift_name" to pinObj.title,
                                        "gift_id" to pinObj.postId,
                                        "merchant_id" to (pinObj.merchantId ?: "")
                                    )
                                )
                            }
                            else -> {}
                        }
                    } catch (e: Exception) {
                    }

                }
            }

        // Handles taps on merchant rows: it opens the merchant profile and logs the tap with the
        // keyword, segment and row.
        val adapterListener: MerchantListingAdapter.MerchantListingOnClickListener =
            object : MerchantListingAdapter.MerchantListingOnClickListener {
                override fun onDefaultClick(viewHolderPos: Int, currentItem: MerchantListingM?) {
                    try {
                        // A null item still navigates, with the id "0" and an empty user id.
                        ToPageUtil.toMerchantProfilePage(
                            requireActivity(),
                            (currentItem?.id ?: 0).toString(),
                            currentItem?.userId ?: ""
                        )
                        pushLogUtil.searchResultMerchantTap(
                            bundleOf(
                                "channel" to "ulifestyle",
                                "screen_name" to "keyword",
                                "query" to viewModel.jsSearchResultTopicPM.keyword,
                                "segment" to viewModel.jsSearchResultTopicPM.fbSegment,
                                "row" to PushLogUtil.getRowOrPositionIndex(viewHolderPos),
                                "merchant_name" to (currentItem?.name ?: ""),
                                "merchant_id" to (currentItem?.id ?: "")
                            )
                        )
                    } catch (ex: Exception) {
                        ex.stackTrace
                    }
                }

            }

        // The adapter is created once per fragment and reused after the view is recreated.
        if (adapter == null) {
            adapter = JSSearchResultTopicAdapter(requireContext(), listener, adapterListener)
        }

        binding.refreshRV.recyclerView.adapter = adapter
        // A sticky-header linear layout manager is set only when the RecyclerView has none yet.
        if (binding.refreshRV.recyclerView.layoutManager == null) {
            val layoutManager = StickyHeadersLinearLayoutManager<GenAdapterModel>(context)
            binding.refreshRV.recyclerView.layoutManager = layoutManager
        }

    }


    /**
     * Merges the base channel, screen and item fields with the title and id, stored under
     * gift_name and gift_id when isGift is true and under title and content_id otherwise. The
     * extra bundle is added last, so its keys override any earlier ones. For example, isGift true
     * with title "X" gives gift_name = X.
     */
    private fun pingGeneralOnClickGA(
        title: String,
        contentId: String,
        eventName: String,
        isGift: Boolean = false,
        bundle: Bundle = Bundle()
    ) {
        if (firebaseAnalytics != null) {
            val gaBundle = getGABundle().apply {
                putString(if (isGift) "gift_name" else "title", title)
                putString(if (isGift) "gift_id" else "content_id", contentId)
                putAll(bundle)
            }
            firebaseAnalytics.logEvent(eventName, gaBundle)
        }
    }

    /**
     * A new bundle is built on each call, so values added by one event never carry over into the
     * next.
     */
    private fun getGABundle(): Bundle {
        return Bundle().apply {
            putString("channel", "ulifestyle")
            putString("screen_name", "jetso_calendar")
            putString("item", "消息")
        }
    }

    /**
     * Clears the binding again in case it was set after onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * The fragment can outlive its view, so the binding is dropped here to release the view
     * hierarchy; observers use viewLifecycleOwner, so they stop before this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Screen name for screen-view events; subclasses override it to log under their own name.
     */
    open fun getSVScreenName(): String {
        return "keyword"
    }
}
