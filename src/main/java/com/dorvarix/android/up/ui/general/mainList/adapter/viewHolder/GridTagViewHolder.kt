/*
 * Binds a row holding a title image and a horizontal strip of sub-tag chips. onBind reads a chip
 * count and a start cursor from the bound map. It picks that many entries from subTagList,
 * starting at the cursor and wrapping to the start, and feeds them to a HotTagListAdapter. With no
 * sub-tags, the row collapses to zero size. While the strip scrolls, calculateItemVisibility fades
 * each chip according to how much of it lies inside the strip.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.HotTagListAdapter
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.databinding.ItemGridTagGroupBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import kotlin.math.min

/**
 * menuDBM and subTagList are fixed at creation and shared by every bind; only the map item varies
 * from row to row.
 */
class GridTagViewHolder constructor(
    val binding: ItemGridTagGroupBinding, val context: Context,
    val menuDBM: MenuDBM?,
    val subTagList: MutableList<com.dorvarix.android.up.database.menu.model.SubTagDBM>?,
    val searchTagName: String?,
    val genListOnClickListener: GenListAdapter.GenListOnClickListener
) : GenBaseViewHolder(binding.root) {

    /**
     * Read through the keys subTagLayoutType and subTagCursor; a missing key or a null map reads
     * as 0.
     */
    var currentItem: MutableMap<String, Int>? = null

    /**
     * A single listener instance per holder lets onBind remove it before adding it again, so
     * rebinding never registers it twice.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            calculateItemVisibility()
        }
    }

    override fun onBind(position: Int, item: Any?) {
        try {

            if (item is MutableMap<*, *>) {
                this.currentItem = item as MutableMap<String, Int>
            }

            // Number of chips to show; 0 yields an empty strip.
            val currentSubTagLayoutType = currentItem?.get("subTagLayoutType") ?: 0

            var currentSubTagCursor = currentItem?.get("subTagCursor") ?: 0

            // Prepare data for rendering
            val subTagList = this.subTagList
            // isNullOrEmpty covers both a null and an empty list, and either one collapses the
            // row.
            if (!subTagList.isNullOrEmpty()) {

                val mSubTagList: MutableList<com.dorvarix.android.up.database.menu.model.SubTagDBM> =
                    ArrayList()

                // Cycles from the cursor and wraps at the end; for example, with 5 sub-tags, a
                // layout type of 3 and cursor 4, it picks indices 4, 0 and 1. A cursor at or past
                // the list size restarts at 0. The advanced cursor is kept locally; the map entry
                // is only read.
                while (mSubTagList.size < currentSubTagLayoutType) {
                    if (currentSubTagCursor >= subTagList.size) currentSubTagCursor = 0
                    subTagList[currentSubTagCursor].also { mSubTagList.add(it) }
                    currentSubTagCursor++
                }

                // A new layout manager and adapter are set on each bind, replacing those from the
                // previous item.
                val hotTagLayoutManager: LinearLayoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

                // set hot tag adapter here
                val adapter =
                    HotTagListAdapter(
                        context,
                        mSubTagList,
                        searchTagName ?: "",
                        genListOnClickListener
                    )
                binding.gridTagRecyclerView.layoutManager = hotTagLayoutManager
                binding.gridTagRecyclerView.adapter = adapter

                // On item scroll listener
                binding.gridTagRecyclerView.removeOnScrollListener(scrollListener)
                binding.gridTagRecyclerView.addOnScrollListener(scrollListener)

            } else {
                hiddenView()
            }

            // Set on every bind, including when the row has just been collapsed.
            binding.gridTagTitleImg.setImageURI(menuDBM?.subTagTitleImgUrl ?: "")

        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    private fun hiddenView() {
        // The cast expects the root to sit in a RecyclerView. Setting it GONE with zero width and
        // height keeps the collapsed row from taking space. A failed cast throws, and the catch in
        // onBind absorbs it.
        val layoutParams: RecyclerView.LayoutParams =
            binding.root.layoutParams as RecyclerView.LayoutParams
        binding.root.visibility = View.GONE
        layoutParams.height = 0
        layoutParams.width = 0
        binding.root.layoutParams = layoutParams
    }

    private fun calculateItemVisibility() {
        try {
            val tagRecyclerView = binding.gridTagRecyclerView

            val layoutManager = binding.gridTagRecyclerView.layoutManager as LinearLayoutManager
            // Only positions the layout manager reports as visible are checked, so off-screen
            // chips keep whatever alpha they last had.
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

            // This rect represents the RecyclerView
            val recyclerRect: Rect = Rect()

            // These rects will be used to perform the calculations for each visible item
            val itemRect: Rect = Rect()

            // Both rects are in screen coordinates, so chip edges can be compared directly with
            // the strip's edges.
            tagRecyclerView.getGlobalVisibleRect(recyclerRect)

            // Loop over each visible item and check the visibility
            for (index in firstVisibleItemPosition..lastVisibleItemPosition) {
                val view = layoutManager.findViewByPosition(index)

                // Check if view is drawn
                if (view == null || view.width <= 0) continue

                // getGlobalVisibleRect returns false when no part of the chip is on screen; such
                // chips keep their current alpha.
                val isVisible = view.getGlobalVisibleRect(itemRect)

                // Check if item is visible (at least partially)
                if (isVisible) {
                    // Calculate visible area fraction
                    val fullVisibility: Float

                    // A chip reaching past the strip's right edge is measured from that edge; any
                    // other chip is measured by how far its right edge lies beyond the strip's
                    // left edge.
                    if (itemRect.right >= recyclerRect.right) {
                        // In case the item is near the right edge,
                        // Calculate the visible width through the Recycler parent
                        fullVisibility = (recyclerRect.right - itemRect.left).toFloat() / view.width
                    } else {
                        // Make sure percentage of full visibility does not exceed 100%
                        val fullVisibilityPercentage = min(
                            (itemRect.right - recyclerRect.left).toFloat() / view.width, 1f
                        ) * 100

                        // Cannot set alpha value that is None-positive
                        if (fullVisibilityPercentage > 0) {
                            // For example, a chip 200 px wide whose right edge is 100 px past the
                            // strip's left edge scores 50% and gets alpha 0.5. At 40 px it scores
                            // 20% and is raised to 0.3, and a chip fully inside gets 1. Anything
                            // at or below 30% maps to a floor of 0.3, so partly hidden chips stay
                            // faintly visible.
                            fullVisibility =
                                if (fullVisibilityPercentage <= 30) {
                                    0.3f
                                } else {
                                    min(
                                        (itemRect.right - recyclerRect.left)
                                            .toFloat() / view.width,
                                        1f
                                    )
                                }
                            view.alpha = fullVisibility
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            menuDBM: MenuDBM?,
            subTagList: MutableList<com.dorvarix.android.up.database.menu.model.SubTagDBM>?,
            searchTagName: String,
            genListOnClickListener: GenListAdapter.GenListOnClickListener
        ): GridTagViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row; the parent only
            // supplies layout params.
            val binding = ItemGridTagGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GridTagViewHolder(binding, context, menuDBM, subTagList, searchTagName,
                genListOnClickListener)
        }
    }
}
