/*
 * Shows a paged two-column grid of rewards under a filter header whose rows, padding and
 * constraints depend on the page status and page type held in a view model shared with the host
 * activity. onCreate builds the adapters once. onViewCreated fetches the view model, lays out the
 * header, wires pull-to-refresh and then the list, which collects the view model's paging data and
 * watches the adapter's load states. A sort, tag or type tap writes the choice into the view model
 * and calls refresh() on the adapter, and each finished refresh rewrites the header labels.
 * Analytics go to Firebase or to the push-log helper, starting from a per-page base bundle.
 */
package com.dorvarix.android.up.ui.reward

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendarArticle
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.up.R
import com.dorvarix.android.up.database.menu.model.SubMenuDBM
import com.dorvarix.android.up.databinding.FragmentRewardListV2Binding
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalandarListAdapter
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalendarListFooterAdapter
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.LoadStateAdapter
import com.dorvarix.android.up.ui.calandar.calandarList.`object`.CalendarListFooterObject
import com.dorvarix.android.up.ui.reward.adapter.RewardListV2Adapter
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Hilt injects firebaseAnalytics and preferencesUtils; every other field is set in onCreate or
 * onViewCreated. As a PushLogCallBack it answers pageFBBundle and loggingEvent, and the footer's
 * button also calls loggingEvent directly.
 */
@AndroidEntryPoint
class RewardListV2Fragment : Hilt_RewardListV2Fragment(), PushLogCallBack {

    /**
     * Assigned in onViewCreated with activity scope, so it outlives this view and holds the
     * rewardListPM filters (sort, tag, type, keyword) that nearly every method here reads; reading
     * it before onViewCreated throws because it is lateinit.
     */
    internal lateinit var rewardListViewModel: RewardListViewModel
    /**
     * Null until onViewCreated fetches the shared instance.
     */
    var socialLoginUtil: SocialLoginUtil? =null
    /**
     * Null until onViewCreated; every push-log call goes through ?. so nothing is sent before
     * then.
     */
    var pushLogUtil: PushLogUtil? = null
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var preferencesUtils: PreferencesUtils
    /**
     * Backing field for binding: set in onCreateView and cleared in onDestroyView, so view access
     * is valid only between those two calls.
     */
    private var _binding: FragmentRewardListV2Binding? = null
    /**
     * A decoration with no overrides: it adds zero offsets and draws nothing, and initRV makes it
     * the RecyclerView's only decoration.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {}

    /**
     * True while a slide animation of rewardItemTypeLayout runs; slideInAnim and slideOutAnim
     * refuse to start while it is set, so two slides never overlap on the row.
     */
    private var isSlideAnimRuning = false

    /**
     * Throws NullPointerException outside onCreateView..onDestroyView; the coroutines that read it
     * run on viewLifecycleOwner's scope, which ends with the view.
     */
    internal val binding: FragmentRewardListV2Binding
        get() = _binding!!
    /**
     * Holds the reward adapter and, on pages that are not MerchantProfileIn, the footer after it;
     * built in onCreate, so the same instance is reused when the view is recreated.
     */
    private var concatAdapter: ConcatAdapter? = null
    /**
     * Receives the paging data in initRV; its refresh() is how every filter change and
     * pull-to-refresh reloads the list.
     */
    internal var rewardListV2Adapter: RewardListV2Adapter? = null
    /**
     * Footer row that opens another page; added to concatAdapter only when the page type is not
     * MerchantProfileIn.
     */
    private var footerAdapter: CalendarListFooterAdapter? = null
    /**
     * Null means share messages are dropped, since rewardTypeSetText calls it through ?.
     */
    var mListener: RewardListV2CallBackListener? = null

    /**
     * The host subclasses this to receive the share message; shareDataCallback can run several
     * times, once at header setup and again after each finished refresh.
     */
    abstract class RewardListV2CallBackListener {
        abstract fun shareDataCallback(shareMsg: UdollarRewardList.ShareMsg)
    }

    companion object {
        /**
         * Passed as listType by every filter click here; initPopUpList uses it to pick the segment
         * label logged with sort and tag taps.
         */
        const val GIFT = "gift"

        /**
         * Only rewardListPM is written to the arguments bundle, under the key "pageBundleModel".
         */
        @JvmStatic
        fun newInstance(rewardListPM: RewardListPM, subMenu: SubMenuDBM? = null): RewardListV2Fragment {
            val fragment = RewardListV2Fragment()
            val args = Bundle()
            LoggerUtil.devInfoLogger("TAG", "init rewardListPM pass in "+rewardListPM)
            args.putParcelable("pageBundleModel", rewardListPM)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Adapters are built here, before any view exists, so initRV finds them ready; initAdapter's
     * null checks keep the same instances if it runs again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRewardListV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: the view model must be assigned before initFilterHeader, initRefresh and
     * initRV, since all three read rewardListPM through it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Activity scope: every fragment of the same activity gets the same RewardListViewModel
        // instance and its state.
        rewardListViewModel = ViewModelProvider(requireActivity()).get(RewardListViewModel::class.java)
        // Passes this fragment to the view model before any header or list code reads
        // rewardListPM.
        rewardListViewModel.setUpPageModel(this)
        /**
         * this integrate with log system
         */
        pushLogUtil = PushLogUtil.getInstance(requireContext())
        /**
         * Social Login
         */
        socialLoginUtil = SocialLoginUtil.getInstance(requireContext()!!)
        // The header comes first: it sets the visibility of rewardItemTypeLayout that the scroll
        // listener in initRV later checks through the slide functions.
        initFilterHeader()
        initRefresh()
        initRV()
    }

    /**
     * Each adapter is made only while its field is still null, so a second call keeps the existing
     * adapters and the pages they have loaded.
     */
    fun initAdapter() {
        if (concatAdapter == null) {
            concatAdapter = ConcatAdapter()
        }

        if (rewardListV2Adapter == null) {
            rewardListV2Adapter = RewardListV2Adapter(requireContext())
        }
        if (footerAdapter == null) {
            footerAdapter = CalendarListFooterAdapter(requireContext())
        }
    }

    /**
     * Pull-to-refresh reloads the paging source from the start through refresh() and logs a
     * "refresh" event with the page's base bundle.
     */
    fun initRefresh() {
        binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener{
            override fun onRefresh() {
                rewardListV2Adapter?.refresh()
                val fbAttribute = pageGenFirebase()
                firebaseAnalytics.logEvent("refresh", fbAttribute)
            }
        })
    }

    /**
     * Wires the list: grid layout, adapter chain, paging collection, footer, two load-state
     * collectors, the item decoration and the scroll listener that slides the type row in and out.
     */
    fun initRV() {
        // A layout manager already set is kept; otherwise two columns stacking vertically.
        if (binding.refreshRV.recyclerView.layoutManager == null) {
            binding.refreshRV.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }

        // If the reward adapter is null this whole block is skipped and concatAdapter is left
        // without it.
        rewardListV2Adapter?.let { adapter ->
            adapter.withLoadStateHeaderAndFooter(
                header = LoadStateAdapter { adapter.retry() },
                footer = LoadStateAdapter { adapter.retry() },
            )
            // Adapter events come through here: "gift_tap" gets a bundle built from the tapped
            // model, while any other name is merged with the page bundle. Any exception while
            // building or sending is caught and that event is dropped.
            adapter.pushLogCallBack = object: PushLogCallBack {
                override fun pageFBBundle(): Bundle {

                    return Bundle()
                }

                override fun loggingEvent(eventName: String, passedValue: Bundle) {
                    try {
                        if(eventName == "gift_tap"){
                            // The as? casts give null when the stored value has another type: a
                            // non-String position is logged as a null "position", and a missing or
                            // different model skips the event.
                            val msgListPosition = passedValue.get(PushLogConstant.BundlePosition) as? String
                            val model = passedValue.get(PushLogConstant.BundleModel) as? UdollarRewardList.Result
                            model?.let {
                                val bundle = pageGenFirebase()
                                bundle.putString("gift_name", model.name1)
                                bundle.putString("gift_id", model.id)
                                bundle.putString("position", msgListPosition)
                                // merchant_id is added only when non-empty; an empty or null id
                                // leaves the key out.
                                if(!TextUtils.isEmpty(model.merchantId)) {
                                    bundle.putString("merchant_id", model.merchantId)
                                }
                                // On a merchant profile page the bundle also names the merchant
                                // and carries a fixed segment label.
                                if(rewardListViewModel.rewardListPM.pageType==RewardListPM.PageType.MerchantProfileIn){
                                    bundle.putString("merchant_name", rewardListViewModel.rewardListPM.merchantProfileName)
                                    bundle.putString("segment", "優惠")
                                }

                                pushLogUtil?.event(eventName, bundle)
                            }
                        }
                        else {
                            // The page bundle and the adapter's bundle are handed to
                            // PushLogUtil.mergeBundle in that order.
                            pushLogUtil?.event(eventName, PushLogUtil.mergeBundle(listOf(pageGenFirebase(), passedValue)))
                        }
                    }catch (e:Exception) {

                    }
                }
            }
            // Added first, so the rewards come before the footer in the combined list.
            concatAdapter?.addAdapter(adapter)

        }

        // The ConcatAdapter is set on the list, so positions and the layout manager's item count
        // include the footer row when present.
        binding.refreshRV.recyclerView.adapter = concatAdapter
        // The view model's pager feeds the list; filter changes reload it through refresh().
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view is destroyed, and a new view starts a new collection
            // into the same adapter.
            rewardListViewModel.getPagingSource().collect { rewardListV2Adapter?.submitData(it) }
        }

        // Merchant profile pages get no footer; every other page type appends it after the
        // rewards.
        if(rewardListViewModel.rewardListPM.pageType!=RewardListPM.PageType.MerchantProfileIn) {

            footerAdapter?.let {
                // The footer model gets an empty first value and a fixed deep-link string.
                val object_ = CalendarListFooterObject("", "ulapp://https://www.sampleapp.example/calendar_list")
                it.calendarListFooterObject = object_
                // Only onBottomTabClicked does anything; the other callbacks of this listener type
                // are left empty.
                it.mListener = object : CalandarListAdapter.CalendarListAdapterListener() {

                    override fun onGetRewardsClicked() {}


                    override fun onChangeTabClicked() {}

                    override fun onBottomTabClicked(onClickUrl: String) {
                        // Goes through this fragment's own loggingEvent, which builds its own item
                        // label and category name; the empty bundle passed here is not read.
                        loggingEvent("button_tap", Bundle())
                        ToPageUtil.toUUFunPage(requireContext())
                    }

                    override fun onArticleShare(
                        pos: Int,
                        isPinnedArticle: Boolean,
                        obj: JetSoCalendarArticle,
                        postType: JetSoCalendarArticle.POSTTYPE
                    ) {}

                    override fun onAddToCalendarClicked(model: JetSoCalendarArticle) {}

                    override fun onArticleClicked(
                        pos: Int,
                        isPinnedArticle: Boolean,
                        obj: JetSoCalendarArticle,
                        postType: JetSoCalendarArticle.POSTTYPE
                    ) {}

                    override fun onArticleBookmarkClicked(
                        isPinnedArticle: Boolean,
                        pinObject: JetSoCalendarArticle,
                        position: Int
                    ) {}
                }

                concatAdapter?.addAdapter(it)
            }
        }

        // launchWhenCreated with whenStarted keeps this collector running only while the view is
        // at least started; it suspends when the view stops and resumes when it starts again.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            whenStarted {

                // Runs once each time source.refresh changes to a NotLoading value: a Loading then
                // NotLoading pair, as after a filter tap calls refresh(), runs the block once,
                // while emissions that only change append or prepend are dropped by
                // distinctUntilChangedBy.
                rewardListV2Adapter?.loadStateFlow
                    // Only emit when REFRESH LoadState changes.
                    ?.distinctUntilChangedBy { it.source.refresh }
                    ?.filter { it.source.refresh is LoadState.NotLoading }
                    ?.collect {
                        LoggerUtil.devInfoLogger("TAG","check loadList "+rewardListViewModel.rewardListPM.pageType)
                        // The count is read after each refresh settles and is only logged. The
                        // rewards come in above the footer row shown while loading, and the grid
                        // keeps its place by that row (the first rewards partly scrolled off), so
                        // the list goes back to its top.
                        val itemCount = rewardListV2Adapter?.itemCount!!
                        LoggerUtil.devInfoLogger("TAG", "check list itemCount "+itemCount)
                        binding.refreshRV.recyclerView.scrollToPosition(0)
                        // The header names the chosen sort and tag (or the first tag, once a page has brought them).
                        rewardSortSetText()
                        // Called after rewardSortSetText, so both labels match the filters the
                        // finished refresh used, including a sort set back to "1" by a pay button.
                        rewardTypeSetText()
                    }


            }
        }
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                // Reacts when the append state changes to NotLoading, which includes reaching the
                // end of the data; checkForGoneFilterHeader then settles the filter header's
                // visibility.
                rewardListV2Adapter?.loadStateFlow
                    ?.distinctUntilChangedBy { it.append }
                    ?.filter { it.append is LoadState.NotLoading }
                    ?.collect {
                        checkForGoneFilterHeader(it)
                    }
            }
        }
        catch (e:Exception) {
        }



        // Removes the decoration at index 0 until none are left, so afterward itemDecoration is
        // the only one attached.
        while (binding.refreshRV.recyclerView.itemDecorationCount > 0) {
            binding.refreshRV.recyclerView.removeItemDecorationAt(0)
        }
        binding.refreshRV.recyclerView.addItemDecoration(itemDecoration)

        // Slides the type row out when scrolling down through the list, and back in when scrolling
        // up, at the end of the list or when no item is fully visible; a fast scroll blocks the
        // two end cases until the scroll stops.
        binding.refreshRV.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Set by any single scroll step over 100 px in either direction and cleared only when
            // the list goes idle.
            var isFastScrolling = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isFastScrolling = false
                }
            }

            /**
             * Callback method to be invoked when the RecyclerView has been scrolled. This will be
             * called after the scroll has completed.
             *
             *
             * This callback will also be called if visible item range changes after a layout
             * calculation. In that case, dx and dy will be 0.
             *
             * @param recyclerView The RecyclerView which scrolled.
             * @param dx The amount of horizontal scroll.
             * @param dy The amount of vertical scroll.
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding.refreshRV.recyclerView.layoutManager?.let { layoutManager ->
                    if (layoutManager is StaggeredGridLayoutManager) {
                        // For example dy = 150 during a fling sets the flag; later smaller steps
                        // of the same fling keep it set until SCROLL_STATE_IDLE.
                        if (dy > 100 || dy < -100) {
                            isFastScrolling = true
                        }

                        val displayType = rewardListViewModel.displayType
                        val rewardPageStatus = rewardListViewModel.rewardListPM.rewardPageStatus
                        val isPaidPage: Boolean = rewardListViewModel.rewardListPM.pageType == RewardListPM.PageType.MerchantProfileIn
                        // Only the plain reward list reacts: merchant display, theme, search and
                        // merchant-profile pages keep the type row as initFilterHeader left it.
                        if((displayType == null || displayType != "rewardListMerchant") && rewardPageStatus == RewardListPM.RewardPageStatus.Normal && !isPaidPage) {
                            // One entry per span, two here; a span with no fully visible item
                            // reports -1 (RecyclerView.NO_POSITION).
                            val lastVisiblecompleteItemPos = layoutManager.findLastCompletelyVisibleItemPositions(null)
                            val lastVisiblecompleteItemPosition = getLastVisibleItem(lastVisiblecompleteItemPos)
                            // Worked case: 40 items in the layout, last fully visible [7, 8], dy =
                            // 50, not fast. The max is 8, neither -1 nor 39, and the list can
                            // scroll up, so dy > 10 slides the row out. The end case compares with
                            // layoutManager.itemCount, which counts the footer, so it fires when
                            // the footer is the last fully visible row. At the very top, where the
                            // list can't scroll up, only the first two cases can act.
                            when {
                                !isFastScrolling && lastVisiblecompleteItemPosition == -1 -> {
                                    slideInAnim()
                                }
                                !isFastScrolling && lastVisiblecompleteItemPosition == (layoutManager.itemCount - 1) -> {
                                    slideInAnim()
                                }
                                recyclerView.canScrollVertically(-1) -> {
                                    // Steps of 10 px or less either way change nothing, so small
                                    // movements don't toggle the row.
                                    if (dy > 10) {
                                        slideOutAnim()
                                    } else if (dy < -10) {
                                        slideInAnim()
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Returns the largest entry, starting from the first one so that all -1 entries give
            // -1: [5, 7] gives 7, [-1, 3] gives 3, [-1, -1] gives -1. An empty array returns 0.
            fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
                var maxSize = 0
                for (i in lastVisibleItemPositions.indices) {
                    if (i == 0) {
                        maxSize = lastVisibleItemPositions[i]
                    } else if (lastVisibleItemPositions[i] > maxSize) {
                        maxSize = lastVisibleItemPositions[i]
                    }
                }
                return maxSize
            }
        })
    }


    /**
     * Only a RewardListActivity host gets the theme title and image from the view model; any other
     * host is left untouched.
     */
    internal fun initThemeHeader() {
        if(requireActivity() is RewardListActivity) {
            val rewardListActivity = (requireActivity() as RewardListActivity)
            rewardListActivity.setUpRewardThemeHeaderTitle(rewardListViewModel.rewardThemeHeaderTitle)
            rewardListActivity.setUpRewardThemeHeaderImage(rewardListViewModel.rewardThemeHeaderImage)
        }
    }


    /**
     * Only merchant-profile pages change here. At the end of pagination the loaded items are
     * searched for a NoReward-type row: if one exists the filter header becomes INVISIBLE, keeping
     * its space, otherwise it stays VISIBLE. Before the end it is always VISIBLE. Exceptions are
     * caught and leave the visibility as it was.
     */
    internal fun checkForGoneFilterHeader(loadStates: CombinedLoadStates) {
        try {
            if (rewardListViewModel.rewardListPM.pageType == RewardListPM.PageType.MerchantProfileIn) {
                binding.rewardFilter.visibility = when (loadStates.append is LoadState.NotLoading && loadStates.append.endOfPaginationReached) {
                    true -> {
                        val list = rewardListV2Adapter?.snapshot()
                        // Null entries, such as placeholders, never match because of the ?.
                        // comparison.
                        val item = list?.firstOrNull { it?.itemType == RewardListV2Adapter.RewardListType.NoReward.ordinal }
                        when (item != null) {
                            true -> View.INVISIBLE
                            else -> View.VISIBLE
                        }
                    }
                    else -> View.VISIBLE
                }
            }
        }
        catch (e:Exception) {

        }
    }

    /**
     * Lays out the header for the current page status and page type, then binds the three popup
     * triggers; it reads rewardListPM, so the view model must already be set.
     */
    fun initFilterHeader() {
        // Both icons use the same icon font from assets; each text is a code point in that font,
        // and both get the same tint.
        binding.rewardListFilterHeaderInc.rewardSortIcon.typeface = Typeface.createFromAsset(requireActivity().assets, "ul_native_app_icon.ttf")
        binding.rewardListFilterHeaderInc.rewardSortIcon.text = "\uE82F"
        binding.rewardListFilterHeaderInc.rewardSortIcon.setTextColor(android.graphics.Color.parseColor("#606E7A"))

        binding.rewardListFilterHeaderInc.rewardTypeIcon.typeface = Typeface.createFromAsset(requireActivity().assets, "ul_native_app_icon.ttf")
        binding.rewardListFilterHeaderInc.rewardTypeIcon.text = "\uE830"
        binding.rewardListFilterHeaderInc.rewardTypeIcon.setTextColor(android.graphics.Color.parseColor("#606E7A"))

        // Initial labels; the collector in initRV rewrites them after each finished refresh.
        rewardSortSetText()

        rewardTypeSetText()

        // Binds the type buttons for Theme or the other statuses and highlights the stored type.
        rewardButtonTypeSetUp()

        // Statuses other than the four listed leave the header as inflated.
        when(rewardListViewModel.rewardListPM.rewardPageStatus) {
            RewardListPM.RewardPageStatus.Normal -> {
                val isPaidPage: Boolean = rewardListViewModel.rewardListPM.pageType == RewardListPM.PageType.MerchantProfileIn
                val displayType = rewardListViewModel.displayType?: ""
                (activity as? RewardListActivity)?.apply {
                    // Sharing is turned on in the host RewardListActivity unless the display type
                    // is "rewardListMerchant"; a null display type counts as empty, so it turns
                    // sharing on.
                    rewardPageShareControl(displayType != "rewardListMerchant")
                }
                when {
                    // Merchant display: the list is attached below the message layout, the message
                    // and its image are shown, and every filter row is hidden.
                    displayType == "rewardListMerchant" && !isPaidPage -> {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.root) // clone the cs from your current layout
                        constraintSet.connect(binding.refreshRV.id, ConstraintSet.TOP, binding.dotceptMessageLayout.id, ConstraintSet.BOTTOM)
                        constraintSet.applyTo(binding.root) // notify the cs to your current layout

                        // setPadding takes pixels, so these 10 px sides and the refresh spinner
                        // range of 0 to 100 px do not scale with screen density.
                        binding.refreshRV.recyclerView.setPadding(10, 0, 10, 0)
                        binding.refreshRV.srlRefreshRV.setProgressViewOffset(false, 0, 100)

                        binding.dotceptMessage.text = rewardListViewModel.description?:""
                        binding.earnUfunAnim.setImageResource(R.drawable.earn_ufun)
                        binding.dotceptMessageLayout.visibility = View.VISIBLE
                        binding.rewardFilter.visibility = View.GONE
                        binding.rewardItemTypeLayout.visibility = View.GONE
                        binding.rewardItemThemeTypeLayout.visibility = View.GONE
                    }
                    // Merchant profile page: only the sort control remains, pinned to the
                    // top-start of the filter layout with its end and bottom constraints cleared
                    // and 16 dp padding on start, top and bottom; both divider lines and the type
                    // controls are hidden.
                    isPaidPage -> {
                        binding.rewardFilter.visibility = View.VISIBLE
                        binding.rewardListFilterHeaderInc.vLine.visibility = View.GONE
                        binding.rewardListFilterHeaderInc.hLine.visibility = View.GONE
                        binding.rewardItemThemeTypeLayout.visibility = View.GONE

                        val constraintSet = ConstraintSet()
                        constraintSet.clone(binding.rewardListFilterHeaderInc.filterConstraintLayout) // clone the cs from your current layout
                        constraintSet.connect(binding.rewardListFilterHeaderInc.rewardSortLayout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                        constraintSet.connect(binding.rewardListFilterHeaderInc.rewardSortLayout.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                        constraintSet.clear(binding.rewardListFilterHeaderInc.rewardSortLayout.id, ConstraintSet.END)
                        constraintSet.clear(binding.rewardListFilterHeaderInc.rewardSortLayout.id, ConstraintSet.BOTTOM)
                        constraintSet.applyTo(binding.rewardListFilterHeaderInc.filterConstraintLayout) // notify the cs to your current layout

                        val top = ScreenInfoUtil.convertDpToPixel(16f, requireContext()).toInt()
                        val bottom = ScreenInfoUtil.convertDpToPixel(16f, requireContext()).toInt()
                        val left = ScreenInfoUtil.convertDpToPixel(16f, requireContext()).toInt()
                        binding.rewardListFilterHeaderInc.rewardSortLayout.setPadding(left, top, 0, bottom)
                        binding.rewardListFilterHeaderInc.rewardSortArrow.visibility = View.VISIBLE

                        binding.rewardItemTypeLayout.visibility = View.GONE
                        binding.rewardListFilterHeaderInc.rewardTypeLayout.visibility = View.GONE
                    }
                    else -> {
                        // Plain list: slideInAnim shows the type row with its animation if it was
                        // GONE and no keyword is set; the next lines then make the filter and type
                        // rows visible in any case.
                        slideInAnim()
                        binding.rewardFilter.visibility = View.VISIBLE
                        binding.rewardItemTypeLayout.visibility = View.VISIBLE
                        binding.dotceptMessageLayout.visibility = View.GONE
                        binding.rewardItemThemeTypeLayout.visibility = View.GONE
                        // A top padding of 180 px pushes the first rewards down, and the refresh
                        // spinner is moved to the 200 to 300 px range to match.
                        binding.refreshRV.recyclerView.setPadding(10, 180, 10, 0)
                        binding.refreshRV.srlRefreshRV.setProgressViewOffset(false, 200, 300)
                    }
                }
            }
            // Theme page: filter and type rows hidden, and the list attached below the theme type
            // row, which is shown.
            RewardListPM.RewardPageStatus.Theme -> {
                binding.rewardFilter.visibility = View.GONE
                binding.rewardItemTypeLayout.visibility = View.GONE
                binding.dotceptMessageLayout.visibility = View.GONE
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.root) // clone the cs from your current layout
                constraintSet.connect(binding.refreshRV.id, ConstraintSet.TOP, binding.rewardItemThemeTypeLayout.id, ConstraintSet.BOTTOM)
                constraintSet.applyTo(binding.root) // notify the cs to your current layout
                binding.rewardItemThemeTypeLayout.visibility = View.VISIBLE
                binding.refreshRV.recyclerView.setPadding(10, 0, 10, 0)
                binding.refreshRV.srlRefreshRV.setProgressViewOffset(false, 0, 100)
            }
            // Both search statuses hide every header row and pad the list only 16 px at the top.
            RewardListPM.RewardPageStatus.Search -> {
                binding.rewardFilter.visibility = View.GONE
                binding.rewardItemTypeLayout.visibility = View.GONE
                binding.dotceptMessageLayout.visibility = View.GONE
                binding.rewardItemThemeTypeLayout.visibility = View.GONE
                binding.refreshRV.recyclerView.setPadding(10, 16, 10, 0)
                binding.refreshRV.srlRefreshRV.setProgressViewOffset(false, 0, 100)
            }
            RewardListPM.RewardPageStatus.JetSoSearch -> {
                binding.rewardFilter.visibility = View.GONE
                binding.rewardItemTypeLayout.visibility = View.GONE
                binding.dotceptMessageLayout.visibility = View.GONE
                binding.rewardItemThemeTypeLayout.visibility = View.GONE
                binding.refreshRV.recyclerView.setPadding(10, 16, 10, 0)
                binding.refreshRV.srlRefreshRV.setProgressViewOffset(false, 0, 100)
            }
            else -> {}
        }



        // Both sort triggers open the same SORT popup and the tag trigger opens TYPE; GIFT is the
        // only listType passed from here.
        binding.rewardListFilterHeaderInc.rewardSortLayout.setOnClickListener {
            initPopUpList(GIFT, RewardFilterClickType.SORT)
        }
        binding.rewardListFilterHeaderInc.rewardTypeLayout.setOnClickListener {
            initPopUpList(GIFT, RewardFilterClickType.TYPE)
        }
        binding.rewardThemeSort.setOnClickListener {
            initPopUpList(GIFT, RewardFilterClickType.SORT)
        }
    }

    /**
     * Clearing the binding after super makes any later view access throw instead of holding the
     * destroyed views; the view-scoped coroutines end with the view lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Maps the customSort code to its label. Codes 1, 2, 3, 5, 6, 9 and 10 have labels, and 5 and
     * 6 use the sort4 and sort5 strings: "6" shows ul_custom_sort5, while "4", any other unknown
     * code, empty or null all show ul_custom_sort1.
     */
    private fun rewardSortSetText() {
        Log.d("RewardListV2Fragment", "rewardSortSetText num -> ${rewardListViewModel.rewardListPM.customSort}")
        if(!TextUtils.isEmpty(rewardListViewModel.rewardListPM.customSort)) {
            val customSort = rewardListViewModel.rewardListPM.customSort!!
            val customSortRes =
                when (customSort) {
                    "1" -> R.string.ul_custom_sort1
                    "2" -> R.string.ul_custom_sort2
                    "3" -> R.string.ul_custom_sort3
                    "5" -> R.string.ul_custom_sort4
                    "6" -> R.string.ul_custom_sort5
                    "9" -> R.string.ul_custom_sort9
                    "10" -> R.string.ul_custom_sort10
                    else -> R.string.ul_custom_sort1
                }
            binding.rewardListFilterHeaderInc.rewardSort.text = requireActivity().resources.getString(customSortRes)
        }
        else {
            binding.rewardListFilterHeaderInc.rewardSort.text = requireActivity().resources.getString(R.string.ul_custom_sort1)
        }
    }

    /**
     * Chooses the popup's list: SORT uses the view model's sort map, TYPE its tag list.
     */
    enum class RewardFilterClickType{
        SORT,
        TYPE
    }
    /**
     * Builds a bottom popup of radio buttons over a full-screen background popup. The current sort
     * or tag is checked before the listener is set, so that checking logs nothing; a tap logs the
     * choice, stores it in the view model, refreshes the list and dismisses both popups.
     */
    private fun initPopUpList(listType: String, filterType: RewardFilterClickType) {
        val buttonTagList = ArrayList<RadioButton>()
        buttonTagList.clear()


        // Initialize a new layout inflater instance
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflate a custom view using layout inflater
        val view: View = inflater.inflate(R.layout.list_type_popup, null)
        // Shown for the TYPE popup and hidden for SORT.
        val overlay = view.findViewById<View>(R.id.overlay)

        val background: View = inflater.inflate(R.layout.bookmark_anim_view_backgound, null)
        val radioGroup = view.findViewById<RadioGroup>(R.id.sort_radioGroup)

        // Sort keys become button tags and their values the labels; the paid map is used when the
        // stored type is "price".
        if (filterType == RewardFilterClickType.SORT) {
            rewardListViewModel.getSortList()
            val list = when {
                rewardListViewModel.rewardListPM.type == "price" -> {
                    rewardListViewModel.getPaidSortList()
                }
                else -> {
                    rewardListViewModel.getSortList()
                }
            }
            overlay.visibility = View.GONE
            // Iterates in the map's own order and adds a 1 px divider after every button but the
            // last: three entries give button, divider, button, divider, button.
            val iterator = list.keys.iterator()
            var i = 0
            while(iterator.hasNext()) {
                val key = iterator.next()
                val value  = list[key]

                // Buttons are created without ids; RadioGroup gives each RadioButton child a
                // generated id when it is added, and the checked-change listener later matches on
                // that id.
                val radioButton = RadioButton(context)
                radioButton.setTag(key)
                radioButton.setText(value)
                radioButton.setPadding(0,36,0,36)
                val params = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                )
                radioGroup.addView(radioButton, params)
                buttonTagList.add(radioButton)
                if(i != list.size - 1) {
                    val divider = View(context)
                    divider.setBackgroundColor(requireActivity().resources.getColor(R.color.ul_article_line))
                    radioGroup.addView(divider, RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                        1
                    ))
                }
                i++
            }
        }
        else if(filterType==RewardFilterClickType.TYPE) {
            overlay.visibility = View.VISIBLE
            // Tag ids become button tags and tag names the labels, with the same divider rule as
            // the sort list.
            val list = rewardListViewModel.rewardTagList
            for (i in list.indices) {
                val radioButton = RadioButton(context)
                radioButton.setTag(list[i].id)
                radioButton.setText(list[i].name)
                radioButton.setPadding(0,36,0,36)
                val params = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                )
                radioGroup.addView(radioButton, params)
                buttonTagList.add(radioButton)
                if(i != list.size - 1) {
                    val divider = View(context)
                    divider.setBackgroundColor(requireActivity().resources.getColor(R.color.ul_article_line))
                    radioGroup.addView(divider, RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                        1
                    ))
                }
            }
        }

        // Create the popup window
        val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
        val height: Int = LinearLayout.LayoutParams.WRAP_CONTENT
        val focusable = true // lets taps outside the popup also dismiss it
        val popupWindow = PopupWindow(view, width, height, focusable)
        popupWindow.isOutsideTouchable = true

        // The background popup is full height, not focusable and shown first, so the list popup
        // opens above it.
        val popupWindowBackground: PopupWindow = PopupWindow(background, width, ViewGroup.LayoutParams.MATCH_PARENT, false)
        popupWindowBackground.animationStyle  = R.style.bookmark_background_anim_default_style
        popupWindowBackground.showAtLocation(background, Gravity.CENTER,0,0)
        popupWindow.animationStyle  = R.style.bookmark_anim_default_style
        popupWindow.showAtLocation(view, Gravity.BOTTOM,0,0)
        // Dismiss the background together with the popup window
        popupWindow.setOnDismissListener {
            popupWindowBackground.dismiss()
        }


        // A button is checked when its tag equals the stored customSort (SORT) or tagId (TYPE); a
        // null stored value checks none.
        if(filterType == RewardFilterClickType.SORT) {
            for(button in buttonTagList) {
                val tagId = button.tag
                button.isChecked = tagId == rewardListViewModel.rewardListPM.customSort
            }
        }
        else if(filterType == RewardFilterClickType.TYPE) {
            for(button in buttonTagList) {
                val tagId = button.tag
                button.isChecked = tagId == rewardListViewModel.rewardListPM.tagId
            }
        }


        // The bundle starts with the screen fields, where merchant pages also add merchant fields,
        // then gets its segment from listType; putString replaces the value, so for GIFT the
        // segment written below overwrites the merchant one.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->

            val bundle = Bundle()
            if(rewardListViewModel.rewardListPM.pageType==RewardListPM.PageType.MerchantProfileIn) {
                bundle.putString("screen_name", "merchant_detail")
                bundle.putString("merchant_name", rewardListViewModel.rewardListPM.merchantProfileName)
                bundle.putString("merchant_id", rewardListViewModel.rewardListPM.merchantId)
                bundle.putString("segment", "優惠")
            }
            else {
                bundle.putString("screen_name", "gift_listing")
            }


            bundle.putString("channel", "sampleapp")
            when {
                listType.equals(GIFT, ignoreCase = true) -> bundle.putString("segment", "精彩禮遇")
                listType.equals("member", ignoreCase = true) -> bundle.putString("segment", "專享活動")
                listType.equals("mission", ignoreCase = true) -> bundle.putString("segment", "任務清單")
            }


            // checkedId is the group's generated id; with no match, logging and reloading are
            // skipped but the popup still closes.
            val checkedButton = buttonTagList.firstOrNull { it.getId() == checkedId }
            if(checkedButton!=null) {
                when(filterType) {
                    RewardFilterClickType.SORT -> {
                        bundle.putString("item", checkedButton.text.toString())
                        firebaseAnalytics.logEvent("ordering_tap", bundle)
                        // The view model takes the tag as a string; refresh() below reloads the
                        // list, and the header labels follow once that refresh finishes.
                        rewardListViewModel.resetCustomSort(checkedButton.tag.toString())
                    }
                    RewardFilterClickType.TYPE -> {
                        bundle.putString("item", checkedButton.text.toString())
                        firebaseAnalytics.logEvent("gift_category_tap", bundle)
                        rewardListViewModel.resetTagId(checkedButton.tag.toString())
                    }
                }
                rewardListV2Adapter?.refresh()
            }
            popupWindow.dismiss()
        }
    }
    /**
     * Sets the tag label: the first tag with a non-null id equal to tagId wins, and with no match
     * the first tag's name is used; either way the host gets the share message. With tags [A id
     * "3", B id "7"], tagId "7" shows B and a null tagId shows A. A null tag list changes nothing.
     */
    private fun rewardTypeSetText() {
        rewardListViewModel.rewardTagList?.let { tagList ->
            var isAssigned = false
            for (rewardTag in tagList) {
                if(rewardTag.id!=null&&rewardTag.id == rewardListViewModel.rewardListPM.tagId) {
                    binding.rewardListFilterHeaderInc.rewardType.text = rewardTag.name
                    isAssigned = true
                    mListener?.shareDataCallback(rewardListViewModel.shareMsgModel!!)
                    break
                }
            }
            if(!isAssigned&&tagList.isNotEmpty()&&tagList[0]!=null) {
                binding.rewardListFilterHeaderInc.rewardType.text = tagList[0].name
                mListener?.shareDataCallback(rewardListViewModel.shareMsgModel!!)
            }
        }
    }

    /**
     * The four clickFilter methods differ only in event name and type code (all, coupon, price,
     * item); each logs with the plain list screen name, stores the code and reloads.
     */
    private fun clickFilterFull() {
        val bundle = Bundle()
        bundle.putString("screen_name", "gift_listing")
        bundle.putString("channel", "sampleapp")
        firebaseAnalytics.logEvent("all_filter_tap", bundle)
        rewardListViewModel.resetType("all")
        rewardListV2Adapter?.refresh()
    }

    private fun clickFilterECoupon() {
        val bundle = Bundle()
        bundle.putString("screen_name", "gift_listing")
        bundle.putString("channel", "sampleapp")
        firebaseAnalytics.logEvent("ecoupon_filter_tap", bundle)
        rewardListViewModel.resetType("coupon")
        rewardListV2Adapter?.refresh()
    }

    private fun clickFilterPay() {
        val bundle = Bundle()
        bundle.putString("screen_name", "gift_listing")
        bundle.putString("channel", "sampleapp")
        firebaseAnalytics.logEvent("pay_filter_tap", bundle)
        rewardListViewModel.resetType("price")
        rewardListV2Adapter?.refresh()
    }

    private fun clickFilterGift() {
        val bundle = Bundle()
        bundle.putString("screen_name", "gift_listing")
        bundle.putString("channel", "sampleapp")
        firebaseAnalytics.logEvent("gift_filter_tap", bundle)
        rewardListViewModel.resetType("item")
        rewardListV2Adapter?.refresh()
    }

    /**
     * Binds the type filter buttons (all / coupon / item / price) and highlights the current type.
     */
    private fun rewardButtonTypeSetUp() {
        // Each click highlights its own button and clears the other three before logging and
        // reloading.
        when (rewardListViewModel.rewardListPM.rewardPageStatus) {
            RewardListPM.RewardPageStatus.Theme -> {
                // An empty click listener makes the row consume taps, so they don't reach the
                // views beneath it.
                binding.rewardItemThemeTypeLL.setOnClickListener {  }
                binding.rewardThemeTypeFull.setOnClickListener{
                    rewardButtonActiveSetUp(binding.rewardThemeTypeFull, binding.rewardThemeTypeFullText, true)
                    rewardButtonActiveSetUp(binding.rewardThemeTypeECoupon, binding.rewardThemeTypeECouponText, false)
                    rewardButtonActiveSetUp(binding.rewardThemeTypeGift, binding.rewardThemeTypeGiftText, false)
                    rewardButtonActiveSetUp(binding.rewardThemeTypePay, binding.rewardThemeTypePayText, false)
                    clickFilterFull()
                }
                binding.rewardThemeTypeECoupon.setOnClickListener{
                    Log.i("test", "check onClick :: coupon")
                    rewardButtonActiveSetUp(binding.rewardThemeTypeFull, binding.rewardThemeTypeFullText, false)
                    rewardButtonActiveSetUp(binding.rewardThemeTypeECoupon, binding.rewardThemeTypeECouponText, true)
                    rewardButtonActiveSetUp(binding.rewardThemeTypeGift, binding.rewardThemeTypeGiftText, false)
                    rewardButtonActiveSetUp(binding.rewardThemeTypePay, binding.rewardThemeTypePayText, false)
                    clickFilterECoupon()
                }
                binding.rewardThemeTypeGift.setOnClickListener{
                    rewardButtonActiveSetUp(binding.rewardThemeTypeFull, binding.rewardThemeTypeFullText, false)
                    rewardButtonActiveSetUp(binding.rewardThemeTypeECoupon, binding.rewardThemeTypeECouponText, false)
                    rewardButtonActiveSetUp(binding.rewardThemeTypeGift, binding.rewardThemeTypeGiftText, true)
                    rewardButtonActiveSetUp(binding.rewardThemeTypePay, binding.rewardThemeTypePayText, false)
                    clickFilterGift()
                }
                binding.rewardThemeTypePay.setOnClickListener{
                    rewardButtonActiveSetUp(binding.rewardThemeTypeFull, binding.rewardThemeTypeFullText, false)
                    rewardButtonActiveSetUp(binding.rewardThemeTypeECoupon, binding.rewardThemeTypeECouponText, false)
                    rewardButtonActiveSetUp(binding.rewardThemeTypeGift, binding.rewardThemeTypeGiftText, false)
                    rewardButtonActiveSetUp(binding.rewardThemeTypePay, binding.rewardThemeTypePayText, true)
                    // Sort codes "2" and "3" are set back to "1", with its label shown, before the
                    // type switches to "price", after which the popup offers the paid sort map.
                    if(rewardListViewModel.rewardListPM.customSort == "2" || rewardListViewModel.rewardListPM.customSort == "3") {
                        Log.d("RewardListV2Fragment", "2 or 3")
                        rewardListViewModel.rewardListPM.customSort = "1"
                        rewardSortSetText()
                    }
                    clickFilterPay()
                }
                // Initial highlight from the stored type; an unknown or null type leaves all four
                // buttons plain.
                when(rewardListViewModel.rewardListPM.type){
                    "all" -> {
                        rewardButtonActiveSetUp(binding.rewardThemeTypeFull, binding.rewardThemeTypeFullText, true)
                        rewardButtonActiveSetUp(binding.rewardThemeTypeECoupon, binding.rewardThemeTypeECouponText, false)
                        rewardButtonActiveSetUp(binding.rewardThemeTypeGift, binding.rewardThemeTypeGiftText, false)
                        rewardButtonActiveSetUp(binding.rewardThemeTypePay, binding.rewardThemeTypePayText, false)
                    }
                    "coupon" -> {
                        rewardButtonActiveSetUp(binding.rewardThemeTypeFull, binding.rewardThemeTypeFullText, false)
                        rewardButtonActiveSetUp(binding.rewardThemeTypeECoupon, binding.rewardThemeTypeECouponText, true)
                        rewardButtonActiveSetUp(binding.rewardThemeTypeGift, binding.rewardThemeTypeGiftText, false)
                        rewardButtonActiveSetUp(binding.rewardThemeTypePay, binding.rewardThemeTypePayText, false)
                    }
                    "item" -> {
                        rewardButtonActiveSetUp(binding.rewardThemeTypeFull, binding.rewardThemeTypeFullText, false)
                        rewardButtonActiveSetUp(binding.rewardThemeTypeECoupon, binding.rewardThemeTypeECouponText, false)
                        rewardButtonActiveSetUp(binding.rewardThemeTypeGift, binding.rewardThemeTypeGiftText, true)
                        rewardButtonActiveSetUp(binding.rewardThemeTypePay, binding.rewardThemeTypePayText, false)
                    }
                    "price" -> {
                        rewardButtonActiveSetUp(binding.rewardThemeTypeFull, binding.rewardThemeTypeFullText, false)
                        rewardButtonActiveSetUp(binding.rewardThemeTypeECoupon, binding.rewardThemeTypeECouponText, false)
                        rewardButtonActiveSetUp(binding.rewardThemeTypeGift, binding.rewardThemeTypeGiftText, false)
                        rewardButtonActiveSetUp(binding.rewardThemeTypePay, binding.rewardThemeTypePayText, true)
                    }
                    else -> {
                        rewardButtonActiveSetUp(binding.rewardThemeTypeFull, binding.rewardThemeTypeFullText, false)
                        rewardButtonActiveSetUp(binding.rewardThemeTypeECoupon, binding.rewardThemeTypeECouponText, false)
                        rewardButtonActiveSetUp(binding.rewardThemeTypeGift, binding.rewardThemeTypeGiftText, false)
                        rewardButtonActiveSetUp(binding.rewardThemeTypePay, binding.rewardThemeTypePayText, false)
                    }
                }
            }
            else -> {
                binding.rewardItemTypeLayout.setOnClickListener {  }
                binding.rewardTypeFull.setOnClickListener{
                    Log.i("test", "check onClick :: full")
                    rewardButtonActiveSetUp(binding.rewardTypeFull, binding.rewardTypeFullText, true)
                    rewardButtonActiveSetUp(binding.rewardTypeECoupon, binding.rewardTypeECouponText, false)
                    rewardButtonActiveSetUp(binding.rewardTypeGift, binding.rewardTypeGiftText, false)
                    rewardButtonActiveSetUp(binding.rewardTypePay, binding.rewardTypePayText, false)
                    clickFilterFull()
                }
                binding.rewardTypeECoupon.setOnClickListener{
                    Log.i("test", "check onClick :: coupon")
                    rewardButtonActiveSetUp(binding.rewardTypeFull, binding.rewardTypeFullText, false)
                    rewardButtonActiveSetUp(binding.rewardTypeECoupon, binding.rewardTypeECouponText, true)
                    rewardButtonActiveSetUp(binding.rewardTypeGift, binding.rewardTypeGiftText, false)
                    rewardButtonActiveSetUp(binding.rewardTypePay, binding.rewardTypePayText, false)
                    clickFilterECoupon()
                }
                binding.rewardTypeGift.setOnClickListener{
                    rewardButtonActiveSetUp(binding.rewardTypeFull, binding.rewardTypeFullText, false)
                    rewardButtonActiveSetUp(binding.rewardTypeECoupon, binding.rewardTypeECouponText, false)
                    rewardButtonActiveSetUp(binding.rewardTypeGift, binding.rewardTypeGiftText, true)
                    rewardButtonActiveSetUp(binding.rewardTypePay, binding.rewardTypePayText, false)
                    clickFilterGift()
                }
                binding.rewardTypePay.setOnClickListener{
                    rewardButtonActiveSetUp(binding.rewardTypeFull, binding.rewardTypeFullText, false)
                    rewardButtonActiveSetUp(binding.rewardTypeECoupon, binding.rewardTypeECouponText, false)
                    rewardButtonActiveSetUp(binding.rewardTypeGift, binding.rewardTypeGiftText, false)
                    rewardButtonActiveSetUp(binding.rewardTypePay, binding.rewardTypePayText, true)
                    if(rewardListViewModel.rewardListPM.customSort == "2" || rewardListViewModel.rewardListPM.customSort == "3") {
                        Log.d("RewardListV2Fragment", "2 or 3")
                        rewardListViewModel.rewardListPM.customSort = "1"
                        rewardSortSetText()
                    }
                    clickFilterPay()
                }
                when(rewardListViewModel.rewardListPM.type){
                    "all" -> {
                        rewardButtonActiveSetUp(binding.rewardTypeFull, binding.rewardTypeFullText, true)
                        rewardButtonActiveSetUp(binding.rewardTypeECoupon, binding.rewardTypeECouponText, false)
                        rewardButtonActiveSetUp(binding.rewardTypeGift, binding.rewardTypeGiftText, false)
                        rewardButtonActiveSetUp(binding.rewardTypePay, binding.rewardTypePayText, false)
                    }
                    "coupon" -> {
                        rewardButtonActiveSetUp(binding.rewardTypeFull, binding.rewardTypeFullText, false)
                        rewardButtonActiveSetUp(binding.rewardTypeECoupon, binding.rewardTypeECouponText, true)
                        rewardButtonActiveSetUp(binding.rewardTypeGift, binding.rewardTypeGiftText, false)
                        rewardButtonActiveSetUp(binding.rewardTypePay, binding.rewardTypePayText, false)
                    }
                    "item" -> {
                        rewardButtonActiveSetUp(binding.rewardTypeFull, binding.rewardTypeFullText, false)
                        rewardButtonActiveSetUp(binding.rewardTypeECoupon, binding.rewardTypeECouponText, false)
                        rewardButtonActiveSetUp(binding.rewardTypeGift, binding.rewardTypeGiftText, true)
                        rewardButtonActiveSetUp(binding.rewardTypePay, binding.rewardTypePayText, false)
                    }
                    "price" -> {
                        rewardButtonActiveSetUp(binding.rewardTypeFull, binding.rewardTypeFullText, false)
                        rewardButtonActiveSetUp(binding.rewardTypeECoupon, binding.rewardTypeECouponText, false)
                        rewardButtonActiveSetUp(binding.rewardTypeGift, binding.rewardTypeGiftText, false)
                        rewardButtonActiveSetUp(binding.rewardTypePay, binding.rewardTypePayText, true)
                    }
                    else -> {
                        rewardButtonActiveSetUp(binding.rewardTypeFull, binding.rewardTypeFullText, false)
                        rewardButtonActiveSetUp(binding.rewardTypeECoupon, binding.rewardTypeECouponText, false)
                        rewardButtonActiveSetUp(binding.rewardTypeGift, binding.rewardTypeGiftText, false)
                        rewardButtonActiveSetUp(binding.rewardTypePay, binding.rewardTypePayText, false)
                    }
                }
            }
        }
    }

    /**
     * Colours depend on both the flag and the page status: Theme pages use one highlighted and one
     * plain palette, every other status another pair; the card and the text background are set
     * separately.
     */
    private fun rewardButtonActiveSetUp(cardView : CardView, textView : TextView, isHighlight: Boolean) {
        when (isHighlight) {

            true -> {
                when (rewardListViewModel.rewardListPM.rewardPageStatus) {
                    RewardListPM.RewardPageStatus.Theme -> {
                        cardView.setCardBackgroundColor(android.graphics.Color.parseColor("#F26E4E"))
                        textView.setBackgroundColor(android.graphics.Color.parseColor("#F26E4E"))
                        textView.setTextColor(android.graphics.Color.parseColor("#FFFFFF"))
                    }
                    else -> {
                        cardView.setCardBackgroundColor(android.graphics.Color.parseColor("#D1E2FB"))
                        textView.setBackgroundColor(android.graphics.Color.parseColor("#E9F2FE"))
                        textView.setTextColor(android.graphics.Color.parseColor("#3087D9"))
                    }
                }
            }
            false ->  {
                when (rewardListViewModel.rewardListPM.rewardPageStatus) {
                    RewardListPM.RewardPageStatus.Theme -> {
                        cardView.setCardBackgroundColor(android.graphics.Color.parseColor("#F5F5F5"))
                        textView.setBackgroundColor(android.graphics.Color.parseColor("#F5F5F5"))
                        textView.setTextColor(android.graphics.Color.parseColor("#333333"))
                    }
                    else -> {
                        cardView.setCardBackgroundColor(android.graphics.Color.parseColor("#EBEEF0"))
                        textView.setBackgroundColor(android.graphics.Color.parseColor("#FFFFFF"))
                        textView.setTextColor(android.graphics.Color.parseColor("#384047"))
                    }
                }
            }
        }
    }

    /**
     * Sends the screen view for the current status: Normal and Theme go to Firebase with a segment
     * per type and the category name, JetSoSearch goes through pushLogUtil with the keyword as
     * query, and Search goes to Firebase with the keyword; other statuses send nothing.
     */
    internal fun sendRewardListSV() {
        when(rewardListViewModel.rewardListPM.rewardPageStatus) {
            RewardListPM.RewardPageStatus.Normal,RewardListPM.RewardPageStatus.Theme -> {
                val bundle = pageGenFirebase()
                // An unknown type adds no segment key.
                when(rewardListViewModel.rewardListPM.type) {
                    "all" -> {
                        bundle.putString("segment", "全部")
                    }
                    "coupon" -> {
                        bundle.putString("segment", "電子券")
                    }
                    "item" -> {
                        bundle.putString("segment", "禮品")
                    }
                    "price" -> {
                        bundle.putString("segment", "付費")
                    }
                }
                bundle.putString("gift_category", getCategoryName())
                firebaseAnalytics.logEvent("sv", bundle)
            }
            RewardListPM.RewardPageStatus.JetSoSearch -> {
                pushLogUtil?.sv(
                    PushLogUtil.genNormalSVBundle(
                        null, "jetso_keyword", bundleOf(
                            Pair(
                                "query",
                                rewardListViewModel.rewardListPM.keyword
                            ),
                            Pair("segment", "獎賞")
                        )
                    )
                )
            }
            RewardListPM.RewardPageStatus.Search -> {
                val bundle = pageGenFirebase()
                bundle.putString("query", rewardListViewModel.rewardListPM.keyword)
                bundle.putString("segment", "U Jetso 獎賞")
                firebaseAnalytics.logEvent("sv", bundle)
            }
            else -> {}
        }
    }

    /**
     * Slides the type row up and out; it runs only when the row is visible, no slide is running
     * and no keyword is set. The row becomes GONE in onAnimationEnd, so it stays visible while it
     * slides.
     */
    private fun slideOutAnim() {
        Log.i("RewardListFragment", "check slideOutAnim call")
        val keyword = rewardListViewModel.rewardListPM.keyword
        if (binding.rewardItemTypeLayout.visibility == View.VISIBLE && !isSlideAnimRuning) {
            if (keyword.isNullOrEmpty()) {
                val animation =
                    AnimationUtils.loadAnimation(activity, R.anim.slide_out_top)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        isSlideAnimRuning = true
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        binding.rewardItemTypeLayout.visibility = View.GONE
                        isSlideAnimRuning = false
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                binding.rewardItemTypeLayout.startAnimation(animation)
            }
        }
    }

    /**
     * The reverse of slideOutAnim: it runs only when the row is GONE, and makes it VISIBLE before
     * starting so the slide can be seen.
     */
    private fun slideInAnim() {
        Log.i("RewardListFragment", "check slideInAnim call")
        val keyword = rewardListViewModel.rewardListPM.keyword
        if (binding.rewardItemTypeLayout.visibility == View.GONE && !isSlideAnimRuning) {
            if (keyword.isNullOrEmpty()) {
                binding.rewardItemTypeLayout.visibility = View.VISIBLE
                val animation =
                    AnimationUtils.loadAnimation(activity, R.anim.slide_in_top)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        isSlideAnimRuning = true
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        isSlideAnimRuning = false
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                binding.rewardItemTypeLayout.startAnimation(animation)
            }
        }
    }

    /**
     * Name of the tag whose id equals tagId, or a fixed default label when there is no tag list,
     * no match or no name.
     */
    private fun getCategoryName(): String {
        val tagId = rewardListViewModel.rewardListPM.tagId
        return rewardListViewModel.rewardTagList?.find { tag ->
            tag.id == tagId
        }?.name?: "全部分類"
    }

    /**
     * Base analytics bundle of channel plus screen name: Theme status always uses its theme screen
     * name, otherwise the page type decides. Each call returns a new Bundle, so callers can add
     * keys to it.
     */
    private fun pageGenFirebase(): Bundle {
        val bundle = Bundle()
        bundle.putString("channel", "sampleapp")
        when(rewardListViewModel.rewardListPM.rewardPageStatus){
            RewardListPM.RewardPageStatus.Theme -> {
                bundle.putString("screen_name", "theme_gift_listing")
            }
            else -> {
                // This branch returns from the function itself; only Theme reaches the final
                // return.
                return when (rewardListViewModel.rewardListPM.pageType) {
                    RewardListPM.PageType.RewardListIn -> {
                        bundle.putString("screen_name", "gift_listing")
                        bundle
                    }
                    RewardListPM.PageType.SearchIn -> {
                        bundle.putString("screen_name", "keyword")
                        bundle
                    }
                    RewardListPM.PageType.MerchantProfileIn -> {
                        bundle.putString(
                            "screen_name",
                            rewardListViewModel.rewardListPM.screenName.let {
                                // A null or empty screenName falls back to "merchant_detail" with
                                // no owner key; otherwise "owner" is added and screenName is used.
                                if(it.isNullOrEmpty()){
                                    "merchant_detail"
                                }
                                else {
                                    bundle.putString("owner", rewardListViewModel.rewardListPM.isOwner)
                                    rewardListViewModel.rewardListPM.screenName
                                }
                        })
                        bundle
                    }
                    else -> {
                        bundle.putString("screen_name", "gift_listing")
                        bundle
                    }
                }
            }
        }
        return bundle
    }

    /**
     * Builds its own bundle with the theme screen name whatever the page status, and sends only
     * "button_tap", with a fixed item label and the category name; other event names send nothing,
     * and passedValue is not read.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val bundle = Bundle()
        bundle.putString("channel", "sampleapp")
        bundle.putString("screen_name", "theme_gift_listing")
        when(eventName){
            "button_tap" -> {
                bundle.putString("item", "查看更多優惠")
                bundle.putString("gift_category", getCategoryName())
                pushLogUtil?.event(eventName, bundle)
            }
        }
    }

    /**
     * Returns a new empty Bundle on each call.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }
}
