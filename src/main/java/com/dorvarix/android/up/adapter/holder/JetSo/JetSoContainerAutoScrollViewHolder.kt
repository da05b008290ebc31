/*
 * Adds a horizontal banner row to the container holder that advances itself every five seconds.
 * fetchDataToView sets up the layout manager, item adapter and scroll listener for "banner"
 * containers, then starts the timer. bannerAutoScrollStart posts one shared Runnable on a Handler;
 * each tick scrolls to the next index and posts itself again. handleOnScrollStateChange pauses the
 * ticks while the user drags and restarts them from the last visible item once scrolling settles,
 * and the listener from getJetsoFragmentStateChangeListener stops and restarts them on pause and
 * resume. handlerIsRunning records whether a tick is pending; bannerAutoScrollStart, each tick and
 * onResume check it before posting.
 */
package com.dorvarix.android.up.adapter.holder.JetSo

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.functionalslider.JetSoContainerAdapter
import com.dorvarix.android.up.adapter.functionalslider.JetSoContainerItemAdapter
import com.dorvarix.android.up.databinding.ItemJetsoContainerBinding
import com.dorvarix.android.up.widget.ScrollableLinearLayoutManager

@Deprecated(message = "v_4.28.0")
class JetSoContainerAutoScrollViewHolder(binding: ItemJetsoContainerBinding, context: Context) :
    JetSoContainerViewHolder(binding, context) {
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var userScroll = false
    /**
     * Index the next tick scrolls to. It starts at 1 because item 0 is what shows first.
     */
    private var count = 1
    private var handlerIsRunning = false
    /**
     * Delay between ticks, in milliseconds.
     */
    private val speedScroll = 5000

    var mListener: JetSoContainerAdapter.JetSoFragmentStateChangeListener? = null

    override fun handleOnScrollStateChange(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                Log.d(TAG, "SCROLL_STATE_IDLE")
                if (userScroll) {
                    if (handler != null) {
                        // Continues from the last visible item. The cast requires the
                        // ScrollableLinearLayoutManager that fetchDataToView installs.
                        count = (recyclerView.layoutManager as ScrollableLinearLayoutManager).findLastVisibleItemPosition()
                        handlerIsRunning = true
                        handler!!.postDelayed(runnable!!, speedScroll.toLong())
                    }
                    userScroll = false
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                Log.d(TAG, "SCROLL_STATE_DRAGGING")
                userScroll = true

                // Drops queued messages with what 0 while the finger is down. handlerIsRunning is
                // left unchanged here.
                handler?.removeMessages(0)
            }
            else -> {}
        }
    }


    override fun fetchDataToView() {
        // Only "banner" containers get the auto-scrolling row; other layout types leave the view
        // untouched in this method.
        if (jetSoContainerItem.layoutType == "banner") {

            Log.i(TAG, "fetchDataToView banner $jetSoFunctionalSlider")

            binding.jetSoContainerRecyclerView.visibility = View.VISIBLE
            binding.jetSoContainerRecyclerView.layoutManager = ScrollableLinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL,
                false
            )

            binding.jetSoContainerRecyclerView.adapter =
                JetSoContainerItemAdapter(
                    context,
                    jetSoFunctionalSlider,
                    jetSoContainerItem.layoutType!!,
                    "",
                    ""
                )


            // Removing the listener before adding it stops a rebind from registering the same
            // listener twice.
            binding.jetSoContainerRecyclerView.removeOnScrollListener(horizontalScrollableListener)

            binding.jetSoContainerRecyclerView.addOnScrollListener(horizontalScrollableListener)

            bannerAutoScrollStart()

        }
    }

    private fun bannerAutoScrollStart() {
        // Cancels any tick left from an earlier bind and resets the index, so each bind starts
        // again from item 1.
        handler?.let {
            it.removeMessages(0)
            handlerIsRunning = false
        }
        count = 1

        jetSoFunctionalSlider?.let {
            val list = it.sliderItems
            if (!list.isNullOrEmpty()) {
                if (handler == null) {
                    // The no-argument Handler uses the Looper of the calling thread, which here is
                    // the thread that binds views.
                    handler = Handler()
                }

                // The runnable is created once and reused. It reads jetSoFunctionalSlider on every
                // tick, so a later bind with a different list moves the wrap point.
                if (runnable == null) {
                    // Advances one item per tick and jumps back to the start after the last one
                    runnable = Runnable {
                        handlerIsRunning = false
                        // With three items, the ticks scroll smoothly to 1 and then 2. Then count
                        // reaches 3, so the row jumps without animation to 0, and the next tick
                        // goes to 1.
                        if (count < jetSoFunctionalSlider.sliderItems!!.size) {
                            binding.jetSoContainerRecyclerView.smoothScrollToPosition(count++)
                        } else {
                            count = 0
                            binding.jetSoContainerRecyclerView.scrollToPosition(count++)
                        }

                        // The flag is cleared at the start of the tick and set again here, so each
                        // tick queues its own successor.
                        if (!handlerIsRunning) {
                            handlerIsRunning = true
                            handler!!.postDelayed(runnable!!, speedScroll.toLong())
                        }
                    }
                }

                // The first tick fires five seconds after binding. It is not posted if a tick is
                // already marked as pending.
                if (handler != null && runnable != null && !handlerIsRunning) {
                    handlerIsRunning = true
                    handler!!.postDelayed(runnable!!, speedScroll.toLong())
                }
            }
        }


    }


    /**
     * Creates the lifecycle listener on the first call and returns the same instance on every
     * later call.
     */
    fun getJetsoFragmentStateChangeListener(): JetSoContainerAdapter.JetSoFragmentStateChangeListener {
        if (mListener == null) {
            mListener = object : JetSoContainerAdapter.JetSoFragmentStateChangeListener() {
                override fun onResume() {
                    // Restarts only if a banner bind has set up the handler and runnable and no
                    // tick is pending.
                    if (handler != null && runnable != null && !handlerIsRunning) {
                        handlerIsRunning = true
                        handler!!.postDelayed(runnable!!, speedScroll.toLong())
                    }
                }

                override fun onPause() {
                    if (handler != null) {
                        // Clearing the flag lets the next onResume or bind post again.
                        handler!!.removeMessages(0)
                        handlerIsRunning = false
                    }

                }

            }
        }
        return mListener as JetSoContainerAdapter.JetSoFragmentStateChangeListener
    }

    companion object {
        const val TAG = "JetSoContainerVH"

        /**
         * Inflates against the parent without attaching the view, because the RecyclerView
         * attaches it itself.
         */
        fun create(
            parent: ViewGroup,
            context: Context
        ): JetSoContainerAutoScrollViewHolder {
            val binding = ItemJetsoContainerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return JetSoContainerAutoScrollViewHolder(binding, context)
        }
    }
}
