/*
 * Pages vertically through a list of detail items (articles, community posts, videos) starting
 * from an entry item. When the entry is a short video, it also lays an overlay of bottom sheets
 * and a reward countdown over the pager. getCoreVP2Inf resolves the entry item, the item list and
 * a load-more API string, hands them to CombinedDetailVM and writes them back into the fragment
 * arguments. doDataBinding then reacts to the view model's entry item: an empty item shows the
 * disconnect state, a live item redirects to the article page, and any other item builds the
 * short-video overlay and the tutorial. The inner ShortVideoHalfSupView owns the comment, author
 * and video-listing sheets, the page-change callback logs moves between pages, and playingCore
 * couples each player to the reward timer in MissionEasterEggVM.
 */
package com.dorvarix.android.up.ui.combinedDetail

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Author
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailV2Fragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3Fragment
import com.dorvarix.android.up.ui.contentDetail.videoDetail.ShortVideoCoreFragment
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailCommentVM
import com.dorvarix.android.up.ui.contentDetail.videoDetail.VideoDetailVideoListingVM
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoListingAdapter
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.ShortVideoListingLoadStateAdapter
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailAdapter
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailCommentAdapter
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailSeriesAdapter
import com.dorvarix.android.up.ui.contentDetail.videoDetail.model.VideoGetUFunModel.VideoUFunStatus
import com.dorvarix.android.up.ui.general.base.coreVP2.CoreVP2Adapter
import com.dorvarix.android.up.ui.general.base.coreVP2.CoreVP2Inf
import com.dorvarix.android.up.ui.general.base.coreVP2.DetailCoreVP2Item
import com.dorvarix.android.up.ui.contentDetail.videoDetail.EmptySeriesClickListener
import com.dorvarix.android.up.ui.general.base.coreVP2.checkDataEmpty
import com.dorvarix.android.up.ui.general.base.coreVP2.entryFromArticle
import com.dorvarix.android.up.ui.general.base.coreVP2.isLive
import com.dorvarix.android.up.ui.general.base.coreVP2.isVideo
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerLayoutType
import com.dorvarix.android.up.ui.tv.videoListing.adapter.ShortVideoKOLAdapter
import com.dorvarix.android.up.ui.tv.videoListing.data.KOLListingBottomSheetPageModel
import com.dorvarix.android.up.ui.tv.videoListing.data.ShortVideoListingBottomSheetPageModel
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.ChannelArticleRevampUtil
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.KeyboardUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.dfp.ADUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.viewmodel.ArticleListViewModel
import com.dorvarix.android.up.viewmodel.MissionEasterEggVM
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import com.dorvarix.android.up.widget.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * As a PushLogCallBack, the page stamps events with the bundle of its current child page, so logs
 * sent through it carry the article's context whenever an article is showing.
 */
@AndroidEntryPoint
class CombinedDetailPage : Hilt_CombinedDetailPage(), PushLogCallBack {
    /**
     * Argument and saved-state keys. getCoreVP2Inf reads the first three and writes them back, so
     * a later call finds the same entry, list and load-more API in the arguments without needing
     * the shared ArticleListViewModel.
     */
    companion object {
        const val CombinedEntryDataList = "combinedEntryDataList"
        const val CombinedEntryCoreData = "combinedEntryCoreData"
        const val CombinedDetailData = "combinedDetailData"
        const val VideoLoadMoreAPI = "videoLoadMoreAPI"
    }

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var pushLogUtil: PushLogUtil

    /**
     * Builds the page bundle first, merges it with the caller's values through
     * PushLogUtil.mergeBundle, and sends the result under eventName.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val bundle = pageFBBundle()
        val _mBundle = PushLogUtil.mergeBundle(listOf(bundle, passedValue))
        pushLogUtil.event(eventName, _mBundle)
    }

    /**
     * Delegates only when the current child is a ChannelArticleV3Fragment. For posts, videos, or
     * before any child is found, it returns a new empty Bundle, so callers always receive a
     * non-null bundle.
     */
    override fun pageFBBundle(): Bundle {
        val _mBundle: Bundle
        if (getCurrentFragment() as? ChannelArticleV3Fragment != null) {
            return (getCurrentFragment() as ChannelArticleV3Fragment).pageFBBundle()
        } else {
            _mBundle = Bundle()
        }
        return _mBundle
    }


    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Always reports false, whatever the device posture.
     */
    override fun isInFlexMode(): Boolean {
        return false
    }

    /**
     * Fragment-scoped view model that holds the entry item, the page list and the saved per-item
     * data. getCoreVP2Inf returns it as the pager's data source.
     */
    val combinedDetailVM: CombinedDetailVM by viewModels()


    /**
     * Application-level fallback source for the entry data, reached through EpcApp. Returns null
     * when the fragment has no context or the application is not an EpcApp.
     */
    private fun getArticleListViewModel(): ArticleListViewModel? {
        return (context?.applicationContext as? EpcApp)?.getAppViewModelProvider(this)
            ?.get(ArticleListViewModel::class.java)
    }

    /**
     * Suspends because, for video entries, it waits for the first ad configuration value. Each
     * input is resolved in the same order: fragment argument first, then the shared
     * ArticleListViewModel, then an empty default. The resolved values are passed to
     * combinedDetailVM and stored back into the arguments, so every later call is answered from
     * the arguments alone.
     */
    override suspend fun getCoreVP2Inf(): CoreVP2Inf<*> {
        var detailCoreVP2Item: DetailCoreVP2Item? = null
        var detailCoreVP2Items: List<DetailCoreVP2Item?>? = null
        var videoLoadMoreAPI: String? = null

        // The empty DetailCoreVP2Item and arrayListOf defaults mean these locals are never null
        // after this point, which is what the later !! operators on them rely on.
        detailCoreVP2Item =
            (arguments?.getParcelable<DetailCoreVP2Item>(CombinedEntryCoreData)
                ?: getArticleListViewModel()?.getDetailCoreVP2Item() ?: DetailCoreVP2Item())
        detailCoreVP2Items =
            (arguments?.getParcelableArrayList<DetailCoreVP2Item>(CombinedEntryDataList)
                ?: getArticleListViewModel()?.getVP2ItemList() ?: arrayListOf())
        videoLoadMoreAPI = (arguments?.getString(VideoLoadMoreAPI)
            ?: getArticleListViewModel()?.videoLoadMoreAPI ?: "")

        // Only entries that come from an article copy the main tab name from the shared view
        // model. Otherwise mainTabFromChannelSliderFragment keeps its empty default.
        if (detailCoreVP2Item?.entryFromArticle()!!)
            mainTabFromChannelSliderFragment =
                getArticleListViewModel()?.mainTabFromChannelSliderFragment ?: ""
        // For video entries, the ad configuration for the zone "UL_App_Video_Flip" is awaited
        // once. firstOrNull takes the first emitted value, or null if the flow completes without
        // one, and getCoreVP2Inf does not return until then.
        if (detailCoreVP2Item?.isVideo() == true) {

            coreVP2VM.advDBM = 
                ADUtil.getInstance(EpcApp.getContext()!!).getAdvDBMByZoneId("UL_App_Video_Flip")
                    .flowOn(
                        Dispatchers.Main
                    ).firstOrNull()
            
            LoggerUtil.devInfoLogger(
                "TAG",
                "check combinedDetailVM.advDBM ${combinedDetailVM.advDBM}"
            )

        }
        // Null entries are dropped from the list handed to the view model, while the arguments
        // below keep the list as it was resolved.
        combinedDetailVM.setCoreVP2Item(
            detailCoreVP2Item!!,
            detailCoreVP2Items!!.filterNotNull().toMutableList(), videoLoadMoreAPI!!
        )

        // Stores combinedDetailVM.entryCoreVP2Item as it stands after setCoreVP2Item, not the
        // local variable, so the arguments hold the item the view model settled on.
        arguments?.putParcelable(
            CombinedEntryCoreData,
            combinedDetailVM.entryCoreVP2Item
        )
        arguments?.putString(
            VideoLoadMoreAPI, videoLoadMoreAPI
        )

        // The cast requires the resolved list to be an ArrayList, which is what
        // getParcelableArrayList and arrayListOf return.
        arguments?.putParcelableArrayList(
            CombinedEntryDataList,
            detailCoreVP2Items as ArrayList<DetailCoreVP2Item?>
        )
        return combinedDetailVM
    }

    override fun getCoreVP2Adapter(detailCoreVP2ItemList: List<DetailCoreVP2Item>): CoreVP2Adapter {
        return super.getCoreVP2Adapter(detailCoreVP2ItemList)
    }

    /**
     * FragmentStateAdapter tags each page fragment "f" plus its item id. With item ids equal to
     * positions, pos 2 is looked up as "f2". Returns null when the adapter is of another kind,
     * when that page has not been created, or when the fragment is not a BaseThemeFragment.
     */
    fun getPositionFragment(pos: Int): Fragment? {
        if (binding.fragmentVP2CoreView.coreVP2.adapter is FragmentStateAdapter) {
            val fragment = childFragmentManager.findFragmentByTag("f$pos")
            if (fragment is BaseThemeFragment) {
                return fragment
            }
        }
        return null
    }

    /**
     * Same tag lookup as getPositionFragment, applied to the pager's current item. Logging, the
     * back key and the overlay buttons all reach the visible page through this, so each of them
     * does nothing while it returns null.
     */
    fun getCurrentFragment(): Fragment? {
        if (binding.fragmentVP2CoreView.coreVP2.adapter is FragmentStateAdapter) {
            val fragment = childFragmentManager.findFragmentByTag("f" + binding.fragmentVP2CoreView.coreVP2.currentItem)
            if (fragment is BaseThemeFragment) {
                return fragment
            }
        }
        return null
    }

    /**
     * Falls back to 0 for any other adapter kind, which callers cannot tell apart from genuinely
     * being on the first page.
     */
    fun getCurrentPosition(): Int {
        if (binding.fragmentVP2CoreView.coreVP2.adapter is FragmentStateAdapter) {
            return binding.fragmentVP2CoreView.coreVP2.currentItem
        }
        return 0
    }

    /**
     * With 5 items, currentItem 4 gives true. With an empty adapter, itemCount - 1 is -1, so the
     * result is false.
     */
    fun isLastPage(): Boolean {
        if (binding.fragmentVP2CoreView.coreVP2.adapter is FragmentStateAdapter) {
            val itemCount = (binding.fragmentVP2CoreView.coreVP2.adapter as FragmentStateAdapter).itemCount
            // the current item is a zero-based index
            return binding.fragmentVP2CoreView.coreVP2.currentItem == itemCount - 1
        }
        return false
    }

    /**
     * Restored per-item data goes into the view model before super.onViewCreated, so whatever the
     * superclass sets up from the view model already sees it. If the saved Parcelable is not a
     * map, the safe cast yields null and nothing is restored.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        val savedData = savedInstanceState?.getParcelable<Parcelable>(CombinedDetailData) as? MutableMap<DetailCoreVP2Item, CombinedDetailDataModel?>
        savedData?.let {
            combinedDetailVM.updateSavedDataList(it)
        }
        super.onViewCreated(view, savedInstanceState)
        // Keeps one page on each side of the visible one created, and makes the pages swipe up and
        // down instead of sideways.
        binding.fragmentVP2CoreView.coreVP2.offscreenPageLimit = 1
        binding.fragmentVP2CoreView.coreVP2.orientation = ViewPager2.ORIENTATION_VERTICAL
    }

    /**
     * Chooses the tutorial by the entry's display type. CmuPost uses the post overlay and its own
     * preference flag, while ShortVideo, Video and Article share the article overlay and a second
     * flag. Any other type shows no tutorial. Once a flag has been stored, the matching tutorial
     * is never shown again.
     */
    private fun initTutorialView() {
        when (combinedDetailVM.entryCoreVP2ItemLD.value?.displayType) {
            "CmuPost" -> {
                if (preferencesUtils.getPostDetailTutorialShowed()) return
                // An empty click listener makes the overlay consume taps, so they do not fall
                // through to the page beneath it.
                binding.fragmentVP2CoreView.postDetailTutorialView.setSafeOnClickListener { }
                binding.fragmentVP2CoreView.postTutorialViewConfirm.setSafeOnClickListener {
                    preferencesUtils.setPostDetailTutorialShowed(true)
                    binding.fragmentVP2CoreView.postDetailTutorialView.visibility = View.GONE
                }
                // The overlay appears after 1000 ms, and the delay is posted on
                // channelArticleTutorialView even for the post tutorial. Any exception raised
                // while showing it is swallowed.
                binding.fragmentVP2CoreView.channelArticleTutorialView.postDelayed({
                    try {
                        binding.fragmentVP2CoreView.postDetailTutorialView.visibility = View.VISIBLE
                    } catch (e: Exception) {

                    }
                }, 1000)

            }
            "ShortVideo", "Video", "Article" -> {

                if (preferencesUtils.getDetailTutorialShowed()) return
                binding.fragmentVP2CoreView.tutorialViewLottie.setAnimation("detail_tutorial.json")
                binding.fragmentVP2CoreView.channelArticleTutorialView.setSafeOnClickListener { }
                // Confirming logs the tap, stores the flag so the tutorial stays hidden on later
                // visits, and then hides the overlay.
                binding.fragmentVP2CoreView.tutorialViewConfirm.setSafeOnClickListener {
                    putTutorialLog()
                    preferencesUtils.setDetailTutorialShowed(true)
                    binding.fragmentVP2CoreView.channelArticleTutorialView.visibility = View.GONE
                }
                binding.fragmentVP2CoreView.channelArticleTutorialView.postDelayed({

                    try {
                        binding.fragmentVP2CoreView.channelArticleTutorialView.visibility = View.VISIBLE
                    } catch (e: Exception) {

                    }

                }, 1000)
            }
        }
    }

    /**
     * Sends a fixed "confirm" event with its own two-key bundle. Unlike loggingEvent, it does not
     * merge in pageFBBundle.
     */
    private fun putTutorialLog() {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "article_tutorial")
        pushLogUtil.event("confirm", bundle)

    }

    /**
     * The short-video layout is applied here only once the entry item has been loaded and the
     * overlay is not set up yet. Otherwise, the observer in doDataBinding handles it.
     */
    override fun onResume() {
        super.onResume()

        LoggerUtil.devDebugLogger(
            "TAG",
            "check onReusme run ${combinedDetailVM.entryCoreVP2ItemLD.value.toString()}"
        )
        LoggerUtil.devDebugLogger("TAG", "check onReusme run2 ${combinedDetailVM.entryCoreVP2Item}")
        if (combinedDetailVM.entryCoreVP2ItemLD.value != null && shortVideoHalfSupView == null) {
            entryPageVPSpecialLayoutChange()
        }

        // Hides the soft keyboard when the page appears and resizes the window for it. onPause
        // switches the window back to pan mode.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // For a short-video entry, keyboard toggles drive the comment input overlay. The
        // orientation lock is also lifted so the device can rotate, and onConfigurationChanged
        // reacts to that rotation. The activity's previous requested orientation is kept in
        // originalConfig so onPause can restore it.
        if (checkShouldRunShortVideoFlow()) {
            activity?.let {
                KeyboardUtils.addKeyboardToggleListener(it, softKeyboardToggleListener)
                originalConfig = requireActivity().getRequestedOrientation()
                requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            }
        }
    }

    /**
     * The same listener instance that onResume registered is removed here. originalConfig is not
     * cleared after it is restored, so every later pause applies it again.
     */
    override fun onPause() {
        super.onPause()

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        if (checkShouldRunShortVideoFlow() && activity != null) {
            KeyboardUtils.removeKeyboardToggleListener(softKeyboardToggleListener)
        }
        originalConfig?.let {
            requireActivity().setRequestedOrientation(originalConfig!!)
        }
    }

    /**
     * Forwards the back event to the visible child page. When there is none, the cast of null
     * throws, the exception is swallowed, and nothing happens.
     */
    override fun onBackPageEventTrigger() {
        try {
            (getCurrentFragment() as BaseThemeFragment).onBackPageEventTrigger()
        } catch (e: Exception) {
        }

    }

    /**
     * Registered in onResume and removed in onPause for short-video entries. While the keyboard is
     * up, the comment sheet cannot be dragged, so a drag on the input does not move the sheet.
     * When the keyboard goes, focus moves from the input to the fragment's root view.
     */
    val softKeyboardToggleListener = object : KeyboardUtils.SoftKeyboardListener {

        override fun onToggleSoftKeyboard(isVisible: Boolean) {
            if (isVisible) { //Keyboard visible

                HeaderUtil.setToNormalStyle(requireActivity(), true)
                shortVideoHalfSupView?.commentSheetBehavior?.setDraggable(false)
                binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.chatRoomActionLayout.visibility = View.VISIBLE
            } else { // Keyboard gone
                HeaderUtil.setToFullScreenStyleForActivity(requireActivity())
                shortVideoHalfSupView?.commentSheetBehavior?.setDraggable(true)
                binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.chatRoomActionLayout.visibility = View.GONE
                binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.chatRoomInput.clearFocus()
                view?.requestFocus()
            }
        }
    }


    /**
     * Null until the first short-video resume saves the activity's requested orientation.
     */
    private var originalConfig: Int? = null

    /**
     * Null until the overlay is first built. onResume relies on this null check to build it only
     * when it is missing.
     */
    var shortVideoHalfSupView: ShortVideoHalfSupView? = null


    /**
     * Creates the overlay holder and sets up the comment, author and listing sheets in that order.
     * It then binds the back, TV and reward buttons. The reward button sends users who are not
     * logged in to the mission page and claims the reward directly for everyone else.
     */
    private fun initShortVideoCoreVPCoverLayout() {
        ShortVideoHalfSupView().also { shortVideoHalfSupView = it }.initCommentView()
        shortVideoHalfSupView?.initKOLView()
        shortVideoHalfSupView?.initShortVideoListingBottomSheet()
        binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.shortVideoBackBtn.setOnClickListener {
            navBackPressed()
            ((getCurrentFragment() as? ShortVideoCoreFragment))?.shortVideoPlayer
                ?.shortVideoFragmentPlayerItem?.pushQuitVideoFBLog()

        }
        binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llUTVIcon.setOnClickListener {
            ((getCurrentFragment() as? ShortVideoCoreFragment))?.pingShortVideoGA?.pingClickGA("tv_tap")
            InternalDeepLink(binding.root).goTVMainFragment()
        }
        binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llSVUFunGet.setOnClickListener {
            ((getCurrentFragment() as? ShortVideoCoreFragment))?.pingShortVideoGA?.pingClickGA("grab_ufun")
            if (!preferencesUtils.getIsLogin()) {
                ToPageUtil.toMissionPage(requireActivity(), false)
            } else {
                missionEasterEggVM.getUFun()
            }
        }
    }

    /**
     * Owns the three bottom sheets laid over the short-video pager, and each sheet starts out
     * hidden. Its viewModels() delegates resolve against the outer fragment, so every new instance
     * of this class shares the same comment and listing view models.
     */
    inner class ShortVideoHalfSupView {
        /**
         * Values written into videoDetailVideoListingVM.searchType: the right tab selects
         * shortVideoType and the left tab selects normalVideoType.
         */
        var shortVideoType = "shortVideo"
        var normalVideoType = "normalVideo"
        /**
         * The last listing that was opened. The tab buttons rebuild the listing from it, so they
         * do nothing until a listing has been opened once.
         */
        var currShortVideoBottomSheetPageModel: ShortVideoListingBottomSheetPageModel? = null
        /**
         * Copied from the opened listing, and used on item click to choose the load-more API
         * passed to the next page.
         */
        private var bottomSheetIsHashTagVideo = false
        /**
         * Null whenever the visible page is not a short video. Every action that needs the current
         * video goes through this.
         */
        internal fun requestCurrentShortVideoCoreFragment(): ShortVideoCoreFragment? {
            return getCurrentFragment() as? ShortVideoCoreFragment
        }

        var commentSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
        var commentAdapter: VideoDetailCommentAdapter? = null
        /**
         * Builds the comment sheet hidden, with its list adapter and refresh listener. Observers
         * are removed before new ones are added because the view models outlive this holder, and a
         * repeated setup would otherwise deliver each update twice.
         */
        internal fun initCommentView() {
            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.clComment.visibility = View.VISIBLE
            commentSheetBehavior = BottomSheetBehavior.from<ConstraintLayout>(binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.clComment)
            commentSheetBehavior?.setHideable(true)
            commentSheetBehavior?.setDraggable(true)
            commentSheetBehavior?.addBottomSheetCallback(CommentBottomSheetCallback(this@CombinedDetailPage, this))
            commentSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
            context?.let { context ->
                val mRecyclerView: RecyclerView =
                    binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.srlVideoComment.getRecyclerView()

                mRecyclerView.layoutManager = LinearLayoutManager(context)
                commentAdapter = VideoDetailCommentAdapter(context).also {
                    it.mListener = EmptyCommentListener()
                }
                mRecyclerView.adapter = commentAdapter

                binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvCommentClose.setOnClickListener { commentSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN) }
            }

            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.chatRoomMsgSubmit.setOnClickListener {
                sendComment()
                requestCurrentShortVideoCoreFragment()?.pingShortVideoGA?.pingGASendComment()
            }


            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.srlVideoComment.setListener(
                CommentRefreshListener(this)
            )

            // Observers from an earlier setup are dropped first, so each post-info update reaches
            // only the latest CommentLoadCallback.
            videoDetailCommentVM.postInfoLiveData
                .removeObservers(getViewLifecycleOwner())
            val commentLoadCallback = CommentLoadCallback(this@CombinedDetailPage, this)
            videoDetailCommentVM.postInfoLiveData
                .observe(viewLifecycleOwner) { commentLoadCallback(it) }

            videoDetailCommentVM.postCommentUIState.removeObservers(viewLifecycleOwner)
            // The UI state is cleared before observing, so a state left over from an earlier
            // comment is not replayed and does not wipe the input right away. CommentStateHandler
            // resets the input after a sent comment and opens the login page when one is needed.
            videoDetailCommentVM.postCommentUIState.value = null
            val commentStateHandler = CommentStateHandler(this, this@CombinedDetailPage)
            videoDetailCommentVM.postCommentUIState.observe(viewLifecycleOwner) { uiState ->
                commentStateHandler(uiState)
            }


            // Starts the header list with exactly one Comment-type row, which setDataToCommentView
            // later fills with article data.
            topAdapterList = arrayListOf()
            topAdapterList.add(GenAdapterModel().also {
                it.itemType = VideoDetailAdapter.VideoDetailType.Comment.ordinal
            })
        }


        var topAdapterList: MutableList<GenAdapterModel> = arrayListOf()


        /**
         * Works only while the visible page is a ShortVideoCoreFragment. The comment count is
         * cleared, a fresh adapter is attached and post info is requested only when that page has
         * a model. The sheet still expands when the model is null.
         */
        internal fun openCommentView() {
            requestCurrentShortVideoCoreFragment()?.let { fragment ->
                fragment.model?.let { model ->
                    binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvCommentCount.text =
                        ""
                    context?.let { context: Context ->
                        val mRecyclerView: RecyclerView =
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.srlVideoComment.getRecyclerView()

                        mRecyclerView.layoutManager = LinearLayoutManager(context)
                        commentAdapter = VideoDetailCommentAdapter(context)
                        mRecyclerView.adapter = commentAdapter
                    }
                    videoDetailCommentVM.getPostInfo(model)
                }

                commentSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            }

        }

        /**
         * Both view models are scoped to the outer fragment, not to this holder.
         */
        internal val videoDetailVideoListingVM: VideoDetailVideoListingVM by viewModels()
        internal val videoDetailCommentVM: VideoDetailCommentVM by viewModels()
        var kolAdapter: ShortVideoKOLAdapter? = null
        var shortVideoListingAdapter: ShortVideoListingAdapter? = null
        var kolSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
        var shortVideoListingSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
        /**
         * Set to true each time the listing is rebuilt, and set to false once the listing's
         * refresh load reaches NotLoading.
         */
        var needAutoRedirectTab = true
        /**
         * Kept so that rebuilding the listing cancels the previous collection before starting a
         * new one.
         */
        private var listingJob: Job? = null
        private var loadStateJob: Job? = null
        /**
         * Sets up the author sheet as hideable, draggable and initially hidden, with a list
         * adapter whose follow actions go to KolFollowListener.
         */
        internal fun initKOLView() {

            kolSheetBehavior = BottomSheetBehavior.from<ConstraintLayout>(binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.clKOL)
            kolSheetBehavior?.setHideable(true)
            kolSheetBehavior?.setDraggable(true)
            kolSheetBehavior?.addBottomSheetCallback(KolBottomSheetCallback(this@CombinedDetailPage, this))


            context?.let { context ->
                kolAdapter = ShortVideoKOLAdapter(context).also {
                    it.mListener = KolFollowListener(this@CombinedDetailPage, this)
                }
                binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.rvKOL.layoutManager = LinearLayoutManager(context)
                binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.rvKOL.adapter = kolAdapter

            }

            kolSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)


        }

        /**
         * A null or empty author list opens nothing.
         */
        internal fun openKOLView(pm: KOLListingBottomSheetPageModel) {
            initKOLListingView(pm.authors)
        }

        //short video

        internal fun initShortVideoListingBottomSheet() {
            // Sets up the video-listing sheet, its two tabs and a cell spacing. The left tab
            // switches to the normal-video list layout and the right tab to the short-video grid,
            // each recolouring the two tab labels and rebuilding from the last opened listing.
            shortVideoListingSheetBehavior = BottomSheetBehavior.from<ConstraintLayout>(binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.clShortVideoListing)
            shortVideoListingSheetBehavior?.setHideable(true)
            shortVideoListingSheetBehavior?.setDraggable(true)
            shortVideoListingSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
            shortVideoListingSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvShortVideoPopupTabLeft.apply {
                setOnClickListener {
                    videoDetailVideoListingVM.searchType = 
                        normalVideoType
                    
                    binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvShortVideoPopupTabLeft.setTextColor(
                        Color.parseColor(
                            "#977BFF"
                        )
                    )
                    binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvShortVideoPopupTabRight.setTextColor(
                        Color.parseColor(
                            "#6C6B6C"
                        )
                    )
                    currShortVideoBottomSheetPageModel?.let {
                        initShortVideoListingView(it, false)
                    }
                }
            }
            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvShortVideoPopupTabRight.apply {
                setOnClickListener {
                    videoDetailVideoListingVM.searchType = 
                        shortVideoType
                    
                    binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvShortVideoPopupTabLeft.setTextColor(
                        Color.parseColor(
                            "#6C6B6C"
                        )
                    )
                    binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvShortVideoPopupTabRight.setTextColor(
                        Color.parseColor(
                            "#977BFF"
                        )
                    )
                    currShortVideoBottomSheetPageModel?.let { it ->
                        initShortVideoListingView(
                            it, true
                        )
                    }
                }
            }

            // A 1 dp margin on every side of each cell, so two neighbouring cells end up 2 dp
            // apart.
            var cellMarginPx = ScreenInfoUtil.convertDpToPixel(1F, context).toInt()

            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.rvShortVideoPopup.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.set(cellMarginPx, cellMarginPx, cellMarginPx, cellMarginPx)
                }
            })

        }

        /**
         * Always opens on the short-video tab, right tab coloured "#977BFF" and left "#6C6B6C",
         * with the description text cleared until it is fetched again.
         */
        internal fun openShortVideoListingBottomSheet(pm: ShortVideoListingBottomSheetPageModel) {

            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvShortVideoPopupDesc.text = ""

            videoDetailVideoListingVM.searchType = shortVideoType
            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvShortVideoPopupTabLeft.setTextColor(Color.parseColor("#6C6B6C"))
            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvShortVideoPopupTabRight.setTextColor(Color.parseColor("#977BFF"))
            initShortVideoListingView(pm)
        }

        /**
         * A hashtag listing shows "#" plus the tag and uses the tag as both the name and the id,
         * with type "tag". For example, tag "food" shows "#food". A series listing shows the
         * channel icon, name and description, uses videoSeriesName as the name and tag as the id,
         * with type "series". The description fetch comes last because it reads the tagId that
         * initShortVideoListingAdapter has just set.
         */
        private fun initShortVideoListingView(
            shortVideoBottomSheetPageModel: ShortVideoListingBottomSheetPageModel,
            isShortVideo: Boolean = true
        ) {
            needAutoRedirectTab = true
            bottomSheetIsHashTagVideo = shortVideoBottomSheetPageModel.isHashTag
            // The tab row is hidden again on every rebuild.
            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.clSHortVideoPopupTab.visibility = View.GONE

            currShortVideoBottomSheetPageModel = shortVideoBottomSheetPageModel
            if (shortVideoBottomSheetPageModel.isHashTag) {
                binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.clShortVideoHashTag.visibility = View.VISIBLE
                binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.clShortVideoListingDesc.visibility = View.GONE
                binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvShortVideoHashTag.text = "#" + shortVideoBottomSheetPageModel.tag
                initShortVideoListingAdapter(
                    shortVideoBottomSheetPageModel.tag,
                    shortVideoBottomSheetPageModel.tag,
                    shortVideoBottomSheetPageModel.isHashTag,
                    isShortVideo
                )
            } else {

                binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.clShortVideoHashTag.visibility = View.GONE
                binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.clShortVideoListingDesc.visibility = View.VISIBLE
                context?.let { mContext ->
                    setDisplayChannel(
                        mContext,
                        binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.sdvShortVideoPopupIcon,
                        (shortVideoBottomSheetPageModel.channelIcon) ?: ""
                    )
                }
                binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvShortVideoPopupTitle.text = shortVideoBottomSheetPageModel.channelName
                binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvShortVideoPopupSubTitle.text = shortVideoBottomSheetPageModel.channelDesc
                // Without a series name, the subtitle is hidden and the title grows to 16 sp. With
                // one, the subtitle shows and the title uses 12 sp.
                if (shortVideoBottomSheetPageModel.videoSeriesName.isEmpty()) {
                    binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvShortVideoPopupSubTitle.visibility = View.GONE
                    binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvShortVideoPopupTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, 16F
                    )
                } else {
                    binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvShortVideoPopupSubTitle.visibility = View.VISIBLE
                    binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvShortVideoPopupTitle.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP, 12F
                    )
                }
                initShortVideoListingAdapter(
                    shortVideoBottomSheetPageModel.videoSeriesName,
                    shortVideoBottomSheetPageModel.tag,
                    shortVideoBottomSheetPageModel.isHashTag,
                    isShortVideo
                )
            }
            shortVideoListingSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
            videoDetailVideoListingVM.getShortVideoSeriesDesc(videoDetailVideoListingVM.tagId ?: "")
        }

        /**
         * The sheet height is capped by the number of rows, up to three. For example, 5 authors
         * give a row count of 3 and the dp_256 height, while the adapter still receives all 5, so
         * the rest are reached by scrolling. A null or empty list does nothing.
         */
        private fun initKOLListingView(authors: List<Author>?) {
            if (!authors.isNullOrEmpty()) {
                val authorRowCount = Math.min(authors.size, 3)
                var kolMaxHeight = 0
                when (authorRowCount) {
                    1 -> {
                        kolMaxHeight = resources.getDimension(R.dimen.dp_122).toInt()
                    }

                    2 -> {
                        kolMaxHeight = resources.getDimension(R.dimen.dp_189).toInt()
                    }

                    3 -> {
                        kolMaxHeight = resources.getDimension(R.dimen.dp_256).toInt()
                    }
                }
                binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.clKOL.maxHeight = kolMaxHeight
                kolAdapter?.shortVideoKOLList = authors!!.toMutableList()
                kolAdapter?.notifyDataSetChanged()
                kolSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                requestCurrentShortVideoCoreFragment()?.pingShortVideoGA?.pingGASeeAllAuthorTap()
            }

        }

        /**
         * A mapping result of -1 means no icon is known, and the image is then cleared so the
         * previous channel's icon is not left behind.
         */
        private fun setDisplayChannel(
            mContext: Context,
            imageView: ImageView,
            displayChannelIconString: String
        ) {
            val resId =
                ChannelArticleRevampUtil.displayChannelIconMapping(mContext, displayChannelIconString)
            if (resId != -1) {
                imageView.setImageDrawable(mContext.resources.getDrawable(resId))
            } else {
                imageView.setImageDrawable(null)
            }
        }

        /**
         * Writes the listing parameters into the view model before the adapter is created with
         * that view model. Every call builds a new adapter and a new layout manager, and restarts
         * both collection jobs.
         */
        private fun initShortVideoListingAdapter(
            tagNameForFirebase: String? = "",
            tagId: String? = "",
            isTag: Boolean = false,
            isShortVideo: Boolean = false
        ) {
            LoggerUtil.devInfoLogger(
                "TAG",
                "check initShortVideoListingAdapter ${tagId} ${isTag} ${isShortVideo} "
            )
            videoDetailVideoListingVM.tagNameForFirebase = tagNameForFirebase ?: ""
            videoDetailVideoListingVM.tagId = tagId
            val type = if (isTag) "tag" else "series"
            videoDetailVideoListingVM.type = type
            val videoListener: VideoDetailSeriesAdapter.VideoDetailSeriesOnClickListener = EmptySeriesClickListener
            // The clicked view's tag must hold an MCListingModel. Nothing happens without a
            // current activity. Otherwise the sheets close, and the article page opens with the
            // loaded items and a SHORT_VIDEO_LISTING container carrying the load-more API, so that
            // page can keep paging through the same listing.
            val videoClick = View.OnClickListener { view ->
                val model: MCListingModel = view.tag as MCListingModel
                var list: List<Any?>? = null

                var mCurrentActivity =
                    (binding.root.context.applicationContext as EpcApp).currentActivity
                if (mCurrentActivity != null) {
                    closeSubPageSheet()
                    val item: FuncContainerItem
                    item = FuncContainerItem()
                    item.layoutType = ContainerLayoutType.SHORT_VIDEO_LISTING.layoutType
                    item.loadMoreLandingPageApi =
                        videoDetailVideoListingVM.getDefaultCallShortVideoListingAPIString(
                            bottomSheetIsHashTagVideo
                        )

                    Log.d(
                        "ShortVideoFragment",
                        "loadMoreLandingPageApi: ${item.loadMoreLandingPageApi}"
                    )
                    // Only MCListingModel entries from the items loaded so far are passed on,
                    // which skips the other row kinds in the snapshot.
                    list =
                        shortVideoListingAdapter?.snapshot()?.filter { it?.itemData is MCListingModel }
                            ?.map { it?.itemData }

                    requestCurrentShortVideoCoreFragment()?.pingShortVideoGA?.pingGASendHalfPageContentTap(
                        model, tagNameForFirebase
                    )

                    ToPageUtil.toArticlePage(
                        mCurrentActivity, model, list as ArrayList<MCListingModel>,
                        (model.desc) ?: "", false, null, item
                    )

                }
            }
            context?.let { mContext ->
                if (isShortVideo) {
                    binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.rvShortVideoPopup.layoutManager =
                        GridLayoutManager(context, 3)
                } else {
                    binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.rvShortVideoPopup.layoutManager =
                        LinearLayoutManager(context)
                }
                shortVideoListingAdapter =
                    ShortVideoListingAdapter(mContext, videoDetailVideoListingVM, videoListener).also {
                        it.onItemClickCallback = videoClick

                        // Passes the visible video's model to the adapter, when there is one.
                        requestCurrentShortVideoCoreFragment()?.model?.let { model ->
                            it.currentMCListingModel = model
                        }
                    }
                shortVideoListingAdapter?.let { adapter ->
                    adapter.displayType = if (isShortVideo) ShortVideoListingAdapter.DisplayType.Grid else ShortVideoListingAdapter.DisplayType.Listing

                    // The header and footer load-state rows both call retry on the same adapter,
                    // so a failed load can be retried from either end.
                    val concatAdapter = adapter.withLoadStateHeaderAndFooter(
                        header = ShortVideoListingLoadStateAdapter { adapter.retry() },
                        footer = ShortVideoListingLoadStateAdapter { adapter.retry() }
                    )
                    binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.rvShortVideoPopup.adapter = concatAdapter

                    // the listing's pages go into the adapter until the listing is rebuilt or the view dies
                    val listingCollector = ShortVideoListingCollector(this, this@CombinedDetailPage, adapter)
                    // The old job is cancelled first, so only the newest adapter receives pages
                    // from the listing.
                    listingJob?.cancel()
                    listingJob = viewLifecycleOwner.lifecycleScope.launch { listingCollector(this) }

                    loadStateJob?.cancel()
                    // distinctUntilChangedBy on refresh ignores changes that only touch the append
                    // or prepend state. collectLatest drops the handling of a state as soon as a
                    // newer one arrives.
                    loadStateJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        adapter.loadStateFlow.distinctUntilChangedBy {

                            it.refresh
                        }.collectLatest { loadState ->
                            if (loadState.refresh is LoadState.NotLoading) {
                                needAutoRedirectTab = false
                            }
                        }
                    }
                }
            }
        }


        /**
         * Clears the typed comment and hides the keyboard while the fragment is attached.
         */
        internal fun resetCommentView() {

            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.chatRoomInput.setText("")
            if (activity != null) {
                KeyboardUtils.hiddenKeyboard(requireActivity())
            }
        }


        /**
         * A null article does nothing. Otherwise the Comment row gets the article data, and only
         * its index is refreshed, which is index 0 for the list built in initCommentView.
         */
        internal fun setDataToCommentView(articleInfo: ArticleInformation?) {

            if (articleInfo == null) return
            if (!topAdapterList.isNullOrEmpty()) {
                val firstOrNull =
                    topAdapterList.firstOrNull { it.itemType == VideoDetailAdapter.VideoDetailType.Comment.ordinal }
                firstOrNull?.apply {
                    var tempIndex = topAdapterList.indexOf(this)
                    itemData = articleInfo
                    commentAdapter?.notifyItemChanged(tempIndex)

                }
            }

        }

        /**
         * Sends the input text as it is, with no trimming or emptiness check here. Nothing is sent
         * unless the visible page is a short video with a model.
         */
        private fun sendComment() {
            val commentContent =
                binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.chatRoomInput.text.toString()
            requestCurrentShortVideoCoreFragment()?.model?.let { model ->
                videoDetailCommentVM.addPostComment(commentContent, model)
            }
        }

        /**
         * Only EXPANDED counts as open for the three sheets. The bookmark half page is checked as
         * well, through BookmarkHelper.
         */
        fun checkSubPageSheetIsOpen(): Boolean {
            return commentSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED ||
                    kolSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED ||
                    shortVideoListingSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED ||
                    BookmarkHelper.checkBookmarkHalfPageIsOpen(requireContext())
        }

        /**
         * Hides the three sheets owned here. The bookmark half page is not touched.
         */
        fun closeSubPageSheet() {
            commentSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
            kolSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
            shortVideoListingSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        }

    }

    /**
     * cachePos holds the last selected page. Each selection first logs against the fragment at
     * cachePos and then stores the new position. For example, moving from page 2 to page 3 looks
     * up "f2". An article or post logs a scroll-next only if a drag started the move, while a
     * short video logs next because 3 is greater than 2. Moving from 3 back to 2 logs previous for
     * a video.
     */
    override fun registerOnPageChangeCallback(): ViewPager2.OnPageChangeCallback {
        return object : ViewPager2.OnPageChangeCallback() {
            private var currentPosition = 0
            private var draggingPos = -1
            private fun checkIsScrollDown(currentPos: Int): Boolean {
                return currentPos > cachePos
            }

            /**
             * Fires at most once per drag: the flag is cleared after logging, so a move that was
             * not started by dragging produces no next log for articles or posts.
             */
            private fun nextLogHandle(position: Int) {
                if (position > cachePos && nextScrollFlowCountStart) {
                    // scroll down / next behavior
                    try {
                        val fragment = getChildFragmentManager().findFragmentByTag("f" + cachePos)

                        if (fragment != null) {
                            try {
                                if (fragment is ChannelArticleV3Fragment) {
                                    fragment.pingGoNextPageLog("scroll", cachePos)
                                } else if (fragment is CmuPostDetailV2Fragment) {
                                    fragment.pingGoNextPostLog(
                                        "scroll",
                                        combinedDetailVM.remoteConfigModel,
                                        cachePos
                                    )
                                }
                            } catch (e: Exception) {
                            }
                        }
                    } catch (e: Exception) {
                    }
                    nextScrollFlowCountStart = false
                }
            }

            /**
             * Unlike nextLogHandle, this does not check the drag flag, so any change of selection
             * produces a next or previous log.
             */
            private fun videoNextPreviousLogHandle(
                position: Int,
                shortVideoCoreFragment: ShortVideoCoreFragment
            ) {
                if (checkIsScrollDown(position))
                    shortVideoCoreFragment.shortVideoPlayer.shortVideoFragmentPlayerItem
                        ?.pushNextFBLog()
                else
                    shortVideoCoreFragment.shortVideoPlayer.shortVideoFragmentPlayerItem
                        ?.pushPreviousFBLog()
            }

            private fun draggingLogHandle(position: Int) {

                try {
                    var fragment = getChildFragmentManager().findFragmentByTag("f" + cachePos)

                    try {

                        if (fragment != null) {
                            if (fragment is CmuPostDetailV2Fragment || fragment is ChannelArticleV3Fragment) {
                                //call goto next log
                                nextLogHandle(position)
                            } else if (fragment is ShortVideoCoreFragment) {
                                videoNextPreviousLogHandle(position, fragment)
                            }
                        }
                    } catch (e: Exception) {
                    }

                } catch (e: Exception) {
                }
                // Updated even when the lookup or logging throws, so the next comparison is always
                // against the page just selected.
                cachePos = position
            }

            /**
             * Set to true when a drag begins and cleared on idle or after one next log.
             */
            private var nextScrollFlowCountStart = false
            var cachePos = 0
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LoggerUtil.devInfoLogger("registerOnPageChangeCallback", "check onPageSelected " + position)
                draggingLogHandle(position)
                currentPosition = position


            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                LoggerUtil.devInfoLogger("registerOnPageChangeCallback", "check onPageScrollStateChanged " + state)
                when (combinedDetailVM.entryCoreVP2Item.displayType) {
                    "CmuPost" -> {
                    }
                    "ShortVideo" -> {
                    }
                    "Article" -> {
                    }
                }
                // The flag can only be raised by a DRAGGING state, and while it is up, only IDLE
                // lowers it. Settling states in between leave it set.
                if (!nextScrollFlowCountStart) {
                    nextScrollFlowCountStart = (state == ViewPager2.SCROLL_STATE_DRAGGING)
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    nextScrollFlowCountStart = false
                }


                (getCurrentFragment() as? ChannelArticleV3Fragment)?.let {
                    if (it.nonLoginBannerShowed) {
                        AppDateInUtil(
                            preferencesUtils,
                            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        ).updateLastDateShow(
                            AppDateInUtil.AppDateInCheckType.ArticleDetailNonLoginBanner
                        )
                        Log.d("TopmessageViewHolder", "nonLoginBannerShowed")
                    }
                }
            }

            /**
             * Keeps the latest scrolled position in draggingPos.
             */
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                draggingPos = position
                LoggerUtil.devInfoLogger("registerOnPageChangeCallback", "check onPageScrolled " + position)
            }
        }
    }


    /**
     * Shared by the reward button in the overlay, the countdown observer and the player listener.
     */
    private val missionEasterEggVM: MissionEasterEggVM by viewModels()
    /**
     * Empty unless the entry came from an article and the shared view model supplied a tab name.
     */
    var mainTabFromChannelSliderFragment: String = ""

    /**
     * Each call builds a new ShortVideoHalfSupView. onResume calls this only while none exists,
     * while the entry observer calls it for every non-live entry value.
     */
    private fun entryPageVPSpecialLayoutChange() {
        if (checkShouldRunShortVideoFlow()) {
            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.root.visibility = View.VISIBLE
            initShortVideoCoreVPCoverLayout()

        } else {
            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.root.visibility = View.GONE
        }
    }

    /**
     * Reads the LiveData value directly, so it stays false until an entry item has been published.
     */
    private fun checkShouldRunShortVideoFlow() =
        combinedDetailVM.entryCoreVP2ItemLD.value?.displayType == "ShortVideo"

    /**
     * Remembers the last player seen, so the screen-view ping in playingCore fires once per new
     * player instance.
     */
    private var lastExoplayer: ExoPlayer? = null

    /**
     * Binds the entry item and the reward countdown to the views.
     */
    override fun doDataBinding() {

        combinedDetailVM.entryCoreVP2ItemLD
            .observe(viewLifecycleOwner) { detailCoreVP2Item ->
                if (detailCoreVP2Item == null || detailCoreVP2Item.checkDataEmpty()) {
                    disconnectShow()
                } else {
                    // A live entry is redirected to the article page as a one-item list built from
                    // specialDeeplinkAPIResponse. If that response is null or does not convert,
                    // nothing happens and this page stays as it is.
                    if (detailCoreVP2Item.isLive()) {
                        var mcListing = combinedDetailVM.specialDeeplinkAPIResponse
                        mcListing?.let {
                            it.toMCListing(false)?.let {
                                ToPageUtil.toArticlePage(
                                    requireActivity(),
                                    it,
                                    arrayListOf(it),
                                    "",
                                    false
                                )
                            }
                        }
                    } else {
                        entryPageVPSpecialLayoutChange()
                        initTutorialView()
                    }
                }

            }
        // Observers from an earlier binding are removed first, so each status change is handled
        // once.
        missionEasterEggVM.videoGetCoinCountDownLD.removeObservers(viewLifecycleOwner)
        missionEasterEggVM.videoGetCoinCountDownLD
            .observe(viewLifecycleOwner) {
                it?.apply {
                    when (this.status) {
                        // Entry into the countdown: shows the starting seconds and the reward
                        // value, hides the get and got buttons, and starts the timer in the view
                        // model.
                        VideoUFunStatus.IsShow -> {
                            (getCurrentFragment() as? ShortVideoCoreFragment)?.pingShortVideoGA?.pingClickGA("ufun_pop_up")

                            val cd = this.uFunSeconds
                            val ufun = this.uFunValue
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvSVUFunCD.text =
                                cd.toString()
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvSVUFunCDMarks.text =
                                ufun.toString()
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llSVUFunCountdown.visibility =
                                View.VISIBLE
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llSVUFunGet.visibility =
                                View.GONE
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llSVUFunGot.visibility =
                                View.GONE
                            missionEasterEggVM.startVideoGetUFunTimer()

                        }
                        // Each tick shows cacheUFunSeconds, the remaining count kept by the timer,
                        // with the same reward value.
                        VideoUFunStatus.CountDownRunning -> {
                            val cd = this.cacheUFunSeconds
                            val ufun = this.uFunValue
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvSVUFunCD.text =
                                cd.toString()
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.tvSVUFunCDMarks.text =
                                ufun.toString()
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llSVUFunCountdown.visibility =
                                View.VISIBLE
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llSVUFunGet.visibility =
                                View.GONE
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llSVUFunGot.visibility =
                                View.GONE
                        }

                        // Reveals the get button, whose click in initShortVideoCoreVPCoverLayout
                        // claims the reward or opens the mission page.
                        VideoUFunStatus.CountDownFinish -> {

                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llSVUFunCountdown.visibility =
                                View.GONE
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llSVUFunGet.visibility =
                                View.VISIBLE
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llSVUFunGot.visibility =
                                View.GONE

                        }

                        // Shows the got state and asks the view model to run the timer that hides
                        // it.
                        VideoUFunStatus.IsGet -> {
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llSVUFunCountdown.visibility =
                                View.GONE
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llSVUFunGet.visibility =
                                View.GONE
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llSVUFunGot.visibility =
                                View.VISIBLE
                            missionEasterEggVM.hideShortVideoGotUFunTimer()

                        }
                        // Both statuses hide all three reward views. Any other status leaves the
                        // views unchanged.
                        VideoUFunStatus.Dismiss,
                        VideoUFunStatus.NotShow -> {
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llSVUFunCountdown.visibility =
                                View.GONE
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llSVUFunGet.visibility =
                                View.GONE
                            binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llSVUFunGot.visibility =
                                View.GONE
                        }
                        else -> {

                        }
                    }
                }
            }

    }

    /**
     * Called only when the host activity handles configuration changes itself instead of being
     * recreated. In landscape, open sheets close, a full-screen log is sent and the TV icon is
     * hidden. Portrait shows the icon again. Nothing changes for entries that are not short
     * videos.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (checkShouldRunShortVideoFlow()) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                shortVideoHalfSupView?.let {
                    if (it.checkSubPageSheetIsOpen()) {
                        it.closeSubPageSheet()
                    }
                }
                try {
                    (getCurrentFragment() as? ShortVideoCoreFragment)?.shortVideoPlayer
                        ?.shortVideoFragmentPlayerItem?.pushFullScreenVideoFBLog()
                } catch (e: Exception) {
                }
                binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llUTVIcon.visibility = View.GONE
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.fragmentVP2CoreView.shortVideoCoreVPCoverLayout.llUTVIcon.visibility = View.VISIBLE
            }

        }

    }

    /**
     * -1 is a sentinel meaning no volume has been recorded yet.
     */
    private var lastvolume = -1f

    /**
     * Pauses and resumes the reward timer with playback, and any exception from the view model is
     * swallowed. Being a single instance lets playingCore remove it and add it again without
     * registering it twice.
     */
    private val playerMonitor = object : Player.EventListener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)

            try {
                if (isPlaying) {
                    missionEasterEggVM.resumeVideoGetUFunTimer()
                } else {
                    missionEasterEggVM.pauseVideoGetUFunTimer()
                }
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Makes sure the reward is initialised only once for each instance of this page, on the first
     * player it receives.
     */
    private var isVideoPlayedBefore = false
    /**
     * Called with each player that becomes active. It moves the reward listener onto that player,
     * carries the previous volume over to it, and pings a screen view when the player differs from
     * the last one.
     */
    override fun playingCore(exoplayerCore: SimpleExoPlayer) {
        LoggerUtil.devInfoLogger("playingCore", "check exoplayerCore: " + exoplayerCore)
        if (exoplayerCore != null) {
            exoplayerCore?.removeListener(playerMonitor)
            exoplayerCore?.addListener(playerMonitor)
            if (checkShouldRunShortVideoFlow() && !isVideoPlayedBefore) {
                missionEasterEggVM.initGetUFunShortVideo()
                isVideoPlayedBefore = true
            }
        } else {
            missionEasterEggVM.pauseVideoGetUFunTimer()
        }

        // The saved volume is applied before the new one is read back. For example, if the first
        // player was muted to 0.0, the next one is set to 0.0 and 0.0 is recorded again, so a mute
        // carries from video to video.
        if (lastvolume != -1f && exoplayerCore != null) {
            exoplayerCore?.setVolume((lastvolume))
        }
        if (exoplayerCore != null)
            lastvolume = exoplayerCore?.volume ?: lastvolume
        if (exoplayerCore != null && lastExoplayer != exoplayerCore) {
            val pingShortVideoGA =
                (getCurrentFragment() as? ShortVideoCoreFragment)?.pingShortVideoGA
            pingShortVideoGA?.pingGAScreenView()
            lastExoplayer = exoplayerCore
        }
    }
}
