/*
 * Base class for a list cell that shows a container with a header, a horizontal RecyclerView, a
 * footer and a divider line; each subclass supplies the content through the abstract hooks. onBind
 * either sets the cell up at once or, when runAutoCollectFlow is true, starts the slider API at
 * most once and collects the view model's sliderResponse, hiding the whole cell when a response
 * has nothing to show. onBindSetUp rebuilds every part in a fixed order, ending with the page
 * entry style. Banner containers can auto-scroll through a Handler that posts a Runnable every
 * 5000 ms and wraps back to position 0. The companion object picks a cell view model from a layout
 * type and turns landing page types from item taps or header "more" taps into navigation calls.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.core.view.iterator
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.FuncContainerItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemBaseContainerBinding
import com.dorvarix.android.up.ui.general.adapter.CmuMainLandingCallback
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.CmuSliderViewModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.JetSoSliderViewModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.MemberSliderViewModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.OthersSliderViewModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.VideoSliderViewModel
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.widget.ScrollableLinearLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * T is the cell view model type this container binds; binding and parentView stay fixed for the
 * life of the container, while the vars below are replaced on each bind or by the owner.
 */
abstract class BaseContainer<T : BaseCellViewModel>(
    val binding: ItemBaseContainerBinding,
    val parentView: ViewGroup,
    context: Context
) {
    var context = context
    /**
     * Non-null only between bannerAutoScrollStart and the next resetAutoScrollHandler; the
     * auto-scroll Runnable posts itself through it.
     */
    var handler: Handler? = null
    /**
     * Set to true by goneAllView; nothing in this class sets it back to false, including a later
     * bind.
     */
    var hiddenCell: Boolean = false
    var cmuMainLandingCallback: CmuMainLandingCallback? = null
    var pushLogCallBack: PushLogCallBack? = null
    var pushLogBundle : Bundle? = null
    var containerGenAdapterModel : GenAdapterModel? = null
    var firebaseAnalytics : FirebaseAnalytics? = null
    var genListOnClickListener: GenListAdapter.GenListOnClickListener? = null
    var appDateInUtil : AppDateInUtil? = null
    /**
     * Saved by onBindSetUp and written as a string into the RecyclerView tag by rvSetUp.
     */
    var position: Int = 0
    /**
     * Guards against a second delayed post, so at most one auto-scroll tick is queued.
     */
    private var handlerIsRunning = false
    /**
     * Job of the latest flow collection launched by onBind; this class only assigns it.
     */
    var collectJob: Job? = null
    /**
     * Next adapter position the auto-scroll Runnable moves to; starts at 1 because item 0 is
     * already on screen, and goes back to 0 on wrap-around.
     */
    private var count = 1
    /**
     * Delay between auto-scroll ticks, in milliseconds as postDelayed expects.
     */
    private val speedScroll = 5000
    private var userScroll: Boolean = false

    /**
     * Called first in onBindSetUp, before any other hook, so data stored here can be read by the
     * header, footer and RecyclerView hooks that follow.
     */
    abstract fun getBindItemData(cellViewModel: T)
    /**
     * When true, header leaf views are hidden first and then headerSetUp runs; when false, the
     * whole header layout is GONE.
     */
    abstract fun isDisplayHeaderView(): Boolean
    /**
     * Receives a header whose leaf views were all just set to GONE, so it only has to show what it
     * uses.
     */
    abstract fun headerSetUp(binding: ItemBaseContainerBinding)
    /**
     * Read by autoScrollSetUp and again on every Runnable tick, so returning false stops a running
     * loop at its next tick.
     */
    abstract fun isAutoScrollBanner(): Boolean
    /**
     * Called on every rvSetUp, so each bind installs the layout manager returned here.
     */
    abstract fun rvLayoutManager(): RecyclerView.LayoutManager
    /**
     * Its item count decides the RecyclerView minimum height: 0 items gives the dp_100 minimum,
     * any items give 0.
     */
    abstract fun rvAdapter(): RecyclerView.Adapter<out BaseViewHolder2>
    /**
     * Used only by defaultContainerBGSetting, which runs only when the page entry type is neither
     * "UserMenu" nor "CmuExplore"; the same holds for the two image hooks below.
     */
    abstract fun getContainerBGLayerColor(): Int
    /**
     * An empty string hides the background image.
     */
    abstract fun getContainerBGLayerImagePath(): String
    abstract fun getContainerBGLayerImageScaleType(): ScalingUtils.ScaleType
    /**
     * Null means no decoration; any earlier decorations are removed either way.
     */
    abstract fun rvItemDecoration(): RecyclerView.ItemDecoration?
    abstract fun rvOnScrollListener(): RecyclerView.OnScrollListener?
    abstract fun isDisplayFooterView(): Boolean
    /**
     * Receives a footer whose leaf views were just set to GONE.
     */
    abstract fun footerSetUp(binding: ItemBaseContainerBinding)
    /**
     * Applied before setPageEntryStyle, which hides the line again for "UserMenu" pages.
     */
    abstract fun isDisplayDivideLine(): Boolean
    /**
     * Runs after rvSetUp and before setPageEntryStyle, so it can change the RecyclerView or reshow
     * the hot food video header hidden earlier in the bind.
     */
    abstract fun customFlowOfCell(binding: ItemBaseContainerBinding)
    /**
     * True makes onBind wait for sliderResponse emissions instead of setting up at once.
     */
    abstract fun runAutoCollectFlow(): Boolean

    /**
     * Collapses the cell: every leaf view goes GONE and the root height becomes 0 so the row takes
     * no space in the parent list; any exception, such as missing layout params, is ignored.
     */
    fun goneAllView() {
        try {
            hiddenCell = true
            (binding.root as? ViewGroup)?.apply {
                loopViewToBeGone(this)
            }
            // Height 0 is needed because loopViewToBeGone leaves nested ViewGroups visible, so
            // padding and backgrounds would still take space.
            binding.root.layoutParams.height = 0
        } catch (e: Exception) {

        }
    }

    /**
     * Rebuilds every part of the cell from the view model; each step resets what a recycled cell
     * may still carry from an earlier bind, so the order matters.
     */
    private fun onBindSetUp(position: Int, cellViewModel: T) {
        try {
            LoggerUtil.devInfoLogger("BaseContainer", "onBind run ")
            // Undoes a height of 0 that goneAllView may have left on this view.
            binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.position = position
            getBindItemData(cellViewModel)
            // Stops any auto-scroll from an earlier bind; restarting it is left to
            // autoScrollSetUp, which this method does not call.
            resetAutoScrollHandler()
            if (isDisplayHeaderView()) {
                resetHeaderViewBeGone()
                binding.containerHeaderLayout.root.visibility = View.VISIBLE
                headerSetUp(binding)
            } else {
                binding.containerHeaderLayout.root.visibility = View.GONE
            }
            // The hot food video header is hidden on every bind whatever the hooks return; later
            // steps such as customFlowOfCell have to show it again if they use it.
            resetHotFoodVideoHeaderViewBeGone()
            if (isDisplayFooterView()) {
                resetFooterViewToGone()
                binding.containerFooterLayout.root.visibility = View.VISIBLE
                footerSetUp(binding)
            } else {
                binding.containerFooterLayout.root.visibility = View.GONE
            }
            binding.containerLine.visibility =
                if (isDisplayDivideLine()) View.VISIBLE else View.GONE
            // Runs after header and footer setup, so the list is configured against their final
            // visibility.
            rvSetUp()
            customFlowOfCell(binding)
            // Last step, so its page-specific background, padding and divider choice override what
            // earlier steps set.
            setPageEntryStyle(cellViewModel)
        } catch (e: Exception) {
            LoggerUtil.devInfoLogger("BaseContainer", "onBind err $e")
        }
    }

    /**
     * Entry point for binding a cell. Flow mode sets up the cell on each sliderResponse emission;
     * otherwise it sets up once, synchronously.
     */
    fun onBind(position: Int, cellViewModel: T) {
        try {
            if (runAutoCollectFlow()) {
                // The API is requested only when there is no response yet and it was not already
                // called, so rebinding a recycled cell reuses the loaded data.
                if(cellViewModel.sliderResponse.value == null
                    && cellViewModel.checkHasCalledSliderAPI() == false){
                    cellViewModel.callSliderApiFlow()
                }
                LoggerUtil.devInfoLogger("BaseContainer", "check onBind ")
                // Launched in the view model's coroutine scope, so the collection is tied to that
                // scope rather than to this view.
                collectJob = cellViewModel.coroutineScope.launch {
                    LoggerUtil.devInfoLogger("BaseContainer", "check onBind run scope")
                    // collectLatest cancels the block for an older value when a newer one arrives;
                    // each handled emission runs the full onBindSetUp again.
                    cellViewModel.sliderResponse.collectLatest {
                        LoggerUtil.devInfoLogger("BaseContainer", "check onBind run scope collect")
                        // Failures inside one emission are swallowed, so collecting goes on for
                        // later values.
                        runCatching {
                            LoggerUtil.devInfoLogger(
                                "BaseContainer",
                                "check onBind run scope collect result ${
                                    it?.sliderItems?.size
                                } || ${it?.containerResponseList?.size} || ${cellViewModel.containerItem?.title} || ${cellViewModel.containerItem?.layoutType}" +
                                        ""
                            )
                            // Example: 0 slider items and 2 container responses binds the cell; 0
                            // and 0 hides it unless stillDisplayWhenSliderResponseEmpty is true; a
                            // null response counts as 0 and 0.
                            if ((it?.sliderItems?.size ?: 0) == 0) {
                                val shouldHide = (it?.containerResponseList?.size ?: 0) == 0
                                        && !cellViewModel.stillDisplayWhenSliderResponseEmpty
                                if (shouldHide) {
                                    goneAllView()
                                } else {
                                    onBindSetUp(position, cellViewModel)
                                }
                            } else {
                                onBindSetUp(position, cellViewModel)
                            }
                        }
                    }
                }
            } else {
                // Without flow collection, the cell binds straight away from the view model as it
                // is.
                onBindSetUp(position, cellViewModel)
            }

        } catch (e: Exception) {
            LoggerUtil.devInfoLogger("BaseContainer", "onBind err $e")
        }
    }

    /**
     * Installs a fresh layout manager, adapter, listeners and decoration on the shared
     * RecyclerView; it is safe to call on every bind because it first clears what an earlier bind
     * added.
     */
    fun rvSetUp() {
        binding.containerRV.layoutManager = rvLayoutManager()
        binding.containerRV.adapter = rvAdapter()
        // Removes every listener, including autoScrollableListener, which comes back only when
        // bannerAutoScrollStart runs.
        binding.containerRV.clearOnScrollListeners()
        binding.containerRV.removeOnScrollListener(autoScrollableListener)
        binding.containerRV.tag = position.toString()

        // Shows the list host and hides the empty message on every bind, whatever the item count.
        binding.containerRVScrollableHost.visibility = View.VISIBLE
        binding.tvEmptyMessage.visibility = View.GONE

        // The subclass listener is added after the clear, so exactly one copy is registered per
        // bind.
        rvOnScrollListener()?.also { binding.containerRV.addOnScrollListener(it) }

        // Decorations are removed from index 0 until none remain, so repeated binds don't stack
        // spacing.
        while (binding.containerRV.itemDecorationCount > 0) {
            binding.containerRV.removeItemDecorationAt(0)
        }
        rvItemDecoration()?.also { binding.containerRV.addItemDecoration(it) }

        // Nested scrolling is turned off so the inner list does not take part in nested scrolling
        // with the outer scrolling parent.
        binding.containerRV.isNestedScrollingEnabled = false

        if (binding.containerRV.adapter == null || binding.containerRV.adapter?.itemCount == 0) {
            // Empty list keeps a minimum height
            binding.containerRV.minimumHeight = context.resources.getDimension(R.dimen.dp_100).toInt()
        } else {
            // Resets a minimum height a recycled view may have kept from an empty bind.
            binding.containerRV.minimumHeight = 0
        }


        // Width and height are set only when an adapter is present; with no adapter the root keeps
        // its current layout params.
        if (binding.containerRV.adapter != null) {
            binding.root.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        LoggerUtil.devInfoLogger("TAG", "")
    }

    /**
     * Starts or stops banner auto-scroll according to isAutoScrollBanner; it is not part of
     * onBindSetUp, so the caller decides when to run it.
     */
    fun autoScrollSetUp() {
        if (isAutoScrollBanner()) {
            bannerAutoScrollStart()
        } else {
            resetAutoScrollHandler()
        }
    }

    /**
     * Hides only leaf views of the footer; nested layouts inside it keep their visibility, and any
     * exception is ignored.
     */
    private fun resetFooterViewToGone() {
        try {
            binding.containerFooterLayout.root.let { rootLayout ->
                (rootLayout as? ViewGroup)?.let { loopViewToBeGone(it) }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Same leaf-only hiding as for the footer, applied to the header before headerSetUp.
     */
    private fun resetHeaderViewBeGone() {
        try {
            binding.containerHeaderLayout.root.let { rootLayout ->
                (rootLayout as? ViewGroup)?.let { loopViewToBeGone(it) }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Unlike the header and footer, this uses the variant that also hides nested ViewGroups that
     * carry an id.
     */
    private fun resetHotFoodVideoHeaderViewBeGone() {
        try {
            binding.hotFoodVideoHeaderLayout.root.let { rootLayout ->
                (rootLayout as? ViewGroup)?.let { loopViewToBeGoneIncludeParent(it) }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Walks the tree depth-first: it descends into every ViewGroup and sets GONE only on
     * non-ViewGroup leaves; the groups themselves, including the argument, keep their visibility.
     * With 0 children the range 0..-1 is empty and nothing happens.
     */
    private fun loopViewToBeGone(viewGroup: ViewGroup) {
        for (indexFromViewGroup in 0..viewGroup.childCount - 1) {
            if (viewGroup.getChildAt(indexFromViewGroup) is ViewGroup) {
                (viewGroup.getChildAt(indexFromViewGroup) as? ViewGroup)?.let { viewGroup ->
                    loopViewToBeGone(viewGroup)
                }
            } else {
                viewGroup.getChildAt(indexFromViewGroup)?.let { childView ->
                    childView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Sets GONE on every descendant that has an id, ViewGroups included, and descends into every
     * ViewGroup whether it has an id or not; views without an id and the argument itself keep
     * their visibility.
     */
    fun loopViewToBeGoneIncludeParent(viewGroup: ViewGroup) {
        for (it in viewGroup) {
            if (it.id != View.NO_ID) {
                it.visibility = View.GONE
            }
            if (it is ViewGroup) {
                loopViewToBeGoneIncludeParent(it)
            }

        }
    }

    /**
     * Mirror of loopViewToBeGoneIncludeParent: every descendant with an id becomes VISIBLE, views
     * without one are left as they are.
     */
    fun loopViewToBeVisible(viewGroup: ViewGroup) {
        for (it in viewGroup) {
            if (it.id != View.NO_ID) {
                it.visibility = View.VISIBLE
            }
            if (it is ViewGroup) {
                loopViewToBeVisible(it)
            }

        }
    }
    /**
     * Applies styling by containerPageEntryType: "UserMenu" gets its own background, no divider, a
     * 16sp title, a 26dp icon and padded header and root; "CmuExplore" only hides the background
     * image; any other value, null included, uses the subclass background hooks.
     */
    private fun setPageEntryStyle(cellViewModel: T) {
        val pageEntryType = cellViewModel.containerPageEntryType
        if (pageEntryType == "UserMenu") {
            // This branch skips defaultContainerBGSetting, so the subclass background color and
            // image hooks are not used on user menu pages.
            binding.containerRoot.background = ContextCompat.getDrawable(context, R.drawable.user_menu_container_bg)

            binding.containerLine.visibility = View.GONE

            // header
            binding.containerHeaderLayout.headerTitle.setTextSize(16f)

            val headerPadding = ScreenInfoUtil.convertDpToPixel(12f, context).toInt()
            val headerIconSize = ScreenInfoUtil.convertDpToPixel(26f, context).toInt()
            binding.containerHeaderLayout.jetSoTitleIcon.layoutParams.width = headerIconSize
            binding.containerHeaderLayout.jetSoTitleIcon.layoutParams.height = headerIconSize

            // Only the horizontal header padding changes; top and bottom keep the values read back
            // from the view.
            binding.containerHeaderLayout.root.setPadding(
                headerPadding,
                binding.containerHeaderLayout.root.paddingTop,
                headerPadding,
                binding.containerHeaderLayout.root.paddingBottom
            )

            // shadow container padding
            val topPadding = ScreenInfoUtil.convertDpToPixel(8f, context).toInt()
            val bottomPadding = ScreenInfoUtil.convertDpToPixel(16f, context).toInt()

            // Root padding is replaced on all four sides, so left and right become 0.
            binding.containerRoot.setPadding(0, topPadding, 0, bottomPadding)
        } else if (pageEntryType == "CmuExplore") {
            // Only the image is hidden; the root background is left as it was.
            binding.backgroundImage.visibility = View.GONE
        } else {
            defaultContainerBGSetting()
        }
    }

    /**
     * Paints the root with the subclass color, then shows the background image only when its path
     * is non-empty; TextUtils.isEmpty treats null and "" alike. A failure in a hook or in image
     * loading stops the rest without rethrowing.
     */
    private fun defaultContainerBGSetting() {
        runCatching {
            binding.root.setBackgroundColor(getContainerBGLayerColor())
            val bgImagePath = getContainerBGLayerImagePath()
            if (!TextUtils.isEmpty(bgImagePath)) {
                binding.backgroundImage.visibility = View.VISIBLE
                binding.backgroundImage.hierarchy.actualImageScaleType = getContainerBGLayerImageScaleType()
                ImageUtils.setSimpleDraweeViewImage(binding.backgroundImage, bgImagePath, false)
            } else {
                binding.backgroundImage.visibility = View.GONE
            }
        }
    }

    /**
     * Turns vertical scrolling of a ScrollableLinearLayoutManager on or off while the banner is
     * dragged sideways; it does nothing for other layout managers.
     */
    var autoScrollableListener = object : RecyclerView.OnScrollListener() {
        // Not updated in the shown code, so it stays 0 and the offset below equals abs(dx).
        var olddx = 0
        // Any scroll state change turns vertical scrolling back on, so the outer list can scroll
        // again once a sideways drag settles or starts over.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (recyclerView.layoutManager is ScrollableLinearLayoutManager) {
                val linearLayoutManage = recyclerView.layoutManager as ScrollableLinearLayoutManager
                linearLayoutManage.canScrollableY = true
                handleOnScrollStateChange(recyclerView, newState)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (recyclerView.layoutManager is ScrollableLinearLayoutManager) {
                // Example: dx = 8 gives offset 8, inside ±10, so vertical scrolling stays allowed;
                // dx = -25 gives offset 25, so it is blocked for this frame.
                val offset = abs(dx) - abs(olddx)
                if (offset <= 10 && offset >= -10) {
                    val linearLayoutManage = recyclerView.layoutManager as ScrollableLinearLayoutManager
                    linearLayoutManage.canScrollableY = true
                } else {
                    val linearLayoutManage = recyclerView.layoutManager as ScrollableLinearLayoutManager
                    if (linearLayoutManage.canScrollableY) {
                        val linearLayoutManage = recyclerView.layoutManager as ScrollableLinearLayoutManager
                        linearLayoutManage.canScrollableY = false
                    }
                }
            }
        }
    }

    fun handleOnScrollStateChange(recyclerView: RecyclerView, newState: Int) {
    }

    /**
     * Drops every pending post on the handler, this Runnable included, and nulls the handler, so a
     * tick already running cannot repost through handler?.
     */
    fun resetAutoScrollHandler() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        handlerIsRunning = false
    }

    /**
     * One auto-scroll tick: it animates to count and increments it, or jumps back to 0 once count
     * reaches the item count, then reposts itself while isAutoScrollBanner stays true. Example
     * with 3 items: count 1 goes to 1, count 2 goes to 2, then count 3 is not below 3, so it jumps
     * to 0 and count becomes 0. With no adapter the item count is 0 and each tick jumps to 0.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            try {
                if (isAutoScrollBanner()) {
                    // The flag is cleared here and set again just below, so each tick queues
                    // exactly one follow-up post.
                    handlerIsRunning = false
                    val adapter = binding.containerRV.adapter
                    var playCount = 0
                    if (adapter != null) {
                        playCount = adapter.itemCount
                    }
                    if (count < playCount) {
                        binding.containerRV.smoothScrollToPosition(count++)
                    } else {
                        count = 0
                        binding.containerRV.scrollToPosition(count)
                    }
                    if (!handlerIsRunning) {
                        handlerIsRunning = true
                        handler?.postDelayed(this, speedScroll.toLong())
                    }
                }
            } catch (e: Exception) {
                // Errors end this tick without reposting, which stops the loop until
                // bannerAutoScrollStart runs again.
                e.printStackTrace()
                LoggerUtil.devInfoLogger("TAG", "runnable err $e")
            }
        }
    }

    /**
     * Restarts auto-scroll from scratch: the scroll listener is registered once, old posts are
     * cleared, and the first tick runs after 5000 ms and targets position 1.
     */
    private fun bannerAutoScrollStart() {
        binding.containerRV.removeOnScrollListener(autoScrollableListener)
        binding.containerRV.addOnScrollListener(autoScrollableListener)
        resetAutoScrollHandler()

        count = 1
        // The no-argument Handler binds to the calling thread's Looper, so this has to be called
        // on a thread that has one, such as the main thread.
        handler = Handler()
        if (!handlerIsRunning) {
            handlerIsRunning = true
            handler?.postDelayed(runnable, speedScroll.toLong())
        }
    }

    /**
     * Fills the header from the container item in one of four ways: a fixed set of layout types
     * with a text title and a fallback label icon; community slider containers; plain text title
     * when there is neither icon nor title image; or image-only title. It then sets up the "more"
     * button.
     */
    fun defaultHeaderSetUp(containerItem: FuncContainerItem?, baseContainer : BaseContainer<T>, showCursor : Boolean? = true) {
        val iconImage = containerItem?.iconImage ?: ""
        val verifiedIconImagePath = ImageUtils.imagePathVerify(iconImage)
        val titleImage = containerItem?.titleImage ?: ""
        val verifiedTitleImagePath = ImageUtils.imagePathVerify(titleImage)

        // These seven layout types keep a text title and always show an icon, using a bundled
        // label drawable when the server gives no icon.
        if (containerItem?.layoutType == ContainerLayoutType.COMMUNITY_PERSONAL_MENU.layoutType ||
            containerItem?.layoutType == ContainerLayoutType.MEMBER_CAMPAIGN.layoutType ||
            containerItem?.layoutType == ContainerLayoutType.JETSO_MISSION_LIST.layoutType ||
            containerItem?.layoutType == ContainerLayoutType.MEMBER_REDEEMED_REWARD_NON_LOGIN.layoutType ||
            containerItem?.layoutType == ContainerLayoutType.MEMBER_REDEEMED_REWARD.layoutType ||
            containerItem?.layoutType == ContainerLayoutType.MINI_PROGRAM.layoutType ||
            containerItem?.layoutType == ContainerLayoutType.MEMBER_BOOKMARK.layoutType) {

            if (!TextUtils.isEmpty(containerItem?.title)) {
                containerTitleLayoutControl(
                    isShowTextTitle = true,
                    containerItem?.title ?: "",
                    "",
                    ""
                )
                // Color.parseColor throws for an empty or malformed code; runCatching keeps the
                // title's current color instead.
                runCatching {
                    containerItem?.titleColourCode?.also {
                        binding.containerHeaderLayout.headerTitle.setTextColor(Color.parseColor(it))
                    }
                }
            } else {
                binding.containerHeaderLayout.headerTitle.visibility = View.GONE
                binding.containerHeaderLayout.titleLayout.visibility = View.GONE
            }

            if (verifiedIconImagePath.isNotEmpty()) {
                binding.containerHeaderLayout.jetSoTitleIcon.visibility = View.VISIBLE
                ImageUtils.setSimpleDraweeViewImage(binding.containerHeaderLayout.jetSoTitleIcon, verifiedIconImagePath, false)
            } else {
                // Each of the seven layout types in this branch maps to its own drawable; the
                // resource id is turned into a string for setUpImageFromResources.
                val labelIconResFrom: String = when (containerItem?.layoutType) {
                    ContainerLayoutType.COMMUNITY_PERSONAL_MENU.layoutType -> {
                        R.drawable.label_community.toString()
                    }
                    ContainerLayoutType.MEMBER_CAMPAIGN.layoutType -> {
                        R.drawable.label_campaign.toString()
                    }
                    ContainerLayoutType.JETSO_MISSION_LIST.layoutType -> {
                        R.drawable.label_u_fun_new.toString()
                    }
                    ContainerLayoutType.MEMBER_REDEEMED_REWARD.layoutType,
                    ContainerLayoutType.MEMBER_REDEEMED_REWARD_NON_LOGIN.layoutType -> {
                        R.drawable.label_e_coupon_new.toString()
                    }
                    ContainerLayoutType.MINI_PROGRAM.layoutType -> {
                        R.drawable.label_miniprogram.toString()
                    }
                    ContainerLayoutType.MEMBER_BOOKMARK.layoutType -> {
                        R.drawable.label_bookmark_new.toString()
                    }
                    else -> {
                        ""
                    }
                }

                binding.containerHeaderLayout.jetSoTitleIcon.visibility = View.VISIBLE
                if (labelIconResFrom.isNotEmpty()) {
                    binding.containerHeaderLayout.jetSoTitleIcon.apply {
                        ImageUtils.setUpImageFromResources(labelIconResFrom, this, false, false)
                    }
                } else {
                    binding.containerHeaderLayout.jetSoTitleIcon.apply {
                        ImageUtils.setUpImageFromUrl(labelIconResFrom, this, false)
                    }
                }
            }

        } else if (baseContainer is CmuSliderContainer){
            // The title is shown even when it is empty, unlike the other branches.
            binding.containerHeaderLayout.headerTitle.visibility = View.VISIBLE
            binding.containerHeaderLayout.headerTitle.text = containerItem?.title ?: ""
            if (!TextUtils.isEmpty(verifiedIconImagePath)) {
                binding.containerHeaderLayout.jetSoTitleIcon.visibility = View.VISIBLE
                FrescoUtil.setSimpleDraweeViewNormalCase(binding.containerHeaderLayout.jetSoTitleIcon, verifiedIconImagePath)
            } else {
                binding.containerHeaderLayout.jetSoTitleIcon.visibility = View.GONE
            }
            // Community slider headers never show the title image, even when titleImage is set.
            binding.containerHeaderLayout.jetSoTitleImage.visibility = View.GONE
            if(!TextUtils.isEmpty(containerItem?.title)){
                runCatching {
                    binding.containerHeaderLayout.headerTitle.setTextColor(Color.parseColor(containerItem?.titleColourCode ?: ""))
                }
            }
        }else if (
            TextUtils.isEmpty(verifiedIconImagePath)
            && TextUtils.isEmpty(verifiedTitleImagePath)
        ) {
            if (!TextUtils.isEmpty(containerItem?.title)) {
                containerTitleLayoutControl(
                    isShowTextTitle = true,
                    containerItem?.title ?: "",
                    "",
                    ""
                )
                runCatching {
                    binding.containerHeaderLayout.headerTitle.setTextColor(Color.parseColor(containerItem?.titleColourCode ?: ""))
                }
            } else {
                binding.containerHeaderLayout.headerTitle.visibility = View.GONE
                binding.containerHeaderLayout.titleLayout.visibility = View.GONE
            }

        } else {
            // Image-only header: the text title is hidden and each image shows only if its
            // verified path is non-empty.
            containerTitleLayoutControl(
                isShowTextTitle = false,
                "",
                verifiedIconImagePath,
                verifiedTitleImagePath
            )
        }

        // The button shows only when hideLoadMoreButton is exactly false (null hides it) and the
        // label is non-empty; with showCursor true, the default, a space and an extra glyph follow
        // the label.
        if(containerItem?.hideLoadMoreButton == false && !TextUtils.isEmpty(containerItem?.loadMoreButtonStr)){
            binding.containerHeaderLayout.headerMore.visibility = View.VISIBLE
            binding.containerHeaderLayout.headerMore.text = if(showCursor == true) "${containerItem?.loadMoreButtonStr} \uE802" else "${containerItem?.loadMoreButtonStr}"
            runCatching {
                binding.containerHeaderLayout.headerMore.setTextColor(Color.parseColor(containerItem?.loadMoreButtonColourCode ?: ""))
            }
        } else {
            binding.containerHeaderLayout.headerMore.visibility = View.GONE
        }
    }

    /**
     * Shows the title row and switches between text mode, where only headerTitle is visible, and
     * image mode, where headerTitle is hidden and the icon and title image each show only if their
     * path is non-empty.
     */
    private fun containerTitleLayoutControl(isShowTextTitle: Boolean, textTitle: String, iconImagePath: String, titleImagePath: String) {
        binding.containerHeaderLayout.titleLayout.visibility = View.VISIBLE
        binding.containerHeaderLayout.headerTitle.visibility = if(isShowTextTitle) View.VISIBLE else View.GONE
        // Set by mode here and refined per path below in image mode.
        binding.containerHeaderLayout.jetSoTitleIcon.visibility = if(!isShowTextTitle) View.VISIBLE else View.GONE
        binding.containerHeaderLayout.jetSoTitleImage.visibility = if(!isShowTextTitle) View.VISIBLE else View.GONE
        if(isShowTextTitle){
            binding.containerHeaderLayout.headerTitle.text = textTitle
        } else {
            if (!TextUtils.isEmpty(iconImagePath)) {
                binding.containerHeaderLayout.jetSoTitleIcon.visibility = View.VISIBLE
                FrescoUtil.setSimpleDraweeViewNormalCase(binding.containerHeaderLayout.jetSoTitleIcon, iconImagePath)
            } else {
                binding.containerHeaderLayout.jetSoTitleIcon.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(titleImagePath)) {
                binding.containerHeaderLayout.jetSoTitleImage.visibility = View.VISIBLE
                FrescoUtil.setSimpleDraweeViewNormalCase(binding.containerHeaderLayout.jetSoTitleImage, titleImagePath)
            } else {
                binding.containerHeaderLayout.jetSoTitleImage.visibility = View.GONE
            }
        }
    }

    companion object {

        /**
         * Creates a new cell view model for the item's layout type and stores the item in it; a
         * null layout type is treated as "" and any type not listed returns null. Branches are
         * tested in order and the first match wins.
         */
        fun determineContainerVM(funcContainerItem: FuncContainerItem): BaseCellViewModel? {
            val layoutType : String = funcContainerItem.layoutType ?: ""
            return when {
                layoutType == ContainerLayoutType.BANNER.layoutType
                        || layoutType == ContainerLayoutType.CIRCLE.layoutType
                        || layoutType == ContainerLayoutType.REWARD_BG_TITLE_ICON_IMAGE.layoutType
                        || layoutType == ContainerLayoutType.REWARD_HORIZONTAL.layoutType
                        || layoutType == ContainerLayoutType.REWARD_VERTICAL.layoutType
                        || layoutType == ContainerLayoutType.MERCHANT_HORIZONTAL.layoutType
                        || layoutType == ContainerLayoutType.REWARD.layoutType
                        || layoutType == ContainerLayoutType.JETSO_RANK.layoutType
                        || layoutType == ContainerLayoutType.FOOD_RANK.layoutType
                        || layoutType == ContainerLayoutType.PLACE_RANK.layoutType
                        || layoutType == ContainerLayoutType.JETSO_CALENDAR.layoutType
                        || layoutType == ContainerLayoutType.JETSO_MISSION_LIST.layoutType
                        || layoutType == ContainerLayoutType.MEMBER_REDEEMED_REWARD.layoutType
                        || layoutType == ContainerLayoutType.MEMBER_REDEEMED_REWARD_NON_LOGIN.layoutType
                -> JetSoSliderViewModel().apply { this.containerItem = funcContainerItem }

                layoutType == ContainerLayoutType.VIDEO_SERIES.layoutType
                        || layoutType == ContainerLayoutType.SHORT_VIDEO_LISTING.layoutType
                        || layoutType == ContainerLayoutType.BIG_CIRCLE.layoutType
                        || layoutType == ContainerLayoutType.SPECIAL_VIDEO_SERIES.layoutType
                        || layoutType == ContainerLayoutType.VIDEO_CATEGORY.layoutType
                        || layoutType == ContainerLayoutType.HOT_FOOD_VIDEO.layoutType
                -> VideoSliderViewModel().apply { this.containerItem = funcContainerItem }

                layoutType == ContainerLayoutType.COMMUNITY_POST_LISTING_WITH_HASHTAG.layoutType
                        || layoutType == ContainerLayoutType.COMMUNITY_POST_LISTING.layoutType
                        || layoutType == ContainerLayoutType.COMMUNITY_4_GRID.layoutType
                        || layoutType == ContainerLayoutType.COMMUNITY_PERSONAL_MENU.layoutType
                -> CmuSliderViewModel().apply { this.containerItem = funcContainerItem }

                layoutType == ContainerLayoutType.SQUARE.layoutType
                        || layoutType == ContainerLayoutType.PERSONAL_RECOMMEND.layoutType
                        || layoutType == ContainerLayoutType.COLUMN_ARTICLE.layoutType
                        || layoutType == ContainerLayoutType.MINI_PROGRAM.layoutType
                -> OthersSliderViewModel().apply { this.containerItem = funcContainerItem }

                layoutType == ContainerLayoutType.MEMBER_CAMPAIGN.layoutType
                        || layoutType == ContainerLayoutType.MEMBER_BOOKMARK.layoutType
                -> MemberSliderViewModel().apply { this.containerItem = funcContainerItem }

                else -> null
            }
        }

        /**
         * Handles a tap on a slider item by its landingPage type and returns true when one of the
         * listed types handled it, so the caller can fall back to its own handling on false.
         */
        fun baseItemOnClick(rootView: View, context: Context, funcContainerItem: FuncContainerItem?, generalFunctionalSlider: GeneralFunctionalSlider?, sliderItem: SliderItem?): Boolean {
            var isClickUsed = false
            val landingPageType = sliderItem?.landingPage
            if (landingPageType == ContainerLandingPageType.ArticleDetail.landingType || landingPageType == ContainerLandingPageType.VideoDetail.landingType) {
                // Builds the detail page list from every item of the slider; when the slider has
                // none, the list holds only the tapped item.
                val listItemModel = sliderItem.toMCListing(false, null)
                val pageTitle = listItemModel.shortTitle ?: ""
                var genListings = ArrayList<MCListingModel>()
                generalFunctionalSlider?.sliderItems?.forEach {
                    genListings.add(it.toMCListing(false, null))
                }
                if(genListings.isEmpty()){
                    genListings = ArrayList<MCListingModel>()
                    genListings.add(listItemModel)
                }
                (context.applicationContext as EpcApp).currentActivity?.also { activity ->
                    ToPageUtil.toArticlePage(activity, listItemModel, genListings, pageTitle, false)
                }
                isClickUsed = true
            } else if (landingPageType == ContainerLandingPageType.RewardListBanner.landingType || landingPageType == ContainerLandingPageType.RewardList.landingType || landingPageType == ContainerLandingPageType.RewardDetail.landingType || landingPageType == ContainerLandingPageType.Others.landingType) {
                if (sliderItem == null) {
                    // A value that is neither a valid URL nor starts with the app link scheme
                    // (compared trimmed and lower-cased) is treated as a path and prefixed with a
                    // fixed https host; for example "/rewards" becomes that host followed by
                    // "/rewards".
                    var deepLink = funcContainerItem?.loadMoreLandingPageApi ?: ""
                    if (!URLUtil.isValidUrl(deepLink)) {
                        if (!deepLink.trim().lowercase().startsWith(context.resources.getString(R.string.appLinkIn_scheme))) {
                            deepLink = "https://app05.portal.example$deepLink"
                        }
                    }
                    ToPageUtil.jetSoToPage(
                        context, funcContainerItem?.loadMoreLandingPage ?: "", "",
                        deepLink, ""
                    )
                } else {
                    var deepLink = sliderItem?.landingPageApi ?: ""
                    if (!URLUtil.isValidUrl(deepLink)) {
                        if (!deepLink.trim().lowercase()
                                .startsWith(context.resources.getString(R.string.appLinkIn_scheme))
                        ) {
                            deepLink = "https://app05.portal.example$deepLink"
                        }
                    }
                    // Opens the page with the item's landing page type and id, each defaulting to
                    // "".
                    ToPageUtil.jetSoToPage(
                        context, sliderItem.landingPage ?: "", sliderItem.id ?: "",
                        deepLink, ""
                    )
                }
                isClickUsed = true
            } else if (landingPageType == ContainerLandingPageType.MerchantList.landingType) {
                ToPageUtil.toMerchantListPage(context)
                isClickUsed = true
            } else if (landingPageType == ContainerLandingPageType.VideoCategory.landingType) {
                val internalDeepLink = InternalDeepLink(rootView)
                // Uses the container's load-more API, not anything on the tapped item.
                internalDeepLink.goTVSectionFragment(funcContainerItem?.loadMoreLandingPageApi ?: "")
                isClickUsed = true
            } else if (landingPageType == ContainerLandingPageType.VideoSearch.landingType) {
                val internalDeepLink = InternalDeepLink(rootView)
                // The load-more label is passed both as the first and the third argument.
                internalDeepLink.goTVSearchResultFragment(
                    funcContainerItem?.loadMoreButtonStr ?: "",
                    "url",
                    funcContainerItem?.loadMoreButtonStr ?: "",
                    funcContainerItem?.loadMoreLandingPageApi ?: "",
                    "",
                    true
                )
                isClickUsed = true
            } else if (landingPageType == ContainerLandingPageType.Deeplink.landingType) {
                // The cast requires the context to resolve to an Activity.
                ToPageUtil.toNormalDeepLink(
                    sliderItem?.deeplink ?: "",
                    ToPageUtil.findActivity(context) as Activity
                )
                isClickUsed = true
            } else if (landingPageType == ContainerLandingPageType.MiniProgram.landingType) {
                ToPageUtil.toMiniProgramListPage(context)
                isClickUsed = true
            } else if (landingPageType == ContainerLandingPageType.Bookmark.landingType) {
                ToPageUtil.toBookMarkPage(context)
                isClickUsed = true
            }
            return isClickUsed
        }

        /**
         * Handles a tap on the header "more" button; unlike baseItemOnClick it reads the
         * container's loadMoreLandingPage, has no article, video or reward branches, and adds
         * ArticleList. Returns true only for the types listed here.
         */
        fun baseHeaderMoreOnClick(rootView: View, context: Context, funcContainerItem: FuncContainerItem?, generalFunctionalSlider: GeneralFunctionalSlider?): Boolean {
            var isClickUsed = false
            val landingPageType = funcContainerItem?.loadMoreLandingPage
            if (landingPageType == ContainerLandingPageType.MerchantList.landingType) {
                ToPageUtil.toMerchantListPage(context)
                isClickUsed = true
            } else if (landingPageType == ContainerLandingPageType.VideoCategory.landingType) {
                val internalDeepLink = InternalDeepLink(rootView)
                internalDeepLink.goTVSectionFragment(funcContainerItem?.loadMoreLandingPageApi ?: "")
                isClickUsed = true
            } else if (landingPageType == ContainerLandingPageType.VideoSearch.landingType) {
                val internalDeepLink = InternalDeepLink(rootView)
                internalDeepLink.goTVSearchResultFragment(
                    funcContainerItem?.loadMoreButtonStr ?: "",
                    "url",
                    funcContainerItem?.loadMoreButtonStr ?: "",
                    funcContainerItem?.loadMoreLandingPageApi ?: "",
                    "",
                    true
                )
                isClickUsed = true
            } else if (landingPageType == ContainerLandingPageType.Deeplink.landingType) {
                (context.applicationContext as EpcApp).currentActivity?.also { activity ->
                    ToPageUtil.toNormalDeepLink(
                        funcContainerItem?.loadMoreLandingPageApi ?: "",
                        activity
                    )
                }
                isClickUsed = true
            } else if (landingPageType == ContainerLandingPageType.MiniProgram.landingType) {
                ToPageUtil.toMiniProgramListPage(context)
                isClickUsed = true
            } else if (landingPageType == ContainerLandingPageType.Bookmark.landingType) {
                ToPageUtil.toBookMarkPage(context)
                isClickUsed = true
            } else if (landingPageType == ContainerLandingPageType.ArticleList.landingType) {
                // Sets up a column article search result page whose keyword is the container title
                // and whose url is the load-more API.
                val pm = SearchResultSliderPM().apply {
                    this.pageType = "columnArticle"
                    keyword = funcContainerItem?.title ?: ""
                    Log.d("BaseContainer", "loadMoreLandingPageApi: ${funcContainerItem?.loadMoreLandingPageApi}")
                    // Removes every "&page=0", so for example "list?tag=a&page=0" becomes
                    // "list?tag=a"; a null API gives "".
                    val noPageNumberPath = funcContainerItem?.loadMoreLandingPageApi?.replace("&page=0","") ?: ""
                    Log.d("BaseContainer", "noPageNumberPath: ${noPageNumberPath}")
                    val noPageNumberPath2 = funcContainerItem?.loadMoreLandingPageApi?.replace("&page=0","") ?: ""
                    Log.d("BaseContainer", "noPageNumberPath2: ${noPageNumberPath2}")
                    url = noPageNumberPath
                    tabType = "tag"
                    tagClickType = "search"
                    onlyContent = true
                }

                ToPageUtil.toSearchResultSliderPage(context, pm)
                isClickUsed = true
            }
            return isClickUsed
        }
    }
}
