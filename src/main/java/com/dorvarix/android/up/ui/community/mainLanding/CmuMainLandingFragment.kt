/*
 * Runs the community main landing screen. It has a header whose style flips as the app bar
 * collapses, a three-page ViewPager2 tied to a TabLayout, and a floating button that can appear
 * only on the second tab. Scroll reports from the pager's child lists (through
 * OnRecyclerViewScrollCallBack), from the app bar offset and from the pager itself all write the
 * same fields: state, scrollUp/scrollDown and scrolledUp/scrolledDown. Those fields decide when
 * showFabBtn or hideFabBtn animates the button. onViewCreated wires everything once, while every
 * onResume and every pull-to-refresh reruns setUpPageData to refresh the header badges and the
 * upload status. Analytics bundles come from pageFBBundle, which reads the selected tab's label
 * kept in fbSegment.
 */
package com.dorvarix.android.up.ui.community.mainLanding

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentCmuMainLandingBinding
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.helper.remoteConfig.RemoteConfigModel
import com.dorvarix.android.up.ui.community.mainLanding.adapter.CmuMainLandingViewPagerAdapter
import com.dorvarix.android.up.ui.community.mainLanding.callback.OnRecyclerViewScrollCallBack
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateFragment
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingOrderByType
import com.dorvarix.android.up.ui.community.util.LevelPopupUtil
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.ui.notification.centre.NotificationCentreFragment
import com.dorvarix.android.up.ui.notification.centre.model.NotificationPM
import com.dorvarix.android.up.ui.notification.settings.model.UpdateNotificationModel
import com.dorvarix.android.up.util.FCMUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.dfp.ADUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.CustomAppBarLayoutBehavior
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs

/**
 * Implements the ICmuFollowView and PushLogCallBack contracts, so that other components can log
 * through loggingEvent and pageFBBundle with this screen's channel, screen name and tab segment
 * attached.
 */
@AndroidEntryPoint
class CmuMainLandingFragment : Hilt_CmuMainLandingFragment(), ICmuFollowView, PushLogCallBack {

    /**
     * These labels are used twice: as the tab text set by TabLayoutMediator and, through
     * fbSegment, as the analytics "segment". pageFBBundle also compares fbSegment with the first
     * label to decide whether to add the "logic" and "tab" keys, so editing a label changes both.
     */
    companion object {
        const val CmuMainLandingTab1 = "帖文"
        const val CmuMainLandingTab2 = "探索"
        const val CmuMainLandingTab3 = "關注中"
    }

    private var _binding: FragmentCmuMainLandingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because of the !! operator.
     */
    internal val binding get() = _binding!!

    /**
     * Supplies the login flag, the member id and the stored date of the last level check, all read
     * in onViewCreated, plus the date written when a level result arrives.
     */
    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    private lateinit var cmuLandingVPAdapter: CmuMainLandingViewPagerAdapter
    private lateinit var pushLogUtil: PushLogUtil
    private lateinit var adUtil: ADUtil

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * The view model outlives view recreation, so its flags onDestroy, cmuFabBtnIsShow and
     * enableDeeplinkRedirect carry state from one view instance to the next.
     */
    internal val viewModel: CmuMainLandingVM by viewModels()

    private var dfpZoneId = "UL_App_Listing_Fixed1"

    /**
     * Direction of the current gesture. Set in onScrolled only while state is not idle, and
     * cleared as soon as any scroll source reports idle.
     */
    private var scrollDown = false
    private var scrollUp = false

    /**
     * Which animation was applied last. This guard makes showFabBtn or hideFabBtn run once per
     * change of direction: two downward drags in a row call hideFabBtn only on the first, because
     * scrolledDown is already true on the second.
     */
    private var scrolledDown = false
    private var scrolledUp = false

    /**
     * Last scroll state reported by any source (a child list, the pager or the inner listener). 0
     * is idle in both the RecyclerView and the ViewPager2 constants, so "> 0" means dragging or
     * settling.
     */
    private var state = 0
    /**
     * Created in initFabBtn and then registered on the app bar. It shows the button when the bar
     * is fully expanded and hides it when the bar is fully collapsed.
     */
    private var cmuMainLandingAppBarLayoutOnOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? =
        null
    private var cmuMainlandingOnScrollListener: RecyclerView.OnScrollListener? = null

    private var remoteConfigModel: RemoteConfigModel? = null

    /**
     * Defaults to the most-update recommend ordering, can be replaced from the navigation
     * argument, is copied into the pager adapter, and is turned into the analytics "tab" name in
     * pageFBBundle.
     */
    var cmuPostListingOrderByType: CmuPostListingOrderByType =
        CmuPostListingOrderByType.CmuPostListingMostUpdateRecommend
    private val args: CmuMainLandingFragmentArgs by navArgs()
    /**
     * Holds the text of the selected tab. It starts as the first label because the first page is
     * shown initially, and onTabSelected updates it.
     */
    internal var fbSegment = CmuMainLandingTab1
    /**
     * Sent as the analytics "logic" value only when it is non-empty and the first tab is selected.
     */
    internal var remoteConfigValue = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentCmuMainLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for full-screen styling and a visible bottom navigation bar before any view exists.
        setIsFullScreenStyle(true)
        setIsShowBottomNavBar(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tells onTabSelected that the view was rebuilt. The next time the second tab is selected,
        // the button's visibility is restored from cmuFabBtnIsShow instead of being forced
        // visible.
        viewModel.onDestroy = true
        // Cancels a pending delayed tab selection from setTabSelected; otherwise it could run
        // after binding is cleared and throw from the !! accessor.
        handler?.removeCallbacksAndMessages(null)
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // pageBundleModel is a serialized CmuPostListingOrderByType. An empty string keeps the
        // default, and a string that converts to null also falls back to the default.
        if (args.pageBundleModel.isNotEmpty()) {
            cmuPostListingOrderByType = InternalDeepLink.convertStringToModel(
                args.pageBundleModel,
                CmuPostListingOrderByType::class.java
            ) ?: CmuPostListingOrderByType.CmuPostListingMostUpdateRecommend
        }

        // Initialize ADUtil
        adUtil = ADUtil.getInstance(requireContext())

        // Initialize analytics / push log
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        // Kept as a field because loggingEvent sends its events through this instance.
        pushLogUtil = PushLogUtil.getInstance(requireContext())

        // Setup adapters
        cmuLandingVPAdapter =
            CmuMainLandingViewPagerAdapter(this@CmuMainLandingFragment, object : OnRecyclerViewScrollCallBack {
                // Child pages report their scroll-state changes here. Once a drag or settle
                // starts, the direction recorded by onScrolled picks the animation: scrollUp shows
                // the button and scrollDown hides it. Returning to idle forgets the direction, so
                // the next gesture must set it again.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    state = newState
                    if (newState > 0) {
                        if (scrollUp) {
                            if (!scrolledUp) {
                                showFabBtn()
                            }
                            scrolledUp = true
                            scrolledDown = false
                        } else if (scrollDown) {
                            if (!scrolledDown) {
                                hideFabBtn()
                            }
                            scrolledDown = true
                            scrolledUp = false
                        }
                    } else {
                        scrollUp = false
                        scrollDown = false
                    }
                }

                // dy < 0 means the content moved back toward the top, so the button should
                // reappear; dy > 0 means the user is reading further down. dy == 0 leaves both
                // flags as they were, and nothing is recorded while state is idle.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (state > 0) {
                        if (dy < 0) {
                            scrollUp = true
                            scrollDown = false
                        } else if (dy > 0) {
                            scrollUp = false
                            scrollDown = true
                        }
                    }
                }
            }).apply {
                // Gives the pager adapter the order type resolved from the arguments above, so it
                // sees the same value that pageFBBundle reports.
                cmuPostListingOrderByType = this@CmuMainLandingFragment.cmuPostListingOrderByType
            }

        // Other initializations
        initHeaderBtn()
        initAppBarScroll()
        initDataBinding()
        initLiveDataBus()
        initRefreshView()
        initFabBtn()
        // initVP2 must run before initTabLayout: TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter yet.
        initVP2()
        initTabLayout()

        // A deep link can ask for a start tab through viewModel.page. The flag is cleared
        // afterwards so that a later view recreation does not jump tabs again. An out-of-range
        // index falls back to the first tab inside setTabSelected.
        if (viewModel.enableDeeplinkRedirect) {
            setTabSelected(viewModel.page.toInt())
            viewModel.enableDeeplinkRedirect = false
        }
        // The level check runs at most once per stored day. The stored value is the yyyy-MM-dd
        // string written when a level result was shown, and it is compared with today's string
        // ignoring case.
        val currentUserLevelMainPage = preferencesUtils.getCmuCurrentUserLevelMainPage()
        val isCurrentDay =
            !currentUserLevelMainPage.isNullOrEmpty() && currentUserLevelMainPage.equals(
                getTodayDate(),
                ignoreCase = true
            )
        // getLevel is called only for a logged-in user with a non-empty member id whose stored
        // date is not today. Its result arrives through levelLiveData, observed in
        // initDataBinding.
        if (preferencesUtils.isLogin) {
            val memberId = preferencesUtils.memberId
            if (!memberId.isNullOrEmpty() && !isCurrentDay) {
                viewModel.getLevel(memberId)
            }
        }
    }

    /**
     * Created in setTabSelected and kept so that onDestroyView can cancel its pending callback.
     */
    private var handler: Handler? = null

    /**
     * Clamps the index to the tabs that exist: with 3 tabs the valid range is 0..2, so both 5 and
     * -1 select tab 0. The selection is posted 500 ms later, and any exception thrown here is
     * swallowed.
     */
    private fun setTabSelected(tabIndex: Int) {
        try {
            val tabCount = binding.tlMainLanding.tabCount - 1
            val newTabIndex = when (tabIndex) {
                in 0..tabCount -> tabIndex
                else -> 0
            }
            // The no-argument Handler binds to the calling thread's Looper, which is the main
            // thread here because this is reached from onViewCreated.
            handler = Handler()
            handler?.postDelayed({
                binding.tlMainLanding.getTabAt(newTabIndex)?.select()
            }, 500)

        } catch (e: Exception) {

        }
    }

    private fun initTabLayout() {
        // The button starts hidden; onTabSelected and the scroll listeners decide later whether it
        // appears.
        binding.cmuFabBtn.visibility = View.GONE
        // Positions 0, 1 and 2 get the three labels in order. Any other position would get no
        // text.
        TabLayoutMediator(binding.tlMainLanding, binding.vp2MainLanding) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = CmuMainLandingTab1
                }

                1 -> {
                    tab.text = CmuMainLandingTab2
                }

                2 -> {
                    tab.text = CmuMainLandingTab3
                }
            }
        }.attach()
        binding.tlMainLanding.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab produces the string "null" here, because toString is called on the
                // nullable text.
                fbSegment = tab?.text.toString()

                when (tab?.position) {

                    // Only the second tab can show the floating button. After a view recreation
                    // the remembered cmuFabBtnIsShow decides; on a normal switch the button is
                    // shown directly. Either way onDestroy is cleared, so later switches take the
                    // direct path.
                    1 -> {
                        if (viewModel.onDestroy) {
                            if (viewModel.cmuFabBtnIsShow) {
                                binding.cmuFabBtn.visibility = View.VISIBLE
                            }
                        } else {
                            binding.cmuFabBtn.visibility = View.VISIBLE
                        }
                        viewModel.onDestroy = false
                    }

                    else -> {
                        binding.cmuFabBtn.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Connects the second and third scroll sources, the app bar offset and the pager's page-scroll
     * state, to the shared direction flags, and gives the button its tap action.
     */
    private fun initFabBtn() {
        cmuMainLandingAppBarLayoutOnOffsetChangedListener =
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                when (verticalOffset) {
                    // An offset of 0 means the app bar is fully expanded, which is treated like
                    // scrolling up: the button is shown once and the flags record that.
                    0 -> {
                        if (!scrolledUp) {
                            showFabBtn()
                        }
                        scrolledUp = true
                        scrolledDown = false
                    }

                    else -> {
                        // abs(verticalOffset) normally tops out at totalScrollRange, so this
                        // comparison is true once the app bar is fully collapsed.
                        if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                            if (!scrolledDown) {
                                hideFabBtn()
                            }
                            scrolledUp = false
                            scrolledDown = true
                        }
                    }
                }
            }

        cmuMainlandingOnScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                state = newState
                if (newState > 0) {
                    if (scrollUp) {
                        if (!scrolledUp) {
                            showFabBtn()
                        }
                        scrolledUp = true
                        scrolledDown = false
                    } else if (scrollDown) {
                        if (!scrolledDown) {
                            hideFabBtn()
                        }
                        scrolledDown = true
                        scrolledUp = false
                    }
                } else {
                    scrollUp = false
                    scrollDown = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (state > 0) {
                    if (dy < 0) {
                        scrollUp = true
                        scrollDown = false
                    } else if (dy > 0) {
                        scrollUp = false
                        scrollDown = true
                    }
                }
            }
        }

        // The pager only reports a scroll state here (0 idle, 1 dragging, 2 settling). It never
        // sets a direction, so it acts on whatever direction a child list recorded last. Swiping
        // is disabled in initVP2, so these states come from page changes made by tab selection.
        binding.vp2MainLanding.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(scrollState: Int) {
                super.onPageScrollStateChanged(scrollState)
                state = scrollState
                if (state > 0) {
                    if (scrollUp) {
                        if (!scrolledUp) {
                            showFabBtn()
                        }
                        scrolledUp = true
                        scrolledDown = false
                    } else if (scrollDown) {
                        if (!scrolledDown) {
                            hideFabBtn()
                        }
                        scrolledDown = true
                        scrolledUp = false
                    }
                } else {
                    scrollUp = false
                    scrollDown = false
                }
            }
        })

        // Registered apart from the app bar listener added in initAppBarScroll; both react to the
        // same offsets for different purposes.
        cmuMainLandingAppBarLayoutOnOffsetChangedListener?.let {
            binding.cmuMainLandingAppBar.addOnOffsetChangedListener(it)
        }

        // Logs the tap and then opens the user's own badge list.
        binding.cmuFabBtn.setOnClickListener {
            PushLogUtil.getInstance(requireContext()).cmuFloatingButtonTap()
            InternalDeepLink(requireView()).goCmuBadgeListSelfFragment()
        }
    }

    /**
     * Visibility follows the selected tab: on the second tab the button is shown and
     * cmuFabBtnIsShow is recorded as true, elsewhere it is GONE and recorded as false. The
     * slide-in from 77dp to the right plus the fade from 0 to 1 over 500 ms runs in both cases,
     * but has nothing to show while the view is GONE.
     */
    fun showFabBtn() {
        if (binding.tlMainLanding.selectedTabPosition == 1) {
            viewModel.cmuFabBtnIsShow = true
            binding.cmuFabBtn.visibility = View.VISIBLE
        } else {
            viewModel.cmuFabBtnIsShow = false
            binding.cmuFabBtn.visibility = View.GONE
        }

        val pvhX = PropertyValuesHolder.ofFloat(
            "translationX",
            ScreenInfoUtil.convertDpToPixel(77f, requireContext()),
            0f
        )
        val pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
        val animator: ObjectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(binding.cmuFabBtn, pvhX, pvhAlpha)
        animator.duration = 500
        animator.start()
        binding.cmuFabBtn.isClickable = true
    }

    /**
     * Leaves visibility unchanged. The button slides 77dp to the right and fades to alpha 0 over
     * 500 ms, and it stops being clickable so that taps on the invisible button do nothing.
     * cmuFabBtnIsShow becomes false, which onTabSelected reads after a view recreation.
     */
    fun hideFabBtn() {
        viewModel.cmuFabBtnIsShow = false
        val pvhX = PropertyValuesHolder.ofFloat(
            "translationX",
            0f,
            ScreenInfoUtil.convertDpToPixel(77f, requireContext())
        )
        val pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        val animator: ObjectAnimator =
            ObjectAnimator.ofPropertyValuesHolder(binding.cmuFabBtn, pvhX, pvhAlpha)
        animator.duration = 500
        animator.start()
        binding.cmuFabBtn.isClickable = false
    }

    /**
     * Pull-to-refresh reruns the same badge and status refresh that onResume runs.
     */
    private fun initRefreshView() {
        binding.refreshRV.setListener(object :
            RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                setUpPageData()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Tied to the view lifecycle and run only once resumed, so setUpPageData runs on every
        // resume of this view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            whenResumed {
                setUpPageData()
            }
        }
    }

    /**
     * All four steps share one try block, so an exception in an earlier step skips the later ones
     * silently.
     */
    internal fun setUpPageData() {
        try {
            initProfilePic()
            initNotificationLayout()
            initVideoPendingLayout()
            checkPostUploadStatus()
        } catch (e: Exception) {

        }
    }

    private fun initDataBinding() {
        // A null count hides the badge; any other value, including "0", goes to
        // setNotificationDotLayout, which decides how the badge looks.
        viewModel.notificationUnReadCount.observe(viewLifecycleOwner) { notificationCount ->
            if (notificationCount != null) {
                setNotificationDotLayout(notificationCount)
            } else {
                binding.cmuMainLandingNotificationNumberLayout.visibility = View.GONE
            }
        }
        // Today's date is saved before the popup is shown, so a later onViewCreated on the same
        // day skips getLevel. Tapping through the popup opens the badge list. If levelLiveData
        // itself is null, nothing is observed.
        viewModel.levelLiveData?.observe(viewLifecycleOwner) {
            if (it != null) {
                preferencesUtils.cmuCurrentUserLevelMainPage = getTodayDate()
                LevelPopupUtil.showLevelPopup(it, preferencesUtils, requireContext()) {
                    InternalDeepLink(requireView()).goCmuBadgeListSelfFragment()
                }
            }
        }
    }

    private fun initLiveDataBus() {
        // List items post their reaction taps on this bus key. The model's pIsLiked value chooses
        // between adding and removing the reaction, and the completion callbacks are empty.
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        LiveDataBus.get().with("cmuListingReactionOnClick", CmuPostListDataModel::class.java)
            .observe(viewLifecycleOwner) { postModel ->
                if (postModel.pIsLiked)
                    viewModel.addReaction(postModel) { }
                else
                    viewModel.removeReaction(postModel) { }
            }
    }


    private fun initProfilePic() {
        // Collects the login-status flow while the view is resumed, and does nothing with the
        // emitted values. Each call of setUpPageData launches another collector.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            getCatchLoginStatusObj(this).collect { }
        }
        // The header picture and the profile icon both log "profile_pic" and open the current
        // user's profile landing page.
        binding.cmuHeaderProfilePic.setOnClickListener {
            val fbBundle = pageFBBundle()
            firebaseAnalytics.logEvent("profile_pic", fbBundle)
            InternalDeepLink(requireView()).goCmuProfileLandingFragment("", false)
        }
        binding.profileIcon.setOnClickListener {
            val fbBundle = pageFBBundle()
            firebaseAnalytics.logEvent("profile_pic", fbBundle)
            InternalDeepLink(requireView()).goCmuProfileLandingFragment("", false)
        }
    }

    private fun initHeaderBtn() {
        // Four different header controls lead to post creation; each goes through
        // launchToPostCreate, so each logs the same "create_tap" event.
        binding.cmuMainLandingTopLeftAddPost.setOnClickListener {
            launchToPostCreate()
        }

        binding.cmuFeedShare.setOnClickListener {
            launchToPostCreate()
        }
        binding.chatBar.setOnClickListener {
            launchToPostCreate()
        }

        binding.cmuPostCreateFabBtn.setOnClickListener {
            launchToPostCreate()
        }

        binding.cmuMainLandingSearchLayout.setOnClickListener {
            val fbBundle = pageFBBundle()
            firebaseAnalytics.logEvent("comm_search_tap", fbBundle)
            InternalDeepLink(requireView()).goCmuSearchCmuFragment(true, "", "")
        }

        // Opens the notification centre filtered to community notifications by passing that
        // SHOW_TYPE ordinal.
        binding.cmuMainLandingNotificationLayout.setOnClickListener {
            PushLogUtil.getInstance(requireContext()).notificationCentreTap("comm_main")
            val pageBundle = NotificationPM()
            pageBundle.showType = NotificationCentreFragment.SHOW_TYPE.COMMUNITY.ordinal
            InternalDeepLink(requireView()).goNotificationCentreFragment(pageBundle)
        }

        // Checking upload status needs a session, so logged-out users are sent to the login page
        // instead.
        binding.cmuMainLandingTopLeftUploadStatus.setOnClickListener {
            if (preferencesUtils.isLogin)
                InternalDeepLink(requireView()).goCmuVideoUploadStatusFragment()
            else
                ToPageUtil.toLoginPage(requireContext())
        }
    }

    /**
     * Calls setScrollBehavior(false) on the custom behavior and collapses the bar without
     * animation. It then restyles the header from the bar's offset, normalized to realOffset,
     * where 1 is fully expanded and 0 is fully collapsed.
     */
    private fun initAppBarScroll() {

        (((binding.cmuMainLandingAppBar.layoutParams) as CoordinatorLayout.LayoutParams).behavior as CustomAppBarLayoutBehavior).setScrollBehavior(
            false
        )
        binding.cmuMainLandingAppBar.setExpanded(false, false)
        var lastOffset = 0f
        var firstChecking = true
        binding.cmuMainLandingAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->

            val totalScrollRange = appBarLayout.totalScrollRange.toFloat()
            // Example: with totalScrollRange 300 and verticalOffset -240, realOffset is 1 -
            // 240/300 = 0.2, below 0.3, so the collapsed style applies. When totalScrollRange is 0
            // the Float division gives NaN, and NaN < 0.3f is false, so the else branch runs.
            val realOffset: Float = 1 - abs(verticalOffset.toFloat()) / totalScrollRange

            when {
                realOffset < 0.3f -> {
                    // The style is applied only when the value crosses 0.3, or on the first
                    // callback through firstChecking. Scrolling inside one band therefore does not
                    // restyle every frame. A lastOffset of exactly 0.3 passes both guards.
                    if (lastOffset >= 0.3f || firstChecking) {
                        firstChecking = false
                        appBarScrollOffSetChange(true)
                    }
                }

                else -> {
                    if (lastOffset <= 0.3f || firstChecking) {
                        firstChecking = false
                        appBarScrollOffSetChange(false)
                    }
                }
            }

            // lastOffset keeps the previous normalized value so that the next callback can detect
            // the crossing.
            lastOffset = realOffset
        })
    }

    private fun initNotificationLayout() {
        // Sends the current push settings, and the response carries the community unread count.
        // Writing it into notificationUnReadCount makes the observer in initDataBinding draw or
        // hide the badge.
        FCMUtil.updatePushSettings(requireContext(),
            FCMUtil.genPushSettingsListMap(requireContext()), object : FCMUtil.PushSettingCallback {
                override fun callback(result: Boolean, model: UpdateNotificationModel?) {
                    if (result) {
                        viewModel.notificationUnReadCount.value =
                            model?.payload?.cmu_unread_notification
                    } else {
                        // The callback can arrive after the view is gone, when binding throws;
                        // that exception is caught and ignored.
                        try {
                            binding.cmuMainLandingNotificationNumberLayout.visibility = View.GONE
                        } catch (e: Exception) {

                        }
                    }
                }
            })
    }

    private fun initVideoPendingLayout() {
        // A non-empty list of pending video posts shows the upload-status icon, and null or empty
        // hides it. The try guards binding when the result arrives late.
        viewModel.searchVideoPendingPosts {
            try {
                if (!it.isNullOrEmpty()) {
                    binding.cmuMainLandingTopLeftUploadStatus.visibility = View.VISIBLE
                } else {
                    binding.cmuMainLandingTopLeftUploadStatus.visibility = View.GONE
                }
            } catch (e: Exception) {

            }
        }
    }

    private fun checkPostUploadStatus() {
        // For finished uploads the user has not seen yet, the hosting activity shows a toast with
        // an action. The action opens the first post id through the navController of the
        // activity's first fragment, cast to NavHostFragment. Failures inside runCatching are
        // dropped, so the action then does nothing.
        viewModel.searchUnnoticedPosts { postIds ->
            if (!postIds.isNullOrEmpty()) {
                context?.let { context ->
                    (activity as BaseSlidingMenuFragmentActivity).addToastWithAnim(context,
                        getString(R.string.cmu_post_create_video_upload_status_success),
                        getString(R.string.cmu_post_create_toast_check),
                        {
                            runCatching { requireView().findNavController() }
                            // navigate through the activity's root NavHostFragment
                            runCatching {
                                ((activity as BaseSlidingMenuFragmentActivity).supportFragmentManager.fragments[0] as NavHostFragment).navController
                            }.onSuccess { navController ->
                                InternalDeepLink(navController).goCmuPostDetailFragment(postIds[0], "", false)
                            }
                        })
                }
            }
        }
    }

    /**
     * true selects the collapsed style: white cards with elevation, a black title, a visible
     * profile icon and the dark upload icon. false selects the transparent style over the expanded
     * header. The number badge always sits 0.1 above the notification card's elevation, so it is
     * drawn on top of the card.
     */
    private fun appBarScrollOffSetChange(state: Boolean) {
        if (state) {
            binding.cmuMainLandingSearchLayout.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.cmuMainLandingSearchLayout.cardElevation = 3f
            binding.cmuMainLandingNotificationLayout.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.cmuMainLandingNotificationLayout.cardElevation = 3f
            binding.cmuMainLandingNotificationNumberLayout.cardElevation = 3.1f
            binding.cmuMainLandingTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            binding.cmuMainLandingTitle.visibility = View.VISIBLE
            binding.cmuMainLandingProfileIconLayout.visibility = View.VISIBLE
            binding.cmuMainLandingTopLeftAddPost.visibility = View.GONE
            binding.cmuMainLandingTopLeftUploadStatus.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.upload_status_c
                )
            )
        } else {
            binding.cmuMainLandingSearchLayout.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.full_transparent
                )
            )
            binding.cmuMainLandingSearchLayout.cardElevation = 0f
            binding.cmuMainLandingNotificationLayout.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.full_transparent
                )
            )
            binding.cmuMainLandingNotificationLayout.cardElevation = 0f
            binding.cmuMainLandingNotificationNumberLayout.cardElevation = 0.1f
            binding.cmuMainLandingTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.cmuMainLandingTitle.visibility = View.VISIBLE
            binding.cmuMainLandingProfileIconLayout.visibility = View.GONE
            binding.cmuMainLandingTopLeftAddPost.visibility = View.GONE
            binding.cmuMainLandingTopLeftUploadStatus.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.upload_status
                )
            )
        }
        LoggerUtil.devInfoLogger(
            "TAG", "check appBarScrollOffSetChange"
        )
    }

    private fun fetchDataToRV(dataList: MutableList<GenAdapterModel>) {
        binding.cmuMainLandingProgressBar.visibility = View.GONE
        binding.refreshRV.finishRefresh()

        (binding.refreshRV.getRecyclerView().adapter as CmuLandingAdapter).dataList = dataList
        (binding.refreshRV.getRecyclerView().adapter as CmuLandingAdapter).notifyDataSetChanged()
    }

    /**
     * With swiping disabled, the page changes only through tab selection handled by
     * TabLayoutMediator.
     */
    private fun initVP2() {
        binding.vp2MainLanding.adapter = cmuLandingVPAdapter
        binding.vp2MainLanding.isUserInputEnabled = false
    }

    private fun launchToPostDetail(postId: String, pageType: String) {
        InternalDeepLink(requireView()).goCmuPostDetailFragment(
            postId, pageType, false
        )
    }

    private fun launchToSelfFocusList() {
        InternalDeepLink(requireView()).goCmuProfileSliderFragment(
            "", 1, "", ""
        )
    }

    private fun launchToProfileList(pageType: String, pageTitle: String) {
        InternalDeepLink(requireView()).goCmuProfileListingFragment(
            pageType,
            pageTitle,
            true,
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
    }

    private fun launchToPostCreate() {
        // "location" = "button" is added to the page bundle, so every post-create entry point is
        // logged the same way.
        val fbBundle = pageFBBundle()
        fbBundle.putString("location", "button")
        firebaseAnalytics.logEvent("create_tap", fbBundle)

        InternalDeepLink(requireView()).goCmuPostCreateFragment("", null)
    }

    /**
     * "0" hides the badge. Any other text keeps a 15dp height and is pinned 2dp from the parent's
     * top and end, with bottom and start constraints cleared. Text longer than one character, such
     * as "12", uses WRAP_CONTENT width to form a pill; a single character, such as "5", gets a
     * 15dp by 15dp circle.
     */
    private fun setNotificationDotLayout(count: String) {
        binding.cmuMainLandingNotificationNumberLayout.visibility = View.VISIBLE
        binding.cmuMainLandingNotificationNumberTV.text = count
        if (count != "0") {
            if (count.length > 1) {
                // Assigning layoutParams again, not just changing the object, makes the view
                // request a new layout with the changed size.
                binding.cmuMainLandingNotificationNumberLayout.layoutParams =
                    (binding.cmuMainLandingNotificationNumberLayout.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                            height =
                                ScreenInfoUtil.convertDpToPixel(15f, requireContext()).toInt()
                        }
                // The ConstraintSet clones the container's current constraints, so only the
                // badge's anchors change when it is applied.
                ConstraintSet().apply {
                    clone(binding.cmuMainLandingNotificationConstraintLayout)
                    connect(
                        binding.cmuMainLandingNotificationNumberLayout.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        ScreenInfoUtil.convertDpToPixel(2f, requireContext()).toInt()
                    )
                    connect(
                        binding.cmuMainLandingNotificationNumberLayout.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        ScreenInfoUtil.convertDpToPixel(2f, requireContext()).toInt()
                    )
                    clear(
                        binding.cmuMainLandingNotificationNumberLayout.id, ConstraintSet.BOTTOM
                    )
                    clear(
                        binding.cmuMainLandingNotificationNumberLayout.id, ConstraintSet.START
                    )
                }.applyTo(binding.cmuMainLandingNotificationConstraintLayout)
            } else {
                binding.cmuMainLandingNotificationNumberLayout.layoutParams =
                    (binding.cmuMainLandingNotificationNumberLayout.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            width = ScreenInfoUtil.convertDpToPixel(15f, requireContext()).toInt()
                            height =
                                ScreenInfoUtil.convertDpToPixel(15f, requireContext()).toInt()
                        }
                ConstraintSet().apply {
                    clone(binding.cmuMainLandingNotificationConstraintLayout)
                    connect(
                        binding.cmuMainLandingNotificationNumberLayout.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        ScreenInfoUtil.convertDpToPixel(2f, requireContext()).toInt()
                    )
                    connect(
                        binding.cmuMainLandingNotificationNumberLayout.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        ScreenInfoUtil.convertDpToPixel(2f, requireContext()).toInt()
                    )
                    clear(
                        binding.cmuMainLandingNotificationNumberLayout.id, ConstraintSet.BOTTOM
                    )
                    clear(
                        binding.cmuMainLandingNotificationNumberLayout.id, ConstraintSet.START
                    )
                }.applyTo(binding.cmuMainLandingNotificationConstraintLayout)
            }
        } else {
            binding.cmuMainLandingNotificationNumberLayout.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only logs the request code; no result is handled here.
        super.onActivityResult(requestCode, resultCode, data)

        LoggerUtil.devInfoLogger(
            "TAG", "onActivityResult requestCode mainLandingFragment $requestCode"
        )
    }

    private fun getTodayDate(): String {
        // Locale.ENGLISH keeps the digits ASCII, so strings stored on one device locale still
        // compare equal under another. The calendar uses the device's default time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val todayAsString = dateFormat.format(Calendar.getInstance().time)
        Log.d("CmUMainLandingFragment", "today: $todayAsString")
        return todayAsString
    }

    /**
     * Combines this page's context bundle with the values the caller passed, then sends the event
     * through pushLogUtil.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val fbBundle = pageFBBundle()

        val bundle = PushLogUtil.mergeBundle(listOf(fbBundle, passedValue))
        pushLogUtil.event(eventName, bundle)
    }

    /**
     * Every event gets the channel, the screen name and the selected tab's label. Only while the
     * first tab is selected are "logic" (when remoteConfigValue is non-empty) and a "tab" name
     * derived from cmuPostListingOrderByType added.
     */
    override fun pageFBBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "comm_main")
        bundle.putString(
            "segment", fbSegment
        )

        if (fbSegment == CmuMainLandingTab1) {
            if (remoteConfigValue.isNotEmpty()) {
                bundle.putString("logic", remoteConfigValue)
            }
            bundle.putString(
                "tab", CmuMostUpdateFragment.Companion.getFBLogTabName(cmuPostListingOrderByType)
            )
        }

        return bundle
    }


    // ############################ Currently not use ############################
    private fun isValidFQDN(domain: String?): Boolean {
        val fqdnRegex =
            "^(?=.{1,253}$)(?!-)[A-Za-z0-9-]{1,63}(?<!-)\\.(?!-)(?:[A-Za-z0-9-]{1,63}\\.)*[A-Za-z]{2,63}$"
        return domain?.matches(Regex(fqdnRegex)) ?: false
    }

    private fun checkValidate(url: String?) {
        val FQDNregex = Regex("((http|https|ftp)://)?([(w|W)]{3}+\\.)?+(.)+\\.+[A-Za-z]{2,63}+(\\.)?+(/(.)*)?")

        val isNetworkUrl = URLUtil.isNetworkUrl(url)
        val isValidUrl = URLUtil.isValidUrl(url)

        try {
            val uri = Uri.parse(url)
            val scheme = uri.scheme
            val host = uri.host
            val path = uri.path
            val query = uri.query
            val fragment = uri.fragment
            val isUrl = isURL(url)
            val isWebUrl = Patterns.WEB_URL.matcher(url).matches()

            var isFQDN = false
            var isMatch = false
            if (url != null) {
                isMatch = FQDNregex.matches(url)
                isFQDN = isValidFQDN(url)
            }

            Log.d(
                "CmuMainLandingFragment",
                "checkValidate: url: $url isWebUrl: $isWebUrl isMatch: $isMatch isFQDN: $isFQDN both: ${isMatch && isFQDN} isUrl: $isUrl isNetworkUrl: $isNetworkUrl isValidUrl: $isValidUrl checkValidate: scheme: $scheme host: $host path: $path query: $query fragment: $fragment"
            )
        } catch (e: Exception) {
            Log.d(
                "CmuMainLandingFragment",
                "checkValidate: url: $url isWebUrl: error isNetworkUrl: $isNetworkUrl isValidUrl: $isValidUrl checkValidate: error: $e"
            )
        }
    }

    fun isURL(url: String?): Boolean {
        return try {
            URL(url).openStream().close()
            true
        } catch (e: Exception) {
            false
        }
    }
}
