/*
 * Builds a horizontally scrolling video slider cell by filling in the BaseContainer hooks.
 * getBindItemData stores a VideoSliderViewModel, and most hooks then branch on its
 * containerItem.layoutType to pick the short-video listing, hot food video, video banner or
 * default look. If the model is still null, those hooks fall back to their null-safe defaults. For
 * the hot food video layout, the first slider item moves out of the adapter into a large header
 * card, and a load-more image fills the footer. One onClick serves the "more" button, the
 * load-more image and the header card: each opens a page through ToPageUtil and logs through
 * pushLogCallBack, and a scroll listener logs slider_end when a titled list settles at its right
 * end.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container

import com.dorvarix.android.up.util.ModelConverter.toMCListing
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.functionalslider.VideoContainerItemAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.adapter.holder.video.VideoKOLsVH
import com.dorvarix.android.up.adapter.holder.video.VideoSeriesVH
import com.dorvarix.android.up.adapter.holder.video.VideoShortVideoVH
import com.dorvarix.android.up.databinding.ItemBaseContainerBinding
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.VideoSliderViewModel
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ModelConverter
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoSliderContainer(
    binding: ItemBaseContainerBinding,
    parentView: ViewGroup,
    context: Context
) : BaseContainer<VideoSliderViewModel>(binding, parentView, context), View.OnClickListener {

    /**
     * Shared state for every hook below, and assigned only in getBindItemData. While it is null,
     * every layoutType comparison against a ContainerLayoutType value fails.
     */
    var cellViewModel: VideoSliderViewModel? = null

    override fun getBindItemData(cellViewModel: VideoSliderViewModel) {
        this.cellViewModel = cellViewModel
    }

    override fun isDisplayHeaderView(): Boolean {
        // The header shows for every layout except VIDEO_BANNER, even with no model bound, because
        // a null layoutType never equals the banner type.
        return !(cellViewModel?.containerItem?.layoutType == ContainerLayoutType.VIDEO_BANNER.layoutType)
    }

    override fun isDisplayFooterView(): Boolean {
        var isShow = false
        // Only the hot food video layout has a footer, and footerSetUp fills it in.
        if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.HOT_FOOD_VIDEO.layoutType) {
            isShow = true
        }
        return isShow
    }

    override fun headerSetUp(binding: ItemBaseContainerBinding) {
        if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.SHORT_VIDEO_LISTING.layoutType) {
            FrescoUtil.setSimpleDraweeViewNormalCase(
                binding.containerHeaderLayout.shortVideoTitleIcon,
                cellViewModel?.containerItem?.iconImage ?: ""
            )
            // The icon shows only beside a non-empty title; the title row itself is made visible
            // either way.
            binding.containerHeaderLayout.shortVideoTitleIcon.visibility =
                if (cellViewModel?.containerItem?.title?.isNotEmpty() == true && cellViewModel?.containerItem?.layoutType == ContainerLayoutType.SHORT_VIDEO_LISTING.layoutType) View.VISIBLE else View.GONE
            binding.containerHeaderLayout.titleLayout.visibility =
                View.VISIBLE
            binding.containerHeaderLayout.headerTitle.visibility =
                View.VISIBLE
            binding.containerHeaderLayout.headerTitle.text =
                cellViewModel?.containerItem?.title ?: ""
            // In video detail the title takes the app colour resource. Otherwise titleColourCode
            // is parsed, and a missing code becomes an empty string that parseColor throws on, so
            // the empty catch keeps the current text colour.
            try {
                if (cellViewModel?.isVideoDetail == true && cellViewModel?.containerItem?.layoutType == ContainerLayoutType.SHORT_VIDEO_LISTING.layoutType) {
                    binding.containerHeaderLayout.headerTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.tv_listing_tab_selected_bg
                        )
                    )
                } else {
                    binding.containerHeaderLayout.headerTitle.setTextColor(
                        Color.parseColor(
                            cellViewModel?.containerItem?.titleColourCode ?: ""
                        )
                    )
                }
            } catch (e: Exception) {

            }
        } else if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.HOT_FOOD_VIDEO.layoutType) {
            // Everything in this branch sits inside one try, so the first exception skips all
            // later header steps, including the click listener.
            try {
                //header
                binding.containerHeaderLayout.shortVideoTitleIcon.visibility = View.VISIBLE
                binding.containerHeaderLayout.titleLayout.visibility = View.VISIBLE
                binding.containerHeaderLayout.headerTitle.visibility = View.VISIBLE
                val tmpHeaderIconUrl = cellViewModel?.containerItem?.iconImage ?: ""
                val imgIconPath = ImageUtils.imagePathVerify(tmpHeaderIconUrl)
                FrescoUtil.setSimpleDraweeViewNormalCase(
                    binding.containerHeaderLayout.shortVideoTitleIcon,
                    imgIconPath
                )
                binding.containerHeaderLayout.headerTitle.text =
                    cellViewModel?.containerItem?.title ?: ""
                // A null titleColourCode makes parseColor throw. The catch keeps the current text
                // color, and the remaining hot-video header setup still runs.
                try {
                    binding.containerHeaderLayout.headerTitle.setTextColor(
                        Color.parseColor(
                            cellViewModel?.containerItem?.titleColourCode
                        )
                    )
                } catch (e: Exception) {

                }
                //hotVideoHeader
                val hotVideoHeaderLayout = binding.hotFoodVideoHeaderLayout.root
                loopViewToBeVisible(hotVideoHeaderLayout)
                // The cover is the first slider item's image, read from the unfiltered response
                // even though rvAdapter drops that item from the slider. An empty list makes
                // get(0) throw, and the outer catch then skips the cover and the listener; a null
                // list only yields an empty path.
                val tmpFirstVideoWebp =
                    cellViewModel?.sliderResponse?.value?.sliderItems?.get(0)?.image ?: ""
                val firstVideoWebpSource = ImageUtils.imagePathVerify(tmpFirstVideoWebp)
                try {
                    FrescoUtil.setSimpleDraweeViewNormalCase(
                        binding.hotFoodVideoHeaderLayout.playerLayout.findViewById<SimpleDraweeView>(
                            R.id.playerCardViewImage
                        ),
                        firstVideoWebpSource
                    )
                } catch (e: Exception) {

                }
                // Tapping the card reaches the playerLayout branch of onClick.
                binding.hotFoodVideoHeaderLayout.playerLayout.setOnClickListener(this)
            } catch (e: Exception) {

            }
        } else {
            // Other layouts use the shared default header. Their "more" button goes to onClick,
            // which acts only for VIDEO_SERIES.
            val headerItem = cellViewModel?.containerItem
            defaultHeaderSetUp(headerItem, this)
            binding.containerHeaderLayout.headerMore.setOnClickListener(this)
        }
    }

    override fun footerSetUp(binding: ItemBaseContainerBinding) {
        if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.HOT_FOOD_VIDEO.layoutType) {
            binding.containerFooterLayout.hotFoodVideoLoadMoreImage.visibility = View.VISIBLE
            val tmpLoadmoreImagePath = cellViewModel?.containerItem?.loadMoreButtonStr ?: ""
            val loadMoreImgPath = ImageUtils.imagePathVerify(tmpLoadmoreImagePath)
            ImageUtils.setSimpleDraweeViewImage(
                binding.containerFooterLayout.hotFoodVideoLoadMoreImage,
                loadMoreImgPath,
                true
            )
            binding.containerFooterLayout.hotFoodVideoLoadMoreImage.setOnClickListener(this)

            // The extra top and bottom padding is set only on the hot food footer. The two sizes
            // are converted from dp with this cell's context.
            binding.containerFooterLayout.root.setPadding(
                0, ScreenInfoUtil.convertDpToPixel(16f, context).toInt(),
                0, ScreenInfoUtil.convertDpToPixel(24f, context).toInt()
            )
        }
    }

    override fun rvLayoutManager(): RecyclerView.LayoutManager {
        // The list scrolls horizontally and is not reversed, so canScrollHorizontally(1) in the
        // scroll listener tests for the right end.
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    override fun rvOnScrollListener(): RecyclerView.OnScrollListener? {
        return object : RecyclerView.OnScrollListener() {
            /**
             * These fields live in the listener object, so they carry over between callbacks for
             * as long as the RecyclerView keeps this listener.
             */
            var olddx: Int = 0
            var isScrollSettle: Boolean = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                            if (it.orientation == RecyclerView.HORIZONTAL) {
                                // canScrollHorizontally(1) is false only when nothing is left to
                                // the right. The event also needs isScrollSettle, and clearing the
                                // flag afterwards means a second idle at the end logs nothing
                                // until onScrolled sets the flag again.
                                if (!recyclerView.canScrollHorizontally(1) && isScrollSettle) {
                                    // An untitled container never logs slider_end, but the flag is
                                    // still cleared.
                                    if (cellViewModel?.containerItem?.title?.isNotEmpty() == true) {
                                        val bundle =
                                            Bundle().apply {
                                                putString(
                                                    "section",
                                                    cellViewModel?.containerItem?.title ?: ""
                                                )
                                            }
                                        pushLogCallBack?.loggingEvent(
                                            "slider_end",
                                            bundle
                                        )
                                    }
                                    isScrollSettle = false
                                }
                            }
                        }
                    }
                    // Every state change, not only idle, is passed on to the base handling, but
                    // only when the layout manager is a LinearLayoutManager.
                    handleOnScrollStateChange(recyclerView, newState)

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    // This compares the current step with the previous step, olddx. A change of
                    // at most 100 px either way marks the list as settled. For example, dx = -80
                    // after olddx = 0 gives a variance of 80, which counts as settled.
                    val variance = (Math.abs(dx) - Math.abs(olddx))
                    // A larger jump leaves the flag as it was: dx = 150 after olddx = 10 gives
                    // 140, so nothing changes here. The flag is never cleared here, only after
                    // slider_end is logged.
                    if (variance <= 100 && variance >= -100) {
                        isScrollSettle = true
                    }
                    olddx = dx
                }
            }
        }
    }

    override fun rvItemDecoration(): RecyclerView.ItemDecoration? {
        return object : RecyclerView.ItemDecoration() {
            /**
             * The pixel sizes are computed once, when the decoration is created, from the
             * application context rather than the cell's context.
             */
            val defaultStart =
                ScreenInfoUtil.convertDpToPixel(15f, EpcApp.getContext()).toInt()
            val defaultTopOrBot = ScreenInfoUtil.convertDpToPixel(8f, EpcApp.getContext()).toInt()

            //video_KOLs
            val KOLsRight = ScreenInfoUtil.convertDpToPixel(2f, EpcApp.getContext()).toInt()

            val rewardItemEndVer = ScreenInfoUtil.convertDpToPixel(6f, EpcApp.getContext()).toInt()
            val circleEnd = ScreenInfoUtil.convertDpToPixel(8f, EpcApp.getContext()).toInt()
            val bannerEnd = ScreenInfoUtil.convertDpToPixel(8f, EpcApp.getContext()).toInt()
            val merchantEnd = ScreenInfoUtil.convertDpToPixel(6f, EpcApp.getContext()).toInt()

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The offset depends on which view holder class holds the child view.
                val itemType = parent.getChildViewHolder(view)
                itemType?.let {
                    // outRect.set takes left, top, right, bottom. Only the item at adapter
                    // position 0 gets the 15dp leading inset, each of the three video holders gets
                    // an 8dp bottom gap, and only KOL items get a 2dp right gap.
                    when (it) {
                        is VideoShortVideoVH -> {
                            //start, top, end, bottom
                            outRect.set(
                                if (it.absoluteAdapterPosition == 0) defaultStart else 0,
                                0,
                                0,
                                defaultTopOrBot
                            )
                        }
                        is VideoKOLsVH -> {
                            //start, top, end, bottom
                            outRect.set(
                                if (it.absoluteAdapterPosition == 0) defaultStart else 0,
                                0,
                                KOLsRight,
                                defaultTopOrBot
                            )
                        }
                        is VideoSeriesVH -> {
                            //start, top, end, bottom
                            outRect.set(
                                if (it.absoluteAdapterPosition == 0) defaultStart else 0,
                                0,
                                0,
                                defaultTopOrBot
                            )
                        }
                        else -> {
                            // Any other holder type gets no spacing at all.
                            outRect.left = 0
                            outRect.right = 0
                            outRect.top = 0
                            outRect.bottom = 0
                        }
                    }
                }
            }

        }
    }

    override fun isAutoScrollBanner(): Boolean {
        return false
    }

    override fun rvAdapter(): RecyclerView.Adapter<out BaseViewHolder2> {
        LoggerUtil.devInfoLogger(
            "revampFuncSlider",
            "check sliderResponse on readapter ${cellViewModel?.sliderResponse?.value}"
        )
        // The filtering below acts on sliderResp. The header cover and the card click still read
        // item 0 through cellViewModel.sliderResponse.
        val sliderResp = cellViewModel?.sliderResponse?.value?.copy()

        // the hot food video header shows the first item, so the slider drops it
        if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.HOT_FOOD_VIDEO.layoutType) {
            // A null list also passes this check, because null != 0, but the calls that follow are
            // null-safe. An empty list is skipped, so removeAt(0) never runs on an empty list. For
            // example, five items leave four slides.
            if (sliderResp?.sliderItems?.size != 0) {
                LoggerUtil.devInfoLogger(
                    "TAG",
                    "remove check size ${sliderResp?.sliderItems?.size}"
                )
                val removedList = sliderResp?.sliderItems?.toMutableList()
                removedList?.removeAt(0)
                LoggerUtil.devInfoLogger(
                    "TAG",
                    "remove check size 2${removedList?.size.toString()}"
                )
                sliderResp?.sliderItems = removedList
                LoggerUtil.devInfoLogger(
                    "TAG",
                    "remove check size 3${sliderResp?.sliderItems?.size}"
                )
            }
        }
        // A no-op callback stands in when pushLogCallBack is null, so the adapter always gets a
        // callback.
        val videoAdapter =
            VideoContainerItemAdapter(context, sliderResp, pushLogCallBack ?: object : PushLogCallBack{
                override fun pageFBBundle(): Bundle {
                    return Bundle()
                }

                override fun loggingEvent(eventName: String, passedValue: Bundle) {

                }
            })
        // The adapter also receives the whole cell model, not only the filtered response.
        videoAdapter.baseCellViewModel = cellViewModel
        return videoAdapter
    }

    override fun getContainerBGLayerColor(): Int {
        // Transparent is kept whenever parsing fails. For example, "#FFFFFF" gives white, while a
        // missing code becomes an empty string that parseColor throws on, so the colour stays
        // transparent.
        var bgColor = Color.TRANSPARENT
        try {
            if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.SHORT_VIDEO_LISTING.layoutType) {
                bgColor = if (cellViewModel?.isVideoDetail == true) {
                    ContextCompat.getColor(context, R.color.video_background)
                } else {
                    // This parse is skipped in video detail, where the listing uses the video
                    // background resource.
                    Color.parseColor(cellViewModel?.containerItem?.backgroundColourCode ?: "")
                }

            } else {
                bgColor =
                    Color.parseColor(cellViewModel?.containerItem?.backgroundColourCode ?: "")
            }
        } catch (e: Exception) {

        }
        return bgColor
    }

    override fun getContainerBGLayerImagePath(): String {
        return ""
    }

    override fun getContainerBGLayerImageScaleType(): ScalingUtils.ScaleType {
        return ScalingUtils.ScaleType.FIT_XY
    }

    override fun runAutoCollectFlow(): Boolean {
        return true
    }

    override fun customFlowOfCell(binding: ItemBaseContainerBinding) {
        // For short-video listings both separators start hidden and come back, in the selected-tab
        // colour, only in video detail; the background image is always hidden.
        if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.SHORT_VIDEO_LISTING.layoutType) {
            binding.separatorTop.visibility = View.GONE
            binding.separatorBottom.visibility = View.GONE
            if (cellViewModel?.isVideoDetail == true) {
                binding.separatorTop.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.tv_listing_tab_selected_bg)
                )
                binding.separatorTop.visibility = View.VISIBLE
                binding.separatorBottom.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tv_listing_tab_selected_bg
                    )
                )
                binding.separatorBottom.visibility = View.VISIBLE
            }
            binding.backgroundImage.visibility = View.GONE
        }
    }


    override fun isDisplayDivideLine(): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        // The clicked view is matched by identity against the bound views. Any exception, such as
        // a failed EpcApp cast, is swallowed here, and the tap does nothing.
        try {
            when (v) {
                binding.containerHeaderLayout.headerMore -> {
                    // The header "more" button does nothing for layouts other than VIDEO_SERIES.
                    if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.VIDEO_SERIES.layoutType) {
                        // The link is the scheme string resource, a colon and the landing API,
                        // e.g. "<scheme>:abc" for the API "abc", or "<scheme>:" when the API is
                        // missing.
                        val sliderLink: String =
                            context.getString(R.string.deeplink_scheme_video_category) +
                                    ":" +
                                    (cellViewModel?.containerItem?.loadMoreLandingPageApi ?: "")

                        LoggerUtil.devInfoLogger(
                            "TAG",
                            "check container url $sliderLink"
                        )
                        ToPageUtil.videoLinkIn(context, sliderLink)

                        pushLogCallBack?.loggingEvent(
                            "see_all",
                            bundleOf("section" to (cellViewModel?.containerItem?.title ?: ""))
                        )
                    }
                }

                binding.containerFooterLayout.hotFoodVideoLoadMoreImage -> {
                    // Navigation needs the application's current activity. When there is none, no
                    // page opens and more_tap is not logged.
                    val currentActivity =
                        (this.context.applicationContext as EpcApp).currentActivity
                    currentActivity?.let {
                        //set content type for search result slider
                        var searchResultType = ""
                        try {
                            // The type is the third piece after splitting the URI path on "/". For
                            // example, "/api/food/list" splits into "", "api", "food", "list",
                            // giving "food". A shorter path throws on [2] and falls back to an
                            // empty type.
                            val apiURI = cellViewModel?.containerItem?.loadMoreLandingPageApi
                            searchResultType = if (apiURI != null) {
                                val uri = Uri.parse(apiURI.trim())
                                val path = uri.path ?: ""
                                path.trim().split(Regex("/")).toTypedArray()[2]
                            } else {
                                ""
                            }
                        } catch (e: Exception) {
                            searchResultType = ""
                        }
                        // Only the first argument comes from the container; every other argument
                        // is a fixed value.
                        val searchResultSliderPM = SearchResultSliderPM(
                            searchResultType,
                            "tv",
                            false,
                            "",
                            "",
                            "tag",
                            "",
                            "",
                            true
                        )
                        ToPageUtil.toSearchResultSliderPage(it, searchResultSliderPM)

                        pushLogCallBack?.loggingEvent(
                            "more_tap",
                            bundleOf("section" to (cellViewModel?.containerItem?.title ?: ""))
                        )
                    }


                }
                binding.hotFoodVideoHeaderLayout.playerLayout -> {
                    // Like the header cover, this reads item 0 from the unfiltered response. An
                    // empty list throws, and the outer catch then skips both the navigation and
                    // the content_tap log.
                    val firstVideoItem = cellViewModel?.sliderResponse?.value?.sliderItems?.get(0)
                    // The elvis binds tighter than ==, so a null landingPage compares as "" and
                    // does not open the article page.
                    if (firstVideoItem?.landingPage ?: "" == "videoDetail") {
                        cellViewModel?.coroutineScope?.launch {
                            val willToMCModelFirstVideo =
                                firstVideoItem?.let { it.toMCListing(false, null) } ?: MCListingModel()
                            val contentList = arrayListOf<MCListingModel>()
                            if(cellViewModel?.containerItem?.layoutType == ContainerLayoutType.HOT_FOOD_VIDEO.layoutType) {
                                // The series listing API is written into the container item inside
                                // the coroutine, before the article page is opened with that item.
                                // A missing series_id is passed as an empty string.
                                cellViewModel?.containerItem?.functionalSliderApi =
                                    ChannelArticleActivity.getVideoSeriesDefaultListing(firstVideoItem?.series_id ?: "" , EpcApp.getContext())
                            }

                            // The current activity is read and the page is opened on the main
                            // dispatcher.
                            withContext(Dispatchers.Main) {
                                val currentActivity = (context.applicationContext as EpcApp).currentActivity
                                currentActivity?.let {
                                    // contentList is always empty here, so the article page
                                    // receives only the converted first video and its description.
                                    ToPageUtil.toArticlePage(
                                        it,
                                        willToMCModelFirstVideo,
                                        contentList,
                                        willToMCModelFirstVideo.desc ?: "",
                                        false,
                                        firstVideoItem,
                                        cellViewModel?.containerItem
                                    )
                                }

                            }

                        }

                    }
                    // content_tap is logged on every card tap, whether or not the article page
                    // opens. Its section is a fixed label rather than the container title that the
                    // other events use.
                    val firstVideoBundle = bundleOf(
                        "content_type" to "video",
                        "content_id" to (firstVideoItem?.id ?: ""),
                        "title" to (firstVideoItem?.title ?: ""),
                        "program" to (firstVideoItem?.series_name ?: ""),
                        "section" to "最新菜式"
                    )
                    pushLogCallBack?.loggingEvent("content_tap", firstVideoBundle)
                }
            }
        } catch (e: Exception) {

        }
    }
}
