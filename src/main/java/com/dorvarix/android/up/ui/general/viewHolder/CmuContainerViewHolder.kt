/*
 * Binds one row of a community list page into a container whose inner RecyclerView is rebuilt for
 * every row type. onBind keeps the model, then sets up the header, the inner list, the bottom more
 * button, the pager indicator and the divider line, in that order. initContainerView first resets
 * the inner list, then compares itemType with CmuLandingAdapterType ordinals to choose the
 * adapter, layout manager, decorations and padding. Clicks and scroll events go out through
 * whichever landing callbacks or pushLogCallBack are set. Banner rows run an auto-scroll timer on
 * a Handler shared by bind, attach/detach and the scroll-state hook; ThemeFeedV2 rows instead feed
 * a paging adapter from a coroutine in the theme view model's scope.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemCmuContainerBinding
import com.dorvarix.android.up.model.CmuBanner
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM
import com.dorvarix.android.up.ui.community.mainLanding.adapter.CmuFocusAdapter
import com.dorvarix.android.up.ui.community.mainLanding.adapter.CmuFocusAdapterCallback
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListAdapter
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListLoadStateAdapter
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM
import com.dorvarix.android.up.ui.community.searchResult.adapter.CmuSearchResultRecyclerViewAdapter
import com.dorvarix.android.up.ui.community.themeLanding.CmuThemeLandingVM
import com.dorvarix.android.up.ui.community.themeLanding.adapter.CmuLeaderboardAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuHashtagAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuMainLandingCallback
import com.dorvarix.android.up.ui.general.adapter.CmuMostUpdateCallback
import com.dorvarix.android.up.ui.general.adapter.CmuPostFeedAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuRectanglePostAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuRectanglePostCallback
import com.dorvarix.android.up.ui.general.adapter.CmuSearchResultCallback
import com.dorvarix.android.up.ui.general.adapter.CmuSquareInlineTitleAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuSquareOutlineTitleAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuSquarePostAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuSquarePostCallback
import com.dorvarix.android.up.ui.general.adapter.CmuThemeLandingCallback
import com.dorvarix.android.up.ui.general.adapter.CmuThemeSubscribeCallback
import com.dorvarix.android.up.ui.general.adapter.GenHorSliderAdapter
import com.dorvarix.android.up.ui.general.adapter.HotUserAdapter
import com.dorvarix.android.up.ui.general.adapter.HotUserListener
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.CmuHotUserModel
import com.dorvarix.android.up.ui.general.model.CmuListingThemeDM
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.CmuRectanglePostModel
import com.dorvarix.android.up.ui.general.model.CmuThemeSubscribeModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ScreenInfoUtil.convertDpToPixel
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.CenterSmoothScroller
import com.dorvarix.android.up.widget.ScrollableLinearLayoutManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * Holds the generated binding plus a separate context, which is used for adapters, colours and dp
 * conversion. Inflation uses the parent's context instead. Callback and view-model fields are
 * public and nullable, and most uses reach them through safe calls, so a row only reacts to what
 * was assigned. Where a callback is cast to an adapter-specific interface (for example
 * CmuSquarePostCallback), the assigned object must implement that interface as well; otherwise the
 * cast throws, onBind's catch ends the bind, and the remaining steps are skipped.
 */
class CmuContainerViewHolder(val binding: ItemCmuContainerBinding, val context: Context) : GenBaseViewHolder(binding.root) {

    /**
     * More clicks are forwarded to every non-null callback of these four. When an adapter gets a
     * single callback and more than one is set, the one assigned later in the branch wins; for
     * example, cmuMostUpdateCallback overrides cmuMainLandingCallback for MainTopic and HotUser
     * rows.
     */
    var cmuMainLandingCallback: CmuMainLandingCallback? = null
    var cmuThemeLandingCallback: CmuThemeLandingCallback? = null
    var cmuMostUpdateCallback: CmuMostUpdateCallback? = null
    var cmuSearchResultCallback: CmuSearchResultCallback? = null

    /**
     * Last bound model, reused by payload() and handed to each inner adapter so items can reach
     * their parent row.
     */
    var genAdapterModel: GenAdapterModel? = null
    /**
     * One shared Bundle that is mutated in place under the keys "section", "segment", "location"
     * and "view_type". A key written for one event therefore stays in the bundle and travels with
     * later events that use it.
     */
    var genBundle: Bundle? = null
    /**
     * Passed through to the post adapters and also used here directly for the create_tap and
     * view_type_tap events.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
    var appSyncRepoImpl: AppSyncRepoImpl? = null

    /**
     * The theme view model holds the tab choice, a cached paging result and the paging flow. The
     * profile view model's defaultATFListType is what getCurrentATFStatus reads. hashTagVM is only
     * written in this class, never read.
     */
    var cmuThemeLandingVM: CmuThemeLandingVM? = null
    var cmuProfileLandingVM: CmuProfileLandingVM? = null
    var hashTagVM: HashTagVM? = null
    /**
     * Created lazily on the first bind, so one instance is kept per holder.
     */
    var pushLogUtil: PushLogUtil? = null

    /**
     * Banner auto-scroll state. handler is set to null on every initContainerView and is only
     * created again by bannerAutoScrollStart, so a handler exists only for banner rows that have
     * data.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Set when the user starts dragging and consumed when the scroll settles, so the timer is
     * resumed only after a drag and not after the holder's own smooth scrolls.
     */
    private var userScroll = false
    /**
     * True while a delayed tick is posted. It is cleared by the tick itself, by detach and by
     * rebinds, and postTickIfIdle checks it before posting.
     */
    private var handlerIsRunning = false
    /**
     * Adapter position that the next tick scrolls to. It starts at 1 because position 0 is already
     * on screen.
     */
    private var count = 1
    /**
     * Delay between ticks in milliseconds: 5000 ms, or five seconds per banner.
     */
    private val speedScroll = 5000
    /**
     * Coroutine that collects paging data for ThemeFeedV2 rows. It is kept so the next setup can
     * cancel it.
     */
    private var paginationJob: Job? = null

    init {
        // Runnables posted with postDelayed carry message code 0, so removeMessages(0) here and
        // elsewhere drops a pending tick. Detaching stops the timer and clears the flag; attaching
        // lets postTickIfIdle post a fresh tick.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Does nothing unless this holder currently has a banner handler and runnable, so
                // rows of other types do not start a timer when they reappear.
                postTickIfIdle()
            }

            override fun onViewDetachedFromWindow(v: View) {
                handler?.removeMessages(0)
                // The flag must be cleared together with the removal; otherwise postTickIfIdle
                // would see a tick as pending and never restart the timer after re-attach.
                handlerIsRunning = false
            }
        })
    }

    companion object {
        fun create(parent: ViewGroup, context: Context) : CmuContainerViewHolder {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            val binding = ItemCmuContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CmuContainerViewHolder(binding, context)
        }
    }

    /**
     * Items that are not a GenAdapterModel are ignored and leave the previous binding in place.
     * The header runs before the inner list, and the divider line is set last, so its value
     * overrides anything initContainerView set on cmuContainerLine.
     */
    override fun onBind(position: Int, item: Any?) {
        try {
            if (item is GenAdapterModel) {
                genAdapterModel = item
                if (pushLogUtil == null) {
                    pushLogUtil = PushLogUtil.getInstance(binding.root.context)
                }

                // handle container header
                initContainerHeader(position, item)

                // Builds the inner list. It also resets the auto-scroll timer and removes
                // decorations and scroll listeners left from the row this recycled holder showed
                // before.
                initContainerView(item)

                // Runs after the inner list. For ThemeFeed rows it reads the no-post group's
                // visibility as it stands at that moment.
                initBottomMoreButton(position, item)

                // Repeats the Leaderboard indicator visibility and hides the indicator for every
                // other type, because the reset in initContainerView does not touch it.
                initPagerIndicator(item)

                // Decides the divider from isShowingContainerLine, replacing the VISIBLE set for
                // MainTopic and the GONE set for empty ProfileFeed lists.
                handleContainerLine(item)
            }
        } catch (e: Exception) {
            // An exception in any step stops the remaining steps. The row keeps whatever state was
            // applied before the failure.
            e.stackTrace
        }
    }

    /**
     * Rebuilds only the inner list from the stored model and leaves the header, more button and
     * divider untouched. Before the first bind it does nothing. It is not wrapped in a try, so a
     * failing callback cast here propagates to the caller.
     */
    fun payload() {
        genAdapterModel?.let {
            initContainerView(it)
        }
    }

    /**
     * Returns null for rows whose branch leaves no layout manager, such as the fallback branch, so
     * the caller stores no scroll state for them.
     */
    override fun getLayoutManagerState(): Parcelable? {
        return if(binding.cmuContainerRV.layoutManager != null)
        {
            binding.cmuContainerRV.layoutManager?.onSaveInstanceState()
        }
        else
        {
            null
        }

    }

    /**
     * A null state scrolls back to the start, so a recycled holder does not keep the previous
     * row's horizontal offset. Any exception from restoring is ignored, and the list then stays
     * where it is.
     */
    override fun refreshPosState(state: Parcelable?) {
        try {
            if(binding.cmuContainerRV.layoutManager != null)
            {
                if (state == null)
                {
                    binding.cmuContainerRV.layoutManager?.scrollToPosition(0)
                }
                else
                {
                    binding.cmuContainerRV.layoutManager?.onRestoreInstanceState(state)
                }
            }
        }
        catch (ex: Exception)
        {

        }
    }

    /**
     * Holders are recycled across row types, so every bind first clears the timer, adapter, layout
     * manager, scroll and fling listeners, decorations and the visibility of the optional views.
     * Padding, the root background, cmuContainerMore and the tab group are not reset here; values
     * set by one branch (Bookmark, banners, search) stay on the view until another branch writes
     * them again.
     */
    private fun initContainerView(cmuLandingAdapterModel: GenAdapterModel) {
        //Clear Component
        handler?.removeMessages(0)
        // The handler is dropped as well, so a holder that moves from a banner row to any other
        // row cannot resume scrolling through postTickIfIdle.
        handlerIsRunning = false

        handler = null

        // Clearing the adapter and layout manager before the new ones are assigned removes the old
        // children and their state from the recycled list.
        binding.cmuContainerRV.layoutManager = null
        binding.cmuContainerRV.adapter = null
        binding.cmuContainerRV.isNestedScrollingEnabled = false
        // Removes the section_scroll_end listeners and the horizontal scroll listener added by
        // earlier binds. Without this, each rebind would register another listener and log the
        // same scroll end several times.
        binding.cmuContainerRV.clearOnScrollListeners()
        binding.cmuATFLayout.visibility = View.GONE
        binding.hotTagManageButtonLayout.visibility = View.GONE
        binding.cmuContainerRV.visibility = View.VISIBLE
        binding.cmuAddPostHint.visibility = View.GONE
        binding.cmuAddPostBanner.visibility = View.GONE
        // PagerSnapHelper in the Leaderboard branch installs itself as the fling listener and
        // refuses to attach while another one is set. Clearing it lets a rebind attach a new
        // helper, and stops snapping on rows of other types.
        binding.cmuContainerRV.onFlingListener = null
        // Removes every decoration, so the "itemDecorationCount == 0" checks in the branches below
        // pass once per bind and each row gets exactly one spacing decoration.
        while (binding.cmuContainerRV.itemDecorationCount > 0) {
            binding.cmuContainerRV.removeItemDecorationAt(0)
        }

        // Main Landing 小主題
        if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.MainTopic.ordinal) {
            // Overridden later in onBind by handleContainerLine; it only has an effect when called
            // through payload().
            binding.cmuContainerLine.visibility = View.VISIBLE

            val mAdapter = CmuSquareOutlineTitleAdapter(context)

            mAdapter.pushLogCallBack = pushLogCallBack

            mAdapter.genAdapterModel = genAdapterModel

            // Only CmuListingThemeDM elements are kept, and others are dropped silently. If
            // itemData is not a list, the adapter keeps its own default data.
            if (cmuLandingAdapterModel.itemData is List<*>) {
                mAdapter.dataList = (cmuLandingAdapterModel.itemData as List<*>).filterIsInstance<CmuListingThemeDM>().toMutableList()
            }

            cmuMainLandingCallback?.let {
                mAdapter.cmuSquareOutlineTitleVHCallback = it as CmuSquareOutlineTitleVHCallback
            }

            // Assigned after the main-landing callback, so it wins when both are set.
            cmuMostUpdateCallback?.let {
                mAdapter.cmuSquareOutlineTitleVHCallback = it as CmuSquareOutlineTitleVHCallback
            }

            // Adds the end-of-row logger with the row title as the section. This listener survives
            // only until the next bind clears the scroll listeners.
            addOnScrollEndCheckup(cmuLandingAdapterModel.itemTitle)
            addDefaultHorItemDecoration(cmuLandingAdapterModel)

            binding.cmuContainerRV.layoutManager = LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL,false)
            binding.cmuContainerRV.adapter = mAdapter
            binding.cmuContainerRV.isNestedScrollingEnabled = false

            // The manage button appears only for MainTopic. The reset at the top hides it for
            // every other type.
            binding.hotTagManageButtonLayout.visibility = View.VISIBLE
            binding.hotTagManageButton.setOnClickListener {
                InternalDeepLink(binding.root).goCmuThemeListingManage()
            }

            // Keeps the start padding but zeroes top, end and bottom, so items can scroll to the
            // right edge under the 50 dp fading edge set next.
            binding.cmuContainerRV.setPadding(binding.cmuContainerRV.paddingStart, 0, 0, 0)

            binding.cmuContainerRV.isHorizontalFadingEdgeEnabled = true
            binding.cmuContainerRV.setFadingEdgeLength(convertDpToPixel(50f, context).toInt())
        }
        else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.GroupTheme.ordinal) {
            // Same setup as MainTopic, but with the inline-title adapter, no manage button, no
            // fading edge and no padding change.
            val mAdapter = CmuSquareInlineTitleAdapter(context)

            mAdapter.pushLogCallBack = pushLogCallBack

            mAdapter.genAdapterModel = genAdapterModel

            if (cmuLandingAdapterModel.itemData is List<*>) {
                mAdapter.dataList = (cmuLandingAdapterModel.itemData as List<*>).filterIsInstance<CmuListingThemeDM>().toMutableList()
            }

            cmuMainLandingCallback?.let {
                mAdapter.cmuSquareInlineTitleVHCallback = it as CmuSquareInlineTitleVHCallback
            }

            cmuMostUpdateCallback?.let {
                mAdapter.cmuSquareInlineTitleVHCallback = it as CmuSquareInlineTitleVHCallback
            }

            addOnScrollEndCheckup(cmuLandingAdapterModel.itemTitle)
            addDefaultHorItemDecoration(cmuLandingAdapterModel)

            binding.cmuContainerRV.layoutManager = LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL,false)
            binding.cmuContainerRV.adapter = mAdapter
            binding.cmuContainerRV.isNestedScrollingEnabled = false
        }
        else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.SubTheme.ordinal) {
            // Only the theme-landing callback is offered to this adapter, and the container gets
            // 11 dp of padding at top and bottom.
            val mAdapter = CmuSquareInlineTitleAdapter(context)

            mAdapter.pushLogCallBack = pushLogCallBack

            mAdapter.genAdapterModel = genAdapterModel

            if (cmuLandingAdapterModel.itemData is List<*>) {
                mAdapter.dataList = (cmuLandingAdapterModel.itemData as List<*>).filterIsInstance<CmuListingThemeDM>().toMutableList()
            }

            cmuThemeLandingCallback?.let {
                mAdapter.cmuSquareInlineTitleVHCallback = it as CmuSquareInlineTitleVHCallback
            }

            addOnScrollEndCheckup(cmuLandingAdapterModel.itemTitle)
            addDefaultHorItemDecoration(cmuLandingAdapterModel)

            binding.cmuContainerRV.layoutManager = LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL,false)
            binding.cmuContainerRV.adapter = mAdapter
            binding.cmuContainerRV.isNestedScrollingEnabled = false

            updateContainerVerticalPadding(binding.cmuContainerView, 11f)
        }
        else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.Hashtag.ordinal) {

            // The adapter is installed only when itemData is a list of strings. The padding and
            // decoration below are applied either way. Unlike the theme rows, no end-of-row logger
            // is added.
            if (cmuLandingAdapterModel.itemData is List<*>) {
                val tagLists = (cmuLandingAdapterModel.itemData as List<*>).filterIsInstance<String>()

                // Each tap logs hashtag_tap with the tag and its position, then opens the hashtag
                // detail screen for that tag, passing an empty first argument.
                val mAdapter = CmuHashtagAdapter(tagLists) { hashtag, position ->
                    val bundle = Bundle()
                    bundle.putString("hashtag_name", hashtag)
                    // The raw adapter position is formatted by PushLogUtil.getRowOrPositionIndex
                    // before it is logged.
                    bundle.putString("position", PushLogUtil.getRowOrPositionIndex(position))
                    pushLogCallBack?.loggingEvent("hashtag_tap", bundle)
                    InternalDeepLink(binding.root).goCmuHashTagDetailFragment("", hashtag)
                }

                mAdapter.genAdapterModel = genAdapterModel
                mAdapter.pushLogCallBack = pushLogCallBack

                binding.cmuContainerRV.layoutManager = ScrollableLinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL,false)
                binding.cmuContainerRV.adapter = mAdapter
            }
            updateContainerVerticalPadding(binding.cmuContainerView, 3f)
            addDefaultHorItemDecoration(cmuLandingAdapterModel)
        }
        else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.CmuCampaignBanner.ordinal || cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.CmuInformativeBanner.ordinal) {
            // For banner rows, addDefaultHorItemDecoration adds the edge-aware decoration (16 dp
            // outer edges, 8 dp gaps) instead of the plain 6 dp one.
            addOnScrollEndCheckup(cmuLandingAdapterModel.itemTitle)
            addDefaultHorItemDecoration(cmuLandingAdapterModel)

            // top padding 12, bottom padding 8
            binding.cmuContainerView.setPadding(binding.cmuContainerView.paddingStart,
                                                convertDpToPixel(12f, binding.cmuContainerView.context).toInt(),
                                                binding.cmuContainerView.paddingEnd,
                                                convertDpToPixel(8f, binding.cmuContainerView.context).toInt())

            // left & right padding 0, the item decoration handles the spacing
            updateRecyclerViewHorizontalPadding(binding.cmuContainerRV, 0f)

            // Banner list plus one extra "more" cell. When the row has no more-link deep link,
            // that cell is built from an empty CmuBanner; otherwise it carries the link in its
            // second field.
            if (cmuLandingAdapterModel.itemData is List<*>) {
                val banners = (cmuLandingAdapterModel.itemData as List<*>).filterIsInstance<CmuBanner>()
                val bannerListAdapter = GenHorSliderAdapter(context, GenHorSliderAdapter.GenHorVHType.CmuBanner, banners.toMutableList())
                bannerListAdapter.genAdapterModel = genAdapterModel
                bannerListAdapter.pushLogCallBack = pushLogCallBack
                // Each adapter receives its own bundle holding only the row title as "section",
                // separate from the shared genBundle.
                bannerListAdapter.fbBundle = bundleOf( "section" to cmuLandingAdapterModel.itemTitle)

                var mBanner: CmuBanner? = null
                if (cmuLandingAdapterModel.moreBtnDeepLink.isNullOrEmpty()) {
                    mBanner = CmuBanner()
                } else {
                    mBanner = CmuBanner("", cmuLandingAdapterModel.moreBtnDeepLink, "")
                }
                val bannerMoreAdapter = GenHorSliderAdapter(context, GenHorSliderAdapter.GenHorVHType.CmuBannerMoreBtn, mutableListOf(mBanner))
                bannerMoreAdapter.genAdapterModel = genAdapterModel
                bannerMoreAdapter.pushLogCallBack = pushLogCallBack
                bannerMoreAdapter.fbBundle = bundleOf( "section" to cmuLandingAdapterModel.itemTitle)

                // The banners come first and the more cell last. With 3 banners, positions 0 to 2
                // are banners and 3 is the more cell. The auto-scroll wraps at the banner count,
                // so it never targets the more cell.
                val concatAdapter = ConcatAdapter()
                concatAdapter.addAdapter(bannerListAdapter)
                concatAdapter.addAdapter(bannerMoreAdapter)

                binding.cmuContainerRV.layoutManager = ScrollableLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.cmuContainerRV.adapter = concatAdapter
                binding.cmuContainerRV.isNestedScrollingEnabled = false
                // Removing the listener before adding it keeps it registered exactly once, even if
                // the clear at the top ever changes.
                binding.cmuContainerRV.removeOnScrollListener(horizontalScrollableListener)
                binding.cmuContainerRV.addOnScrollListener(horizontalScrollableListener)

                // banner auto scroll
                bannerAutoScrollStart(banners)
            }
        }
        else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.CmuCampaignHashTag.ordinal) {
            // Decorated with 16 dp only at the two outer edges. No end-of-row logger is added for
            // this type.
            addDefaultHorItemDecoration(cmuLandingAdapterModel)

            // left & right padding 0, the item decoration handles the spacing
            updateRecyclerViewHorizontalPadding(binding.cmuContainerRV, 0f)

            // top padding 12, bottom padding 8
            binding.cmuContainerView.setPadding(binding.cmuContainerView.paddingStart,
                                                convertDpToPixel(12f, binding.cmuContainerView.context).toInt(),
                                                binding.cmuContainerView.paddingEnd,
                                                convertDpToPixel(8f, binding.cmuContainerView.context).toInt())
        
            // Like the Hashtag branch, except that the tap event also carries the row title as
            // "section".
            if (cmuLandingAdapterModel.itemData is List<*>) {
                val tagLists = (cmuLandingAdapterModel.itemData as List<*>).filterIsInstance<String>()
                
                val mAdapter = CmuHashtagAdapter(tagLists) { hashtag, position ->
                    val bundle = Bundle()
                    bundle.putString("section", cmuLandingAdapterModel.itemTitle)
                    bundle.putString("hashtag_name", hashtag)
                    bundle.putString("position", PushLogUtil.getRowOrPositionIndex(position))
                    pushLogCallBack?.loggingEvent("hashtag_tap", bundle)
                    InternalDeepLink(binding.root).goCmuHashTagDetailFragment("", hashtag)
                }

                mAdapter.genAdapterModel = genAdapterModel
                mAdapter.pushLogCallBack = pushLogCallBack

                binding.cmuContainerRV.layoutManager = ScrollableLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.cmuContainerRV.adapter = mAdapter
            }
        }
       //Members Post
        else if (
            cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.ProfileFeed.ordinal ||
            cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.ThemeFeed.ordinal ||
            cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.Feed.ordinal) {

            // Written into the shared bundle, so the adapter and later events from it carry this
            // row's title.
            genBundle?.putString("section", cmuLandingAdapterModel.itemTitle)

            val mAdapter = CmuPostFeedAdapter(context)
            mAdapter.genAdapterModel = genAdapterModel
            mAdapter.firebaseAnalytics = firebaseAnalytics
            mAdapter.genBundle = genBundle
            mAdapter.appSyncRepoImpl = appSyncRepoImpl


            if (cmuLandingAdapterModel.itemData is List<*>) {
                mAdapter.dataList = (cmuLandingAdapterModel.itemData as List<*>).filterIsInstance<CmuPostListDataModel>().toMutableList()
            }

            // 6 dp on all four sides, so adjacent posts end up 12 dp apart both across and down.
            if (binding.cmuContainerRV.itemDecorationCount == 0) {
                val padDP = convertDpToPixel(6f,context).toInt()
                binding.cmuContainerRV.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.set(padDP, padDP, padDP, padDP)
                    }
                })
            }
            // Profile feeds offer a post/grid toggle: "full" shows one post per line in a linear
            // list, and any other value shows a two-column staggered grid.
            if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.ProfileFeed.ordinal) {
                initATFLayout(mAdapter)
                mAdapter.setIsFullListType(getCurrentATFStatus() == "full")
                binding.cmuContainerRV.layoutManager = if (getCurrentATFStatus() == "full") {
                    LinearLayoutManager(
                        context
                    )
                } else {
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                }

                // An empty list hides the list itself. Search-user rows show a plain hint;
                // otherwise a banner is shown that logs create_tap and opens post creation. The
                // divider change here is overridden by handleContainerLine during onBind.
                if (mAdapter.dataList.isEmpty()) {
                    binding.cmuContainerRV.visibility = View.GONE
                    // show the post hint for the search user case, otherwise show the add post banner
                    if (cmuLandingAdapterModel.cmuIsSearchUserCase) {
                        binding.cmuAddPostHint.visibility = View.VISIBLE
                    }else {
                        binding.cmuAddPostBanner.visibility = View.VISIBLE
                        binding.cmuAddPostBanner.setOnClickListener {
                            genBundle?.let { bundle ->
                                bundle.putString("location", "button")
                                // Puts "location" into the shared bundle before logging, so that
                                // key remains on it for later events.
                                firebaseAnalytics?.logEvent("create_tap", bundle)
                            }
                            InternalDeepLink(binding.root).goCmuPostCreateFragment("", null)
                        }
                    }
                    binding.cmuContainerLine.visibility = View.GONE
                } else {
                    binding.cmuContainerRV.visibility = View.VISIBLE
                    binding.cmuAddPostBanner.visibility = View.GONE
                }

            } else {
                // ThemeFeed and Feed rows have no toggle and always use a two-column staggered
                // grid.
                binding.cmuContainerRV.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            }

            binding.cmuContainerRV.adapter = mAdapter
            binding.cmuContainerRV.isNestedScrollingEnabled = false

        }
        else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.ThemeFeedV2.ordinal) {
            // itemData holds a post count here. A count below 1 means the theme has no posts: 0
            // gives true, 5 gives false, and a non-Int value gives false.
            val hintBannerPosition = if (cmuLandingAdapterModel.itemData is Int) {
                (cmuLandingAdapterModel.itemData as Int) < 1
            } else {
                false
            }
            val leftRightPad = convertDpToPixel(6f, context).toInt()
            val topBottomPad = convertDpToPixel(12f, context).toInt()
            // Added without a count check because the list was cleared above: 6 dp on each side
            // and 12 dp below each post, with no top offset.
            binding.cmuContainerRV.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.left = leftRightPad
                    outRect.right = leftRightPad
                    outRect.bottom = topBottomPad
                }
            })
            // The share-first-post button only forwards to the theme-landing callback.
            binding.btnCmuShareFirstPost.setOnClickListener {
                cmuThemeLandingCallback?.onContainerShareFirstPostClick()
            }
            // Styles the tabs from the view model's current choice, then attaches the paging
            // adapter with refresh false, which lets it reuse cached data.
            setTabButton()
            setupPaginationAdapter(false, hintBannerPosition)
        }
        else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.Focus.ordinal) {
            // Horizontal row of CmuListingThemeDM cards, with 6 dp on each side of every card and
            // only the main-landing callback offered.
            val mAdapter = CmuFocusAdapter(context)
            mAdapter.genAdapterModel = genAdapterModel
            mAdapter.pushLogCallBack = pushLogCallBack

            if (cmuLandingAdapterModel.itemData is List<*>) {
                mAdapter.dataList = (cmuLandingAdapterModel.itemData as List<*>).filterIsInstance<CmuListingThemeDM>().toMutableList()
            }

            cmuMainLandingCallback?.let {
                mAdapter.cmuFocusAdapterCallback = it as CmuFocusAdapterCallback
            }

            addOnScrollEndCheckup(cmuLandingAdapterModel.itemTitle)
            if (binding.cmuContainerRV.itemDecorationCount == 0) {
                val padDP = convertDpToPixel(6f, context).toInt()
                binding.cmuContainerRV.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.left = padDP
                        outRect.right = padDP
                    }
                })
            }

            binding.cmuContainerRV.layoutManager = LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL,false)
            binding.cmuContainerRV.adapter = mAdapter
            binding.cmuContainerRV.isNestedScrollingEnabled = false
        }
        else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.Leaderboard.ordinal) {
            // Items are grouped into pages of five for a snapping pager. With 12 entries,
            // leaderboardList becomes pages of 5, 5 and 2, and only the twelfth entry is flagged
            // as the end.
            val mAdapter = CmuLeaderboardAdapter(context)
            mAdapter.genAdapterModel = genAdapterModel
            mAdapter.pushLogCallBack = pushLogCallBack

            if (cmuLandingAdapterModel.itemData is List<*>) {
                val listData = (cmuLandingAdapterModel.itemData as List<*>).filterIsInstance<CmuThemeSubscribeModel>()
                // This marks the final entry so the adapter can tell where the list ends. An
                // empty list has no final entry, so nothing is marked.
                listData.lastOrNull()?.isEndOfList = true
                // The flag is set on the model objects inside itemData, so it stays on them across
                // later binds of the same data.
                mAdapter.leaderboardList = listData.chunked(5)
            }

            cmuMainLandingCallback?.let {
                // If both callbacks are set, the theme-landing one assigned next wins.
                mAdapter.cmuThemeSubscribeCallback = it as CmuThemeSubscribeCallback
            }

            cmuThemeLandingCallback?.let {
                mAdapter.cmuThemeSubscribeCallback = it as CmuThemeSubscribeCallback
            }

            binding.cmuContainerRV.layoutManager = LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL,false)
            binding.cmuContainerRV.adapter = mAdapter
            updateContainerVerticalPadding(binding.cmuContainerView, 20f)

            // init pagerIndicator
            binding.cmuRvPagerIndicator.visibility = View.VISIBLE
            // Ties the indicator to the list's scroll position. The snap helper then settles on
            // one page per fling; clearing onFlingListener at the top of each bind is what allows
            // a new helper to be attached here.
            binding.cmuRvPagerIndicator.attachToRecyclerView(binding.cmuContainerRV)
            PagerSnapHelper().attachToRecyclerView(binding.cmuContainerRV)
        }
        else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.UserFollowPost.ordinal || cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.Bookmark.ordinal
            || cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.PushPost.ordinal) {

            // Only bookmarks get the extra padding on the title layout and the list; the other two
            // types keep whatever padding the recycled views already have.
            if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.Bookmark.ordinal) {
                binding.cmuContainerTitleLayout.setPadding(convertDpToPixel(6f,context).toInt(), convertDpToPixel(16f, context).toInt(), convertDpToPixel(6f,context).toInt(), convertDpToPixel(16f, context).toInt())
                binding.cmuContainerRV.setPadding(0, convertDpToPixel(10f, context).toInt(), 0, convertDpToPixel(10f, context).toInt())
            }

            // Horizontal square-post row that receives the shared bundle and analytics, with 6 dp
            // on each side of every item.
            val mAdapter = CmuSquarePostAdapter(context)
            mAdapter.genBundle = genBundle
            mAdapter.firebaseAnalytics = firebaseAnalytics
            mAdapter.genAdapterModel = genAdapterModel
            mAdapter.pushLogCallBack = pushLogCallBack

            if (cmuLandingAdapterModel.itemData is List<*>) {
                mAdapter.dataList = (cmuLandingAdapterModel.itemData as List<*>).filterIsInstance<CmuPostListDataModel>().toMutableList()
            }

            cmuMainLandingCallback?.let {
                mAdapter.cmuSquarePostCallback = it as CmuSquarePostCallback
            }

            cmuThemeLandingCallback?.let {
                mAdapter.cmuSquarePostCallback = it as CmuSquarePostCallback
            }

            addOnScrollEndCheckup(cmuLandingAdapterModel.itemTitle)

            if (binding.cmuContainerRV.itemDecorationCount == 0) {
                val padDP = convertDpToPixel(6f, context).toInt()
                binding.cmuContainerRV.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.left = padDP
                        outRect.right = padDP
                    }
                })
            }

            binding.cmuContainerRV.layoutManager = LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL,false)
            binding.cmuContainerRV.adapter = mAdapter
            binding.cmuContainerRV.isNestedScrollingEnabled = false
        }
        else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.PushArticle.ordinal) {
            // Horizontal rectangle-post row with 8 dp on each side of every item and 4 dp of
            // vertical container padding.
            val mAdapter = CmuRectanglePostAdapter(context)
            mAdapter.genAdapterModel = genAdapterModel
            mAdapter.pushLogCallBack = pushLogCallBack

            if (cmuLandingAdapterModel.itemData is List<*>) {
                mAdapter.dataList = (cmuLandingAdapterModel.itemData as List<*>).filterIsInstance<CmuRectanglePostModel>().toMutableList()
            }

            cmuMainLandingCallback?.let {
                mAdapter.cmuRectanglePostCallback = it as CmuRectanglePostCallback
            }

            cmuThemeLandingCallback?.let {
                mAdapter.cmuRectanglePostCallback = it as CmuRectanglePostCallback
            }

            addOnScrollEndCheckup(cmuLandingAdapterModel.itemTitle)

            if (binding.cmuContainerRV.itemDecorationCount == 0) {
                val padDP = convertDpToPixel(8f, context).toInt()
                binding.cmuContainerRV.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.left = padDP
                        outRect.right = padDP
                    }
                })
            }

            binding.cmuContainerRV.layoutManager = LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL,false)
            binding.cmuContainerRV.adapter = mAdapter
            binding.cmuContainerRV.isNestedScrollingEnabled = false

            updateContainerVerticalPadding(binding.cmuContainerView, 4f)

            // Runs after the header step, so a non-empty more text here is shown even when the
            // header logic did not set it. An empty text leaves the header's choice as it was.
            if (!cmuLandingAdapterModel.itemMoreString.isNullOrEmpty())
            {
                binding.cmuContainerMore.text = cmuLandingAdapterModel.itemMoreString
                binding.cmuContainerMore.visibility = View.VISIBLE
            }

        }
        else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.HotUser.ordinal) {
            // The row title is passed as sectionName so the adapter can label its events.
            val mAdapter = HotUserAdapter(context)
            mAdapter.pushLogCallBack = pushLogCallBack
            mAdapter.sectionName = cmuLandingAdapterModel.itemTitle

            if (cmuLandingAdapterModel.itemData is List<*>) {
                mAdapter.hotUserModelList =
                    (cmuLandingAdapterModel.itemData as List<*>).filterIsInstance<CmuHotUserModel>()
            }

            cmuMainLandingCallback?.let {
                mAdapter.mListener = it as HotUserListener
            }

            cmuMostUpdateCallback?.let {
                // Assigned after the main-landing listener, so it wins when both are set.
                mAdapter.mListener = it as HotUserListener
            }

            addOnScrollEndCheckup(cmuLandingAdapterModel.itemTitle)
            addDefaultHorItemDecoration(cmuLandingAdapterModel)

            binding.cmuContainerRV.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.cmuContainerRV.adapter = mAdapter
            binding.cmuContainerRV.isNestedScrollingEnabled = false
        }
        // Search
        else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.SearchResultTag.ordinal || cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.SearchResultUser.ordinal) {

            // The white background is not reset in initContainerView, so it stays on this holder
            // if it is later bound to another row type.
            binding.root.background = ContextCompat.getDrawable(context, R.color.white)

            val mAdapter = CmuSearchResultRecyclerViewAdapter()
            if (cmuLandingAdapterModel.itemData is List<*>) {
                mAdapter.dataList = (cmuLandingAdapterModel.itemData as List<*>).filterIsInstance<GenAdapterModel>().toMutableList()
            }
            mAdapter.genAdapterModel = genAdapterModel
            // The nullable cast passes null through when no search callback is set. A non-null
            // callback must implement the adapter's callback interface, or the cast throws.
            mAdapter.cmuSearchResultRecyclerViewAdapterCallback = cmuSearchResultCallback as CmuSearchResultRecyclerViewAdapter.CmuSearchResultRecyclerViewAdapterCallback?

            binding.cmuContainerRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.cmuContainerRV.adapter = mAdapter
            binding.cmuContainerRV.isNestedScrollingEnabled = false
        }
        else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.SearchResultPost.ordinal) {
            binding.root.background= ContextCompat.getDrawable(context, R.color.white)
            // setIsFullListType is called twice, and the later call leaves it at true, so results
            // are shown as full posts in a vertical list.
            val mAdapter = CmuPostFeedAdapter(context)
            mAdapter.setIsFullListType(false)
            mAdapter.genBundle = genBundle
            mAdapter.firebaseAnalytics = firebaseAnalytics

            if (cmuLandingAdapterModel.itemData is List<*>) {
                mAdapter.dataList = (cmuLandingAdapterModel.itemData as List<*>).filterIsInstance<CmuPostListDataModel>().toMutableList()
            }
            mAdapter.genAdapterModel = genAdapterModel
            mAdapter.appSyncRepoImpl = appSyncRepoImpl
            mAdapter.setIsFullListType(true)

            binding.cmuContainerRV.layoutManager = LinearLayoutManager(context,  LinearLayoutManager.VERTICAL, false)
            binding.cmuContainerRV.adapter = mAdapter
            binding.cmuContainerRV.isNestedScrollingEnabled = false
        }
        else {
            // No layout manager is set on this path, so getLayoutManagerState returns null for
            // such rows.
            binding.cmuContainerRV.adapter = null
            binding.cmuContainerRV.isNestedScrollingEnabled = false
        }
    }

    /**
     * Must run after the view model holds the new type, because it reads the status again.
     * notifyDataSetChanged rebinds every item so cells switch between full and grid form.
     */
    private fun updateAdapterView(adapter: CmuPostFeedAdapter) {
        adapter.setIsFullListType(getCurrentATFStatus() == "full")
        binding.cmuContainerRV.layoutManager = if (getCurrentATFStatus() == "full") {
            LinearLayoutManager(context)
        } else {
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The post/grid toggle is shown only when there are posts. A click first writes the new type
     * to both view models, then rebuilds the layout and restyles the toggle; only the profile view
     * model's value is read back here.
     */
    private fun initATFLayout(adapter: CmuPostFeedAdapter) {
        if (adapter.dataList.isEmpty()) {
            binding.cmuATFLayout.visibility = View.GONE
        } else {
            binding.cmuATFLayout.visibility = View.VISIBLE

            binding.cmuATFFull.setOnClickListener {

                genBundle?.let {
                    it.putString("view_type","post")
                    // The choice is logged through the shared bundle as "post" or "grid".
                    firebaseAnalytics?.logEvent("view_type_tap", it)
                }
                cmuProfileLandingVM?.defaultATFListType = "full"
                hashTagVM?.defaultATFListType = "full"
                updateAdapterView(adapter)
                adapterTypeFilterSwitch()
            }
            binding.cmuATFImage.setOnClickListener {

                genBundle?.let {
                    it.putString("view_type","grid")
                    firebaseAnalytics?.logEvent("view_type_tap", it)
                }
                cmuProfileLandingVM?.defaultATFListType = "image"
                hashTagVM?.defaultATFListType = "image"
                updateAdapterView(adapter)
                adapterTypeFilterSwitch()
            }
            // Styles the toggle to match the status it starts with.
            adapterTypeFilterSwitch()
        }
    }

    /**
     * Adds a decoration only when none exists, so a branch that already added its own keeps it.
     * Banner rows: the first item gets 16 dp on the left, the last 16 dp on the right, and every
     * other item gets 8 dp on the right only. With itemCount 4, positions give left/right of 16/8,
     * 0/8, 0/8 and 0/16 dp.
     */
    private fun addDefaultHorItemDecoration(cmuLandingAdapterModel: GenAdapterModel) {
        if (binding.cmuContainerRV.itemDecorationCount == 0) {
            when (cmuLandingAdapterModel.itemType) {
                CmuLandingAdapter.CmuLandingAdapterType.CmuCampaignBanner.ordinal,
                CmuLandingAdapter.CmuLandingAdapterType.CmuInformativeBanner.ordinal -> {
                    val bannerPadDp = convertDpToPixel(16f, context).toInt()
                    val itemPadDp = convertDpToPixel(8f, context).toInt()
                    binding.cmuContainerRV.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            val position = parent.getChildAdapterPosition(view)
                            val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
                            outRect.left = if (position == 0) bannerPadDp else 0
                            outRect.right = if (position == lastPosition) bannerPadDp else itemPadDp
                        }
                    })
                }

                // Only the outer edges get 16 dp, and hashtags sit with no gap between them.
                CmuLandingAdapter.CmuLandingAdapterType.CmuCampaignHashTag.ordinal -> {
                    val hashtagPadDp = convertDpToPixel(16f, context).toInt()

                    binding.cmuContainerRV.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            val position = parent.getChildAdapterPosition(view)
                            val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
                            outRect.left = if (position == 0) hashtagPadDp else 0
                            outRect.right = if (position == lastPosition) hashtagPadDp else 0
                        }
                    })
                }

                else -> {
                    // 6 dp on each side of every item, which makes a 12 dp gap between neighbours
                    // and 6 dp at each end.
                    val padDP = convertDpToPixel(6f, context).toInt()
                    binding.cmuContainerRV.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            outRect.left = padDP
                            outRect.right = padDP
                        }
                    })
                }
            }
        }
    }

    /**
     * @param container the ConstraintLayout which you want to change its vertical padding
     * @param verticalPaddingDp vertical padding size in dp
     */
    private fun updateContainerVerticalPadding(container: ConstraintLayout, verticalPaddingDp: Float) {
        // Applies the same pixel value to top and bottom and keeps start and end padding. For
        // example, 20 dp becomes 20 times the density factor in pixels, truncated to an integer.
        val verticalPaddingPx = convertDpToPixel(verticalPaddingDp, container.context).toInt()
        container.setPadding(container.paddingStart,
                             verticalPaddingPx,
                             container.paddingEnd,
                             verticalPaddingPx)
    }

    /**
     * @param recyclerView the recyclerView which you want to change its horizontal padding
     * @param dp horizontal padding size in dp
     */
    private fun updateRecyclerViewHorizontalPadding(recyclerView: RecyclerView, dp: Float) {
        // Sets left and right to the same pixel value and keeps top and bottom, so 0 dp makes the
        // list run edge to edge.
        val horizontalPaddingPx = convertDpToPixel(dp, recyclerView.context).toInt()
        recyclerView.setPadding(horizontalPaddingPx,
                                recyclerView.paddingTop,
                                horizontalPaddingPx,
                                recyclerView.paddingBottom)
    }

    /**
     * Feed rows forward the click to the three landing callbacks. Leaderboard rows show the button
     * only when both title and more text are empty, which is exactly when the header's general
     * branch does not show them. Search post rows show it once there are at least 3 results.
     */
    private fun initBottomMoreButton(position: Int, cmuLandingAdapterModel: GenAdapterModel) {
        if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.Feed.ordinal) {
            binding.cmuContainerPostFeedMoreBtn.visibility = View.VISIBLE
            binding.cmuContainerPostFeedMoreBtn.setOnClickListener {
                cmuMainLandingCallback?.onContainerBottomMoreClick(position, cmuLandingAdapterModel)
                cmuThemeLandingCallback?.onContainerBottomMoreClick(position, cmuLandingAdapterModel)
                cmuMostUpdateCallback?.onContainerBottomMoreClick(position, cmuLandingAdapterModel)
            }
        } else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.Leaderboard.ordinal && (cmuLandingAdapterModel.itemTitle.isNullOrEmpty() && cmuLandingAdapterModel.itemMoreString.isNullOrEmpty())) {
            binding.cmuContainerPostFeedMoreBtn.visibility = View.VISIBLE
            binding.cmuContainerPostFeedMoreBtn.setOnClickListener {
                cmuMainLandingCallback?.onContainerBottomMoreClick(position, cmuLandingAdapterModel)
            }
        } else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.SearchResultPost.ordinal) {
            if (cmuLandingAdapterModel.itemData is List<*>) {
                if (((cmuLandingAdapterModel.itemData as? List<*>)?.size ?: 0) >= 3) {
                    binding.cmuContainerPostFeedMoreBtn.visibility = View.VISIBLE
                    // The label is a fixed prefix followed by the row title.
                    binding.cmuContainerPostFeedMoreBtn.setText("查看所有"+cmuLandingAdapterModel.itemTitle)
                    binding.cmuContainerPostFeedMoreBtn.setOnClickListener {
                        cmuSearchResultCallback?.onContainerBottomMoreClick(position, cmuLandingAdapterModel)
                    }
                } else {
                    binding.cmuContainerPostFeedMoreBtn.visibility = View.GONE
                }
            }
        } else if (
            (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.ThemeFeed.ordinal ||
                cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.ThemeFeedV2.ordinal) &&
            binding.gpCmuNoPost.visibility != View.VISIBLE) {
            // For ThemeFeed rows the button stays hidden while the no-post group is visible. The
            // paging listener that updates that group runs later and does not re-evaluate this
            // button.
            binding.cmuContainerPostFeedMoreBtn.visibility = View.VISIBLE
            binding.cmuContainerPostFeedMoreBtn.setOnClickListener {
                cmuThemeLandingCallback?.onContainerMoreClick(
                    position,
                    cmuLandingAdapterModel
                )
            }
        } else {
            binding.cmuContainerPostFeedMoreBtn.visibility = View.GONE

        }
    }

    /**
     * The indicator is shown only for Leaderboard rows, which attach it to the list in
     * initContainerView.
     */
    private fun initPagerIndicator(cmuLandingAdapterModel: GenAdapterModel) {
        if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.Leaderboard.ordinal) {
            binding.cmuRvPagerIndicator.visibility = View.VISIBLE
        } else {
            binding.cmuRvPagerIndicator.visibility = View.GONE
        }
    }
    /**
     * MainTopic, Hashtag and campaign rows never show the header. SubTheme and BannerForMemberAct
     * rows hide it unless both title and more text are present. ThemeFeed shows only the title.
     * ThemeFeedV2 swaps the header for the tab buttons. Any other row shows it when either text is
     * non-empty.
     */
    private fun initContainerHeader(position: Int, cmuLandingAdapterModel: GenAdapterModel) {
        if ( cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.MainTopic.ordinal ||
            cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.Hashtag.ordinal
        ) {
            binding.cmuContainerTitleLayout.visibility = View.GONE
        } else if ((cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.SubTheme.ordinal ||
                cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.BannerForMemberAct.ordinal) &&
            (cmuLandingAdapterModel.itemTitle.isNullOrEmpty() || cmuLandingAdapterModel.itemMoreString.isNullOrEmpty())) {
            binding.cmuContainerTitleLayout.visibility = View.GONE
        } else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.ThemeFeed.ordinal) {
            binding.cmuContainerTitleLayout.visibility = View.VISIBLE
            binding.cmuContainerTitle.text = cmuLandingAdapterModel.itemTitle
            binding.cmuContainerMore.visibility = View.GONE
        } else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.ThemeFeedV2.ordinal) {
            // Counted once at bind time and captured by both tab listeners, so a later change to
            // itemData does not reach them.
            val isNoPostAtAll = if (cmuLandingAdapterModel.itemData is Int) {
                (cmuLandingAdapterModel.itemData as Int) < 1
            } else {
                false
            }
            binding.cmuContainerTitleLayout.visibility = View.GONE
            binding.cmuContainerMore.visibility = View.GONE
            binding.clTabBtn.visibility = View.VISIBLE
        
            // A tab tap saves the choice in the view model, logs the tab's label as "segment",
            // restyles both tabs and reattaches the paging adapter with refresh true, so it
            // collects a fresh flow for the new tab.
            binding.tvTabLeft.setOnClickListener {
                cmuThemeLandingVM?.tabButtonLeftClicked = true
                val bundle = Bundle()
                bundle.putString("segment", binding.tvTabLeft.text.toString())
                pushLogCallBack?.loggingEvent("segment_tap", bundle)
                setTabButton()
                setupPaginationAdapter(true, isNoPostAtAll)
            }

            binding.tvTabRight.setOnClickListener {
                cmuThemeLandingVM?.tabButtonLeftClicked = false
                val bundle = Bundle()
                bundle.putString("segment", binding.tvTabRight.text.toString())
                pushLogCallBack?.loggingEvent("segment_tap", bundle)
                setTabButton()
                setupPaginationAdapter(true, isNoPostAtAll)
            }
        } else if (cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.CmuCampaignBanner.ordinal ||
            cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.CmuCampaignHashTag.ordinal ||
            cmuLandingAdapterModel.itemType == CmuLandingAdapter.CmuLandingAdapterType.CmuInformativeBanner.ordinal
            ) {
            binding.cmuContainerTitleLayout.visibility = View.GONE
        } else if (!cmuLandingAdapterModel.itemTitle.isNullOrEmpty() || !cmuLandingAdapterModel.itemMoreString.isNullOrEmpty()) {
            Log.d("CmuContainerViewHolder", "title visible title: " + cmuLandingAdapterModel.itemTitle + " more: " + cmuLandingAdapterModel.itemMoreString)
            binding.cmuContainerTitleLayout.visibility = View.VISIBLE
            binding.cmuContainerTitle.text = cmuLandingAdapterModel.itemTitle
            binding.cmuContainerMore.text = cmuLandingAdapterModel.itemMoreString
            // Forwards to all four callbacks; any of them left null is skipped.
            binding.cmuContainerMore.setOnClickListener {
                cmuMainLandingCallback?.onContainerMoreClick(position, cmuLandingAdapterModel)
                cmuThemeLandingCallback?.onContainerMoreClick(position, cmuLandingAdapterModel)
                cmuMostUpdateCallback?.onContainerMoreClick(position, cmuLandingAdapterModel)
                cmuSearchResultCallback?.onContainerMoreClick(position, cmuLandingAdapterModel)
            }
        }
    }

    /**
     * The left tab is styled as selected only when the view model says so. With no view model, the
     * right tab looks selected.
     */
    private fun setTabButton(){
        Log.d("CmuContainerViewHolder", "setTabButton: ${cmuThemeLandingVM?.tabButtonLeftClicked}")
        if (cmuThemeLandingVM?.tabButtonLeftClicked == true){
            // left selected
            binding.tvTabLeft.background = ContextCompat.getDrawable(context,R.drawable.bg_oval_cmu_theme_btn_selected)
            binding.tvTabRight.background  = ContextCompat.getDrawable(context,R.drawable.bg_oval_cmu_theme_btn_unselect)

            binding.tvTabLeft.setTextColor(ContextCompat.getColor(context, R.color.cmu_tab_selected))
            binding.tvTabRight.setTextColor(ContextCompat.getColor(context,R.color.cmu_tab_unselected))
        }else{
            // right selected
            binding.tvTabLeft.background = ContextCompat.getDrawable(context,R.drawable.bg_oval_cmu_theme_btn_unselect)
            binding.tvTabRight.background  = ContextCompat.getDrawable(context,R.drawable.bg_oval_cmu_theme_btn_selected)

            binding.tvTabLeft.setTextColor(ContextCompat.getColor(context,R.color.cmu_tab_unselected))
            binding.tvTabRight.setTextColor(ContextCompat.getColor(context, R.color.cmu_tab_selected))
        }

        // Setting a background drawable can replace a view's padding with the drawable's own, so
        // the dp_12 horizontal and dp_4 vertical padding are applied again afterwards.
        val btnWidth =
            ImageSource.getResources().getDimension(R.dimen.dp_12)
        val btnHeight =
            ImageSource.getResources().getDimension(R.dimen.dp_4)

        binding.tvTabLeft.setPadding(
            btnWidth.toInt(),
            btnHeight.toInt(),
            btnWidth.toInt(),
            btnHeight.toInt()
        )
        binding.tvTabRight.setPadding(
            btnWidth.toInt(),
            btnHeight.toInt(),
            btnWidth.toInt(),
            btnHeight.toInt()
        )
    }

    /**
     * Called last in onBind, so this flag is what finally decides the divider.
     */
    private fun handleContainerLine(cmuLandingAdapterModel: GenAdapterModel) {
        if (cmuLandingAdapterModel.isShowingContainerLine) {
            binding.cmuContainerLine.visibility = View.VISIBLE
        } else {
            binding.cmuContainerLine.visibility = View.GONE
        }
    }

    /**
     * The active option gets a color_757575 card with cmu_background text, and the other option
     * the reverse, so exactly one option looks selected.
     */
    private fun adapterTypeFilterSwitch() {
        if (getCurrentATFStatus() == "full") {
            binding.cmuATFFull.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_757575
                )
            )
            binding.cmuATFFullText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.cmu_background
                )
            )
            binding.cmuATFImage.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.cmu_background
                )
            )
            binding.cmuATFImageText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_757575
                )
            )
        } else {
            binding.cmuATFImage.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_757575
                )
            )
            binding.cmuATFImageText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.cmu_background
                )
            )
            binding.cmuATFFull.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.cmu_background
                )
            )
            binding.cmuATFFullText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_757575
                )
            )
        }
    }

    /**
     * Falls back to "full" when there is no profile view model or its value is null. Any other
     * value, such as "image", selects the grid.
     */
    private fun getCurrentATFStatus(): String {
        return cmuProfileLandingVM?.defaultATFListType ?: "full"
    }

    private fun addOnScrollEndCheckup(section: String) {
        // Checks the right edge only. These listeners are removed at every rebind, so there is at
        // most one per bind and the event is logged each time a scroll settles at that edge.
        binding.cmuContainerRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // report once the row has been scrolled to its end
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollHorizontally(1)) {
                    val bundle = Bundle()
                    bundle.putString("section", section)
                    pushLogCallBack?.loggingEvent("section_scroll_end", bundle)
                }
            }
        })
    }

    /**
     * Stops the banner timer while the user drags. When the list settles after a drag, the next
     * tick targets the last visible item and continues from there. The cast is reached only when a
     * handler exists, which happens only for banner rows, and those use
     * ScrollableLinearLayoutManager.
     */
    override fun handleOnScrollStateChange(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                Log.d("JetSoContainerVH", "SCROLL_STATE_DRAGGING")
                // Lets the IDLE case tell a finished user drag apart from the holder's own smooth
                // scroll.
                userScroll = true
                handler?.removeMessages(0)
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                Log.d("JetSoContainerVH", "SCROLL_STATE_IDLE")
                if (userScroll) {
                    if (handler != null) {
                        count = (recyclerView.layoutManager as ScrollableLinearLayoutManager).findLastVisibleItemPosition()
                        handlerIsRunning = true
                        handler!!.postDelayed(runnable!!,speedScroll.toLong())
                    }
                    // Cleared so the holder's own smooth scrolls that settle later do not restart
                    // the timer again.
                    userScroll = false
                }
            }
        }
    }

    /**
     * Builds a new CmuPostListAdapter on every call with a two-column staggered grid, load-state
     * header and footer, and the current tab recorded as "segment" in the shared bundle. isRefresh
     * decides whether to collect a fresh flow or reuse the view model's cached data.
     */
    private fun setupPaginationAdapter(isRefresh: Boolean = false, isNoPostAtAll: Boolean = false) {
        Log.d("CmuContainerViewHolder", "setupPaginationAdapter isRefersh: " + isRefresh)

        if (isRefresh) {
            // Only requests a redraw; the adapter and layout manager are replaced below in either
            // case.
            binding.cmuContainerRV.invalidate()
        }

        cmuThemeLandingVM?.let {
            if (it.tabButtonLeftClicked) {
                genBundle?.putString("segment", binding.tvTabLeft.text.toString())
            } else {
                genBundle?.putString("segment", binding.tvTabRight.text.toString())
            }
        }

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        binding.cmuContainerRV.layoutManager = layoutManager

        val adapter = CmuPostListAdapter(context)
        // Scroll state is restored only once the adapter has items, so an empty first load does
        // not consume a saved position.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        adapter.currentAdapterType = CmuPostListingType.CmuImagePost

        adapter.addLoadStateListener { loadStates ->
            // show the no-post hint once loading ends with nothing to show
            if (loadStates.refresh is LoadState.NotLoading) {
                // Shown only when the theme has no posts at all and the finished refresh produced
                // zero items; a refresh still loading leaves the group as it is.
                binding.gpCmuNoPost.visibility = if (isNoPostAtAll && adapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        }
        adapter.firebaseAnalytics = firebaseAnalytics
        adapter.pushLogCallBack = pushLogCallBack
        adapter.genBundle = genBundle

        binding.cmuContainerRV.adapter = adapter.withLoadStateHeaderAndFooter(
            header = CmuPostListLoadStateAdapter(adapter),
            footer = CmuPostListLoadStateAdapter(adapter))

        // Runs in the view model's scope, so collection outlives this holder's bind. Every call
        // cancels the previous collector before launching a new one.
        paginationJob?.cancel()
        // With no theme view model the job is null and no data is loaded.
        paginationJob = cmuThemeLandingVM?.viewModelScope?.launch {
            val flow: Flow<PagingData<GenAdapterModel>>? =
                cmuThemeLandingVM?.pagingAdapterListData(cmuThemeLandingVM?.tabButtonLeftClicked ?: true)

            // A refresh or a missing cache collects the view model's flow for the current tab;
            // when no choice exists, true, the left tab, is used. Otherwise the cached PagingData
            // is submitted once and the flow is left uncollected.
            if(isRefresh || cmuThemeLandingVM?.data == null) {
                flow?.collect { pagingData ->
                    adapter.submitData(pagingData)
                }
            } else {
                adapter.submitData(cmuThemeLandingVM?.data!!)
            }
        }
    }

    /**
     * Each call stops any pending tick and restarts from position 1. An empty or null list returns
     * before a handler is created, so the timer stays off.
     */
    private fun bannerAutoScrollStart(dataList: List<Any?>?) {
        if (handler != null) {
            handler!!.removeMessages(0)
            handlerIsRunning = false
        }

        count = 1
        if (dataList.isNullOrEmpty()) return

        if (handler == null) {
            // The no-argument Handler uses the looper of the calling thread, which is the UI
            // thread during binding.
            handler = Handler()
        }

        // The runnable is rebuilt on every call, so it always wraps at the size of the
        // current banner list.
        runnable = Runnable {
            // Cleared first so the postTickIfIdle at the end of this tick can post the next one.
            handlerIsRunning = false
            // Scrolls one banner forward per tick until the last banner. With 3 banners, ticks
            // target 1 and then 2, and the next tick jumps straight back to 0 without animation.
            if (count < dataList.size) {
                val smoothScroller = CenterSmoothScroller(context, 25f)
                // The target is taken before count is increased, so count then names the following
                // banner.
                smoothScroller.targetPosition = count++
                (binding.cmuContainerRV.layoutManager as ScrollableLinearLayoutManager).startSmoothScroll(
                    smoothScroller
                )
            } else {
                count = 0
                binding.cmuContainerRV.scrollToPosition(count)
            }

            // Re-arms the timer from inside the tick, which makes the scrolling repeat until it is
            // removed.
            postTickIfIdle()
        }

        // Posts the first tick five seconds after the bind.
        postTickIfIdle()
    }

    // A timer is posted only when none is pending, so repeated binds or attaches never stack
    // several timers on the same handler.
    private fun postTickIfIdle() {
        // Needs both a handler and a runnable, so it is a no-op for holders that are not running a
        // banner row.
        if (handler != null && runnable != null && !handlerIsRunning) {
            handlerIsRunning = true
            handler!!.postDelayed(runnable!!, speedScroll.toLong())
        }
    }
}
