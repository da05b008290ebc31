/*
 * Shows a horizontally paged set of menu channels under a tab strip, plus a header with logo,
 * bookmark, notification, rotating hot-search keywords and profile picture. onViewCreated copies
 * the page view model's model into the activity-scoped ChannelSliderViewModel, wires the header,
 * then builds the ViewPager2 adapter and links it to the TabLayout through TabLayoutMediator with
 * custom tab views. A page-change callback reads lastAction, set by drag state or tab clicks, to
 * decide whether to show opening ads, log a swipe or clear a red dot, and recolors the old and new
 * tabs through viewModel.prePosition. onResume refreshes the bookmark dot, logs a screen view and
 * loads hot-search words and the profile icon over Retrofit. Analytics events raised here all pass
 * through loggingEvent, which merges fixed channel and screen keys into each event's bundle.
 */
package com.dorvarix.android.up.ui.channelSlider

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.toast.Toaster
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ViewFlipperAdapter
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.databinding.FragmentChannelSliderBinding
import com.dorvarix.android.up.ui.channelSlider.adapter.ChannelSliderAdapter
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment
import com.dorvarix.android.up.ui.notification.centre.NotificationCentreFragment
import com.dorvarix.android.up.ui.notification.centre.model.NotificationPM
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectPM
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.AppDateInUtil.AppDateInCheckType
import com.dorvarix.android.up.util.EnvCheckUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MenuUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements PushLogCallBack, so loggingEvent and pageFBBundle below are that interface's
 * overrides rather than local helpers.
 */
@AndroidEntryPoint
class ChannelSliderFragment : Hilt_ChannelSliderFragment(), PushLogCallBack {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws a
     * NullPointerException outside that window, which the try blocks in the Retrofit callbacks and
     * posted runnables catch when a reply arrives after the view is gone.
     */
    private var _binding: FragmentChannelSliderBinding? = null
    private val binding get() = _binding!!

    /**
     * Hilt fills these fields when the fragment attaches, so they are ready before onCreate and
     * every later lifecycle method.
     */
    @Inject
    lateinit var appDateInUtil: AppDateInUtil

    @Inject
    lateinit var ulEncryptUtil: ULEncryptUtil

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var pushLogUtil: PushLogUtil

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    var application: EpcApp? = null

    /**
     * Scoped to the activity, so currentMenu, tabMenuList, menuList and prePosition outlive this
     * fragment's view and are the same instance for anything else that asks the activity's
     * provider for it.
     */
    private val viewModel: ChannelSliderViewModel by lazy {
        ViewModelProvider(requireActivity())[ChannelSliderViewModel::class.java]
    }
    /**
     * Fragment-scoped; its pageModel feeds viewModel.updateCurrentMenu on view creation and
     * resume, and resetData runs when the view is destroyed.
     */
    private val pageViewModel: ChannelSliderPageViewModel by viewModels()

    /**
     * Who caused the next page change: a drag sets SWIPE, a tab click sets SELECT, and both idle
     * scroll state and the end of onPageSelected put it back to RESET. Example: the user drags,
     * state becomes DRAGGING so this is SWIPE, onPageSelected logs a swipe and resets it, and the
     * later IDLE keeps RESET.
     */
    private var lastAction: Action = Action.RESET

    /**
     * RESET also covers page changes made in code, such as the logo tap or the restore of the
     * saved menu.
     */
    enum class Action {
        RESET,
        SELECT, // for lastAction if tab selected
        SWIPE, // for lastAction if swipe the channel list page
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentChannelSliderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before viewPagerSetUp, which reads viewModel.currentMenu to pick the page to
        // restore.
        viewModel.updateCurrentMenu(pageViewModel.pageModel)

        initHeaderView()
        viewPagerSetUp()
    }

    private fun initHeaderView() {
        // Logs with the current menu, or the "ul-channel" fallback, then jumps to page 0;
        // lastAction is left untouched, so onPageSelected treats the jump as RESET, clearing the
        // tab's red dot without showing an ad.
        binding.headerInc.menuBtn.setOnClickListener {
            var defaultMenu = getDefaultMenu()
            if (viewModel.currentMenu != null) {
                defaultMenu = viewModel.currentMenu
            }
            defaultMenu?.let { loggingEvent("ul_logo_tap", bundleOf("main_tab" to it.fireBaseChannelName)) }

            if (binding.pager.adapter != null) {
               binding. pager.currentItem = 0
            }
        }

        // When the environment check allows it, turns on a stored preference that only takes
        // effect after restart. Returning false leaves the long press unconsumed, so the view
        // still delivers the ordinary click on release and the tap handler above also runs.
        binding.headerInc.menuBtn.setOnLongClickListener {
            if (EnvCheckUtil.isChuckerFunCanClick()){
                LoggerUtil.devInfoLogger("Header", "Header icon long click")
                preferencesUtils.setEnableChucker(true)
                Toaster.show("Enable Chucker, please restart the app")
            }

            return@setOnLongClickListener false
        }

        binding.headerInc.bookMarkIcon.setOnClickListener {
            ToPageUtil.toBookMarkPage(requireActivity())
        }

        // Logs the menu's chiName here, while the logo tap logs fireBaseChannelName, then opens
        // the notification centre with the NORMAL show type passed as its ordinal.
        binding.headerInc.notificationIcon.setOnClickListener {
            var defaultMenu = getDefaultMenu()
            if (viewModel.currentMenu != null) {
                defaultMenu = viewModel.currentMenu
            }
            defaultMenu?.let { loggingEvent("notification_center_tap", bundleOf("main_tab" to it.chiName)) }

            InternalDeepLink(requireView()).goNotificationCentreFragment(NotificationPM().apply {
                showType = NotificationCentreFragment.SHOW_TYPE.NORMAL.ordinal
            })
        }
    }

    private fun viewPagerSetUp() {
        // Handing in childFragmentManager and the view lifecycle ties the page fragments to this
        // fragment's view rather than to the activity.
        val adapter = ChannelSliderAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, viewModel.tabMenuList)

        // Registered before the adapter is set, so selections caused by attaching the adapter and
        // by the delayed restore below pass through it.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Runs first so that hiddenTabRedDots and logSwipeCase further down read the newly
                // selected page's menu from viewModel.currentMenu.
                udpateCurrentMenu(position)

                // Ads are tried only for user-driven changes (tab click or drag); a failed cast to
                // BaseSlidingMenuFragmentActivity or an error from the ad call is swallowed.
                if (lastAction == Action.SELECT || lastAction == Action.SWIPE) {
                    try {
                        val baseActivity = requireActivity() as BaseSlidingMenuFragmentActivity
                        baseActivity.adUtil.showAppOpeningAds()
                    } catch (_: Throwable) {
                    }

                }

                // A tap or code-driven change clears the new tab's red dot and logs tab_tap; a
                // swipe logs listing_swipe instead and leaves the red dot as it is.
                when (lastAction) {
                    Action.RESET, Action.SELECT -> {
                        binding.tabs.getTabAt(position)?.let { hiddenTabRedDots(it, true) }
                    }
                    Action.SWIPE -> {
                        logSwipeCase(position)
                    }
                }

                // prePosition still holds the page being left at this point, and logSwipeCase
                // above has already read it for direction; it is recolored before being
                // overwritten with the new position.
                val pTab = binding.tabs.getTabAt(viewModel.prePosition)
                if (pTab != null) {
                    setTabUnselected(pTab)
                }

                viewModel.prePosition = position
                val tab = binding.tabs.getTabAt(position)
                if (tab != null) {
                    setTabSelected(tab)
                }

                // Reset here so a following change made in code is not mistaken for the previous
                // tap or swipe.
                lastAction = Action.RESET
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // SETTLING keeps the current value, so a drag stays SWIPE until the settle selects
                // the page; only DRAGGING and IDLE change it.
                lastAction = when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> Action.SWIPE
                    ViewPager2.SCROLL_STATE_IDLE -> Action.RESET
                    else -> lastAction
                }
            }
        })

        binding.pager.adapter = adapter

        // ViewPager2's first child is its inner RecyclerView; turning prefetch off stops the
        // layout manager building neighbouring channel pages ahead of time. A failed cast is
        // ignored.
        try {
            (binding.pager.getChildAt(0) as RecyclerView?)?.layoutManager?.isItemPrefetchEnabled =
                false
        } catch (e: Exception) {
        }


        // Recorded before the mediator builds the tabs, whose red-dot checks below query the same
        // MenuRedDot check type.
        appDateInUtil.updateLastDateShow(AppDateInCheckType.MenuRedDot)

        // The strategy runs for each tab when attach() is called and whenever the mediator
        // rebuilds tabs; each run inflates a fresh item_tab with no parent and uses it as the
        // tab's custom view.
        TabLayoutMediator(binding.tabs, binding.pager, TabConfigurationStrategy { tab, position ->
            val tabLayoutInflater: LayoutInflater =
                requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val v = tabLayoutInflater.inflate(R.layout.item_tab, null)
            tab.customView = v

            val customView = tab.customView

            // Non-null because the inflated view was assigned to the tab just above.
            val tabIcon = customView!!.findViewById<TextView>(R.id.tab_item_icon)
            val tabText = customView.findViewById<TextView>(R.id.tab_item_text)
            val tabImg = customView.findViewById<ImageView>(R.id.tab_item_redDot)

            // getOrNull lets a position without a menu fall into the blank-tab branch instead of
            // throwing.
            val menu = viewModel.tabMenuList.getOrNull(position)

            if (menu != null) {
                // Strips a leading "0x", parses the rest as base 16 and shows the single character
                // with that code: "0x41" gives 65, shown as "A". A value that does not parse hides
                // the icon instead of failing the tab.
                if (menu.chiNameFontCode != null) {
                    try {
                        tabIcon.visibility = View.VISIBLE
                        val chiNameBuffer =
                            Integer.parseInt(menu.chiNameFontCode.removePrefix("0x"), 16).toChar()
                        tabIcon.text = chiNameBuffer.toString()
                    } catch (e: Exception) {
                        tabIcon.visibility = View.GONE
                    }
                } else {
                    tabIcon.visibility = View.GONE
                }

                // The red dot starts hidden and is shown only when the menu asks for one and the
                // date check allows it.
                tabImg.visibility = View.GONE

                if (menu.showRedDot) {
                    val isSelect = menu.showRedDot
                    if (isSelect) {
                        // The first tab is the page shown at start, so its signature is marked as
                        // clicked immediately; an empty string stands in when signatureCode is
                        // null.
                        if (position == 0) {
                            appDateInUtil.addClickedTabRedDot(menu.signatureCode ?: "")
                        }
                        tabImg.visibility =
                            if (!appDateInUtil.checkToDateShow(AppDateInCheckType.MenuRedDot, menu.signatureCode)) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                    }
                }

                tabText.text = menu.chiName ?: ""

                // The recommend list keeps its blue text even when unselected, matching the colors
                // setTabUnselected restores.
                if (menu.signatureCode == "ul-recommend-list") {
                    tabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.ul_blue_559CDF))
                    tabIcon.setTextColor(ContextCompat.getColor(requireContext(), R.color.ul_blue_559CDF))
                } else {
                    tabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.ul_tab_text))
                    tabIcon.setTextColor(ContextCompat.getColor(requireContext(), R.color.ul_tab_text))
                }
                tab.customView = v
            } else {
                tabText.text = ""
                tabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.ul_tab_text))
                tabIcon.setTextColor(ContextCompat.getColor(requireContext(), R.color.ul_tab_text))
                tab.customView = v
            }

            // SELECT is set before setCurrentItem so onPageSelected knows a tap caused the change;
            // the jump is not animated. The page being left is then looked up by the tag "f" plus
            // its old index, e.g. "f2" when leaving page 2, and refreshed if it is a
            // GenMainListFragment.
            v.setOnClickListener {
                lastAction = Action.SELECT

                val currentItem = binding.pager.currentItem
                binding.pager.setCurrentItem(tab.position, false)
                try {
                    (childFragmentManager.findFragmentByTag("f$currentItem") as? GenMainListFragment)
                        ?.refreshLayoutManager()
                } catch (e: Exception) {
                }
            }
        }).attach()

        // Restores the saved menu: index is -1 when the menu is not in tabMenuList, and then
        // nothing happens. The indicator color animates from menu 0's color to the saved one, and
        // the page switch is posted 100 ms later; it runs with lastAction at RESET, so it clears
        // the tab's red dot and logs tab_tap without an ad.
        viewModel.currentMenu?.let {
            val index = viewModel.tabMenuList.indexOf(it)
            if (index != -1) {
                tabLayoutEvaluatecolor(index, 0, viewModel.tabMenuList)
                try {
                    binding.pager.postDelayed({
                        try {
                            binding.pager.setCurrentItem(index, false)
                        } catch (e: Exception) {

                        }

                    }, 100)
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Treats menuList indices as page positions and stores the entry for the selected page as the
     * current menu.
     */
    private fun udpateCurrentMenu(position: Int) {
        if (viewModel.menuList.size >= position) {
            viewModel.currentMenu = viewModel.menuList[position]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both settings come from the base class and are made in onCreate, before any view is
        // created.
        setIsShowBottomNavBar(isShow = true)

        lightModeBackgroundColor = R.color.ul_main_background
    }

    /**
     * Each resume re-syncs the current menu, logs "sv" with its chiName, then reloads hot-search
     * words and the profile icon; an exception at any step skips the steps after it.
     */
    override fun onResume() {
        super.onResume()
        LoggerUtil.devInfoLogger("TAG", "ChannelSliderFragment onResume")

        updateBookMarkRedPoints()

        try {
            viewModel.updateCurrentMenu(pageViewModel.pageModel)

            if (viewModel.currentMenu != null) {
                val bundle = Bundle().apply {
                    putString("main_tab", viewModel.currentMenu?.chiName)
                }
                loggingEvent("sv", bundle)
            }

            getHotSearchTap()
            getProfileIcon()
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views; pageViewModel's data is reset with the view,
        // while the activity-scoped viewModel keeps its state.
        _binding = null
        pageViewModel.resetData()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * The bookmark dot belongs to the activity's layout, not this fragment's; it shows when the
     * bookmark preference flag is set or the ProfileRedDot date check passes, and a missing view
     * is skipped.
     */
    private fun updateBookMarkRedPoints() {
        try {
            val toolBarBookMarkRedPoint =
                requireActivity().findViewById<ImageView>(R.id.profile_news_point)
            toolBarBookMarkRedPoint?.let {
                if (preferencesUtils.bookMarkPointShow || appDateInUtil.checkToDateShow(
                        AppDateInCheckType.ProfileRedDot, ""
                    )
                ) {
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * These fields belong to the fragment instance, not its view, so after the view is rebuilt the
     * cached list and adapter are attached to the new flipper without a new request.
     */
    private var retrofitUtil: RetrofitUtil? = null
    private var viewFlipperAdapter: ViewFlipperAdapter? = null
    private var hotSearchTapList: ArrayList<String>? = null

    private fun getHotSearchTap() {
        if (retrofitUtil == null)
            retrofitUtil = RetrofitUtil.getInstance(requireContext())

        // The RetrofitUtil singleton is fetched once and reused on later resumes.
        val apiService = retrofitUtil
            ?.getRetrofit("https://app05.backend.example/app/")
            ?.create(ApiService::class.java)

        val isLogin = preferencesUtils.isLogin
        // Logged-out users send an empty member id.
        val memberId = if (isLogin) preferencesUtils.memberId else ""

        // A request is made only while no keywords are cached; otherwise the cached list is
        // rebound to the flipper directly.
        if (hotSearchTapList.isNullOrEmpty()) {
            apiService?.hotSearch(
                "ulapp-android-4.50.1", "YOUR_CLIENT_KEY", memberId
            )?.enqueue(object : Callback<ArrayList<String>> {

                override fun onResponse(
                    call: Call<ArrayList<String>>,
                    response: Response<ArrayList<String>>
                ) {
                    try {
                        response.body()?.also {
                            // The body is cached even when empty, and an empty cache triggers
                            // another request on the next resume; a null body caches nothing.
                            hotSearchTapList = it

                            it.takeIf { it.size > 0 }?.let { re ->

                                if (viewFlipperAdapter == null) viewFlipperAdapter = createViewFlipper()

                                viewFlipperAdapter?.list = re

                                binding.headerInc.avfMain.adapter = viewFlipperAdapter
                            }
                        }

                    } catch (e: Exception) {
                        e.fillInStackTrace()
                    }
                }

                // Failures leave the cache null, so the next onResume tries again.
                override fun onFailure(call: Call<ArrayList<String>>, t: Throwable) {
                }
            })

        } else {
            hotSearchTapList?.takeIf { it.size > 0 }?.let { re ->

                if (viewFlipperAdapter == null) viewFlipperAdapter = createViewFlipper()

                viewFlipperAdapter?.list = re

                binding.headerInc.avfMain.adapter = viewFlipperAdapter
            }

        }

        // Listeners are rebound on every resume. The keyword is the list item at the flipper's
        // displayed child: with three words and child 2 showing, the third word is sent. No
        // adapter, no list or a bad index yields an empty keyword through runCatching.
        binding.headerInc.searchStartIcn.setSafeOnClickListener {
            val kw = runCatching {
                viewFlipperAdapter?.list?.get(binding.headerInc.avfMain.displayedChild)
            }.getOrNull() ?: ""

            viewFlipperClick(kw)
        }
        binding.headerInc.searchEndIcn.setSafeOnClickListener {
            // Opens the LLM search page with an empty starting query.
            InternalDeepLink(requireView()).goLLMSearchDirectFragment(LLMSearchDirectPM("") )
        }
    }

    /**
     * Logs search_tap with the current or fallback menu, then opens the search page with the
     * chosen keyword and the whole cached hot list.
     */
    private fun viewFlipperClick(kw: String) {
        var defaultMenu = getDefaultMenu()
        if (viewModel.currentMenu != null) defaultMenu = viewModel.currentMenu
        defaultMenu?.let {
            loggingEvent("search_tap" ,bundleOf("main_tab" to it.chiName))
        }

        InternalDeepLink(requireView()).goSearchMainFragment(
            false,
            kw,
            hotSearchTapList
        )
    }

    private fun createViewFlipper(): ViewFlipperAdapter =
        ViewFlipperAdapter(requireContext())
            .apply {
                // Tapping a flipped item searches for its text; flips themselves are not acted on.
                mListener = (object : ViewFlipperAdapter.ViewFlipperOnClickListener() {
                    override fun onItemClick(
                        position: Int,
                        text: String
                    ) {
                        viewFlipperClick(text)
                    }

                    override fun onTextFlipped(
                        position: Int,
                        text: String
                    ) {

                    }
                })
            }

    /**
     * Three cases: logged in with a stored picture shows it; logged in without one requests member
     * details and stores the returned link; logged out shows the default user drawable. Whether a
     * stored picture counts is decided by BaseSlidingMenuFragmentActivity.isNotNull.
     */
    private fun getProfileIcon() {
        try {
            val islogin = preferencesUtils.isLogin
            if (islogin) {
                val icon = preferencesUtils.profilePic
                val hasIcon: Boolean = BaseSlidingMenuFragmentActivity.isNotNull(icon)
                if (hasIcon) {
                    binding.headerInc.viewCircleProfileIconInc.profilePic.setImageURI(icon)
                } else {
                    if (retrofitUtil == null) {
                        retrofitUtil = RetrofitUtil.getInstance(requireContext())
                    }
                    val responseResultCallback: Callback<Map<String, Any>> =
                        object : Callback<Map<String, Any>> {
                            override fun onResponse(
                                call: Call<Map<String, Any>>,
                                response: Response<Map<String, Any>>
                            ) {
                                try {
                                    if (response.isSuccessful && response.body() != null) {
                                        val map: Map<String, Any>? = response.body()
                                        // Only a successful reply whose message is exactly "email
                                        // success" updates the picture.
                                        if (map != null && map["message"] == "email success") {
                                            val profilepic =
                                                map["profilePicFileLink"]?.toString() ?: return
                                            // Saved so later resumes take the stored-picture
                                            // branch and skip the request.
                                            preferencesUtils.profilePic = profilepic
                                            binding.headerInc.viewCircleProfileIconInc.profilePic.setImageURI(profilepic)
                                        }
                                    }


                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
                            }
                        }

                    // Email and member id are sent encrypted, and the password is sent as stored
                    // in its encrypted form, or empty when none is saved.
                    val email: String = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
                    val memberId: String =
                        ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
                    val loginType = preferencesUtils.loginType
                    var password = ""
                    if (!TextUtils.isEmpty(preferencesUtils.encryptPassword)) {
                        password = preferencesUtils.encryptPassword
                    }

                    val apiService: ApiService? =
                        retrofitUtil?.getMemberServer()?.create(ApiService::class.java)
                    apiService?.memberDetails(
                        "ulapp-android-4.50.1",
                        "YOUR_CLIENT_KEY",
                        email, loginType, memberId, password
                    )
                        ?.enqueue(responseResultCallback)
                }
            } else {
                val drawableIcon = R.drawable.user_menu_icon

                binding.headerInc.viewCircleProfileIconInc.profilePic.setActualImageResource(
                    drawableIcon)
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * Fallback menu for logging when no current menu is set. It scans the whole list and returns
     * the last entry whose signatureCode equals "ul-channel" ignoring case, so with duplicates the
     * last wins; it returns null for a null or empty list or when none match.
     */
    fun getDefaultMenu(): MenuDBM? {
        var defaultMenu: MenuDBM? = null
        val menulist: List<MenuDBM>? =
            MenuUtil.getMenuListWithOutApiUrlNull(requireActivity())
        if (menulist != null && menulist.isNotEmpty()) {
            for (item in menulist) {
                if (!TextUtils.isEmpty(item.signatureCode) &&
                    item.signatureCode.equals("ul-channel", ignoreCase = true)
                ) {
                    defaultMenu = item
                }
            }
        }

        return defaultMenu
    }

    /**
     * Picks the selected look by the menu's seventh destructuring component: "ul-recommend-list"
     * gets ul_blue text, icon and indicator, others get ul_tab_selected_text. Setting the
     * indicator color here replaces any color left by tabLayoutEvaluatecolor. menuList is indexed
     * directly with the tab position.
     */
    private fun setTabSelected(tab: TabLayout.Tab) {
        val tabCustomView = tab.customView
        val position = tab.position

        val menuList = viewModel.menuList

        if (menuList[position].component7().equals("ul-recommend-list", true)
        ) {
            tabCustomView!!.findViewById<TextView>(R.id.tab_item_text).setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.ul_blue
                )
            )
            tabCustomView.findViewById<TextView>(R.id.tab_item_icon).setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.ul_blue
                )
            )

            binding.tabs.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    requireContext(), R.color.ul_blue
                )
            )
        } else {
            tabCustomView!!.findViewById<TextView>(R.id.tab_item_text).setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.ul_tab_selected_text
                )
            )

            tabCustomView.findViewById<TextView>(R.id.tab_item_icon).setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.ul_tab_selected_text
                )
            )
            binding.tabs.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    requireContext(), R.color.ul_tab_selected_text
                )
            )
        }
    }

    /**
     * Called before prePosition is updated, so prePosition is the page being left. swipe is "1"
     * when the new index is the same or higher and "0" when lower: leaving 3 for 2 gives "0".
     * main_tab, and the local channel value, are added only when a current menu is set.
     */
    private fun logSwipeCase(position: Int) {
        val bundle = Bundle()

        viewModel.currentMenu?.let {

            bundle.putString("channel", "ulifestyle")
            if (it.chiName != null) {
                bundle.putString("main_tab", it.chiName)
            }
        }

        val swipe = if (viewModel.prePosition > position) {
            false
        } else {
            true
        }

        bundle.putString("swipe", if (swipe) "1" else "0")
        bundle.putString("position", PushLogUtil.getRowOrPositionIndex(position))
        loggingEvent("listing_swipe", bundle)
    }

    /**
     * Clears the tab's red dot if it is showing, and records the current menu's signature as
     * clicked; currentMenu was already moved to this tab in onPageSelected. red_dot reports
     * whether a dot was cleared ("1") or not ("0"). The one call here passes isClickOnly true, so
     * tab_tap is always logged from it.
     */
    private fun hiddenTabRedDots(tab: TabLayout.Tab, isClickOnly: Boolean) {

        if (tab.customView != null) {
            val customView = tab.customView

            val tabImg = customView!!.findViewById<ImageView>(R.id.tab_item_redDot)
            val firebaseBundle = Bundle()
            firebaseBundle.putString(
                "position",
                PushLogUtil.getRowOrPositionIndex(tab.position)
            )

            if (tabImg.visibility == View.VISIBLE) {
                tabImg.visibility = View.GONE
                appDateInUtil.addClickedTabRedDot(viewModel.currentMenu?.signatureCode ?: "")

                firebaseBundle.putString("red_dot", "1")
            } else {
                firebaseBundle.putString("red_dot", "0")
            }

            firebaseBundle.putString("main_tab", viewModel.currentMenu?.chiName?:"")

            if(isClickOnly) {
                loggingEvent("tab_tap", firebaseBundle)
            }
        }
    }

    /**
     * getOrNull makes a prePosition outside menuList a no-op. The colors match those set when tabs
     * are built, so an unselected tab returns to its original look.
     */
    private fun setTabUnselected(tab: TabLayout.Tab) {
        val tabCustomView = tab.customView
        val position = tab.position

        val currentMenu = viewModel.menuList.getOrNull(position)

        if (currentMenu != null) {
            if (currentMenu.signatureCode.equals(
                    "ul-recommend-list",
                    true
                )
            ) {
                tabCustomView!!.findViewById<TextView>(R.id.tab_item_text).setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.ul_blue_559CDF
                    )
                )

                tabCustomView.findViewById<TextView>(R.id.tab_item_icon).setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.ul_blue_559CDF
                    )
                )
            } else {
                tabCustomView!!.findViewById<TextView>(R.id.tab_item_text).setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.ul_tab_text
                    )
                )

                tabCustomView.findViewById<TextView>(R.id.tab_item_icon).setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.ul_tab_text
                    )
                )
            }
        }
    }

    /**
     * Animates the tab indicator from the last menu's color to the current one over 1000 ms;
     * nothing happens when the two positions are equal. Color codes without a leading "#" get one
     * added: "FF0000" becomes "#FF0000". A bad code or index is caught before the animation
     * starts, and frames that arrive after the view is gone are ignored.
     */
    private fun tabLayoutEvaluatecolor(currentPosition: Int, lastPositon: Int, menuList: List<MenuDBM>) {
        try {
            if(currentPosition != lastPositon) {
                val currentColorCode = menuList[currentPosition].colorCode
                val currentHexColor =
                    if (!currentColorCode.startsWith("#", true)) {

                        "#" + currentColorCode
                    } else {
                        currentColorCode
                    }

                val prevColorCode = menuList[lastPositon].colorCode
                val prevHexColor =
                    if (!prevColorCode.startsWith("#", true)) {
                        "#" + prevColorCode
                    } else {
                        prevColorCode
                    }
                val colorAnimation = ValueAnimator.ofObject(
                    ArgbEvaluator(),
                    Color.parseColor(prevHexColor),
                    Color.parseColor(currentHexColor)
                )
                colorAnimation.addUpdateListener { animator ->
                    try {
                        val animColor = animator.animatedValue as Int

                        binding.tabs.setSelectedTabIndicatorColor(animColor)
                    } catch (e: Throwable) {

                    }

                }
                colorAnimation.duration = 1000 // milliseconds
                colorAnimation.start()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Prepends the fixed channel and screen_name keys to the caller's bundle and passes both to
     * PushLogUtil.mergeBundle before sending the event.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val list = listOf(
            bundleOf("channel" to "ulifestyle", "screen_name" to "listing")
            , passedValue
        )

        pushLogUtil.event(eventName, PushLogUtil.mergeBundle(list))
    }

    /**
     * Page-level analytics keys: fixed channel and screen name, plus main_tab from the current or
     * fallback menu. If getDefaultMenu throws, for example with no activity attached, the bundle
     * is returned without main_tab.
     */
    override fun pageFBBundle(): Bundle = Bundle().apply {
        putString("channel", "ulifestyle")

        putString("screen_name", "listing")

        try {
            var defaultMenu = getDefaultMenu()
            if (viewModel.currentMenu != null) {
                defaultMenu = viewModel.currentMenu
            }
            defaultMenu?.let { putString("main_tab", it.chiName) }
        } catch (e: Exception) {
        }
    }

    companion object {
        const val TAG = "ChannelTabFragment"
        const val SELECT_TAB_NAME: String = "selectTabName"
    }
}
