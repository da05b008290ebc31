/*
 * Hosts a nested list in which a header adapter comes before the level-point adapter, joined by a
 * ConcatAdapter. It reports to a listener whether that list sits at its very top. The caller sets
 * badgeListGainPointObject and the listener. The object has to be set before onBind, because each
 * bind copies it into a newly built CmuLevelPointAdapter. Each bind also replaces the layout
 * manager, the adapters and the scroll listener.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuLevelPointBinding
import com.dorvarix.android.up.ui.community.badgeList.v2.adapter.CmuLevelPointAdapter
import com.dorvarix.android.up.ui.community.badgeList.v2.adapter.CmuLevelPointItemHeaderAdapter
import com.dorvarix.android.up.ui.community.badgeList.v2.adapter.CmuLevelUpgradeViewPagerAdapter
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.BadgeListGainPointObject

class CmuLevelPointViewHolder(val binding : ItemCmuLevelPointBinding, val context : Context) : BaseViewHolder2(binding.root) {
    /**
     * Read only during initRecyclerView. If the field is reassigned after a bind, the change
     * reaches the nested list only at the next bind.
     */
    var badgeListGainPointObject : BadgeListGainPointObject? = null
    /**
     * May stay null, and then the scroll results are dropped.
     */
    var cmuLevelUpgradeViewPagerListener : CmuLevelUpgradeViewPagerAdapter.CmuLevelUpgradeViewPagerListener? = null
    private var cmuLevelPointAdapter : CmuLevelPointAdapter? = null
    private var cmuLevelPointItemHeaderAdapter : CmuLevelPointItemHeaderAdapter? = null
    private var concatAdapter : ConcatAdapter? = null
    /**
     * Kept so that the next bind can detach this listener before it adds its own.
     */
    private var scrollListener : RecyclerView.OnScrollListener? = null

    override fun onBind(position: Int, item: Any?) {
        initView()
    }

    private fun initView() {
        Log.d(
            "CmuLevelPointViewHolder",
            "initView **"
        )
        initRecyclerView()
    }

    /**
     * Every bind builds a new ConcatAdapter and replaces the scroll listener added by the previous
     * bind, so the listener gets one call per scroll.
     */
    private fun initRecyclerView() {
        // All adapters are built new, so nothing from an earlier bind's adapter state carries
        // over.
        concatAdapter = ConcatAdapter()
        cmuLevelPointItemHeaderAdapter = CmuLevelPointItemHeaderAdapter(context)
        cmuLevelPointAdapter = CmuLevelPointAdapter(context).apply {
            this.badgeListGainPointObject = this@CmuLevelPointViewHolder.badgeListGainPointObject
        }
        // A new LinearLayoutManager is set on each bind, and the scroll check below casts to this
        // type.
        binding.rvCmuLevelPoint.layoutManager = LinearLayoutManager(context)
        // The order of adding decides the positions: the header takes position 0, and the point
        // items follow it.
        concatAdapter?.addAdapter(cmuLevelPointItemHeaderAdapter!!)
        concatAdapter?.addAdapter(cmuLevelPointAdapter!!)
        binding.rvCmuLevelPoint.adapter = concatAdapter

        // Tells the listener whether the list is scrolled to its very top
        scrollListener?.let { binding.rvCmuLevelPoint.removeOnScrollListener(it) }
        scrollListener = object : RecyclerView.OnScrollListener() {
            // Runs on every scroll step, and RecyclerView also calls it after a layout change with
            // dx and dy of 0. The listener can therefore get a result without any user scroll.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                (binding.rvCmuLevelPoint.layoutManager as? LinearLayoutManager)?.let {layoutManager ->
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val firstVisibleItemView = layoutManager.findViewByPosition(firstVisibleItemPosition)

                    // With an empty list the first position is -1 and no view is found, so false
                    // is sent. If the header has moved even one pixel up, its top is -1 and the
                    // result is false. It can be true only when item 0 sits exactly at the top.
                    if (firstVisibleItemView != null && firstVisibleItemView.top == 0 && firstVisibleItemPosition == 0) {
                        // Even at the top, true is sent only if the RecyclerView's own scrollY is
                        // also 0.
                        cmuLevelUpgradeViewPagerListener?.onRecyclerViewScrolled(binding.rvCmuLevelPoint.scrollY == 0)
                    } else {
                        cmuLevelUpgradeViewPagerListener?.onRecyclerViewScrolled(false)
                    }
                }

                super.onScrolled(recyclerView, dx, dy)
            }
        }
        binding.rvCmuLevelPoint.addOnScrollListener(scrollListener!!)
    }

    companion object {
        /**
         * Inflates from the parent's context. The context passed in is the one the nested adapters
         * and the layout manager receive.
         */
        fun create(parent: ViewGroup, context: Context): CmuLevelPointViewHolder {
            val binding = ItemCmuLevelPointBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CmuLevelPointViewHolder(binding, context)
        }
    }
}
