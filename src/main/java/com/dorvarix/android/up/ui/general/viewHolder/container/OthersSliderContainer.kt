/*
 * Shows a horizontal slider section of a feed, with a header, items from an OthersSliderViewModel
 * and a "more" button. getBindItemData stores the view model in cellViewModel, and every other
 * override reads its containerItem, so that call must come first for the layout, adapter and
 * header to match the item. The container item's layoutType picks the layout manager, the item
 * spacing and where the header button leads. Analytics go through pushLogCallBack: "slider_end"
 * when a scroll settles at the right end, and "more_tap" or "see_all_tool" from header clicks.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.dorvarix.android.up.adapter.functionalslider.OthersContainerItemAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.adapter.holder.others.MiniProgramVH
import com.dorvarix.android.up.databinding.ItemBaseContainerBinding
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.OthersSliderViewModel
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil

/**
 * Implements View.OnClickListener only to handle taps on the header's more button, which
 * headerSetUp registers.
 */
class OthersSliderContainer(
    binding: ItemBaseContainerBinding,
    parentView: ViewGroup,
    context: Context
) :
    BaseContainer<OthersSliderViewModel>(binding, parentView, context),
    View.OnClickListener {

    /**
     * Stays null until getBindItemData runs; every read uses safe calls, so a null model gives a
     * linear layout, no header click listener and an adapter built with null data.
     */
    var cellViewModel: OthersSliderViewModel? = null


    override fun getBindItemData(cellViewModel: OthersSliderViewModel) {
        this.cellViewModel = cellViewModel
    }


    override fun headerSetUp(binding: ItemBaseContainerBinding) {
        Log.d("OthersSliderContainer", "headerSetUp");
        Log.d("OthersSliderContainer", "cellViewModel: ${cellViewModel?.containerItem}")
        defaultHeaderSetUp(cellViewModel?.containerItem, this)

        // A null hideLoadMoreButton counts as hidden: the listener is attached only when the flag
        // is exactly false and the button label is non-empty.
        if (cellViewModel?.containerItem?.hideLoadMoreButton == false) {
            if (!TextUtils.isEmpty(cellViewModel?.containerItem?.loadMoreButtonStr)) {
                binding.containerHeaderLayout.headerMore.setOnClickListener(this)
            }
        }
    }

    override fun footerSetUp(binding: ItemBaseContainerBinding) {
    }


    override fun rvLayoutManager(): RecyclerView.LayoutManager {
        val layoutType = cellViewModel?.containerItem?.layoutType
        // A null or unknown layoutType falls through to the linear branch. GridLayoutManager
        // extends LinearLayoutManager, so the scroll listener's LinearLayoutManager checks pass
        // for both branches.
        return if (layoutType == ContainerLayoutType.MINI_PROGRAM.layoutType) {
            // One span running horizontally, so items form a single scrolling row like the linear
            // branch.
            GridLayoutManager(
                context,
                1,
                GridLayoutManager.HORIZONTAL,
                false
            )
        } else {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

    }

    override fun rvOnScrollListener(): RecyclerView.OnScrollListener {
        // Logs "slider_end" once the user settles at the horizontal end of the slider
        return object : RecyclerView.OnScrollListener() {
            /**
             * Belongs to this one listener object, so the settle tracking is per slider and lasts
             * across scroll gestures.
             */
            var olddx = 0
            var isScrollSettle = false

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    // Compares this scroll delta against the previous one, olddx; a change of at
                    // most 100 px in either direction marks the scroll as settled.
                    val change = Math.abs(dx) - Math.abs(olddx)
                    // Example: olddx 250 then dx 30 gives 30 - 250 = -220, not settled; the next
                    // dx 20 gives 20 - 30 = -10, so the flag is set. Once set, it stays true until
                    // reset.
                    if (change in -100..100) {
                        isScrollSettle = true
                    }
                    olddx = dx
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            val manager = layoutManager as LinearLayoutManager
                            if (manager.orientation == LinearLayoutManager.HORIZONTAL) {
                                // canScrollHorizontally(1) is false only when the row is at its
                                // right end. The flag is cleared even when the title is empty, so
                                // the next "slider_end" needs a fresh settled scroll.
                                if (!recyclerView.canScrollHorizontally(1) && isScrollSettle) {
                                    if (!TextUtils.isEmpty(cellViewModel?.containerItem?.title)) {
                                        val bundle = Bundle()
                                        bundle.putString("section", cellViewModel?.containerItem?.title ?: "")
                                        pushLogCallBack?.loggingEvent("slider_end", bundle)
                                    }
                                    isScrollSettle = false
                                }
                            }
                        }
                    }
                    // Runs on every state change, not only idle, whenever the layout manager is
                    // linear.
                    handleOnScrollStateChange(recyclerView, newState)
                }
            }
        }
    }

    override fun rvItemDecoration(): RecyclerView.ItemDecoration {
        // The first item gets a 12dp left inset and every item a 2dp right gap; sizes are
        // converted to pixels for the current screen.
        val firstPix = ScreenInfoUtil.convertDpToPixel(12f, context).toInt()
        val defaultPix = ScreenInfoUtil.convertDpToPixel(2f, context).toInt()
        val divideLineWidthPx = ScreenInfoUtil.convertDpToPixel(3f, context)
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Any exception leaves outRect as RecyclerView passed it, so the item is laid out
                // without the custom offsets.
                try {
                    // MiniProgramVH items inside a MINI_PROGRAM layout sit edge to edge; all other
                    // cases use the first-item inset and right gap.
                    if (parent.getChildViewHolder(view) is MiniProgramVH) {
                        if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.MINI_PROGRAM.layoutType) {
                            outRect.left = 0
                            outRect.right = 0
                        } else {
                            outRect.left =
                                if (parent.getChildAdapterPosition(view) == 0) firstPix else 0
                            outRect.right = defaultPix
                        }
                    } else {
                        outRect.left = if (parent.getChildAdapterPosition(view) == 0) firstPix else 0
                        outRect.right = defaultPix
                    }
                } catch (e: Exception) {
                }

            }
        }
    }



    override fun rvAdapter(): RecyclerView.Adapter<out BaseViewHolder2> {
        val layoutType = cellViewModel?.containerItem?.layoutType
        Log.d("OthersSliderContainer", "rvAdapter Other!!!!")

        if (pushLogCallBack == null) {
            Log.d("OthersSliderContainer", "pushLogCallBack is null 1")
        }

        // The adapter reads whatever sliderResponse holds at this moment; later changes to that
        // value are not pushed here.
        val adapter = OthersContainerItemAdapter(context, cellViewModel?.sliderResponse?.value)
        // adapter.cellWidth ends up 0 for every layout type.
        if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.MINI_PROGRAM.layoutType) {
            val widthInPx = ScreenInfoUtil.convertDpToPixel(18f, context)
            val cellWidth = binding.root.width / 4
            adapter.cellWidth = 0
        } else {
            adapter.cellWidth = 0
        }

        // The adapter keeps the view model and the callback value current at this call; if
        // pushLogCallBack is null now, the adapter keeps null.
        adapter.baseCellViewModel = cellViewModel as BaseCellViewModel?
        adapter.pushLogCallBack = pushLogCallBack
        return adapter
    }

    /**
     * This and the overrides below fix the section's look: no auto scroll, no background colour or
     * image, header and divide line shown, footer hidden, and auto collect enabled.
     */
    override fun isAutoScrollBanner(): Boolean {
        return false
    }

    override fun getContainerBGLayerColor(): Int {
        return 0
    }

    override fun getContainerBGLayerImagePath(): String {
        return ""
    }

    override fun getContainerBGLayerImageScaleType(): ScalingUtils.ScaleType {
        return ScalingUtils.ScaleType.FIT_XY
    }

    override fun customFlowOfCell(binding: ItemBaseContainerBinding) {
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

    override fun runAutoCollectFlow(): Boolean {
        return true
    }

    /**
     * Only the header more button is handled. SQUARE and MINI_PROGRAM both open the mini program
     * list, and MINI_PROGRAM first logs "see_all_tool" with an empty bundle. COLUMN_ARTICLE logs
     * "more_tap" with the section title and then hands off to baseHeaderMoreOnClick. Other layout
     * types do nothing, and any exception is swallowed.
     */
    override fun onClick(v: View?) {
        try{
            if (v == binding.containerHeaderLayout.headerMore) {
                when (cellViewModel?.containerItem?.layoutType) {
                    ContainerLayoutType.SQUARE.layoutType -> {
                        ToPageUtil.toMiniProgramListPage(context)
                    }
                    ContainerLayoutType.COLUMN_ARTICLE.layoutType -> {
                        // Keeps the log and navigation from running before a view model is bound.
                        if (cellViewModel != null) {
                            val bundle = Bundle()
                            bundle.putString(
                                "section",
                                cellViewModel?.containerItem?.title ?: ""
                            )
                            pushLogCallBack?.loggingEvent("more_tap", bundle)
                            baseHeaderMoreOnClick(
                                binding.root,
                                context,
                                cellViewModel?.containerItem,
                                cellViewModel?.othersFunctionalSlider
                            )
                        }
                    }
                    ContainerLayoutType.MINI_PROGRAM.layoutType -> {
                        pushLogCallBack?.loggingEvent("see_all_tool", Bundle())
                        ToPageUtil.toMiniProgramListPage(context)
                    }
                }
            }
        }catch (e:Exception){}
    }

}
