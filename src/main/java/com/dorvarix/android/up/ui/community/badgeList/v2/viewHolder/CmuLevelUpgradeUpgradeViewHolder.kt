/*
 * Hosts a vertical list inside a view holder and tells a listener whether that list sits at its
 * very top. Each bind builds a new layout manager and adapter and hands the holder's activity to
 * the adapter. It also swaps the scroll listener so only one stays attached. Set activity before
 * binding, because it is copied into the adapter then; the pager listener is read on every scroll,
 * so it can be set later.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuLevelUpgradeUpgradeBinding
import com.dorvarix.android.up.ui.community.badgeList.v2.adapter.CmuLevelUpgradeUpgradeAdapter
import com.dorvarix.android.up.ui.community.badgeList.v2.adapter.CmuLevelUpgradeViewPagerAdapter

class CmuLevelUpgradeUpgradeViewHolder(val binding: ItemCmuLevelUpgradeUpgradeBinding, val context: Context) : BaseViewHolder2(binding.root) {
    //------------------------------- Variables -------------------------------//
    private var cmuLevelUpgradeUpdateAdapter: CmuLevelUpgradeUpgradeAdapter? = null
    /**
     * Holds the attached scroll listener so the next bind can remove it first; without this, every
     * rebind would stack one more listener on the same list.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    var activity: Activity? = null
    /**
     * Null means scroll state is simply not reported.
     */
    var cmuLevelUpgradeViewPagerListener: CmuLevelUpgradeViewPagerAdapter.CmuLevelUpgradeViewPagerListener? = null

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuLevelUpgradeUpgradeViewHolder {
            val binding = ItemCmuLevelUpgradeUpgradeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CmuLevelUpgradeUpgradeViewHolder(binding, context)
        }
    }

    /**
     * The position and item are ignored; every bind rebuilds the layout manager and adapter, and
     * replaces the scroll listener.
     */
    override fun onBind(position: Int, item: Any?) {
        setupRecyclerView()
    }

    // region ----- Initialization -----
    private fun setupRecyclerView() {
        binding.rvCmuLevelUpgradeItem.layoutManager = LinearLayoutManager(context)
        cmuLevelUpgradeUpdateAdapter = CmuLevelUpgradeUpgradeAdapter(context)
        // Copies the current activity, which may be null, so changing the field after this bind
        // does not reach this adapter.
        cmuLevelUpgradeUpdateAdapter!!.activity = activity
        binding.rvCmuLevelUpgradeItem.adapter = cmuLevelUpgradeUpdateAdapter

        // Removing before adding keeps exactly one listener per list.
        scrollListener?.let { binding.rvCmuLevelUpgradeItem.removeOnScrollListener(it) }
        binding.rvCmuLevelUpgradeItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The layout manager is read from the view on each scroll, and any type other than
                // LinearLayoutManager reports nothing.
                when (val layoutManager = binding.rvCmuLevelUpgradeItem.layoutManager) {
                    is LinearLayoutManager -> {
                        val pos = layoutManager.findFirstVisibleItemPosition()
                        val firstVisibleItem = layoutManager.findViewByPosition(pos)
                        // Reports false unless row 0 is the first visible row and its top edge is
                        // exactly 0; for example, position 0 with top -12 gives false.
                        if (firstVisibleItem == null || firstVisibleItem.top != 0 || pos != 0) {
                            cmuLevelUpgradeViewPagerListener?.onRecyclerViewScrolled(false)
                        } else {
                            // Only when row 0 is flush, true also needs the list's own scrollY to
                            // be 0.
                            cmuLevelUpgradeViewPagerListener?.onRecyclerViewScrolled(binding.rvCmuLevelUpgradeItem.scrollY == 0)
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        }.also { scrollListener = it })
    }
    // endregion
}
