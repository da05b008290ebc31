package com.dorvarix.android.up.ui.general.mainList

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.customexoplayer.NewPlayerManager
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.database.menu.MenuHelper
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.databinding.AutoCheckinUfunBinding
import com.dorvarix.android.up.databinding.FragmentGenMainListBinding
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.VideoLogHelper
import com.dorvarix.android.up.ui.channelSlider.ChannelSliderViewModel
import com.dorvarix.android.up.ui.general.mainList.adapter.ArticleSubTabAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.ArticleSubTabItem
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.ArticleSubTabViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MatomoLogUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.dfp.ADUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.scrollToPlayVideo.ScrollPlayVideoListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GenMainListFragment : Hilt_GenMainListFragment(), PushLogCallBack,ICmuFollowView {

    /**
     * Page types are compared by ordinal, for example gmlViewModel.pageType against
     * VideoCatalogListing.ordinal. Reordering or inserting entries changes which number means
     * which type.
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
    }

    internal val gmlViewModel: GenMainListViewModel by viewModels()
    /**
     * This view model is scoped to the activity, so it is shared with other fragments in the same
     * activity. gmlViewModel is scoped to this fragment.
     */
    internal val channelSliderViewModel: ChannelSliderViewModel by lazy {
        ViewModelProvider(requireActivity())[ChannelSliderViewModel::class.java]
    }
    internal lateinit var pagingAdapter: GenListAdapter
    internal lateinit var newPlayerManager: NewPlayerManager
    internal var lastCheckingViewHolder: GenBaseViewHolder? = null
    internal var genOnScrollListener: RecyclerView.OnScrollListener? = null
    private lateinit var scrollPlayVideoListener: ScrollPlayVideoListener

    internal lateinit var ulEncryptUtil: ULEncryptUtil
    internal lateinit var preferencesUtils: PreferencesUtils
    internal var firebaseAnalytics: FirebaseAnalytics? = null
    internal var currentMenuDBM: MenuDBM? = null
    internal var mSegment = ""
    internal var videoMenuSliderItem: SliderItem? = null
    private var enableHeader = true
    private lateinit var pagingData: PagingData<GenAdapterModel>

    private lateinit var videoLogHelper: VideoLogHelper
    internal var onShareFlow = false

    internal lateinit var matomoLogUtil: MatomoLogUtil
    internal lateinit var shareUtils: ShareUtils
    internal lateinit var adUtil: ADUtil
    private lateinit var application: EpcApp
    @Inject
    lateinit var appDateInUtil: AppDateInUtil

    /**
     * LinkedHashMap keeps ads in the order they were inserted, keyed by an Int.
     */
    private val adMap: MutableMap<Int, AdManagerAdView> = LinkedHashMap()

    private var _binding: FragmentGenMainListBinding? = null
    /**
     * Only valid between onCreateView and the view's destruction. Outside that window, the !!
     * throws.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentGenMainListBinding.inflate(inflater, container, false)

        return binding.root
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // The view model gets the arguments before anything else reads them. Without
            // arguments, mSegment stays "", the header stays enabled, and videoMenuSliderItem
            // stays null.
            gmlViewModel.arguments = arguments
            mSegment = arguments.getString(SEGMENT, "")
            // "showHeader" defaults to true when the caller does not pass it.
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

    override fun onStart() {
        super.onStart()
        // The menu entry is looked up again on every start. A missing signature code is searched
        // as an empty string rather than skipped.
        currentMenuDBM =
            MenuHelper.searchBySignatureCode(requireContext(), gmlViewModel.pageBundleLiveData.value?.getString(DATA_SIGNATURE_CODE) ?: "")
    }

    private fun showDailyCheckInSlider() {
        val layoutInflater = activity?.layoutInflater
        val mDailyCheckInSliderBinding = layoutInflater?.let { AutoCheckinUfunBinding.inflate(it) }

        // Nothing is shown when the fragment has no activity, because then there is no inflater.
        if(mDailyCheckInSliderBinding!=null) {
            // show popup window
            val pw = PopupWindow(mDailyCheckInSliderBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
                animationStyle = R.style.bookmark_anim_default_style
            }
            // The popup sits 120dp above the bottom edge, converted to pixels for the current
            // screen density.
            val offsetY = ScreenInfoUtil.convertDpToPixel(120F, context)
            pw.showAtLocation(mDailyCheckInSliderBinding.root, Gravity.BOTTOM, 0, offsetY.toInt())
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggerUtil.devInfoLogger("TAG", "GenMainListFragment onViewCreated")
        when (activity) {
            // if activity is BaseSlidingMenuFragmentActivity-based, init shareUtils
            is BaseSlidingMenuFragmentActivity -> {
                (activity as BaseSlidingMenuFragmentActivity).shareUtils?.let {
                    shareUtils = it
                    shareUtils.setMListener(object : ShareUtils.ShareOnClickListener {
                        override fun onShareButtonClicked(shareUrl: String) {
                            onShareFlow =
                                false // share button is tapped, no longer require to know if it is onShareFlow
                        }
                    })
                }
            }
        }

        // The setup steps run in this order. The adapter is created before data is appended to it,
        // and the LiveData observers are attached only after the adapter exists.
        initFabBtn()
        initRefreshLayout() // init refreshLayout before initRecyclerViewAdapter
        initLiveDataBus()
        initRecyclerViewAdapter(false)
        appendDataToRecyclerView()
        initLiveDataBinding()

        initSearchArticleSecondTab()
        // Video catalog listings use the TV background color. Every other type uses the main
        // background color.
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

    //region second tab

    var articleSubTabAdapter:ArticleSubTabAdapter? = null
    private fun initSearchArticleSecondTab() {
        Log.d("GenMainListFragemnt", "gmlViewModel.getPageType(): ${gmlViewModel.pageType} GenListingType.SearchArticleOnly.ordinal: ${GenListingType.SearchArticleOnly.ordinal}");
        // The horizontal sub-tab row is shown only for SearchArticleOnly. All other types hide it
        // with GONE, so it takes no space.
        if(gmlViewModel.pageType == GenListingType.SearchArticleOnly.ordinal){
            Log.d("GenMainListFragment", "initSearchArticleSecondTab -> visible")
            binding.rvSubTab.visibility = View.VISIBLE

            binding.rvSubTab.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            //init rvSubTab data
            articleSubTabAdapter = ArticleSubTabAdapter(requireContext()).apply {

                setSubTabClickListener(object : ArticleSubTabViewHolder.SubTabClickListener{
                    override fun onSubTabClick(position: Int, articleSubTabModel: ArticleSubTabItem) {
                        Log.d("GenMainListFragment", "onSubTabClick -> position: ${position}, articleSubTabModel: ${articleSubTabModel}")
                            // Clear the previous selection before setting the new one, so at most
                            // one tab shows as selected. The tab is matched by title, not
                            // position. If two tabs share a title, only the first one is marked.
                            articleSubTabAdapter?.articleSubTabModel?.dataList?.firstOrNull { it.isSelected }?.isSelected = false
                            articleSubTabAdapter?.articleSubTabModel?.dataList?.firstOrNull { it.title == articleSubTabModel.title }?.isSelected = true
                            articleSubTabAdapter?.notifyDataSetChanged()

                            // Scrolls the tapped tab into view after the selection state is
                            // redrawn.
                            binding.rvSubTab.scrollToPosition(position)

                            // The selected title must be stored in the view model before the
                            // refresh, because the reloaded list is built from it.
                            gmlViewModel.aiTag = articleSubTabModel.title
                            refreshAdapterInRecyclerView()
                        // The "sv" event is logged only after the list refresh has been triggered.
                        firebaseAnalytics?.logEvent("sv", genGABundle())
                        }

                })
            }

            binding.rvSubTab.adapter = articleSubTabAdapter

            val itemDecoration = object: RecyclerView.ItemDecoration(){
                // These pixel sizes are converted once, when the decoration is created, and reused
                // for every item.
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
                    // An adapter or model that is not set counts as 0 tabs. The offsets still
                    // resolve without a crash.
                    val listSize = articleSubTabAdapter?.articleSubTabModel?.dataList?.size ?: 0
                    // This is the position in the adapter, not the layout position, so the offsets
                    // stay correct while items are being bound or animated.
                    val absoluteAdapterPosition = (view.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition
                    when {
                        absoluteAdapterPosition == 0 -> {
                            outRect.left = defaultPix
                        }
                        // The last tab gets 6dp on the left and 16dp on the right, so the row ends
                        // with the same 16dp margin it starts with. With 4 tabs: position 0 gets
                        // left 16, positions 1 and 2 get left 6, and position 3 gets left 6 and
                        // right 16. The position 0 branch is checked first, so a single tab gets
                        // only its left 16dp and no right margin.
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
    //endregion

}
