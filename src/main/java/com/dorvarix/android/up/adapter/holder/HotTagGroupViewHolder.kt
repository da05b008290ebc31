/*
 * Builds a horizontally scrolling strip of sub-tags inside one list row and fades the tags at its
 * edges as the strip scrolls. All setup runs in the constructor. With a non-empty list it gives
 * gridTagRecyclerView a horizontal LinearLayoutManager, a HotTagListAdapter and a scroll listener.
 * With a null or empty list it collapses the row to zero size. onBind is empty, so the row's
 * content is fixed by the list passed at construction.
 */
package com.dorvarix.android.up.adapter.holder

import android.content.Context
import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.HotTagListAdapter
import com.dorvarix.android.up.database.menu.model.SubTagDBM

class HotTagGroupViewHolder(
    itemView: View,
    private val context: Context,
    subTagList: List<SubTagDBM>?,
    mainTab: String
) : BaseViewHolder(itemView) {

    private val TAG: String? = HotTagGroupViewHolder::class.simpleName

    init {
        subTagList?.let {
            if (it.isNotEmpty()) {
                val horizontalLayoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val hotTagListAdapter =
                    HotTagListAdapter(
                        context,
                        subTagList,
                        mainTab,
                        null
                    )
                // The layout manager set here must be a LinearLayoutManager, or the safe cast in
                // calculateItemVisibility yields null and no alpha is ever set.
                itemView.findViewById<RecyclerView>(R.id.gridTagRecyclerView).layoutManager =
                    horizontalLayoutManager
                itemView.findViewById<RecyclerView>(R.id.gridTagRecyclerView).adapter =
                    hotTagListAdapter
                itemView.findViewById<RecyclerView>(R.id.gridTagRecyclerView).addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        // Alpha is recomputed on every scroll event, so edge items keep full alpha
                        // until the strip first scrolls.
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            calculateItemVisibility()
                        }
                    })
            } else {
                //To hide empty view otherwise only hide UI but still have view there
                val layoutParams: RecyclerView.LayoutParams =
                    itemView.layoutParams as RecyclerView.LayoutParams
                itemView.visibility = View.GONE
                // Zeroing width and height stops the hidden row from reserving space in the parent
                // list; the cast requires the item view to already hold RecyclerView.LayoutParams,
                // otherwise it throws.
                layoutParams.height = 0
                layoutParams.width = 0
                itemView.layoutParams = layoutParams
            }
        } ?: run {
            //To hide empty view otherwise only hide UI but still have view there
            val layoutParams: RecyclerView.LayoutParams =
                itemView.layoutParams as RecyclerView.LayoutParams
            // Same collapse as the empty-list branch, applied when no list was given at all.
            itemView.visibility = View.GONE
            layoutParams.height = 0
            layoutParams.width = 0
            itemView.layoutParams = layoutParams
        }
    }

    /**
     * Sets each visible tag's alpha from the fraction of its width inside the strip's on-screen
     * bounds, comparing global screen rectangles of the strip and of each item.
     */
    fun calculateItemVisibility() {
        try {
            val hotTagRecyclerView = itemView.findViewById<RecyclerView>(R.id.gridTagRecyclerView)
            val layoutManager = hotTagRecyclerView?.layoutManager as? LinearLayoutManager
            if (hotTagRecyclerView != null && layoutManager != null) {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val recyclerViewRect = Rect()
                val itemRect = Rect()
                hotTagRecyclerView.getGlobalVisibleRect(recyclerViewRect)
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    val view = layoutManager.findViewByPosition(i)
                    // Skipping zero-width views keeps the divisions below from dividing by zero.
                    if (view != null && view.width > 0) {
                        var itemVisible = 0f
                        // getGlobalVisibleRect returns false for a fully clipped view, and that
                        // view's alpha is left as it was.
                        if (view.getGlobalVisibleRect(itemRect)) {
                            // Right-edge items take their visible fraction as alpha; other items
                            // are faded by the branch below.
                            if (itemRect.right >= recyclerViewRect.right) {
                                // Example: strip right at 1000, item 200 wide with visible left at
                                // 900 gives (1000 - 900) / 200 = 0.5 alpha.
                                itemVisible = minOf(
                                    (recyclerViewRect.right - itemRect.left).toFloat() / view.width.toFloat(),
                                    1.0f
                                )
                                view.alpha = itemVisible
                            } else {
                                // Example: strip left at 0, item 200 wide whose visible right edge
                                // is at 50 gives 50 / 200 = 0.25; an item whose right edge is at
                                // 600 gives 3.0, capped to 1.0.
                                itemVisible = minOf(
                                    (itemRect.right - recyclerViewRect.left).toFloat() / view.width.toFloat(),
                                    1.0f
                                )
                                val visiblePercent = itemVisible * 100
                                if (visiblePercent > 0) {
                                    // At or under 30% visible the alpha is held at 0.3 instead of
                                    // the raw fraction, so 0.25 becomes 0.3 while 0.5 stays 0.5.
                                    if (visiblePercent <= 30) {
                                        view.alpha = 0.3f
                                    } else {
                                        view.alpha = itemVisible
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure during the pass is printed and ignored, so a bad frame never interrupts
            // scrolling.
            e.printStackTrace()
        }
    }

    override fun onBind(position: Int, data: Any?) {}

    override fun onClick(v: View, dataList: SparseArray<UlStandardDocument>) {}
}
