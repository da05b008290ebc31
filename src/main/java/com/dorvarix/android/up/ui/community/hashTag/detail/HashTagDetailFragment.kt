/*
 * Shows a hashtag detail screen: a collapsing app bar holds the title, follow button, counts and
 * cover image, and below it sits a two-column staggered list. That list joins a header adapter
 * with a paging adapter of posts. onViewCreated registers observers and listeners first, then
 * initView asks HashTagVM for the hashtag detail by name or by id. When
 * hashTagDetailObjectLiveData emits, the fragment fills the header, rebuilds both adapters in
 * initRV and starts the paging fetch, while listHeaderLD supplies the header rows. LiveDataBus
 * events for reactions, listing type and sort order update the view model and rerun the paging
 * refresh. The shared tagName feeds the titles and every analytics bundle, so each of them
 * reflects the value tagName holds when it is read.
 */
package com.dorvarix.android.up.ui.community.hashTag.detail

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentHashTagDetailBinding
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.hashTag.detail.adapter.CmuHashTagListAdapter
import com.dorvarix.android.up.ui.community.postListing.adapter.getTypeName
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.community.profileLanding.model.CmuMostUpdatePostOrderByModel
import com.dorvarix.android.up.ui.community.profileLanding.model.CmuProfileFeedHeaderModel
import com.dorvarix.android.up.ui.community.profileLanding.viewHolder.CmuProfileFeedHeaderViewHolder
import com.dorvarix.android.up.ui.community.profileLandingV2.data.SocialMediaLink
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
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.dfp.ADUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment that also serves as the ICmuFollowView and PushLogCallBack the listing
 * adapter is given, so its loggingEvent and pageFBBundle are the ones child rows log through.
 */
@AndroidEntryPoint
class HashTagDetailFragment : Hilt_HashTagDetailFragment(), ICmuFollowView, PushLogCallBack {
    @Inject
    lateinit var appSyncRepoImpl: AppSyncRepoImpl

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    val args: HashTagDetailFragmentArgs by navArgs()

    private var _binding: FragmentHashTagDetailBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView sets _binding or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var pushLogUtil: PushLogUtil

    internal val viewModel: HashTagVM by viewModels()

    private lateinit var adUtil: ADUtil
    private var dfpZoneId = "UL_App_Listing_Fixed1"

    /**
     * In the tag-name flow initView sets this before pingSV runs; in the tag-id flow only the
     * hashTagDetailObjectLiveData observer fills it, so earlier reads see the empty default.
     */
    private var tagName = ""

    /**
     * Recomputed on every initView call, including pull-to-refresh, from whether the page model
     * carries a non-empty tagId.
     */
    private var isTagIdFlow = false

    private var cmuLandingAdapter: CmuLandingAdapter? = null
    private var concatAdapter: ConcatAdapter? = null
    /**
     * Both jobs are kept so initRV can cancel the previous collectors before it launches new ones,
     * because initRV runs again on each detail emission.
     */
    private var fetchPageDataJob: Job? = null
    private var loadStateJob: Job? = null
    internal var cmuHashTagListAdapter: CmuHashTagListAdapter? = null

    /**
     * The header row gets only top and bottom spacing, so it keeps the full width; every other
     * cell gets the same offset on all four sides, so two neighbouring cells end up twice that
     * offset apart.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The 4dp value is converted again on each call, using the fragment's current context.
            val spanSize = ScreenInfoUtil.convertDpToPixel(4f, context).toInt()
            if (parent.getChildViewHolder(view) is CmuProfileFeedHeaderViewHolder) {
                outRect.top = spanSize
                outRect.bottom = spanSize
                return
            }
            outRect.top = spanSize
            outRect.bottom = spanSize
            outRect.left = spanSize
            outRect.right = spanSize
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setIsFullScreenStyle(true)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentHashTagDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These singletons must be assigned before the init calls below, because initDataBinding,
        // initHeader and the adapters read the lateinit firebaseAnalytics and pushLogUtil.
        adUtil = ADUtil.getInstance(requireContext())
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        pushLogUtil = PushLogUtil.getInstance(requireContext())


        // Observers and listeners are registered before initView fires the detail request, so the
        // response has a receiver when it arrives.
        initAppBarScroll()
        initDataBinding()
        initLiveDataBus()
        initAppPostBtn()
        initRefreshView()
        initView()
        // Logs the screen view with the sort tab name and whatever tagName is at this moment.
        pingSV()
    }

    /**
     * Picks the lookup path: a non-empty tagId means the name is unknown until the API returns,
     * otherwise the page model's tagName is shown at once and used for the query.
     */
    internal fun initView() {
        isTagIdFlow = viewModel.pageModel.tagId.isNotEmpty()
        if (!isTagIdFlow) {
            tagName = viewModel.pageModel.tagName /// loading tagName
            // The title appears immediately here; in the id flow it waits for the observer.
            binding.cmuThemeLandingTitle.text = "#$tagName"
            viewModel.getHashTagDetailByTagName()
        } else {
            // only tagId being passed
            // tagName will be retrieved after api return (viewModel.hashTagDetailObjectLiveData)
            viewModel.getHashTagDetailByTagId(viewModel.pageModel.tagId)
        }
    }

    /**
     * Pull-to-refresh reruns initView, so the whole chain (detail request, header fill, adapter
     * rebuild, paging fetch) repeats.
     */
    private fun initRefreshView() {
        binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                lifecycleScope.launch {
                    initView()
                }
            }
        })
    }


    /**
     * Shows the progress bar, asks the view model to regenerate the header item types, then
     * rebinds and refreshes paging; the listHeaderLD observer hides the progress bar again.
     */
    internal fun fetchPageData() {
        binding.cmuThemeLandingProgressBar.visibility = View.VISIBLE
        viewModel.genAdapterItemType()
        refreshHashTagPagingData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the fragment's view.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun initAppPostBtn() {
        binding.cmuThemeLandingCreatePostButton.setOnClickListener { }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again when the view is recreated.
     */
    private fun initLiveDataBus() {
        // listening to the reaction click event on the listing adapter
        LiveDataBus.get().with("cmuListingReactionOnClick", CmuPostListDataModel::class.java)
            .observe(viewLifecycleOwner, { pData ->
                if (pData.pIsLiked) {
                    // pIsLiked selects add or remove; the completion lambdas are empty, so the
                    // fragment does nothing with the result.
                    viewModel.addReaction(pData) { }
                } else {
                    viewModel.removeReaction(pData) { }
                }
            })

        LiveDataBus.get().with("cmuProfileHeaderListingTypeClick", CmuProfileFeedHeaderModel::class.java)
            .observe(viewLifecycleOwner, {
                // Stores the chosen listing type on the view model, where initRV reads it when the
                // adapters are built.
                viewModel.currentAdapterType = it.currentAdapterType

                // Finds the header row by comparing itemType with the
                // ProfileFeedHeaderWithSortingListingType ordinal; the lookup yields null if no
                // such row exists or the adapter is not built yet.
                val cmuProfileHeaderListingModel = cmuLandingAdapter?.dataList?.firstOrNull {
                    it.itemType == CmuLandingAdapter.CmuLandingAdapterType.ProfileFeedHeaderWithSortingListingType.ordinal
                }?.itemData

                if (it.currentAdapterType == CmuPostListingType.CmuFullPost) {
                    if (cmuProfileHeaderListingModel is CmuProfileFeedHeaderModel && cmuProfileHeaderListingModel.currentAdapterType != CmuPostListingType.CmuFullPost) {

                    }
                } else {
                    if (cmuProfileHeaderListingModel is CmuProfileFeedHeaderModel && cmuProfileHeaderListingModel.currentAdapterType != CmuPostListingType.CmuImagePost) {

                    }
                }
                // Redraws all header rows, then reloads the posts so they match the new type.
                cmuLandingAdapter?.notifyDataSetChanged()

                refreshHashTagPagingData()
            })

        LiveDataBus.get().with("cmuProfileHeaderListingOrderByClick", CmuMostUpdatePostOrderByModel::class.java)
            .observe(viewLifecycleOwner, {
                // Saves the new sort, logs sort_tap with the new sort's name, redraws position 0
                // (the first header row), then reloads the posts in that order.
                viewModel.cmuPostListingOrderByType = it.cmuPostListingOrderByType
                loggingEvent("sort_tap", pushLogUtil.hashTagDetailBundle(tagName, viewModel.cmuPostListingOrderByType.getTypeName(requireContext())))
                cmuLandingAdapter?.notifyItemChanged(0)
                refreshHashTagPagingData()
            })
    }

    /**
     * Pins the cover image to the parent top with a MATCH_CONSTRAINT height and a 16:9 ratio, so
     * its height follows its width.
     */
    private fun updateTopImageHeight() {
        val lp = binding.cmuThemeLandingOverScrollBGImage.layoutParams as ConstraintLayout.LayoutParams
        lp.topToTop = ConstraintSet.PARENT_ID
        lp.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        lp.dimensionRatio = "16:9"
        binding.cmuThemeLandingOverScrollBGImage.layoutParams = lp
        binding.cmuThemeLandingOverScrollBGImage.setAspectRatio(1.6f)
    }

    private fun initDataBinding() {
        // A null emission still hides the progress bar, so loading ends even when no header rows
        // arrive.
        viewModel.listHeaderLD.observe(viewLifecycleOwner, {
            LoggerUtil.devInfoLogger("TAG", "listHeaderLD $it")
            it?.let {
                initDataToListHeader(it)
            }
            binding.cmuThemeLandingProgressBar.visibility = View.GONE
        })
        // fetching tagName (used in all places that has values of #tagName) in hashTagDetailObjectLiveData
        viewModel.hashTagDetailObjectLiveData.observe(viewLifecycleOwner, { hashTagDetailObject ->
            hashTagDetailObject?.let {
                // tagName is set before initRV and initHeader because both, and the bundles they
                // capture, read it.
                tagName = hashTagDetailObject.hashTagName
                Log.d("hashTagDetailobj", tagName)
                binding.cmuThemeLandingTitle.text = "#${tagName}"
                // Runs on every emission, so each refresh builds new adapters rather than reusing
                // the old ones.
                initRV()
                initHeader()
                binding.cmuThemeLandingFollowArticleCount.text = hashTagDetailObject.hashTagTotalPost.toString()
                binding.cmuThemeLandingFollowUserCount.text = hashTagDetailObject.hashTagFollowCount.toString()
                binding.cmuThemeLandingFollow.setFollowStatus(hashTagDetailObject.userFollowStatus)
                // A still image goes through ImageUtils.genImagePathForImageServiceV2 before
                // loading; otherwise a non-empty videoImagePath is loaded as given, and if neither
                // applies the cover keeps its current image.
                if (hashTagDetailObject.imagePath.isNotEmpty() && hashTagDetailObject.imageType == "image") {
                    val imagePath = ImageUtils.genImagePathForImageServiceV2(hashTagDetailObject.imagePath, "800", 16, 9, "CR", false, 0, 1)
                    Log.d(HashTagDetailFragment::class.java.simpleName, "imagePath: $imagePath")
                    binding.cmuThemeLandingOverScrollBGImage.setImageURI(imagePath)
                } else {
                    if (hashTagDetailObject.videoImagePath.isNotEmpty()) {
                        Log.d(HashTagDetailFragment::class.java.simpleName, "hashTagDetailObject.videoImagePath: ${hashTagDetailObject.videoImagePath}")
                        binding.cmuThemeLandingOverScrollBGImage.setImageURI(hashTagDetailObject.videoImagePath)
                    }
                }

                /** campaign **/
                hashTagDetailObject.campaign?.id()?.let { postId ->
                    with(binding.btnHashtagCampaign) {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            loggingEvent("cta_button_tap", Bundle().apply {
                                putString("post_id", postId)
                                putString("item", hashTagDetailObject.campaign?.name())
                                putString("tab", viewModel.cmuPostListingOrderByType.getTypeName(requireContext()))
                            })
                            InternalDeepLink(binding.root).goCmuPostDetailFragment(postId, "", false)
                        }
                    }
                }
            }
        })
    }

    /**
     * Does nothing while cmuLandingAdapter is null (before initRV); otherwise it replaces the
     * whole header list and redraws it.
     */
    private fun initDataToListHeader(dataList: List<GenAdapterModel>) {
        cmuLandingAdapter?.apply {
            this.hashTagVM = this@HashTagDetailFragment.viewModel
            this.dataList = dataList
            this.notifyDataSetChanged()
        }
    }

    /**
     * Wires the header controls; the follow view gets an analytics bundle built from the current
     * sort now, and again on each tap so later sort changes are reflected.
     */
    private fun initHeader() {
        Log.d("HashTagDetailFragment", "args: ${tagName}")
        binding.cmuThemeLandingTitle.text = "#${tagName}"

        // follow
        binding.cmuThemeLandingFollow.setFirebaseInfo(
            firebaseAnalytics = firebaseAnalytics,
            pushLogUtil.hashTagDetailBundle(tagName, viewModel.cmuPostListingOrderByType.getTypeName(requireContext()))
        )

        // The follow target is the view model's searchHashTagId, and the state starts from
        // whatever the follow view reports at this moment.
        val followData = ICmuFollowView.ICmuFollowViewModel(
            isFollowed = binding.cmuThemeLandingFollow.isFollowed(),
            buttonFollowType = ICmuFollowView.ButtonFollowType.HASHTAG,
            followId = viewModel.searchHashTagId,
            followName = tagName,
        )
        binding.cmuThemeLandingFollow.setUpButtonStateValue(followData)

        binding.cmuThemeLandingFollow.setOnClickListener {
            binding.cmuThemeLandingFollow.setFirebaseInfo(
                genBundle = pushLogUtil.hashTagDetailBundle(tagName, viewModel.cmuPostListingOrderByType.getTypeName(requireContext()))
            )
            binding.cmuThemeLandingFollow.toggleFollow()
        }

        binding.cmuThemeLandingBack.setOnClickListener { _: View ->
            navBackPressed()
        }

        binding.cmuThemeLandingShare.setOnClickListener {
            callThemeShare()
            shareHashTagGA()
        }

        // loggingEvent sends create_tap with the page bundle, and launchToPostCreate then sends
        // create_tap again straight to Firebase with location set to button, so one tap yields two
        // events.
        binding.cmuPostCreateFabBtn.setOnClickListener {
            loggingEvent("create_tap", bundleOf())
            launchToPostCreate()
        }
    }

    private fun launchToPostCreate() {
        val bundle = pageFBBundle().apply { putString("location", "button") }

        firebaseAnalytics.logEvent(
            "create_tap",
            bundle
        )

        // Opens post creation with the hashtag, prefixed by #, as the third argument.
        InternalDeepLink(requireView()).goCmuPostCreateFragment("", null, "#$tagName")
    }

    /**
     * relDistance is 1 with the bar fully expanded and 0 fully collapsed; for example, a range of
     * 600 and an offset of -480 gives 1 - 0.8 = 0.2, which is below 0.3, so the collapsed branch
     * shows tagName in the header. lastVerticalOffset holds the previous ratio, so each branch
     * runs only when the ratio crosses 0.3, and firstChecking forces the first callback to apply.
     * A range of 0 makes the ratio NaN, which fails the comparison and takes the expanded branch.
     */
    private fun initAppBarScroll() {
        var firstChecking = true
        var lastVerticalOffset = 0f
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val relDistance = 1 - abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()
            if (relDistance < 0.3f) {
                if (lastVerticalOffset >= 0.3f || firstChecking) {
                    firstChecking = false
                    binding.cmuThemeLandingShare.visibility = View.VISIBLE
                    binding.cmuThemeLandingSearch.visibility = View.GONE
                    binding.cmuThemeLandingFollow.visibility = View.VISIBLE

                    binding.cmuThemeLandingHeaderTitle.text = tagName

                    binding.cmuThemeLandingFollow.updateIsWhiteBGForTransParent(true)
                }
            } else {
                if (lastVerticalOffset <= 0.3f || firstChecking) {
                    firstChecking = false
                    binding.cmuThemeLandingShare.visibility = View.VISIBLE
                    binding.cmuThemeLandingSearch.visibility = View.GONE
                    binding.cmuThemeLandingFollow.visibility = View.VISIBLE

                    binding.cmuThemeLandingHeaderTitle.text = ""

                    binding.cmuThemeLandingFollow.updateIsWhiteBGForTransParent(false)
                }
            }

            lastVerticalOffset = relDistance
        })
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Stops the refresh indicator and the progress bar, then replaces the recycler adapter's list
     * wholesale and redraws everything.
     */
    private fun fetchDataToRV(dataList: MutableList<GenAdapterModel>) {
        binding.refreshRV.finishRefresh()
        binding.cmuThemeLandingProgressBar.visibility = View.GONE
        (binding.refreshRV.recyclerView.adapter as CmuLandingAdapter).dataList = dataList
        (binding.refreshRV.recyclerView.adapter as CmuLandingAdapter).notifyDataSetChanged()
    }

    /**
     * Builds a two-column vertical staggered grid in which the header adapter's rows come before
     * the paged posts; cmuLandingAdapter is given the view model, analytics, a page bundle and
     * this fragment as the log callback.
     */
    private fun initRV() {
        val manager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.refreshRV.recyclerView.layoutManager = manager
        cmuLandingAdapter = CmuLandingAdapter(requireContext()).apply {
            this.currentRecyclerView = binding.refreshRV.recyclerView
            this.hashTagVM = this@HashTagDetailFragment.viewModel
            this.firebaseAnalytics = this@HashTagDetailFragment.firebaseAnalytics
            // pageFBBundle returns a new bundle, so this one keeps the tagName it had at this
            // point.
            this.genBundle = pageFBBundle()
            this.pushLogCallback = this@HashTagDetailFragment
            this.cmuMainLandingCallback = object : CmuMainLandingCallback {
                override fun onContainerBottomMoreClick(viewHolderPos: Int, currentItem: GenAdapterModel) {
                }

                override fun onContainerMoreClick(viewHolderPos: Int, currentItem: GenAdapterModel) {
                    // Only rows of the Bookmark type react, opening the bookmark page; the context
                    // check skips this when the fragment is detached.
                    if (currentItem?.itemType == CmuLandingAdapter.CmuLandingAdapterType.Bookmark.ordinal) {
                        this@HashTagDetailFragment.context?.let { ToPageUtil.toBookMarkPage(it) }
                    }
                }

                override fun onRequestGPSPermission() {
                }

                override fun onCmuSquareInlineTitleVHDefaultClick(viewHolderPos: Int, currentItem: CmuListingThemeDM, genAdapterModel: GenAdapterModel?) {
                }

                override fun onCmuSquareOutlineTitleVHDefaultClick(viewHolderPos: Int, currentItem: CmuListingThemeDM?, genAdapterModel: GenAdapterModel?) {
                }

                override fun onCmuSquareDefaultClick(viewHolderPos: Int, currentItem: CmuPostListDataModel, genAdapterModel: GenAdapterModel) {
                }

                override fun onCmuFocusEmptyDefaultClick(genAdapterModel: GenAdapterModel) {
                }

                override fun onCmuRectangleDefaultClick(viewHolderPos: Int, currentItem: CmuRectanglePostModel, genAdapterModel: GenAdapterModel, dataList: MutableList<CmuRectanglePostModel>) {
                }

                override fun onAddLinkClicked() {
                    TODO("Not yet implemented")
                }

                override fun onCmuSettingClick() {
                    TODO("Not yet implemented")
                }

                override fun onCmuThemeLeaderboardClick(viewHolderPos: Int, currentItem: CmuThemeSubscribeModel, genAdapterModel: GenAdapterModel) {
                }

                override fun onCmuThemeSubscribeBtnClick(viewHolderPos: Int, cmuFollowView: CmuFollowView?, currentItem: CmuThemeSubscribeModel, adapter: CmuThemeSubscribeAdapter, genAdapterModel: GenAdapterModel) {
                }

                override fun onHotUserFollowOnClick(sectionName: String, pos: Int, hotUserModel: CmuHotUserModel, cmuFollowView: CmuFollowView, genAdapterModel: GenAdapterModel) {
                }

                override fun onContainerShareFirstPostClick() {
                }

                override fun onMoreThanOneUrlClick(links: List<SocialMediaLink>) {
                    TODO("Not yet implemented")
                }

                override fun onUrlClick(url: SocialMediaLink) {
                    TODO("Not yet implemented")
                }

            }
        }
        // The paging adapter's load-state listener checks the refresh state against the current
        // snapshot size to toggle the spinner and the empty view.
        cmuHashTagListAdapter = CmuHashTagListAdapter(requireContext(), viewModel).apply {
            this.genBundle = pageFBBundle()
            this.firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
            this.addLoadStateListener { loadStates ->
                emptyViewHandling(loadStates.source.refresh, snapshot().size)
            }
        }

        // The ConcatAdapter starts empty, and the order of the adds sets the display order: header
        // rows first, then posts.
        concatAdapter = ConcatAdapter(*arrayOf())
        concatAdapter!!.addAdapter(cmuLandingAdapter!!)
        if (concatAdapter != null)
            concatAdapter?.addAdapter(cmuHashTagListAdapter!!)

        binding.refreshRV.recyclerView.adapter = concatAdapter

        fetchPageDataJob?.cancel()
        // Cancelling the old job first keeps repeated initRV calls from stacking fetches; the
        // block runs fetchPageData once the lifecycle is at least CREATED.
        fetchPageDataJob = viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                fetchPageData()
            }
        }

        loadStateJob?.cancel()
        // collectLatest drops handling of an older load state as soon as a newer one arrives, and
        // each state feeds emptyViewHandling.
        loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                cmuHashTagListAdapter?.let { adapter ->
                    adapter.loadStateFlow.collectLatest { loadStates ->
                        emptyViewHandling(loadStates.source.refresh, adapter.snapshot().size)
                    }
                }
            }
        }

        // clear the itemDecoration before adding the new type item for ProfileFeedListingType
        while (binding.refreshRV.recyclerView.itemDecorationCount > 0) {
            // Removing index 0 until the count is zero clears decorations added by earlier initRV
            // calls, so offsets do not pile up.
            binding.refreshRV.recyclerView.removeItemDecorationAt(0)
        }
        if (viewModel.currentAdapterType == CmuPostListingType.CmuFullPost) {
            /** full type **/
            binding.refreshRV.recyclerView.addItemDecoration(itemDecoration)
        } else {
            /** image type **/
            binding.refreshRV.recyclerView.addItemDecoration(itemDecoration)
        }

        // Regenerates the header item types after the adapters exist; fetchPageData does this
        // again when it runs.
        viewModel.genAdapterItemType()
    }

    /**
     * Binds the view model's paging source to the current adapter, then refresh() reloads from the
     * first page; both calls are skipped while the adapter is null.
     */
    private fun refreshHashTagPagingData() {
        viewModel.bindHashTagPaging(cmuHashTagListAdapter)
        cmuHashTagListAdapter?.refresh()
    }

    /**
     * The empty state loads a drawable, passed by its resource id as a string, through ImageUtils
     * with GIF handling enabled.
     */
    internal fun showEmptyView(isShowEmptyView: Boolean) {
        if (isShowEmptyView) {
            ImageUtils.setUpImageFromResources(R.drawable.community_empty_alpha.toString(), binding.sdvEmptyImage, isWrapContent = false, isGifCase = true)

            binding.llEmptyView.visibility = View.VISIBLE
        } else {
            binding.llEmptyView.visibility = View.GONE
        }
    }

    /**
     * The spinner follows whether refresh is Loading, and the empty view changes only on
     * NotLoading; for example, NotLoading with 0 items shows it, while Loading or Error leaves it
     * as it was.
     */
    internal fun emptyViewHandling(refresh: LoadState, listSize: Int) {
        binding.refreshRV.setRefreshing(refresh is LoadState.Loading)

        if (refresh is LoadState.NotLoading) {
            showEmptyView(listSize == 0)
        }
    }

    /**
     * Requires the host activity to be a BaseSlidingMenuFragmentActivity, since the cast throws
     * otherwise. The share text joins the title, URL and remarks with newlines, and the token and
     * member id are sent only when logged in, else empty strings.
     */
    private fun callThemeShare() {
        (requireActivity() as BaseSlidingMenuFragmentActivity).shareUtils?.let {
            val objViewerString = (viewModel.mHashTagDetailObject?.shareTitle) + "\n" + (viewModel.mHashTagDetailObject?.shareUrl) + "\n" + (viewModel.mHashTagDetailObject?.shareRemarks)
            it.showSystemShareDialogWithCallBackCommunity(
                objViewerString,
                objViewerString,
                viewModel.searchHashTagId,
                if (preferencesUtils.isLogin) preferencesUtils.communityAuthToken else "",
                if (preferencesUtils.isLogin) preferencesUtils.memberId else "",
                "maintag",
                viewModel.appSyncRepoImpl
            )
        }
    }

    private fun launchToDetailPage(
        itemId: String,
        extraData: String?,
    ) {
        // Opens the post detail for itemId, passing extraData through and false as the third
        // argument.
        InternalDeepLink(requireView()).goCmuPostDetailFragment(itemId, extraData, false)
    }

    /**
     * Screen-view log carrying the current tagName and the sort tab name.
     */
    private fun pingSV() {
        pushLogUtil.hashTagDetailSV(
            hashTagName = tagName,
            tabName = viewModel.cmuPostListingOrderByType.getTypeName(requireContext())
        )
    }

    /**
     * Share log with the same hashtag and tab fields as the screen view.
     */
    private fun shareHashTagGA() {
        pushLogUtil.hashTagDetailShare(
            hashTagName = tagName,
            tabName = viewModel.cmuPostListingOrderByType.getTypeName(requireContext())
        )
    }

    /**
     * Every event merges the page bundle with the caller's bundle, so child rows that log through
     * this callback also carry the page fields.
     */
    override fun loggingEvent(
        eventName: String,
        passedValue: Bundle,
    ) {
        pushLogUtil.event(
            name = eventName,
            bundle = PushLogUtil.mergeBundle(
                listOf(
                    pageFBBundle(),
                    passedValue,
                )
            )
        )
    }

    /**
     * Built fresh on each call from the current tagName, so callers that stored an earlier bundle
     * keep the name from that moment.
     */
    override fun pageFBBundle(): Bundle {
        return bundleOf(
            "channel" to "ulifestyle",
            "screen_name" to "comm_hashtag",
            "hashtag_name" to tagName,
        )
    }
}
