/*
 * Turns a hot-location cell model into a titled, horizontal row of chips inside BaseContainer.
 * getBindItemData keeps the model only when it is a HotLocationViewModel, and headerSetUp and
 * rvAdapter both read it afterwards. If no such model was bound, the title is "" and the adapter
 * is built with null. The container shows a header and a divide line, with no footer, background
 * colour, background image, item decoration or auto scroll. A tapped chip logs a "location_tap"
 * event through pushLogCallBack, using the header title as the section.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.dorvarix.android.up.adapter.functionalslider.HotLocationContainerItemAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemBaseContainerBinding
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.HotLocationViewModel

/**
 * The hot locations of a community theme (CmuHotLocationListing): a titled row of location chips;
 * a chip opens the community posts of that location (HotLocationViewHolder).
 */
class HotLocationContainer(binding: ItemBaseContainerBinding, parentView: ViewGroup, context: Context) :
    BaseContainer<BaseCellViewModel>(binding, parentView, context) {

    /**
     * Set only by getBindItemData; a cell model of any other type leaves the value from the
     * previous bind in place.
     */
    private var cellVM: HotLocationViewModel? = null
    /**
     * Holds the adapter that rvAdapter built most recently; each rvAdapter call replaces it with a
     * new one.
     */
    private var adapter: HotLocationContainerItemAdapter? = null
    /**
     * Starts null; rvLayoutManager fills it on its first call and returns the same manager after
     * that.
     */
    private var lm: RecyclerView.LayoutManager? = null

    fun interface HotLocationListListener {
        fun onLocationClicked(location: String, position: Int)
    }

    override fun getBindItemData(cellViewModel: BaseCellViewModel) {
        if (cellViewModel is HotLocationViewModel) {
            cellVM = cellViewModel
        }
    }

    override fun isDisplayHeaderView(): Boolean = true

    override fun headerSetUp(binding: ItemBaseContainerBinding) {
        binding.containerHeaderLayout.titleLayout.visibility = View.VISIBLE
        // If nothing is bound or the model has no header, the title is "", but the title views are
        // still made visible.
        binding.containerHeaderLayout.headerTitle.text = cellVM?.containerHeaderVModel?.title ?: ""
        binding.containerHeaderLayout.headerTitle.visibility = View.VISIBLE
    }

    override fun isAutoScrollBanner(): Boolean = false

    override fun rvLayoutManager(): RecyclerView.LayoutManager {
        // Created once: a RecyclerView rejects a manager attached to another one.
        return lm ?: LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).also { lm = it }
    }

    /**
     * Builds a new adapter on every call from the current cellVM and wires it to this container's
     * click logging and log callback.
     */
    override fun rvAdapter(): RecyclerView.Adapter<out BaseViewHolder2> {
        val itemAdapter = HotLocationContainerItemAdapter(cellVM)
        // The position argument is ignored, so the log records only the location name.
        itemAdapter.listener = HotLocationListListener { location, _ -> onLocationClickedGA(location) }
        // Hands the adapter the callback this container holds at the time of the call.
        itemAdapter.pushLogCallBack = pushLogCallBack
        adapter = itemAdapter
        return itemAdapter
    }

    override fun getContainerBGLayerColor(): Int = 0

    override fun getContainerBGLayerImagePath(): String = ""

    override fun getContainerBGLayerImageScaleType(): ScalingUtils.ScaleType = ScalingUtils.ScaleType.FIT_XY

    override fun rvItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun rvOnScrollListener(): RecyclerView.OnScrollListener? = null

    override fun isDisplayFooterView(): Boolean = false

    override fun footerSetUp(binding: ItemBaseContainerBinding) {}

    override fun isDisplayDivideLine(): Boolean = true

    override fun customFlowOfCell(binding: ItemBaseContainerBinding) {}

    override fun runAutoCollectFlow(): Boolean = false

    /**
     * Does nothing when pushLogCallBack is null; "section" is null when no HotLocationViewModel
     * has been bound.
     */
    private fun onLocationClickedGA(location: String) {
        pushLogCallBack?.loggingEvent(
            "location_tap",
            bundleOf(
                "channel" to "ulifestyle",
                "screen_name" to "comm_topic",
                "location" to location,
                "section" to cellVM?.containerHeaderVModel?.title
            )
        )
    }
}
