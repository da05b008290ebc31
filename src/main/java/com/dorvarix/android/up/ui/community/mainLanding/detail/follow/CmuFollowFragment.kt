/*
 * Shows the community follow feed as a pull-to-refresh list that joins a section adapter
 * (CmuLandingAdapter) and a paged post adapter in one ConcatAdapter. Both adapters and the
 * ConcatAdapter live on the fragment, not the view, so a recreated view can reuse loaded items.
 * Refreshing or a login change asks the view model for the display list. Its two LiveData streams
 * then decide whether the paged adapter is attached: the empty stream rebuilds the ConcatAdapter
 * with sections only, and the follow stream appends the paged list when only sections are present.
 * Taps are logged to Firebase Analytics and PushLogUtil with the parent page's bundle.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.follow

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.databinding.FragmentCmuFollowBinding
import com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingFragment
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.adapter.CmuFollowPostListAdapter
import com.dorvarix.android.up.ui.community.mainLanding.detail.follow.adapter.CmuFollowPostListLoadStateAdapter
import com.dorvarix.android.up.ui.community.profileLandingV2.data.SocialMediaLink
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuMainLandingCallback
import com.dorvarix.android.up.ui.general.adapter.CmuThemeSubscribeAdapter
import com.dorvarix.android.up.ui.general.model.CmuHotUserModel
import com.dorvarix.android.up.ui.general.model.CmuListingThemeDM
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.CmuRectanglePostModel
import com.dorvarix.android.up.ui.general.model.CmuThemeSubscribeModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.ui.general.viewHolder.EmptyFollowViewHolder
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChangedBy

@AndroidEntryPoint
class CmuFollowFragment : Hilt_CmuFollowFragment(), ICmuFollowView, PushLogCallBack {

    companion object {
        /**
         * Takes no arguments; every instance starts the same way.
         */
        fun create(): CmuFollowFragment {
            return CmuFollowFragment()
        }
    }

    private var _binding: FragmentCmuFollowBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Access outside that window throws.
     */
    internal val binding get() = _binding!!

    val viewModel: CmuFollowVM by viewModels()

    /**
     * Made in onCreate, but initDataBinding swaps in a new instance whenever the empty-follow list
     * arrives.
     */
    private var concatAdapter: ConcatAdapter? = null
    /**
     * Null only if there is no context in onCreate; every later use is null-safe.
     */
    internal var landingAdapter: CmuLandingAdapter? = null
    /**
     * Kept across view recreation so its paging snapshot survives, as the check in initView relies
     * on.
     */
    internal var followPostListAdapter: CmuFollowPostListAdapter? = null
    /**
     * Obtained once, in onViewCreated, and reused after that.
     */
    var pushLogUtil: PushLogUtil? = null

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setIsShowBottomNavBar(true)
        concatAdapter = ConcatAdapter()
        // The adapters are built here rather than in onCreateView so that they outlive the view
        // and keep their data when the fragment is on the back stack.
        landingAdapter = context?.let { CmuLandingAdapter(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCmuFollowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The elvis check keeps an instance set earlier and looks one up only the first time.
        pushLogUtil = pushLogUtil ?: PushLogUtil.getInstance(requireContext())

        initView()
    }

    private fun initView() {
        binding.refreshRvCmuFollow.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.refreshRvCmuFollow.setListener(object :
            RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                // Clears the displayed-item log before the reload, so items shown again after a
                // refresh can be logged again.
                clearDisplayLogList()
                fetchData()
                loggingEvent("refresh", pageFBBundle())
            }
        })

        viewModel.pushLogCallBack = this
        landingAdapter?.let {
            it.firebaseAnalytics = firebaseAnalytics
            // pageFBBundle builds a new Bundle on each call, so the adapter holds its own copy of
            // the page parameters as they were when the view was set up.
            it.genBundle = pageFBBundle()
            it.pushLogCallback = this
            concatAdapter?.addAdapter(it)
            // The adapter is told which RecyclerView it is in; this is set again on each view
            // creation because the old view's list is discarded.
            it.currentRecyclerView = binding.refreshRvCmuFollow.recyclerView
            it.cmuMainLandingCallback = object : CmuMainLandingCallback {

                override fun onCmuSquareOutlineTitleVHDefaultClick(
                    viewHolderPos: Int,
                    currentItem: CmuListingThemeDM?,
                    genAdapterModel: GenAdapterModel?,
                ) {
                    // The event bundle carries the page parameters plus the row position, the
                    // section title and the topic title, with an empty string for any missing
                    // value.
                    val b = pageFBBundle()
                    b.putString(
                        "position",
                        com.dorvarix.android.up.util.pushLog.PushLogUtil.getRowOrPositionIndex(
                            viewHolderPos
                        )
                    )
                    b.putString("section", genAdapterModel?.itemTitle ?: "")
                    b.putString(
                        com.dorvarix.android.up.util.pushLog.PushLogConstant.cmuMainTopic,
                        currentItem?.mainTitle ?: ""
                    )

                    firebaseAnalytics.logEvent("topic_tap", b)

                    val item = currentItem

                    // Only Focus items navigate to the theme landing page; any other type or a
                    // null item just logs the tap.
                    when (item?.itemType) {
                        CmuLandingAdapter.CmuLandingAdapterType.Focus -> {
                            InternalDeepLink(requireView()).goCmuThemeLandingFragment(
                                item.id ?: "",
                                item.mainTitle ?: ""
                            )
                        }
                        else -> {}
                    }
                }

                override fun onCmuSquareDefaultClick(
                    viewHolderPos: Int,
                    currentItem: CmuPostListDataModel,
                    genAdapterModel: GenAdapterModel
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

                override fun onContainerShareFirstPostClick() {
                }

                override fun onCmuFocusEmptyDefaultClick(genAdapterModel: GenAdapterModel) {

                }

                override fun onContainerBottomMoreClick(
                    viewHolderPos: Int,
                    currentItem: GenAdapterModel
                ) {
                    // Both "more" actions and the empty-follow "more" link open the same
                    // followed-tags list through gotoProfileSliderFragment.
                    gotoProfileSliderFragment()
                }

                override fun onCmuThemeSubscribeBtnClick(
                    viewHolderPos: Int,
                    cmuFollowView: CmuFollowView?,
                    currentItem: CmuThemeSubscribeModel,
                    adapter: CmuThemeSubscribeAdapter,
                    genAdapterModel: GenAdapterModel
                ) {
                    // The follow view is first loaded with the item's current subscription state,
                    // so toggleFollow flips from that state. The callback must be set before the
                    // toggle so that it gets the result.
                    cmuFollowView?.setUpButtonStateValue(
                        ICmuFollowView.ICmuFollowViewModel(
                            isFollowed = currentItem.isSubscribed,
                            buttonFollowType = ICmuFollowView.ButtonFollowType.TAG,
                            followId = currentItem.id,
                            followName = currentItem.name
                        )
                    )
                    cmuFollowView?.cmuFollowViewCallback = CmuThemeSubscribeFollowCallback(
                        adapter, currentItem
                    )
                    cmuFollowView?.toggleFollow()
                }

                override fun onContainerMoreClick(
                    viewHolderPos: Int,
                    currentItem: GenAdapterModel
                ) {
                    gotoProfileSliderFragment()
                }

                override fun onHotUserFollowOnClick(
                    sectionName: String,
                    pos: Int,
                    hotUserModel: CmuHotUserModel,
                    cmuFollowView: CmuFollowView,
                    genAdapterModel: GenAdapterModel
                ) {
                    // Works like the theme subscribe handler, but the button is of USER type. A
                    // missing id or name becomes an empty string, and the analytics event is sent
                    // after the toggle is started.
                    cmuFollowView.setUpButtonStateValue(
                        ICmuFollowView.ICmuFollowViewModel(
                            isFollowed = hotUserModel.isFollowed,
                            buttonFollowType = ICmuFollowView.ButtonFollowType.USER,
                            followId = hotUserModel.userId ?: "",
                            followName = hotUserModel.userName ?: "",
                        )
                    )
                    cmuFollowView.cmuFollowViewCallback = CmuHotUserFollowCallback(
                        hotUserModel,
                        this@CmuFollowFragment,
                    )

                    cmuFollowView.toggleFollow()

                    val b = pageFBBundle()
                    b.putString(
                        "position",
                        com.dorvarix.android.up.util.pushLog.PushLogUtil.getRowOrPositionIndex(pos)
                    )
                    b.putString("section", sectionName)
                    b.putString("username", hotUserModel.userName ?: "")

                    firebaseAnalytics.logEvent("follow_user", b)
                }

                override fun onCmuThemeLeaderboardClick(
                    viewHolderPos: Int,
                    currentItem: CmuThemeSubscribeModel,
                    genAdapterModel: GenAdapterModel
                ) {
                    // Opens the theme landing page with the item's id and name as they are.
                    InternalDeepLink(requireView()).goCmuThemeLandingFragment(
                        currentItem.id,
                        currentItem.name
                    )
                }

                override fun onRequestGPSPermission() {
                    TODO("Not yet implemented")
                }

                override fun onUrlClick(url: SocialMediaLink) {
                    TODO("Not yet implemented")
                }

                override fun onMoreThanOneUrlClick(links: List<SocialMediaLink>) {
                    TODO("Not yet implemented")
                }

                override fun onAddLinkClicked() {
                    TODO("Not yet implemented")
                }

                override fun onCmuSettingClick() {
                    TODO("Not yet implemented")
                }
            }
            it.cmuEmptyFollowViewCallback = object :
                EmptyFollowViewHolder.EmptyFollowViewListener() {
                override fun onMoreClick() {
                    gotoProfileSliderFragment()
                }
            }
        }

        // Reuses an adapter that already exists, so a recreated view does not start paging again.
        // The view model is passed in so the adapter can act on it.
        followPostListAdapter = followPostListAdapter ?: context?.let { CmuFollowPostListAdapter(it, viewModel) }
        // With PREVENT_WHEN_EMPTY, RecyclerView restores its saved scroll position only once the
        // adapter has items.
        followPostListAdapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // Paging data is collected only while the adapter snapshot is empty. When the view is
        // recreated and the adapter still holds items, collection is not restarted, so the list
        // that is already loaded is kept. The collection runs in the fragment's scope, so it
        // outlives a destroyed view and the kept adapter goes on paging.
        lifecycleScope.launchWhenCreated {
            context?.let { c ->
                followPostListAdapter?.let {
                    if(it.snapshot().isEmpty()){
                        viewModel.pagingAdapterListData(c).collect(PagingDataCollector(this@CmuFollowFragment))
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Runs in the view lifecycle scope, so it stops when the view is destroyed and starts
            // again in the next initView. Distinct filtering drops load-state emissions whose
            // selected key matches the previous one.
            followPostListAdapter?.loadStateFlow?.distinctUntilChangedBy(LoadStateKeySelector)?.collect(CombinedLoadStatesCollector(this@CmuFollowFragment))
        }

        // attach the adapter if it is not attached yet or a delayed load is pending
        if(binding.refreshRvCmuFollow.recyclerView.adapter == null || preferencesUtils.getCmuDelayLoadingStatus()){
            // Clearing the flag at once means a pending delayed load forces only one reattach.
            preferencesUtils.setCmuDelayLoadingStatus(false)
            binding.refreshRvCmuFollow.recyclerView.adapter = concatAdapter
        }
        // Removes every scroll listener on this RecyclerView first, so the video-play listener is
        // registered only once.
        binding.refreshRvCmuFollow.recyclerView.clearOnScrollListeners()
        binding.refreshRvCmuFollow.recyclerView.addOnScrollListener(rvVideoCellHelper.scrollToPlayVideoListenerOnRV)

        // 10 dp becomes the item spacing in pixels for this screen's density; for example 10 dp at
        // a density of 2.0 gives 20 px.
        val itemSpace = ScreenInfoUtil.convertDpToPixel(10f, context).toInt()
        binding.refreshRvCmuFollow.recyclerView.addItemDecoration(CmuFollowItemDecoration(itemSpace))

        initDataBinding()
        // fetchData runs after the observers are registered, so the result of this first request
        // is handled by initDataBinding.
        fetchData()
    }

    override fun onResume() {
        super.onResume()

        // Reloads only when the login state differs from the one stored on the view model. The
        // list scrolls back to the top and the new state is stored, so the next resume with the
        // same login does nothing.
        if(viewModel.checkLoginStatusDifferent())  {
            viewModel.getDisplayList()
            binding.refreshRvCmuFollow.recyclerView.scrollToPosition(0)
            viewModel.login = preferencesUtils.isLogin
        }

        // A screen-view event is sent on every resume, whether or not a reload happened.
        loggingEvent("sv", pageFBBundle())
    }

    private fun gotoProfileSliderFragment() {
        // Opens the followed-tags list. Users who are not logged in go to the login page, and
        // nothing happens if the fragment has no context.
        val gotoListType =
            CmuProfileListingFragment.CmuProfileFragmentListType.FOLLOWING_TAG.toString()

        val isLogin = preferencesUtils.isLogin

        if (isLogin) {
            InternalDeepLink(binding.root).goCmuProfileSliderFragment(
                gotoListType, 2, "", ""
            )
        } else {
            context?.let {
                ToPageUtil.toLoginPage(it)
            }
        }
    }

    private fun initDataBinding() {
        viewModel.emptyFollowAdapterListLiveData.observe(viewLifecycleOwner) {
            // When the follow list is empty, a new ConcatAdapter that holds only the section
            // adapter replaces the old one, which drops the paged post list from the screen.
            it?.let { list ->
                concatAdapter = ConcatAdapter()
                landingAdapter?.let { ad ->
                    concatAdapter?.addAdapter(ad)
                }
                // The whole section list is replaced, so a full notifyDataSetChanged is used
                // rather than item-level updates.
                landingAdapter?.dataList = list
                landingAdapter?.notifyDataSetChanged()

                // The new concat adapter is always attached. The delayed loading flag is cleared
                // before the attach, so it takes effect only once.
                if(preferencesUtils.getCmuDelayLoadingStatus()){
                    preferencesUtils.setCmuDelayLoadingStatus(false)
                }
                binding.refreshRvCmuFollow.recyclerView.adapter = concatAdapter
            }

            // Runs even when the emitted list is null, so the refresh indicator that fetchData
            // started always stops.
            binding.refreshRvCmuFollow.finishRefresh()
        }

        viewModel.followAdapterListLiveData.observe(viewLifecycleOwner) {
            it?.let { list ->
                val hasOnlyLandingAdapter = concatAdapter?.adapters?.size == 1
                if(hasOnlyLandingAdapter){
                    Log.d("CmuFollowFragment", "contains == false")
                    followPostListAdapter?.let{ follow ->
                        follow.firebaseAnalytics = firebaseAnalytics
                        // The paged posts are logged under a fixed section name added on top of
                        // the page bundle.
                        follow.genBundle = pageFBBundle().apply {
                            putString("section", "最新動態")
                        }
                        follow.pushLogCallBack = this@CmuFollowFragment
                        // The header and footer load-state adapters both wrap the same paged
                        // adapter, so they can show loading or retry rows above and below its
                        // items.
                        concatAdapter?.addAdapter(follow.withLoadStateHeaderAndFooter(header = CmuFollowPostListLoadStateAdapter(follow), footer = CmuFollowPostListLoadStateAdapter(follow)))
                    }
                }

                // The section adapter gets the new list whether or not the paged adapter was just
                // added.
                landingAdapter?.dataList = list
                landingAdapter?.notifyDataSetChanged()
            }

            binding.refreshRvCmuFollow.finishRefresh()
        }
    }

    private fun fetchData() {
        // Starts the refresh indicator; one of the two LiveData observers in initDataBinding stops
        // it when the result arrives.
        binding.refreshRvCmuFollow.isRefreshing = true
        viewModel.getDisplayList()
    }

    override fun onDestroyView() {
        // The binding is cleared before super.onDestroyView; after this any access through binding
        // throws until onCreateView runs again.
        _binding = null
        super.onDestroyView()
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {

        // Merges the page parameters with the event's own values. The "tab" key is then removed
        // from the merged result, so it is never sent even if either bundle has it.
        val la = listOf(pageFBBundle(), passedValue)

        val b = com.dorvarix.android.up.util.pushLog.PushLogUtil.mergeBundle(la).apply {
            remove("tab")
        }

        // Nothing is sent if pushLogUtil has not yet been set in onViewCreated.
        pushLogUtil?.event(eventName, b)
    }

    override fun pageFBBundle(): Bundle {
        // The page parameters come from the parent only when it is a CmuMainLandingFragment; in
        // any other case, or with no parent, an empty Bundle is returned.
        val parent = parentFragment

        return when (parent) {
            is CmuMainLandingFragment -> parent.pageFBBundle()
            else -> Bundle()
        }
    }
}
