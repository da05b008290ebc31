/*
 * Configures one container cell that shows a slider of member items, choosing the header link,
 * layout manager, spacing, adapter and header click target from the layout type of the stored
 * MemberSliderViewModel. getBindItemData saves that view model in cellViewModel, and the other
 * overrides read it when called, so until it is set they fall into their default branches. The
 * adapters and the scroll listener route analytics through the inherited pushLogCallBack, adding
 * the container title as "section". A tap on the header's more button opens the campaign listing
 * or the bookmark page, depending on the layout type.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.adapter.functionalslider.MemberContainerItemAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemBaseContainerBinding
import com.dorvarix.android.up.data.model.member.CampaignItem
import com.dorvarix.android.up.ui.general.adapter.CampaignItemAdapter
import com.dorvarix.android.up.ui.general.adapter.IBaseAdapterFeature
import com.dorvarix.android.up.ui.general.viewHolder.TopBookmarkItemVH
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.MemberSliderViewModel
import com.dorvarix.android.up.ui.memberActivities.MemberActPM
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import kotlin.math.abs

class MemberSliderContainer(
    binding: ItemBaseContainerBinding,
    parentView: ViewGroup,
    context: Context
) : BaseContainer<MemberSliderViewModel>(binding, parentView, context),
    View.OnClickListener {

    /**
     * Null until getBindItemData runs; every layout-type decision below reads containerItem from
     * it.
     */
    var cellViewModel: MemberSliderViewModel? = null

    override fun getBindItemData(cellViewModel: MemberSliderViewModel) {
        this.cellViewModel = cellViewModel
    }

    override fun customFlowOfCell(binding: ItemBaseContainerBinding) {
    }

    /**
     * The more button gets this class as its click listener only when loading more is allowed and
     * a button label exists; otherwise onClick never sees it.
     */
    override fun headerSetUp(binding: ItemBaseContainerBinding) {
        defaultHeaderSetUp(cellViewModel?.containerItem,this)
        // hideLoadMoreButton must be exactly false: if it is null, null?.not() is null, the
        // comparison with true fails and no listener is attached.
        val needLoadMore = cellViewModel?.containerItem?.hideLoadMoreButton?.not() == true
        if (needLoadMore){
            val loadMoreStr = cellViewModel?.containerItem?.loadMoreButtonStr
            if (!TextUtils.isEmpty(loadMoreStr)){
                binding.containerHeaderLayout.headerMore.setOnClickListener(this)
            }
        }
    }


    override fun footerSetUp(binding: ItemBaseContainerBinding) {
    }

    override fun isDisplayHeaderView(): Boolean {
        return true
    }

    override fun isDisplayFooterView(): Boolean {
        return false
    }

    override fun isDisplayDivideLine(): Boolean {
        return true
    }

    override fun isAutoScrollBanner(): Boolean {
        return false
    }

    override fun getContainerBGLayerImagePath(): String {
        return ""
    }

    override fun getContainerBGLayerImageScaleType(): ScalingUtils.ScaleType {
        return ScalingUtils.ScaleType.FIT_XY
    }

    override fun getContainerBGLayerColor(): Int {
        return 0
    }

    /**
     * Every branch returns true, including a null or unknown layout type.
     */
    override fun runAutoCollectFlow(): Boolean {
        when (cellViewModel?.containerItem?.layoutType) {
            ContainerLayoutType.MEMBER_CAMPAIGN.layoutType -> {
                return true
            }

            ContainerLayoutType.MEMBER_BOOKMARK.layoutType -> {
                return true
            }

            else -> {
                return true
            }
        }
    }

    /**
     * Only MEMBER_BOOKMARK lists items vertically; MEMBER_CAMPAIGN, unknown types and an unbound
     * view model all scroll horizontally.
     */
    override fun rvLayoutManager(): RecyclerView.LayoutManager {
        when (cellViewModel?.containerItem?.layoutType) {
            ContainerLayoutType.MEMBER_CAMPAIGN.layoutType -> {
                return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }

            ContainerLayoutType.MEMBER_BOOKMARK.layoutType -> {
                return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }

            else -> {
                return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    /**
     * Each call builds a listener with its own olddx and isScrollSettle, so state is not shared
     * between RecyclerViews.
     */
    override fun rvOnScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            /**
             * Horizontal delta of the previous onScrolled event, compared with the next one to
             * judge whether scrolling has slowed.
             */
            private var olddx: Int = 0
            /**
             * Set by onScrolled when successive deltas differ by at most 100 pixels, and cleared
             * only after a slider_end event is sent.
             */
            private var isScrollSettle = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        if (layoutManager?.orientation == LinearLayoutManager.HORIZONTAL) {
                            // Direction 1 asks about scrolling right, so false means the list is
                            // already at its right end.
                            val canScrollRight = recyclerView.canScrollHorizontally(1)
                            if (!canScrollRight && isScrollSettle) {
                                // With an empty or null title, no event is sent, but the flag is
                                // still cleared below.
                                if ((cellViewModel?.containerItem?.title?.length ?: 0) > 0) {
                                    val bundle = Bundle()
                                    bundle.putString("section", cellViewModel?.containerItem?.title ?: "")
                                    this@MemberSliderContainer.pushLogCallBack?.loggingEvent("slider_end", bundle)
                                }
                                isScrollSettle = false
                            }
                        }
                    }
                    // Forwarded to the base handler for every state change, after the end check,
                    // whatever the orientation.
                    this@MemberSliderContainer.handleOnScrollStateChange(recyclerView, newState)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    // Example: olddx 120 then dx 40 gives 40 - 120 = -80, inside ±100, so the
                    // scroll counts as settled; olddx 50 then dx 300 gives 250 and leaves the flag
                    // unchanged.
                    val delta = abs(dx) - abs(olddx)
                    if (delta <= 100 && delta >= -100)
                        isScrollSettle = true
                    olddx = dx
                }
            }
        }
    }

    override fun rvItemDecoration(): RecyclerView.ItemDecoration {
        // The outer gap is 12dp and the gap between items is 8dp, both converted to pixels once
        // per decoration.
        val firstPix: Int = ScreenInfoUtil.convertDpToPixel(12f, context).toInt()
        val defaultPix: Int = ScreenInfoUtil.convertDpToPixel(8f, context).toInt()
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                try {
                    val holder = parent.getChildViewHolder(view)
                    val currentPos = parent.getChildAdapterPosition(view)
                    if (holder is TopBookmarkItemVH){
                        // size is the last index of the response list, or 0 when the list is null.
                        // Example: 3 items give 2.
                        val size = cellViewModel?.sliderResponse?.value?.containerResponseList?.let { it.size - 1 } ?: 0
                        // The division line is hidden only on the row whose adapter position
                        // equals that last index, so in the example position 2 has no line.
                        holder.showDivisionLine(currentPos!=size)
                        outRect.left = firstPix
                        outRect.right = firstPix
                    }else {
                        // Other holders get 12dp before the first item only, and 8dp after every
                        // item.
                        outRect.left = if (currentPos == 0) firstPix else 0
                        outRect.right = defaultPix
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Builds a new adapter for the layout type. The campaign adapter gets a copy of the data
     * filtered to CampaignItem; the member adapters receive the whole slider response, or an empty
     * GeneralFunctionalSlider when none is loaded.
     */
    override fun rvAdapter(): RecyclerView.Adapter<out BaseViewHolder2> {
        return when (cellViewModel?.containerItem?.layoutType) {
            ContainerLayoutType.MEMBER_CAMPAIGN.layoutType -> {
                val adapter = CampaignItemAdapter(
                    context,
                    object : PushLogCallBack {
                        // Writes the container title into the bundle it is given, which changes
                        // the caller's bundle, and then forwards the event.
                        override fun loggingEvent(eventName: String, passedValue: Bundle) {
                            passedValue.putString("section", cellViewModel?.containerItem?.title?:"")
                            pushLogCallBack?.loggingEvent(eventName, passedValue)
                        }

                        override fun pageFBBundle(): Bundle {
                            // Without an outer callback, an empty Bundle is returned instead of
                            // null.
                            return pushLogCallBack?.pageFBBundle() ?: Bundle()
                        }
                    },
                    object : IBaseAdapterFeature {
                        override fun getAdapterDataList(): MutableList<Any>? {
                            return cellViewModel?.sliderResponse?.value?.containerResponseList as? MutableList<Any>
                        }

                        // This adapter gets no fragment or view model from this container; both
                        // are null.
                        override fun getRootFragment(): Fragment? {
                            return null
                        }

                        override fun getContainerViewModel(): ViewModel? {
                            return null
                        }
                    })
                adapter.layoutType = 0
                (cellViewModel?.sliderResponse?.value?.containerResponseList as? MutableList<Any>)?.run {
                    adapter.dataList = this.filterIsInstance<CampaignItem>()
                }
                adapter
            }

            ContainerLayoutType.MEMBER_BOOKMARK.layoutType -> {
                val adapter = MemberContainerItemAdapter(
                    context,
                    cellViewModel?.sliderResponse?.value ?: GeneralFunctionalSlider()
                )
                adapter.baseCellViewModel = cellViewModel

                // Adds the section title to each event, as the campaign callback does, but
                // pageFBBundle below always gives an empty Bundle instead of the outer page
                // bundle.
                adapter.pushLogCallBack = (object : PushLogCallBack {
                    override fun loggingEvent(eventName: String, passedValue: Bundle) {
                        passedValue.putString("section", cellViewModel?.containerItem?.title?:"")
                        pushLogCallBack?.loggingEvent(eventName, passedValue)
                    }

                    override fun pageFBBundle(): Bundle {
                        return Bundle()
                    }
                })
                // "EmptyPosts" only when the list exists and has zero items; a null list gives
                // null == 0, which is false, so it yields "HavePost".
                adapter.bookmarkPersonalMenuStatus = if(cellViewModel?.sliderResponse?.value?.containerResponseList?.size==0) "EmptyPosts" else "HavePost"
                adapter
            }

            else -> {
                // The same setup as MEMBER_BOOKMARK, without bookmarkPersonalMenuStatus, used for
                // unknown types and for an unbound view model.
                val adapter = MemberContainerItemAdapter(
                    context,
                    cellViewModel?.sliderResponse?.value ?: GeneralFunctionalSlider()
                )
                adapter.baseCellViewModel = cellViewModel
                adapter.pushLogCallBack = (object : PushLogCallBack {
                    override fun loggingEvent(eventName: String, passedValue: Bundle) {
                        passedValue.putString("section", cellViewModel?.containerItem?.title?:"")
                        pushLogCallBack?.loggingEvent(eventName, passedValue)
                    }

                    override fun pageFBBundle(): Bundle {
                        return Bundle()
                    }
                })
                adapter
            }
        }
    }

    /**
     * Only headerMore is handled, and only for the two member layout types; taps from any other
     * view or type do nothing.
     */
    override fun onClick(v: View?) {
        try {
            when (v) {
                binding.containerHeaderLayout.headerMore -> {
                    when (cellViewModel?.containerItem?.layoutType) {
                        ContainerLayoutType.MEMBER_CAMPAIGN.layoutType -> {
                            pushLogCallBack?.loggingEvent("campaign_listing_tap", Bundle())
                            // Logs with an empty Bundle, so unlike the adapter events no section
                            // title is added here.
                            InternalDeepLink(binding.root).goMemberActivitiesFragment(MemberActPM())
                        }

                        ContainerLayoutType.MEMBER_BOOKMARK.layoutType -> {
                            pushLogCallBack?.loggingEvent("bookmark", Bundle())
                            ToPageUtil.toBookMarkPage(context)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


}
