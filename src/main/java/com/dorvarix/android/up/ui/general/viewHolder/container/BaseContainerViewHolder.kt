/*
 * Lays out one row of a list as a container: an optional header, a nested RecyclerView whose
 * layout manager, adapter, scroll listener and decoration come from subclass hooks, an optional
 * footer and a divider line. onBind acts only on a GenAdapterModel: it hands the item to the
 * subclass, stores it, clears auto-scroll state, sets header and footer visibility, rebuilds the
 * nested list and, if the subclass asks, starts banner auto-scroll. That auto-scroll shares one
 * Handler, one Runnable, a position counter and a running flag with the attach listener and with
 * handleOnScrollStateChange, which pauses ticks while the user drags and resumes from the last
 * visible item.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.databinding.ItemBaseContainerBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.widget.ScrollableLinearLayoutManager

/**
 * Subclasses answer the hooks below; the two header and footer setup hooks return true when they
 * have filled in the binding themselves, which skips the default setup here.
 */
abstract class BaseContainerViewHolder(parent: ViewGroup, context: Context) :
        GenBaseViewHolder(ItemBaseContainerBinding.inflate(LayoutInflater.from(context), parent, false).root),
        View.OnClickListener {

    /**
     * Binds to itemView, the root inflated in the constructor, so the binding and the holder share
     * one view tree.
     */
    val binding = ItemBaseContainerBinding.bind(itemView)

    private var genAdapterModel: GenAdapterModel? = null
    private var handler: Handler? = null
    /**
     * True while a tick is queued; it stops a second runnable from being posted so ticks don't
     * double up.
     */
    private var handlerIsRunning = false
    private var runnable: Runnable? = null
    private var userScroll: Boolean = false
    /**
     * Next position the banner moves to; it starts at 1 so the first tick moves from the first
     * item to the second.
     */
    private var count = 1
    /**
     * Delay between ticks in milliseconds, passed to postDelayed: 5000 gives one step every five
     * seconds.
     */
    private val speedScroll = 5000

    init {
        // Auto-scroll runs only while the row is in the window: its pending tick is dropped when
        // the row is scrolled off, recycled or closed with its screen, and the cycle starts again
        // when the row comes back.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The handler exists only once bannerAutoScrollStart has run for the current bind,
                // so rows without auto-scroll stay still on reattach; a restart also resets count
                // to 1.
                if (handler != null) bannerAutoScrollStart()
            }

            override fun onViewDetachedFromWindow(v: View) {
                handler?.removeCallbacksAndMessages(null)
                handlerIsRunning = false
            }
        })
    }

    abstract fun isDisplayHeaderView(): Boolean

    abstract fun isDisplayFooterView(): Boolean

    abstract fun isDisplayDivideLine(): Boolean

    abstract fun isAutoScrollBanner(): Boolean

    abstract fun rvLayoutManager(): RecyclerView.LayoutManager

    abstract fun rvAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>

    abstract fun rvOnScrollListener(): RecyclerView.OnScrollListener?

    abstract fun rvItemDecoration(): RecyclerView.ItemDecoration?

    abstract fun getBindItemData(item: Any?)

    abstract fun isCustomSetUpForHeaderView(binding: ItemBaseContainerBinding): Boolean

    abstract fun isCustomSetUpForFooterView(binding: ItemBaseContainerBinding): Boolean

    /**
     * Items that aren't a GenAdapterModel leave the row untouched, and any exception below is
     * caught and ignored, so binding stops at the step that threw.
     */
    override fun onBind(position: Int, item: Any?) {
        try {
            if (item is GenAdapterModel) {

                getBindItemData(item)

                // Stored after getBindItemData and before the header setup, which reads its title
                // and more text.
                genAdapterModel = item

                // Dropping the handler here means a row later bound without auto-scroll can't
                // resume an earlier item's cycle on reattach.
                resetAutoScrollHandler()

                if (isDisplayHeaderView()) {
                    // Hides every header child first, so a subclass that shows only some of them
                    // doesn't keep views left visible by an earlier item in this recycled holder.
                    resetHeaderViewBeGone()
                    binding.containerHeaderLayout.root.visibility = View.VISIBLE
                    if (!isCustomSetUpForHeaderView(binding)) {
                        defaultHeaderViewSetUp()
                    }
                } else {
                    binding.containerHeaderLayout.root.visibility = View.GONE
                }

                if (isDisplayFooterView()) {
                    resetFooterViewToGone()
                    binding.containerFooterLayout.root.visibility = View.VISIBLE
                    if (!isCustomSetUpForFooterView(binding)) {
                        defaultFooterViewSetUp()
                    }
                } else {
                    binding.containerFooterLayout.root.visibility = View.GONE
                }

                binding.containerLine.visibility = if (isDisplayDivideLine()) View.VISIBLE else View.GONE

                // Rebuilt on every bind because the holder is recycled and the hooks may return a
                // different manager or adapter.
                rvSetUp()

                if (isAutoScrollBanner()) {
                    bannerAutoScrollStart()
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun rvSetUp() {
        binding.containerRV.run {
            layoutManager = rvLayoutManager()
            adapter = rvAdapter()
            // Listeners and decorations are cleared first; without this each bind would add one
            // more and they would stack up.
            clearOnScrollListeners()
            rvOnScrollListener()?.let { addOnScrollListener(it) }
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            rvItemDecoration()?.let { addItemDecoration(it) }
            isNestedScrollingEnabled = false
        }

    }

    /**
     * Only direct children are hidden; the root keeps its visibility, which onBind sets right
     * after.
     */
    fun resetFooterViewToGone() {
        try {
            (binding.containerFooterLayout.root as? ViewGroup)?.let {
                (0 until it.childCount).forEach { i ->
                    it.getChildAt(i)?.let { child ->
                        child.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun resetHeaderViewBeGone() {
        try {
            (binding.containerHeaderLayout.root as? ViewGroup)?.let {
                (0 until it.childCount).forEach { i ->
                    it.getChildAt(i)?.let { child -> child.visibility = View.GONE }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun defaultHeaderViewSetUp() {
        binding.containerHeaderLayout.titleLayout.visibility = View.VISIBLE
        binding.containerHeaderLayout.headerMore.visibility = View.VISIBLE
        binding.containerHeaderLayout.headerTitle.visibility = View.VISIBLE
        // A null title or more text shows as an empty string.
        binding.containerHeaderLayout.headerTitle.text = genAdapterModel?.itemTitle ?: ""
        binding.containerHeaderLayout.headerMore.text = genAdapterModel?.itemMoreString ?: ""
        // This holder is the click listener; its onClick has to come from the concrete subclass,
        // since this class is abstract.
        binding.containerHeaderLayout.headerMore.setOnClickListener(this)
    }

    private fun defaultFooterViewSetUp() {
        // Hides the footer again, undoing the VISIBLE set just before in onBind, so a footer shows
        // only when a subclass sets it up.
        binding.containerFooterLayout.root.visibility = View.GONE
    }

    private fun resetAutoScrollHandler() {
        // Removes the queued tick too, not only messages, so no tick of an earlier bind fires.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        handlerIsRunning = false
    }

    private fun bannerAutoScrollStart() {
        handler?.let {
            it.removeCallbacksAndMessages(null)
            handlerIsRunning = false
        }
        count = 1
        // The no-argument Handler uses the calling thread's Looper; binding runs on the main
        // thread, so ticks post there.
        if (handler == null) handler = Handler()
        // The runnable is created once; each tick reads the total of the adapter bound then, so a
        // later bind with a longer or shorter list is scrolled through to its own end.
        if (runnable == null)
            // Advances the banner by one item per tick, jumping back to the start after the last one
            runnable = Runnable {
                handlerIsRunning = false
                // A missing adapter gives 0, making every tick jump to position 0.
                val total = binding.containerRV?.adapter?.itemCount ?: 0

                when {
                    // With 3 items and count 1, ticks scroll to 1 and 2; at count 3 the list jumps
                    // to 0 and count stays 0, so the next tick scrolls to 0 again before moving on
                    // to 1.
                    this.count < total -> binding.containerRV.smoothScrollToPosition(this.count++)
                    else -> {
                        this.count = 0
                        binding.containerRV.scrollToPosition(this.count)
                    }
                }

                // The flag was cleared at the top of the tick, so the runnable posts itself again
                // and keeps the loop going every speedScroll ms.
                if (!handlerIsRunning) {
                    handlerIsRunning = true
                    handler!!.postDelayed(runnable!!, speedScroll.toLong())
                }
            }
        // Posts the first tick only if none is queued; it fires after speedScroll ms, not at once.
        handler?.takeIf { it != null && runnable != null && !handlerIsRunning }?.let {
            handlerIsRunning = true
            it.postDelayed(runnable!!, speedScroll.toLong())
        }
    }

    override fun handleOnScrollStateChange(recyclerView: RecyclerView, newState: Int) {
        super.handleOnScrollStateChange(recyclerView, newState)

        // A drag drops the queued tick so the banner doesn't move under the user's finger.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            userScroll = true
            handler?.removeCallbacksAndMessages(null)
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE && userScroll) {
            if (handler != null) {
                // Requires the nested list's layout manager to be a ScrollableLinearLayoutManager,
                // or the cast throws.
                val layoutManager = recyclerView.layoutManager as ScrollableLinearLayoutManager
                val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
                // The next tick targets the last visible item: after stopping with items 2 and 3
                // in view, it scrolls to 3 and count becomes 4.
                count = lastVisibleItemPosition
                handlerIsRunning = true
                handler!!.postDelayed(runnable!!, speedScroll.toLong())
            }
            userScroll = false
        }
    }
}
