/*
 * Drives a video detail screen: a player at the top, a scrolling list below it, a comment sheet, a
 * quick-description sheet and a player-control sheet used on foldable screens. onCreate asks
 * VideoDetailVM to start loading. onViewCreated then wires the sheets, the player and the list,
 * and registers observers. The detail observer stores articleModel and refreshes the title,
 * author, reward row, player source and analytics. VideoDetailCommentVM supplies comments,
 * reaction and bookmark state. The list rows live in topAdapterList, which VideoDetailAdapter
 * shares by reference, so every edit to it must be followed by the matching notify call. Item
 * switches go through videoDetailVM.currentMcListingModel, which later calls read instead of
 * holding their own copy.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.FoldingFeature
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentVideoDetail2Binding
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.helper.GetCoinHelper
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.getChannelName
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailAdapter
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailCommentAdapter
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailSeriesAdapter
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.VideoCommentViewHolder
import com.dorvarix.android.up.ui.contentDetail.videoDetail.model.VideoGetUFunModel
import com.dorvarix.android.up.ui.general.adapter.ResultLoadStateAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.VideoDetailReactionView
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.ChannelArticleRevampUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.KeyboardUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.VideoPlayerHelper
import com.dorvarix.android.up.util.WebViewOverrideUrlData
import com.dorvarix.android.up.util.WebViewSettingUtil
import com.dorvarix.android.up.util.toWebViewOverrideUrlData
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import com.dorvarix.android.up.widget.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
class VideoDetailFragment : Hilt_VideoDetailFragment() ,PushLogCallBack {
    /**
     * Backing field for the view binding. It is set in onCreateView and cleared at the end of
     * onDestroyView, so binding throws if it is read outside that window.
     */
    private var _binding: FragmentVideoDetail2Binding? = null
    /**
     * Assigned in onViewCreated. Every pingGA* helper calls logEvent on it, so they must only run
     * after the view has been created.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var preferencesUtils: PreferencesUtils


    /**
     * Holds the most recent value from videoDetailVM.detailLiveData. Titles, analytics bundles,
     * the share flow and the KOL button all read it. It stays null until the first detail arrives.
     */
    var articleModel: ArticleModelV2? = null
    private var videoDetailAdapter: VideoDetailAdapter? = null
    internal var videoDetailSeriesAdapter: VideoDetailSeriesAdapter? = null
    var commentAdapter: VideoDetailCommentAdapter? = null
    /**
     * Stays null until initVideoPlayerAnim runs. The list's item touch listener forwards events
     * through a safe call, so it does nothing while this is null.
     */
    private var gestureDetector: GestureDetector? = null
    /**
     * Drives the comment panel (clComment). It starts hidden and is expanded from the comment
     * row's click handler.
     */
    var sheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * Drives the quick description panel, which holds the description WebView. It opens when the
     * title area is tapped.
     */
    var quickDetailSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    /**
     * Drives the player control panel that is shown in folding mode. isFoldingModeOpen reads its
     * state.
     */
    var videoPlayerControlSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    /**
     * Attached to the comment list only after the comment sheet expands. canScrollVertically(-1)
     * is false only when the list is scrolled to its top, so the sheet can be dragged closed only
     * from there.
     */
    private val commentSheetScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Let the sheet be dragged again once the list is back at the top
            sheetBehavior?.isDraggable = !recyclerView.canScrollVertically(-1)
        }
    }

    /**
     * Attached to the comment list when the fold-mode control sheet expands. It unlocks dragging
     * of that sheet only while the list is at its top.
     */
    private val playerControlSheetScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Let the sheet be dragged again once the list is back at the top
            videoPlayerControlSheetBehavior?.isDraggable =
                !recyclerView.canScrollVertically(-1)
        }
    }

    /**
     * Loaded in setAnimation and played by uFunSlideIn and uFunSlideOut. The listeners attached
     * there set the floating view's final visibility when each animation ends.
     */
    var fadeIn: Animation? = null
    var slideInBottomUFun: Animation? = null
    var slideOutButtonUFun: Animation? = null

    @Inject
    lateinit var pushLogUtil: PushLogUtil

    /**
     * Non-null view of _binding. It throws a NullPointerException before onCreateView or after
     * onDestroyView.
     */
    internal val binding get() = _binding!!

    /**
     * Built once, on first read, from whatever articleModel holds at that moment. Later changes to
     * articleModel do not rebuild it.
     */
    val articleUrl: String by lazy {
        "https://api.example/app/ufbtdetail?apiVersionKey=ulapp-android-4.50.1&clientKey=YOUR_CLIENT_KEY&id=${articleModel?.id}&signaturecodedetail=${articleModel?.signatureCodeDetail}"
    }

    /**
     * Recomputed on every detail update. It switches setupUBlogView and setupAuthor between the
     * blog layout and the regular layout.
     */
    var isBlog: Boolean = false
    private val uBlogStr = "U Blog"

    /**
     * Segment label attached to related_content analytics events. Each detail update resets it to
     * the series name, and a tab click replaces it.
     */
    private var mSegment: String = ""


    /**
     * Lazy, and it calls requireActivity, so it must first be read while the fragment is attached.
     * initWebView is its first reader.
     */
    val myWebChromeClient: WebViewSettingUtil.MyWebChromeClient by lazy {
        webViewSettingUtil.getArticleWebChromeClient(requireActivity(), null)
    }

    /**
     * Created on first use from the articleModel of that moment, or from an empty
     * WebViewOverrideUrlData if articleModel is still null. Later detail updates reuse this same
     * client.
     */
    val myWebViewClient: WebViewClient by lazy {
        val webViewOverrideUrlData =
            articleModel?.let { it.toWebViewOverrideUrlData() } ?: WebViewOverrideUrlData()
        webViewSettingUtil.getArticleWebViewClient(
            activity = requireActivity(),
            firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireActivity()),
            webViewOverrideUrlData = webViewOverrideUrlData,
            calendarModel = null,
            webViewType = WebViewSettingUtil.WebViewType.Article,
            webFinishCountHolder = null,
            mListener = object : WebViewSettingUtil.OnWebviewChangeListener {
                override fun onWebviewLoadEnd() {}
            },
            onWebViewOverrideUrlLoadingListener = null,
        )
    }

    /**
     * Lazy, and it needs a context, so its first read has to happen while the fragment is
     * attached.
     */
    val webViewSettingUtil: WebViewSettingUtil by lazy {
        WebViewSettingUtil(requireContext())
    }

    val videoDetailCommentVM: VideoDetailCommentVM by viewModels()

    /**
     * Rows shown above the paged list. initRV replaces this list and passes the new reference to
     * VideoDetailAdapter, so the helpers that add, remove or update rows must edit this same
     * instance and then notify the adapter.
     */
    var topAdapterList: MutableList<GenAdapterModel> = mutableListOf()

    /**
     * Registered in initCommentView. While the keyboard is open, the comment sheet cannot be
     * dragged and the action row is shown. When the keyboard closes, dragging is allowed again,
     * the row is hidden and the input loses focus.
     */
    val softKeyboardToggleListener =
        object : KeyboardUtils.SoftKeyboardListener {
            override fun onToggleSoftKeyboard(isVisible: Boolean) {
                if (isVisible) {
                    sheetBehavior?.isDraggable = false
                    binding.videoContentInc.chatRoomActionLayout?.visibility = View.VISIBLE
                } else {
                    sheetBehavior?.isDraggable = true
                    binding.videoContentInc.chatRoomActionLayout?.visibility = View.GONE
                    binding.videoContentInc.chatRoomInput?.clearFocus()
                }
            }
        }


    val videoDetailVM: VideoDetailVM by viewModels()
    /**
     * Created in initDefaultVideoPlayer only when it is null, and destroyed in onDestroyView.
     */
    private var videoPlayerHelper: VideoPlayerHelper? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before any view exists. Results reach the UI later through the LiveData
        // observers registered in initLiveData.
        videoDetailVM.videoDetailCallAPiWhenStart(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false, so the fragment manager, not the inflater, adds the root view to
        // the container.
        _binding = FragmentVideoDetail2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set to null when there are no arguments, because getBoolean is only reached through a
        // safe call.
        videoDetailVM.isKOL.value = arguments?.getBoolean(IsKol)

        // Only an explicit false clears the KolTitle bus value. Missing arguments give null, which
        // fails the check and leaves the value untouched.
        if (arguments?.getBoolean(IsKol) == false) {
            LiveDataBus.get().with("KolTitle").value = ""
        }

        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())

        sheetBehavior =
            BottomSheetBehavior.from(binding.videoContentInc.clComment)
        sheetBehavior?.isHideable = true
        sheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // When expanded, dragging is disabled so gestures scroll the list. The scroll
                    // listener is removed before it is added because addOnScrollListener does not
                    // check for duplicates, and each expansion would otherwise stack another copy.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        sheetBehavior?.isDraggable = false
                        binding.videoContentInc.refreshRVComment.recyclerView.removeOnScrollListener(
                            commentSheetScrollListener
                        )
                        binding.videoContentInc.refreshRVComment.recyclerView.addOnScrollListener(
                            commentSheetScrollListener
                        )

                    }

                    // Leaving the expanded state clears any draft comment and closes the keyboard.
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.videoContentInc.chatRoomInput.text = null
                        activity?.let { KeyboardUtils.hiddenKeyboard(it) }
                    }

                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // The comment sheet starts hidden. It is isHideable, so it stays off screen until the
        // comment row's click expands it.
        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        // Order matters here. The player and the sheets must exist before initLiveData's observers
        // touch them, and initRV builds topAdapterList last. Observers only fire once the view
        // lifecycle is started, which is after these calls, so the first update already sees the
        // rows.
        initRefreshView()

        initDefaultVideoPlayer()
        initQuickDetail()
        initPlayerControlViewForFold()
        initUFunLayout()
        setAnimation()
        initLiveData()
        fetchVideoDetailPostInfo()
        initTitleAreaView()
        initCommentView()
        initRV()

        uFUnSlideSetButtonClick()

    }


    /**
     * Shows the floating author button only when both the icon URL and the profile link are
     * non-empty. Otherwise the view keeps whatever visibility the layout gives it.
     */
    private fun initKOLFloatingButton(
        authorIconUrl: String?,
        authorProfileLink: String?
    ) {
        if (!authorIconUrl.isNullOrEmpty() && !authorProfileLink.isNullOrEmpty()) {
            binding.videoContentInc.kolFloatingBtn.apply {
                visibility = View.VISIBLE
                setImage(authorIconUrl)
                setLink(authorProfileLink)
                val id = articleModel?.id ?: ""
                val articleTitle = articleModel?.title ?: ""
                val programName = articleModel?.videoInfo?.series_name ?: ""
                // Author names are joined with commas. Two authors named A and B give "A,B", and a
                // null author list gives an empty string.
                val authorName =
                    articleModel?.author?.map { it.author_name }?.joinToString(",") ?: ""

                // The lambda captures the values computed above, so a tap logs the article that
                // was current when the button was set up.
                firebase = {
                    pushLogUtil.kolFloatingButtonTap(
                        id,
                        articleTitle,
                        programName,
                        authorName
                    )
                }
            }
        }
    }

    /**
     * A guest tapping the coin button is sent to the mission page, and a logged-in user triggers
     * videoDetailVM.getUFun().
     */
    private fun initUFunLayout() {

        binding.videoContentInc.let { videoDetailIncLayoutBinding ->
            videoDetailIncLayoutBinding.videoQuickUFunLayout.uFunBtn.setOnClickListener {
                if (!preferencesUtils.getIsLogin()) {
                    ToPageUtil.toMissionPage(requireActivity(), false)
                } else {
                    videoDetailVM.getUFun()
                }
                // The mission lookup and the do_mission event run in both cases, after the login
                // branch. A null mission or an empty name logs the event without a mission field.
                GetCoinHelper.getUFunEventDBM("41") { mission ->
                    pingGAEventGetUfun(mission?.name)
                }
            }


        }
    }

    private fun initPlayerControlViewForFold() {


        // Starts hidden. openFoldingMode expands it and closeFoldingMode hides it again.
        videoPlayerControlSheetBehavior =
            BottomSheetBehavior.from(binding.videoContentInc.foldModePlayerControl)
        videoPlayerControlSheetBehavior?.isHideable = true
        videoPlayerControlSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        videoPlayerControlSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                LoggerUtil.devInfoLogger("TAG", "videoPlayerControlSheetBehavior check onStateChanged $newState")


                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                    }

                    // Only the expanded state changes behaviour. It locks dragging and attaches
                    // the top-of-list listener, removing it first so it is never added twice.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        videoPlayerControlSheetBehavior?.isDraggable = false

                        binding.videoContentInc.refreshRVComment.recyclerView.removeOnScrollListener(
                            playerControlSheetScrollListener
                        )
                        binding.videoContentInc.refreshRVComment.recyclerView.addOnScrollListener(
                            playerControlSheetScrollListener
                        )
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {

                        LoggerUtil.devInfoLogger("TAG", "check onStateChanged $newState")


                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                    }

                    BottomSheetBehavior.STATE_SETTLING -> {
                    }

                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })


    }

    private fun initQuickDetail() {
        binding.videoContentInc.let { videoDetailIncLayoutBinding ->

            videoDetailIncLayoutBinding.llQuickDetail.visibility = View.VISIBLE

            // The sheet is hideable and starts hidden, so the description panel only appears after
            // the title tap below.
            quickDetailSheetBehavior =
                BottomSheetBehavior.from(videoDetailIncLayoutBinding.llQuickDetail)

            quickDetailSheetBehavior?.isHideable = true
            quickDetailSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN


            // Opens the description only while the comment sheet is not expanded, which keeps the
            // two panels from opening together. The detail-click event fires only when the panel
            // actually opens.
            videoDetailIncLayoutBinding.videoQuickDescLayout.cltitle.setOnClickListener {
                if (sheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
                    quickDetailSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    pingGAEventDetailClick()
                }
            }


            lifecycleScope.launchWhenCreated {
                binding.videoContentInc.quickDetailWebView
            }

            videoDetailIncLayoutBinding.tvQuickDetailClose.setOnClickListener {
                quickDetailSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

    }


    override fun onResume() {
        super.onResume()
    }

    private fun hideNavigationBar() {
        val window = requireActivity().window
        val decorView = window?.decorView


// Hide both the navigation bar and the status bar.
        val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
        decorView?.systemUiVisibility = uiOptions

    }


    /**
     * Only on API 28 and above: it allows layout into the short-edge display cutout and lets
     * content draw behind the status bar. On older versions it does nothing.
     */
    fun adjustFullScreen() {
        val window = requireActivity().window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window?.attributes
            lp?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window?.attributes = lp
            val decorView = window?.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView?.systemUiVisibility = uiOptions
        }

    }


    /**
     * Folding mode counts as open only while the control sheet is fully expanded. A settling or
     * dragging sheet returns false.
     */
    fun isFoldingModeOpen(): Boolean =
        videoPlayerControlSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED

    /**
     * Wires the close button, sets the fold title from articleModel, hands the fold feature and
     * control view to the player helper, and then expands the control sheet. Calling it again
     * replaces the listeners rather than adding more.
     */
    fun openFoldingMode(foldingFeature: FoldingFeature) {
        LoggerUtil.devInfoLogger(
            "foldCheck",
            "foldingFeature.isSeparating " + foldingFeature.isSeparating.toString() + " " + foldingFeature.occlusionType
        )

        binding.videoContentInc.exoPlayerControlView
            .findViewById<TextView>(com.dorvarix.android.customexoplayer.R.id.exoFoldClose)?.setOnClickListener {
                closeFoldingMode()
            }

        // An empty click listener still makes the view clickable, so taps on it are consumed
        // instead of reaching the views underneath.
        binding.videoContentInc.exoPlayerControlView.setOnClickListener {

        }

        binding.videoContentInc.exoPlayerControlView
            .findViewById<TextView>(com.dorvarix.android.customexoplayer.R.id.foldTitleView).text =
            articleModel?.title ?: ""

        videoPlayerHelper?.openFoldingMode(
            foldingFeature, binding.videoContentInc.exoPlayerControlView
        )

        videoPlayerControlSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Reverses openFoldingMode. The helper puts the control view back first, and then the sheet is
     * hidden.
     */
    fun closeFoldingMode() {
        videoPlayerHelper?.closeFoldingMode(binding.videoContentInc.exoPlayerControlView)

        videoPlayerControlSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * The keyboard listener and the player are released before super, and the coin model is reset
     * so a recreated view starts from NoStatus. The binding is nulled last because the lines
     * before it still read it.
     */
    override fun onDestroyView() {
        KeyboardUtils.removeKeyboardToggleListener(softKeyboardToggleListener)

        videoPlayerHelper?.destroy()

        super.onDestroyView()

        videoDetailVM.resetToNoStatusOfVideoGetUFunModel()

        _binding = null
    }

    /**
     * Repeats the listener removal and the coin reset for the case where the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        KeyboardUtils.removeKeyboardToggleListener(softKeyboardToggleListener)

        super.onDestroy()

        videoDetailVM.resetToNoStatusOfVideoGetUFunModel()


    }

    /**
     * Turns vertical scroll gestures into player size changes. distanceY is the previous Y minus
     * the current Y. A finger moving up 25 px in one event gives 25, which is above 20, so
     * updateVideoLayout(false) runs. A move of -25 gives updateVideoLayout(true). Anything between
     * -20 and 20 leaves the layout as it is.
     */
    private fun initVideoPlayerAnim() {

        gestureDetector =
            GestureDetector(context, object : GestureDetector.OnGestureListener {
                val oldDistanceY = 0
                override fun onDown(e: MotionEvent): Boolean = true

                override fun onShowPress(e: MotionEvent) {}

                override fun onSingleTapUp(e: MotionEvent): Boolean = true

                override fun onScroll(
                    e0: MotionEvent?,
                    e1: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    LoggerUtil.devInfoLogger("check", "scroll distanceY: $distanceY ")

                    if (distanceY > 20) {
                        videoPlayerHelper?.updateVideoLayout(false)
                    } else if (distanceY < -20) {
                        videoPlayerHelper?.updateVideoLayout(true)
                    }


                    return true
                }


                override fun onLongPress(e: MotionEvent) {

                }

                override fun onFling(
                    e0: MotionEvent?,
                    e1: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    LoggerUtil.devInfoLogger("TAG", "check onFling event ~~~ $velocityY")

                    return true
                }
            })

        // The root view consumes a touch only when the detector says so. While the detector is
        // null, it returns false and the touch passes on.
        binding.videoDetailLayout?.setOnTouchListener { _, event ->
            gestureDetector?.onTouchEvent(event) ?: false
        }


    }


    private fun initDefaultVideoPlayer() {
        if (videoPlayerHelper == null) {
            videoPlayerHelper = VideoPlayerHelper(this)
        }

        // The helper is given the root layout and the player frame before initVideoPlayer, which
        // starts it with no source. The detail observer supplies the source later.
        videoPlayerHelper?.rootConstraintLayout = binding.videoDetailLayout
        videoPlayerHelper?.frameLayout = binding.videoPlayerLayout

        videoPlayerHelper?.initVideoPlayer(null)
    }

    private fun initRefreshView() {
        binding.videoContentInc.refreshRV.setListener(object :
            RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                // Sets the flag before reloading so the helper can recompute the video frame for
                // the new data.
                videoPlayerHelper?.shouldUpdateVideoFrameLayout = true
                refreshAllApi()
            }
        })
    }

    /**
     * Advances to the next queued item. When the VM returns null nothing happens, so reaching the
     * end of the queue is a no-op. Otherwise the current model is replaced first, because the
     * comment fetch, the detail fetch and the series refresh all read from it.
     */
    fun playNextItem() {
        val nextModel = videoDetailVM.findNextMcListingModel()

        if (nextModel != null) {
            videoDetailVM.resetCurrentMcListingModel(nextModel)

            videoDetailCommentVM.getPostInfo(nextModel)

            videoDetailVM.callUFBTDetail(requireContext(), nextModel)

            videoDetailSeriesAdapter?.refresh()
        }
    }

    /**
     * Pull-to-refresh reload: comments and detail for the current item, then the paged series
     * list.
     */
    private fun refreshAllApi() {
        fetchVideoDetailPostInfo()

        videoDetailVM.callUFBTDetail(requireContext(), videoDetailVM.currentMcListingModel)
        videoDetailSeriesAdapter?.refresh()
    }

    /**
     * Reads currentMcListingModel when it runs, and the detail observer calls it on every update,
     * so the bookmark button always points at the item being shown.
     */
    private fun initBookmarkBtnClick() {
        val mcListingModel = videoDetailVM.currentMcListingModel


        binding.videoContentInc.let { videoDetailIncLayoutBinding ->
            videoDetailIncLayoutBinding.videoQuickDescLayout.quickBookMark.run {
                this.setBookMarkArtData(
                    articleId = mcListingModel.standardDocumentId ?: "",
                    title = mcListingModel.videoTitle ?: "",
                    channelId = mcListingModel.displayChannelIcon ?: "",
                    signatureCodeDetail = mcListingModel.signatureCodeDetail ?: "",
                    postType = mcListingModel.postType ?: "",
                    imageUrl = mcListingModel.imageUrl ?: "",
                    object : BookmarkIntegratedActionCallback {
                        override fun onActionSuccess(
                            actionType: String,
                            bookmarkIntegralModel: BookmarkIntegralModel
                        ) {
                            when (actionType) {
                                "bookmark" -> {
                                    binding.videoContentInc.videoQuickDescLayout.quickBookMark.enableFooterBookmarkBtn(
                                        enableBookmark = true
                                    )

                                    // Edits the current detail value in place without posting it,
                                    // so the detail observer does not run again.
                                    videoDetailVM.detailLiveData.value?.bookMark = true
                                }

                                "unBookmark" -> {
                                    binding.videoContentInc.videoQuickDescLayout.quickBookMark.enableFooterBookmarkBtn(
                                        enableBookmark = false
                                    )

                                    videoDetailVM.detailLiveData.value?.bookMark = false
                                }

                                // Let player stop by bookmark half sheet
                                "halfSheetHaveOpened" -> {
                                    videoPlayerHelper?.playerPause()
                                }
                                // Let player continue by bookmark half sheet
                                "halfSheetHaveClosed" -> {
                                    videoPlayerHelper?.playerResume()
                                }
                            }
                        }

                    }
                )
            }
        }


    }

    /**
     * The reaction button acts as a toggle. If CLAP is already selected, the like is removed. If
     * NONE is selected, likeReaction is added. Any other type is ignored.
     */
    private fun initTitleAreaView() {
        binding.videoContentInc.videoQuickDescLayout.quickReaction.mListener = object :
            VideoDetailReactionView.VideoDetailReactionListener() {
            override fun onReactionBtnClicked(currentSelectedReaction: VideoDetailReactionView.ReactionType) {
                val mcListingModel = videoDetailVM.currentMcListingModel

                when (currentSelectedReaction) {
                    VideoDetailReactionView.ReactionType.CLAP -> {
                        videoDetailCommentVM.removePostReactions(
                            mcListingModel,
                            likeReaction
                        )
                    }

                    VideoDetailReactionView.ReactionType.NONE -> {
                        videoDetailCommentVM.addPostReactions(mcListingModel, likeReaction)
                    }

                    else -> {}
                }
            }
        }

        // The share event is logged before the share flow, using the cached series name for the
        // program field.
        binding.videoContentInc.videoQuickDescLayout.quickShare.setOnClickListener {
            loggingEvent(
                eventName = "share",
                passedValue = bundleOf(
                    "title" to articleModel?.title,
                    "program" to videoDetailVM.cacheVideoSeriesName
                )
            )
            articleShare()
        }
    }

    private fun initCommentView() {
        context?.let { con ->
            binding.videoContentInc.refreshRVComment.recyclerView?.run {
                this.isNestedScrollingEnabled = true

                // The comment list gets its own linear layout manager, separate from the main
                // list's, and nested scrolling is enabled so it can scroll inside the comment
                // sheet.
                this.layoutManager =
                    LinearLayoutManager(con)

                commentAdapter = VideoDetailCommentAdapter(con)

                commentAdapter?.mListener = object : VideoDetailCommentAdapter.ViewDetailCommentListener {}
                this.adapter = commentAdapter

            }

            binding.videoContentInc.tvCommentClose.setOnClickListener {
                // Hides the sheet after a 100 ms delay on the main looper. Any exception from the
                // state change is caught and ignored.
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    } catch (e: Exception) {
                    }
                }, 100)

            }
        }

        binding.videoContentInc.chatRoomMsgSubmit.setSafeOnClickListener {
            sendComment()
        }

        // Registered only when an activity is attached. onDestroyView and onDestroy both
        // unregister it.
        activity?.let {
            KeyboardUtils.addKeyboardToggleListener(it, softKeyboardToggleListener)
        }

        binding.videoContentInc.refreshRVComment.setListener(object :
            RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                // Pull-to-refresh on the comment list refetches post info for the current item.
                // Its observer ends the refresh indicator.
                videoDetailCommentVM.getPostInfo(videoDetailVM.currentMcListingModel)
            }

        })

    }

    /**
     * The input text is passed on unchanged, with no trimming or empty check here. The result
     * comes back through postCommentUIState.
     */
    private fun sendComment() {
        val comment = binding.videoContentInc.chatRoomInput.text.toString()
        val currentMcListingModel = videoDetailVM.currentMcListingModel

        videoDetailCommentVM.addPostComment(
            comment = comment,
            model = currentMcListingModel
        )

    }

    private fun resetCommentView() {
        binding.videoContentInc.chatRoomInput.setText("")
        activity?.let { KeyboardUtils.hiddenKeyboard(it) }

    }

    /**
     * Reaction id for a like. The post-info observer treats reaction_id "1" as CLAP, and this
     * value is what gets added or removed.
     */
    private var likeReaction = "1"


    private fun initLiveData() {
        videoDetailVM.detailLiveData.observe(viewLifecycleOwner) { articleModelData ->
            this.articleModel = articleModelData

            try {
                // A missing description still reloads the WebView, with empty content, so the
                // previous item's text does not stay on screen.
                articleModelData?.videoInfo?.description_html?.let {
                    initWebView(it)
                } ?: kotlin.run {
                    initWebView("")
                }
            } catch (_: Exception) {
            }



            try {
                val articleID: String = articleModel?.id ?: ""
                val fireBaseChannelName: String? = articleModel?.fireBaseChannelName
                val signatureCodeDetail: String? = articleModel?.signatureCodeDetail
                val channel: String? = articleModel?.display?.channel



                // The comparison ignores case, so a channel written as "u blog" also counts as a
                // blog.
                isBlog = !channel.isNullOrEmpty() && channel.equals(uBlogStr, true)

                setupUBlogView()

                // An empty id is handled as a missing article, and only a ChannelArticleActivity
                // host is told about it. The steps after this if/else still run either way.
                if (articleID.isEmpty()) {
                    activity?.let {
                        if (it is ChannelArticleActivity) {
                            it.onArticleNotFindCase(
                                articleId = "",
                                signatureCode = "",
                                errMsg = articleModel?.errorMessage ?: ""
                            )
                        }
                    }
                } else {


                    // Only the first author's image and profile link feed the floating button.
                    val articleAuthorIconUrl: String? = articleModel?.author?.getOrNull(0)?.author_image

                    val articleProfileUrl: String? = articleModel?.author?.getOrNull(0)?.profile_link

                    initKOLFloatingButton(
                        authorIconUrl = articleAuthorIconUrl,
                        authorProfileLink = articleProfileUrl
                    )

                    val reward: String = articleModel?.rewardHtml ?: ""

                    setDataToRewardView(reward)

                    setupTitle()
                    setupAuthor()

                    // Each new detail resets the analytics segment to the series name. A null name
                    // becomes an empty string.
                    mSegment = videoDetailVM.listingTitleModel.videoSeriesName ?: ""
                }



               // A missing ratio becomes an empty string before it is handed to the player helper.
               val ratio = articleModelData?.videoInfo?.ratio.orEmpty()

               videoPlayerHelper?.setUpServerReturnRatio(ratio)
                videoPlayerHelper?.resetSourceOfVideoPlayer(articleModelData)


                // A new detail closes both the comment sheet and the description sheet, so no
                // panel is left showing the previous item.
                sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                quickDetailSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

                setDataToUFunEventView()

                setDataToListingTitleView()


                // Ends a pull-to-refresh that refreshAllApi started. It is also called on updates
                // that did not come from a refresh.
                binding.videoContentInc.refreshRV.finishRefresh()

                // Rebound on every detail update, so the bookmark callbacks act on the new current
                // item.
                initBookmarkBtnClick()


                // Each detail update logs a screen view and a history entry, including updates
                // caused by refreshes.
                pingGAScreen()

            } catch (e: Exception) {
                e.stackTrace
            }
        }

        // Null values are skipped. Each status sets the coin area's views as follows. NoStatus and
        // NotShow hide the whole area. The other statuses switch between the progress bar, the
        // claim button and the claimed badge.
        videoDetailVM.videoGetCoinCountDownLD.observe(viewLifecycleOwner) { model ->
            val videoGetUFunModel = model ?: return@observe
            try {
                when (videoGetUFunModel.status) {
                    VideoGetUFunModel.VideoUFunStatus.NoStatus -> {
                        binding.videoContentInc.videoQuickUFunLayout.quickUFunLayout.visibility =
                            View.GONE
                    }

                    VideoGetUFunModel.VideoUFunStatus.NotShow -> {
                        binding.videoContentInc.videoQuickUFunLayout.quickUFunLayout.visibility =
                            View.GONE
                    }

                    // IsShow makes the area visible but hides all three button-side views, and
                    // fills in the countdown title and the coin amount.
                    VideoGetUFunModel.VideoUFunStatus.IsShow -> {
                        binding.videoContentInc.videoQuickUFunLayout.quickUFunLayout.visibility =
                            View.VISIBLE

                        binding.videoContentInc.videoQuickUFunLayout.uFunBtnProgressBar.visibility =
                            View.GONE
                        binding.videoContentInc.videoQuickUFunLayout.uFunBtn.visibility =
                            View.GONE
                        binding.videoContentInc.videoQuickUFunLayout.uFunBtnIsGet.visibility =
                            View.GONE

                        binding.videoContentInc.videoQuickUFunLayout.videoGetUFunTitle.text =
                            videoGetUFunModel.displayCountDownString


                        binding.videoContentInc.videoQuickUFunLayout.videoGetUFunValue.text =
                            videoGetUFunModel.displayUFunString
                    }

                    // The running countdown shows only the progress bar and leaves the area's own
                    // visibility as it was.
                    VideoGetUFunModel.VideoUFunStatus.CountDownRunning -> {
                        binding.videoContentInc.videoQuickUFunLayout.uFunBtnProgressBar.visibility =
                            View.VISIBLE
                        binding.videoContentInc.videoQuickUFunLayout.uFunBtn.visibility =
                            View.GONE
                        binding.videoContentInc.videoQuickUFunLayout.uFunBtnIsGet.visibility =
                            View.GONE

                        binding.videoContentInc.videoQuickUFunLayout.videoGetUFunTitle.text =
                            videoGetUFunModel.displayCountDowningString
                    }

                    VideoGetUFunModel.VideoUFunStatus.CountDownPause -> {
                        binding.videoContentInc.videoQuickUFunLayout.uFunBtnProgressBar.visibility =
                            View.GONE
                        binding.videoContentInc.videoQuickUFunLayout.uFunBtn.visibility =
                            View.GONE
                        binding.videoContentInc.videoQuickUFunLayout.uFunBtnIsGet.visibility =
                            View.GONE
                    }

                    // When the countdown finishes, only the claim button is shown, with the finish
                    // title.
                    VideoGetUFunModel.VideoUFunStatus.CountDownFinish -> {
                        binding.videoContentInc.videoQuickUFunLayout.uFunBtnProgressBar.visibility =
                            View.GONE
                        binding.videoContentInc.videoQuickUFunLayout.uFunBtn.visibility =
                            View.VISIBLE
                        binding.videoContentInc.videoQuickUFunLayout.uFunBtnIsGet.visibility =
                            View.GONE

                        binding.videoContentInc.videoQuickUFunLayout.videoGetUFunTitle.text =
                            videoGetUFunModel.displayCountDownFinishString
                    }

                    // Once the coins have been claimed, the badge replaces the other two views,
                    // and the floating banner slides in with the heading and the amount.
                    VideoGetUFunModel.VideoUFunStatus.IsGet -> {
                        binding.videoContentInc.videoQuickUFunLayout.uFunBtnProgressBar.visibility =
                            View.GONE
                        binding.videoContentInc.videoQuickUFunLayout.uFunBtn.visibility =
                            View.GONE
                        binding.videoContentInc.videoQuickUFunLayout.uFunBtnIsGet.visibility =
                            View.VISIBLE

                        uFunSlideIn(videoGetUFunModel.displayHead, videoGetUFunModel.earned)
                    }

                    // Dismiss is the short-video page's timed hide of the "got" badge; this page
                    // keeps the badge shown.
                    VideoGetUFunModel.VideoUFunStatus.Dismiss -> {
                    }
                }
            } catch (e: Exception) {
                e.fillInStackTrace()
            }
        }

        // The refresh indicator stops even when the value is null. The steps after this only run
        // for non-null info.
        videoDetailCommentVM.postInfoLiveData.observe(viewLifecycleOwner) { articleInformation ->
            binding.videoContentInc.refreshRVComment?.finishRefresh()
            articleInformation?.let { articleInfo ->
                commentAdapter?.let { adapter ->
                    adapter.articleInfo = articleInfo
                    adapter.notifyDataSetChanged()

                    // The Comment row gets the same info as the comment sheet's adapter, so the
                    // preview row and the sheet stay in step.
                    setDataToCommentView(articleInfo)

                    // Shows the number of comments. Two comments give "2", while a null or empty
                    // list leaves the label blank rather than "0".
                    if (!articleInfo.comments.isNullOrEmpty()) {
                        binding.videoContentInc.tvCommentCount.text =
                            articleInfo.comments?.size.toString()
                    } else {
                        binding.videoContentInc.tvCommentCount.text = ""
                    }


                }

                // Reaction id "1" selects CLAP, and a null or empty id selects NONE. Any other
                // non-empty id leaves the button as it was.
                if (!articleInfo.reaction_id.isNullOrEmpty()) {
                    if (articleInfo.reaction_id == "1") {
                        binding.videoContentInc.videoQuickDescLayout.quickReaction
                            .setupView(VideoDetailReactionView.ReactionType.CLAP)
                    }
                } else {
                    binding.videoContentInc.videoQuickDescLayout.quickReaction
                        .setupView(VideoDetailReactionView.ReactionType.NONE)
                }
                // A null bookmark flag is shown as not bookmarked.
                binding.videoContentInc.videoQuickDescLayout.quickBookMark.enableFooterBookmarkBtn(
                    articleInfo.is_bookmarked ?: false
                )

            }
        }

        videoDetailCommentVM.postCommentUIState.observe(viewLifecycleOwner) { uiState ->
            uiState?.let {
                when (it) {
                    // ResetSubmitComment clears the input and closes the keyboard. RequireLogin
                    // opens the login page. Other states do nothing here.
                    VideoDetailCommentVM.UIState.ResetSubmitComment -> {
                        resetCommentView()
                    }

                    VideoDetailCommentVM.UIState.RequireLogin -> {
                        context?.let { con ->
                            ToPageUtil.toLoginPage(con)
                        }

                    }

                    else -> {}
                }
            }
        }


    }

    /**
     * Sets up the quick-description WebView with the shared clients, then loads the HTML with no
     * base URL.
     */
    private fun initWebView(output: String) {
        binding.videoContentInc.quickDetailWebView.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS

        webViewSettingUtil.setUpArticleWebView(
            isArticleDetailConfig = true,
            webView = binding.videoContentInc.quickDetailWebView as WebView,
            customWebChromeClient = myWebChromeClient,
            mWebViewClient = myWebViewClient
        )

        binding.videoContentInc.quickDetailWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        var outputData: String = output
        // Content without an "<html" tag (any case) is wrapped in a full page with a
        // fixed, non-zoomable viewport. For example, "<p>Hi</p>" becomes a page with that
        // paragraph in its body.
        if (!output.contains("<html", ignoreCase = true)) {
            outputData =
                "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" /></head><body>$output</body></html>"
        }

        binding.videoContentInc.quickDetailWebView.loadDataWithBaseURL(
            null,
            outputData,
            "text/html; charset=utf-8",
            "utf-8",
            null
        )

    }


    /**
     * The recommender share call is made first and always, even when no dialog follows. The share
     * dialog only opens when the built message is non-empty and the host is a
     * BaseSlidingMenuFragmentActivity.
     */
    private fun articleShare() {
        val articleData = videoDetailVM.detailLiveData.value
        EpcApp.getContext().let {
            // fire recommenderAPI
            RecommenderAPIHelper.callRecommenderAPI(
                it,
                articleData?.display?.icon ?: "",
                articleData?.id ?: "",
                RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(articleData?.postType ?: ""),
                RecommenderType.Share
            )
        }

        val shareTitle = articleData?.shareInfo?.shareTitle
        val shareURL = articleData?.shareInfo?.shareUrl
        val shareRemarks = articleData?.shareInfo?.shareRemarks

        val shareMsg = ShareUtils.genShareMsgString(shareTitle, shareURL, shareRemarks)

        val activity = activity
        if (!shareMsg.isNullOrEmpty() && activity is BaseSlidingMenuFragmentActivity) {
            activity.shareUtils?.showSystemShareDialogWithCallBack(
                shareText = shareMsg,
                shareUrl = articleData?.shareInfo?.shareUrl ?: ""
            )
        }
    }


    /**
     * The same title goes to both the title area and the header of the description sheet. A null
     * title clears both.
     */
    private fun setupTitle() {
        binding.videoContentInc.videoQuickDescLayout.quickTitle.text = articleModel?.title

        binding.videoContentInc.quickDetailTitle.text = articleModel?.title

    }

    /**
     * Blog posts use getChannelName() for the visible channel name, other posts use
     * display.channel. Taps on the name or icon search display.channel in both cases.
     */
    private fun setupAuthor() {
        // Channel Author
        if (isBlog) {
            binding.videoContentInc.videoQuickDescLayout.quickChannelName.text =
                articleModel?.getChannelName() ?: ""
        } else {
            binding.videoContentInc.videoQuickDescLayout.quickChannelName.text =
                articleModel?.display?.channel ?: ""
        }
        // Channel Icon
        val channelIcon = articleModel?.display?.icon ?: ""
        context?.let { con ->

            val iconId = ChannelArticleRevampUtil.displayChannelIconMapping(con, channelIcon)
            // -1 means the icon key had no match. The icon is then made INVISIBLE rather than
            // GONE, so the space it takes in the layout is kept.
            if (iconId != -1) {
                binding.videoContentInc.videoQuickDescLayout.quickChannelIcon.visibility =
                    View.VISIBLE

                ImageUtils.setUpImageFromResources(
                    iconId.toString(),
                    binding.videoContentInc.videoQuickDescLayout.quickChannelIcon,
                    false,
                    false
                )
            } else {
                binding.videoContentInc.videoQuickDescLayout.quickChannelIcon.visibility =
                    View.INVISIBLE
            }
        }

        binding.videoContentInc.videoQuickDescLayout.quickChannelName.setOnClickListener {
            authorClickAction(articleModel?.display?.channel)
        }
        binding.videoContentInc.videoQuickDescLayout.quickChannelIcon.setOnClickListener {
            authorClickAction(articleModel?.display?.channel)
        }
    }

    /**
     * A null keyword, or having no attached activity, does nothing. Otherwise the tap is logged
     * and a content-only channel search page is opened.
     */
    private fun authorClickAction(keyword: String?) {
        keyword?.let {
            activity?.let {
                pingGAChannelTap()
                val pm = SearchResultSliderPM(
                    keyword = keyword,
                    pageType = "channel",
                    fbChannelName = getFBChannelName(),
                    tabType = "tag",
                    tagClickType = "search",
                    onlyContent = true
                )
                ToPageUtil.toSearchResultSliderPage(requireContext(), pm)

            }


        }
    }


    private fun fetchVideoDetailPostInfo() {
        videoDetailCommentVM.getPostInfo(videoDetailVM.currentMcListingModel)
    }


    /**
     * Blog posts lose the Comment row, and their reactions are hidden. For other posts the Comment
     * row is put back at index 0 with the latest post info, but only once initRV has filled the
     * list.
     */
    private fun setupUBlogView() {
        if (isBlog) {
            // Blog posts lose the Comment row, and the reactions are hidden. Non-blog posts get
            // the row back at the top.
            if (topAdapterList.isNotEmpty()) {
                topAdapterList.firstOrNull { it.itemType == VideoDetailAdapter.VideoDetailType.Comment.ordinal }
                    ?.let {
                        val indexOfItem =
                            topAdapterList.indexOf(it)
                        topAdapterList.removeAt(
                            indexOfItem
                        )
                        videoDetailAdapter?.notifyItemRemoved(indexOfItem)
                    }
            }

            binding.videoContentInc.videoQuickDescLayout.quickReaction.visibility = View.GONE
        } else {
            if (topAdapterList.isNotEmpty() &&
                topAdapterList.none { it.itemType == VideoDetailAdapter.VideoDetailType.Comment.ordinal }
            ) {
                topAdapterList.add(
                    0,
                    GenAdapterModel().apply {
                        this.itemType = VideoDetailAdapter.VideoDetailType.Comment.ordinal
                        this.itemData = videoDetailCommentVM.postInfoLiveData.value
                    }
                )
                videoDetailAdapter?.notifyItemInserted(0)
            }
            binding.videoContentInc.videoQuickDescLayout.quickReaction.visibility =
                View.VISIBLE
        }
    }

    /**
     * A non-empty reward updates the JetSo row in place, or inserts one at index 0. An empty
     * reward removes the row. For example, with [Comment, ListingTitle] and a non-empty reward,
     * the result is [JetSo, Comment, ListingTitle].
     */
    private fun setDataToRewardView(rewardHtml: String) {
        if (rewardHtml.isNotEmpty()) {
            this.topAdapterList.firstOrNull { it.itemType == VideoDetailAdapter.VideoDetailType.JetSo.ordinal }
                .let {
                    if (it != null) {
                        val indexOfItem =
                            topAdapterList.indexOf(it)
                        it.itemData = rewardHtml
                        videoDetailAdapter?.notifyItemChanged(indexOfItem)

                    } else {
                        topAdapterList.add(
                            0,
                            GenAdapterModel().apply {
                                this.itemType = VideoDetailAdapter.VideoDetailType.JetSo.ordinal
                                this.itemData = rewardHtml
                            }
                        )
                        videoDetailAdapter?.notifyItemInserted(0)
                    }


                }
        } else {
            if (topAdapterList.isNotEmpty()) {
                topAdapterList.firstOrNull { it.itemType == VideoDetailAdapter.VideoDetailType.JetSo.ordinal }
                    .let {
                        it?.let {
                            val indexOfItem =
                                topAdapterList.indexOf(it)
                            topAdapterList.removeAt(
                                indexOfItem
                            )
                            videoDetailAdapter?.notifyItemRemoved(indexOfItem)
                        }
                    }
            }
        }
    }

    /**
     * Only updates an existing Comment row. Blog posts have none, so nothing happens for them.
     */
    private fun setDataToCommentView(articleInfo: ArticleInformation?) {
        articleInfo?.let {
            if (topAdapterList.isNotEmpty()) {
                topAdapterList.firstOrNull { it.itemType == VideoDetailAdapter.VideoDetailType.Comment.ordinal }
                    .let {
                        it?.let {
                            val indexOfItem =
                                topAdapterList.indexOf(it)
                            it.itemData = articleInfo
                            videoDetailAdapter?.notifyItemChanged(indexOfItem)
                        }
                    }
            }
        }
    }

    private fun setDataToUFunEventView() {

        videoDetailVM.resetVideoGetUFunModel()
    }

    /**
     * Rebinds the ListingTitle row to the VM's listing title. The series list is refreshed only
     * when the VM reports it should be, and only after initRV has filled topAdapterList.
     */
    private fun setDataToListingTitleView() {
        if (topAdapterList.isNotEmpty()) {
            topAdapterList.firstOrNull { it.itemType == VideoDetailAdapter.VideoDetailType.ListingTitle.ordinal }
                .let {
                    it?.let {
                        val indexOfItem =
                            topAdapterList.indexOf(it)
                        it.itemData = videoDetailVM.listingTitleModel
                        videoDetailAdapter?.notifyItemChanged(indexOfItem)
                    }
                }

            val shouldRefresh = videoDetailVM.checkShouldRefreshDetailSeriesList()

            if (shouldRefresh) {
                videoDetailSeriesAdapter?.refresh()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        videoPlayerHelper?.onConfigChanged(newConfig)
    }


    /**
     * Switches back to the series tab: updates the listing type, the selected title row and the
     * series list, and turns off the KOL state.
     */
    private fun changeToFirstTab() {
        videoDetailVM.currentVideoDetailListingType = VideoDetailVM.VideoDetailListingType.DetailSeries

        videoDetailAdapter?.updateSelectedTitleModel(videoDetailVM.listingTitleModel)

        videoDetailSeriesAdapter?.refresh()

        videoDetailVM.isKOL.value = false

    }

    private fun initVideoDesc() {


    }


    private fun initVideoPlayer() {

    }

    private fun initRV() {
        context?.let { context ->

            val recyclerView = binding.videoContentInc.refreshRV.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(context)

            // Starts with three rows in this order: Comment (no data yet), JetSo (no data yet) and
            // ListingTitle. The observers then fill, remove or re-add these rows by item type.
            topAdapterList = mutableListOf()
            topAdapterList.add(
                GenAdapterModel().apply {
                    this.itemType = VideoDetailAdapter.VideoDetailType.Comment.ordinal
                }
            )
            topAdapterList.add(
                GenAdapterModel().apply {
                    this.itemType = VideoDetailAdapter.VideoDetailType.JetSo.ordinal
                }
            )
            topAdapterList.add(
                GenAdapterModel().apply {
                    this.itemType = VideoDetailAdapter.VideoDetailType.ListingTitle.ordinal
                    this.itemData = videoDetailVM.listingTitleModel
                }
            )


            val videoOnClickListener = object : VideoDetailAdapter.VideoDetailOnClickListener {


                // Opening comments hides the soft input and shrinks the player unless the helper
                // reports it is already shrunk. A null helper passes the check, but the safe call
                // then does nothing.
                override fun onVideoCommentClick(commentOnClickState: VideoCommentViewHolder.CommentOnClickState) {
                    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

                    if (videoPlayerHelper?.isExpandView != false) {
                        videoPlayerHelper?.updateVideoLayout(false)
                    }


                    sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

                }

                // A tab click records the listing type and segment, logs the tap, updates the
                // selected tab in the title row and reloads the paged list.
                override fun onVideoListTitleClick(
                    viewHolderPos: Int,
                    videoDetailListingType: VideoDetailVM.VideoDetailListingType,
                    segment: String
                ) {
                    when (videoDetailListingType) {
                        VideoDetailVM.VideoDetailListingType.DetailSeries -> {
                            videoDetailVM.currentVideoDetailListingType = VideoDetailVM.VideoDetailListingType.DetailSeries
                            mSegment = segment
                            pingGAEventSegmentTab(mSegment)
                        }

                        VideoDetailVM.VideoDetailListingType.DetailRelated -> {
                            videoDetailVM.currentVideoDetailListingType = VideoDetailVM.VideoDetailListingType.DetailRelated
                            // The related tab always reports this fixed segment label, whatever
                            // segment was passed in.
                            mSegment = "相關影片"
                            pingGAEventSegmentTab(mSegment)
                        }

                        else -> {}
                    }

                    videoDetailAdapter?.updateSelectedTitleModel(videoDetailVM.listingTitleModel)

                    videoDetailSeriesAdapter?.refresh()
                }

                override fun onVideoGetUFunClick() {
                }

                override fun onVideoListItemClick(viewHolderPos: Int, currentItem: MCListingModel) {
                }

            }

            videoDetailAdapter =
                VideoDetailAdapter(
                    context = context,
                    adapterItemList = topAdapterList,
                    videoDetailOnClickListener = videoOnClickListener,
                    vm = videoDetailVM,
                    fragment = this@VideoDetailFragment
                )

            // Queue List
            val seriesOnClickListener = object : VideoDetailSeriesAdapter.VideoDetailSeriesOnClickListener {
                // An item is loaded into this screen only when the activity-level check returns
                // false, and only while a current activity exists. When the check returns true,
                // nothing is reloaded here.
                override fun onVideoDetailSeriesDefaultClick(
                    position: Int,
                    mCListingModel: MCListingModel?
                ) {
                    mCListingModel?.let { item ->
                        val epcApp =
                            FacebookSdk.getApplicationContext() as EpcApp
                        epcApp.currentActivity?.let { currentActivity ->

                            val checkResult =
                                if (ChannelArticleActivity.checkPostTypeForLaunchToOtherDetailPageType(
                                        activity = currentActivity,
                                        currentPostType = videoDetailVM.currentMcListingModel.postType
                                            ?: "",
                                        clickItem = item
                                    )
                                ) false else true

                            if (checkResult) {
                                videoDetailVM.resetCurrentMcListingModel(item)

                                fetchVideoDetailPostInfo()

                                videoDetailVM.callUFBTDetail(
                                    requireContext(),
                                    videoDetailVM.currentMcListingModel
                                )

                                // From the related tab, loading an item switches back to the
                                // series tab. On the series tab, only the selection highlight
                                // moves, using notifyItemChanged with a payload on the old row and
                                // the new row.
                                if (videoDetailVM.currentVideoDetailListingType == VideoDetailVM.VideoDetailListingType.DetailRelated) {
                                    changeToFirstTab()
                                } else {
                                    var isAlreadySelectedItem: GenAdapterModel? = null

                                    // The previous selection is looked up in the current page
                                    // snapshot. Items that are not loaded cannot be found there
                                    // and stay as they are.
                                    videoDetailSeriesAdapter?.let { albumDetailAdapter1 ->
                                        albumDetailAdapter1.snapshot()?.let { snapShot ->
                                            isAlreadySelectedItem =
                                                snapShot.firstOrNull { it?.isVideoItemSelected == true }
                                        }
                                    }



                                    // reset previous selected item
                                    isAlreadySelectedItem?.run {
                                        this.isVideoItemSelected = false

                                        val previousIndex =
                                            videoDetailSeriesAdapter?.snapshot()?.indexOf(this)
                                                ?: -1
                                        if (previousIndex != -1) {
                                            videoDetailSeriesAdapter?.notifyItemChanged(
                                                previousIndex,
                                                this
                                            )
                                        }
                                    }

                                    // Set current Selected Item
                                    val selectedItem = videoDetailSeriesAdapter?.let { adapter1 ->
                                        adapter1.snapshot()
                                            ?.firstOrNull { it?.itemData == mCListingModel }
                                    }

                                    selectedItem?.run {
                                        selectedItem.isVideoItemSelected = true
                                        val selectedIndex =
                                            videoDetailSeriesAdapter?.snapshot()
                                                ?.indexOf(selectedItem) ?: -1
                                        if (selectedIndex != -1) {
                                            videoDetailSeriesAdapter?.notifyItemChanged(
                                                selectedIndex,
                                                selectedItem
                                            )
                                        }

                                    }
                                }
                            }
                        }
                    }

                    // The related-content event is logged for every tap, including taps that
                    // loaded nothing.
                    pingGAEventRelatedContentTab(mSegment, position)
                }
            }


            videoDetailSeriesAdapter = VideoDetailSeriesAdapter(
                context = context,
                videoDetailOnClickListener = seriesOnClickListener,
            )
            // The series adapter reports its analytics through this fragment's loggingEvent.
            videoDetailSeriesAdapter?.pushLogCallBack = this

            // Wraps the paged adapter with loading and error rows above and below it.
            val seriesWithLoadStateAdapter = videoDetailSeriesAdapter!!.withLoadStateHeaderAndFooter(
                header = ResultLoadStateAdapter(videoDetailSeriesAdapter!!),
                footer = ResultLoadStateAdapter(videoDetailSeriesAdapter!!)
            )




            // One RecyclerView shows the fixed top rows first and the paged series list after
            // them.
            val tagListConcatAdapter = ConcatAdapter()
            tagListConcatAdapter.addAdapter(videoDetailAdapter!!)

            tagListConcatAdapter.addAdapter(seriesWithLoadStateAdapter)

            recyclerView.adapter = tagListConcatAdapter

            // Every touch on the list is fed to the gesture detector, but returning false means
            // the list never takes over the gesture, so child views and scrolling work as usual.
            recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    LoggerUtil.devInfoLogger("TAG", "videDetailRecyclerView onInterceptTouchEvent run ")

                    gestureDetector?.onTouchEvent(e)


                    return false

                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

                    LoggerUtil.devInfoLogger("TAG", "videDetailRecyclerView onTouch")

                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }

            })

            // add listener
            var checkScroll = 0

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    checkScroll += dy
                }
            })
        }


        // Collect Data
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            // Pages emitted while the related tab is selected are dropped, so the series adapter
            // keeps its previous data.
            videoDetailVM.pagingAdapterListData().collect {
                if (videoDetailVM.currentVideoDetailListingType == VideoDetailVM.VideoDetailListingType.DetailRelated) {
                } else {
                    videoDetailSeriesAdapter?.submitData(it)

                }
            }
        }

        lifecycleScope.launchWhenCreated {
            videoDetailSeriesAdapter?.let { tagArtListAdapter ->

                tagArtListAdapter.loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .filter { it.refresh is LoadState.NotLoading }
                    .collect { }
            }
        }

    }

    /**
     * The sheet height is the usable screen height minus the video height. For example, 2000 px
     * minus a 600 px video gives a 1400 px sheet, which is applied as both height and maxHeight.
     */
    private fun setupBottomSheetHeight(videoHeight: Int) {
        val realDisplayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.let {
            it.getMetrics(realDisplayMetrics)
        }
        val size = ScreenInfoUtil.getAppUsableScreenSize(context)
        val screenHeight = size.y
        val navigationBarHeight = ScreenInfoUtil.getNavigationBarHeight(context)
        val bottomSheetHeight =
            screenHeight - videoHeight
        Log.d(
            "VideoDetailFragment", "screen height: $screenHeight quickheight: $videoHeight " +
                    "bottomSheetHeight: $bottomSheetHeight navigationbarHeight: $navigationBarHeight"
        )
        val params = binding.videoContentInc.clComment.layoutParams
        val p = params as CoordinatorLayout.LayoutParams
        p.height = bottomSheetHeight
        binding.videoContentInc.clComment.layoutParams = p
        binding.videoContentInc.clComment.maxHeight = bottomSheetHeight
    }


    /**
     * Returns early if the heading or the amount is missing. Otherwise the banner is shown, slides
     * in, and a main-looper callback starts the slide-out 4000 ms later. That callback is not
     * cancelled when the view is destroyed, and any exception inside it is caught.
     */
    private fun uFunSlideIn(displayText: String?, uFun: String?) {
        if (displayText.isNullOrEmpty()) {
            return
        }

        if (uFun.isNullOrEmpty()) {
            return
        }

        FrescoUtil.setSimpleDraweeViewResourceGif(
            binding.videoContentInc.includeFloatingView.sdvUFunBtn,
            R.drawable.ufun_mission_visit.toString()
        )
        binding.videoContentInc.includeFloatingView.tvUFunText.text = displayText
        binding.videoContentInc.includeFloatingView.earnPointFloatingRoot.visibility =
            View.VISIBLE
        binding.videoContentInc.includeFloatingView.earnPointFloatingRoot.startAnimation(
            slideInBottomUFun
        )

        Handler(Looper.getMainLooper()).postDelayed({
            try {
                uFunSlideOut()
            } catch (e: Exception) {
            }

        }, 4000)


        binding.videoContentInc.includeFloatingView.tvUFunFun.text = uFun

    }

    /**
     * The banner stays visible during the slide-out animation. The animation's end listener in
     * setAnimation sets it to GONE.
     */
    private fun uFunSlideOut() {
        try {
            if (binding.videoContentInc.includeFloatingView != null) {
                binding.videoContentInc.includeFloatingView.earnPointFloatingRoot.visibility =
                    View.VISIBLE
                binding.videoContentInc.includeFloatingView.earnPointFloatingRoot.startAnimation(
                    slideOutButtonUFun
                )
            }
        } catch (e: Exception) {
        }
    }

    private fun uFUnSlideSetButtonClick() {
        binding.videoContentInc.includeFloatingView.sdvUFunBtn.setOnClickListener {
            context?.let {
                ToPageUtil.toMissionPage(it, false)
            }
        }
    }


    /**
     * The end listeners fix the banner's final state: VISIBLE after sliding in, GONE after sliding
     * out.
     */
    private fun setAnimation() {

        slideInBottomUFun =
            AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom)

        slideInBottomUFun!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.videoContentInc.includeFloatingView.earnPointFloatingRoot.visibility =
                    View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        slideOutButtonUFun = AnimationUtils.loadAnimation(activity, R.anim.slide_out_bottom)

        slideOutButtonUFun!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.videoContentInc.includeFloatingView.earnPointFloatingRoot.visibility =
                    View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Adds channel, tag, date, program and author fields to the base bundle and logs it as the
     * "sv" event. It also records a history entry with the recommender for the current article.
     */
    private fun pingGAScreen() {
        val bundle = getGABundle()
        bundle.putString("main_tab", articleModel?.fireBaseChannelName ?: "")
        bundle.putString(
            "tag_list", articleModel?.adHocTags?.joinToString(",") ?: ""
        )
        bundle.putString("channel_code", articleModel?.signatureCodeDetail ?: "")
        bundle.putString("published_date", articleModel?.publishDate ?: "")
        bundle.putString("program", articleModel?.videoInfo?.series_name ?: "")
        bundle.putString(
            "author",
            articleModel?.author?.map { it.author_name }?.joinToString(",").orEmpty()
        )
        // fire recommenderAPI
        RecommenderAPIHelper.callRecommenderAPI(
            requireContext(),
            articleModel?.display?.icon ?: "",
            articleModel?.id ?: "",
            RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(articleModel?.postType ?: ""),
            RecommenderType.PutHistory
        )

        firebaseAnalytics.logEvent("sv", bundle)
    }

    /**
     * Falls back to "dailyhub" when the article or its channel name is missing or empty.
     */
    private fun getFBChannelName(): String {
        val artMenuCategoryName = articleModel?.fireBaseChannelName
        return if (!artMenuCategoryName.isNullOrEmpty())
            artMenuCategoryName
        else
            "dailyhub"
    }

    /**
     * Base analytics bundle shared by the pingGA* methods. content_id and title are empty strings
     * when articleModel is null.
     */
    private fun getGABundle(contentType: String = "video"): Bundle {
        val channel = getFBChannelName()
        val contentId = articleModel?.id ?: ""
        val title = articleModel?.title ?: ""

        return Bundle().apply {
            putString("channel", channel)
            putString("screen_name", "detail")
            putString("content_type", contentType)
            putString("content_id", contentId)
            putString("title", title)
        }
    }

    private fun pingGAEventDetailClick() {
        val bundle = getGABundle()

        firebaseAnalytics.logEvent("video_detail", bundle)
    }

    private fun pingGAChannelTap() {
        val bundle = getGABundle()

        firebaseAnalytics.logEvent("channel_tap", bundle)
    }

    /**
     * The segment field is added only when the segment is non-empty.
     */
    private fun pingGAEventSegmentTab(segment: String?) {
        val bundle = getGABundle()

        segment?.let {
            if (it.isNotEmpty()) {
                bundle.putString("segment", it)
            }
        }

        firebaseAnalytics.logEvent("segment_tap", bundle)
    }

    private fun pingGAEventRelatedContentTab(segment: String?, row: Int) {
        val bundle = getGABundle()

        segment?.let {
            if (it.isNotEmpty()) {
                bundle.putString("segment", it)
            }
        }
        // The row index is formatted by PushLogUtil.getRowOrPositionIndex before it is logged.
        bundle.putString("row", PushLogUtil.getRowOrPositionIndex(row))

        firebaseAnalytics.logEvent("related_content", bundle)
    }

    fun pingGAEventNextVideoClick() {
        getGABundle()
    }

    fun pingGAEventPauseAutoPlayClick() {
        getGABundle()
    }

    fun pingGAEventGetUfun(mission: String?) {
        val bundle = getGABundle()

        mission?.let {
            if (it.isNotEmpty()) {
                bundle.putString("mission", it)
            }
        }
        firebaseAnalytics.logEvent("do_mission", bundle)
    }

    /**
     * Argument keys for the fragment, and the factory that fills them in.
     */
    companion object {
        const val CurrentVideoModel: String = "CurrentVideoModel"
        const val IsKol: String = "IsKol"
        const val TAG = "VideoDetailFragment"

        @JvmStatic
        fun newInstance(
            mcListingModel: MCListingModel,
            isKol: Boolean,
        ): VideoDetailFragment {

            val videoDetailFragment = VideoDetailFragment()

            val bundle = Bundle()
            Log.i(TAG, "currentMCListingModel pass $mcListingModel")

            // The cast throws ClassCastException if the model does not implement Serializable.
            bundle.putSerializable(CurrentVideoModel, mcListingModel as Serializable)
            bundle.putBoolean(
                IsKol, isKol
            )

            videoDetailFragment.arguments = bundle

            return videoDetailFragment
        }
    }


    /**
     * Builds a base bundle with a fixed "dailyhub" channel and the article id, and merges it with
     * the caller's values. content_tap events also copy the caller's content_id and title into the
     * video_short fields, then overwrite title with the article's title.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {

        val bundle = Bundle()
        bundle.putString(
            "channel", "dailyhub"
        )
        bundle.putString("screen_name", "detail")
        bundle.putString("content_type", "video")
        bundle.putString("content_id", articleModel?.id ?: "")


        val mergedBundle = PushLogUtil.mergeBundle(listOf(bundle, passedValue))

        if (eventName == "content_tap") {
            mergedBundle.putString("video_short_id", passedValue.getString("content_id") ?: "")
            mergedBundle.putString("video_short_title", passedValue.getString("title") ?: "")
            mergedBundle.putString("title", articleModel?.title ?: "")

            mergedBundle.putString(
                "section",
                context?.getString(R.string.shortVideo)
            )
        } else if (eventName == "slider_end") {

            mergedBundle.putString(
                "section",
                context?.getString(R.string.shortVideo)
            )
        }

        PushLogUtil.getInstance(requireContext()).event(eventName, mergedBundle)

    }

    /**
     * Returns an empty bundle.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }
}
