/*
 * Shows a vertically paged, snap-scrolling list of short videos fed by a paging adapter, with
 * three bottom sheets over it: comments, an author list, and a tag or series listing. Playback
 * pauses while a sheet is expanded and resumes when it hides or collapses. onCreate copies the
 * newInstance arguments into VideoDetailVM, and onViewCreated then wires the header, click
 * handlers, observers, the paging adapter, the three sheets and finally the list with its scroll
 * listeners. Scroll listeners decide which cell plays and pass its player core to playingCore,
 * which ties the reward countdown in MissionEasterEggVM to actual playback. Every analytics event
 * goes through loggingEvent, and _binding is usable only between onCreateView and onDestroyView.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.FoldingFeature

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Author
import com.dorvarix.android.ul.util.StringUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentShortVideoBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.VideoRVScrollListener
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoItemAdapter
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoListingAdapter
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoListingLoadStateAdapter
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailAdapter
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailCommentAdapter
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.ShortVideoItemVH
import com.dorvarix.android.up.ui.contentDetail.videoDetail.model.VideoGetUFunModel
import com.dorvarix.android.up.ui.general.adapter.IBaseAdapterFeature
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.isShortVideo
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.DFPViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.VideoDetailReactionView
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerLayoutType
import com.dorvarix.android.up.ui.tv.videoListing.adapter.ShortVideoKOLAdapter
import com.dorvarix.android.up.ui.tv.videoListing.data.ShortVideoListingBottomSheetPageModel
import com.dorvarix.android.up.util.ChannelArticleRevampUtil
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.KeyboardUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.dfp.ADUtil
import com.dorvarix.android.up.util.flexMode.bindingFoldModelControlView
import com.dorvarix.android.up.util.flexMode.isHalfPosture
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.viewmodel.MissionEasterEggVM
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import kotlin.collections.listOf

import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ShortVideoFragment : Hilt_ShortVideoFragment(), IShortPlayerCoreControl,PushLogCallBack {

    /**
     * While the soft keyboard is up, the input action bar is shown and the comment sheet cannot be
     * dragged, so typing does not move the sheet. When the keyboard hides, full-screen styling
     * returns, dragging is re-enabled, the bar is hidden and the input drops focus. Focus then
     * goes back to the fragment view, because the back-key listener from setupOnBackPressed is
     * attached to that view and only a focused view receives key events.
     */
    val softKeyboardToggleListener = object : KeyboardUtils.SoftKeyboardListener {
        override fun onToggleSoftKeyboard(isVisible: Boolean) {
            if (isVisible) {
                HeaderUtil.setToNormalStyle(requireActivity(), true)
                commentSheetBehavior?.isDraggable = false
                binding.chatRoomActionLayout.visibility = View.VISIBLE
            } else {
                HeaderUtil.setToFullScreenStyleForActivity(requireActivity())
                commentSheetBehavior?.isDraggable = true
                binding.chatRoomActionLayout.visibility = View.GONE
                binding.chatRoomInput.clearFocus()
                view?.requestFocus()
            }
        }
    }

    /**
     * These two strings are the only values the popup tabs write to
     * videoDetailVideoListingVM.searchType. getCurrentSegmentForFirebase and addLoadStateListener
     * compare searchType against shortVideoType to tell which tab is active.
     */
    var normalVideoType = "normalVideo"
    var shortVideoType = "shortVideo"
    /**
     * viewModels() scopes all four VMs to this fragment, so their state survives configuration
     * changes and is shared with the adapters that receive them.
     */
    private val videoDetailCommentVM: VideoDetailCommentVM by viewModels()
    internal val videoDetailVM by viewModels<VideoDetailVM>()
    internal val videoDetailVideoListingVM by viewModels<VideoDetailVideoListingVM>()
    internal val missionEasterEggVM by viewModels<MissionEasterEggVM>()


    private var _binding: FragmentShortVideoBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is non-null
     * only between those two calls.
     */
    internal val binding get() = _binding!!

    /**
     * Holds the single Comment entry built in initCommentView. setDataToCommentView finds that
     * entry by item type and uses its index to notify commentAdapter.
     */
    var topAdapterList = mutableListOf<GenAdapterModel>()
    var commentAdapter: VideoDetailCommentAdapter? = null

    var shortVideoListingAdapter: ShortVideoListingAdapter? = null
    private var listingJob: Job? = null

    var kolAdapter: ShortVideoKOLAdapter? = null

    private var bottomSheetIsHashTagVideo = false

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var pushLogUtil: PushLogUtil

    /**
     * These are the argument keys: newInstance writes them and onCreate reads them back under the
     * same names.
     */
    companion object {
        const val CurrentVideoModel = "CurrentVideoModel"
        const val MCListingModels = "MCListingModels"
        const val Position = "Position"
        private const val Load_More_Landing_Page_Api = "loadMoreLandingPageApi"

        /**
         * Packs four values into the arguments: the tapped video, the load-more API string, the
         * whole list it came from, and the tapped index. The list is typed as ArrayList so
         * putSerializable accepts it, and the index becomes the scroll target in appDataToRV once
         * a refresh finishes.
         */
        @JvmStatic
        fun newInstance(
            mcListingModel: MCListingModel,
            loadMoreLandingPageApi: String,
            mcListingModels: ArrayList<MCListingModel>,
            position: Int
        ): ShortVideoFragment {
            return ShortVideoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CurrentVideoModel, mcListingModel)
                    putString(Load_More_Landing_Page_Api, loadMoreLandingPageApi)
                    putSerializable(MCListingModels, mcListingModels)
                    putInt(Position, position)
                }
            }
        }

    }

    /**
     * Each behavior is assigned by its init method during onViewCreated and is null before then.
     * checkSubPageSheetIsOpen and closeSubPageSheet use null-safe access, so they skip any sheet
     * not yet set up.
     */
    var commentSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    var kolSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    var shortVideoListingSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the arguments into VideoDetailVM on every creation, so a recreated fragment
        // rewrites the same values. The two casts throw if the keys are missing, since a null
        // cannot be cast to a non-null type. getString(...).toString() turns a missing string into
        // the text "null", not a Kotlin null.
        arguments?.let {
            videoDetailVM.currentMcListingModel = getArguments()?.getSerializable(
                CurrentVideoModel
            ) as MCListingModel
            videoDetailVM.currentMcListingModelList =
                it.getSerializable(MCListingModels) as ArrayList<MCListingModel>
            videoDetailVM.cacheLoadMoreLandingPageApi =
                getArguments()?.getString(Load_More_Landing_Page_Api).toString()
            videoDetailVM.position = it.getInt(Position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShortVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initLiveData registers its observers before the adapter and the sheets exist. LiveData
     * delivers only once the view lifecycle is at least started, which is after onViewCreated
     * returns, so by the first delivery both are set. initPagingAdapter must run before
     * appDataToRV, because appDataToRV attaches shortVideoItemAdapter only when it is non-null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("ShortVideoFragment", "onViewCreated run ~: ")
        this.initHeader()
        this.setupOnClick()
        this.initLiveData()
        this.initPagingAdapter()
        this.initCommentView()
        this.initKOLView()
        this.initShortVideoListingBottomSheet()
        this.appDataToRV()

        setupOnBackPressed()
    }

    /**
     * Keeps the page model last used to open the listing sheet. The tab handlers and
     * addLoadStateListener use it to rebuild the listing for the same tag or series in another
     * layout.
     */
    var currShortVideoBottomSheetPageModel: ShortVideoListingBottomSheetPageModel? = null

    /** Set on the first play in this screen; the short-video reward mission starts only then. */
    var isVideoPlayedBefore: Boolean = false

    /**
     * Every observer is bound to viewLifecycleOwner, so all of them stop when the view is
     * destroyed and are registered again for a new view.
     */
    private fun initLiveData() {
        // Each delivery clears the old description and resets the tabs to short-video before
        // building the list, so a stale description never shows for a new tag. A null model only
        // resets and leaves the sheet as it was.
        videoDetailVM.openShortVideoBottomSheetLD.observe(viewLifecycleOwner) {
            Log.d("ShortVideoFragment", "tag: " + (it?.tag ?: "empty") + " ")
            binding.tvShortVideoPopupDesc.text = ""
            resetPopupTab()
            it?.let { model -> this.initShortVideoListingView(model) }
        }

        videoDetailVM.openKOLBottomSheetLD.observe(viewLifecycleOwner) {
            it?.let {
                initKOLListingView(it.authors)
            }
        }

        // An emitted index moves the list to the next row only if that row exists: with 5 items,
        // index 3 scrolls to 4, while index 4 or -1 does nothing. The event is logged and the
        // smooth scroll started inside post, so both run after any pending layout of the list.
        videoDetailVM.autoPlayNextFlow.asLiveData().observe(viewLifecycleOwner) {
            if (it != -1 && shortVideoItemAdapter?.let { sva -> (it + 1) < sva.itemCount } == true) {
                binding.shortVideoRV.post {
                    rvVideoCellHelper.pingGAAutoNextVideo(it)
                    binding.shortVideoRV.smoothScrollToPosition(it + 1)
                }
            }
        }

        // Puts freshly loaded detail data into an existing row without loading a new page. peek
        // reads the row at listingPos without triggering a paging load, and its itemData is
        // replaced in place. After a 500 ms delay the row is rebound. If the list is idle, the
        // play listener is replayed as if scrolling had just stopped, so the updated cell can
        // start. Exceptions in the delayed block are discarded.
        videoDetailVM.updateViewHolderFlow.asLiveData().observe(viewLifecycleOwner) {
            Log.d(
                "VideoDetailVM",
                "bindPaging udpate updateViewHolderFlow check new:" + it?.videoTitle + " " + it?.standardDocumentId + " " + it?.videoDetailCallStatus
            )
            shortVideoItemAdapter?.let {va ->
                if (it.listingPos != -1 && it.listingPos < va.itemCount) {
                    val item = va.peek(it.listingPos)

                    if (item != null) {
                        item.itemData = it
                        binding.shortVideoRV.postDelayed({
                            try {
                                va.notifyItemChanged(it.listingPos)
                                if (binding.shortVideoRV.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                    scrollToPlayVideoListenerOnRV?.onScrollStateChanged(binding.shortVideoRV, RecyclerView.SCROLL_STATE_IDLE)
                                }
                            }
                            catch (_: Exception) {}
                        }, 500)
                    }
                }
            }
        }

        // A null or empty description leaves the text that the sheet-open observer cleared.
        videoDetailVideoListingVM.seriesDescLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.tvShortVideoPopupDesc.text = it
            }
        }

        // Each status shows exactly one of the three layouts (countdown, grab, got), or none for
        // Dismiss and NotShow. IsShow logs the pop-up, fills in seconds and value, and starts the
        // VM timer. CountDownRunning shows cacheUFunSeconds instead of uFunSeconds. IsGet shows
        // the got layout and calls hideShortVideoGotUFunTimer, and any other status changes
        // nothing.
        missionEasterEggVM.videoGetCoinCountDownLD.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    VideoGetUFunModel.VideoUFunStatus.IsShow -> {
                        pingClickGA("ufun_pop_up")
                        var uFunSeconds = it.uFunSeconds
                        val uFunValue = it.uFunValue
                        binding.tvSVUFunCD.text = uFunSeconds.toString()
                        binding.tvSVUFunCDMarks.text = uFunValue.toString()
                        binding.llSVUFunCountdown.visibility = View.VISIBLE
                        binding.llSVUFunGet.visibility = View.GONE
                        binding.llSVUFunGot.visibility = View.GONE
                        missionEasterEggVM.startVideoGetUFunTimer()
                    }
                    VideoGetUFunModel.VideoUFunStatus.CountDownRunning -> {
                        var uFunSeconds = it.cacheUFunSeconds
                        val uFunValue = it.uFunValue
                        binding.tvSVUFunCD.text = uFunSeconds.toString()
                        binding.tvSVUFunCDMarks.text = uFunValue.toString()
                        binding.llSVUFunCountdown.visibility = View.VISIBLE
                        binding.llSVUFunGet.visibility = View.GONE
                        binding.llSVUFunGot.visibility = View.GONE
                    }
                    VideoGetUFunModel.VideoUFunStatus.CountDownFinish -> {
                        binding.llSVUFunCountdown.visibility = View.GONE
                        binding.llSVUFunGet.visibility = View.VISIBLE
                        binding.llSVUFunGot.visibility = View.GONE
                    }
                    VideoGetUFunModel.VideoUFunStatus.IsGet -> {
                        binding.llSVUFunCountdown.visibility = View.GONE
                        binding.llSVUFunGet.visibility = View.GONE
                        binding.llSVUFunGot.visibility = View.VISIBLE
                        missionEasterEggVM.hideShortVideoGotUFunTimer()
                    }
                    VideoGetUFunModel.VideoUFunStatus.Dismiss,
                    VideoGetUFunModel.VideoUFunStatus.NotShow -> {
                        binding.llSVUFunCountdown.visibility = View.GONE
                        binding.llSVUFunGet.visibility = View.GONE
                        binding.llSVUFunGot.visibility = View.GONE
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * lastvolume carries the volume from one player core to the next, so a volume change survives
     * scrolling to another cell; -1f means no core has been seen yet. lastExoplayer detects a
     * switch of core, so the screen-view event is sent once per new core and not on every call.
     */
    private var lastvolume = -1f
    private var lastExoplayer: ExoPlayer? = null
    /**
     * Receives the core that now plays, from the adapter through iShortPlayerCoreControl and from
     * the idle-scroll listener. Removing playerMonitor before adding it keeps the monitor attached
     * only once, even when the same core arrives repeatedly. The host activity's fold-mode
     * controls then get the visible title and core, or an empty title and null when no loaded
     * video is visible.
     */
    override fun playingCore(exoplayerCore: SimpleExoPlayer) {
        LoggerUtil.devInfoLogger("playingCore", "check exoplayerCore: " + exoplayerCore)
        if (exoplayerCore !== null) {
            exoplayerCore?.removeListener(playerMonitor)
            exoplayerCore?.addListener(playerMonitor)
        } else {
            missionEasterEggVM.pauseVideoGetUFunTimer()
        }
        // The stored volume is applied first and then read back. For example, if the previous core
        // was at 0f, the new core is set to 0f and lastvolume stays 0f.
        if (lastvolume != -1f && exoplayerCore !== null) {
            exoplayerCore?.setVolume(lastvolume)
        }
        if (exoplayerCore != null) {
            lastvolume = exoplayerCore.getVolume()
        }
        if (exoplayerCore != null && lastExoplayer != exoplayerCore) {
            pingGAScreenView()
            lastExoplayer = exoplayerCore
        }

        val activity = activity
        if (activity != null && activity is ChannelArticleActivity) {
            var channelArticleActivity: ChannelArticleActivity = activity as ChannelArticleActivity
            getCurrentMCListingModel()?.let { it1 ->
                channelArticleActivity.bindingFoldModelControlView(
                    it1.videoTitle ?: "",
                    exoplayerCore
                )
            }
                ?: channelArticleActivity.bindingFoldModelControlView("", null)
        }
    }

    /**
     * Re-registers the keyboard listener that onPause removes and restores full-screen styling.
     * Playback restarts only when no sheet covers the list. Comments are reloaded for
     * currentMcListingModel on every resume. The activity's requested orientation is saved before
     * it is unlocked, so this screen can rotate and onPause can put the saved value back.
     */
    override fun onResume() {
        super.onResume()
        LoggerUtil.devInfoLogger("TAG","check onResume run~")
        activity?.let { KeyboardUtils.addKeyboardToggleListener(it, softKeyboardToggleListener) }

        HeaderUtil.setToFullScreenStyleForActivity(requireActivity())
        if (!checkSubPageSheetIsOpen()) {
            videoPlayInRVStateful()
        }
        videoDetailCommentVM.getPostInfo(videoDetailVM.currentMcListingModel)

        originalConfig = requireActivity().requestedOrientation
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onPause() {
        super.onPause()
        if (activity != null) {
            KeyboardUtils.removeKeyboardToggleListener(softKeyboardToggleListener)
        }

        // originalConfig is null until the first onResume, so a pause before any resume leaves the
        // orientation unchanged.
        originalConfig?.let {
            requireActivity().requestedOrientation = originalConfig!!
        }
    }

    /**
     * Back is handled at view level: the fragment view must be focusable and hold focus to receive
     * key events. When a sheet is open, back closes all sheets and the key is consumed. Otherwise
     * the listener returns false and the activity handles back as usual.
     */
    private fun setupOnBackPressed() {
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { view, i, _ -> if( i == KeyEvent.KEYCODE_BACK && checkSubPageSheetIsOpen()) {
            closeSubPageSheet()
            true
        } else false }
    }

    /**
     * Counts only fully expanded sheets as open; collapsed, dragging or settling sheets do not
     * count. The bookmark half page counts as open when BookmarkHelper reports it.
     */
    fun checkSubPageSheetIsOpen(): Boolean {
        return (commentSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
                || kolSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
                || shortVideoListingSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
                || BookmarkHelper.checkBookmarkHalfPageIsOpen(requireContext()))
    }

    /**
     * Hides all three sheets in one call. Their callbacks resume playback on the hidden state, but
     * only while the fragment is resumed.
     */
    fun closeSubPageSheet() {
        commentSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        kolSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        shortVideoListingSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * The play-deciding listener taken from rvVideoCellHelper. It is kept so videoPlayInRVStateful
     * and the delayed row update can replay an idle event into it.
     */
    private var scrollToPlayVideoListenerOnRV: VideoRVScrollListener? = null

    /**
     * Tracks the scroll state and the latest dy. From them it hands the playing core to
     * playingCore, answers checkCanPlayVideo, and detects a scroll to a later row. draggingVH is
     * the last visible holder when a drag starts, and latestPosition is the last visible index
     * when scrolling stops.
     */
    internal val scrollToCheckPlayerCoreListener: RecyclerView.OnScrollListener = object : VideoRVScrollListener() {
        var draggingVH: RecyclerView.ViewHolder? = null
        var lastNewState = 0
        var lastDY = -1
        var latestPosition = -1

        // A positive dy means the content moved toward later rows. Zero, and the initial -1, count
        // as not scrolling down.
        fun checkIsScrollDown(): Boolean {
            return lastDY > 0
        }

        // Playable when idle, or while dragging by at most 100px either way
        override fun checkCanPlayVideo(): Boolean {
            return lastNewState == RecyclerView.SCROLL_STATE_IDLE
                    || (lastNewState == RecyclerView.SCROLL_STATE_DRAGGING && lastDY in -100..100)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            lastNewState = newState
            if (recyclerView.layoutManager is LinearLayoutManager) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        (recyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
                            val lastVisiblePosition = manager.findLastVisibleItemPosition()
                            // Is -1 when no drag started since the view was created, or when that
                            // holder is no longer bound, since absoluteAdapterPosition then
                            // returns NO_POSITION.
                            val draggingPosition = draggingVH?.absoluteAdapterPosition ?: -1
                            // no player at that position: the reward countdown pauses, as playingCore does for no core
                            this@ShortVideoFragment.rvVideoCellHelper.getPlayerCoreByVHPosition(lastVisiblePosition)
                                ?.let { core -> this@ShortVideoFragment.playingCore(core) }
                                ?: missionEasterEggVM.pauseVideoGetUFunTimer()
                            LoggerUtil.devInfoLogger(
                                "TAG",
                                "onScrollStateChanged recyclerView " + lastVisiblePosition + " " + latestPosition
                            )
                            // scroll_next is logged only for a downward scroll that ends past the
                            // row where the drag began. A drag from row 2 that settles on row 3
                            // logs position 3. A drag that snaps back to row 2 logs nothing.
                            latestPosition = lastVisiblePosition
                            if (checkIsScrollDown() && draggingPosition != -1 && latestPosition > draggingPosition) {
                                this@ShortVideoFragment.pingGAScrollNext(latestPosition, draggingVH)
                            }
                        }
                    }
                    // Records the holder under the drag and closes any open sheet, so dragging the
                    // list always dismisses the sheets.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        (recyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
                            draggingVH = recyclerView.findViewHolderForAdapterPosition(manager.findLastVisibleItemPosition())
                        }
                        if (this@ShortVideoFragment.checkSubPageSheetIsOpen()) {
                            this@ShortVideoFragment.closeSubPageSheet()
                        }
                    }
                }
            }
        }

        // lastDY keeps only the latest single delta, not a total for the gesture, so
        // checkCanPlayVideo and checkIsScrollDown see the most recent step of the movement.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            LoggerUtil.devInfoLogger("TAG", "onscroll " + dy)
            lastDY = dy
        }
    }

    /**
     * Attaches shortVideoItemAdapter with a vertical LinearLayoutManager and a PagerSnapHelper, so
     * each fling settles on one full cell. The pool limit and cache size of 3 cap how many video
     * cells are kept off-screen. iShortPlayerCoreControl is set before the adapter is attached, so
     * cells bound from then on can report their core to playingCore.
     */
    private fun appDataToRV() {
        shortVideoItemAdapter?.also { av ->
            binding.shortVideoRV.apply {
                recycledViewPool.clear()
                recycledViewPool.setMaxRecycledViews(
                    ShortVideoItemAdapter.ShortVideoItemAdapterType.ShortVideo.ordinal,
                    3
                )
                setItemViewCacheSize(3)
                layoutManager = LinearLayoutManager(context)

                val mPagerSnapHelper = PagerSnapHelper()
                mPagerSnapHelper.attachToRecyclerView(this)

                av.iShortPlayerCoreControl = this@ShortVideoFragment

                //creating our adapter
                adapter = av
            }
        }

        // The core-tracking listener is added before the helper's play listener. RecyclerView
        // calls scroll listeners in the order they were added, so on each state change the core
        // tracker runs first.
        binding.shortVideoRV.addOnScrollListener(scrollToCheckPlayerCoreListener)
        var listener: VideoRVScrollListener? = rvVideoCellHelper.scrollToPlayVideoListenerOnRV
        scrollToPlayVideoListenerOnRV = listener
        listener?.let {
            binding.shortVideoRV.addOnScrollListener(it)
        }
//        video play&pause to log
        rvVideoCellHelper.pushLogCallBack = this
        // The helper is configured here, before the paging job below starts filling the list. The
        // log callback points back at this fragment's loggingEvent and pageFBBundle.
        rvVideoCellHelper.applyScrollingLogLogic = true
        rvVideoCellHelper.ignoreAutoPlaySetting = true
        rvVideoCellHelper.notFoundTargetStopAllPlayer = true
        rvVideoCellHelper.preLoadNextItem = true

        viewLifecycleOwner.lifecycleScope.launch {
            // bindPaging is awaited before load states are collected. Only changes in refresh
            // state pass the filter, so the list jumps to the tapped video once each time a
            // refresh completes, not on every append.
            shortVideoItemAdapter?.let { videoDetailVM.bindPaging(it) }

            // scroll to the tapped video (its place in the list, from newInstance) once a refresh has finished
            shortVideoItemAdapter?.loadStateFlow
                ?.distinctUntilChangedBy { it.refresh }
                ?.filter { it.refresh is LoadState.NotLoading }
                ?.collectLatest {
                    // Jumps to the index from the arguments without animation. It repeats after
                    // every completed refresh, so a reloaded list returns to the same index, for
                    // example 4 for the fifth row.
                    binding.shortVideoRV.scrollToPosition(videoDetailVM.position)
                }
        }
    }

    /**
     * Restores the default tab state: short-video search, with the right tab highlighted and the
     * left tab dimmed. The click handlers in setupOnClick swap the same two colors.
     */
    private fun resetPopupTab() {
        videoDetailVideoListingVM.searchType = shortVideoType
        binding.tvShortVideoPopupTabLeft.setTextColor(Color.parseColor("#6C6B6C"))
        binding.tvShortVideoPopupTabRight.setTextColor(Color.parseColor("#977BFF"))
    }

    /**
     * Returns the label of the tab that matches searchType. Any value other than shortVideoType
     * maps to the left tab.
     */
    fun getCurrentSegmentForFirebase(): String {
        return if (videoDetailVideoListingVM.searchType == shortVideoType) {
            binding.tvShortVideoPopupTabRight.text.toString()
        } else {
            binding.tvShortVideoPopupTabLeft.text.toString()
        }
    }

    /**
     * The left tab switches to normal videos shown in a linear list, and the right tab to short
     * videos in a 3-column grid. Both rebuild the listing for the model last opened. Before any
     * sheet has been opened, they only change the colors and searchType.
     */
    private fun setupOnClick() {
        binding.tvShortVideoPopupTabLeft.setOnClickListener {
            videoDetailVideoListingVM.searchType = normalVideoType

            binding.tvShortVideoPopupTabLeft.setTextColor(Color.parseColor("#977BFF"))
            binding.tvShortVideoPopupTabRight.setTextColor(Color.parseColor("#6C6B6C"))

            currShortVideoBottomSheetPageModel?.let {
                this.initShortVideoListingView(it, false)
            }
        }

        binding.tvShortVideoPopupTabRight.setOnClickListener {
            videoDetailVideoListingVM.searchType = shortVideoType

            binding.tvShortVideoPopupTabLeft.setTextColor(Color.parseColor("#6C6B6C"))
            binding.tvShortVideoPopupTabRight.setTextColor(Color.parseColor("#977BFF"))

            currShortVideoBottomSheetPageModel?.let {
                this.initShortVideoListingView(it, true)
            }
        }

        // Each popup item gets a 1dp inset on every side, giving 2dp between neighbors. The
        // decoration is added once per view, while the popup adapter and layout manager are
        // replaced on each rebuild.
        val dp1 = ScreenInfoUtil.convertDpToPixel(1f, context).toInt()
        var itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.set(dp1, dp1, dp1, dp1)
            }
        }
        binding.rvShortVideoPopup.addItemDecoration(itemDecoration)

        binding.llUTVIcon.setOnClickListener {
            InternalDeepLink(binding.root).goTVMainFragment()
            pingClickGA("tv_tap")
            context?.let { it1 -> ToPageUtil.toMainPage(it1, "TVMainFragment") }
        }

        // A user who is not logged in goes to the mission page instead of claiming. The claim
        // itself is requested from missionEasterEggVM, whose status updates drive the layouts
        // observed in initLiveData.
        binding.llSVUFunGet.setOnClickListener {
            pingClickGA("grab_ufun")
            if (!preferencesUtils.getIsLogin()) {
                ToPageUtil.toMissionPage(requireActivity(), false)
            } else {
                missionEasterEggVM.getUFun()
            }
        }
    }

    /**
     * Sends nothing when no loaded video is visible or the fragment is detached, since both the
     * bundle and a context are required. view_type comes from the current orientation and falls
     * back to 1 (Configuration.ORIENTATION_PORTRAIT) when the orientation is unavailable.
     */
    private fun pingClickGA(event: String) {
        var listingModel = getCurrentMCListingModel()
        var bundle = getGABundle(listingModel ?: return)
        var mContext = context ?: return
        bundle.putString(
            "view_type",
            PushLogConstant.ViewType.getViewType(mContext.resources?.configuration?.orientation?.let {
                it
            } ?: 1)
        )
        loggingEvent(event, bundle)
    }

    /**
     * Back closes the whole host activity rather than popping this fragment.
     */
    private fun initHeader() {
        binding.shortVideoBackBtn.setOnClickListener {
            requireActivity().finish()
        }
    }

    var shortVideoItemAdapter: ShortVideoItemAdapter? = null

    /**
     * Builds the main paging adapter and hands it the comment VM, the detail VM, this fragment as
     * the click target and the activity. Through IBaseAdapterFeature, rows can reach the current
     * item snapshot, this fragment and the listing VM. A lifecycle-bound collector then keeps the
     * adapter's ad model current.
     */
    private fun initPagingAdapter() {
        Log.d("ShortVideoFragment", "initPagingAdapter run ~: ")
        shortVideoItemAdapter = ShortVideoItemAdapter(
            requireContext(),
            videoDetailCommentVM,
            videoDetailVM,
            this,
            requireActivity(),
            object: IBaseAdapterFeature{
                override fun getAdapterDataList(): List<Any>? {
                    // Reads the property at call time, so it always sees the current adapter. It
                    // returns null after onDestroyView clears that adapter.
                    return shortVideoItemAdapter?.snapshot()?.items
                }

                override fun getRootFragment(): Fragment {
                    return this@ShortVideoFragment
                }

                override fun getContainerViewModel(): ViewModel {
                    return videoDetailVideoListingVM
                }
            }
        )
        shortVideoItemAdapter?.apply {
            callback = ShortVideoDetailClickListener(this, this@ShortVideoFragment)
            withLoadStateHeaderAndFooter(
                header = com.dorvarix.android.up.ui.calandar.calandarList.adapter.LoadStateAdapter { shortVideoItemAdapter!!.retry() },
                footer = com.dorvarix.android.up.ui.calandar.calandarList.adapter.LoadStateAdapter { shortVideoItemAdapter!!.retry() }
            )
        }

        // Whenever the ad zone emits, the adapter keeps it; ad rows bound from then on show it.
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs in viewLifecycleOwner's scope and stops when the view is
            // destroyed.
            ADUtil.getInstance(requireContext())
                .getAdvDBMByZoneId("UL_App_Video_Flip").flowOn(Dispatchers.Main)
                .collect {
                    // A null emission is skipped, so the last ad model received stays in use.
                    it?.let { advDBM ->
                        // every ad row of the list binds the adapter's adModel (an AdvDBM)
                        shortVideoItemAdapter?.adModel = advDBM
                    }
                }
        }
    }

    /**
     * Requests the detail for the row at position through VideoDetailVM; nothing is sent while the
     * fragment is detached. The observer of updateViewHolderFlow in initLiveData writes detail
     * models into rows by their listingPos.
     */
    internal fun callChannelArticleAPI(mcListingModel: MCListingModel, position: Int) {
        context?.let {
            videoDetailVM.callUFBTDetailWithFlow(mcListingModel,position)
        }
    }

    /**
     * The share is reported to the recommender first, so it is recorded even when no dialog opens.
     * The system share dialog opens only when there is a message and the host is a
     * BaseSlidingMenuFragmentActivity. A missing URL or message becomes "".
     */
    internal fun articleShare(model: MCListingModel) {
        RecommenderAPIHelper.callRecommenderAPI(
            EpcApp.getContext(),
            model.displayChannelIcon?:"",
            model.standardDocumentId?:"",
            RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(model.postType?:""),
            RecommenderType.Share
        )
        val shareUrl: String = if (model.shareUrl != null) model.shareUrl!! else ""
        val shareMsg: String = if (model.shareMsg != null) model.shareMsg!! else ""

        if (shareMsg.isNotEmpty() && requireActivity() is BaseSlidingMenuFragmentActivity) {
            val baseSlidingMenuFragmentActivity = requireActivity() as BaseSlidingMenuFragmentActivity

            baseSlidingMenuFragmentActivity.shareUtils?.showSystemShareDialogWithCallBack(
                shareMsg,
                shareUrl
            )
        }
    }

    /**
     * Replays an idle event into both listeners, so play or pause is decided again without a real
     * scroll: the play listener runs first, then the core tracker. While the list is still moving
     * nothing happens, because the real idle event will follow.
     */
    private fun videoPlayInRVStateful() {
        if (binding.shortVideoRV.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            scrollToPlayVideoListenerOnRV?.onScrollStateChanged(
                binding.shortVideoRV,
                RecyclerView.SCROLL_STATE_IDLE
            )
            scrollToCheckPlayerCoreListener.onScrollStateChanged(
                binding.shortVideoRV,
                RecyclerView.SCROLL_STATE_IDLE
            )
        }
    }

    /**
     * Pauses playback through the cell helper. Every sheet calls this when it expands.
     */
    private fun stopAllPlayer() {
        rvVideoCellHelper.onVideoCellPause()
    }

    /**
     * While the sheet is expanded, an empty click listener makes it consume taps so they do not
     * reach the video beneath; the listener is removed when the sheet hides or collapses.
     * Callbacks act only while the fragment is resumed, so setting the hidden state during
     * onViewCreated does not start playback.
     */
    private fun initKOLView() {
        kolSheetBehavior = BottomSheetBehavior.from(binding.clKOL)
        kolSheetBehavior!!.isHideable = true
        kolSheetBehavior!!.isDraggable = true
        kolSheetBehavior!!.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (isResumed) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.clKOL.setOnClickListener(null)
                            videoPlayInRVStateful()
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            binding.clKOL.setOnClickListener {}
                            stopAllPlayer()
                        }
                        else -> {

                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // A follow tap opens the author's deeplink in the current activity, then logs author_tap
        // with that author's name.
        context?.let { c ->
            kolAdapter = ShortVideoKOLAdapter(c).apply {
                mListener = object : ShortVideoKOLAdapter.ShortVideoKOLListener {
                    override fun onKOLFollowClicked(deeplink: String, authorName: String) {
                        val uri: Uri = Uri.parse(deeplink)
                        activity?.let { ToPageUtil.toNormalDeepLink(uri.toString(), it) }
                        pingGAAuthorTap(authorName)
                    }
                }
            }

            binding.rvKOL.apply {
                layoutManager = LinearLayoutManager(c)
                adapter = kolAdapter
            }
        }

        kolSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Stores the query in the listing VM and builds a new adapter on every call. The previous
     * collection job is cancelled, so only one PagingData stream feeds the popup list. type
     * becomes "tag" or "series", and pingGASendHalfPageContentTap reads it to pick the event key.
     */
    private fun initShortVideoListingAdapter(
        tagNameForFirebase: String? = "",
        tagId: String? = "",
        isTag: Boolean = false,
        isShortVideo: Boolean = false
    ) {
        LoggerUtil.devInfoLogger("TAG","check initShortVideoListingAdapter " + tagId + " " + isTag + " " + isShortVideo + " ")

        videoDetailVideoListingVM.tagNameForFirebase = tagNameForFirebase?:""
        videoDetailVideoListingVM.tagId = tagId
        videoDetailVideoListingVM.type = if (isTag) "tag" else "series"
        var listener = EmptySeriesClickListener

        // A tap closes the sheets and opens the article page for the tapped model, using the app's
        // current activity. It passes the listing's loaded items, keeping only rows whose itemData
        // is an MCListingModel. The container model carries the short-video listing layout and the
        // load-more API string that the listing VM builds for this sheet.
        val onClickListener: View.OnClickListener = View.OnClickListener { v ->
            val model = v.tag as MCListingModel
            val mContext: Context? = binding.root.context.applicationContext
            val activity = (mContext as EpcApp).currentActivity
            activity?.also { fa ->
                closeSubPageSheet()

                var mcFuncContainerModel = FuncContainerItem()
                mcFuncContainerModel.layoutType = ContainerLayoutType.SHORT_VIDEO_LISTING.layoutType
                mcFuncContainerModel.loadMoreLandingPageApi = videoDetailVideoListingVM.getDefaultCallShortVideoListingAPIString(bottomSheetIsHashTagVideo)
                Log.d("ShortVideoFragment","loadMoreLandingPageApi: " + mcFuncContainerModel.loadMoreLandingPageApi)

                val list: ArrayList<MCListingModel>? = shortVideoListingAdapter?.snapshot()?.let { gml ->
                    ArrayList(gml.filter { gm -> gm?.itemData is MCListingModel }.mapNotNull { gm -> gm?.itemData as? MCListingModel })
                }

                pingGASendHalfPageContentTap(model, tagNameForFirebase ?: "")
                ToPageUtil.toArticlePage(
                    fa,
                    model,
                    list!!,
                    model.desc ?: "",
                    false,
                    null,
                    mcFuncContainerModel
                )
            }
        }

        // Short videos use a 3-column grid, others a vertical list. displayType is set to match,
        // so rows bind for the chosen layout.
        context?.also { mContext ->
            if (isShortVideo) {
                binding.rvShortVideoPopup.layoutManager = GridLayoutManager(context, 3)
            } else {
                binding.rvShortVideoPopup.layoutManager = LinearLayoutManager(
                    context
                )
            }
            shortVideoListingAdapter = ShortVideoListingAdapter(
                mContext,
                videoDetailVideoListingVM,
                listener
            )

            shortVideoListingAdapter?.onItemClickCallback = onClickListener
            shortVideoListingAdapter?.currentMCListingModel = getCurrentMCListingModel()

            shortVideoListingAdapter?.also { a ->
                a.displayType =
                    if (isShortVideo) ShortVideoListingAdapter.DisplayType.Grid else ShortVideoListingAdapter.DisplayType.Listing

                val concatAdapter = a.withLoadStateHeaderAndFooter(
                    header = ShortVideoListingLoadStateAdapter { a.retry() },
                    footer = ShortVideoListingLoadStateAdapter { a.retry() }
                )

                binding.rvShortVideoPopup.adapter = concatAdapter
                listingJob?.cancel()
                // The job uses viewLifecycleOwner's scope, so the collection also ends when the
                // view is destroyed.
                listingJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                    videoDetailVideoListingVM.pagingAdapterListDataForShortVideoListing().collect {
                        a.submitData(it)
                    }
                }
            }
        }
    }

    private fun removeLoadStateListener() {
        shortVideoListingAdapter?.removeLoadStateListener { }
    }

    /**
     * Acts once paging reports the end of appends and refresh is not loading. An empty listing
     * falls back to short-video search, rebuilt in the linear layout, and hides the tab bar. A
     * non-empty short-video listing clears needAutoRedirectTab.
     */
    private fun addLoadStateListener() {
        shortVideoListingAdapter?.addLoadStateListener { combinedLoadStates ->
            if (combinedLoadStates.append.endOfPaginationReached) {
                if (combinedLoadStates.source.refresh !is LoadState.Loading) {
                    LoggerUtil.devInfoLogger("TAG","check addLoadStateListener " + shortVideoListingAdapter?.itemCount)

                    if(shortVideoListingAdapter?.itemCount == 0) {
                        videoDetailVideoListingVM.searchType = shortVideoType
                        currShortVideoBottomSheetPageModel?.let {
                            this.initShortVideoListingView(it, false)
                        }
                        binding.clSHortVideoPopupTab.visibility = View.GONE
                    } else if (videoDetailVideoListingVM.searchType == shortVideoType){
                        needAutoRedirectTab = false
                    }
                }
            }
        }
    }

    /**
     * Set back to true each time the listing sheet opens. addLoadStateListener clears it when the
     * short-video search has results.
     */
    var needAutoRedirectTab = true

    /**
     * The sheet height grows with the number of authors, capped at three rows: 1 author uses
     * dp_122, 2 use dp_189, and 5 use dp_256. The adapter is refilled and the sheet expanded, and
     * its callback pauses playback. see_all_author is logged only when a loaded video is visible.
     * A null or empty list does nothing.
     */
    private fun initKOLListingView(authorsList: List<Author>?) {
        if(!authorsList.isNullOrEmpty()) {

            val heightResId = when (Math.min(authorsList.size, 3)) {
                1 -> {
                    R.dimen.dp_122
                }
                2 -> {
                    R.dimen.dp_189
                }
                3 -> {
                    R.dimen.dp_256
                }
                else -> {
                    0
                }
            }

            binding.clKOL.setMaxHeight((resources.getDimension(heightResId).toInt()))

            kolAdapter?.shortVideoKOLList = authorsList.toMutableList()
            kolAdapter?.notifyDataSetChanged()

            kolSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

            getCurrentMCListingModel()?.let {
                loggingEvent("see_all_author", getGABundle(it))
            }
        }
    }

    /**
     * Follows the same pattern as initKOLView: it consumes taps while expanded, pauses on expand,
     * resumes on hide or collapse, and starts hidden.
     */
    private fun initShortVideoListingBottomSheet() {
        shortVideoListingSheetBehavior = BottomSheetBehavior.from(binding.clShortVideoListing)
        shortVideoListingSheetBehavior!!.isHideable = true
        shortVideoListingSheetBehavior!!.isDraggable = true
        shortVideoListingSheetBehavior!!.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (isResumed) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> {
                            binding.clShortVideoListing.setOnClickListener(null)
                            videoPlayInRVStateful()
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            binding.clShortVideoListing.setOnClickListener {}
                            stopAllPlayer()
                        }
                        else -> {

                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        shortVideoListingSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Each open resets needAutoRedirectTab, hides the tab bar and stores the model for the tab
     * handlers. A hashtag shows "#tag" and uses the tag as the analytics name. A series shows the
     * channel header and uses the series name. The tag id is model.tag in both cases. Expanding
     * the sheet pauses playback, and the description is then requested with the tag id just stored
     * in the VM.
     */
    private fun initShortVideoListingView(
        shortVideoBottomSheetPageModel: ShortVideoListingBottomSheetPageModel,
        isShortVideo: Boolean = true
    ) {
        needAutoRedirectTab = true
        bottomSheetIsHashTagVideo = shortVideoBottomSheetPageModel.isHashTag
        binding.clSHortVideoPopupTab.visibility = View.GONE
        currShortVideoBottomSheetPageModel = shortVideoBottomSheetPageModel

        if (shortVideoBottomSheetPageModel.isHashTag) {
            binding.clShortVideoHashTag.visibility = View.VISIBLE
            binding.clShortVideoListingDesc.visibility = View.GONE

            binding.tvShortVideoHashTag.text = "#" + shortVideoBottomSheetPageModel.tag
            initShortVideoListingAdapter(
                shortVideoBottomSheetPageModel.tag,
                shortVideoBottomSheetPageModel.tag,
                shortVideoBottomSheetPageModel.isHashTag,
                isShortVideo
            )
        } else {
            binding.clShortVideoHashTag.visibility = View.GONE
            binding.clShortVideoListingDesc.visibility = View.VISIBLE

            context?.let {
                setDisplayChannel(
                    it,
                    binding.sdvShortVideoPopupIcon,
                    shortVideoBottomSheetPageModel.channelIcon ?: ""
                )
            }
            binding.tvShortVideoPopupTitle.text = shortVideoBottomSheetPageModel.channelName
            binding.tvShortVideoPopupSubTitle.text = shortVideoBottomSheetPageModel.channelDesc

            // An empty series name hides the subtitle and sets the title to 16sp. Otherwise the
            // subtitle shows and the title drops to 12sp.
            if (shortVideoBottomSheetPageModel.videoSeriesName.isEmpty()) {
                binding.tvShortVideoPopupSubTitle.visibility = View.GONE
                binding.tvShortVideoPopupTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                binding.tvShortVideoPopupSubTitle.visibility = View.VISIBLE
                binding.tvShortVideoPopupTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }

            initShortVideoListingAdapter(
                shortVideoBottomSheetPageModel.videoSeriesName,
                shortVideoBottomSheetPageModel.tag,
                shortVideoBottomSheetPageModel.isHashTag,
                isShortVideo
            )
        }

        shortVideoListingSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

        //get Desc
        videoDetailVideoListingVM.getShortVideoSeriesDesc(videoDetailVideoListingVM.tagId ?: "")
    }

    /**
     * The comment layout is made visible before its behavior is created and is then set hidden at
     * once, so it starts off-screen. Hiding or collapsing closes the keyboard and resumes
     * playback; expanding stops it. Pull-to-refresh reloads the post info for
     * currentMcListingModel, the same request that onResume makes.
     */
    private fun initCommentView() {
        binding.clComment.visibility = View.VISIBLE

        commentSheetBehavior = BottomSheetBehavior.from(binding.clComment)
        commentSheetBehavior!!.isHideable = true
        commentSheetBehavior!!.isDraggable = true
        commentSheetBehavior!!.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (isResumed) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> {
                            activity?.run {
                                KeyboardUtils.hiddenKeyboard(this)
                            }
                            videoPlayInRVStateful()
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> stopAllPlayer()
                        else -> {

                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        commentSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN

        context?.let {
            binding.srlVideoComment.recyclerView.layoutManager = LinearLayoutManager(it)
            commentAdapter = VideoDetailCommentAdapter(it)
            commentAdapter?.mListener = NoOpCommentListener
            binding.srlVideoComment.recyclerView.adapter = commentAdapter

            binding.tvCommentClose.setOnClickListener {
                commentSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        // Sends the typed text for currentMcListingModel, then logs the comment event. Clearing
        // the input is left to the ResetSubmitComment state observed below.
        binding.chatRoomMsgSubmit.setOnClickListener {
            sendComment()
            pingGASendComment()
        }

        binding.srlVideoComment.setListener(object :
            RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                videoDetailCommentVM.getPostInfo(videoDetailVM.currentMcListingModel)
            }
        })

        // Every result ends the refresh spinner, even a null one. The count shows the comment list
        // size, or a blank when there are no comments.
        videoDetailCommentVM.postInfoLiveData.observe(viewLifecycleOwner) { articleInfo ->
            binding.srlVideoComment.finishRefresh()

            articleInfo?.also { ai ->
                commentAdapter?.apply {
                    this.articleInfo = ai
                    notifyDataSetChanged()

                    setDataToCommentView(ai)

                    if (!ai.comments.isNullOrEmpty()) {
                        binding.tvCommentCount.text = ai.comments?.size.toString()
                    } else {
                        binding.tvCommentCount.text = ""
                    }
                }

                // The reaction button is looked up in the whole list's view tree, and the first
                // match is used. A reaction_id of "1" shows CLAP and any other non-empty id shows
                // NONE. A null or empty id leaves the button as it was.
                if(!ai.reaction_id.isNullOrEmpty()) {
                    var video_detail_reaction_btn = binding.shortVideoRV.findViewById<VideoDetailReactionView>(R.id.reaction_btn)
                    video_detail_reaction_btn?.let {
                        if (ai.reaction_id == "1") {
                            it.setupView(VideoDetailReactionView.ReactionType.CLAP)
                        } else {
                            it.setupView(VideoDetailReactionView.ReactionType.NONE)
                        }
                    }
                }
            }
        }

        // ResetSubmitComment clears the input and hides the keyboard. RequireLogin opens the login
        // page. Fail is only logged, and any other state changes nothing.
        this.videoDetailCommentVM.postCommentUIState.observe(viewLifecycleOwner) {
            it?.also { _it ->
                when (_it) {
                    VideoDetailCommentVM.UIState.ResetSubmitComment -> {
                        this.resetCommentView()
                    }
                    VideoDetailCommentVM.UIState.RequireLogin -> {
                        context?.let { it -> ToPageUtil.toLoginPage(it) }
                    }
                    VideoDetailCommentVM.UIState.Fail -> {
                        LoggerUtil.devDebugLogger(
                            this.javaClass.simpleName,
                            "ToggleBookmarkFailed"
                        )
                    }
                    else -> {

                    }
                }
            }
        }

        // Rebuilt with exactly one Comment entry each time the view is created, since
        // onDestroyView clears the list.
        topAdapterList = mutableListOf<GenAdapterModel>()
        var videoDetailCommentModel = GenAdapterModel()
        videoDetailCommentModel.itemType = VideoDetailAdapter.VideoDetailType.Comment.ordinal
        topAdapterList.add(videoDetailCommentModel)
    }

    private fun sendComment() {
        videoDetailCommentVM.addPostComment(
            binding.chatRoomInput.text.toString(),
            videoDetailVM.currentMcListingModel
        )
    }

    private fun resetCommentView() {
        binding.chatRoomInput.setText("")

        activity?.run {
            KeyboardUtils.hiddenKeyboard(this)
        }
    }

    /**
     * A null info or an empty topAdapterList does nothing. Otherwise the Comment entry takes the
     * new info, and commentAdapter is notified at that entry's index, which is 0 for the single
     * entry built in initCommentView.
     */
    private fun setDataToCommentView(articleInfo: ArticleInformation?) {
        articleInfo?.let {
            if (topAdapterList.isEmpty()) return

            val videoDetailCommentModel =
                topAdapterList.find { it.itemType == VideoDetailAdapter.VideoDetailType.Comment.ordinal }
            videoDetailCommentModel?.let {
                val index = topAdapterList.indexOf(it)

                videoDetailCommentModel.itemData = articleInfo
                commentAdapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * Every orientation change rebinds the visible cells. Landscape closes any open sheet, logs a
     * full-screen event for the last visible row and hides the TV icon. Portrait shows the icon
     * again, and any other orientation value leaves it as it was.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        this.refreshRVWhenConfigChange()

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if(checkSubPageSheetIsOpen()) {
                closeSubPageSheet()
            }
            try {
                var findLastVisibleItemPostion = (binding.shortVideoRV.layoutManager as? LinearLayoutManager)?.let {
                    it
                }?.findLastVisibleItemPosition()
                if (findLastVisibleItemPostion != null) {
                    rvVideoCellHelper.pingGAFullScreenVideo(findLastVisibleItemPostion)
                }
            } catch (e: Exception) {
            }
            binding.llUTVIcon.visibility = View.GONE
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.llUTVIcon.visibility = View.VISIBLE
        }

    }

    /**
     * Posted to the list's queue, so it runs after the current pass. Each attached
     * ShortVideoItemVH updates its layout for the current orientation, other holders are skipped,
     * and play state is then decided again. Nothing happens while the fragment is detached.
     */
    private fun refreshRVWhenConfigChange() {
        context?.let { mContext ->
            binding.shortVideoRV.post {
                binding.shortVideoRV.children.forEach {
                    val holder = binding.shortVideoRV.findContainingViewHolder(it)
                    (holder as? ShortVideoItemVH)?.updateDisplayLayout(mContext.resources.configuration.orientation)
                }
                videoPlayInRVStateful()
            }
        }
    }

    /**
     * The quit event is logged before super and before any reference is cleared, while binding and
     * the layout manager still exist. The list's adapter is detached before the reference is
     * dropped. _binding is cleared last because the lines before it still read binding.
     */
    override fun onDestroyView() {
        try {
            var findLastVisibleItemPostion = (binding.shortVideoRV.layoutManager as? LinearLayoutManager)?.let {
                it
            }?.findLastVisibleItemPosition()
            if (findLastVisibleItemPostion != null) {
                rvVideoCellHelper.pingGAQuitVideo(findLastVisibleItemPostion)
            }
        } catch (e: Exception) {
        }

        super.onDestroyView()
        topAdapterList.clear()
        commentAdapter = null
        binding.shortVideoRV.adapter = null
        shortVideoItemAdapter = null
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * A video holder with a model gets the standard detail bundle. An ad holder gets a fixed
     * advertisement bundle with the channel of the currently visible video. A null holder, or any
     * other holder type, logs nothing.
     */
    fun pingGAScrollNext(scrollNextPosition: Int, draggingVH: RecyclerView.ViewHolder?) {
        draggingVH?.let { it ->
            LoggerUtil.devInfoLogger("TAG","check lastVH " + it::class.java.simpleName)
            if (it is ShortVideoItemVH) {
                it.model?.run {
                    var bundle = getGABundle(this)
                    bundle.putString("position", scrollNextPosition.toString())
                    loggingEvent("scroll_next", bundle)
                }
            } else if (it is DFPViewHolder) {
                val mcListingModel = getCurrentMCListingModel()
                var bundle =
                    PushLogUtil.genNormalSVBundle(mcListingModel?.fireBaseChannelName, "detail", null)
                bundle.putString("title", "advertisement")
                bundle.putString("content_type", "advertisement")
                bundle.putString("position", scrollNextPosition.toString())
                loggingEvent("scroll_next", bundle)
            }
        }
    }

    /**
     * Runs only on the main thread because it reads views; from other threads it does nothing. It
     * sends the "sv" event with the extended fields and records the view in the recommender
     * history. Any exception is discarded, so logging never interrupts playback.
     */
    private fun pingGAScreenView() {
        if (Thread.currentThread() === Looper.getMainLooper().thread) {
            try {
                val mcListingModel = getCurrentMCListingModel()
                mcListingModel?.let { model ->

                    val bundle = getGABundle(model).apply {
                        putString("tag_list", model.tags ?: "")

                        putString("channel_code", model.signatureCodeDetail ?: "")

                        putString("program", model.seriesName ?: "")

                        putString("published_date", model.displayDateString ?: "")

                        putString("author", model.authorName ?: "")

                        putString("content_type", PushLogConstant.ContentType.getContentType(model.isShortVideo()))

                        putString("view_type", PushLogConstant.ViewType.getViewType(resources.configuration.orientation))
                    }
                    loggingEvent("sv", bundle)

                    RecommenderAPIHelper.callRecommenderAPI(
                        requireContext(),
                        model.displayChannelIcon?:"",
                        model.standardDocumentId?:"",
                        RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(model.postType?:""),
                        RecommenderType.PutHistory
                    )
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Tag listings put the name under "tab" and series listings under "program", following the
     * type set in initShortVideoListingAdapter.
     */
    private fun pingGASendHalfPageContentTap(mcListingModel: MCListingModel, tagNameForFirebase: String?) {
        val bundle = getGAWithVideoDetailDescriptionBundle(mcListingModel)
        bundle.putString("content_type", PushLogConstant.ContentType.getContentType(mcListingModel.isShortVideo()))
        if (videoDetailVideoListingVM.type == "tag") {
            bundle.putString("tab", tagNameForFirebase?:"")
        } else {
            bundle.putString("program", tagNameForFirebase?:"")
        }
        loggingEvent("content_tap", bundle)
    }

    /**
     * Carries the same fields as getGABundle, plus author and program, under the screen name
     * "video_detail_description". It accepts a null model and then fills every field with "".
     */
    private fun getGAWithVideoDetailDescriptionBundle(mcListingModel: MCListingModel?): Bundle {
        return PushLogUtil.genNormalSVBundle(
            mcListingModel?.fireBaseChannelName,
            "video_detail_description",
            null
        ).apply {
            putString(
                "content_type",
                PushLogConstant.ContentType.getContentType(mcListingModel?.isShortVideo())
            )
            putString("content_id", mcListingModel?.standardDocumentId?:"")
            putString("title", mcListingModel?.videoTitle?.take(100)?:"")//max 100
            putString("author", mcListingModel?.authorName?:"")
            putString("program", mcListingModel?.seriesName?:"")
        }
    }

    private fun pingGAAuthorTap(authorName: String) {
        val mcListingModel = this.getCurrentMCListingModel()
        mcListingModel?.let {
            val bundle = getGABundle(it)
            bundle.putString("author", authorName)
            loggingEvent("author_tap", bundle)
        }
    }

    private fun pingGASendComment() {
        val mcListingModel = this.getCurrentMCListingModel()
        mcListingModel?.let {
            loggingEvent("comment", getGABundle(it))
        }
    }

    /**
     * Returns null for -1 or for a position past the end. It looks up by layout position, while
     * getCurrentMCListingModel looks up by adapter position.
     */
    private fun foundLastVH(pos: Int): RecyclerView.ViewHolder? {
        if (pos == -1 || pos >= (shortVideoItemAdapter?.itemCount ?: 0)) return null
        return binding.shortVideoRV.findViewHolderForLayoutPosition(pos)
    }

    /**
     * Returns the model of the last visible row only when that row is a ShortVideoItemVH whose
     * detail status is "Success". Ads, rows not yet loaded, out-of-range indexes and any exception
     * all give null. pingClickGA, pingGAScreenView, pingGAAuthorTap and pingGASendComment send
     * nothing while it returns null.
     */
    private fun getCurrentMCListingModel(): MCListingModel? {
        try {
            val lastIndex = getLastVisibleOnScreenItemIndex()
            val v = if (lastIndex != -1 && lastIndex < (shortVideoItemAdapter?.itemCount ?: 0)) {
                binding.shortVideoRV.findViewHolderForAdapterPosition(getLastVisibleOnScreenItemIndex())
            } else null
            val model = (v as? ShortVideoItemVH)?.model
            if (model?.videoDetailCallStatus == "Success") {
                return (v as? ShortVideoItemVH)?.model
            }
            return null
        } catch (e: java.lang.Exception) {
            return null
        }
    }

    /**
     * The base bundle for detail-screen events. take(100) cuts only titles longer than 100
     * characters, so a 40-character title stays whole.
     */
    private fun getGABundle(model: MCListingModel): Bundle {
        return PushLogUtil.genNormalSVBundle(model.fireBaseChannelName, "detail", null).apply {
            putString("content_type", PushLogConstant.ContentType.getContentType(model.isShortVideo()))
            putString("content_id", model.standardDocumentId ?: "")
            putString("title", model.videoTitle?.take(100) ?: "")//max 100
        }
    }

    /**
     * A mapping result of -1 means there is no drawable for that string, and the image is cleared
     * instead.
     */
    private fun setDisplayChannel(
        mContext: Context,
        imageView: ImageView,
        displayChannelIconString: String
    ) {
        val displayChannelIcon =
            ChannelArticleRevampUtil.displayChannelIconMapping(mContext, displayChannelIconString)
        if(displayChannelIcon == -1) {
            imageView.setImageDrawable(null)
        } else {
            imageView.setImageDrawable(mContext.resources.getDrawable(displayChannelIcon))
        }
    }

    /**
     * Holds the orientation requested before onResume unlocked it. It is null until the first
     * resume.
     */
    private var originalConfig : Int? = null

    /**
     * Posts the refresh, which itself posts again, so the rebind runs two passes of the list's
     * queue later.
     */
    fun openFoldingMode(foldingFeature: FoldingFeature) {
        binding.shortVideoRV.post {
            this.refreshRVWhenConfigChange()
        }
    }

    /**
     * Skipped while detached. Otherwise it rebinds the cells for the restored layout and decides
     * play state again.
     */
    fun closeFoldingMode() {
        context?.let {
            this.refreshRVWhenConfigChange()
        }
    }

    /**
     * For "sv" and "scroll_next", a position derived from the last visible index is added, and it
     * is merged with the caller's bundle. When published_date is present it is converted between
     * the two StringUtils formats. If the key is missing or the conversion gives an empty result,
     * the key is removed. Sending failures are discarded.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        var calculatedPassedValue = bundleOf()
        if (eventName == "sv" || eventName == "scroll_next") {
            try {
                val findLastVisibleItemPosition = getLastVisibleOnScreenItemIndex()
                calculatedPassedValue.putString("position", PushLogUtil.getRowOrPositionIndex(findLastVisibleItemPosition))
            } catch (e: Exception) { }
        }
        val bundle = PushLogUtil.mergeBundle(listOf(calculatedPassedValue, passedValue))
        val displayDateString = bundle.getString("published_date")
        val reFormatString = displayDateString?.let { StringUtils.convertDateStringFormat(it, StringUtils.dateFormater, StringUtils.dateFormater4) }
        if(reFormatString.isNullOrEmpty())  bundle.remove("published_date") else bundle.putString("published_date",reFormatString)
        try {
            pushLogUtil.event(eventName, bundle)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Every page-level bundle reports the screen name "detail".
     */
    override fun pageFBBundle(): Bundle {
        var bundle = bundleOf()
        bundle.putString("screen_name", "detail")
        return bundle
    }

    /**
     * Returns true only when the host is a ChannelArticleActivity whose last folding feature is in
     * half posture. Any other host gives false.
     */
    override fun isInFlexMode(): Boolean {
        val activity = activity
        if (activity != null && activity is ChannelArticleActivity) {
            var channelArticleActivity = activity as ChannelArticleActivity
            return com.dorvarix.android.up.util.flexMode.isHalfPosture(channelArticleActivity.lastFoldingFeature)
        } else {
            return false
        }
    }

    /**
     * Returns -1 when there is no LinearLayoutManager or the lookup throws. Callers treat -1 as no
     * visible row.
     */
    private fun getLastVisibleOnScreenItemIndex(): Int {
        var findLastVisibleItemPosition = -1
        try {
            if (binding.shortVideoRV.layoutManager != null && binding.shortVideoRV.layoutManager is LinearLayoutManager) {
                findLastVisibleItemPosition = (binding.shortVideoRV.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        } catch (e: Exception) {
            findLastVisibleItemPosition = -1
        }
        return findLastVisibleItemPosition
    }

    /**
     * Ties the reward countdown to real playback: the countdown resumes when playing starts and
     * pauses whenever playing stops, including pause, buffering and end of media. playingCore
     * attaches this listener to each core that becomes current.
     */
    private val playerMonitor: Player.EventListener = object : Player.EventListener{
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            try {
                if(isPlaying){
                    missionEasterEggVM.resumeVideoGetUFunTimer()
                }else{
                    missionEasterEggVM.pauseVideoGetUFunTimer()
                }
            }catch (e: Exception){

            }
        }
    }
}
