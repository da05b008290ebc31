/*
 * Shows one paged feed inside a RecyclerView for one of several listing contexts: main channel
 * tab, community grid, searches, bookmarks, merchant feeds or a video catalog. Each newInstance
 * overload packs a GenListingType ordinal and context strings into the arguments. onCreate hands
 * these to GenMainListViewModel, and from then on its integer pageType decides the layout manager,
 * header, floating button, empty states, click analytics and screen-view bundles.
 * initRecyclerViewAdapter builds one GenListAdapter, and appendDataToRecyclerView attaches it and
 * starts collectors tied to the view lifecycle. refreshAdapterInRecyclerView detaches and
 * re-attaches the same adapter, while the pause and resume hooks pause or resume ad cells and
 * clear the inline video player.
 */
package com.dorvarix.android.up.ui.general.mainList

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.customexoplayer.NewPlayerManager
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.WebActivity
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.database.menu.MenuHelper
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.databinding.AutoCheckinUfunBinding
import com.dorvarix.android.up.databinding.FragmentGenMainListBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.RVVideoCellHelper
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.VideoLogHelper
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderViewModel
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragmentPageModel
import com.dorvarix.android.up.ui.general.mainList.adapter.ArticleSubTabAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListLoadStateAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.ArticleSubTabItem
import com.dorvarix.android.up.ui.general.mainList.adapter.model.ArticleSubTabModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarArticleModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.SelectVideoSeriesModel
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.ArticleSubTabViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.DFPViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.NotificationAlertVH
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.VideoSeriesSliderVH
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.ui.interest.model.PAGE_TYPE
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.ui.tv.main.adapter.AdapterItem
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.GlobalRVSetting
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.appIn.AppInUtil
import com.dorvarix.android.up.util.appIn.genCheckingPath
import com.dorvarix.android.up.util.dfp.ADUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import com.dorvarix.android.up.widget.scrollToPlayVideo.ScrollPlayVideoListener
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.toast.Toaster
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * Hilt injects appDateInUtil into this fragment. PushLogCallBack is served by loggingEvent and
 * pageFBBundle, which the adapter reaches through pushLogCallBack, so every event the adapter
 * raises gets this page's common analytics fields.
 */
@AndroidEntryPoint
class GenMainListFragment : Hilt_GenMainListFragment(), PushLogCallBack, ICmuFollowView {

    /**
     * Entries travel as ordinal ints inside the arguments and are compared with
     * gmlViewModel.pageType across the whole class. Inserting or reordering entries therefore
     * changes which behaviour an already stored int selects; for example, Bookmark is ordinal 6
     * only while the six entries before it stay in place.
     */
    enum class GenListingType {
        MainList,
        CmuGridPostInMainList,
        CmuSearchArticle,
        SearchChannel,
        SearchArticle,
        SearchColumnArticle,
        Bookmark,
        MerchantFeed,
        MerchantProfileFeed,
        VideoCatalogListing,
        SearchArticleOnly,
        SearchVideoOnly
    }

    /**
     * Argument keys. The newInstance overloads write string literals equal to these constants, and
     * keys such as "url", "tagText", "tagType", "tagClickType" and "fbChannelName" have no
     * constant. Renaming a constant alone does not change what the factories store.
     */
    companion object {
        const val DATA_BOOKMARK_FOLDER_ID = "bookmarkFolderId"
        const val DATA_BOOKMARK_FOLDER_TYPE = "bookmarkFolderType"
        const val DATA_BOOKMARK_IS_SHARE_DEEPLINK = "bookmarkIsShareDeeplink"
        const val DATA_BOOKMARK_USER_ID = "bookmarkUserId"
        const val DATA_ENTRY_LISTING_TYPE = "entryListingType"
        private const val DATA_HEADER_NAME = "headerName"
        private const val DATA_NAME = "name"
        const val DATA_SIGNATURE_CODE = "signatureCode"
        const val DATA_VIDEO_MENU_SLIDER_ITEM = "videoMenuSliderItem"
        private const val KN_Merchant_Id = "merchantId"
        private const val OWNER = "owner"
        const val SEGMENT = "segment"
        const val TAG = "GenMainListFragment"

        /**
         * Video catalog entry point. It always forces showHeader to true and stores the slider
         * item that onCreate reads back as videoMenuSliderItem; segment defaults to an empty
         * string when omitted.
         */
        fun newInstance(
            entryListingType: GenListingType,
            videoMenuSliderItem: SliderItem,
            segment: String = ""
        ): GenMainListFragment {
            return GenMainListFragment().apply {
                arguments = Bundle().apply {
                    putInt("entryListingType", entryListingType.ordinal)
                    putParcelable("videoMenuSliderItem", videoMenuSliderItem)
                    putString("segment",segment)
                    putBoolean("showHeader",true)
                }
            }
        }

        /**
         * Bookmark folder entry point. bookmarkIsShareDeeplink is true only when entryType equals
         * "Deeplink" exactly, case included. showHeader comes from the caller and is applied by
         * initHeader, which runs only for the Bookmark page type.
         */
        fun newInstance(
            bookmarkMasterFragmentPM: BookmarkMasterFragmentPageModel,
            segment: String,
            entryListingType: GenListingType,
            showHeader:Boolean
        ): GenMainListFragment {
            return GenMainListFragment().apply {
                arguments = Bundle().apply {
                    putString("bookmarkFolderId", bookmarkMasterFragmentPM.bookMarkFolderId)
                    putString("bookmarkFolderType", bookmarkMasterFragmentPM.bookMarkFolderType)
                    putString("bookmarkUserId", bookmarkMasterFragmentPM.bookMarkUserId)
                    putString("segment", segment)
                    putBoolean("bookmarkIsShareDeeplink", bookmarkMasterFragmentPM.entryType == "Deeplink")
                    putInt("entryListingType", entryListingType.ordinal)
                    putBoolean("showHeader", showHeader)
                }
            }
        }

        /**
         * Tag or keyword search entry point. It stores a signatureCode that onStart and onResume
         * use to look up the current menu entry. showHeader is not written, so onCreate falls back
         * to true.
         */
        fun newInstance(
            title: String,
            url: String,
            headerName: String,
            signatureCode: String,
            entryListingType: GenListingType,
            tagText: String,
            tagType: String,
            tagClickType: String,
            segment: String,
        ): GenMainListFragment {
            return GenMainListFragment().apply {
                arguments = Bundle().apply {
                    putString("name", title)
                    putString("url", url)
                    putString("headerName", headerName)
                    putString("signatureCode", signatureCode)
                    putInt("entryListingType", entryListingType.ordinal)
                    putString("tagText", tagText)
                    putString("tagType", tagType)
                    putString("segment", segment)
                    putString("tagClickType", tagClickType)
                }
            }
        }

        /**
         * Channel search entry point. fbChannelName is read back only by genGABundle, as the
         * "channel" value of the SearchChannel screen-view bundle.
         */
        fun newInstance(
            fbChannelName: String,
            entryListingType: GenListingType,
            tagText: String,
            tagType: String,
            tagClickType: String,
            segment: String,
            ): GenMainListFragment {
            return GenMainListFragment().apply {
                arguments = Bundle().apply {
                    putInt("entryListingType", entryListingType.ordinal)
                    putString("tagText", tagText)
                    putString("fbChannelName", fbChannelName)
                    putString("tagType", tagType)
                    putString("segment", segment)
                    putString("tagClickType", tagClickType)
                }
            }
        }

        /**
         * Merchant entry point without owner or segment. With no segment, mSegment stays empty and
         * merchant bookmark taps fall back to the fixed segment text.
         */
        fun newInstance(
            entryListingType: GenListingType,
            tagText: String,
            tagType: String,
            merchantId: String
        ): GenMainListFragment {
            return GenMainListFragment().apply {
                arguments = Bundle().apply {
                    putInt("entryListingType", entryListingType.ordinal)
                    putString("tagText", tagText)
                    putString("tagType", tagType)
                    putString("merchantId", merchantId)
                }
            }
        }

        /**
         * Merchant entry point that also stores owner and segment. Merchant bookmark analytics put
         * owner in the "owner" field and put segment in place of the fixed default.
         */
        fun newInstance(
            entryListingType: GenListingType,
            tagText: String,
            tagType: String,
            merchantId: String,
            owner: String,
            segment: String,
        ): GenMainListFragment {
            return GenMainListFragment().apply {
                arguments = Bundle().apply {
                    putInt("entryListingType", entryListingType.ordinal)
                    putString("tagText", tagText)
                    putString("tagType", tagType)
                    putString("merchantId", merchantId)
                    putString("owner", owner)
                    putString("segment", segment)
                }
            }
        }
    }

    /**
     * gmlViewModel is scoped to this fragment. channelSliderViewModel is fetched from the
     * activity's ViewModelProvider, so its paging cache is shared with anything else in the same
     * activity. The lazy delegate postpones requireActivity until first use, after the fragment is
     * attached.
     */
    internal val gmlViewModel: GenMainListViewModel by viewModels()
    internal val channelSliderViewModel: ChannelSliderViewModel by lazy {
        ViewModelProvider(requireActivity())[ChannelSliderViewModel::class.java]
    }
    /**
     * Created only when still null inside initRecyclerViewAdapter, so the same adapter instance
     * survives every refresh.
     */
    internal var pagingAdapter: GenListAdapter? = null
    internal var newPlayerManager: NewPlayerManager? = null
    /**
     * The cell last picked for inline video. onPause and onResume clear its video, reset the
     * player and set this back to null.
     */
    internal var lastCheckingViewHolder: GenBaseViewHolder? = null
    /**
     * Created together with the adapter and re-registered on every resume by
     * appendDataToRecyclerView's resumed block. onResume also calls it with an idle state.
     */
    internal var genOnScrollListener: RecyclerView.OnScrollListener? = null
    private lateinit var scrollPlayVideoListener: ScrollPlayVideoListener

    internal lateinit var ulEncryptUtil: ULEncryptUtil
    internal lateinit var preferencesUtils: PreferencesUtils
    internal var firebaseAnalytics: FirebaseAnalytics? = null
    internal var currentMenuDBM: MenuDBM? = null
    /**
     * Segment from the arguments, empty when absent. It feeds merchant and video-catalog bookmark
     * analytics.
     */
    internal var mSegment = ""
    internal var videoMenuSliderItem: SliderItem? = null
    /**
     * Read only by initHeader, so it has effect only on Bookmark pages.
     */
    private var enableHeader = true
    private var pagingData: PagingData<GenAdapterModel>? = null

    private lateinit var videoLogHelper: VideoLogHelper
    internal var onShareFlow = false

    internal lateinit var matomoLogUtil: MatomoLogUtil
    internal lateinit var shareUtils: ShareUtils
    internal lateinit var adUtil: ADUtil
    private lateinit var application: EpcApp
    @Inject
    lateinit var appDateInUtil: AppDateInUtil

    /**
     * Insertion-ordered map of ad views handed to GenListAdapter. This fragment only destroys
     * every entry and clears the map, in both onDestroyView and onDestroy.
     */
    private val adMap: MutableMap<Int, AdManagerAdView> = LinkedHashMap()

    private var _binding: FragmentGenMainListBinding? = null
    /**
     * Valid only between onCreateView and the end of onDestroyView. Reading it outside that window
     * throws a NullPointerException through the !! operator.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGenMainListBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Arguments go to the view model first because pageType, pageBundleLiveData and every later
     * branch depend on them. Without arguments, mSegment stays empty, enableHeader stays true and
     * no slider item is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            gmlViewModel.setArguments(arguments)
            mSegment = arguments.getString(SEGMENT, "")
            enableHeader = arguments.getBoolean("showHeader", true)
            videoMenuSliderItem = arguments.getParcelable(DATA_VIDEO_MENU_SLIDER_ITEM)
        }

        ulEncryptUtil = ULEncryptUtil.getInstance(requireContext())
        preferencesUtils = PreferencesUtils.getInstance(requireContext())

        adUtil = ADUtil.getInstance(requireContext())

        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        application = requireActivity().application as EpcApp
        matomoLogUtil = MatomoLogUtil(requireContext())

        // video log helper
        videoLogHelper = VideoLogHelper()

    }

    /**
     * Re-reads the menu entry each time the fragment starts, so currentMenuDBM follows database
     * changes. A missing signature code is searched as an empty string.
     */
    override fun onStart() {
        super.onStart()
        currentMenuDBM =
            MenuHelper.searchBySignatureCode(requireContext(), gmlViewModel.pageBundleLiveData.value?.getString(DATA_SIGNATURE_CODE) ?: "")
    }

    /**
     * Inflates the check-in slider only while an activity is attached. It shows the slider as a
     * full-width, non-focusable popup at the bottom, raised by 120dp converted to pixels, using
     * the bookmark animation style.
     */
    private fun showDailyCheckInSlider() {
        val layoutInflater = activity?.layoutInflater
        val mDailyCheckInSliderBinding = layoutInflater?.let { AutoCheckinUfunBinding.inflate(it) }

        if(mDailyCheckInSliderBinding!=null) {
            // show popup window
            val pw = PopupWindow(mDailyCheckInSliderBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
                animationStyle = R.style.bookmark_anim_default_style
            }
            val offsetY = ScreenInfoUtil.convertDpToPixel(120F, context)
            pw.showAtLocation(mDailyCheckInSliderBinding.root, Gravity.BOTTOM, 0, offsetY.toInt())
        }

    }

    /**
     * Order matters here. initRecyclerViewAdapter(false) must run before appendDataToRecyclerView,
     * because the latter only attaches a pagingAdapter that already exists. initLiveDataBinding
     * comes after both, so bookmark-status updates find an adapter to peek into.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggerUtil.devInfoLogger("TAG", "GenMainListFragment onViewCreated")
        // shareUtils is lateinit and is assigned only when the host is a
        // BaseSlidingMenuFragmentActivity with a non-null shareUtils. In any other host the field
        // stays uninitialized.
        when (activity) {
            // if activity is BaseSlidingMenuFragmentActivity-based, init shareUtils
            is BaseSlidingMenuFragmentActivity -> {
                (activity as BaseSlidingMenuFragmentActivity).shareUtils?.let {
                    shareUtils = it
                    shareUtils.mListener = object : ShareUtils.ShareOnClickListener() {
                        override fun onShareButtonClicked(shareUrl: String) {
                            onShareFlow =
                                false // share button is tapped, no longer require to know if it is onShareFlow
                        }
                    }
                }
            }
        }

        initFabBtn()
        initRefreshLayout() // init refreshLayout before initRecyclerViewAdapter
        initLiveDataBus()
        initRecyclerViewAdapter(false)
        appendDataToRecyclerView()
        initLiveDataBinding()

        initSearchArticleSecondTab()
        // The video catalog gets the TV background colour; every other page type uses the main
        // background.
        if (gmlViewModel.pageType == GenListingType.VideoCatalogListing.ordinal) {
            binding.genBGLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.tv_background
                )
            )

        } else {
            binding.genBGLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ul_main_background
                )
            )
        }
    }

    /**
     * Created only for SearchArticleOnly pages. On other pages it stays null, so every ?. call on
     * it does nothing.
     */
    var articleSubTabAdapter:ArticleSubTabAdapter? = null

    /**
     * Only SearchArticleOnly shows the horizontal sub-tab row. It gets a tab adapter, spacing and
     * a click handler, while every other page type hides the row.
     */
    private fun initSearchArticleSecondTab() {
        Log.d("GenMainListFragemnt", "gmlViewModel.pageType: ${gmlViewModel.pageType} GenListingType.SearchArticleOnly.ordinal: ${GenListingType.SearchArticleOnly.ordinal}");
        if(gmlViewModel.pageType == GenListingType.SearchArticleOnly.ordinal){
            Log.d("GenMainListFragment", "initSearchArticleSecondTab -> visible")
            binding.rvSubTab.visibility = View.VISIBLE

            binding.rvSubTab.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            //init rvSubTab data
            articleSubTabAdapter = ArticleSubTabAdapter(requireContext()).apply {

                setSubTabClickListener(object : ArticleSubTabViewHolder.SubTabClickListener(){
                    override fun onSubTabClick(position: Int, articleSubTabModel: ArticleSubTabItem) {
                        Log.d("GenMainListFragment", "onSubTabClick -> position: ${position}, articleSubTabModel: ${articleSubTabModel}")
                            // Selection is single-choice and matched by title. The first selected
                            // item is cleared, then the first item whose title equals the tapped
                            // one is marked, so duplicate titles always select the earliest match.
                            articleSubTabAdapter?.articleSubTabModel?.dataList?.firstOrNull { it.isSelected }?.isSelected = false
                            articleSubTabAdapter?.articleSubTabModel?.dataList?.firstOrNull { it.title == articleSubTabModel.title }?.isSelected = true
                            articleSubTabAdapter?.notifyDataSetChanged()

                            binding.rvSubTab.scrollToPosition(position)

                            // The chosen title is stored on the view model before the rebuild. The
                            // screen-view bundle logged right after carries it as "section",
                            // because genGABundle reads aiTag for SearchArticleOnly.
                            gmlViewModel.aiTag = articleSubTabModel.title
                            refreshAdapterInRecyclerView()
                        firebaseAnalytics?.logEvent("sv", genGABundle())
                        }

                })
            }

            binding.rvSubTab.adapter = articleSubTabAdapter

            // Offsets depend on the position. The first tab gets 16dp on the left, the last gets
            // 6dp left and 16dp right, and the rest get 6dp left. With 4 tabs, position 0 is 16/0,
            // positions 1 and 2 are 6/0, and position 3 is 6/16. With a single tab, position 0
            // takes the first branch and gets no right padding.
            val itemDecoration = object: RecyclerView.ItemDecoration(){
                val defaultPix = ScreenInfoUtil.convertDpToPixel(16F, EpcApp.getContext()).toInt()
                val defaultCenterPix = ScreenInfoUtil.convertDpToPixel(6F, EpcApp.getContext()).toInt()
                val defaultBotPix = ScreenInfoUtil.convertDpToPixel(24F, EpcApp.getContext()).toInt()
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // When the model or list is null the size is 0. listSize - 1 is then -1, so
                    // every non-zero position falls into the last-item branch.
                    val listSize = articleSubTabAdapter?.articleSubTabModel?.dataList?.size ?: 0
                    val absoluteAdapterPosition = (view.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition
                    when {
                        absoluteAdapterPosition == 0 -> {
                            outRect.left = defaultPix
                        }
                        absoluteAdapterPosition >= listSize - 1 -> {
                            outRect.left = defaultCenterPix
                            outRect.right = defaultPix
                        }
                        else -> {
                            outRect.left = defaultCenterPix
                        }
                    }
                }
            }
            binding.rvSubTab.addItemDecoration(itemDecoration)

        } else {
            binding.rvSubTab.visibility = View.GONE
        }
    }

    /**
     * Both bus observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
     * and are registered again with each new view.
     */
    private fun initLiveDataBus() {

        //按讚
        LiveDataBus.get().with("cmuListingReactionOnClick", CmuPostListDataModel::class.java)
            .observe(viewLifecycleOwner) { model ->
                if (model.pIsLiked) {
                    gmlViewModel.addReaction(model) { }
                } else {
                    gmlViewModel.removeReaction(model) { }
                }
            }

        // The emitted value is ignored; any event records today as the last date the main-listing
        // push alert was shown.
        LiveDataBus.get().with("MainListingPNAlertClick", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                gmlViewModel.appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.MainListingPNAlert)
            }
    }

    /**
     * Builds the tab list with the view model's default tag first and selected, then one
     * unselected tab per server tag. For ["a", "b"] the list is [default*, a, b]. The list is also
     * saved to gmlViewModel.aiTagList, which the empty-emission check in initLiveDataBinding
     * reads.
     */
    private fun applyDataToAITagsRV(aiTags: List<String>) {
        val model = ArticleSubTabModel()
        val dataList = ArrayList<ArticleSubTabItem>()
        dataList.add(ArticleSubTabItem("", gmlViewModel.DefaultAITag, true))

        aiTags.forEach { tag ->
            dataList.add(ArticleSubTabItem("", tag, false))
        }

        model.dataList = dataList
        gmlViewModel.aiTagList = model.dataList

        articleSubTabAdapter?.articleSubTabModel = model
        binding.rvSubTab.adapter = articleSubTabAdapter
        articleSubTabAdapter?.notifyDataSetChanged()

        // Restores an earlier choice, for example after the view is recreated. If aiTag is
        // non-empty and matches a title, selection moves there; otherwise the default tab stays
        // selected.
        gmlViewModel.aiTag?.let {
            if (it.isNotEmpty()) {
                articleSubTabAdapter?.let { adapter ->
                    adapter.articleSubTabModel?.dataList?.find { item -> item.title == gmlViewModel.aiTag }
                        ?.let {
                            adapter.articleSubTabModel?.dataList?.forEach { item -> item.isSelected = false }
                            adapter.articleSubTabModel?.dataList?.find { item -> item.title == gmlViewModel.aiTag }?.isSelected = true
                            adapter.notifyDataSetChanged()
                        }
                }
            }
        }

    }

    private fun initLiveDataBinding() {

        // A non-empty emission rebuilds the tabs and logs a screen view. An empty one hides the
        // row and resets the tag only when no tag list was stored before, so tabs that are already
        // shown survive a later empty result.
        gmlViewModel.aiTagsLiveData.observe(viewLifecycleOwner, { list ->
            if (list.isNullOrEmpty().not()) {
                applyDataToAITagsRV(list!!)
                firebaseAnalytics?.logEvent("sv", genGABundle())
            } else {
                if (gmlViewModel.aiTagList.isNullOrEmpty()) {
                    Log.d("GenMainListFragment", "aiTagsLiveData is empty")
                    binding.rvSubTab.visibility = View.GONE
                    gmlViewModel.aiTagReset()
                }
            }
        })

        // The map carries four keys cast to fixed types. A missing key or a wrong type makes a
        // cast throw, and the catch below swallows it, leaving the list unchanged.
        gmlViewModel.bookMarkStatusUpdateLiveData.observe(viewLifecycleOwner) { bookMarkStatusUpdateMap ->
            if (bookMarkStatusUpdateMap == null) return@observe

            try {
                val updatePos = bookMarkStatusUpdateMap["updatePos"] as Int
                val updateItem = bookMarkStatusUpdateMap["updateItem"] as MCListingModel
                val updateStatus = bookMarkStatusUpdateMap["updateStatus"] as Boolean
                val updateMsg = bookMarkStatusUpdateMap["updateMsg"] as String

                if (updateStatus) {
                    // peek reads the item at updatePos without making Paging load more. The flag
                    // is copied only when that slot still holds an MCListingModel, then the single
                    // cell is rebound.
                    pagingAdapter?.peek(updatePos)?.itemData?.let { newItemData ->
                        if (newItemData is MCListingModel) {
                            newItemData.isBookMarked = updateItem.isBookMarked
                            pagingAdapter?.notifyItemChanged(updatePos)

                            // Casts the host to BaseSlidingMenuFragmentActivity to play the add or
                            // remove bookmark animation. In another host the cast throws and the
                            // catch drops it.
                            if (updateItem.isBookMarked) {
                                (requireActivity() as BaseSlidingMenuFragmentActivity).addBookMarkDataWithAnim(
                                    requireActivity(),
                                    updateItem.imageUrl,
                                    updateItem.standardDocumentId,
                                    ""
                                )
                            } else {
                                (requireActivity() as BaseSlidingMenuFragmentActivity).removeBookMarkDataWidthAnim(
                                    requireActivity(),
                                    updateItem.imageUrl,
                                    updateItem.standardDocumentId
                                )
                            }
                        }
                    }
                } else {
                    // A failed update only shows the server message; the list item keeps its old
                    // bookmark state.
                    Toaster.show(updateMsg)
                }
            } catch (e: Exception) {
                e.fillInStackTrace()
            }
        }

        // Only Bookmark pages set up the header. Other page types leave genHeader as the layout
        // defines it.
        if (gmlViewModel.pageType == GenListingType.Bookmark.ordinal) {
            initHeader()
        } else {
            if (gmlViewModel.pageType == GenListingType.MainList.ordinal) {
                // MainList pages hand each page of paging data to the activity-wide channel cache,
                // keyed by signature code. An empty code is never cached.
                gmlViewModel.channelPagingDataInf = object : GenMainListViewModel.Companion.ChannelPagingDataInf {
                    override fun catchPagingData(signatureCode: String, pagingData: PagingData<GenAdapterModel>) {
                        if (signatureCode.isNotEmpty()) {
                            channelSliderViewModel.setChannelPagingDataCache(signatureCode, pagingData)
                        }
                    }
                }
            }

            if(gmlViewModel.isPersonalPage()) {
                // On personal pages a true value rebuilds the whole list; false is ignored.
                gmlViewModel.shouldUpdatePageByPersonalTab.observe(viewLifecycleOwner, Observer { shouldUpdatePage ->
                    if(shouldUpdatePage) {
                        LoggerUtil.devInfoLogger("test", "GenMainListFragment shouldUpdatePageByPersonalTab "+ shouldUpdatePage)
                        refreshAdapterInRecyclerView()
                    }

                })
            }
        }

        // The pop-up/FAB data is observed only inside MainActivity. A null value becomes an empty
        // url, which hides the button.
        if(requireActivity() is MainActivity) {
            gmlViewModel.pagePopUpData.observe(viewLifecycleOwner) {
                val url = it?.url ?: ""
                val imageUrl = it?.image ?: ""
                setUpFabBtn(url, imageUrl)
            }
        }
    }

    /**
     * An empty url hides the button and drops its image controller. Otherwise the image loads
     * through Fresco, and GIF autoplay is turned on when the lowercased url contains ".gif"; for
     * example, ".../promo.GIF" matches.
     */
    private fun setUpFabBtn(url: String, imageUrl: String) {
        if(url.isNotEmpty()){
            val onClickUrl = url.lowercase()
            val onClickUrlContainsGIF = onClickUrl.contains(".gif")
            binding.fabBtn.visibility = View.VISIBLE
            val imageRequest =
                ImageRequest.fromUri(Uri.parse(ImageUtils.imagePathVerify(imageUrl)));
            val controller =
                Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
            if (onClickUrlContainsGIF) {
                controller.setAutoPlayAnimations(true)
            }
            binding.fabBtn.controller = controller.build()
        }else{
            binding.fabBtn.controller = null
            binding.fabBtn.visibility = View.GONE
        }

    }

    /**
     * The listed page types always hide the button. On other types it is INVISIBLE inside
     * MainActivity, which keeps its space until setUpFabBtn makes it visible, and GONE in any
     * other host.
     */
    private fun initFabBtn() {
        when (gmlViewModel.pageType) {
            GenListingType.VideoCatalogListing.ordinal,
            GenListingType.CmuSearchArticle.ordinal,
            GenListingType.SearchArticle.ordinal,
            GenListingType.SearchChannel.ordinal,
            GenListingType.Bookmark.ordinal,
            GenListingType.MerchantFeed.ordinal,
            GenListingType.MerchantProfileFeed.ordinal , -> {
                binding.fabBtn.visibility = View.GONE
            }
            else -> {
                if(requireActivity() is MainActivity) {
                    binding.fabBtn.visibility = View.INVISIBLE
                }else{
                    binding.fabBtn.visibility = View.GONE
                }
            }
        }

        // Taps use fabUrl from the view model and do nothing when it is empty. A url that starts
        // with the app-link scheme, after trimming and lowercasing, opens as an in-app deep link;
        // anything else opens WebActivity with request code 124.
        binding.fabBtn.setOnClickListener {
            if(fabUrl.isNotEmpty()) {
                val onClickUrl = fabUrl

                if (fabUrl.trim().lowercase().startsWith(
                        resources.getString(R.string.appLinkIn_scheme)
                    )
                ) {
                    val uri = Uri.parse(onClickUrl)
                    val uriString = uri?.toString() ?: ""
                    ToPageUtil.toNormalDeepLink(
                        uriString, requireActivity()
                    )
                } else {
                    val intent = Intent(requireContext(), WebActivity::class.java).apply {
                        putExtra("menuHeader", false)
                        putExtra("url", onClickUrl)
                    }
                    startActivityForResult(intent, 124)
                    requireActivity().overridePendingTransition(
                        R.anim.slide_in_bottom,
                        R.anim.fade_out
                    )
                }

                // The floating_button_tap event is logged for both kinds of target. If the url
                // contains the generated "place" checking path, a place_entry event is also sent
                // through loggingEvent, which adds the page's common fields.
                val signatureCode =
                    gmlViewModel.pageBundleLiveData.value?.getString("signatureCode") ?: ""
                var itemTitle: String = currentMenuDBM?.chiName ?: ""
                val extra: Bundle = Bundle()
                extra.putString("channel", "ulifestyle")
                extra.putString("screen_name", "listing")
                extra.putString("main_tab", itemTitle)
                extra.putString("url", onClickUrl)
                firebaseAnalytics?.logEvent("floating_button_tap", extra)
                if (onClickUrl.contains(
                        AppInUtil(requireContext()).genCheckingPath("place")
                    )
                ) {
                    val bundle = bundleOf().apply {
                        putString("location", "floating_button")
                    }
                    loggingEvent("place_entry", bundle)
                }
            }
        }
    }

    /**
     * The header title prefers tagText, then headerName; when both are empty the layout text
     * stays. Back finishes the whole host activity, not just this fragment.
     */
    private fun initHeader(){
        binding.genHeader.visibility = if(enableHeader) View.VISIBLE else View.GONE
        val headerName = gmlViewModel.pageBundleLiveData.value?.getString("headerName") ?: ""
        val tagText = gmlViewModel.pageBundleLiveData.value?.getString("tagText") ?: ""
        LoggerUtil.devInfoLogger("TAG","check ColumnArt initHeader $headerName, $tagText ")
        if(tagText.isNotEmpty()){
            binding.genHeaderText.text = tagText
        }else if(headerName.isNotEmpty()){
            binding.genHeaderText.text = headerName
        }

        binding.genHeaderBack.setOnClickListener {
            requireActivity().finish()
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
        }
    }

    /**
     * Showing the offline layout also wires its retry button to rebuild the list. Hiding only
     * changes visibility and leaves the listener in place.
     */
    internal fun isShowNoNetwork(isShow: Boolean) {
        if (isShow) {
            binding.GenDisconnect.disconnectLayout.visibility = View.VISIBLE
            binding.GenDisconnect.disconnectBtn.setOnClickListener {
                refreshAdapterInRecyclerView()
            }
        } else {
            binding.GenDisconnect.disconnectLayout.visibility = View.GONE
        }
    }

    /**
     *  Show NoResult layout or set empty message logic
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    internal fun isShowNoResult(isShow: Boolean, pageType: Int ) {
        if (isShow) {
            if (pageType == GenListingType.SearchArticle.ordinal
                || pageType == GenListingType.SearchChannel.ordinal
                || pageType == GenListingType.SearchArticleOnly.ordinal
                || pageType == GenListingType.SearchVideoOnly.ordinal
                || pageType == GenListingType.CmuSearchArticle.ordinal) {

                binding.GenSearchResult.noSearchResultLayout.visibility = View.VISIBLE
                FrescoUtil.setSimpleDraweeViewResourceGif(binding.GenSearchResult.nonSearchResultIcon, R.drawable.search_empty.toString())

                /**
                 * [ CMU - 動態搜尋] No result UI
                 */
                if(pageType == GenListingType.CmuSearchArticle.ordinal){
                    binding.GenSearchResult.noSearchResult.visibility = View.GONE
                }

                /* If page type is search video,
                Text -> 探索 UTV 更多, uses UTV icon
                else uses Home icon
                */
                if (pageType == GenListingType.SearchVideoOnly.ordinal){
                    binding.GenSearchResult.exploreMoreText.setText(R.string.UTV_more)
                    FrescoUtil.setSimpleDraweeViewImageWithResource(binding.GenSearchResult.leftIcon, R.drawable.utv_outlined.toString(), false)
                }
                else{
                    FrescoUtil.setSimpleDraweeViewImageWithResource(binding.GenSearchResult.leftIcon, R.drawable.home_outlined.toString(), false)
                }

                // The button finishes this activity and opens MainActivity. For video-only search
                // it adds a displayFragmentType extra naming the TV fragment.
                binding.GenSearchResult.noSearchResult.setOnClickListener {
                    requireActivity().finish()
                    val intent = Intent(requireContext(), MainActivity::class.java)
                    if (pageType == GenListingType.SearchVideoOnly.ordinal){
                        intent.putExtra("displayFragmentType", "TVMainFragment")
                    }

                    startActivity(intent)
                    requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }

                // Loads a bundled icon font from assets and shows one glyph from it. The layout is
                // then brought to the front so list content cannot cover it.
                binding.GenSearchResult.noSearchResultRightIcon.typeface = Typeface.createFromAsset(requireContext().assets, "ul_native_app_icon.ttf")
                binding.GenSearchResult.noSearchResultRightIcon.text = "\ue802"
                binding.GenSearchResult.noSearchResultLayout.bringToFront()
            }
            else if(pageType == GenListingType.MerchantFeed.ordinal || pageType == GenListingType.MerchantProfileFeed.ordinal){
                FrescoUtil.setSimpleDraweeViewResourceGif(binding.GenNoFeed.nonFeedResultIcon, R.drawable.feed_empty.toString())
                binding.GenNoFeed.noFeedLayout.visibility = View.VISIBLE
            }
        } else{
            binding.GenSearchResult.noSearchResultLayout.visibility = View.GONE
            binding.GenNoFeed.noFeedLayout.visibility = View.GONE
        }
    }

    /**
     * Replaces Lottie's default failure handling with a no-op, so an animation that fails to load
     * just leaves the view empty. The empty-bookmark text is set from resources.
     */
    internal fun isShowNoBookMarkView(isShow: Boolean){
        if(isShow){
            binding.GenNoBookmark.noBookmarkLottie.setFailureListener { _ -> }
            binding.GenNoBookmark.noBookmarkLottie.setAnimation("bookmark_empty_post.json")
            binding.GenNoBookmark.noBookmarkText.text = getString(R.string.bookmark_integrated_empty_post)
            binding.GenNoBookmark.noBookmarkLayout.visibility = View.VISIBLE
        }else{
            binding.GenNoBookmark.noBookmarkLayout.visibility = View.GONE
        }
    }

    /**
     * Visible-only work: hidden fragments skip the ad refresh. With an empty list the first and
     * last visible positions are both -1, so the loop runs once and finds no view holder.
     */
    override fun onResume() {
        super.onResume()
        LoggerUtil.devInfoLogger("TAG", "GenMainListFragment onResume")

        if(this.isVisible) {
            val signatureCode = gmlViewModel.pageBundleLiveData.value?.getString("signatureCode") ?: ""
            currentMenuDBM = MenuHelper.searchBySignatureCode(requireContext(), signatureCode)
            // page visibility for ad calls
            pagingAdapter?.isPageVisibleCallAd = this.isVisible
            val recyclerView = binding.refreshRV.recyclerView
            try {
                val linearLayoutManager: LinearLayoutManager? = recyclerView.layoutManager as LinearLayoutManager?
                linearLayoutManager?.let {
                    val rv = binding.refreshRV.recyclerView

                    for (position in it.findFirstVisibleItemPosition()..it.findLastVisibleItemPosition()) {
                        val currentViewHolder = rv.findViewHolderForAdapterPosition(position)
                        // An ad cell whose ad_layout has no children is rebound so the adapter
                        // requests the ad again; one that already holds an ad view is resumed
                        // instead. Notification alert cells are always rebound so they show
                        // current state.
                        if (currentViewHolder is DFPViewHolder) {
                            if ((currentViewHolder.itemView.findViewById<RelativeLayout>(R.id.ad_layout)?.childCount
                                    ?: 0) == 0) {
                                /**
                                 * Only notifyItemChanged when adView is empty
                                 */
                                pagingAdapter?.notifyItemChanged(position)
                            } else {
                                // Resume the paused ad view
                                currentViewHolder.resumeAds()
                            }
                        } else if (currentViewHolder is NotificationAlertVH) {
                            pagingAdapter?.notifyItemChanged(position)
                        }
                    }
                }

                /**
                 * Request layout again for StaggeredGridLayoutManager.
                 */
                binding.refreshRV.recyclerView.post {
                    try {
                        (binding.refreshRV.recyclerView.layoutManager as? StaggeredGridLayoutManager)?.requestLayout()
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        }

        // onShareFlow is reset to false when checking
        if (onShareFlow) {
            // onShareFlow is always false after this point. The share listener set in
            // onViewCreated also clears it when the share button is tapped.
            onShareFlow = false
        }

        gmlViewModel.updateAutoPlayStatus(preferencesUtils, requireContext())
        gmlViewModel.personalPageLoginStatusCheckUp(preferencesUtils)

        // Runs only after the view reaches RESUMED. It clears any leftover video cell and player,
        // then feeds an idle scroll state to the listeners so they re-check which cell should load
        // or play.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            if (lastCheckingViewHolder != null) {
                (binding.refreshRV.recyclerView.findViewHolderForAdapterPosition(lastCheckingViewHolder!!.absoluteAdapterPosition) as? GenBaseViewHolder)?.setToClearVideo()
                resetPlayer()
            }
            lastCheckingViewHolder = null
            genOnScrollListener?.onScrollStateChanged(binding.refreshRV.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
            if(checkPageTypeCanPlayVideo()) {
                rvVideoCellHelper.scrollToPlayVideoListenerOnRV.onScrollStateChanged(binding.refreshRV.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
            }
        }
        // SearchArticleOnly is left out because it logs "sv" from the AI-tag emission and sub-tab
        // taps instead.
        if(gmlViewModel.pageType != GenListingType.SearchArticleOnly.ordinal) {
            firebaseAnalytics?.logEvent("sv", genGABundle())
        }
    }

    /**
     * Pauses every visible ad cell and clears the inline video. These steps run only inside the
     * LinearLayoutManager let block, and exceptions are swallowed.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onPause() {
        LoggerUtil.devInfoLogger("TAG", "GenMainListFragment onPause")
        super.onPause()

        val recyclerView = binding.refreshRV.recyclerView
        try {
            val linearLayoutManager: LinearLayoutManager? = recyclerView.layoutManager as LinearLayoutManager?
            linearLayoutManager?.let {
                val rv = binding.refreshRV.recyclerView

                for (position in it.findFirstVisibleItemPosition()..it.findLastVisibleItemPosition()) {
                    val currentViewHolder = rv.findViewHolderForAdapterPosition(position)
                    if (currentViewHolder is DFPViewHolder) {
                        currentViewHolder.pauseAds()
                    }
                }

                lastCheckingViewHolder?.let { oldVH ->
                    (recyclerView.findViewHolderForAdapterPosition(oldVH.absoluteAdapterPosition) as? GenBaseViewHolder)?.setToClearVideo()
                    resetPlayer()
                }
                lastCheckingViewHolder = null
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Ad views are destroyed and the map is cleared before super. The binding is released after
     * super, so rvVideoCellHelper and super still run while the view is alive.
     */
    override fun onDestroyView() {
        rvVideoCellHelper.onVideoCellDestroy()
        LoggerUtil.devInfoLogger("TAG", "GenMainListFragment onDestroyView ${currentMenuDBM?.chiName}")
        adMap.forEach { (_key, adView) ->
            adView.destroy()
        }
        adMap.clear()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Destroys and clears any ad views still in the map; after onDestroyView already cleared it,
     * this loop has nothing to do. It also drops the view model's cached paging data so a new view
     * starts fresh.
     */
    override fun onDestroy() {
        LoggerUtil.devInfoLogger("TAG", "GenMainListFragment onDestroy ${currentMenuDBM?.chiName}")
        adMap.forEach { (_key, adView) ->
            adView.destroy()
        }
        adMap.clear()
        gmlViewModel.cachePostListPagingData = null
        super.onDestroy()
        _binding = null
    }

    /**
     * With true, detaches the layout manager and adapter and clears both paging caches, the
     * activity-wide one only for MainList, ignoring any exception. The adapter is rebuilt only
     * when pagingAdapter is null, so a refresh reuses the same instance.
     */
    private fun initRecyclerViewAdapter(defaultInitAdapter: Boolean) {
        // clear previous adapter & layoutManager first
        if (defaultInitAdapter) {
            try {
                binding.refreshRV.recyclerView.invalidate()
                binding.refreshRV.recyclerView.layoutManager = null
                binding.refreshRV.recyclerView.adapter = null
                gmlViewModel.cachePostListPagingData = null

            if (gmlViewModel.pageType == GenListingType.MainList.ordinal)
                channelSliderViewModel.clearChannelPagingData(currentMenuDBM?.signatureCode ?: "")
            } catch (_: Exception) {

            }
        }

        //init adapter
        if (pagingAdapter == null) {
            val deviceUUID = SystemUtils.getUUID(requireContext())
            val favouriteArtStrucList = mutableListOf<Any>()
            val signatureCode = (gmlViewModel.pageBundleLiveData.value)?.getString("signatureCode")?:""
            // Personal-page login state is set up before the adapter is created, because
            // isPersonalPage is copied into the adapter below.
            gmlViewModel.personalPageLoginStatusSetUp(preferencesUtils)
            //get currentMenuDBM
            currentMenuDBM = MenuHelper.searchBySignatureCode(requireContext(), signatureCode)
            val currentChannelCat = currentMenuDBM?.subTag
            val searchTagName = currentMenuDBM?.chiName ?: ""
            val currentAPIValue = currentMenuDBM?.apiURL
            val currentSubTagLayoutType = currentMenuDBM?.subTagLayoutType

            //Handle PersonalPage Auto play VideoSetting Status
            gmlViewModel.updateAutoPlayStatus(preferencesUtils, requireContext())

            val genListOnClickListener = object: GenListAdapter.GenListOnClickListener {
                override fun onArtDefaultClick(
                    viewHolderPos: Int,
                    currentItem: MCListingModel?
                ) {
                    Log.i("test", " onArtClick : " + viewHolderPos + " " + currentItem?.desc)
                    if (currentItem != null) {
                        // The click work runs on a separate IO CoroutineScope instead of the
                        // view's lifecycleScope.
                        CoroutineScope(Dispatchers.IO).launch {
                            ArtDefaultClickAction(this@GenMainListFragment, currentItem, searchTagName).run()
                        }
                    }
                }

                override fun onArtHotTagClick(
                    viewHolderPos: Int,
                    currentItem: MCListingModel?,
                    tagName: String,
                    tagPos: Int
                ) {
                    if (currentItem != null) {
                        // The snapshot and position lookup happen on IO; trackArtHotTagClick
                        // switches to Main itself for logging and navigation.
                        CoroutineScope(Dispatchers.IO).launch {
                            trackArtHotTagClick(searchTagName, tagPos, tagName, currentItem)
                        }
                    }
                }

                override fun onArtChannelIconClick(
                    viewHolderPos: Int,
                    currentItem: MCListingModel?,
                    tagName: String
                ) {
                    // Each page type logs a differently shaped tap event. VideoCatalogListing logs
                    // nothing, and any ordinal not listed also logs nothing, yet navigation below
                    // still runs.
                    when (gmlViewModel.pageType) {
                        GenListingType.MainList.ordinal -> {
                            PushLogUtil.getInstance(requireContext()).channelTap(
                                channel = currentItem?.fireBaseChannelName,
                                screenName = "listing",
                                row = PushLogUtil.getRowOrPositionIndex(viewHolderPos),
                                title = currentItem?.desc,
                                contentId = currentItem?.standardDocumentId,
                                mainTab = searchTagName,
                                section = if (!currentItem?.firebaseSectionForListingLog.isNullOrEmpty()) currentItem?.firebaseSectionForListingLog else null,
                                contentType = PushLogUtil.getContentType(currentItem?.postType,currentItem?.short_video),
                            )
                        }
                        GenListingType.CmuSearchArticle.ordinal -> {
                            val circleName = (gmlViewModel.pageBundleLiveData.value)?.getString("name")?:""
                            PushLogUtil.getInstance(requireContext()).channelTap(
                                screenName = "comm_content_listing",
                                contentId = currentItem?.standardDocumentId,
                                title = currentItem?.desc,
                                segment = circleName,
                                contentType = PushLogUtil.getContentType(currentItem?.postType,currentItem?.short_video),
                                )
                        }
                        GenListingType.SearchChannel.ordinal -> {
                            PushLogUtil.getInstance(requireContext())
                                .channelTap(
                                    channel = currentItem?.fireBaseChannelName,
                                    screenName = getScreenName()
                                )
                        }
                        GenListingType.SearchArticle.ordinal -> {
                            val tagType = gmlViewModel.pageBundleLiveData.value?.getString("tagType")?:""
                            val gaContentType = if(tagType.equals("keyword", true)) "keyword" else "tab"
                            PushLogUtil.getInstance(requireContext())
                                .channelTap(
                                    channel = currentItem?.fireBaseChannelName,
                                    screenName = gaContentType,
                                    row = PushLogUtil.getRowOrPositionIndex(viewHolderPos),
                                    contentId = currentItem?.standardDocumentId,
                                    title = currentItem?.desc,
                                    contentType = currentItem?.postType
                                )
                        }
                        GenListingType.SearchColumnArticle.ordinal -> {
                            val tagName = (gmlViewModel.pageBundleLiveData.value)?.getString("tagText")?:""
                            // Takes the first author's name; a null item, empty author list or any
                            // exception gives "".
                            val authorName = runCatching { currentItem?.authors?.getOrNull(0)?.name }.getOrNull() ?: ""
                            PushLogUtil.getInstance(requireContext())
                                .authorTap(
                                    channel = currentItem?.fireBaseChannelName,
                                    screenName = "column_article",
                                    row = PushLogUtil.getRowOrPositionIndex(viewHolderPos),
                                    contentId = currentItem?.standardDocumentId,
                                    title = currentItem?.desc,
                                    section = tagName,
                                    author = authorName,
                                    contentType = currentItem?.postType
                                )
                        }
                        GenListingType.SearchArticleOnly.ordinal,
                        GenListingType.SearchVideoOnly.ordinal -> {
                            val clickedTagText = gmlViewModel.pageBundleLiveData.value?.getString("tagText")
                            // postType "article" and "video" map to fixed segment texts; any other
                            // value sends a null segment.
                            val segmentType = when(currentItem?.postType) {
                                "article" -> {"文章"}
                                "video" -> {"影片"}
                                else -> null
                            }
                            val contentType = PushLogUtil.getContentType(currentItem?.postType,currentItem?.short_video)
                            PushLogUtil.getInstance(requireContext())
                                .channelTap(
                                    screenName = "keyword",
                                    row = PushLogUtil.getRowOrPositionIndex(viewHolderPos),
                                    contentId = currentItem?.standardDocumentId,
                                    title = currentItem?.desc,
                                    segment = segmentType,
                                    contentType = contentType,
                                    query = clickedTagText
                                    )
                        }
                        GenListingType.MerchantFeed.ordinal,GenListingType.MerchantProfileFeed.ordinal -> {
                            val contentType = PushLogUtil.getContentType(currentItem?.postType,currentItem?.short_video)
                            val clickedTagText = gmlViewModel.pageBundleLiveData.value?.getString("tagText")
                            val merchantId= gmlViewModel.pageBundleLiveData.value?.getString("merchantId")
                            PushLogUtil.getInstance(requireContext())
                                .channelTap(
                                    screenName = "merchant_detail",
                                    contentId = currentItem?.standardDocumentId,
                                    title = currentItem?.desc,
                                    segment = "動態",
                                    contentType = contentType,
                                    merchantName = clickedTagText,
                                    merchantId = merchantId
                                    )
                        }
                        GenListingType.VideoCatalogListing.ordinal -> {

                        }
                        GenListingType.Bookmark.ordinal -> {
                            PushLogUtil.getInstance(requireContext()).bookmarkArticleChannelTap(
                                channel = currentItem?.fireBaseChannelName ?: "ulifestyle",
                                screenName = "bookmark",
                                row = PushLogUtil.getRowOrPositionIndex(viewHolderPos),
                                contentType = currentItem?.postType ?: "",
                                title = currentItem?.desc ?: "",
                                contentId = currentItem?.standardDocumentId ?: "",
                                segment = "影片文章"
                            )
                        }
                    }

                    // After logging, a tap that counts as an author click opens the column-article
                    // search for tagName. Any other tap opens the channel-tag search, with the
                    // item's channel name attached.
                    if (context != null) {
                        if (BaseViewHolder2.checkIsAuthorClickCase(currentItem)) {
                            ToPageUtil.toSearchResultSliderPage(
                                requireContext(),
                                SearchResultSliderPM().apply {
                                    pageType = "columnArticle"
                                    keyword = tagName
                                    tabType = "column"
                                    tagClickType = "search"
                                    isOnlyContent = true
                                })
                        } else {
                            ToPageUtil.toSearchResultSliderPage(
                                requireContext(),
                                SearchResultSliderPM().apply {
                                    pageType = "channel"
                                    keyword = tagName
                                    fbChannelName = currentItem?.fireBaseChannelName ?: ""
                                    tabType = "tag"
                                    tagClickType = "search"
                                    isOnlyContent = true
                                })
                        }
                    }
                }

                override fun onArtShareClick(viewHolderPos: Int, currentItem: MCListingModel?) {
                    if (currentItem != null) {
                        CoroutineScope(Dispatchers.IO).launch {
                            // A fresh IntRef is passed on each tap, so no share-position counter
                            // carries over between taps.
                            updateArtSharePosition(currentItem, Ref.IntRef(), viewHolderPos)
                        }
                    }
                }

                // First asks the view model to flip the bookmark, which reports back through
                // bookMarkStatusUpdateLiveData, then logs bookmark_tap in the shape for the page
                // type. Any exception in this handler is swallowed.
                override fun onArtBookMarkClick(viewHolderPos: Int, currentItem: MCListingModel?) {
                    try {
                        if (currentItem != null) {
                            gmlViewModel.updateBookMarkStatusInLD(
                                requireContext(),
                                viewHolderPos,
                                currentItem,
                                false
                            )
                        }
                        val pageType = gmlViewModel.pageType
                        var firebaseBundle = Bundle()
                        when (pageType) {
                            GenListingType.MainList.ordinal -> {
                                if (currentItem != null) {
                                    val contentType = PushLogUtil.getContentType(currentItem?.postType,currentItem?.short_video)
                                    firebaseBundle.putString("channel", "ulifestyle")
                                    firebaseBundle.putString("screen_name", "listing")
                                    firebaseBundle.putString(
                                        "row",
                                        PushLogUtil.getRowOrPositionIndex(viewHolderPos)
                                    )
                                    firebaseBundle.putString("content_type", contentType)
                                    firebaseBundle.putString(
                                        "main_tab",
                                        currentItem.fireBaseMainTabName ?: ""
                                    )
                                    firebaseBundle.putString("title", currentItem.desc ?: "")
                                    firebaseBundle.putString(
                                        "content_id",
                                        currentItem.standardDocumentId ?: ""
                                    )
                                    firebaseAnalytics?.logEvent("bookmark_tap", firebaseBundle)
                                }
                            }
                            GenListingType.MerchantFeed.ordinal,GenListingType.MerchantProfileFeed.ordinal -> {
                                firebaseBundle.putString("screen_name","merchant_detail")
                                firebaseBundle.putString("merchant_name",(gmlViewModel.pageBundleLiveData.value)?.getString("tagText")?:"")
                                firebaseBundle.putString("merchant_id",(gmlViewModel.pageBundleLiveData.value)?.getString("merchantId")?:"")
                                // Uses the fixed merchant segment text when no segment was passed
                                // in the arguments; otherwise it uses mSegment.
                                if (mSegment.isNullOrEmpty()){
                                    firebaseBundle.putString("segment","動態")
                                } else {
                                    firebaseBundle.putString("segment", mSegment)
                                }
                                firebaseBundle.putString("owner",(gmlViewModel.pageBundleLiveData.value)?.getString("owner"))
                                firebaseBundle.putString("content_type",PushLogUtil.getContentType(currentItem?.postType,currentItem?.short_video))
                                firebaseBundle.putString("title",currentItem?.desc?:"")
                                firebaseBundle.putString("content_id",currentItem?.standardDocumentId?:"")
                                firebaseBundle.putString("channel","ulifestyle")
                                firebaseAnalytics?.logEvent("bookmark_tap",firebaseBundle)
                            }
                            GenListingType.CmuSearchArticle.ordinal -> {
                                val circleName = (gmlViewModel.pageBundleLiveData.value)?.getString("name")?:""
                                firebaseBundle.putString("segment",circleName)
                                firebaseBundle.putString("title",currentItem?.desc?:"")
                                firebaseBundle.putString("content_id",currentItem?.standardDocumentId?:"")
                                firebaseBundle.putString("screen_name","comm_content_listing")
                                firebaseBundle.putString("channel","ulifestyle")
                                firebaseAnalytics?.logEvent("bookmark_tap",firebaseBundle)
                            }
                            GenListingType.SearchChannel.ordinal -> {
                                if (currentItem != null) {
                                    firebaseBundle.putString("channel", "ulifestyle")
                                    firebaseBundle.putString("screen_name", getScreenName())
                                    firebaseBundle.putString(
                                        "row",
                                        PushLogUtil.getRowOrPositionIndex(viewHolderPos)
                                    )

                                    firebaseBundle.putString("title", currentItem.desc ?: "")
                                    firebaseBundle.putString(
                                        "content_id",
                                        currentItem.standardDocumentId ?: ""
                                    )
                                    firebaseBundle.putString(
                                        "content_type",
                                        PushLogUtil.getContentType(currentItem.postType,currentItem.short_video)
                                    )
                                    firebaseAnalytics?.logEvent("bookmark_tap", firebaseBundle)
                                }
                            }
                            GenListingType.SearchArticleOnly.ordinal,
                            GenListingType.SearchVideoOnly.ordinal -> {
                                val clickedTagText = gmlViewModel.pageBundleLiveData.value?.getString("tagText")?:""
                                val searchTabType = gmlViewModel.aiTag
                                val segmentType = when (pageType) {
                                    GenListingType.SearchArticleOnly.ordinal -> {"文章"}
                                    GenListingType.SearchVideoOnly.ordinal -> {"影片"}
                                    else -> {""}
                                }
                                val contentType = PushLogUtil.getContentType(currentItem?.postType,currentItem?.short_video)

                                // For the two search-only types, section holds the current AI tag
                                // and segment is picked from the page type, not from the item.
                                PushLogUtil.getInstance(requireContext()).searchResultBookmarkTap(bundleOf(
                                    "channel" to "ulifestyle",
                                    "screen_name" to "keyword",
                                    "query" to clickedTagText,
                                    "section" to searchTabType,
                                    "segment" to segmentType,
                                    "content_type" to contentType,
                                    "row" to PushLogUtil.getRowOrPositionIndex(viewHolderPos)))
                            }
                            GenListingType.VideoCatalogListing.ordinal -> {
                                firebaseBundle.putString("screen_name","video_listing")
                                firebaseBundle.putString("content_type","video")
                                firebaseBundle.putString("content_id",currentItem?.standardDocumentId?:"")
                                firebaseBundle.putString("segment",mSegment)
                                firebaseBundle.putString("title",currentItem?.desc?:"")
                                // The program name is added only for video catalog pages opened
                                // with a slider item; a null series_name becomes "".
                                if (videoMenuSliderItem != null) {
                                    firebaseBundle.putString("program", videoMenuSliderItem!!.series_name ?: "")
                                }
                                firebaseBundle.putString("channel","ulifestyle")
                                firebaseAnalytics?.logEvent("bookmark_tap",firebaseBundle)
                            }
                            GenListingType.SearchColumnArticle.ordinal -> {
                                firebaseBundle.putString("screen_name", "column_article")
                                firebaseBundle.putString("row", PushLogUtil.getRowOrPositionIndex(viewHolderPos))
                                firebaseBundle.putString("content_type", currentItem?.postType?:"")
                                firebaseBundle.putString("channel", currentItem?.fireBaseChannelName?:"ulifestyle")
                                firebaseBundle.putString("content_id",currentItem?.standardDocumentId?:"")
                                firebaseBundle.putString("title",currentItem?.desc?:"")
                                firebaseAnalytics!!.logEvent("bookmark_tap", firebaseBundle)
                            }
                            GenListingType.Bookmark.ordinal -> {
                                // Merges this page's common bundle with the bookmark helper's tap
                                // bundle and sends the result as one bookmark_tap event.
                                PushLogUtil.getInstance(requireContext()).event("bookmark_tap",
                                    PushLogUtil.Companion.mergeBundle(listOf(genGABundle(), BookmarkHelper.genBookmarkTapBundle(
                                        BookmarkIntegralModel(
                                            articleId = currentItem?.standardDocumentId ?: "",
                                            title = currentItem?.desc ?: "",
                                            postType = currentItem?.postType ?: "",
                                            row = PushLogUtil.getRowOrPositionIndex(viewHolderPos),
                                            bookmarkType = BookmarkHelper.BookmarkType.Article
                                        )
                                    ))))
                            }
                        }
                    } catch (e: Exception) {
                        e.stackTrace
                    }
                }

                // A grid tag opens the general tag search; nothing happens if the fragment has
                // lost its context.
                override fun onGridTagClick(tagName: String) {
                    if (context != null) {
                        ToPageUtil.toSearchResultSliderPage(
                            requireContext(), SearchResultSliderPM().apply {
                                pageType = "general"
                                keyword = tagName
                                tabType = "tag"
                                tagClickType = "search"
                                isOnlyContent = true
                            }
                        )
                    }
                }

                override fun onFncSliderItemClick(
                    viewHolderPos: Int,
                    currentItem: MCListingModel?
                ) {
                }

                override fun onMiniProgramClick(
                    viewHolderPos: Int,
                    miniProgramName: String
                ) {
                }

                // Logs see_all_tool, then opens the main page on the mini-program fragment.
                override fun onMiniProgramMoreClick(
                    viewHolderPos: Int,
                    fncSlider: FuncContainerItem?
                ) {
                    val firebaseBundle = Bundle()
                    firebaseBundle.putString("channel", "ulifestyle")
                    firebaseBundle.putString("screen_name", "listing")
                    firebaseBundle.putString("main_tab", searchTagName)
                    firebaseAnalytics?.logEvent("see_all_tool", firebaseBundle)
                    ToPageUtil.toMainPage(requireActivity() as Context, "MiniProgramFragment")
                }

                // Branches on the slider category, where null counts as "". Community listings
                // open the load-more deep link, video series open "<video category
                // scheme>:<load-more value>", and every other category opens the reward list.
                override fun onFncSliderMoreClick(
                    viewHolderPos: Int,
                    fncSlider: FuncContainerItem?
                ) {
                    if (fncSlider != null) {
                        when (fncSlider.sliderItemsCategory ?: "") {
                            "communityPostListing" -> {
                                if (context != null) {
                                    ToPageUtil.toNormalDeepLink(
                                        fncSlider.loadMoreLandingPageApi ?: "",
                                        requireActivity() as Activity
                                    )
                                    val firebaseBundle = Bundle()
                                    firebaseBundle.putString("channel", "ulifestyle")
                                    firebaseBundle.putString("screen_name", "listing")
                                    firebaseBundle.putString("section", fncSlider.title ?: "")
                                    firebaseBundle.putString("main_tab", searchTagName)
                                    firebaseAnalytics?.logEvent("see_all", firebaseBundle)
                                }
                            }
                            "videoSeries" -> {
                                context?.let {
                                    ToPageUtil.videoLinkIn(
                                        it, "${
                                            it.getString(R.string.deeplink_scheme_video_category)
                                        }:${fncSlider.loadMoreLandingPageApi ?: ""}"
                                    )
                                    val firebaseBundle = Bundle()
                                    firebaseBundle.putString("channel", "ulifestyle")
                                    firebaseBundle.putString("screen_name", "listing")
                                    firebaseBundle.putString("section", fncSlider.title ?: "")
                                    firebaseBundle.putString("main_tab", searchTagName)
                                    firebaseAnalytics?.logEvent("see_all", firebaseBundle)
                                }
                            }
                            else -> {
                                // other content types link to the reward list page
                                val moreUrl = fncSlider.loadMoreLandingPageApi ?:""
                                if (!TextUtils.isEmpty(moreUrl)) {
                                    ToPageUtil.toRewardListPage(
                                        requireContext(),
                                        false,
                                        true, moreUrl, "", "", "", false
                                    )
                                }
                                val firebaseBundle = Bundle()
                                firebaseBundle.putString("channel", "ulifestyle")
                                firebaseBundle.putString("screen_name", "listing")
                                firebaseBundle.putString("main_tab", searchTagName)
                                firebaseAnalytics?.logEvent("see_all_gift", firebaseBundle)
                            }
                        }
                    }
                }

                // Converts every adapter item to an article list for paging in the detail page. If
                // any item is not a SliderItem, runCatching fails and an empty list is passed, but
                // the tapped article still opens.
                override fun onPerFncSliderItemClick(adapterDataType: String, currentItem: SliderItem, adapterList: List<AdapterItem>?) {
                    val selectArticle = currentItem.toMCListing(false)
                    val articleListResult = runCatching {
                        adapterList?.map {
                            (it.itemData as SliderItem).toMCListing(false)
                        }?.toMutableList()
                    }
                    val articleList = articleListResult.getOrNull()?.let {
                        kotlin.collections.ArrayList(it)
                    } ?: ArrayList()
                    if (articleListResult.isFailure && "com.dorvarix.android.up".contains("dev")) {
                        Log.i("GenMainListFragment","gen article list failure")
                    }

                    val pushLogBundle = Bundle()
                    pushLogBundle.putString("channel","ulifestyle")
                    // Bookmark pages log nothing. Personal pages send ai_related_content through
                    // loggingEvent, and other pages log content_tap with section picked by
                    // adapterDataType. The row or position is always index 0.
                    if (gmlViewModel.pageType != GenListingType.Bookmark.ordinal) {
                        if (gmlViewModel.isPersonalPage()) {
                            loggingEvent("ai_related_content", Bundle().apply {
                                putString("content_id", currentItem.id)
                                putString("title", currentItem.title)
                                putString("row", PushLogUtil.getRowOrPositionIndex(0))
                            })
                        } else {
                            pushLogBundle.putString("screen_name","listing")
                            pushLogBundle.putString("position",PushLogUtil.getRowOrPositionIndex(0))
                            pushLogBundle.putString("content_type",currentItem.type ?: "")
                            pushLogBundle.putString("main_tab", searchTagName)
                            if (adapterDataType == "articleHistory") {
                                pushLogBundle.putString("section","最近瀏覽")
                            } else {
                                pushLogBundle.putString("section","最近收藏")
                            }
                            pushLogBundle.putString("personal_feed",PushLogUtil.getPersonalFeed(preferencesUtils))
                            firebaseAnalytics?.logEvent("content_tap",pushLogBundle)
                        }
                    }

                    if (activity != null) {
                        toArticleDetailPage(requireActivity() as Activity, selectArticle, articleList, selectArticle.desc ?: "", false)
                    }
                }

                // Logs see_all for the recent-bookmark section, then opens the bookmark page.
                override fun onPerFncSliderMoreClick() {
                    val pushLogBundle = Bundle()
                    pushLogBundle.putString("channel","ulifestyle")
                    pushLogBundle.putString("screen_name","listing")
                    pushLogBundle.putString("main_tab",searchTagName)
                    pushLogBundle.putString("section","最近收藏")
                    pushLogBundle.putString("personal_feed",PushLogUtil.getPersonalFeed(preferencesUtils))
                    firebaseAnalytics?.logEvent("see_all",pushLogBundle)
                    ToPageUtil.toBookMarkPage(requireContext())
                }
                // Three outcomes. Logged in with no stored interest opens the interest editor, and
                // logged out opens login; both log interest_edit. Logged in with interests turns
                // the hint off and rebinds the banner cell.
                override fun onItsBannerClick(viewHolderPos: Int) {
                    val isLogin = preferencesUtils.isLogin
                    val hasUserInterest = preferencesUtils.userInterest
                    if (isLogin && TextUtils.isEmpty(hasUserInterest)) {
                        val pushLogBundle = Bundle()
                        pushLogBundle.putString("channel","ulifestyle")
                        pushLogBundle.putString("screen_name","listing")
                        pushLogBundle.putString("row", PushLogUtil.getRowOrPositionIndex(viewHolderPos))
                        pushLogBundle.putString("main_tab",searchTagName)
                        pushLogBundle.putString("personal_feed",PushLogUtil.getPersonalFeed(preferencesUtils))
                        firebaseAnalytics?.logEvent("interest_edit",pushLogBundle)
                        val bundle = arrayListOf<Int>()
                        bundle.add(PAGE_TYPE.INTEREST.ordinal)
                        ToPageUtil.toInterestPage(requireContext(), isLogin, bundle, false, true, null)
                    } else if (!isLogin) {
                        val pushLogBundle = Bundle()
                        pushLogBundle.putString("channel","ulifestyle")
                        pushLogBundle.putString("screen_name","listing")
                        pushLogBundle.putString("row",PushLogUtil.getRowOrPositionIndex(viewHolderPos))
                        pushLogBundle.putString("main_tab",searchTagName)
                        pushLogBundle.putString("personal_feed",PushLogUtil.getPersonalFeed(preferencesUtils))
                        firebaseAnalytics?.logEvent("interest_edit",pushLogBundle)
                        ToPageUtil.toLoginPage(requireContext())
                    } else {
                        preferencesUtils.shouldShowInterestHint = false
                        pagingAdapter?.notifyItemChanged(viewHolderPos)
                    }
                }
                // Opens the interest editor only for logged-in users; otherwise the tap does
                // nothing.
                override fun onItsManageClick() {
                    val isLogin = preferencesUtils.isLogin
                    if (isLogin) {
                        val bundle = arrayListOf<Int>()
                        bundle.add(PAGE_TYPE.INTEREST.ordinal)
                        ToPageUtil.toInterestPage(requireContext(), isLogin, bundle, false, true, null)
                    }
                }
                // An empty url does nothing. Parse or navigation failures are swallowed.
                override fun onOCBannerClick(viewHolderPos: Int, url: String) {
                    try {
                        if (!TextUtils.isEmpty(url)) {
                            val targetUri = Uri.parse(url)
                            val targetUrl = targetUri?.toString() ?: ""
                            ToPageUtil.toNormalDeepLink(targetUrl, requireActivity() as Activity)
                        }
                    } catch (e: Exception) {
                        e.fillInStackTrace()
                    }
                }

                override fun onJSCalPostClick(currentItem: JetSoCalendarArticleModel, itemData: JetSoCalendarModel, isPinToDayList: Boolean) {
                    try {
                        // Unlike the article handlers, this one runs on viewLifecycleOwner's
                        // lifecycleScope, so it is cancelled with the view.
                        viewLifecycleOwner.lifecycleScope.launch {
                            whenStartedJsCalPostClick(currentItem, searchTagName, isPinToDayList, itemData)
                        }
                    } catch (_: Exception) {
                    }
                }

                // Logs calendar_tap with location "bottom", then opens the calendar list through a
                // fixed deep link. The banner handler below logs "top" and opens the calendar page
                // directly.
                override fun onJSCalMoreClick() {
                    try {
                        val firebaseBundle = Bundle()
                        firebaseBundle.putString("channel", "ulifestyle")
                        firebaseBundle.putString("screen_name", "listing")
                        firebaseBundle.putString("main_tab", searchTagName)
                        firebaseBundle.putString("section", "優惠日曆")
                        firebaseBundle.putString("location", "bottom")
                        firebaseAnalytics?.logEvent("calendar_tap", firebaseBundle)

                        val intoUrl = "ulapp://https://www.ulifestyle.com.hk/calendar_list"
                        ToPageUtil.toNormalDeepLink(intoUrl, requireActivity() as Activity)
                    } catch (_: Exception) {
                    }
                }

                override fun onJSCalBannerClick() {
                    try {
                        val firebaseBundle = Bundle()
                        firebaseBundle.putString("channel", "ulifestyle")
                        firebaseBundle.putString("screen_name", "listing")
                        firebaseBundle.putString("main_tab", searchTagName)
                        firebaseBundle.putString("section", "優惠日曆")
                        firebaseBundle.putString("location", "top")
                        firebaseAnalytics?.logEvent("calendar_tap", firebaseBundle)
                        ToPageUtil.toJetSoCalendarPage(requireActivity() as Context)
                    } catch (_: Exception) {
                    }
                }

                override fun onJSCalTabClick(isPinToDayList: Boolean) {
                    try {
                        val firebaseBundle = Bundle()
                        firebaseBundle.putString("channel", "ulifestyle")
                        firebaseBundle.putString("screen_name", "listing")
                        firebaseBundle.putString("main_tab", searchTagName)
                        // The segment text depends on whether the pinned-to-today tab was chosen;
                        // only the event is logged here.
                        firebaseBundle.putString("segment", if (isPinToDayList) "今日Chill抵" else "未來7日")
                        firebaseBundle.putString("section", "優惠日曆")
                        firebaseAnalytics?.logEvent("segment_tap", firebaseBundle)
                    } catch (_: Exception) {
                    }
                }

                // The series selector is expected at adapter position 0. If no VideoSeriesSliderVH
                // is bound there, neither the selection nor the view model's series name is
                // updated, but the list is rebuilt anyway.
                override fun onVideoSeriesClick(viewHolderPos: Int, selectVideoSeriesModel: SelectVideoSeriesModel) {
                    (binding.refreshRV.recyclerView.findViewHolderForAdapterPosition(0) as? VideoSeriesSliderVH)?.apply {
                        setSelectedSeries(selectVideoSeriesModel)
                        gmlViewModel.setUpVideoSeriesName(selectVideoSeriesModel.sliderItem.title ?: "")
                    }
                    refreshAdapterInRecyclerView()
                }
            }
            genOnScrollListener = object: RecyclerView.OnScrollListener() {
                // With a ratio of 1.0 the trigger only fires once the last visible position
                // reaches itemCount - 1. For example, with 20 items it needs a position of 19 or
                // more, so the threshold scales with this ratio.
                val ratio = 1.0f
                // The scroll flags come from the sign of dy in the latest callback.
                var isScrollingUp: Boolean = false
                var isScrollingDown: Boolean = false
                // Latch set the first time the end-of-list trigger fires. Nothing here resets it,
                // and the listener is created once per adapter, so the trigger fires at most once
                // for the adapter's lifetime.
                var hasLoadedNextPage: Boolean = false
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    isScrollingUp = dy < 0
                    isScrollingDown = dy > 0
                    (recyclerView.layoutManager as? LinearLayoutManager)?.run {
                        // Fires when the last visible position reaches itemCount * ratio - 1, the
                        // list can still scroll down (the axis constant is a positive direction),
                        // and the user is scrolling down. The view model is then told to load the
                        // next page.
                        if (findLastVisibleItemPosition() >= itemCount * ratio - 1 && recyclerView.canScrollVertically(View.SCROLL_AXIS_VERTICAL) && isScrollingDown && !hasLoadedNextPage) {
                            hasLoadedNextPage = true
                            gmlViewModel.currentPageStatusLiveData.value = PAGE_SCROLL_UP_TRIGGER_NEXT_PAGE

                        }
                    }
                    // RecyclerView also calls onScrolled with dx and dy of 0 after a layout, so
                    // this video update runs on layout changes as well as real scrolls with no
                    // vertical motion.
                    if (!isScrollingDown && !isScrollingUp) {
                        gmlViewModel.updateVideoOnScroll()
                    }
                }
            }
            // Built once with the activity, menu entry, page type, the shared ad map and the click
            // listener. Analytics, the view model, the personal-page flag and the log callback are
            // set right after construction.
            pagingAdapter = GenListAdapter(
                requireActivity() as Activity,
                currentMenuDBM,
                gmlViewModel.pageType,
                adMap,
                searchTagName,
                genListOnClickListener,
            )
            pagingAdapter!!.genBundle = genGABundle()
            pagingAdapter!!.firebaseAnalytics = firebaseAnalytics
            pagingAdapter!!.gmlViewModel = gmlViewModel
            pagingAdapter!!.isPersonalPage = gmlViewModel.isPersonalPage()
            pagingAdapter?.pushLogCallBack = this@GenMainListFragment
        }
    }

    /**
     * Posts the layout request so it runs after pending layout work. It acts only when the list
     * uses a StaggeredGridLayoutManager.
     */
    fun refreshLayoutManager() {
        try {
            binding.refreshRV.recyclerView.post {
                if (binding.refreshRV.recyclerView.layoutManager is StaggeredGridLayoutManager) {
                    LoggerUtil.devInfoLogger("TAG", "check refreshLayoutManager run")
                    val layoutManager = ((binding.refreshRV.recyclerView.layoutManager) as? StaggeredGridLayoutManager)
                    layoutManager?.requestLayout()
                }
            }
        }catch (e:Exception){
        }
    }

    /**
     * The community grid uses two staggered columns and every other type a vertical linear list. A
     * new layout manager is set on each call, which refreshAdapterInRecyclerView relies on after
     * clearing it.
     */
    private fun appendDataToRecyclerView() {
            if (gmlViewModel.pageType == GenListingType.CmuGridPostInMainList.ordinal){
                binding.refreshRV.recyclerView.layoutManager =
                    StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            }else{
                binding.refreshRV.recyclerView.layoutManager =
                    LinearLayoutManager(requireContext())
            }

        pagingAdapter?.let {
            // The adapter is attached only when the RecyclerView has none, which happens on first
            // setup and after initRecyclerViewAdapter(true). It is wrapped in a ConcatAdapter with
            // separate load-state adapters for header and footer.
            if (binding.refreshRV.recyclerView.adapter == null) {
                it.appDateInUtil = appDateInUtil
                var loadStateHeaderAndFooter: ConcatAdapter? = null
                GenListLoadStateAdapter(it).let { header ->
                    loadStateHeaderAndFooter =
                        it.withLoadStateHeaderAndFooter(header, GenListLoadStateAdapter(it))
                }
                binding.refreshRV.recyclerView.adapter = loadStateHeaderAndFooter
            }
        }

        try {
            // Removes every decoration before adding the global one, so repeated calls never stack
            // spacing.
            while (binding.refreshRV.recyclerView.itemDecorationCount > 0){
                binding.refreshRV.recyclerView.removeItemDecorationAt(0)
            }
            binding.refreshRV.recyclerView.addItemDecoration(GlobalRVSetting.itemDecoration)
        }catch (e:Exception){
        }

            val viewLifecycleOwner = viewLifecycleOwner
            // Each collector starts once the view is created and runs only while the fragment is
            // at least STARTED, so it suspends in the background and resumes without restarting.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                this@GenMainListFragment.whenStarted {
                    appendPagingData()
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                LoggerUtil.devInfoLogger("TAG", "check launch when start")
                this@GenMainListFragment.whenStarted {
                    AppendDataLoggingObserver(this@GenMainListFragment).run()
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                this@GenMainListFragment.whenStarted {
                    AppendDataLoadStatesObserver(this@GenMainListFragment).run()
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                this@GenMainListFragment.whenStarted {
                    collectLoadingRefresh()
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                this@GenMainListFragment.whenStarted {
                    collectEndOfPagination()
                }
            }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            this@GenMainListFragment.whenStarted {
                notifyInterestBannerChanges()
            }
        }

        // Once resumed, re-register the scroll listeners; video pages also get the autoplay listener.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            LoggerUtil.devInfoLogger("TAG", "run scrollToPlayVideoListenerOnRV checking launchWhenResumed")
            binding.refreshRV.recyclerView.clearOnScrollListeners()
            genOnScrollListener?.also { binding.refreshRV.recyclerView.addOnScrollListener(it) }

            if(checkPageTypeCanPlayVideo()) {
                rvVideoCellHelper.checkWithPositionLineLogic(
                    topLineView = binding.GenVideoCaptureHero,
                    bottomLineView = binding.GenVideoCaptureLine,
                )
                binding.refreshRV.recyclerView.addOnScrollListener(rvVideoCellHelper.scrollToPlayVideoListenerOnRV)
            }
        }
    }

    /**
     * Only MainList and VideoCatalogListing enable the inline video helper.
     */
    private fun checkPageTypeCanPlayVideo(): Boolean {
        return gmlViewModel.pageType == GenListingType.MainList.ordinal
                || gmlViewModel.pageType == GenListingType.VideoCatalogListing.ordinal
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LoggerUtil.devInfoLogger("TAG", "GenMainListFragment onHiddenChanged $hidden")
    }

    /**
     * Pull-to-refresh always resets the video cells but reloads only when connected. It clears the
     * first-article ID first, and MainList pages also log a refresh event.
     */
    private fun initRefreshLayout() {
        binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                rvVideoCellHelper.onRefreshRVCell()
                if (ConnectivityUtil.isConnected(activity)) {
                    gmlViewModel.clearFirstArticleID()
                    if (gmlViewModel.pageType == GenListingType.MainList.ordinal) {
                        val genMainListPageArgumentBundle =
                            gmlViewModel.pageBundleLiveData.value as Bundle?
                        val signatureCode = genMainListPageArgumentBundle?.getString("signatureCode")
                        val chiName: String = currentMenuDBM?.chiName ?: ""
                        val eventParam = Bundle()
                        eventParam.putString("screen_name", "listing")
                        eventParam.putString("channel", "ulifestyle")
                        eventParam.putString("main_tab", chiName)

                        firebaseAnalytics?.logEvent(
                            "refresh",
                            eventParam
                        )
                    }
                    refreshAdapterInRecyclerView()
                }
            }
        })
    }

    /**
     * A full refresh detaches everything and clears caches, then re-attaches the same adapter and
     * launches the collectors again.
     */
    fun refreshAdapterInRecyclerView() {
        initRecyclerViewAdapter(true)
        appendDataToRecyclerView()
    }

    /**
     * Any exception from the view model gives "", which the click handler treats as no target.
     */
    val fabUrl: String get() = try {
        gmlViewModel.getFabUrl()
    } catch (e: Exception) {
        ""
    }

    /**
     * Slides the button in from 77dp to the right while fading in over 500 ms. It becomes
     * clickable when the animation starts, not when it ends.
     */
    fun showFabBtn() {
        val startClickerRight =
            PropertyValuesHolder.ofFloat(
                "translationX",
                ScreenInfoUtil.convertDpToPixel(77.0f, requireContext()),
                0f
            )
        val fadeIn = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        val upDownUp = ObjectAnimator.ofPropertyValuesHolder(
            binding.fabBtn,
            startClickerRight, fadeIn
        )
        upDownUp.duration = 500
        upDownUp.start()
        binding.fabBtn.isClickable = true
    }

    /**
     * The reverse of showFabBtn: it slides 77dp right and fades out over 500 ms, and clicks stop
     * as soon as the animation starts.
     */
    fun hideFabBtn() {
        val startClickerRight =
            PropertyValuesHolder.ofFloat(
                "translationX",
                0f,
                ScreenInfoUtil.convertDpToPixel(77.0f, requireContext())
            )
        val fadeIn = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        val upDownUp = ObjectAnimator.ofPropertyValuesHolder(
            binding.fabBtn,
            startClickerRight, fadeIn
        )
        upDownUp.duration = 500
        upDownUp.start()
        binding.fabBtn.isClickable = false
    }

    /**
     * Only MainList passes the menu entry's name as mainTab; every other page type opens the same
     * detail page without it.
     */
    fun toArticleDetailPage(
        activity: Activity, currentItem: MCListingModel, mcListingModels: ArrayList<MCListingModel>,
        articleTitle: String, isRelatedArticle: Boolean
    ) {
        if (gmlViewModel.pageType == GenListingType.MainList.ordinal) {
            val chiName: String = currentMenuDBM?.chiName ?: ""
            ToPageUtil.toArticlePage(
                activity,
                currentItem,
                mcListingModels,
                articleTitle,
                false, mainTab = chiName
            )
        } else {
            ToPageUtil.toArticlePage(
                activity,
                currentItem,
                mcListingModels,
                articleTitle,
                false
            )
        }
    }

    // player
    fun resetPlayer() {
        lastCheckingViewHolder?.setToClearVideo()
        releasePlayer()
    }

    /**
     * Besides freeing the player, this resets the Matomo log data and clears its handler, so
     * playback tracking ends with the player.
     */
    private fun releasePlayer() {
        newPlayerManager?.releasePlayer()
        newPlayerManager?.resetVideoRootView()
        matomoLogUtil?.resetPushLogData()
        matomoLogUtil?.matomoHandlerClear()
    }

    /**
     * Maps the page type to a screen name. SearchArticle returns "keyword" when tagType equals
     * "keyword", ignoring case, and "tab" otherwise. CmuGridPostInMainList, VideoCatalogListing
     * and SearchVideoOnly fall through to "listing".
     */
    fun getScreenName(): String {
        return when (gmlViewModel.pageType) {
            GenListingType.MerchantFeed.ordinal -> "merchant_detail"
            GenListingType.CmuSearchArticle.ordinal -> "comm_content_listing"
            GenListingType.SearchColumnArticle.ordinal -> "column_article"
            GenListingType.MerchantProfileFeed.ordinal -> "comm_merchant_detail"
            GenListingType.SearchArticle.ordinal -> {
                val genMainListPageArgument =
                    gmlViewModel.pageBundleLiveData.value as Bundle?
                val tagType = genMainListPageArgument?.getString("tagType") ?: ""
                if (tagType.equals("keyword", true)) {
                    "keyword"
                } else {
                    "tab"
                }
            }
            GenListingType.SearchArticleOnly.ordinal -> "keyword"
            GenListingType.SearchChannel.ordinal -> "channel_listing"
            GenListingType.MainList.ordinal -> "listing"
            GenListingType.Bookmark.ordinal -> "bookmark"
            else -> "listing"
        }
    }

    /**
     * Builds the common analytics bundle for the page type, with the screen name from
     * getScreenName. MainList adds personal_feed only for personalised signature codes.
     * SearchChannel sends the channel name as "channel". Bookmark reads segment from the
     * fragment's own arguments.
     */
    private fun genGABundle(): Bundle {
        LoggerUtil.devInfoLogger("TAG",   "check signatureCode ${currentMenuDBM?.signatureCode}" )
        val screenName = getScreenName()
        return when (gmlViewModel.pageType) {
            GenListingType.MerchantFeed.ordinal, GenListingType.MerchantProfileFeed.ordinal -> {

                val merchantName = gmlViewModel.pageBundleLiveData.value?.getString("tagText") ?: ""
                val merchantId = gmlViewModel.pageBundleLiveData.value?.getString("merchantId") ?: ""

                bundleOf(
                    "channel" to "ulifestyle",
                    "screen_name" to screenName,
                    "merchant_name" to merchantName,
                    "merchant_id" to merchantId
                )
            }
            GenListingType.MainList.ordinal -> {
                val chiName: String = currentMenuDBM?.chiName ?: ""
                Bundle().apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", screenName)
                    putString("main_tab", chiName)
                    putString("channel", "ulifestyle")
                }.also {
                    val signatureCode = currentMenuDBM?.signatureCode ?: ""
                    if (PushLogUtil.checkIsPersonaliseList(signatureCode)) {
                        it.putString(
                            "personal_feed",
                            PushLogUtil.getPersonalFeed(PreferencesUtils.getInstance(EpcApp.getContext()))
                        )
                    }
                }
            }
            GenListingType.SearchChannel.ordinal -> {
                val channelName = gmlViewModel.pageBundleLiveData.value?.getString("fbChannelName") ?: ""
                bundleOf("channel" to channelName, "screen_name" to screenName)
            }
            GenListingType.CmuSearchArticle.ordinal -> {
                val channelName = gmlViewModel.pageBundleLiveData.value?.getString("name") ?: ""
                bundleOf(
                    "channel" to "ulifestyle",
                    "screen_name" to screenName,
                    "segment" to channelName
                )
            }
            GenListingType.SearchColumnArticle.ordinal -> {
                bundleOf("channel" to "ulifestyle", "screen_name" to screenName)
            }
            GenListingType.SearchArticle.ordinal -> {
                Log.d("GenMainListFragment", "genGABundle SearchArticle")
                val query = gmlViewModel.pageBundleLiveData.value?.getString("tagText") ?: ""
                bundleOf(
                    "channel" to "ulifestyle",
                    "screen_name" to screenName,
                    "query" to query,
                    "segment" to "影片文章"
                )
            }
            GenListingType.SearchArticleOnly.ordinal -> {
                Log.d("GenMainListFragment", "genGABundle SearchArticleOnly")
                val query = gmlViewModel.pageBundleLiveData.value?.getString("tagText") ?: ""
                bundleOf(
                    "channel" to "ulifestyle",
                    "screen_name" to screenName,
                    "query" to query,
                    "segment" to "文章",
                    "section" to gmlViewModel.aiTag
                )
            }
            GenListingType.Bookmark.ordinal -> {
                bundleOf(
                    "channel" to "ulifestyle",
                    "screen_name" to screenName,
                    "segment" to (arguments?.getString("segment", "") ?: "")
                )
            }
            else -> {
                bundleOf(
                    "channel" to "ulifestyle",
                    "screen_name" to screenName,
                    "main_tab" to (currentMenuDBM?.chiName ?: "")
                )
            }
        }
    }

    /**
     * Merges the common bundle with the caller's values. Notification toggles are sent straight
     * away. content_tap is adjusted before sending: short-video sections become content type
     * "video_short", and a non-empty merchantId or segment in the page arguments is added as
     * "owner" or "segment".
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val commonBundle = genGABundle()
        when (eventName) {
            "notification_toggle", "notification_toggle_dismiss" -> {
                val bundle = PushLogUtil.mergeBundle(listOf(commonBundle, passedValue))
                val gaInstance = PushLogUtil.getInstance(requireContext())
                gaInstance.event(eventName, bundle)
                return
            }

            "content_tap" -> {
                val bundle = PushLogUtil.mergeBundle(listOf(commonBundle, passedValue))

                // The section counts as short video only when it equals the localized short-video
                // string; a null section never matches.
                val isShortVideo = bundle["section"]?.equals(context?.getString(R.string.shortVideo)) == true
                if (isShortVideo) {
                    bundle.putString("content_type", "video_short")
                    bundle.putString("main_tab", (currentMenuDBM?.chiName ?: ""))
                    bundle.putString("section", context?.getString(R.string.shortVideo))
                }

                if (!gmlViewModel.pageBundleLiveData.value?.getString("merchantId")
                        .isNullOrEmpty()
                ) {
                    bundle.putString(
                        "owner",
                        gmlViewModel.pageBundleLiveData.value?.getString("merchantId")
                    )
                }

                if (!gmlViewModel.pageBundleLiveData.value?.getString("segment")
                        .isNullOrEmpty()
                ) {
                    bundle.putString(
                        "segment",
                        gmlViewModel.pageBundleLiveData.value?.getString("segment")
                    )
                }

                val gaInstance = PushLogUtil.getInstance(requireContext())
                gaInstance.event(eventName, bundle)
                return
            }
        }

        // main_tab is filled in only when the caller put it as an empty string. An absent key
        // gives null, `null == true` is false, and the value stays unset.
        if (passedValue.getString("main_tab")?.isEmpty() == true)
            passedValue.putString("main_tab", (currentMenuDBM?.chiName ?: ""))

        val bundle = PushLogUtil.mergeBundle(listOf(commonBundle, passedValue))
        val gaInstance = PushLogUtil.getInstance(requireContext())
        gaInstance.event(eventName, bundle)
    }

    /**
     * Lets the adapter fetch the same screen-level bundle that screen views use.
     */
    override fun pageFBBundle(): Bundle {
        return genGABundle()
    }

    fun refreshControl(canRefresh: Boolean) {
    }

    /**
     * Called on IO. It snapshots the loaded items and finds the tapped item's row there, then
     * switches to Main to log tag_tap in the page type's shape and open the general tag search. In
     * the logged events, position is the tag's index and row is the item's index.
     */
    private suspend fun trackArtHotTagClick(
        searchTagName: String,
        tagPos: Int,
        tagName: String,
        currentItem: MCListingModel?
    ) {
        val dataList = pagingAdapter?.snapshot()?.toMutableList()
            ?: mutableListOf()
        val ePosition =
            gmlViewModel.getFirebasePosition(currentItem, dataList)
        withContext(Dispatchers.Main) {
            val pageType = gmlViewModel.pageType
            val bundle = Bundle()
            if (pageType == GenListingType.MainList.ordinal) bundle.apply {
                putString("screen_name", "listing")
                putString(
                    "main_tab",
                    searchTagName
                )
                putString(
                    "position",
                    PushLogUtil.getRowOrPositionIndex(tagPos)
                )
                putString("tab", tagName)
                putString("row", PushLogUtil.getRowOrPositionIndex(ePosition))
                putString("channel", "ulifestyle")
                firebaseAnalytics!!.logEvent("tag_tap", this)
            } else if (pageType == GenListingType.CmuSearchArticle.ordinal) {
                val name: String = gmlViewModel.pageBundleLiveData.value?.getString("name") ?: ""
                bundle.apply {
                    putString("segment", name)
                    putString("tab", tagName)
                    putString("screen_name", "comm_content_listing")
                    putString("channel", "ulifestyle")
                    firebaseAnalytics!!.logEvent("tag_tap", this)
                }
            } else if (pageType == GenListingType.SearchArticle.ordinal) {
                val tagType: String = gmlViewModel.pageBundleLiveData.value?.getString("tagType") ?: ""
                if (tagType.equals("keyword", true))
                    bundle.putString("screen_name", "keyword")
                else
                    bundle.putString("screen_name", "tab")
                bundle.apply {
                    putString("position", PushLogUtil.getRowOrPositionIndex(tagPos))
                    putString("tab", tagName)
                    putString("row", PushLogUtil.getRowOrPositionIndex(ePosition))
                    putString("channel", "ulifestyle")
                    firebaseAnalytics!!.logEvent("tag_tap", this)
                }
            } else if (pageType == GenListingType.SearchArticleOnly.ordinal || pageType == GenListingType.SearchVideoOnly.ordinal) {
                val tagText: String = gmlViewModel.pageBundleLiveData.value?.getString("tagText") ?: ""
                PushLogUtil.getInstance(requireContext()).searchResultTagTap(bundleOf(
                    "channel" to "ulifestyle",
                    "screen_name" to "keyword",
                    "query" to tagText,
                    "segment" to if (pageType == GenListingType.SearchArticleOnly.ordinal) "文章" else "影片",
                    "tab" to tagName
                ))
            } else if (pageType == GenListingType.MerchantFeed.ordinal || pageType == GenListingType.MerchantProfileFeed.ordinal) {
                bundle.apply {
                    putString("screen_name", "merchant_detail")
                    val name: String = gmlViewModel.pageBundleLiveData.value?.getString("tagText") ?: ""
                    putString(
                        "merchant_name",
                        name
                    )
                    val mid: String = gmlViewModel.pageBundleLiveData.value?.getString("merchantId") ?: ""
                    putString("merchant_id", mid)
                    putString("segment", "動態")
                    putString("title", currentItem?.desc ?: "")
                    putString("content_id", currentItem?.standardDocumentId ?: "")
                    putString("channel", "ulifestyle")
                    firebaseAnalytics!!.logEvent("tag_tap", this)
                }
            } else if (pageType == GenListingType.Bookmark.ordinal) {
                val screenNameVal = "bookmark"
                val nameVal = "影片文章"
                PushLogUtil.getInstance(requireContext()).run {
                    bookmarkArticleTapOnTag(
                        screenNameVal,
                        tagName,
                        tagPos,
                        ePosition,
                        nameVal
                    )
                }
            }

            // Logging is done by this point; navigation is skipped when the fragment has already
            // been detached from its activity.
            if (activity == null) return@withContext
            val sri = SearchResultSliderPM().apply {
                this.pageType = "general"
                this.keyword =tagName
                this.tabType = "tag"
                this.tagClickType = "search"
                this.isOnlyContent = true
            }
            ToPageUtil.toSearchResultSliderPage(requireContext(), sri)
        }
    }
}
