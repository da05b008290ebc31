/*
 * Configures one slider-style container cell whose header, footer, main list, spacing and click
 * handling all depend on the container item's layoutType. getBindItemData stores the
 * CmuSliderViewModel, and every other override reads that shared cellViewModel, so until it is set
 * each layoutType check compares null and falls to its non-matching branch. The main adapter is
 * built from the current sliderResponse value, and later emissions arrive through coroutines in
 * the view model's scope that refresh the main adapter and the footer hashtag list. Analytics
 * events from child adapters are routed back through pushLogCallBack with a "section" key set to
 * the container title. Clicks on the header more button, the footer create button and the floating
 * create button all reach onClick, which tells them apart by view identity.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.drawee.drawable.ScalingUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.functionalslider.CmuContainerItemAdapter
import com.dorvarix.android.up.adapter.functionalslider.CmuUserMenuInfoAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemBaseContainerBinding
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.ui.community.themeLanding.viewholder.CmuBannerVH
import com.dorvarix.android.up.ui.general.adapter.CmuHashtagAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.CmuSlidePostItemVH
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.CmuUserMenuSliderPostItemVH
import com.dorvarix.android.up.ui.general.viewHolder.CmuHashtagViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuImagePostViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.CmuSliderViewModel
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.GridSpacingItemDecoration
import com.dorvarix.android.up.widget.recyclerView.MiddleDividerItemDecoration
import com.dorvarix.android.up.widget.setSafeOnClickListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * The container is its own View.OnClickListener, so every clickable part it wires passes this and
 * is told apart inside onClick.
 */
class CmuSliderContainer(binding: ItemBaseContainerBinding, parentView: ViewGroup, context: Context) : BaseContainer<CmuSliderViewModel>(binding, parentView, context), View.OnClickListener {

    /**
     * Stays null until getBindItemData runs; a null here makes every layoutType comparison below
     * false for "==" and true for "!=".
     */
    var cellViewModel: CmuSliderViewModel? = null
    override fun getBindItemData(cellViewModel: CmuSliderViewModel) {
        this.cellViewModel = cellViewModel
    }


    override fun isDisplayHeaderView(): Boolean = true
    /**
     * The footer is shown for exactly three layouts: post listing, post listing with hashtag, and
     * 4-grid.
     */
    override fun isDisplayFooterView(): Boolean =
            cellViewModel?.containerItem?.layoutType == ContainerLayoutType.COMMUNITY_POST_LISTING_WITH_HASHTAG.layoutType ||
                    cellViewModel?.containerItem?.layoutType == ContainerLayoutType.COMMUNITY_POST_LISTING.layoutType ||
                    cellViewModel?.containerItem?.layoutType == ContainerLayoutType.COMMUNITY_4_GRID.layoutType

    /**
     * Worked case: for the personal menu layout, or while cellViewModel is still null, both "!="
     * checks are true, so the divide line is shown; only the two post listing layouts hide it.
     */
    override fun isDisplayDivideLine(): Boolean =
            cellViewModel?.containerItem?.layoutType != ContainerLayoutType.COMMUNITY_POST_LISTING_WITH_HASHTAG.layoutType &&
                    cellViewModel?.containerItem?.layoutType != ContainerLayoutType.COMMUNITY_POST_LISTING.layoutType

    override fun headerSetUp(binding: ItemBaseContainerBinding) {
        //Setting for user menu module
        initCmuUserInfoRV()
        // The third argument is false only when containerPageEntryType equals "CmuExplore"; a null
        // entry type also yields true.
        defaultHeaderSetUp(cellViewModel?.containerItem, this, cellViewModel?.containerPageEntryType != "CmuExplore")

        //For post list more button set on click
        if (cellViewModel?.containerItem?.hideLoadMoreButton == false && !TextUtils.isEmpty(cellViewModel?.containerItem?.loadMoreButtonStr)){
            // Only wired when hideLoadMoreButton is exactly false (a null flag skips it) and the
            // label text is non-empty.
            binding.containerHeaderLayout.headerMore.setSafeOnClickListener(this)
        }
    }

    /**
     * Only the post listing layout shows the create button and its text; every layout then runs
     * the hashtag footer check.
     */
    override fun footerSetUp(binding: ItemBaseContainerBinding) {
        //For post list
        if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.COMMUNITY_POST_LISTING.layoutType) {
            binding.containerFooterLayout.apply {
                cmuSlidePostsCreateBtn.visibility = View.VISIBLE
                cmuSlidePostsCreateBtnText.visibility = View.VISIBLE
                cmuSlidePostsCreateBtn.setOnClickListener(this@CmuSliderContainer)
            }
        } else {
            binding.containerFooterLayout.cmuSlidePostsCreateBtn.visibility = View.GONE
        }


        //For hash tag list
        postListHashTagSetting()
    }

    /**
     * Worked case: a 4-grid item gets a two-column vertical staggered grid, and every other
     * layout, including a null one, gets a horizontal linear list. A StaggeredGridLayoutManager is
     * not a LinearLayoutManager, so the scroll listener below does nothing for the 4-grid.
     */
    override fun rvLayoutManager(): RecyclerView.LayoutManager {
        return when (cellViewModel?.containerItem?.layoutType) {
            //for post list
            ContainerLayoutType.COMMUNITY_POST_LISTING.layoutType ->
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            //for 4 grid list
            ContainerLayoutType.COMMUNITY_4_GRID.layoutType ->
                StaggeredGridLayoutManager(2,GridLayoutManager.VERTICAL)

            else -> LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    override fun rvAdapter(): RecyclerView.Adapter<out BaseViewHolder2> {
        LoggerUtil.devInfoLogger("rvAdapter","check rvAdapter data ${cellViewModel?.sliderResponse?.value}")
        // Built from the value current at this moment; later emissions reach the adapter through
        // the collector launched in customFlowOfCell.
        val adapter = CmuContainerItemAdapter(context, cellViewModel?.sliderResponse?.value)
        personalMenuSetting(adapter)

        //Firebase related
        if (firebaseAnalytics == null) {
            // Fetched once and kept in the shared field, so later calls reuse the same analytics
            // instance.
            firebaseAnalytics = PushLogUtil.getInstance(EpcApp.getContext()).firebaseAnalytics
        }
        adapter.firebaseAnalytics = firebaseAnalytics
        // Prefers pushLogBundle and falls back to the parent's pageFBBundle; either one gets
        // "section" set to the title, or to an empty string when there is no title. When both are
        // null the adapter's fbBundle is null.
        val bundle = pushLogBundle?.apply {
            //log for section
            putString("section", cellViewModel?.containerItem?.title ?: "")
        } ?: pushLogCallBack?.pageFBBundle()?.apply {
            putString("section", cellViewModel?.containerItem?.title ?: "")
        }
        adapter.fbBundle = bundle

        //Add item component back to parent
        adapter.pushLogCallBack = (object :
                PushLogCallBack {
            // Stamps the section onto each event from the adapter before forwarding it to the
            // parent callback, so child adapters need not know their container.
            override fun loggingEvent(eventName: String, passedValue: Bundle) {
                //log for section
                passedValue.putString("section", cellViewModel?.containerItem?.title ?: "")
                pushLogCallBack?.loggingEvent(eventName, passedValue)
            }

            override fun pageFBBundle(): Bundle {
                pushLogBundle?.apply {
                    //log for section
                    putString("section", cellViewModel?.containerItem?.title ?: "")
                }
                // With no pushLogBundle this returns a new Bundle that carries no section key.
                return pushLogBundle ?: Bundle()
            }
        })

        return adapter
    }

    /**
     * The hashtag row appears only for the post listing with hashtag layout and is filled from
     * sliderResponse emissions rather than from the data held at bind time.
     */
    private fun postListHashTagSetting() {
        if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.COMMUNITY_POST_LISTING_WITH_HASHTAG.layoutType) {
            binding.containerFooterLayout.containerFooterRV.apply {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }

            cellViewModel?.coroutineScope?.launch {
                // collectLatest cancels the previous block when a newer value arrives; an emission
                // with a null or empty hashtag list leaves the adapter already shown in place.
                cellViewModel?.sliderResponse?.collectLatest {
                    val result: List<String>? = it?.containerHashtagList
                    if (!result.isNullOrEmpty()) {
                        initHashTagAdapterInFooterHashTagRV(result)
                    }
                }
            }
        } else {
            binding.containerFooterLayout.containerFooterRV.visibility = View.GONE
        }
    }

    private fun initHashTagAdapterInFooterHashTagRV(dataList: List<String>?) {

        // Cleared first because this runs once per non-empty emission; without it each call would
        // stack another decoration and add another 12dp inset.
        while (binding.containerFooterLayout.containerFooterRV.itemDecorationCount > 0) {
            binding.containerFooterLayout.containerFooterRV.removeItemDecorationAt(0)
        }
        binding.containerFooterLayout.containerFooterRV.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                // Converted once when the decoration is created instead of on every offset pass.
                val firstPix = ScreenInfoUtil.convertDpToPixel(12f, context).toInt()
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    try {
                        val vh = parent.getChildViewHolder(view)
                        if (vh is CmuHashtagViewHolder) {
                            // Worked case: the hashtag at adapter position 0 gets a 12dp left
                            // inset, every later one 0, and no hashtag gets a right inset.
                            outRect.left =
                                if ((parent.getChildAdapterPosition(view) == 0)) firstPix else 0
                            outRect.right = 0
                        }
                    } catch (e: java.lang.Exception) {
                    }

                }
            }
        )

        // A tap opens the hashtag detail page and then logs hashtag_tap with the tag, the index
        // mapped through PushLogUtil.getRowOrPositionIndex, and the container title.
        val hashTagAdapter = CmuHashtagAdapter(dataList ?: listOf()) { clickedHashtag, i ->
            InternalDeepLink(
                binding.root
            ).goCmuHashTagDetailFragment("", clickedHashtag = clickedHashtag)
            pushLogCallBack?.loggingEvent(
                "hashtag_tap",
                bundleOf(
                    "hashtag_name" to clickedHashtag,
                    "position" to PushLogUtil.getRowOrPositionIndex(i),
                    "section" to cellViewModel?.containerItem?.title
                ))
        }
        // Shares the container's callback directly, so events from the adapter itself are not
        // stamped with a section here.
        hashTagAdapter.pushLogCallBack = pushLogCallBack

        binding.containerFooterLayout.containerFooterRV.adapter = hashTagAdapter

    }

    /**
     * Runs on adapter creation and again on every sliderResponse emission, so the menu status and
     * floating button follow both the data and the current login state.
     */
    private fun personalMenuSetting(cmuContainerItemAdapter: CmuContainerItemAdapter) {
        if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.COMMUNITY_PERSONAL_MENU.layoutType) {
            val personalMenuPosts = cellViewModel?.sliderResponse?.value?.containerResponseList?.getOrNull(0)
            LoggerUtil.devInfoLogger("personalMenuSetting","personalMenuSetting call update adapter $personalMenuPosts")
            val hasLoggedIn = getCatchLoginStatusObj.checkHasLogged
            // Worked cases: an empty list gives "EmptyPosts" whatever the login state; a non-empty
            // list gives "NonLoginShowBanner" when logged out and "HavePost" when logged in. A
            // null list is not size 0, so it takes the login branch.
            val status = if (cellViewModel?.sliderResponse?.value?.containerResponseList?.size == 0) {
                "EmptyPosts"
            } else {
                if (!hasLoggedIn) {
                    "NonLoginShowBanner"
                } else {
                   "HavePost"
                }
            }
            cmuContainerItemAdapter.personalMenuStatus = status
            // A full refresh is needed because the status changes how the adapter renders rows
            // without changing its list.
            cmuContainerItemAdapter.notifyDataSetChanged()
        }

        //float create post button process
        binding.userMenuCreatePostFloatBtn.apply {
            // The button is visible only for the personal menu when logged in and the list is not
            // empty; a null list also counts as non-empty here. The click listener is attached
            // only in the visible case.
            visibility = if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.COMMUNITY_PERSONAL_MENU.layoutType && getCatchLoginStatusObj.checkHasLogged) {

                if (cellViewModel?.sliderResponse?.value?.containerResponseList?.size == 0){
                    View.GONE
                }else {
                    binding.userMenuCreatePostFloatBtn.setOnClickListener(this@CmuSliderContainer)
                    View.VISIBLE
                }
            } else {
                View.GONE
            }
        }
    }


    override fun rvOnScrollListener() = object : RecyclerView.OnScrollListener() {
        // Both fields live in this listener instance, so each RecyclerView that gets its own
        // listener tracks its own settle state.
        var olddx = 0
        var isScrollSettle = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (recyclerView.layoutManager is LinearLayoutManager) {
                //Log for slider end
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (recyclerView.layoutManager as? LinearLayoutManager)?.apply {
                        if (orientation == RecyclerView.HORIZONTAL) {
                            // canScrollHorizontally(1) is false once the list cannot move further
                            // right, so slider_end fires only at the right edge after a settled
                            // scroll.
                            if (!recyclerView.canScrollHorizontally(1) && isScrollSettle) {

                                //fire logging
                                val title = this@CmuSliderContainer.cellViewModel?.containerItem?.title
                                if (!title.isNullOrEmpty()) {
                                    val bundle = Bundle()
                                    bundle.putString("section", title)
                                    pushLogCallBack?.loggingEvent("slider_end", bundle)
                                }
                                // Reset even when the title is empty, so another onScrolled frame
                                // must set the flag again before the next slider_end.
                                isScrollSettle = false
                            }
                        }
                    }
                }
                // Called on every state change for any LinearLayoutManager, including vertical
                // ones and the non-idle states.
                handleOnScrollStateChange(recyclerView, newState)

            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (recyclerView.layoutManager is LinearLayoutManager) {
                val absdx = Math.abs(dx)
                val absolddx = Math.abs(olddx)
                // olddx holds the previous frame's step, so this checks that the horizontal step
                // changed by at most 100 px either way. Such a frame marks the scroll as settled.
                if ((absdx - absolddx) in -100..100) {
                    isScrollSettle = true;
                }
                // Stored after the comparison, so the first frame compares against 0: a first dx
                // of 80 settles at once, while a jump from 30 to 150 gives 120 and does not.
                olddx = dx
            }
        }
    }

    override fun rvItemDecoration(): RecyclerView.ItemDecoration {

        if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.COMMUNITY_4_GRID.layoutType) {
            // Reads the item count at call time, which is 0 when no adapter is attached yet.
            val rvItemCount = binding.containerRV.adapter?.itemCount?:0
            return GridSpacingItemDecoration(2, 12, 16, false,rvItemCount)
        }else {
            // Pixel values are computed once per decoration: 12dp for the first item's left edge
            // and for the right gap, 5dp bottom, and 12dp and 8dp for the user menu rows.
            val firstPix = ScreenInfoUtil.convertDpToPixel(12f, context).toInt()
            val defaultPix = ScreenInfoUtil.convertDpToPixel(12f, context).toInt()
            val botPix = ScreenInfoUtil.convertDpToPixel(5f, context).toInt()
            val userMenuFirstPix = ScreenInfoUtil.convertDpToPixel(12f, context).toInt()
            val userMenuDefaultPix = ScreenInfoUtil.convertDpToPixel(8f, context).toInt()
            return object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                ) {
                    try {
                        val vh = parent.getChildViewHolder(view)
                        // Each listed holder type gets its left inset only at adapter position 0;
                        // image posts also get a 5dp bottom gap, and user menu slider rows use an
                        // 8dp right gap in place of 12dp. Other holder types keep the zero rect
                        // that RecyclerView passes in.
                        when (vh) {
                            is CmuImagePostViewHolder -> {
                                outRect.left =
                                        if ((parent.getChildAdapterPosition(view) == 0)) firstPix else 0
                                outRect.right = defaultPix
                                outRect.bottom = botPix
                            }
                            is CmuBannerVH -> {
                                outRect.left =
                                        if ((parent.getChildAdapterPosition(view) == 0)) firstPix else 0
                                outRect.right = defaultPix
                            }
                            is CmuSlidePostItemVH -> {
                                outRect.left =
                                        if ((parent.getChildAdapterPosition(view) == 0)) firstPix else 0
                                outRect.right = defaultPix
                            }
                            is CmuUserMenuSliderPostItemVH -> {
                                outRect.left =
                                        if ((parent.getChildAdapterPosition(view) == 0)) userMenuFirstPix else 0
                                outRect.right = userMenuDefaultPix
                            }
                            is CmuImagePostViewHolder -> {
                                outRect.left =
                                        if ((parent.getChildAdapterPosition(view) == 0)) firstPix else 0
                                outRect.right = defaultPix
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    private fun initCmuUserInfoRV() {
        if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.COMMUNITY_PERSONAL_MENU.layoutType) {
            // Deferred with post so binding.root has been laid out and has a width when the item
            // width is computed.
            binding.containerHeaderLayout.cmuUserInfoRV.post{
                binding.containerHeaderLayout.cmuUserInfoRV.apply {
                    visibility = View.VISIBLE
                    // Decorations are cleared so a repeated header setup does not stack dividers.
                    while (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }

                    //Add item divider
                    val dividerPadding = ScreenInfoUtil.convertDpToPixel(5f, this@CmuSliderContainer.context).toInt()
                    val dividerItemDecoration = MiddleDividerItemDecoration(this@CmuSliderContainer.context, MiddleDividerItemDecoration.ALL)
                    dividerItemDecoration.setDividerColor(Color.parseColor("#dcdcdc"))
                    dividerItemDecoration.setDividerPaddingTopBottom(dividerPadding)
                    addItemDecoration(dividerItemDecoration)

                    //Remove space between item
                    val minus = 20
                    // Worked case: a root width of 1080px gives 1080 / 5 - 20 = 196px per cell in
                    // the five-column grid.
                    val w = binding.root.width / 5 - minus
                    layoutManager = GridLayoutManager(this@CmuSliderContainer.context, 5)
                    CmuUserMenuInfoAdapter(this@CmuSliderContainer.context, getCatchLoginStatusObj.getMemberInfo, itemLayoutWidth = w).apply {
                        // Forwards menu events to the container's callback unchanged and supplies
                        // an empty page bundle.
                        pushLogCallBack = (object : PushLogCallBack {
                            override fun loggingEvent(eventName: String, passedValue: Bundle) {
                                this@CmuSliderContainer.pushLogCallBack?.loggingEvent(eventName, passedValue)
                            }

                            override fun pageFBBundle(): Bundle {
                                return Bundle()
                            }

                        })
                        // Inside the inner apply, this is the new CmuUserMenuInfoAdapter, while
                        // adapter resolves to the RecyclerView from the outer apply.
                        adapter = this
                    }
                }
            }
            } else {
            binding.containerHeaderLayout.cmuUserInfoRV.visibility = View.GONE
        }

    }

    /**
     * No background layer image is given, so the background comes only from customFlowOfCell.
     */
    override fun getContainerBGLayerImagePath(): String = ""

    override fun getContainerBGLayerColor(): Int = 0

    override fun getContainerBGLayerImageScaleType(): ScalingUtils.ScaleType =
            ScalingUtils.ScaleType.FIT_XY

    /**
     * When defaultTitle is true, only the text header shows. Otherwise the icon and the title
     * image are each shown and loaded only when their path is non-empty, which overrides the
     * visibility set just before.
     */
    private fun containerTitleLayoutControl(
            defaultTitle: Boolean,
            textTitle: String?,
            jetSoIcon: String?,
            jetSoTitle: String?
    ) {
        binding.containerHeaderLayout.apply {
            titleLayout.visibility = View.VISIBLE
            headerTitle.visibility = if (defaultTitle) View.VISIBLE else View.GONE
            jetSoTitleIcon.visibility = if (!defaultTitle) View.VISIBLE else View.GONE
            jetSoTitleImage.visibility = if (!defaultTitle) View.VISIBLE else View.GONE
            if (defaultTitle) {
                headerTitle.text = textTitle
            } else {
                //Set JetSo Icon
                if (!TextUtils.isEmpty(jetSoIcon)) {
                    jetSoTitleIcon.visibility = View.VISIBLE
                    FrescoUtil.setSimpleDraweeViewNormalCase(jetSoTitleIcon, jetSoIcon)
                } else {
                    jetSoTitleIcon.visibility = View.GONE
                }
                //Set JetSo Title
                if (!TextUtils.isEmpty(jetSoTitle)) {
                    jetSoTitleImage.visibility = View.VISIBLE
                    FrescoUtil.setSimpleDraweeViewNormalCase(
                        jetSoTitleImage,
                        jetSoTitle
                    )
                } else {
                    jetSoTitleImage.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Hides the background image first so a recycled cell does not keep an image from another
     * layout; only the post listing layout shows it again, and the 4-grid gets dp_4 horizontal
     * padding.
     */
    override fun customFlowOfCell(binding: ItemBaseContainerBinding) {

        binding.backgroundImage.visibility = View.GONE
        if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.COMMUNITY_POST_LISTING.layoutType) {
            binding.backgroundImage.let {
                it.visibility = View.VISIBLE
                val imagePath = cellViewModel?.containerItem?.backgroundImage ?: ""
                FrescoUtil.setSimpleDraweeViewImageWithUrl(
                    it,
                    ImageUtils.imagePathVerify(imagePath),
                    null
                )
            }
        } else if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.COMMUNITY_4_GRID.layoutType) {
            binding.containerRV.setPadding(context.resources.getDimensionPixelSize(R.dimen.dp_4),
            0,
            context.resources.getDimensionPixelSize(R.dimen.dp_4),
            0)

        }

        // Each emission reapplies the personal menu state and passes the new value to the adapter;
        // if the attached adapter is not a CmuContainerItemAdapter, the emission is ignored.
        cellViewModel?.coroutineScope?.launch {
            cellViewModel?.sliderResponse?.collectLatest {
                (binding.containerRV.adapter as? CmuContainerItemAdapter)?.let { rvAdapter ->
                    personalMenuSetting(rvAdapter)

                    rvAdapter.notifyDataSetChanged(it)

                }

            }
        }
    }

    override fun runAutoCollectFlow(): Boolean {

        //Customize what you wanna collect from view model flow
        when (cellViewModel?.containerItem?.layoutType) {
            ContainerLayoutType.COMMUNITY_POST_LISTING_WITH_HASHTAG.layoutType,
            ContainerLayoutType.COMMUNITY_PERSONAL_MENU.layoutType -> {

            }
        }

        // Returns true for every layout type.
        return true
    }

    override fun isAutoScrollBanner(): Boolean = false
    override fun onClick(v: View?) {
        try {
            // Matching is by reference against the bound views, so a view that is not one of the
            // three falls through with no action.
            when {

                //open CMU create float btn in personal menu
                v == binding.userMenuCreatePostFloatBtn -> {
                    // The event goes out with an empty bundle before the create page opens.
                    pushLogCallBack?.loggingEvent(
                        "create_tap",
                        Bundle()
                    )
                    InternalDeepLink(v).goCmuPostCreateFragment("",null)
                }

                //open CMU create button in post list
                v == binding.containerFooterLayout.cmuSlidePostsCreateBtn -> {
                    InternalDeepLink(v).goCmuPostCreateFragment("",null)
                    // Logs only when pushLogBundle exists. The section and location keys are
                    // written into that shared bundle, so later events that reuse it also carry
                    // them.
                    pushLogBundle?.apply {
                        putString("section", cellViewModel?.containerItem?.title ?: "")
                        putString("location", "button")
                    }?.also{
                        pushLogCallBack?.loggingEvent(
                                "create_tap",
                                it)

                    }
                }

                //For landing page module || theme related module , e.g post list
                v == binding.containerHeaderLayout.headerMore -> {
                    // Both post listing layouts go through baseHeaderMoreOnClick with the current
                    // response, the personal menu opens the profile landing page, and every other
                    // layout follows loadMoreLandingPageApi.
                    when (cellViewModel?.containerItem?.layoutType) {
                        ContainerLayoutType.COMMUNITY_POST_LISTING.layoutType,
                        ContainerLayoutType.COMMUNITY_POST_LISTING_WITH_HASHTAG.layoutType -> {
                            cellViewModel?.let {
                                baseHeaderMoreOnClick(
                                    binding.root,
                                    context,
                                    it.containerItem,
                                    it.sliderResponse.value
                                )
                            }
                        }

                        ContainerLayoutType.COMMUNITY_PERSONAL_MENU.layoutType -> {
                            pushLogCallBack?.loggingEvent("comm_profile_tap",bundleOf("location" to "profile"))
                            InternalDeepLink(binding.root).goCmuProfileLandingFragment("", isMine = false)
                        }

                        else -> {
                            // Navigation needs the current activity from the application object;
                            // when it is null, the deep link is skipped but see_all is still
                            // logged.
                            val app = context.applicationContext as EpcApp
                            val act = app.currentActivity
                            if (act != null) {
                                val toUrlOnly = cellViewModel?.containerItem?.loadMoreLandingPageApi ?: ""
                                ToPageUtil.toNormalDeepLink(toUrlOnly, act)

                            }

                            pushLogBundle?.apply {
                                putString("section", cellViewModel?.containerItem?.title ?: "")

                                // Logged straight to analytics rather than through
                                // pushLogCallBack, and only when pushLogBundle is non-null.
                                firebaseAnalytics?.logEvent(
                                    "see_all",
                                    this
                                )
                            }
                        }
                    }

                }
            }

        } catch (ex: Exception) {
        }
    }


}
