/*
 * Shows a community feed tab in one RecyclerView, using a ConcatAdapter with a header adapter at
 * index 0 and a paged post adapter at index 1. onCreate builds both adapters, then starts the
 * header request and the first paging load. onViewCreated copies the sort order into the view
 * model and wires LiveData observers, event-bus listeners, pull-to-refresh and the RecyclerView.
 * Filter, list-type and sort events from LiveDataBus update the view model, then either clear
 * caches and refetch everything or only rebind and refresh the paging source. Analytics bundles
 * take the parent landing fragment's bundle plus a tab name, and are pushed into the adapters
 * again after each refresh finishes.
 */
package com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentCmuMostUpdateBinding
import com.dorvarix.android.up.ui.community.listFilter.model.ListFilterStoreModel
import com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingFragment
import com.dorvarix.android.up.ui.community.mainLanding.CmuMainLandingVM
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.adapter.CmuMostUpdateAdapter
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingOrderByType
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingOrderByType.CmuPostListingMostUpdateRecommend
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType.CmuFullPost
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType.CmuImagePost
import com.dorvarix.android.up.ui.community.profileLanding.model.CmuMostUpdatePostOrderByModel
import com.dorvarix.android.up.ui.community.profileLanding.model.CmuProfileFeedHeaderModel
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuMostUpdateCallback
import com.dorvarix.android.up.ui.general.model.CmuHotUserModel
import com.dorvarix.android.up.ui.general.model.CmuListingThemeDM
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CmuMostUpdateFragment :
    Hilt_CmuMostUpdateFragment(),
    ICmuFollowView, PushLogCallBack {

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var pushLogUtil: PushLogUtil

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Valid only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentCmuMostUpdateBinding? = null
    private val binding get() = _binding!!

    private var cmuLandingAdapter: CmuLandingAdapter? = null
    /**
     * Both view models use viewModels() with no owner argument, so they are scoped to this
     * fragment and are not the parent fragment's instances.
     */
    val vm: CmuMostUpdateVM by viewModels()
    private val cmuMainLandingVM: CmuMainLandingVM by viewModels<CmuMainLandingVM>()

    /**
     * One callback object is handed to both adapters in setUpRV; only topic taps and hot-user
     * follow taps do work, and the other overrides are empty.
     */
    private var cmuMostUpdateCallback: CmuMostUpdateCallback = object : CmuMostUpdateCallback {
        override fun onCmuSquareOutlineTitleVHDefaultClick(
            viewHolderPos: Int,
            currentItem: CmuListingThemeDM?,
            genAdapterModel: GenAdapterModel?
        ) {
            // The section falls back to an empty string when no container model is passed, so the
            // event is still logged with that key.
            val bundle = pageFBBundle().apply {
                putString(
                    "position",
                    PushLogUtil.getRowOrPositionIndex(viewHolderPos)
                )
                putString("section", genAdapterModel?.itemTitle ?: "")
                putString(PushLogConstant.cmuMainTopic, currentItem?.mainTitle ?: "")
            }
            firebaseAnalytics.logEvent("topic_tap", bundle)

            // Only MainTopic items navigate: a default-case item opens theme management, and any
            // other opens the theme landing page with its id and title, or empty strings when
            // these are null.
            when (currentItem?.itemType) {
                CmuLandingAdapter.CmuLandingAdapterType.MainTopic -> {
                    if (currentItem?.isDefaultCase == true) {
                        InternalDeepLink(requireView()).goCmuThemeListingManage()
                    } else {
                        InternalDeepLink(requireView()).goCmuThemeLandingFragment(currentItem?.id ?: "", currentItem?.mainTitle ?: "")
                    }
                }
                else -> {
                }
            }

        }

        override fun onHotUserFollowOnClick(
            sectionName: String,
            pos: Int,
            hotUserModel: CmuHotUserModel,
            cmuFollowView: CmuFollowView,
            genAdapterModel: GenAdapterModel
        ) {
            // The follow view is loaded with the user's current follow state first, so
            // toggleFollow flips from that state rather than from whatever the reused view held.
            cmuFollowView.setUpButtonStateValue(
                ICmuFollowView.ICmuFollowViewModel(
                    hotUserModel.isFollowed,
                    ICmuFollowView.ButtonFollowType.USER,
                    hotUserModel.userId ?: "",
                    hotUserModel.userName ?: "",
                )
            )

            // The callback is attached before toggling, so the toggle's outcome reaches the
            // callback built for this hotUserModel.
            cmuFollowView.cmuFollowViewCallback = HotUserFollowCallback(hotUserModel)
            cmuFollowView.toggleFollow()

            val bundle = pageFBBundle().apply {
                putString("position", PushLogUtil.getRowOrPositionIndex(pos))
                putString("section", sectionName)
                putString("username", hotUserModel.userName ?: "")
            }
            firebaseAnalytics.logEvent("follow_user", bundle)
        }

        override fun onCmuSquareInlineTitleVHDefaultClick(
            viewHolderPos: Int,
            currentItem: CmuListingThemeDM,
            genAdapterModel: GenAdapterModel?
        ) {
        }

        override fun onContainerBottomMoreClick(viewHolderPos: Int, currentItem: GenAdapterModel) {
            //Ignore
        }

        override fun onContainerMoreClick(viewHolderPos: Int, currentItem: GenAdapterModel) {
            //Ignore
        }

        override fun onContainerShareFirstPostClick() {
            //Ignore
        }
    }

    private var cmuMostUpdateAdapter: CmuMostUpdateAdapter? = null
    private var concatAdapter: ConcatAdapter? = null
    /**
     * Public default order; onViewCreated copies it into vm, and pageFBBundle reads the vm copy
     * from then on.
     */
    var cmuPostListingOrderByType = CmuPostListingOrderByType.CmuPostListingMostUpdateRecommend
    /**
     * A single decoration instance; setUpRV removes every decoration before adding it, so it
     * appears once.
     */
    private val itemDecoration = CmuMostUpdateItemDecoration()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setIsShowBottomNavBar(true)
        // Adapters must exist before fetchPageData, because refreshPagingData passes
        // cmuMostUpdateAdapter to bindPagingSource and would otherwise pass null.
        initAdapter()
        fetchPageData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCmuMostUpdateBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.apply {
            // The order type must reach vm before setUpListFilterStoreModel and before any bundle
            // is built, since pageFBBundle derives the tab name from vm.
            this.cmuPostListingOrderByType = this@CmuMostUpdateFragment.cmuPostListingOrderByType
            setUpListFilterStoreModel()
        }

        initLiveDataBinding()
        initStatusFLow()
        initLiveDataBus()

        setUpRefresh()
        setUpRV()
    }

    private fun fetchPageData() {
        // The header result arrives asynchronously through mainLandingMostUpdateHeaderLD, which is
        // observed in initLiveDataBinding.
        vm.callMainLandingMostUpdateHeader()
        refreshPagingData()
    }

    private fun initDataToListHeader(dataList: List<GenAdapterModel>) {
        // Replaces the whole header list and redraws it; does nothing when the adapter has not
        // been built.
        cmuLandingAdapter?.run {
            LoggerUtil.devInfoLogger("TAG", "initDataToListHeader $dataList")
            this.dataList = dataList
            notifyDataSetChanged()
        }
    }

    /**
     * Index order matters: the header goes at 0 and posts at 1, and the list-type handler re-adds
     * the post adapter at 1 so posts stay below the header.
     */
    private fun initAdapter() {
        concatAdapter = ConcatAdapter()
        cmuLandingAdapter = CmuLandingAdapter(requireContext()).apply {
            pushLogCallback = this@CmuMostUpdateFragment
            firebaseAnalytics = this@CmuMostUpdateFragment.firebaseAnalytics
            genBundle = pageFBBundle()
            cmuMostUpdateVM = vm
        }.also {
            concatAdapter?.addAdapter(0, it)
        }

        cmuMostUpdateAdapter = CmuMostUpdateAdapter(requireContext()).apply {
            pushLogCallBack = this@CmuMostUpdateFragment
            firebaseAnalytics = this@CmuMostUpdateFragment.firebaseAnalytics
            // The post adapter's bundle is the page bundle plus a fixed section label;
            // resetGenBundleInAdapter rebuilds the same pair.
            pageFBBundle().apply {
                this.putString("section", "最新動態")
            }.also {
                genBundle = it
            }
        }.also {
            concatAdapter?.addAdapter(1, it)
        }

    }

    /**
     * Rebuilds both bundles so later events carry the current tab name taken from
     * vm.cmuPostListingOrderByType.
     */
    private fun resetGenBundleInAdapter() {
        cmuLandingAdapter?.genBundle = pageFBBundle()
        pageFBBundle().apply {
            this.putString("section", "最新動態")
        }.also {
            cmuMostUpdateAdapter?.genBundle = it
        }
    }

    private fun setUpRVLayoutManager(postListingType: CmuPostListingType?) {
        // CmuFullPost gives one column; any other type, null included, gives two, so CmuImagePost
        // shows a two-column staggered grid. An existing staggered manager only has its spanCount
        // changed, which keeps the attached adapter. Exceptions are swallowed, for example the
        // NullPointerException from binding once the view is gone.
        try {
            if (binding.refreshRV.recyclerView.layoutManager == null) {
                StaggeredGridLayoutManager(
                    if (postListingType == CmuFullPost) 1 else 2,
                    RecyclerView.VERTICAL
                ).apply {
                    binding.refreshRV.recyclerView.layoutManager = this
                }
            } else {
                val mLayoutManager = binding.refreshRV.recyclerView.layoutManager
                if (mLayoutManager != null && mLayoutManager is StaggeredGridLayoutManager) {
                    mLayoutManager.run {
                        spanCount = if (postListingType == CmuFullPost) 1 else 2
                    }
                }
            }
        } catch (exception: Exception) {
            //Do nothing
        }
    }

    /**
     * Runs on each view creation while the adapters live on in fields, so it re-points the
     * adapters at the new RecyclerView and re-sets their bundles and callback.
     */
    private fun setUpRV() {
        if (binding.refreshRV.recyclerView.layoutManager == null) {
            setUpRVLayoutManager(vm.getListType())
        }
        if (concatAdapter == null) {
            initAdapter()
        }

        cmuLandingAdapter?.run {
            currentRecyclerView = binding.refreshRV.recyclerView
            firebaseAnalytics = this@CmuMostUpdateFragment.firebaseAnalytics
            genBundle = pageFBBundle()
            cmuMostUpdateCallback = this@CmuMostUpdateFragment.cmuMostUpdateCallback
        }

        cmuMostUpdateAdapter?.run {
            firebaseAnalytics = this@CmuMostUpdateFragment.firebaseAnalytics
            genBundle = pageFBBundle()
            cmuMostUpdateCallback = this@CmuMostUpdateFragment.cmuMostUpdateCallback
        }

        // Attaches the concat adapter only when the RecyclerView has none, so a repeat call does
        // not swap adapters and reset the list.
        if (binding.refreshRV.recyclerView.adapter == null) {
            binding.refreshRV.recyclerView.adapter = concatAdapter
        }

        // Clears all decorations first so itemDecoration is the only one, however many times this
        // runs.
        while (binding.refreshRV.recyclerView.itemDecorationCount > 0) {
            binding.refreshRV.recyclerView.removeItemDecorationAt(0)
        }
        binding.refreshRV.recyclerView.addItemDecoration(itemDecoration)
        // PREVENT_WHEN_EMPTY holds back restoring scroll state until the post adapter has items,
        // so restoration waits for paging data after the view is recreated.
        cmuMostUpdateAdapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            cmuMostUpdateAdapter?.run {
                // Binds a paging source only when the adapter holds no loaded items; a returning
                // view that kept its posts is not reloaded here.
                if (this.snapshot().isEmpty()) {
                    vm.bindPagingSource(requireContext(), cmuMostUpdateAdapter)

                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            cmuMostUpdateAdapter?.loadStateFlow
                ?.distinctUntilChangedBy { it.refresh }
                ?.collectLatest {
                    binding.refreshRV.setRefreshing(it.refresh is LoadState.Loading)

                    when (it.refresh) {
                        is LoadState.Error -> {
                            resetGenBundleInAdapter()
                        }
                        is LoadState.NotLoading -> {
                            if (it.append is LoadState.NotLoading) {
                                resetGenBundleInAdapter()
                            }
                        }
                        else -> {

                        }
                    }
                }
        }

        // Clearing first keeps exactly one copy of the video scroll listener on the RecyclerView.
        binding.refreshRV.recyclerView.clearOnScrollListeners()
        binding.refreshRV.recyclerView.addOnScrollListener(rvVideoCellHelper.scrollToPlayVideoListenerOnRV)

        // Run the pending delayed load once and clear its flag
        if (preferencesUtils.cmuDelayLoadingStatus) {
            // The flag is cleared before the refresh, so the next setUpRV call does not load
            // again.
            preferencesUtils.cmuDelayLoadingStatus = false
            binding.refreshRV.setRefreshing(true)
            refreshList()
        }
    }

    private fun initLiveDataBinding() {
        // Null header lists are ignored, so the previous header stays shown.
        vm.mainLandingMostUpdateHeaderLD.observe(
            viewLifecycleOwner
        ) { dataList ->
            dataList?.let {
                initDataToListHeader(it)
            }
        }

        // Hands the remote config value to the parent landing fragment, with an empty string when
        // the model or value is null; with any other parent nothing is set.
        vm.remoteConfigLD.observe(viewLifecycleOwner) { remoteConfigModel ->
            (parentFragment as? CmuMainLandingFragment)?.remoteConfigValue = 
                remoteConfigModel?.remoteConfigValue ?: ""
            
        }

        vm.remoteConfigLD.observe(viewLifecycleOwner) { remoteConfigModel ->
            (parentFragment as? CmuMainLandingFragment)?.remoteConfigValue = 
                remoteConfigModel?.remoteConfigValue ?: ""
            
        }
    }

    private fun initStatusFLow() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

            }
        }
    }

    private fun initLiveDataBus() {
        // Filter events that match the stored type, sort and display mode return at once.
        // Otherwise isSizeChange is true when type or sort differ. When only the display mode
        // changed, the inner check compares unequal values, so isSizeChange stays false and only
        // the post list reloads.
        LiveDataBus.get()
            .with("cmuListFilterStore", ListFilterStoreModel::class.java)
            .observe(
                viewLifecycleOwner
            ) {
                if (vm.listFilterStoreModel.type == it.type && vm.listFilterStoreModel.sort == it.sort && vm.listFilterStoreModel.displayMode == it.displayMode) {
                    return@observe
                }

                var isSizeChange = false
                if (vm.listFilterStoreModel.type != it.type || vm.listFilterStoreModel.sort != it.sort) {
                    isSizeChange = true
                } else {
                    if (vm.listFilterStoreModel.displayMode == it.displayMode) {
                        isSizeChange = true
                    }
                }

                // Reset the saved page number when the sort changes under recommend ordering
                if (vm.cmuPostListingOrderByType == CmuPostListingMostUpdateRecommend && vm.listFilterStoreModel.sort != it.sort) {
                    // Resets the stored page number to 0 only under recommend ordering and only
                    // when the sort value changed.
                    preferencesUtils.cmuCombinedListLastPageNum = 0
                }

                // The new filter is stored before the list-type switch and the reload, so both use
                // it.
                vm.listFilterStoreModel = it

                // dmSmall while showing full posts switches to CmuImagePost, which gives two
                // columns; dmLarge while showing images switches to CmuFullPost, which gives one
                // column. Other combinations keep the current type and layout.
                if (it.displayMode == "dmSmall" && vm.getListType() == CmuFullPost || it.displayMode == "dmLarge" && vm.getListType() == CmuImagePost) {
                    if (it.displayMode == "dmSmall") {
                        vm.changeListType(CmuImagePost)
                    } else {
                        vm.changeListType(CmuFullPost)
                    }
                    setUpRVLayoutManager(vm.getListType())
                }

                // A full refresh also clears caches and the display log and refetches the header;
                // otherwise only the paging source is rebound and refreshed.
                if (isSizeChange) {
                    refreshList()
                } else {
                    refreshPagingData()
                }
            }

        // Acts only when the clicked type differs from the current one. The post adapter is taken
        // out of the concat adapter while the type, span count and paging source change, then
        // re-added at index 1 under the header.
        LiveDataBus.get()
            .with("cmuProfileHeaderListingTypeClick", CmuProfileFeedHeaderModel::class.java)
            .observe(
                viewLifecycleOwner
            ) {
                if (it.currentAdapterType != vm.getListType()) {
                    cmuMostUpdateAdapter?.let { it1 -> concatAdapter?.removeAdapter(it1) }

                    vm.changeListType(it.currentAdapterType)
                    setUpRVLayoutManager(vm.getListType())

                    // Updates the header item's model in place so it records the chosen type; no
                    // notify call follows here.
                    val header = cmuLandingAdapter?.dataList?.firstOrNull { header ->
                        header.itemType == CmuLandingAdapter.CmuLandingAdapterType.ProfileFeedHeader.ordinal
                    }

                    if (it.currentAdapterType == CmuFullPost) {
                        (header?.itemData as? CmuProfileFeedHeaderModel)?.currentAdapterType =
                            CmuFullPost
                    } else {
                        (header?.itemData as? CmuProfileFeedHeaderModel)?.currentAdapterType =
                            CmuImagePost
                    }

                    refreshPagingData()
                    cmuMostUpdateAdapter?.let { it1 -> concatAdapter?.addAdapter(1, it1) }
                }
            }

        LiveDataBus.get()
            .with(
                "cmuProfileHeaderListingOrderByClick",
                CmuMostUpdatePostOrderByModel::class.java
            )
            .observe(viewLifecycleOwner) {
                // sort_tap is logged only for the two order types that map to a non-empty tab
                // name.
                val fbLogStr = getFBLogTabName(it.cmuPostListingOrderByType)
                if (fbLogStr.isNotEmpty()) {
                    loggingEvent(
                        "sort_tap",
                        Bundle().apply { putString("item", fbLogStr) }
                    )
                }

                vm.cmuPostListingOrderByType = it.cmuPostListingOrderByType
                // The parent's copy of the order is kept in step, and any exception from that
                // assignment is ignored.
                try {
                    (parentFragment as? CmuMainLandingFragment)?.cmuPostListingOrderByType = it.cmuPostListingOrderByType
                } catch (e: Exception) {
                    //do nothing
                }

                // A sort change clears the cache and reloads posts only; the header is not
                // refetched.
                vm.refreshClearCache()
                refreshPagingData()
            }
    }

    override fun onResume() {
        super.onResume()
        // Reloads when the login state changed or the filter is flagged, then caches the current
        // login state so the next resume compares against it.
        if (vm.isLoginStatusUpdate() || vm.isFilterExplored()) {
            vm.refreshClearCache()
            val isLogin = vm.preferencesUtils.isLogin
            vm.cacheLoginStatus = isLogin
            setUpRVLayoutManager(vm.getListType())
            refreshPagingData()
        }

        // The screen-view event is posted 200 ms later, and any exception thrown while logging it
        // is ignored.
        binding.root.postDelayed({
            try {
                loggingEvent("sv", pageFBBundle())
            } catch (e: Exception) {
            }
        }, 200)
    }

    /**
     * Clears the cache and the display log list, then refetches both the header and the posts;
     * used by pull-to-refresh, the delayed load and size-changing filters.
     */
    private fun refreshList() {
        vm.refreshClearCache()
        clearDisplayLogList()
        fetchPageData()
    }

    private fun setUpRefresh() {
        binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                refreshList()
                loggingEvent("refresh", pageFBBundle())
            }
        })
    }

    private fun refreshPagingData() {
        // Binds a paging source for the current view model state, then asks the adapter to reload.
        vm.bindPagingSource(requireContext(), cmuMostUpdateAdapter)
        cmuMostUpdateAdapter?.refresh()
    }

    private fun launchToProfileList(
        pageType: String,
        pageTitle: String
    ) {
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

    override fun onDestroyView() {
        // Only the binding is released; the adapters stay in fields and are reattached by setUpRV
        // when the view is recreated.
        _binding = null
        super.onDestroyView()
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Every event carries the page bundle merged with the passed values; topic_tap drops the
        // section key from the merged result.
        val mergedParam = listOf(pageFBBundle(), passedValue).let {
            PushLogUtil.mergeBundle(it)
        }

        if (eventName == "topic_tap") {
            mergedParam.remove("section")
        }

        PushLogUtil.getInstance(requireContext()).event(eventName, mergedParam)
    }

    override fun pageFBBundle(): Bundle {
        // Uses the parent landing fragment's bundle plus a tab name from vm. Under any other
        // parent it returns an empty bundle with no tab key.
        return if (parentFragment is CmuMainLandingFragment) {
            (parentFragment as CmuMainLandingFragment).pageFBBundle().apply {
                putString(
                    "tab",
                    getFBLogTabName(vm.cmuPostListingOrderByType)
                )
            }
        } else Bundle()
    }

    companion object {
        fun create(): CmuMostUpdateFragment {
            return CmuMostUpdateFragment()
        }

        /**
         * Reads string resources through the app context, so it works without a fragment. Only the
         * recommend and most-update-posts orders map to a name; any other order yields an empty
         * string, which suppresses the sort_tap log.
         */
        fun getFBLogTabName(cmuPostListingOrderByType: CmuPostListingOrderByType): String {
            return when (cmuPostListingOrderByType) {
                CmuPostListingOrderByType.CmuPostListingMostUpdateRecommend -> EpcApp.getContext().getString(R.string.cmu_main_landing_post_recommend)
                CmuPostListingOrderByType.CmuPostListingMostUpdatePosts -> EpcApp.getContext().getString(R.string.cmu_main_landing_post_mostupdate)
                else -> ""
            }
        }
    }
}
