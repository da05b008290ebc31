/*
 * Shows a calendar-style offers page: a header filled from the full-page response, a row of filter
 * tabs, and a paged list with load-state rows and a footer button. onViewCreated wires things in a
 * fixed order: it observes the view model's full-page LiveData, listens on the
 * "calendarSubTabClick" bus key, builds the adapters and then calls fetchData. fetchData both
 * requests the full page and refreshes the pager. Each response can update the header, footer,
 * pinned list and filter tags, and builds the tab row. A tab index posted on the bus comes back
 * through handleSubTabOnClick, which changes currentPostType and fetches again. Analytics events
 * share a base bundle whose "item" value follows the current post type.
 */
package com.dorvarix.android.up.ui.calandar.calandarList

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendarArticle
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.getPostType
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import com.dorvarix.android.up.databinding.FragmentCalandarListBinding
import com.dorvarix.android.up.databinding.TablayoutCalendarTabItemBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalandarListAdapter
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalendarListAdapter
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalendarListFooterAdapter
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalendarSubTabAdapter
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.LoadStateAdapter
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.ViewFlipperCalendarAdapter
import com.dorvarix.android.up.ui.calandar.calandarList.`object`.CalendarListFooterObject
import com.dorvarix.android.up.ui.calandar.calandarList.`object`.CalendarSubTabItem
import com.dorvarix.android.up.ui.calandar.calandarList.`object`.JetsoCalendarFullPageObject
import com.dorvarix.android.up.ui.calandar.calandarList.`object`.JetsoCalendarUrlsObject
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.CalendarModel
import com.dorvarix.android.up.util.CalendarUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.ModelConverter.toMCListing
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

/**
 * Acts as the PushLogCallBack for both list adapters, so their log events arrive in loggingEvent
 * and gain this screen's channel and screen name.
 */
class CalendarListFragment : BaseThemeFragment(), PushLogCallBack {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws through !!
     * if it is read outside that window.
     */
    private var _binding: FragmentCalandarListBinding? = null
    internal val binding get() = _binding!!
    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var ulEncryptUtil: ULEncryptUtil
    private lateinit var retrofitUtil: RetrofitUtil
    private lateinit var pushLogUtil: PushLogUtil
    /**
     * The viewModels() delegate scopes this view model to the fragment, so filterTags and the
     * full-page LiveData live longer than the view does.
     */
    private val viewModel: CalendarListViewModel by viewModels()
    private var subTabList: ArrayList<LinearLayout>? = null
    private var mainTabArrayList: ArrayList<String>? = null
    /**
     * Receives the pinned articles for the current PinType through setupAdapter each time a
     * full-page response arrives.
     */
    var mAdapter: CalandarListAdapter? = null
    var mInflater: LayoutInflater? = null
    /**
     * -1 means no colour has been chosen. setSelected adds a stroke only when this holds another
     * value.
     */
    private var selectedColor: Int = -1
    /**
     * Set together with currentBookmarkObj each time a bookmark icon is tapped, recording which
     * row was tapped last.
     */
    private var currentBookmarkPosition: Int = -1

    private var isLogin: Boolean = false
    private var flipperAdapter: ViewFlipperCalendarAdapter? = null
    private var currentBookmarkObj: JetSoCalendarArticle? = null
    /**
     * Starts true and is switched off at the end of setupTopView. The header and the share-info
     * callbacks therefore run for only the first full-page response this fragment instance
     * handles.
     */
    private var enableUpdateTopView: Boolean = true

    /**
     * A bus tab click sets this to false, so the response to that click keeps the current
     * filterTags and selection. viewModelBinding sets it back to true after every response.
     */
    private var updateSubTab: Boolean = true
    /**
     * Ensures the "selectedPosition" argument is applied only once, on the first response that
     * carries filter tags.
     */
    private var firstIn = true

    private var subTabAdapter: CalendarSubTabAdapter? = null
    var pagingAdapter: CalendarListAdapter? = null
    var footerAdapter: CalendarListFooterAdapter? = null
    var mListener: OnCalendarInfoReadyListener? = null
    /**
     * Index into viewModel.filterTags of the selected tab. The bus observer compares against it so
     * that a repeated tap on the same tab is ignored.
     */
    internal var clickedItem: Int = 0

    /**
     * Chooses whether pinToday or pinWeek from the full-page response goes to setupAdapter.
     */
    var currentPinType = PinType.TODAY

    enum class PinType {
        TODAY,
        WEEK
    }

    enum class PostType {
        ARTICLE,
        REWARD,
        DYNAMIC,
        ALL,
        NA
    }

    /**
     * Set by handleSubTabOnClick from the selected tag's type. It is passed to the view model and
     * also chooses the GA "item" label.
     */
    var currentPostType = PostType.ALL

    /**
     * Holds the tag's searchText only when a DYNAMIC tab is selected. The fixed tabs reset it to
     * empty.
     */
    var dynamicPostTypeVal = ""
    /**
     * Holds the selected tag's searchText for every tab type. It is sent with each full-page
     * request and used to find the DYNAMIC tab's title for GA.
     */
    var dynamicTagVal = ""

    /**
     * Implemented by the host to receive share data and a GA bundle whenever this list fetches or
     * receives a full page.
     */
    abstract class OnCalendarInfoReadyListener {
        abstract fun onCalendarShareInfoReady(shareTitle: String?, shareUrl: String?, shareRemark: String?)
        abstract fun onCalendarCallApi(gaBundle: Bundle)
    }
    lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        const val TAG = "CalandarListFragment"

        @JvmStatic
        fun newInstance(selectedPosition: Int): CalendarListFragment {
            val fragment = CalendarListFragment()
            val args = Bundle()
            args.putInt("selectedPosition", selectedPosition)
            fragment.arguments = args
            return fragment
        }

        /**
         * Only ARTICLE and REWARD have an API string. ALL, DYNAMIC and NA all map to "", so for
         * example PostType.DYNAMIC yields an empty value.
         */
        fun getPostTypeStringAPI(currentPostType: PostType) : String {
            return when (currentPostType) {
                PostType.ARTICLE -> {
                    "article"
                }
                PostType.REWARD -> {
                    "reward"
                }
                else -> {
                    ""
                }
            }
        }

    }

    /**
     * isLogin is a snapshot of the login state at creation, which onResume compares against. The
     * "sv" screen event is logged here once per fragment creation, before any filter tags have
     * loaded, so its item label comes from getPostTypeChineseGA's fallback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setIsFullScreenStyle(true)
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        preferencesUtils = PreferencesUtils.getInstance(requireContext())
        ulEncryptUtil = ULEncryptUtil.getInstance(requireContext())
        retrofitUtil = RetrofitUtil.getInstance(requireContext())
        pushLogUtil = PushLogUtil.getInstance(requireContext())
        isLogin = preferencesUtils.isLogin
        pingScreenGA()
    }

    /**
     * Builds a fresh Bundle on every call, so callers can add or override keys with apply without
     * affecting other events.
     */
    private fun getGABundle(): Bundle =
        Bundle().apply {
            putString("channel", "mainapp")
            putString("screen_name", "jetso_calendar")
            putString("item", getPostTypeChineseGA())
        }

    private fun pingScreenGA() {
        firebaseAnalytics.logEvent("sv", getGABundle())
    }

    internal fun pingTabButtonGA() {
        firebaseAnalytics.logEvent("segment_tap", getGABundle())
    }

    private fun pingItemButtonGA() {
        firebaseAnalytics.logEvent("item_tap", getGABundle())
    }

    private fun pingSubTabButtonGA() {
        firebaseAnalytics.logEvent("content_tap", getGABundle())
    }

    /**
     * Overrides the base bundle's "item" value, which would otherwise be the post-type label, with
     * a fixed button label.
     */
    private fun pingButtomButtonClickGA() {
        firebaseAnalytics.logEvent(
            "button_tap",
            getGABundle().apply { putString("item", "查看更多優惠") }
        )
    }

    /**
     * Builds its own bundle instead of calling getGABundle, so "item" carries the banner text
     * rather than the post-type label.
     */
    internal fun pingBannerClickGA(item: String) {
        firebaseAnalytics.logEvent(
            "banner_tap",
            Bundle().apply {
                putString("channel", "mainapp")
                putString("screen_name", "jetso_calendar")
                putString("item", item)
            }
        )
    }

    /**
     * isGift swaps the key names: title and content_id for articles, gift_name and gift_id for
     * rewards. The extra bundle is merged last, so any of its keys with the same name replace the
     * base values. For example, passing "item" in bundle would replace the post-type label.
     */
    private fun pingGeneralOnClickGA(
        title: String,
        contentId: String,
        eventName: String,
        isGift: Boolean = false,
        bundle: Bundle = Bundle()
    ) {
        firebaseAnalytics.logEvent(
            eventName,
            getGABundle().apply {
                putString(if (isGift) "gift_name" else "title", title)
                putString(if (isGift) "gift_id" else "content_id", contentId)
                putAll(bundle)
            }
        )
    }

    @Deprecated(message = "v_4.29.0")
    private fun getPinTypePosition(): Int = when (currentPinType) {
        PinType.TODAY -> 0
        PinType.WEEK -> 1
    }

    @Deprecated(message = "v_4.29.0")
    private fun getPinTypeChinese(): String =
        when (currentPinType) {
            PinType.TODAY -> "今日Chill抵"
            PinType.WEEK -> "未來7日"
        }


    /**
     * Apart from returning the string, each branch also selects the matching tab in
     * tlCalandarList.
     */
    @Deprecated(message = "v_4.29.0")
    private fun getPinTypeString(): String = when (currentPinType) {
        PinType.TODAY -> {
            "today".apply { binding.tlCalandarList.getTabAt(getPinTypePosition())?.select() }
        }
        PinType.WEEK -> {
            "week".apply { binding.tlCalandarList.getTabAt(getPinTypePosition())?.select() }
        }
    }

    /**
     * Looks up the tab title in filterTags by tag type, or by searchText for DYNAMIC. It falls
     * back to fixed labels when the tags are not loaded or no tag matches. For DYNAMIC the
     * fallback is "", and for NA the result is always "".
     */
    private fun getPostTypeChineseGA(): String =
        when (currentPostType) {
            PostType.ALL -> {
                viewModel.filterTags?.firstOrNull { it.type == "recommend" }?.title ?: "推薦"
            }
            PostType.ARTICLE -> {
                viewModel.filterTags?.firstOrNull { it.type == "default_article" }?.title ?: "消息"
            }
            PostType.REWARD -> {
                viewModel.filterTags?.firstOrNull { it.type == "default_reward" }?.title ?: "消息"
            }
            PostType.DYNAMIC -> {
                viewModel.filterTags?.firstOrNull { it.searchText == dynamicTagVal }?.title ?: ""
            }
            else -> {
                ""
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let { args -> }
        mInflater = inflater
        _binding = FragmentCalandarListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * viewModelBinding runs first so that no response is missed. setupRecyclerView must come
     * before fetchData, because fetchData refreshes pagingAdapter through a safe call and would
     * skip the refresh if the adapter did not exist yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelBinding()
        initLiveDataBus()
        setupRecyclerView()
        fetchData()
    }

    /**
     * Receives a tab index. It acts only when tags are loaded and the index differs from
     * clickedItem. It moves the isSelected flag from the old tag to the new one, applies the new
     * filter, and sets updateSubTab to false so the next response keeps this selection. Example:
     * with clickedItem 0, posting 2 selects tag 2, clears tag 0 and sets clickedItem to 2; posting
     * 2 again does nothing.
     */
    private fun initLiveDataBus() {
        LiveDataBus.get().with("calendarSubTabClick", Int::class.java)
            .observe(viewLifecycleOwner) {
                val currentItem = clickedItem
                Log.d("CalendarListFragment", "$it onClicked")
                if (viewModel.filterTags.isNullOrEmpty() == false && (it == null || currentItem != it)) {
                    viewModel.filterTags?.getOrNull(it!!)?.isSelected = true
                    viewModel.filterTags?.getOrNull(currentItem)?.isSelected = false

                    viewModel.filterTags?.getOrNull(it!!)?.let { handleSubTabOnClick(it) }

                    updateSubTab = false
                    clickedItem = it
                    pingItemButtonGA()
                }
            }
    }

    /**
     * Maps the tag type to a PostType and to the paging adapter's flags. Only "recommend" turns on
     * mEnableFirstPromoteItem, while "recommend" and "default_reward" turn on mEnablePosition. Any
     * unknown type becomes DYNAMIC with its searchText.
     */
    private fun handleSubTabOnClick(subTabItem: CalendarSubTabItem?) {
        subTabItem?.let {
            when (it.type) {
                "recommend" -> {
                    currentPostType = PostType.ALL
                    dynamicPostTypeVal = ""
                    pagingAdapter?.mEnableFirstPromoteItem = true
                    pagingAdapter?.mEnablePosition = true
                    Log.d("CalendarListFragment", "enablePosition = true")
                }
                "default_article" -> {
                    currentPostType = PostType.ARTICLE
                    dynamicPostTypeVal = ""
                    pagingAdapter?.mEnableFirstPromoteItem = false
                    pagingAdapter?.mEnablePosition = false
                    Log.d("CalendarListFragment", "enablePosition = false")
                }
                "default_reward" -> {
                    currentPostType = PostType.REWARD
                    dynamicPostTypeVal = ""
                    pagingAdapter?.mEnableFirstPromoteItem = false
                    pagingAdapter?.mEnablePosition = true
                    Log.d("CalendarListFragment", "enablePosition = false")
                }
                else -> {
                    currentPostType = PostType.DYNAMIC
                    dynamicPostTypeVal = it.searchText ?: ""
                    pagingAdapter?.mEnableFirstPromoteItem = false
                    pagingAdapter?.mEnablePosition = false
                    Log.d("CalendarListFragment", "enablePosition = false")
                }
            }

            // Set after the when block for every type, so the GA bundle passed to the host and the
            // following fetch both use the new tag.
            dynamicTagVal = it.searchText ?: ""
            mListener?.onCalendarCallApi(getGABundle())
            fetchData()
        }
    }

    @Deprecated(message = "v_4.29.0")
    private fun setupSubTabAdapter() {
        subTabAdapter = context?.let { CalendarSubTabAdapter(it) }
        binding.rvCalendarListSubTab.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvCalendarListSubTab.adapter = subTabAdapter
    }

    /**
     * Builds the tabs only while the TabLayout is empty. Later responses reuse the existing tabs
     * even if the tag list has changed. Tabs are added in filterTags order, so a tab's index, its
     * filterTags index and the bus index all match. The tab that ends up selected belongs to the
     * first tag whose isSelected is true.
     */
    private fun initCalendarTab() {
        val tabsWereEmpty = binding.tlCalendarListUpdate.tabCount == 0
        viewModel.filterTags?.let {
            if (it.isNotEmpty() && binding.tlCalendarListUpdate.tabCount == 0) {
                it.forEach { subTabItem ->
                    Log.d("CalendarListFragment", "$subTabItem")
                    binding.tlCalendarListUpdate.addTab(
                        createCalendarTabItem(
                            subTabItem.iconImage.orEmpty(),
                            subTabItem.title.orEmpty()
                        )
                    )
                }
            }

            if (firstIn) {
                arguments?.let { bundle ->
                    val selectedPosition = bundle.getInt("selectedPosition")
                    it[selectedPosition].isSelected = true
                    // Posts to the key that initLiveDataBus observes, so the starting tab is
                    // applied through the same path as a user tap.
                    LiveDataBus.get().with("calendarSubTabClick").postValue(selectedPosition)
                }
                firstIn = false
            }

            it.firstOrNull { tabItem -> tabItem.isSelected == true }?.let { selectedModel ->
                it.indexOf(selectedModel)
                    .let { index -> binding.tlCalendarListUpdate.getTabAt(index)?.select() }
            }
        }

        // Added only in the call that builds the tabs, so the TabLayout holds a single
        // CalendarSubTabListener.
        if (tabsWereEmpty && binding.tlCalendarListUpdate.tabCount > 0) {
            binding.tlCalendarListUpdate.addOnTabSelectedListener(CalendarSubTabListener())
        }
    }

    /**
     * Each tab uses a custom view with an icon loaded from the URL and a title. Empty strings
     * stand in for a missing icon or title.
     */
    private fun createCalendarTabItem(iconImage: String, title: String): TabLayout.Tab =
        binding.tlCalendarListUpdate.newTab().apply {
            customView = TablayoutCalendarTabItemBinding.inflate(layoutInflater).apply {
                tvCalandarListTabName.text = title
                ImageUtils.setUpImageFromUrl(iconImage, sdvTabImage, false)
            }.root
        }

    /**
     * Runs on responses that are not caused by a tab click. It sends the selection back to index 0
     * and marks the first tag as selected. subTabAdapter may be null, in which case only the flags
     * change.
     */
    private fun updateRecyclerView() {
        clickedItem = 0
        viewModel.filterTags?.getOrNull(clickedItem)?.isSelected = true
        subTabAdapter?.subTab = viewModel.filterTags
        subTabAdapter?.notifyDataSetChanged()
    }

    /**
     * Replaces the footer's single object on every response and redraws the footer row.
     */
    private fun setupFooterButton(url: String, deeplink: String) {
        val footerObj = CalendarListFooterObject(url, deeplink)
        footerAdapter?.calendarListFooterObject = footerObj
        footerAdapter?.notifyDataSetChanged()
    }

    /**
     * One listener object is shared by the paging adapter and the footer adapter, so clicks on
     * list rows and on the footer button end up in the same callbacks.
     */
    private fun setupRecyclerView() {
        val calendarListAdapterListener =
            object : CalandarListAdapter.CalendarListAdapterListener() {

                // Analytics are logged only when both title and postId are non-empty. Articles
                // open regardless, while rewards open only when they have a postId. Post types
                // other than ARTICLE and REWARD are ignored.
                override fun onArticleClicked(
                    pos: Int,
                    isPinnedArticle: Boolean,
                    pinObj: JetSoCalendarArticle,
                    postType: JetSoCalendarArticle.POSTTYPE
                ) {

                    when (postType) {
                        JetSoCalendarArticle.POSTTYPE.ARTICLE -> {
                            if (!pinObj.title.isNullOrEmpty() && !pinObj.postId.isNullOrEmpty()) {
                                pingGeneralOnClickGA(
                                    title = pinObj.title!!,
                                    contentId = pinObj.postId!!,
                                    eventName = "content_tap",
                                    bundle = Bundle().apply {
                                        putString("content_type", "article")
                                    }
                                )
                            }
                            gotoArticlePage(pinObj)
                        }
                        JetSoCalendarArticle.POSTTYPE.REWARD -> {
                            if (!pinObj.title.isNullOrEmpty() && !pinObj.postId.isNullOrEmpty()) {
                                pingGeneralOnClickGA(
                                    title = pinObj.title!!,
                                    contentId = pinObj.postId!!,
                                    eventName = "gift_tap",
                                    isGift = true
                                )
                            }
                            context?.let {
                                if (!pinObj.postId.isNullOrEmpty()) {
                                    ToPageUtil.jetSoToPage(
                                        it,
                                        "rewardDetail",
                                        pinObj.postId ?: "",
                                        "",
                                        ""
                                    )
                                }
                            }
                        }
                        else -> {}
                    }

                }

                // Only logs a "share" event. This callback does not start any sharing itself.
                override fun onArticleShare(
                    pos: Int,
                    isPinnedArticle: Boolean,
                    pinObj: JetSoCalendarArticle,
                    postType: JetSoCalendarArticle.POSTTYPE
                ) {

                    when (postType) {
                        JetSoCalendarArticle.POSTTYPE.ARTICLE -> {
                            if (!pinObj.title.isNullOrEmpty() && !pinObj.postId.isNullOrEmpty()) {
                                pingGeneralOnClickGA(
                                    title = pinObj.title!!,
                                    contentId = pinObj.postId!!,
                                    eventName = "share",
                                    bundle = Bundle().apply {
                                        putString("content_type", "article")
                                    }
                                )
                            }
                        }
                        JetSoCalendarArticle.POSTTYPE.REWARD -> {
                            if (!pinObj.title.isNullOrEmpty() && !pinObj.postId.isNullOrEmpty()) {
                                pingGeneralOnClickGA(
                                    title = pinObj.title!!,
                                    contentId = pinObj.postId!!,
                                    eventName = "share",
                                    isGift = true
                                )
                            }
                        }
                        else -> {}
                    }

                }

                // The "row" value is 1-based, so position 0 is reported as "1". The tap bundle is
                // merged after the base GA bundle in the event.
                override fun onArticleBookmarkClicked(
                    isPinnedArticle: Boolean,
                    pinObject: JetSoCalendarArticle,
                    position: Int
                ) {
                    currentBookmarkObj = pinObject
                    currentBookmarkPosition = position

                    when (pinObject.getPostType()) {
                        JetSoCalendarArticle.POSTTYPE.ARTICLE -> {
                            val bi = BookmarkIntegralModel().apply {
                                bookmarkType = BookmarkHelper.BookmarkType.Article
                                articleId = pinObject.postId.orEmpty()
                                title = pinObject.title.orEmpty()
                                displayChannelId = pinObject.channelKey.orEmpty()
                                signatureCodeDetail = pinObject.signatureCodeDetail.orEmpty()
                                postType = pinObject.postType.orEmpty()
                                imageUrl = pinObject.imageUrl.orEmpty()
                                row = (position + 1).toString()
                            }
                            val bundle = BookmarkHelper.genBookmarkTapBundle(bi)

                            PushLogUtil.getInstance(requireContext()).event(
                                "bookmark_tap",
                                PushLogUtil.mergeBundle(listOf(getGABundle(), bundle))
                            )
                        }
                        JetSoCalendarArticle.POSTTYPE.REWARD -> {
                            val bi = BookmarkIntegralModel().apply {
                                bookmarkType = BookmarkHelper.BookmarkType.JetSo
                                articleId = pinObject.postId.orEmpty()
                                title = pinObject.title.orEmpty()
                                merchantId = pinObject.merchantId.orEmpty()
                                row = (position + 1).toString()
                            }
                            val bundle = BookmarkHelper.genBookmarkTapBundle(bi)
                            PushLogUtil.getInstance(requireContext()).event(
                                "bookmark_tap",
                                PushLogUtil.mergeBundle(listOf(getGABundle(), bundle))
                            )
                        }
                        else -> {}
                    }
                }

                // The calendar entry text is built from the message's title, URL and remark, with
                // each missing part replaced by an empty string.
                override fun onAddToCalendarClicked(obj: JetSoCalendarArticle) {
                    val startDate = obj.duration.startDate
                    val endDate = obj.duration.endDate
                    val calendarTitle = obj.calendarTitle
                    val message = obj.calendarMessage

                    val calendarModel = CalendarModel(
                        startDate,
                        endDate,
                        calendarTitle,
                        ShareUtils.genShareMsgString(message?.title.orEmpty(), message?.url.orEmpty(), message?.remark.orEmpty())
                    )

                    CalendarUtil.addToCalendar(requireContext(), calendarModel)
                }

                override fun onChangeTabClicked() {
                    pingButtomButtonClickGA()
                }

                override fun onBottomTabClicked(onClickUrl: String) {
                    pingButtomButtonClickGA()
                    ToPageUtil.toUUFunPage(requireContext())
                }

                override fun onGetRewardsClicked() {
                }

                // The row is redrawn only when the mission action succeeded.
                override fun onGeneralMissionItemClick(
                    isSuccess: Boolean,
                    position: Int,
                    uFunEventDBM: UFunEventDBM
                ) {
                    if (isSuccess) {
                        pagingAdapter?.updateItemChanged(uFunEventDBM, position)
                    }
                }
            }

        mAdapter = context?.let { CalandarListAdapter(it) }
        mAdapter?.pushLogCallBack = this
        pagingAdapter = CalendarListAdapter(requireContext())
        pagingAdapter?.pushLogCallBack = this
        // The empty-state view is shown only when the source refresh has finished, appending has
        // reached the end and the paging adapter holds no items. The count excludes the load-state
        // and footer rows. If pagingAdapter were null, itemCount would be null, containData would
        // become true, and the empty view would stay hidden.
        pagingAdapter?.addLoadStateListener {
            if (it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached) {
                val itemCount = pagingAdapter?.itemCount
                val containData = itemCount?.let { count -> count > 0 } ?: true
                if (!containData) {
                    FrescoUtil.setSimpleDraweeViewResourceGif(
                        binding.sdvCalendarListEmpty,
                        com.dorvarix.android.up.R.drawable.calendar_empty.toString()
                    )
                    binding.clCalandarListEmpty.visibility = View.VISIBLE
                } else {
                    binding.clCalandarListEmpty.visibility = View.GONE
                }
            } else {
                binding.clCalandarListEmpty.visibility = View.GONE
            }
        }
        // The footer's button gets the same listener as the list rows.
        footerAdapter = CalendarListFooterAdapter(requireContext()).apply {
            mListener = calendarListAdapterListener
        }
        pagingAdapter?.mListener = calendarListAdapterListener

        // withLoadStateHeaderAndFooter returns a new ConcatAdapter holding the loading and retry
        // rows around pagingAdapter. The footerAdapter below is added after them.
        val concatAdapter = pagingAdapter!!.let {
            it.withLoadStateHeaderAndFooter(
                header = LoadStateAdapter { it.retry() },
                footer = LoadStateAdapter { it.retry() }
            )
        }
        // PREVENT makes RecyclerView hold back restoring its saved scroll position while these
        // adapters are set to it.
        pagingAdapter!!.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        footerAdapter!!.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        // The single footer button row is added after the paged items and their load-state rows.
        concatAdapter.addAdapter(footerAdapter!!)

        binding.recyclerView.adapter = concatAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Collects PagingData for as long as the view lifecycle lasts. Each emission replaces the
        // adapter's previous data, and later refresh() calls reload from the same flow.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.pagingAdapterListData(null, "")
                .collect { pagingAdapter?.submitData(it) }
        }

        // Scroll back to the top once a refresh has finished loading
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // distinctUntilChangedBy on refresh means the scroll happens once for each change to
            // the refresh state. Appends that leave refresh as NotLoading do not scroll the list
            // back to the top.
            pagingAdapter?.loadStateFlow
                ?.distinctUntilChangedBy { it.refresh }
                ?.filter { it.refresh is LoadState.NotLoading }
                ?.collectLatest { binding.recyclerView.scrollToPosition(0) }
        }
    }

    /**
     * Builds a minimal document from four fields of the article. One converted copy becomes the
     * page model, and a second copy is placed in a one-item list of social option models.
     */
    private fun gotoArticlePage(pingObject: JetSoCalendarArticle) {
        val ulStandardDocument = UlStandardDocument()
        ulStandardDocument.signatureCodeDetail = pingObject.signatureCodeDetail
        ulStandardDocument.post_type = pingObject.postType
        ulStandardDocument.fireBaseChannelName = pingObject.channelKey
        ulStandardDocument.standardDocumentId = pingObject.postId
        val activity = context as Activity
        val mcmodel = ulStandardDocument.toMCListing(false)

        val socialOptionModels: ArrayList<MCListingModel> = arrayListOf(
            ulStandardDocument.toMCListing(false)
        )
        ToPageUtil.toArticlePage(activity, mcmodel, socialOptionModels, pingObject.calendarTitle ?: "", false)
    }

    /**
     * Both calls are needed: the first requests the header, pins and tags for the current type and
     * tag, and the second reloads the paged list.
     */
    internal fun fetchData() {
        viewModel.getJetsoCalendarFullPage(
            currentPostType,
            dynamicTagVal
        )
        pagingAdapter?.refresh()
    }

    /**
     * Within each response, filterTags is stored before initCalendarTab runs, so tabs are built
     * from the new tags. updateSubTab is restored only after that check, so a tab click's skip
     * applies to exactly one response.
     */
    private fun viewModelBinding() {
        viewModel.jetsoCalendarFullPageLiveData.observe(viewLifecycleOwner) { it ->
            it?.let { jetsoCalendarFullPageObject ->
                if (enableUpdateTopView) {
                    setupTopView(jetsoCalendarFullPageObject)
                    mListener?.apply {
                        mListener?.onCalendarShareInfoReady(
                            jetsoCalendarFullPageObject.shareTitle,
                            jetsoCalendarFullPageObject.shareUrl,
                            jetsoCalendarFullPageObject.shareRemark
                        )
                        mListener?.onCalendarCallApi(getGABundle())
                    }
                }

                // Prefixes the button image path with a fixed base address. A missing deeplink
                // becomes "".
                setupFooterButton(
                    "https://assets.example" + jetsoCalendarFullPageObject.buttonImageUrl,
                    jetsoCalendarFullPageObject.buttonDeeplink ?: ""
                )

                // Pins are replaced only when the chosen list is present. A null list leaves the
                // previous pins in mAdapter.
                when (currentPinType) {
                    PinType.TODAY -> jetsoCalendarFullPageObject.pinToday?.let(::setupAdapter)
                    PinType.WEEK -> jetsoCalendarFullPageObject.pinWeek?.let(::setupAdapter)
                }

                if (updateSubTab) {
                    if (jetsoCalendarFullPageObject.filterTags.isNullOrEmpty() == false) {
                        viewModel.filterTags = jetsoCalendarFullPageObject.filterTags
                        updateRecyclerView()
                    }
                }
                updateSubTab = true
                initCalendarTab()
            }
        }
    }


    /**
     * A null list is passed through to mAdapter as is, and the whole list is redrawn.
     */
    internal fun setupAdapter(selectedList: List<JetSoCalendarArticle>?) {
        mAdapter?.mList = selectedList
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Each header part is optional. The date text joins year and month with no separator, and the
     * weather is set only when both description and temperature are present, also joined with no
     * separator.
     */
    private fun setupTopView(obj: JetsoCalendarFullPageObject) {
        obj.date?.let {
            binding.tvCalendarListYearMonth.text = it.year + it.month
            binding.tvCalandarListDate.text = it.dayOfMonth
            binding.tvCalandarListWeekday.text = it.weekday
        }

        obj.weather?.let {
            if (it.description.isNullOrEmpty() == false && it.temperature.isNullOrEmpty() == false)
                binding.tvCalendarListWeatherDegree.text = it.description + it.temperature
        }

        if (obj.backgroundImage.isNullOrEmpty() == false) {
            ImageUtils.setUpImageFromUrl(obj.backgroundImage, binding.ivCalendarListViewTopBackground, true)
        }

        if (obj.smallIcon.isNullOrEmpty() == false) {
            ImageUtils.setUpImageFromUrl(obj.smallIcon, binding.ivCalandarListGood, false)
        }

        if (obj.urls.isNullOrEmpty() == false) {
            setupFlipper(obj.urls!!)
        }

        if (obj.buttonColor.isNullOrEmpty() == false) {
            getColorByString(obj.buttonColor)
        }
        enableUpdateTopView = false
    }

    /**
     * Returns -1 for null, empty or unparsable input. Example: "#FFFFFF" parses to 0xFFFFFFFF,
     * which as an Int is also -1, so white looks the same as the failure value.
     */
    private fun getColorByString(colorString: String?): Int {
        return if (colorString.isNullOrEmpty() == false) {
            try {
                Color.parseColor(colorString)
            } catch (exception: Exception) {
                Log.d("CalendarListFragment", "error: $exception")
                -1
            }
        } else {
            -1
        }
    }

    /**
     * Creates a new flipper adapter on each call and attaches it to the view flipper in the same
     * step.
     */
    private fun setupFlipper(list: List<JetsoCalendarUrlsObject>) {
        flipperAdapter = context?.let { ViewFlipperCalendarAdapter(it) }
        val titleList = ArrayList<String>()
        // Flipper entries without a title are skipped, so titleList can be shorter than list.
        // FlipperClickListener still receives the full list, and positions may not line up.
        if (list.isNullOrEmpty() == false) {
            for (item in list) {
                if (!item.title.isNullOrEmpty()) {
                    titleList.add(item.title!!)
                }
            }
        }

        flipperAdapter?.apply {
            this.list = titleList
            mListener = CalendarFlipperClickListener(list, this@CalendarListFragment)
            binding.avf.adapter = flipperAdapter
            flipperAdapter?.notifyDataSetChanged()
        }
    }
    @Deprecated(message = "v_4.29.0")
    private fun selectNextTab() {
        if (binding.tlCalandarList.tabCount > 1) {
            binding.tlCalandarList.getTabAt(getNextTabPosition())?.select()
        }
    }

    /**
     * Wraps around to the first tab. Example: with two tabs and tab 1 selected, the result is 0;
     * with one or no tabs it is always 0.
     */
    private fun getNextTabPosition(): Int =
        if (binding.tlCalandarList.tabCount > 1) {
            if (binding.tlCalandarList.selectedTabPosition == binding.tlCalandarList.tabCount - 1) {
                0
            } else {
                binding.tlCalandarList.selectedTabPosition + 1
            }
        } else {
            0
        }

    @Deprecated(message = "v_4.29.0")
    private fun setupTabByDefault() {
        binding.tlCalandarList.removeAllTabs()
        binding.tlCalandarList.addTab(createTab("今日Chill抵", getColorByString("#FFFFFF")))
        binding.tlCalandarList.addTab(createTab("未來7日", getColorByString("#FFFFFF")))
        binding.tlCalandarList.getTabAt(0)?.select()
        binding.tlCalandarList.setSelectedTabIndicatorColor(getColorByString("#EF7849"))

        binding.tlCalandarList.background = requireContext().getDrawable(R.drawable.calandar_list_tab_disable_landing)
    }

    @Deprecated(message = "v_4.29.0")
    private fun setupTab(selectedColor: Int, responseObj: JetsoCalendarFullPageObject) {
        mainTabArrayList = ArrayList()
        mainTabArrayList?.add("今日Chill抵")
        mainTabArrayList?.add("未來7日")
        binding.tlCalandarList.removeAllTabs()
        for (text in mainTabArrayList!!) {
            binding.tlCalandarList.addTab(createTab(text, selectedColor))
        }
        binding.tlCalandarList.getTabAt(getPinTypePosition())?.select()
        binding.tlCalandarList.addOnTabSelectedListener(PinTypeTabListener(responseObj, this))
    }

    @Deprecated(message = "v_4.29.0")
    private fun createTab(text: String, selectedColor: Int): TabLayout.Tab {
        val newTab = binding.tlCalandarList.newTab()
        if (text.isNullOrEmpty() == false) {
            val view = layoutInflater.inflate(R.layout.calandar_list_tab_item, null)
            newTab.customView = view
            val tvCalandarListTabName: TextView = view.findViewById(R.id.tvCalandarListTabName)
            tvCalandarListTabName.text = text

            //Customize selector
            val colors = intArrayOf(selectedColor, getColorByString("#666666"))
            val states: Array<IntArray> = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )
            tvCalandarListTabName.setTextColor(ColorStateList(states, colors))
        } else {
            newTab.customView = layoutInflater.inflate(R.layout.calandar_list_tab_item, null)
        }
        return newTab
    }

    @Deprecated(message = "v_4.29.0")
    private fun setupSubTab() {
        subTabList = ArrayList()
        subTabList?.add(binding.llCalandarSubTabLeft)
        subTabList?.add(binding.llCalandarSubTabCenter)
        subTabList?.add(binding.llCalandarSubTabRight)
        subTabSetOnClick()
        resetSubTab()
    }

    /**
     * Copies i into a val on each pass, so each click listener keeps its own tab index (0, 1 or
     * 2).
     */
    @Deprecated(message = "v_4.29.0")
    private fun subTabSetOnClick() {
        if (subTabList.isNullOrEmpty() == false) {
            var i = 0
            for (tabItem in subTabList!!) {
                val index = i
                tabItem.setOnClickListener {
                    setSelected(index)
                    when (index) {
                        0 -> {
                            currentPostType = PostType.ALL
                            pagingAdapter?.mEnableFirstPromoteItem = true
                        }
                        1 -> {
                            currentPostType = PostType.ARTICLE
                            pagingAdapter?.mEnableFirstPromoteItem = false
                        }
                        2 -> {
                            currentPostType = PostType.REWARD
                            pagingAdapter?.mEnableFirstPromoteItem = false
                        }
                    }
                    fetchData()
                }
                i++
            }
        }
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not kept alive. Fields such as
     * enableUpdateTopView and firstIn keep their values while the fragment is alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @Deprecated(message = "v_4.29.0")
    private fun resetSubTab() {
        if (subTabList.isNullOrEmpty() == false) {
            for (subTabItemView in subTabList!!) {
                subTabItemView.background = resources.getDrawable(R.drawable.calandar_list_sub_tab_disable)
            }
        }
    }

    /**
     * The selected view's background must be a GradientDrawable for the cast. An index beyond the
     * list is ignored without changing any tab.
     */
    @Deprecated(message = "v_4.29.0")
    private fun setSelected(selectedIndex: Int) {
        if (subTabList.isNullOrEmpty() == false) {
            if (selectedIndex < subTabList!!.size) {
                resetSubTab()
                subTabList!![selectedIndex].background = resources.getDrawable(R.drawable.calandar_list_sub_tab_enable)
                val gradientDrawable: GradientDrawable = subTabList!![selectedIndex].background as GradientDrawable
                if (selectedColor != -1) {
                    gradientDrawable.setStroke(ScreenInfoUtil.convertDpToPixel(1.0f, context).toInt(), selectedColor)
                }
            }
        }
    }

    /**
     * Fetches again once, the first time a resume finds the user logged in after being logged out
     * at creation. isLogin is never set back to false in this class.
     */
    override fun onResume() {
        super.onResume()
        if (isLogin == false) {
            if (preferencesUtils.isLogin) {
                isLogin = true
                fetchData()
            }
        }
    }

    /**
     * Uses the "jetso_calendar" screen name only for the two named events and "jetso" for all
     * others. The adapter's values are merged after the base values, so they can override them.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val gaBundle = Bundle().apply {
            putString("channel", "mainapp")
            putString("screen_name", if (eventName == "ufun_pop_up" || eventName == "grab_ufun") "jetso_calendar" else "jetso")
        }
        val bundle = PushLogUtil.mergeBundle(listOf(gaBundle, passedValue))
        pushLogUtil.event(eventName, bundle)
    }

    /**
     * Returns a new empty Bundle on each call.
     */
    override fun pageFBBundle(): Bundle = Bundle()
}
