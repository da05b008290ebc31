/*
 * Builds a paged RecyclerView list over items of type T, with banner rows mixed between items and
 * a load-more row at the end. A parallel list of MetaTO entries maps each adapter position to a
 * view type and, for items, to an index into the result list. getItemCount, getItemViewType and
 * onBindViewHolder all read from it. Binding the load-more row advances offset by ITEMS_PER_PAGE
 * and asks the callback for that page. The caller then passes the page to insertResult, or calls
 * notifyError to roll the offset back so the row shows a retry button.
 */
package com.dorvarix.android.up.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.R
import com.dorvarix.android.up.to.MetaTO
import com.dorvarix.android.up.utilities.NetworkStateUtil
import com.dorvarix.android.up.views.viewHolders.LoadMoreViewHolder

abstract class BaseItemListAdapter<T>(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One entry per adapter position, rebuilt or extended by updateMeta; positions are indexes
     * here, not into result.
     */
    private val listMeta = mutableListOf<MetaTO>()

    private val TYPE_BANNER = 1
    private var TYPE_ITEM = 0
    private val TYPE_LOAD_MORE = 2
    private val TYPE_EMPTY = 3

    private var bannerPosition = IntArray(1)

    private var result = mutableListOf<T>()

    /**
     * Offset of the last page requested; notifyError subtracts a page from it only while a request
     * is in flight.
     */
    private var offset: Int = 0
    val ITEMS_PER_PAGE = 10

    private var viewCount: Int = 0

    private var layoutMode = LayoutMode.LIST
    private var itemsPerRow = 1

    protected var mCallback: Callback? = null
    private var flagLoading = false
    private var flagError = false

    enum class LayoutMode {
        LIST,
        GRID
    }

    private fun setResult(result: List<T>) {
        this.result.clear()
        this.result.addAll(result)
        updateMeta(0)
    }

    /**
     * Replaces all items; updateMeta(0) clears and rebuilds every meta entry from scratch.
     */
    fun setResult(result: List<T>, offset: Int) {
        this.offset = offset
        setResult(result)
    }

    /**
     * Removes the trailing load-more row first so new items follow the last old item; the index
     * relies on viewCount equalling listMeta.size.
     */
    fun insertResult(result: List<T>) {
        val prevSize = this.result.size
        this.result.addAll(result)
        if (listMeta[viewCount - 1].viewType == TYPE_LOAD_MORE)
            listMeta.removeAt(viewCount - 1)

        updateMeta(prevSize)
    }

    /**
     * Only appends entries for result indexes from prevSize onward, so earlier positions keep
     * their meta and banners.
     */
    protected fun updateMeta(prevSize: Int) {
        if (prevSize <= 0) {
            listMeta.clear()
        }
        for (position in prevSize..result.size - 1) {
            listMeta.add(MetaTO(TYPE_ITEM, position))

            // A banner follows each item that completes a row listed in bannerPosition
            val count = layoutMode.let { if (it == LayoutMode.GRID) itemsPerRow else 1 }
            // With GRID and itemsPerRow 2, an entry 3 places a banner after index 5, since 5+1 ==
            // 3*2.
            val banner = bannerPosition.filter { position+1 == it * count }.firstOrNull()

            if (banner != null) {
                listMeta.add(MetaTO(TYPE_BANNER))
            }
        }

        // The load-more row is added only when this call added items and the total is a multiple
        // of 10; 20 items get the row, 25 (a short last page) do not.
        if (prevSize != result.size && result.size % ITEMS_PER_PAGE == 0)
            listMeta.add(MetaTO(TYPE_LOAD_MORE))

        viewCount = listMeta.size
        flagLoading = false
        flagError = false
        notifyDataSetChanged()
    }

    /**
     * Example: offset 10, load-more bound so 20 is requested, error arrives and offset returns to
     * 10, retry requests 20 again.
     */
    fun notifyError() {
        if (flagLoading) {
            offset -= ITEMS_PER_PAGE
        }

        flagLoading = false
        flagError = true
        notifyDataSetChanged()
    }


    override fun getItemViewType(position: Int): Int {
        return listMeta[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        var viewHolder: RecyclerView.ViewHolder? = null
        if (viewType == TYPE_ITEM) {
            viewHolder = createItemHolder(layoutInflater, parent)
        } else if (viewType == TYPE_LOAD_MORE) {
            val loadMoreViewHolder = LoadMoreViewHolder(layoutInflater.inflate(R.layout.dialog_progress, parent, false))
            loadMoreViewHolder.showRetryButton(false)
            // Acts only with a callback and a connection; otherwise the retry button stays
            // visible.
            loadMoreViewHolder.setOnRetryClickListener(View.OnClickListener {
                if (mCallback != null
                        && NetworkStateUtil.isInternetConnected(context)) {
                    flagError = false
                    flagLoading = true
                    offset += ITEMS_PER_PAGE
                    mCallback?.onLoadMoreResult(offset)
                    loadMoreViewHolder.showRetryButton(false)
                }
            })
            viewHolder = loadMoreViewHolder
        }
        return viewHolder!!
    }

    protected abstract fun createItemHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val meta = listMeta[position]
        val viewType = meta.viewType
        if (viewType == TYPE_ITEM) {
            renderItemView(viewHolder, result[meta.typeIndex])
        } else if (viewType == TYPE_LOAD_MORE) {
            // flagLoading stops a rebind of the same row from firing a second request; after an
            // error or with no network, a retry button shows instead, so loading resumes only
            // through it.
            if (!flagLoading && mCallback != null) {
                if (!flagError && NetworkStateUtil.isInternetConnected(context)) {
                    flagLoading = true
                    offset += ITEMS_PER_PAGE
                    mCallback?.onLoadMoreResult(offset)
                    (viewHolder as LoadMoreViewHolder).showRetryButton(false)
                } else {
                    (viewHolder as LoadMoreViewHolder).showRetryButton(true)
                }
            }

        }

    }

    protected abstract fun renderItemView(viewHolder: RecyclerView.ViewHolder, item: T)

    override fun getItemCount(): Int {
        return viewCount
    }

    /**
     * In GRID mode the view spans every column of a StaggeredGridLayoutManager; in LIST mode its
     * params are left as they are.
     */
    private fun setFullWidthLayoutParams(itemView: View, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
        if (layoutMode == LayoutMode.GRID) {
            val layoutParams = StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, height)
            layoutParams.isFullSpan = true
            itemView.layoutParams = layoutParams
        }
    }

    fun setCallback(callback: Callback) {
        mCallback = callback
    }

    interface Callback {
        fun onItemSelected(item: Any, holder: RecyclerView.ViewHolder)
        fun onLoadMoreResult(offset: Int)
    }
}
