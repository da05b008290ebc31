/*
 * Draws the section header for the top of a vertical list as an overlay, using a private item
 * decoration. The decoration finds the header for the first visible row through StickyHeaders and
 * keeps one ViewHolder of its own for it. It binds that holder when the position changes, measures
 * it to the list's width and draws it over the rows. The manager adds the decoration when
 * attached, removes it when detached, and clears the cached header on every adapter change so the
 * next draw binds it afresh.
 */
package com.dorvarix.android.up.widget.stickyHeader

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical LinearLayoutManager that keeps the header row of the section shown at the top drawn
 * over the list, pushed up by the next header. The adapter marks its headers through
 * [StickyHeaders]; an adapter without it gets a plain list.
 */
class StickyHeadersLinearLayoutManager<T>(context: Context?) : LinearLayoutManager(context) {

    private val decoration = StickyHeaderDecoration()

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // Removing first keeps the decoration from being added twice if the list is attached
        // again.
        view.removeItemDecoration(decoration)
        view.addItemDecoration(decoration)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeItemDecoration(decoration)
        decoration.clear()
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        decoration.clear()
    }

    override fun onItemsUpdated(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount)
        decoration.clear()
    }

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        decoration.clear()
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
        decoration.clear()
    }

    override fun onItemsMoved(recyclerView: RecyclerView, from: Int, to: Int, itemCount: Int) {
        super.onItemsMoved(recyclerView, from, to, itemCount)
        decoration.clear()
    }

    private inner class StickyHeaderDecoration : RecyclerView.ItemDecoration() {
        /**
         * Position and holder of the header being drawn; NO_POSITION and null when none is shown.
         */
        private var headerPosition = RecyclerView.NO_POSITION
        private var headerHolder: RecyclerView.ViewHolder? = null
        private var viewSetup: StickyHeaders.ViewSetup? = null

        fun clear() {
            // With no holder there is nothing to tear down. Otherwise the adapter's teardown runs
            // before the holder is dropped, so the next draw creates or rebinds one.
            val holder = headerHolder ?: return
            viewSetup?.teardownStickyHeaderView(holder.itemView)
            viewSetup = null
            headerHolder = null
            headerPosition = RecyclerView.NO_POSITION
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            @Suppress("UNCHECKED_CAST")
            val adapter = parent.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return
            val headers = adapter as? StickyHeaders ?: return
            val first = findFirstVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION) return
            // The section header for the first visible row, unless that row is itself a header
            // standing at the top already.
            var position = first
            // Walks back from the first visible row to the nearest header. If there is none above
            // it, no overlay is drawn.
            while (position >= 0 && !headers.isStickyHeader(position)) position--
            if (position < 0) {
                clear()
                return
            }
            val firstView = findViewByPosition(first)
            // A header that is itself the first row and has not scrolled above the top is already
            // in place, so the overlay is dropped.
            if (position == first && firstView != null && firstView.top >= 0) {
                clear()
                return
            }
            val view = headerView(adapter, parent, position)
            // The next header pushes this one up.
            var offset = 0
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val childPosition = parent.getChildAdapterPosition(child)
                if (childPosition > position && childPosition != RecyclerView.NO_POSITION &&
                    headers.isStickyHeader(childPosition) && child.top < view.height
                ) {
                    // The next header's top cuts into the stuck one. With a header 100 px tall and
                    // the next header at top 60, the offset is -40 and the stuck header is drawn
                    // 40 px higher.
                    offset = child.top - view.height
                    break
                }
            }
            c.save()
            // Only the left padding shifts it sideways. The view is drawn, but never added as a
            // child of the list.
            c.translate(parent.paddingLeft.toFloat(), offset.toFloat())
            view.draw(c)
            c.restore()
        }

        private fun headerView(
            adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
            parent: RecyclerView,
            position: Int,
        ): View {
            var holder = headerHolder
            val viewType = adapter.getItemViewType(position)
            // A holder is reused while the view type stays the same. A new type tears down the old
            // holder and creates another.
            if (holder == null || holder.itemViewType != viewType) {
                clear()
                holder = adapter.createViewHolder(parent, viewType)
                headerHolder = holder
            }
            // Bound once per position, which is also when the adapter's setup runs.
            if (headerPosition != position) {
                adapter.bindViewHolder(holder, position)
                headerPosition = position
                viewSetup = (adapter as? StickyHeaders.ViewSetup)?.also {
                    it.setupStickyHeaderView(holder.itemView)
                }
            }
            val view = holder.itemView
            val width = parent.width - parent.paddingLeft - parent.paddingRight
            val params = view.layoutParams
            // An exact positive height in the layout params is kept; otherwise the view takes its
            // own measured height.
            val heightSpec = if (params != null && params.height > 0) {
                View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
            } else {
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            }
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            // Params are given only when the holder's view has none.
            if (view.layoutParams == null) {
                view.layoutParams = ViewGroup.LayoutParams(width, view.measuredHeight)
            }
            return view
        }
    }
}
