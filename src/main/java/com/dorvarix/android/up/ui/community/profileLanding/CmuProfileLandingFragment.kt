/*
 * Drives a community profile page: a collapsing app bar with banner, avatar, name, counts and
 * badges sits above a two-column staggered list. That list joins a header adapter and a paged post
 * adapter in one ConcatAdapter. Data comes from CmuProfileLandingVM: fetchPageData (run from
 * onResume, refresh and pull-to-refresh) has it prepare header item types and then either replay
 * cached paging data or start paging, while observers set up in initDataBinding redraw the header
 * when results arrive. The SocialLoginUtil checks on pageModel.searchUserId (search-user case,
 * self case, self-and-logger case) decide which buttons, menus and analytics owner value appear.
 * onViewCreated runs its init calls in a fixed order because later ones use fields set by earlier
 * ones, and onDestroyView drops the binding and adapters so the next view builds its own.
 */
package com.dorvarix.android.up.ui.community.profileLanding

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentCmuProfileLandingBinding
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragment
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragmentPageModel
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailBottomSheetReportFragment
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.community.profileLanding.adapter.CmuProfileListAdapter
import com.dorvarix.android.up.ui.community.profileLanding.model.CmuProfileFeedHeaderModel
import com.dorvarix.android.up.ui.community.profileLanding.model.CmuProfileInfoModel
import com.dorvarix.android.up.ui.community.profileLanding.model.UserBadgesModel
import com.dorvarix.android.up.ui.community.profileLandingV2.data.SocialMediaLink
import com.dorvarix.android.up.ui.community.socialLinks.SocialLinksBottomSheetFragment
import com.dorvarix.android.up.ui.community.socialLinks.data.getSocialLinkDisplayObjectList
import com.dorvarix.android.up.ui.community.util.LevelPopupUtil
import com.dorvarix.android.up.ui.faq.FAQActivity
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuMainLandingCallback
import com.dorvarix.android.up.ui.general.adapter.CmuThemeSubscribeAdapter
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDCallback
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDFragment
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel
import com.dorvarix.android.up.ui.general.model.CmuHotUserModel
import com.dorvarix.android.up.ui.general.model.CmuListingThemeDM
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.CmuRectanglePostModel
import com.dorvarix.android.up.ui.general.model.CmuThemeSubscribeModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import com.dorvarix.android.up.widget.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.min

@AndroidEntryPoint
class CmuProfileLandingFragment : Hilt_CmuProfileLandingFragment(), ICmuFollowView,PushLogCallBack {

    private val args by navArgs<CmuProfileLandingFragmentArgs>()

    /**
     * Scoped to the fragment rather than its view, so cachePostListPagingData, scrollStatus,
     * currentAdapterType and currentUserIsBlocked outlive onDestroyView and are reused when the
     * view is rebuilt.
     */
    internal val viewModel: CmuProfileLandingVM by viewModels()

    /**
     * Assigned first thing in onViewCreated; initHeader's click handlers and the adapters built in
     * initRV read it, so any access before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Holds the view binding only between onCreateView and onDestroyView; clearing it there keeps
     * no reference to a destroyed view hierarchy.
     */
    private var _binding: FragmentCmuProfileLandingBinding? = null
    /**
     * Valid only while _binding is set, from onCreateView until onDestroyView; any access outside that
     * window throws.
     */
    private val binding get() = _binding!!

    /**
     * The ConcatAdapter joins the header adapter and, below it, the paged post adapter. All three
     * are nullable so onDestroyView can drop them, and initRV builds each one only while it is
     * null.
     */
    private var concatAdapter: ConcatAdapter? = null

    //header
    private var cmuLandingAdapter: CmuLandingAdapter? = null

    //footer
    private var cmuProfileListAdapter: CmuProfileListAdapter? = null

    /**
     * Has no overrides, so it adds no offsets and draws nothing; initRV installs this one instance
     * after removing every other decoration.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
    }

    /**
     * Filled once in onViewCreated and kept across view recreation; loggingEvent calls it with ?.
     * so events sent while it is null are dropped.
     */
    var pushLogUtil: PushLogUtil? = null

    /**
     * Builds a new empty Bundle on every call, so a caller that adds keys to it never changes what
     * the next caller receives.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,

    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCmuProfileLandingBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Makes the "sv" event fire once per fragment instance; it is not reset in onDestroyView, so a
     * view rebuilt from the back stack does not send it again.
     */
    private var pingSV = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetched before the init calls because initHeader's click handlers and the adapters made
        // in initRV capture this instance.
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        // Keeps the existing PushLogUtil when the view is rebuilt and takes one from getInstance
        // only the first time.
        pushLogUtil = if(pushLogUtil==null) PushLogUtil.getInstance(requireContext()) else pushLogUtil
        Log.d("CmuProfileLandingFragment","onViewCreated initHeader")
        // Order matters here: initRV must create the adapters before initDataBinding's observers
        // fill the header adapter, and the fetchPageData call in onResume, which comes after this
        // method, relies on the paged adapter that initRV sets up.
        initHeader()
        initAppBarScroll()
        initRV()
        initDataBinding()
        initLiveDataBus()
        initRefreshView()
        initListener()
    }

    private fun initListener() {
        // Sends "create_tap" through loggingEvent's default branch with location "button" added to
        // the page keys, then opens post creation with an empty string and null.
        binding.cmuProfileLandingCreatePostButton.setSafeOnClickListener {
            val registrationBundle = getProfileLandingFirebase()
            registrationBundle.putString("location", "button")
            loggingEvent(
                "create_tap", registrationBundle)

            InternalDeepLink(requireView()).goCmuPostCreateFragment("", null)
        }
    }

    private fun initRefreshView() {
        // Pull-to-refresh resets the impression log and the video cells, then nulls
        // cachePostListPagingData so fetchPageData takes its fresh-paging branch instead of
        // replaying the cached pages.
        binding.refreshRV.setListener(object :
            RefreshRecyclerView.RefreshRecyclerViewListener {
                override fun onRefresh() {
                    clearDisplayLogList()
                    rvVideoCellHelper.onRefreshRVCell()
                    viewModel.cachePostListPagingData = null
                    fetchPageData()
                }

            })
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed here, so only the first resume after it was set takes the delayed
        // path: the progress bar shows and the fetch waits 3000 ms. Every other resume fetches at
        // once.
        if (preferencesUtils.getCmuDelayLoadingStatus()) {
            preferencesUtils.setCmuDelayLoadingStatus(false)
            binding.cmuProfileLandingProgressBar.visibility = View.VISIBLE

            Handler(Looper.getMainLooper()).postDelayed({
                // Any exception from the delayed fetch is swallowed, including the one the binding
                // getter throws if the view was destroyed during the wait.
                try {
                    fetchPageData()
                } catch (ex: Exception) {

                }
            }, 3000)
        } else {
            fetchPageData()
        }

    }

    /**
     * Re-applies the button visibility that initAppBarScroll last chose, read from
     * viewModel.scrollStatus. fetchHeaderViewData calls this right after initHeader, which sets
     * Share back to visible; without it a collapsed bar would show Share again after each header
     * update. Any other status value leaves initHeader's choices unchanged.
     */
    private fun scrollStatusUIUpdate() {
        val status = viewModel.scrollStatus
        when (status) {
            CmuProfileLandingVM.CmuProfileLandingVMScrollStatus.ScrollDownSearchOther -> {
                binding.cmuProfileLandingShare.visibility = View.GONE
                binding.cmuProfileLandingBookmark.visibility = View.GONE
            }
            CmuProfileLandingVM.CmuProfileLandingVMScrollStatus.ScrollDownSearchSelf -> {
                binding.cmuProfileLandingShare.visibility = View.GONE
                binding.cmuProfileLandingEdit.visibility = View.GONE

                binding.cmuProfileLandingBookmark.visibility = View.GONE
            }
            CmuProfileLandingVM.CmuProfileLandingVMScrollStatus.ScrollUpSearchOther -> {
                binding.cmuProfileLandingShare.visibility = View.VISIBLE
                binding.cmuProfileLandingBookmark.visibility = View.GONE
            }
            CmuProfileLandingVM.CmuProfileLandingVMScrollStatus.ScrollUpSearchSelf -> {
                binding.cmuProfileLandingShare.visibility = View.VISIBLE
                binding.cmuProfileLandingEdit.visibility = View.GONE
                binding.cmuProfileLandingBookmark.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    private fun initAppBarScroll() {
        // Holds the last ratio seen, kept across callbacks so each branch below acts only when the
        // ratio crosses 0.3, not on every pixel of scroll. Starting at 0f means a first callback
        // while expanded takes the showing branch, while a first callback already below 0.3
        // changes nothing.
        var percentage = 0f
        binding.cmuProfileLandingAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percentageNow =
                1 - Math.abs(verticalOffset.toFloat()) / (appBarLayout.totalScrollRange.toFloat())
            // percentageNow is 1 when fully expanded and 0 when fully collapsed. Example:
            // totalScrollRange 600 and verticalOffset -450 give 1 - 450/600 = 0.25, below 0.3, so
            // the hiding branch runs if the previous ratio was at least 0.3. With a range of 0 and
            // an offset of 0 the result is NaN, which fails this comparison and lands in the else
            // branch.
            if (percentageNow < 0.3f) {
                if (percentage >= 0.3f) {
                    // In the search-user case, Share and Bookmark are hidden and
                    // ScrollDownSearchOther is stored for scrollStatusUIUpdate. The
                    // self-and-logger case below also hides Edit, and when neither check passes
                    // only the title and the follow button change.
                    if (SocialLoginUtil.cmuCheckIsSearchUserCase(
                            viewModel.pageModel.searchUserId,
                            preferencesUtils
                        )
                    ) {
                        Log.d("CmuProfileLandingFragment","btn hide 198")
                        viewModel.scrollStatus =
                            CmuProfileLandingVM.CmuProfileLandingVMScrollStatus.ScrollDownSearchOther
                        binding.cmuProfileLandingShare.visibility = View.GONE
                        binding.cmuProfileLandingBookmark.visibility = View.GONE
                    } else if (SocialLoginUtil.cmuCheckIsSelfAndLoggerCase(
                            viewModel.pageModel.searchUserId,
                            preferencesUtils
                        )
                    ) {
                        Log.d("CmuProfileLandingFragment","btn hide 202")
                        viewModel.scrollStatus =
                            CmuProfileLandingVM.CmuProfileLandingVMScrollStatus.ScrollDownSearchSelf
                        binding.cmuProfileLandingShare.visibility = View.GONE
                        binding.cmuProfileLandingEdit.visibility = View.GONE
                        binding.cmuProfileLandingBookmark.visibility = View.GONE
                    }
                    // Below the threshold the title shows the user name and the follow button gets
                    // updateIsWhiteBGForTransParent(true); the branch above the threshold clears
                    // the title and passes false.
                    binding.cmuProfileLandingTitle.text = viewModel.userName
                    binding.cmuProfileLandingFollow.updateIsWhiteBGForTransParent(true)
                }
            } else {
                // Mirrors the hiding branch: crossing back above 0.3 makes Share visible again and
                // stores the matching ScrollUp status.
                if (percentage <= 0.3f) {
                    if (SocialLoginUtil.cmuCheckIsSearchUserCase(
                            viewModel.pageModel.searchUserId,
                            preferencesUtils
                        )
                    ) {
                        Log.d("CmuProfileLandingFragment","btn show 213")
                        viewModel.scrollStatus =
                            CmuProfileLandingVM.CmuProfileLandingVMScrollStatus.ScrollUpSearchOther
                        binding.cmuProfileLandingShare.visibility = View.VISIBLE
                        binding.cmuProfileLandingBookmark.visibility = View.GONE
                    } else if (SocialLoginUtil.cmuCheckIsSelfAndLoggerCase(
                            viewModel.pageModel.searchUserId,
                            preferencesUtils
                        )
                    ) {
                        Log.d("CmuProfileLandingFragment","btn show 217")
                        viewModel.scrollStatus =
                            CmuProfileLandingVM.CmuProfileLandingVMScrollStatus.ScrollUpSearchSelf
                        binding.cmuProfileLandingShare.visibility = View.VISIBLE
                        binding.cmuProfileLandingEdit.visibility = View.GONE
                        binding.cmuProfileLandingBookmark.visibility = View.GONE
                    }
                    binding.cmuProfileLandingTitle.text = ""
                    binding.cmuProfileLandingFollow.updateIsWhiteBGForTransParent(false)
                }
            }
            percentage = percentageNow
        })
        // Sets the title once at setup, before any offset callback, from whatever userName the
        // view model holds at that moment.
        binding.cmuProfileLandingTitle.text = viewModel.userName
    }

    /**
     * The progress bar is shown only in the search-user or self-and-logger case; the
     * profileLandingHeaderLD observer hides it when header data arrives. genAdapterItemType runs
     * with the searched user id on every fetch, before paging starts.
     */
    private fun fetchPageData(needRefreshAdapter:Boolean=false) {
        if (SocialLoginUtil.cmuCheckIsSearchUserCase(
                viewModel.pageModel.searchUserId,
                preferencesUtils
            ) || SocialLoginUtil.cmuCheckIsSelfAndLoggerCase(
                viewModel.pageModel.searchUserId,
                preferencesUtils
            )
        ) {
            binding.cmuProfileLandingProgressBar.visibility = View.VISIBLE
        }

        viewModel.genAdapterItemType(viewModel.pageModel.searchUserId)
        // The coroutine is tied to the view lifecycle, so it waits until that lifecycle is at
        // least CREATED and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            // Paging data cached in the view model is replayed into the footer adapter instead of
            // requesting pages again; pull-to-refresh clears the cache to force the other branch.
            if(viewModel.cachePostListPagingData!=null){
                LoggerUtil.devDebugLogger("CmuProfileLandingFragment", "viewModel.cachePostListPagingData != null")
                cmuProfileListAdapter?.submitData(viewModel.cachePostListPagingData!!)
            } else{
                LoggerUtil.devDebugLogger("CmuProfileLandingFragment", "viewModel.cachePostListPagingData == null")
                // Starts paging through the view model, which feeds the footer adapter.
                viewModel.pagingAdapterListDataBinding(requireContext(),cmuProfileListAdapter)
                // For a blocked or deleted user, refresh runs 800 ms later, rebuilding the header
                // buttons and fetching again. Exceptions from it, such as a binding access after
                // the view is gone, are swallowed.
                if(viewModel.isBlocked()||viewModel.isDeletedUser()){
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            refresh()
                        } catch (ex: Exception) {

                        }
                    }, 800)
                }
            }
        }

    }

    private fun initDataBinding() {
        // Header sections from the view model replace the header adapter's whole list; null values
        // are ignored.
        viewModel.profileListHeaderLD.observe(viewLifecycleOwner) {
            LoggerUtil.devInfoLogger("TAG", "profileListHeaderLD " + it)
            if (it != null) initDataToListHeader(it)
        }
        // Arrival of the profile header ends a load: the block state is stored, the progress bar
        // is hidden, the pull-to-refresh animation stops and the header is redrawn.
        viewModel.profileLandingHeaderLD.observe(viewLifecycleOwner) {
            if (it != null) {
                Log.d("CmuProfileLandingFragment", "isBlocked? " +  it.isBlocked)
                viewModel.currentUserIsBlocked = viewModel.isBlocked()
                Log.d("CmuProfileLandingFragment", "viewModel isBlocked ? " +  viewModel.currentUserIsBlocked)

                binding.cmuProfileLandingProgressBar.visibility = View.GONE
                binding.refreshRV.finishRefresh()
                fetchHeaderViewData(it)
                if(!pingSV){
                    val sv = getProfileLandingFirebase()
                    firebaseAnalytics.logEvent("sv",sv)
                    pingSV = true
                }
                // The create-post button shows only when the model is in its self case and the
                // login status object reports a logged-in user; every other case hides it.
                if(it.isSelfCase && getCatchLoginStatusObj.checkHasLogged){
                    binding.cmuProfileLandingCreatePostButton.visibility = View.VISIBLE
                } else {
                    binding.cmuProfileLandingCreatePostButton.visibility = View.GONE
                }
            }
        }
        // The follow-status observer is registered only when the search-user check passes at setup
        // time, so in other cases the follow button never receives status updates from it.
        if (SocialLoginUtil.cmuCheckIsSearchUserCase(
                viewModel.pageModel.searchUserId,
                preferencesUtils
            )
        ) {
            viewModel.profileCheckFollowStatusLD.observe(viewLifecycleOwner) {
                binding.cmuProfileLandingFollow.setFollowStatus(it)
            }
        }
    }

    private fun initLiveDataBus() {
       // App-wide bus channels are observed with viewLifecycleOwner, so the observers go away with
       // the view and the next onViewCreated adds them again.
       LiveDataBus.get().with("cmuListingReactionOnClick", CmuPostListDataModel::class.java)
            .observe(viewLifecycleOwner) {
                // pIsLiked true adds a reaction; false or null removes it. Both calls pass empty
                // completion callbacks.
                if (it.pIsLiked== true) {
                    viewModel.addReaction(it) {}
                } else {
                    viewModel.removeReaction(it) {}
                }
            }

        LiveDataBus.get()
            .with(
                "cmuProfileHeaderListingTypeClick",
                CmuProfileFeedHeaderModel::class.java
            )
            .observe(viewLifecycleOwner) {
                // The chosen type is stored in the view model first, then copied onto the first
                // ProfileFeedHeader row of the header adapter so that row draws the matching
                // state. Any type other than CmuFullPost is stored on the row as CmuImagePost.
                // Without such a row only the view model changes.
                viewModel.currentAdapterType = it.currentAdapterType
                val feedHeader = cmuLandingAdapter?.dataList?.firstOrNull { item ->
                    item.itemType ==
                            CmuLandingAdapter.CmuLandingAdapterType.ProfileFeedHeader.ordinal
                }
                // the header model takes the current listing type
                if (it.currentAdapterType == CmuPostListingType.CmuFullPost) {
                    if (feedHeader?.itemData is CmuProfileFeedHeaderModel) {
                        (feedHeader?.itemData as CmuProfileFeedHeaderModel).currentAdapterType = CmuPostListingType.CmuFullPost
                    }
                } else if (feedHeader?.itemData is CmuProfileFeedHeaderModel) {
                    (feedHeader?.itemData as CmuProfileFeedHeaderModel).currentAdapterType = CmuPostListingType.CmuImagePost
                }
                // Redraws every header row rather than only the feed header row.
                cmuLandingAdapter?.notifyDataSetChanged()
            }
    }

    private fun getPostGATitle(title: String?): String {
        return if (!title.isNullOrEmpty()) title.subSequence(
            0,
            min(20, title.length)
        ).toString()
        else ""
    }

    /**
     * Sets up the top bar for three cases: self case while logged in, self case while logged out,
     * and every other case. It runs from onViewCreated, fetchHeaderViewData and refresh.
     * setOnClickListener replaces earlier listeners, so repeated calls do not stack handlers, but
     * they do reset visibilities that scroll handling changed.
     */
    private fun initHeader() {
        if (SocialLoginUtil.cmuCheckIsSelfCase(
                viewModel.pageModel.searchUserId,
                preferencesUtils
            )
        ) {
            // Self case while logged in: follow is hidden and Share shown. A Bookmark tap logs
            // location "top" and opens the bookmark page; an Edit tap logs "account_edit" with the
            // username and opens the edit page with false.
            if (preferencesUtils.isLogin) {
                Log.d("CmuProfileLandingFragment","btn show 371")
                binding.cmuProfileLandingFollow.visibility = View.GONE
                binding.cmuProfileLandingShare.visibility = View.VISIBLE
                binding.cmuProfileLandingBookmark.visibility = View.GONE
                binding.cmuProfileLandingBookmark.setOnClickListener {
                    val registrationBundle = getProfileLandingFirebase()
                    registrationBundle.putString("location", "top")
                    firebaseAnalytics.logEvent("bookmark", registrationBundle)
                    launchToBookmarkPage()
                }
                binding.cmuProfileLandingEdit.visibility = View.GONE
                binding.cmuProfileLandingEdit.setOnClickListener {
                    val editBundle = getProfileLandingFirebase(true)
                    firebaseAnalytics.logEvent("account_edit", editBundle)
                    ToPageUtil.toEditPage(requireContext(), false)
                }
            } else {
                // Self case while logged out: every top-bar action except back and more is hidden.
                Log.d("CmuProfileLandingFragment","btn hide 389")
                binding.cmuProfileLandingFollow.visibility = View.GONE
                binding.cmuProfileLandingEdit.visibility = View.GONE
                binding.cmuProfileLandingShare.visibility = View.GONE
                binding.cmuProfileLandingBookmark.visibility = View.GONE
            }
        } else {
            Log.d("CmuProfileLandingFragment","btn hide 398")
            binding.cmuProfileLandingEdit.visibility = View.GONE
            binding.cmuProfileLandingBookmark.visibility = View.GONE
            binding.cmuProfileLandingFollow.visibility = View.VISIBLE
            // The follow button starts from whatever is loaded now. Before the profile arrives,
            // the status defaults to false and the id and name to empty strings;
            // fetchHeaderViewData calls initHeader again once they are known.
            binding.cmuProfileLandingFollow.setUpButtonStateValue(
                ICmuFollowView.ICmuFollowViewModel(
                    viewModel.profileCheckFollowStatusLD.value ?: false,
                    ICmuFollowView.ButtonFollowType.USER,
                    viewModel.cmuProfileInfoModel?.userId ?: "",
                    viewModel.cmuProfileInfoModel?.userName ?: "",
                )
            )
            binding.cmuProfileLandingFollow.setOnClickListener {
                val registrationBundle = getProfileLandingFirebase()
                binding.cmuProfileLandingFollow.isFollowed()
                // The event name is chosen from the state before toggling: a followed button logs
                // "unfollow_user", then toggleFollow flips it.
                firebaseAnalytics.logEvent((if (binding.cmuProfileLandingFollow.isFollowed())
                    "unfollow_user" else "follow_user"),registrationBundle)
                binding.cmuProfileLandingFollow.toggleFollow()
            }
            binding.cmuProfileLandingShare.visibility = View.VISIBLE
        }
        // Share is wired in every case; callProfileShare itself sends a logged-out viewer in the
        // self case to login.
        binding.cmuProfileLandingShare.setOnClickListener {
            val registrationBundle = getProfileLandingFirebase()
            firebaseAnalytics.logEvent("profile_share",registrationBundle)
            callProfileShare()
        }
        binding.cmuProfileLandingBack.setOnClickListener {
            navBackPressed()
        }
        // An empty listener still makes the banner clickable, so taps on it are consumed rather
        // than passed to views beneath it.
        binding.bgOverScrollBGImage.setOnClickListener {

        }
        // More logs "more_tap", then picks one of three bottom-sheet menus using the same
        // self-case and login checks as above.
        binding.cmuProfileLandingMore.setOnClickListener {
            val registrationBundle = getProfileLandingFirebase()
            firebaseAnalytics.logEvent("more_tap",registrationBundle)
            if (SocialLoginUtil.cmuCheckIsSelfCase(
                    viewModel.pageModel.searchUserId,
                    preferencesUtils
                )
            ) {
                if (preferencesUtils.isLogin) {
                    createSelfMoreMenu()
                } else {
                    createNonLoginMoreMenu()
                }
            } else {
                createSearchMoreMenu()
            }
        }
    }

    /**
     * Fills the collapsing header from a loaded profile. It first re-runs initHeader and
     * scrollStatusUIUpdate so the buttons match the now-known user and the current collapse state.
     * Then it sets images, texts and click targets and rebuilds the badge row. Each call replaces
     * the earlier listeners and texts, so repeated header updates leave only one set.
     */
    private fun fetchHeaderViewData(resultData: CmuProfileInfoModel) {
        Log.d("CmuProfileLandingFragment","fetchHeaderViewData initHeader")
        initHeader()
        scrollStatusUIUpdate()
        //背景
        val genBannerImage = ImageUtils.genImagePathForImageServiceV2(
            resultData.profileBanner,
            "600",
            4,
            3,
            "CR",
            false,
            0,
            1
        )
        Log.d("CmuProfileLandingFragment","genBannerImage: " + genBannerImage)
        // The banner URL is built by ImageUtils from profileBanner with fixed sizing arguments.
        binding.bgOverScrollBGImage.setImageURI(genBannerImage)
        //圖像

        binding.cmuImage.visibility = View.VISIBLE
        binding.cmuImage.setImageURI(resultData.profilePic)

        binding.sdvCmuLevel.visibility = View.VISIBLE
        Log.d("CmuProfileLandingFragment","cmuProfileInfoModel: ${resultData}")
        // Null level image fields fall back to an empty URL and zero width and height.
        binding.sdvCmuLevel.setImageURI(
            ImageUtils.genTagImagePath(
                url = resultData.levelImage ?: "",
                width = resultData.levelImageWidth ?: 0,
                height = resultData.levelImageHeight ?: 0
            )
        )

        //大頭貼點擊
        binding.cmuImage.setOnClickListener {
            // An avatar tap goes through launchToSelfFocusList with tab 0 and isFromBadge true, so
            // in the self-and-logger case it opens the own badge list instead of the slider.
            val registrationBundle = getProfileLandingFirebase()
            firebaseAnalytics.logEvent("profile_pic",registrationBundle)
            launchToSelfFocusList(0, viewModel.pageModel.searchUserId, isFromBadge = true)
        }
        //姓名
        binding.cmuName.visibility = View.VISIBLE
        // An empty userName shows the non-login title string. A non-empty name first gets the text
        // with the trailing escaped character, which the branch below then replaces with the plain
        // name.
        binding.cmuName.text =
            if (resultData.userName.isNotEmpty()) "${resultData.userName} \ue862" else resources.getString(
                R.string.cmu_profile_landing_non_login_title
            )
        if (resultData.userName.isNotEmpty()) {
            binding.cmuName.text = resultData.userName
            binding.tvUserRedirect.apply {
                visibility = View.VISIBLE
            }
            // The verify icon is updated only for a non-empty name; with an empty name it keeps
            // its previous visibility.
            if (resultData.isVerify) binding.sdvUserVerifyIcon.visibility = View.VISIBLE else binding.sdvUserVerifyIcon.visibility =
                View.GONE
        } else {
            binding.tvUserRedirect.visibility = View.GONE
        }
        binding.cmuName.setOnClickListener {
            val registrationBundle = getProfileLandingFirebase()
            firebaseAnalytics.logEvent("username_tap",registrationBundle)
            launchToSelfFocusList(0, viewModel.pageModel.searchUserId, isFromBadge = false)
        }

        //已發表文章數量
        binding.cmuPostCount.visibility = View.VISIBLE
        binding.cmuPostCount.text = "帖文 ${resultData.postCount}"
        // Tapping the post count collapses the app bar with animation and scrolls the list so the
        // feed header row is at the top. The header adapter comes first in the ConcatAdapter, so
        // its dataList index is also the global position: with header rows [A, B, feed header] the
        // target is 2. An empty header adapter, or one with no feed header row, gives 0.
        binding.cmuPostCount.setOnClickListener {
            val registrationBundle = getProfileLandingFirebase()
            firebaseAnalytics.logEvent("post_tap",registrationBundle)

            //如果選到post
            binding.cmuProfileLandingAppBar.setExpanded(false, true)

            (binding.refreshRV.recyclerView.layoutManager?.let { layoutManager ->
                val targetScrollPos = if (cmuLandingAdapter?.itemCount == 0) 0 else
                    cmuLandingAdapter?.dataList?.firstOrNull {
                        it.itemType == CmuLandingAdapter.CmuLandingAdapterType.ProfileFeedHeader.ordinal
                    }?.let {
                        cmuLandingAdapter?.dataList?.indexOf( it)
                    } ?: 0

                // Only a StaggeredGridLayoutManager is scrolled, which is the manager initRV
                // installs; any other manager leaves the list where it is.
                when (layoutManager) {
                    is StaggeredGridLayoutManager -> {
                        layoutManager.scrollToPositionWithOffset(targetScrollPos, 0)
                    }
                }
            })
        }

        //追蹤話題數量
        binding.cmuFollowTagCount.visibility = View.VISIBLE
        binding.cmuFollowTagCount.text = "已關注 ${resultData.likeTagCount}"
        // The tag count opens the profile slider at tab 2 and the follower count at tab 1; the
        // avatar, name and badges use tab 0.
        binding.cmuFollowTagCount.setOnClickListener {
            val registrationBundle = getProfileLandingFirebase()
            firebaseAnalytics.logEvent("following_tap",registrationBundle)
            launchToSelfFocusList(
                2,
                viewModel.pageModel.searchUserId,
                isFromBadge = false
            )
        }
        //關注數數量
        binding.cmuFollowerCount.visibility = View.VISIBLE
        binding.cmuFollowerCount.text = "粉絲 ${resultData.followerCount}"
        binding.cmuFollowerCount.setOnClickListener {
            val registrationBundle = getProfileLandingFirebase()
            firebaseAnalytics.logEvent("follower_tap",registrationBundle)
            launchToSelfFocusList(
                1,
                viewModel.pageModel.searchUserId,
                isFromBadge = false
            )
        }

        initBadgeView(resultData.badgesList)

        // The level popup is offered only when the profile's userId equals the stored member id;
        // its callback opens the own badge list.
        if(resultData.userId == preferencesUtils.memberId) {
            LevelPopupUtil.showLevelPopup(
                level = resultData.level,
                preferencesUtils = preferencesUtils,
                context = requireContext()
            ) {
                val internalDeeplink = InternalDeepLink(requireView())
                internalDeeplink.goCmuBadgeListSelfFragment()
            }
        }

    }

    /**
     * Rebuilds the badge row. removeAllViews clears circles left by earlier header updates so
     * repeated calls do not stack rows; an empty list hides the row.
     */
    private fun initBadgeView(badgesList: List<UserBadgesModel>) {
        if (badgesList.isNotEmpty()) {
            binding.cmuBargeLayout.visibility = View.VISIBLE
            binding.cmuBargeLayout.removeAllViews()

            binding.cmuBadgeWearImage.visibility = View.GONE
            // The first badge marked as worn supplies the URI for cmuBadgeWearImage, which is set
            // to GONE just above.
            badgesList.find { it.wear }?.let {
                val wearBadge = ImageUtils.genTagImagePath(
                    url = it.bImage,
                    width = it.bImageWidth,
                    height = it.bImageHeight
                )
                binding.cmuBadgeWearImage.setImageURI(wearBadge)
            }
            // One horizontal row holds the circles. A list longer than five is cut to its first
            // six entries: indices 0 to 4 show badge images and index 5 becomes an overflow
            // circle. Lists of five or fewer show every badge with no overflow circle.
            val badgeInsideLayout = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
            }

            (if (badgesList.size > 5) badgesList.subList(0, 6) else badgesList).forEachIndexed { index, data ->
                val badgeView = View.inflate(requireContext(), R.layout.custom_cmu_badge_circle, null)
                val badgeImage = badgeView.findViewById<SimpleDraweeView>(R.id.badgeCircle_image)
                val badgeDefaultImage = badgeView.findViewById<SimpleDraweeView>(R.id.badgeCircle_image_default)
                val badgeCount = badgeView.findViewById<TextView>(R.id.badgeCircle_count)

                // Every circle, the overflow one included, logs "badge_listing_tap" and goes
                // through launchToSelfFocusList with tab 0 and isFromBadge true.
                badgeView.setOnClickListener {
                    val registrationBundle = getProfileLandingFirebase()
                    firebaseAnalytics.logEvent("badge_listing_tap",registrationBundle)
                    launchToSelfFocusList(
                        0,
                        viewModel.pageModel.searchUserId,
                        isFromBadge = true
                    )
                }

                // The overflow label is badgesList.size - 5: eight badges give five images
                // followed by "+3", and six badges give five images and "+1".
                if (index >= 5) {
                    badgeImage.visibility = View.GONE
                    badgeDefaultImage.visibility = View.VISIBLE
                    badgeCount.text = "+${badgesList.size - 5}"
                    badgeCount.visibility = View.VISIBLE
                    badgeInsideLayout.addView(badgeView)
                } else if (index < 5) {
                    badgeImage.setImageURI(
                        ImageUtils.genImagePathForImageService(
                            url = data.bImage,
                            width = data.bImageWidth,
                            height = data.bImageHeight,
                            getWidthValue = "200"
                        )
                    )
                    badgeInsideLayout.addView(badgeView)
                }
            }
            binding.cmuBargeLayout.addView(badgeInsideLayout)
        } else {
            binding.cmuBargeLayout.visibility = View.GONE
        }
    }

    /**
     * Replaces the header adapter's entire list and hands it the view model; while the adapter is
     * null, for example after onDestroyView, nothing happens.
     */
    private fun initDataToListHeader(dataList: List<GenAdapterModel>) {
        cmuLandingAdapter?.apply {
            cmuProfileLandingVM = viewModel
            this.dataList = dataList
            notifyDataSetChanged()
        }
    }

    private fun initRV() {
        // A two-column vertical staggered grid lays out both the header rows and the posts.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.refreshRV.recyclerView.layoutManager = layoutManager
        //header
        if (cmuLandingAdapter == null) {
            // Built once per view because onDestroyView nulls it. Each new view therefore gets an
            // adapter tied to the new RecyclerView, the current firebaseAnalytics and a page
            // bundle captured at this moment.
            cmuLandingAdapter = CmuLandingAdapter(requireContext()).apply {
                currentRecyclerView = binding.refreshRV.recyclerView
                cmuProfileLandingVM = viewModel
                firebaseAnalytics = this@CmuProfileLandingFragment.firebaseAnalytics
                genBundle = getProfileLandingFirebase()
                pushLogCallback = this@CmuProfileLandingFragment
                cmuMainLandingCallback = object : CmuMainLandingCallback {
                    // A single link logs its link and type, with empty strings for missing values,
                    // then opens the link in an external browser.
                    override fun onUrlClick(url: SocialMediaLink) {
                        loggingEvent("social_media_link_tap", Bundle().apply {
                            putString("url", url?.link ?: "")
                            putString("category", url?.type ?: "")
                        })
                        openExternalBrowser(url?.link ?: "")
                    }

                    // Several links log a directory tap and open a bottom sheet that lists them.
                    override fun onMoreThanOneUrlClick(links: List<SocialMediaLink>) {
                        loggingEvent("social_media_link_directory_tap", Bundle())
                        openListOfLinkBottomSheet(links)
                    }

                    override fun onAddLinkClicked() {
                        loggingEvent("social_media_setting_tap", Bundle())
                        gotoAddLinkPage()
                    }

                    // Only a Bookmark container opens the bookmark page, and only while the
                    // fragment still has a context; other types are ignored.
                    override fun onContainerMoreClick(
                        viewHolderPos: Int,
                        currentItem: GenAdapterModel
                    ) {
                        when (currentItem?.itemType) {
                            CmuLandingAdapter.CmuLandingAdapterType.Bookmark.ordinal -> {
                                this@CmuProfileLandingFragment.context?.let { ToPageUtil.toBookMarkPage(it) }
                            }
                            else -> {

                            }
                        }
                    }



                    override fun onCmuSquareDefaultClick(
                        viewHolderPos: Int,
                        currentItem: CmuPostListDataModel,
                        genAdapterModel: GenAdapterModel
                    ) {
                    }

                    override fun onCmuSquareOutlineTitleVHDefaultClick(
                        viewHolderPos: Int,
                        currentItem: CmuListingThemeDM?,
                        genAdapterModel: GenAdapterModel?
                    ) {
                    }

                    override fun onCmuSquareInlineTitleVHDefaultClick(
                        viewHolderPos: Int,
                        currentItem: CmuListingThemeDM,
                        genAdapterModel: GenAdapterModel?
                    ) {
                    }

                    override fun onCmuRectangleDefaultClick(
                        viewHolderPos: Int,
                        currentItem: CmuRectanglePostModel,
                        genAdapterModel: GenAdapterModel,
                        dataList: MutableList<CmuRectanglePostModel>
                    ) {
                    }

                    override fun onHotUserFollowOnClick(
                        sectionName: String,
                        pos: Int,
                        hotUserModel: CmuHotUserModel,
                        cmuFollowView: CmuFollowView,
                        genAdapterModel: GenAdapterModel
                    ) {
                    }

                    override fun onCmuThemeSubscribeBtnClick(viewHolderPos: Int, cmuFollowView: CmuFollowView?, currentItem: CmuThemeSubscribeModel, adapter: CmuThemeSubscribeAdapter, genAdapterModel: GenAdapterModel) {

                    }

                    override fun onCmuThemeLeaderboardClick(viewHolderPos: Int, currentItem: CmuThemeSubscribeModel, genAdapterModel: GenAdapterModel) {

                    }

                    // Goes through loggingEvent, whose "account_edit" branch adds owner and
                    // location "cover" before merging in this bundle with the username.
                    override fun onCmuSettingClick() {


                        val registrationBundle = getProfileLandingFirebase(true)
                        loggingEvent("account_edit", registrationBundle)
                        launchToEditPage()
                    }

                    override fun onCmuFocusEmptyDefaultClick(genAdapterModel: GenAdapterModel) {

                    }



                    override fun onRequestGPSPermission() {
                        TODO("Not yet implemented")
                    }

                    override fun onContainerBottomMoreClick(
                        viewHolderPos: Int,
                        currentItem: GenAdapterModel
                    ) {
                    }

                    override fun onContainerShareFirstPostClick() {
                    }

                }
                // PREVENT_WHEN_EMPTY makes RecyclerView wait to restore its saved scroll position
                // until the adapter has items, so the position is not lost while data is still
                // loading.
                stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            }
        }
        //footer
        if (cmuProfileListAdapter == null) {
            // The paged post adapter below the header. Its analytics bundle adds a fixed section
            // value to the page keys captured at creation.
            cmuProfileListAdapter = CmuProfileListAdapter(
                requireContext(),
                viewModel
            ).apply {
                firebaseAnalytics = this@CmuProfileLandingFragment.firebaseAnalytics
                genBundle = getProfileLandingFirebase().apply {
                    putString("section","最新帖文")
                }
                pushLogCallBack = this@CmuProfileLandingFragment
                (this as RecyclerView.Adapter<*>).apply {
                    // The cast reaches the RecyclerView.Adapter property so the footer gets the
                    // same restoration policy as the header.
                    stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                }
            }
        }

        if (concatAdapter == null) {
            // Built from an empty array, then the header adapter is added before the post adapter.
            // That order puts header positions first, which the post-count scroll in
            // fetchHeaderViewData depends on. The !! rely on both adapters having been set just
            // above.
            concatAdapter =
                ConcatAdapter(*arrayOf<RecyclerView.Adapter<*>>()).apply {
                    addAdapter(cmuLandingAdapter!!)
                    addAdapter(cmuProfileListAdapter!!)
                }
        }

        binding.refreshRV.recyclerView.adapter = concatAdapter

        // Every decoration is removed before one is added, so the list ends with exactly one
        // decoration whatever it carried before.
        while (binding.refreshRV.recyclerView.itemDecorationCount > 0) {
            binding.refreshRV.recyclerView.removeItemDecorationAt(0)
        }
        if (viewModel.currentAdapterType == CmuPostListingType.CmuFullPost) {
            binding.refreshRV.recyclerView.addItemDecoration(
                itemDecoration
            )
        } else{
            binding.refreshRV.recyclerView.addItemDecoration(
                itemDecoration
            )
        }
        // clearOnScrollListeners drops every scroll listener on the RecyclerView before
        // rvVideoCellHelper's listener is added.
        binding.refreshRV.recyclerView.clearOnScrollListeners()
        binding.refreshRV.recyclerView.addOnScrollListener(rvVideoCellHelper.scrollToPlayVideoListenerOnRV)

    }

    private fun launchToEditPage(){
        // Opens the edit page with true, using the root view's context; the edit button in
        // initHeader passes false.
        ToPageUtil.toEditPage(binding.root.context, true)
    }

    /**
     * The adapter is detached while the binding is still valid, and then the adapters are dropped
     * so the next view builds new ones. _binding is cleared last because any binding access after
     * that throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.refreshRV.recyclerView.adapter = null
        concatAdapter = null
        cmuLandingAdapter = null
        cmuProfileListAdapter = null
        _binding = null
    }


    private fun gotoAddLinkPage() {
        InternalDeepLink(requireView()).goSocialLinksListFragment()
    }

    /**
     * The bottom sheet receives false, the searched user id, the links converted for display and a
     * callback that opens a chosen link in an external browser; it is shown on the parent fragment
     * manager.
     */
    private fun openListOfLinkBottomSheet(links: List<SocialMediaLink>) {
        val listOfLinkBottomSheetFragment = SocialLinksBottomSheetFragment(
            false,
            viewModel.pageModel.searchUserId,
            links.getSocialLinkDisplayObjectList(),
            { linkUrl -> this.openExternalBrowser(linkUrl) }
        )
        listOfLinkBottomSheetFragment.show(parentFragmentManager, listOfLinkBottomSheetFragment.tag)
    }

    private fun openExternalBrowser(url: String?) {
        // Does nothing when the fragment has no context or the url is null; an empty string is
        // passed on unchanged.
        context?.let { ctx -> url?.let { ToPageUtil.toExternalBrowser(ctx, url) } }
    }


    private fun callProfileShare() {
        // In the self case while logged out, the viewer is sent to login instead of sharing.
        // Otherwise the host activity must be a BaseSlidingMenuFragmentActivity or the cast below
        // throws ClassCastException, and a null shareUtils means nothing happens.
        if (SocialLoginUtil.cmuCheckIsSelfCase(
                viewModel.pageModel.searchUserId,
                preferencesUtils
            ) && preferencesUtils.isLogin.not()
        ) {
            //去 login
            ToPageUtil.toLoginPage(requireContext())
        } else {
            (requireActivity() as BaseSlidingMenuFragmentActivity).let {
                it.shareUtils?.let { shareUtils ->
                    val shareModel = viewModel.profileLandingHeaderLD.value ?: CmuProfileInfoModel()
                    val targetContent = "${shareModel.shareTitle}\n" +
                            "${shareModel.shareUrl}\n" +
                            shareModel.shareRemark
                    // An empty searchUserId falls back to the member id when logged in and to an
                    // empty string otherwise; the auth token and member id are sent only while
                    // logged in.
                    shareUtils.showSystemShareDialogWithCallBackCommunity(
                        targetContent,
                        targetContent,
                        viewModel.pageModel.searchUserId.ifEmpty { if(preferencesUtils.isLogin) preferencesUtils.memberId else "" },
                        if(preferencesUtils.isLogin) preferencesUtils.communityAuthToken else "",
                        if(preferencesUtils.isLogin) preferencesUtils.memberId else "",
                        "user",
                        viewModel.appSyncRepoImpl
                    )
                }
            }

        }
    }


    private fun gotoCMUBadgeListSelfFragment() {
        InternalDeepLink(requireView()).goCmuBadgeListSelfFragment()
    }

    /**
     * Opens the own badge list when [isFromBadge] is set on the logged-in user's profile,
     * otherwise the profile slider at the tab [followingTabId].
     */
    private fun launchToSelfFocusList(
        followingTabId: Int,
        searchId: String,
        isFromBadge: Boolean = false
    ) {
        // The check reads pageModel.searchUserId, not the searchId argument, which only goes to
        // the slider navigation.
        if (SocialLoginUtil.cmuCheckIsSelfAndLoggerCase(
                viewModel.pageModel.searchUserId,
                preferencesUtils
            ) && isFromBadge
        ) {
            gotoCMUBadgeListSelfFragment()
        } else {
            InternalDeepLink(requireView()).goCmuProfileSliderFragment(
                "",
                followingTabId,
                searchId,
                viewModel.userName
            )
        }
    }

    /**
     * The menu for the self case while logged in. Each handled item acts and then dismisses the
     * sheet; any other type leaves it open. Names are qualified with
     * this@CmuProfileLandingFragment because the sheet, as the receiver of apply, has members with
     * the same names, such as requireContext.
     */
    private fun createSelfMoreMenu() {
        Log.d("CmuProfileLandingFragment", "createSelfMoreMenu")
        CmuActionMenuBSDFragment.newInstance(CmuActionMenuBSDFragment.CmuActionMenuType.CmuProfileActionMenu, "", false)
            .apply {
                cmuActionMenuBSDCallback = object : CmuActionMenuBSDCallback {
                    override fun onCmuActionMenuClick(
                        position: Int,
                        currentItem: CmuActionMenuBSDModel
                    ) {
                        when (currentItem.bsdModelClickType) {
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.SharePersonalPage -> {
                                val registrationBundle = getProfileLandingFirebase()
                                this@CmuProfileLandingFragment.firebaseAnalytics.logEvent("share",registrationBundle)
                                callProfileShare()
                                dismiss()
                            }
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.EditUser -> {
                                val registrationBundle = getProfileLandingFirebase(true)
                                this@CmuProfileLandingFragment.firebaseAnalytics.logEvent("account_edit",registrationBundle)
                                ToPageUtil.toEditPage(this@CmuProfileLandingFragment.requireContext(), true)
                                dismiss()
                            }
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.CmuHomePage -> {
                                launchToCmuMainPage()
                                dismiss()
                            }
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.Bookmark -> {
                                val registrationBundle = getProfileLandingFirebase()
                                registrationBundle.putString("location", "menu")
                                this@CmuProfileLandingFragment.firebaseAnalytics.logEvent("bookmark", registrationBundle)
                                launchToBookmarkPage()
                                dismiss()
                            }
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.SearchCmu -> {
                                launchToCmuSearchPage()
                                dismiss()
                            }
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.CmuRule -> {
                                launchToTAndC()
                                dismiss()
                            }
                            else -> {
                            }
                        }
                    }
                }
            }.show(childFragmentManager, "CmuActionMenuBSDFragment")

    }

    /**
     * The menu for the self case while logged out: only the home, bookmark, search and rules types
     * are handled, and every other type falls to the empty else.
     */
    private fun createNonLoginMoreMenu() {
        Log.d("CmuProfileLandingFragment", "createNonLoginMoreMenu")
        CmuActionMenuBSDFragment.newInstance(CmuActionMenuBSDFragment.CmuActionMenuType.CmuNonLoginProfileActionMenu, "", false)
            .apply {
                cmuActionMenuBSDCallback = object : CmuActionMenuBSDCallback {
                    override fun onCmuActionMenuClick(
                        position: Int,
                        currentItem: CmuActionMenuBSDModel
                    ) {
                        when (currentItem.bsdModelClickType) {
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.CmuHomePage -> {
                                launchToCmuMainPage()
                                dismiss()
                            }
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.Bookmark -> {
                                val registrationBundle = getProfileLandingFirebase()
                                registrationBundle.putString("location", "menu")
                                this@CmuProfileLandingFragment.firebaseAnalytics.logEvent("bookmark", registrationBundle)
                                launchToBookmarkPage()
                                dismiss()
                            }
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.SearchCmu -> {
                                launchToCmuSearchPage()
                                dismiss()
                            }
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.CmuRule -> {
                                launchToTAndC()
                                dismiss()
                            }
                            else -> {
                            }
                        }
                    }
                }
            }.show(childFragmentManager, "CmuActionMenuBSDFragment")
    }

    private fun launchToTAndC(){
        // Logs "about_tap" without the username key, then opens the FAQ activity for the community
        // type.
        firebaseAnalytics.logEvent("about_tap",getProfileLandingFirebase(false))
        ToPageUtil.toFAQActivity(requireActivity(), FAQActivity.FAQType.COMMUNITY)
    }

    private fun launchToBookmarkPage() {
        // Opens the collection detail for all bookmarks: a fixed folder id and name, type "all",
        // the cached member id (or an empty string when no member info exists), and the community
        // bookmark tab as the starting page.
        ToPageUtil.toBookMarkCollDetailPage(
            requireActivity(),
            BookmarkMasterFragmentPageModel().apply {
                bookMarkFolderId = "1"
                bookMarkFolderName = "所有收藏"
                bookMarkFolderType = "all"
                bookMarkUserId =getCatchLoginStatusObj.getMemberInfo?.memberId ?: ""
                entryType = "Deeplink"
                initPage =
                    BookmarkMasterFragment.convertAppDefineTypeToBookmarkMasterTabsPos(BookmarkHelper.BookmarkType.Community)
            }
        )
    }

    private fun launchToCmuMainPage() {
        // Logs "comm_home_tap" with the page keys before navigating; launchToCmuSearchPage follows
        // the same pattern with "comm_search_tap".
        val registrationBundle = getProfileLandingFirebase()
        firebaseAnalytics.logEvent("comm_home_tap",registrationBundle)

        InternalDeepLink(requireView()).goCmuMainLandingFragment()
    }

    private fun launchToCmuSearchPage() {
        val registrationBundle = getProfileLandingFirebase()
        firebaseAnalytics.logEvent("comm_search_tap",registrationBundle)
        InternalDeepLink(requireView()).goCmuSearchCmuFragment(false, "", "")
    }


    private fun createSearchMoreMenu() {
        // The block state is read when the menu opens and passed as isBlocked, so the sheet
        // reflects any earlier block or unblock stored in the view model.
        val searchUserIsBlocked = viewModel.isBlocked()
        Log.d("CmuProfileLandingFragment", "createSearchMoreMenu searchUserIsBlocked: $searchUserIsBlocked")
        CmuActionMenuBSDFragment.newInstance(
            CmuActionMenuBSDFragment.CmuActionMenuType.CmuSearchProfileActionMenu,
            "",
            false,
            isBlocked = searchUserIsBlocked
        )
            .apply {
                cmuActionMenuBSDCallback = object : CmuActionMenuBSDCallback {
                    override fun onCmuActionMenuClick(
                        position: Int,
                        currentItem: CmuActionMenuBSDModel
                    ) {
                        when (currentItem.bsdModelClickType) {
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.SharePersonalPage -> {
                                callProfileShare()
                                dismiss()
                            }
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.ReportUser -> {
                                reportUserPopUp(true)
                                dismiss()
                            }
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.BlockUser -> {
                                blockUserPopUp()
                                dismiss()
                            }
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.UnBlockUser -> {
                                unblockUser()
                                dismiss()
                            }
                            // PersonalPage logs with only channel and screen name. It navigates to
                            // a profile landing with an empty id only in the search-user case;
                            // otherwise it just closes the sheet.
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.PersonalPage -> {
                                val bundle = Bundle()
                                bundle.putString("channel","ulifestyle")
                                bundle.putString("screen_name","comm_profile")
                                this@CmuProfileLandingFragment.firebaseAnalytics.logEvent("comm_profile_tap",bundle)

                                if (SocialLoginUtil.cmuCheckIsSearchUserCase(
                                        this@CmuProfileLandingFragment.viewModel.pageModel.searchUserId,
                                        this@CmuProfileLandingFragment.preferencesUtils
                                    )
                                ) {
                                    InternalDeepLink(this@CmuProfileLandingFragment.requireView()).goCmuProfileLandingFragment("",false)
                                }
                                dismiss()
                            }
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.EditUser -> {

                                val registrationBundle = getProfileLandingFirebase(true)
                                this@CmuProfileLandingFragment.firebaseAnalytics.logEvent("account_edit",registrationBundle)
                                ToPageUtil.toEditPage(this@CmuProfileLandingFragment.requireContext(), true)
                                dismiss()
                            }
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.CmuHomePage -> {
                                launchToCmuMainPage()
                                dismiss()
                            }
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.Bookmark -> {
                                val registrationBundle = getProfileLandingFirebase()
                                registrationBundle.putString("location", "menu")
                                this@CmuProfileLandingFragment.firebaseAnalytics.logEvent("bookmark", registrationBundle)
                                launchToBookmarkPage()
                                dismiss()
                            }
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.SearchCmu -> {
                                launchToCmuSearchPage()
                                dismiss()
                            }
                            CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.CmuRule -> {
                                launchToTAndC()
                                dismiss()
                            }
                            else -> {
                            }
                        }
                    }
                }
            }.show(childFragmentManager, "CmuActionMenuBSDFragment")
    }

    /**
     * A one-button dialog whose title depends on isReportCase; the button only closes it.
     */
    private fun confirmReportUserPopUp(isReportCase: Boolean) {
        context?.let { ctx ->
            val confirmDialog = AlertDialog.Builder(ctx).apply {
                setTitle(getString(if (isReportCase) R.string.confirm_report_user_title else R.string.confirm_block_user_title))
                setNegativeButton("確定") { dialog, id ->
                    dialog.cancel()
                }
            }.create()
            confirmDialog.show()
        }
    }

    /**
     * Rebuilds the header buttons, clears the impression log and the video cells, then fetches
     * again. Unlike pull-to-refresh it leaves cachePostListPagingData in place, so cached pages
     * are replayed if present. It is used after block, unblock and report and by the delayed retry
     * in fetchPageData.
     */
    internal fun refresh() {
        initHeader()
        clearDisplayLogList()
        rvVideoCellHelper.onRefreshRVCell()
        fetchPageData(true)
    }

    private fun unblockUser() {
        // The unblock log is sent before the login check, so it goes out even when no request
        // follows.
        PushLogUtil.getInstance(requireContext()).cmuUnBlockUser(viewModel.cmuProfileInfoModel?.userName ?: "")
        if (preferencesUtils.isLogin) {
            binding.cmuProfileLandingProgressBar.visibility = View.VISIBLE
            // The view model's callback clears currentUserIsBlocked before refresh, so the next
            // search menu treats the user as unblocked.
            viewModel.unBlockUser(requireContext(), viewModel.pageModel.searchUserId) {
                viewModel.currentUserIsBlocked = false
                refresh()
            }
        }
    }

    /**
     * Runs only for a logged-in user and otherwise does nothing. The positive button just cancels,
     * and the negative button performs the block.
     */
    private fun blockUserPopUp() {
        if (preferencesUtils.isLogin) {
            context?.let { ctx ->
                val blockUserDialog = AlertDialog.Builder(ctx).apply {
                    setTitle("確認封鎖此用戶？")
                    setMessage("用戶所發佈的內容將不再顯示，直至取消封鎖。")
                    setPositiveButton("取消") { dialog, id ->
                        dialog.cancel()
                    }
                    // Confirming logs the block, shows the progress bar and calls reportUser with
                    // false. The dialog closes at once, and refresh runs when the view model calls
                    // back.
                    setNegativeButton("確定") { dialog, id ->
                        PushLogUtil.getInstance(requireContext()).cmuBlockUser(viewModel.cmuProfileInfoModel?.userName ?: "")
                        binding.cmuProfileLandingProgressBar.visibility = View.VISIBLE
                        viewModel.reportUser(
                            requireContext(),
                            viewModel.pageModel.searchUserId,
                            false
                        ) {
                            refresh()
                        }
                        dialog.cancel()
                    }
                }.create()
                blockUserDialog.show()
            }
        }
    }

    /**
     * Logged-out users are sent to login. createSearchMoreMenu calls this with true, which opens
     * the report bottom sheet for the searched user. The other path asks for confirmation, calls
     * reportUser with the flag, and then shows the result dialog without waiting for the callback.
     */
    private fun reportUserPopUp(isReportCase: Boolean) {
        if (preferencesUtils.isLogin) {
            context?.let { ctx ->
                if (isReportCase) {
                    //report
                    val reportCommentBSDFragment = CmuPostDetailBottomSheetReportFragment.newInstence()
                    reportCommentBSDFragment.setReportType(CmuPostDetailBottomSheetReportFragment.ReportType.USER)
                    reportCommentBSDFragment.setReportItemId(viewModel.pageModel.searchUserId)
                    // The sheet is shown on the activity's supportFragmentManager; a null activity
                    // throws at the !!.
                    reportCommentBSDFragment.show(
                        this@CmuProfileLandingFragment.activity?.supportFragmentManager!!,
                        "test"
                    )
                } else {
                    //block
                    val blockUserDialog = AlertDialog.Builder(ctx).apply {
                        setTitle(
                            getString(R.string.block_user_title)
                        )

                        setPositiveButton("取消") { dialog, id ->
                            dialog.cancel()
                        }
                        setNegativeButton("確定") { dialog, id ->
                            viewModel.reportUser(
                                requireContext(),
                                viewModel.pageModel.searchUserId,
                                isReportCase
                            ) {
                                refresh()
                            }
                            confirmReportUserPopUp(isReportCase)
                            dialog.cancel()
                        }

                    }.create()
                    blockUserDialog.show()
                }

            }
        } else {
            ToPageUtil.toLoginPage(requireContext())
        }
    }

    /**
     * Builds the base analytics keys for this page: a fixed channel and screen name, owner "0" in
     * the search-user case and "1" otherwise, and the view model's username unless isPutUserName
     * is false. Each call returns a new Bundle, so callers may add keys such as location freely.
     */
    private fun getProfileLandingFirebase(isPutUserName: Boolean = true): Bundle {
        return Bundle().apply {
            putString("channel", "ulifestyle")
            putString("screen_name", "comm_profile")
            if (SocialLoginUtil.cmuCheckIsSearchUserCase(viewModel.pageModel.searchUserId, preferencesUtils)) {
                putString("owner", "0")
            } else {
                putString("owner", "1")
            }
            if (isPutUserName) {
                putString("username", viewModel.userName)
            }
        }
    }

    /**
     * Routes events by name. The named branches build their own base keys and then putAll
     * passedValue over them, so a key in passedValue wins; for example, an "account_edit" call
     * carrying location "x" replaces "cover". Every branch except the image-post display one sends
     * through pushLogUtil, and those events are dropped while it is null.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        if (eventName == "account_edit") {
            val bundle = Bundle().apply {
                putString("channel", "ulifestyle")
                putString("screen_name", "comm_profile")
                if (SocialLoginUtil.cmuCheckIsSearchUserCase(viewModel.pageModel.searchUserId, preferencesUtils)) {
                    putString("owner", "0")
                } else {
                    putString("owner", "1")
                }
                putString("location", "cover")
            }
            bundle.putAll(passedValue)
            pushLogUtil?.event(eventName, bundle)
        } else if(eventName == PushLogConstant.CustomCmuImagePostDisplayEvent) {
            // The image-post display event carries its post model under PushLogConstant.Model and
            // is passed to sendDisplayLogForCmuImagePost instead of being logged here; a missing
            // model is passed as null.
            val model = passedValue.getParcelable<CmuPostListDataModel>(PushLogConstant.Model)
            sendDisplayLogForCmuImagePost(model)
        } else if (eventName == "personal_map_tap") {
            val bundle = Bundle()
                .apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", "comm_profile")
                }
            bundle.putAll(passedValue)
            pushLogUtil?.event(eventName, bundle)
        } else if (eventName == "banner_tap") {
            val bundle = Bundle().apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", "comm_profile")
                putString("section","創作者中心")
                }
            bundle.putAll(passedValue)
            pushLogUtil?.event(eventName, bundle)
        } else if (eventName == "draft_tap") {
            val bundle = Bundle().apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", "comm_profile")
                }
            bundle.putAll(passedValue)
            pushLogUtil?.event(eventName, bundle)
        } else {
            // Every other event combines the page keys and passedValue through
            // PushLogUtil.mergeBundle.
            val bundle = PushLogUtil.mergeBundle(listOf(getProfileLandingFirebase(), passedValue))
            pushLogUtil?.event(eventName, bundle)
        }
    }
}
