/*
 * Shows one paged community list chosen by the listingType argument. onViewCreated reads the
 * arguments and sets up the header, the following filter, the batch-follow bar and the badge link,
 * then initList builds a new CmuProfileListPagingAdapter and starts collectors for paging data and
 * load states. switchListType runs initList again, and the old collectors kept in listJobs are
 * cancelled first. Row clicks come back through the adapter callback: follow buttons get a status
 * callback that updates the row, and other clicks navigate through InternalDeepLink. Every logged
 * event carries pageFBBundle.
 */
package com.dorvarix.android.up.ui.community.profileListing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.databinding.FragmentCmuProfileListingBinding
import com.dorvarix.android.up.ui.community.profileListing.adapter.CmuProfileListLoadStateAdapter
import com.dorvarix.android.up.ui.community.profileListing.adapter.CmuProfileListPagingAdapter
import com.dorvarix.android.up.ui.community.profileListing.model.CmuMultiFollowUserModel
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileBadgeDataModel
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import com.dorvarix.android.up.ui.general.view.CmuWearBadgeView
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.ui.interest.InterestActivity
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.LoadingLayer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * One people/topic list of the community: followers, followed users, topics or hashtags, badges,
 * the users who reacted to a post, search results and the interest-picking lists. Which one is
 * given by the "listingType" argument (a [CmuProfileFragmentListType] name).
 */
@AndroidEntryPoint
open class CmuProfileListingFragment : Hilt_CmuProfileListingFragment(),
    CmuProfileListPagingAdapter.CmuProfileListPagingAdapterCallback, PushLogCallBack {

    /**
     * Matched in upper case: newInstance stores the upper-cased name and onViewCreated upper-cases
     * it again before valueOf, so an unknown name throws IllegalArgumentException.
     */
    enum class CmuProfileFragmentListType {
        FOLLOWER,
        FOLLOWING_USER,
        FOLLOWING_TAG,
        FOLLOWING_HASHTAG,
        BADGE,
        REACTION_LIST,
        HOT_TAG,
        RANK_TAG,
        HOT_USER,
        LEADERBOARD_USER,
        SEARCH_RELATED_TAG,
        SEARCH_RELATED_USER,
        INTEREST_HOT_TAG,
        INTEREST_RECOMMEND_USER
    }

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var appDateInUtil: AppDateInUtil

    /**
     * Created through the Hilt factory in the base class and scoped to this fragment, not to the
     * host activity.
     */
    internal val profileListingVM: CmuProfileListingVM by viewModels()

    private var _binding: FragmentCmuProfileListingBinding? = null

    /**
     * Valid between onCreateView and onDestroyView.
     */
    internal val binding get() = _binding!!


    /**
     * Replaced on every initList and cleared in onDestroyView; callers use safe calls, so row
     * actions after that do nothing.
     */
    var cmuProfileListPagingAdapter: CmuProfileListPagingAdapter? = null

    /** Set by the interest-picking screen, which counts the follows made in this list. */
    var interestCallback: InterestActivity.FollowListener? = null

    /** True when the list shows search results (set by CmuSearchResultProfileListingFragment). */
    var searchResultListingCase: Boolean = false

    /** The search tab this list stands under, for logging. */
    var segment: String = ""

    /** Set when the list is hosted inside a sheet, so that it navigates with the sheet's controller. */
    var navController: NavController? = null

    /**
     * Set in onViewCreated and changed by switchListType; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listType: CmuProfileFragmentListType

    private var pushLogUtil: PushLogUtil? = null

    /** Collectors of the list currently shown. */
    private val listJobs = mutableListOf<Job>()

    /**
     * Parsed again on every read; if the fragment has no arguments, an empty Bundle is used
     * instead of null.
     */
    private val args: CmuProfileListingFragmentArgs
        get() = CmuProfileListingFragmentArgs.fromBundle(arguments ?: Bundle())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCmuProfileListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pushLogUtil = PushLogUtil.getInstance(requireContext())
        // Example: the argument "follower" becomes FOLLOWER. This must come before the init calls
        // below, because each of them reads listType.
        listType = CmuProfileFragmentListType.valueOf(args.listingType.uppercase())
        profileListingVM.postId = args.postId
        initHeader()
        initFilter()
        initBatchFollow()
        initBadgeLink()
        // Pull-to-refresh reloads only the adapter that is current at that moment, even if
        // switchListType has replaced the first one.
        binding.cmuProfileListingSRL.setOnRefreshListener {
            cmuProfileListPagingAdapter?.refresh()
        }
        initList()
    }

    private fun initHeader() {
        binding.normalHeaderInc.root.visibility = if (args.listingShowHeader) View.VISIBLE else View.GONE
        binding.normalHeaderInc.headerMainText.text = args.listingTypeName
        binding.normalHeaderInc.headerBack.setOnClickListener { navBackPressed() }
    }

    /**
     * The followed-items list can switch between users, topics and hashtags.
     */
    private fun initFilter() {
        // The user/topic/hashtag switch is shown only on the three following lists.
        val isFollowingList = listType == CmuProfileFragmentListType.FOLLOWING_USER ||
                listType == CmuProfileFragmentListType.FOLLOWING_TAG ||
                listType == CmuProfileFragmentListType.FOLLOWING_HASHTAG
        binding.cmuFollowFilterLayout.visibility = if (isFollowingList) View.VISIBLE else View.GONE
        binding.cmuFollowFilterUser.setOnClickListener { switchListType(CmuProfileFragmentListType.FOLLOWING_USER) }
        binding.cmuFollowFilterTag.setOnClickListener { switchListType(CmuProfileFragmentListType.FOLLOWING_TAG) }
        binding.cmuFollowFilterHashtag.setOnClickListener { switchListType(CmuProfileFragmentListType.FOLLOWING_HASHTAG) }
        updateFilterSelection()
    }

    private fun updateFilterSelection() {
        binding.cmuFollowFilterUser.isSelected = listType == CmuProfileFragmentListType.FOLLOWING_USER
        binding.cmuFollowFilterTag.isSelected = listType == CmuProfileFragmentListType.FOLLOWING_TAG
        binding.cmuFollowFilterHashtag.isSelected = listType == CmuProfileFragmentListType.FOLLOWING_HASHTAG
    }

    private fun switchListType(type: CmuProfileFragmentListType) {
        // Tapping the chip that is already selected keeps the current list and adapter.
        if (type == listType) return
        listType = type
        profileListingVM.updateListType(type)
        updateFilterSelection()
        initList()
    }

    /**
     * The recommended-users list of the interest screen can follow or unfollow all its users at once.
     */
    private fun initBatchFollow() {
        val batch = listType == CmuProfileFragmentListType.INTEREST_RECOMMEND_USER
        binding.cmuProfileFollowUserLayout.visibility = if (batch) View.VISIBLE else View.GONE
        binding.cmuFollowAllUserButton.setOnClickListener { batchFollow(true) }
        binding.cmuUnfollowAllUserButton.setOnClickListener { batchFollow(false) }
    }

    private fun batchFollow(follow: Boolean) {
        // Takes only the rows already loaded into the snapshot and keeps only follow models, so
        // pages not yet loaded are left out. Returns early only when there is no adapter; an empty
        // snapshot still sends an empty list.
        val followeeList = cmuProfileListPagingAdapter?.snapshot()?.mapNotNull {
            it?.itemData as? CmuProfileFollowDataModel
        } ?: return
        val follower = CmuMultiFollowUserModel(
            preferencesUtils.memberId.orEmpty(),
            preferencesUtils.username.orEmpty(),
            preferencesUtils.profilePic.orEmpty()
        )
        // Shown before the request starts; the coroutine runs in the view's lifecycle scope and is
        // cancelled if the view is destroyed.
        LoadingLayer.getInstance().show(fragment = this)
        viewLifecycleOwner.lifecycleScope.launch {
            if (follow) {
                cmuFollowMultiUserCollector(this@CmuProfileListingFragment, follower, followeeList)
            } else {
                cmuUnFollowMultiUserCollector(this@CmuProfileListingFragment, follower, followeeList)
            }
        }
    }

    /**
     * The badge list leads to the full badge page unless the caller turned that off.
     */
    private fun initBadgeLink() {
        // Shown only on the badge list, and only when the caller left enableBadge on.
        binding.llCmuProfileListingBadgeList.visibility =
            if (listType == CmuProfileFragmentListType.BADGE && args.enableBadge) View.VISIBLE else View.GONE
        binding.llCmuProfileListingBadgeList.setOnClickListener {
            deepLink().goCmuBadgeListSelfFragment()
        }
    }

    private fun initList() {
        // Without this cancel, the old paging flow would keep feeding its discarded adapter and
        // the old load-state observers would keep changing the shared progress bar and empty view.
        listJobs.forEach { it.cancel() }
        listJobs.clear()
        val adapter = CmuProfileListPagingAdapter(profileListingVM, listType, requireContext())
        adapter.cmuProfileListPagingAdapterCallback = this
        cmuProfileListPagingAdapter = adapter
        binding.cmuProfileRV.layoutManager = LinearLayoutManager(requireContext())
        // The footer shows append load states below the rows.
        binding.cmuProfileRV.adapter = adapter.withLoadStateFooter(CmuProfileListLoadStateAdapter(adapter))
        // Captured so that this collector keeps requesting the type it started with, even if
        // listType changes later.
        val type = listType
        listJobs += viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work on an older PagingData as soon as a newer one is emitted.
            profileListingVM.pagingProfileListData(this@CmuProfileListingFragment, requireContext(), type)
                .collectLatest { PagingDataCollector(this@CmuProfileListingFragment).emit(it) }
        }
        listJobs += viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest {
                updateRefreshState(it)
                // The central spinner shows only for a load that still has no rows to display.
                binding.cmuProfileListingProgressBar.visibility =
                    if (refreshStateOf(it) is LoadState.Loading && adapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        }
        listJobs += viewLifecycleOwner.lifecycleScope.launch {
            // Passes an emission only when refreshStateOf changes and the refresh state is
            // NotLoading, so the interest count and empty view update once a load settles, not on
            // every load-state emission.
            adapter.loadStateFlow
                .distinctUntilChangedBy { refreshStateOf(it) }
                .filter { loadStatesOf(it).refresh is LoadState.NotLoading }
                .collectLatest {
                    updateInterestCount(it)
                    if (args.enableEmptyView) EmptyViewCollector(this@CmuProfileListingFragment).emit(it)
                }
        }
    }

    /**
     * Open so a subclass can present its own empty state.
     */
    open fun showEmptyView() {
        binding.profileEmptyListingTv.visibility = View.VISIBLE
    }

    open fun hideEmptyView() {
        binding.profileEmptyListingTv.visibility = View.GONE
    }

    /** The screen name this list logs under. */
    open fun getRelatedUserScreenName(): String {
        // Sent as screen_name by pageFBBundle; subclasses override it to log under their own
        // screen.
        return "comm_status"
    }

    /**
     * Runs before a row opens its page; a list hosted in a sheet closes the sheet first.
     */
    open fun onCmuFollowDefaultClickBeforeRedirect() {
        (parentFragment as? DialogFragment)?.dismiss()
    }

    /**
     * Prefers the sheet's controller; otherwise findNavController is tried, and the exception it
     * throws when no navigation host is found becomes null.
     */
    private fun deepLink(): InternalDeepLink =
        InternalDeepLink(requireContext(), navController ?: runCatching { findNavController() }.getOrNull())

    override fun onCmuFollowBtnClick(v: CmuFollowView, position: Int, dataModel: CmuProfileFollowDataModel) {
        // Loads the model's current following value into the button before toggling, so
        // toggleFollow flips the row's real state; any item that is neither a user nor a hashtag
        // is treated as a topic.
        v.setUpButtonStateValue(
            ICmuFollowView.ICmuFollowViewModel(
                dataModel.following,
                when (dataModel.type) {
                    CmuProfileListPagingAdapter.ItemType.USER -> ICmuFollowView.ButtonFollowType.USER
                    CmuProfileListPagingAdapter.ItemType.HASHTAG -> ICmuFollowView.ButtonFollowType.HASHTAG
                    else -> ICmuFollowView.ButtonFollowType.TAG
                },
                dataModel.id,
                dataModel.title
            )
        )
        // With no adapter, no row can be refreshed, so the click stops after the button state is
        // set and no toggle happens.
        val adapter = cmuProfileListPagingAdapter ?: return
        // The leaderboard list gets its own status callback; every other list uses
        // CmuFollowStatusCallback.
        v.cmuFollowViewCallback = if (listType == CmuProfileFragmentListType.LEADERBOARD_USER) {
            CmuLeaderboardUserFollowStatusCallback(dataModel, adapter, this, position)
        } else {
            CmuFollowStatusCallback(dataModel, adapter, this, position)
        }
        v.toggleFollow()
    }

    override fun onCmuFollowDefaultClick(position: Int, dataModel: CmuProfileFollowDataModel) {
        // Runs first, so a hosting sheet is dismissed before the new page opens.
        onCmuFollowDefaultClickBeforeRedirect()
        when (dataModel.type) {
            CmuProfileListPagingAdapter.ItemType.USER -> deepLink().goCmuProfileLandingFragment(dataModel.id, false)
            CmuProfileListPagingAdapter.ItemType.HASHTAG -> deepLink().goCmuHashTagDetailFragment(dataModel.id, dataModel.title)
            CmuProfileListPagingAdapter.ItemType.TAG -> deepLink().goCmuThemeLandingFragment(dataModel.id, dataModel.title)
            else -> {}
        }
    }

    override fun onWearBadgeClick(v: CmuWearBadgeView, position: Int, badgeDataModel: CmuProfileBadgeDataModel) {
        // Tapping the badge that is already worn sends no request.
        if (badgeDataModel.wear) return
        profileListingVM.wearBadge(badgeDataModel.id)
        // Only one badge is worn at a time.
        cmuProfileListPagingAdapter?.snapshot()?.forEach {
            (it?.itemData as? CmuProfileBadgeDataModel)?.wear = it?.itemData == badgeDataModel
        }
        // The whole list is redrawn because the wear flag may have changed on any loaded row.
        cmuProfileListPagingAdapter?.notifyDataSetChanged()
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Adds the page's channel, screen name and segment to every event; nothing is logged
        // before onViewCreated sets pushLogUtil.
        pushLogUtil?.event(eventName, PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue)))
    }

    override fun pageFBBundle(): Bundle = bundleOf(
        "channel" to "ulifestyle",
        "screen_name" to getRelatedUserScreenName(),
        "segment" to segment
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is dropped along with the binding; the collectors in listJobs end with the
        // view's lifecycle scope.
        cmuProfileListPagingAdapter = null
        _binding = null
    }

    companion object {

        @JvmStatic
        fun newInstance(
            type: CmuProfileFragmentListType,
            postId: String,
            searchUserId: String,
            interestCallback: InterestActivity.FollowListener?
        ): CmuProfileListingFragment {
            return CmuProfileListingFragment().apply {
                arguments = CmuProfileListingFragmentArgs.Builder().apply {
                    setListingType(type.toString().uppercase())
                    setPostId(postId)
                    setSearchUserId(searchUserId)
                }.build().toBundle()
                // The callback is kept in a field, not in the arguments, so a fragment that the
                // system recreates does not have it.
                interestCallback?.let { this.interestCallback = it }
            }
        }

        @JvmStatic
        fun newInstance(
            type: CmuProfileFragmentListType,
            postId: String,
            searchUserId: String,
            enableGotoBadge: Boolean = true
        ): CmuProfileListingFragment {
            return CmuProfileListingFragment().apply {
                arguments = CmuProfileListingFragmentArgs.Builder().apply {
                    setListingType(type.toString().uppercase())
                    setPostId(postId)
                    setSearchUserId(searchUserId)
                    // Only this overload stores enableBadge; the other one leaves the argument at
                    // its default.
                    setEnableBadge(enableGotoBadge)
                }.build().toBundle()
            }
        }
    }
}
