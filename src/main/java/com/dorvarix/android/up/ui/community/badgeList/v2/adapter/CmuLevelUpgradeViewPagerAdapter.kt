/*
 * Drives a two-page pager, with page 0 as a CmuLevelUpgradeUpgradeViewHolder and page 1 as a
 * CmuLevelPointViewHolder. getItemViewType turns each position into a Type ordinal, and
 * onCreateViewHolder builds the matching holder and hands it the listener. onBindViewHolder then
 * copies activity or badgeListGainPointObject into the holder before calling onBind with no item.
 * The listener is copied only when a holder is created, so it should be set before the pager first
 * lays out. Activity and the point object are read again on every bind.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.adapter

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.BadgeListGainPointObject
import com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder.CmuLevelPointViewHolder
import com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder.CmuLevelUpgradeUpgradeViewHolder

class CmuLevelUpgradeViewPagerAdapter(var context: Context) : RecyclerView.Adapter<BaseViewHolder2>() {
    var badgeListGainPointObject: BadgeListGainPointObject? = null
    var activity: Activity? = null
    var cmuLevelUpgradeViewPagerListener: CmuLevelUpgradeViewPagerListener? = null

    /**
     * Only the ordinals are used as view types: Level is 0 and Point is 1.
     */
    enum class Type {
        Level,
        Point
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        Log.d("ViewPager", "vt: $viewType")

        when(viewType) {
            Type.Level.ordinal -> {
                Log.d("ViewPager", "Level")
                return CmuLevelUpgradeUpgradeViewHolder.create(parent, context).apply {
                    this.cmuLevelUpgradeViewPagerListener = this@CmuLevelUpgradeViewPagerAdapter.cmuLevelUpgradeViewPagerListener
                }
            }
            Type.Point.ordinal -> {
                Log.d("ViewPager", "Point")
                return CmuLevelPointViewHolder.create(parent, context).apply {
                    this.cmuLevelUpgradeViewPagerListener = this@CmuLevelUpgradeViewPagerAdapter.cmuLevelUpgradeViewPagerListener
                }
            }
            else -> {
                //do nothing
            }
        }

        // Reached only for an unknown view type, and this fallback holder gets no listener.
        return CmuLevelPointViewHolder.create(parent, context)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        when(holder) {
            is CmuLevelUpgradeUpgradeViewHolder -> {
                holder.activity = this.activity
            }
            is CmuLevelPointViewHolder -> {
                holder.badgeListGainPointObject = badgeListGainPointObject
            }
            else -> {
                //do nothing
            }
        }

        // The data reaches the holder through the fields set above, so null is passed as the item.
        holder.onBind(position, null)
    }

    override fun getItemViewType(position: Int): Int {
        // Positions beyond 1 would also map to Point, though the count of 2 keeps positions to 0
        // and 1.
        return when(position) {
            0 -> Type.Level.ordinal
            1 -> Type.Point.ordinal
            else -> Type.Point.ordinal
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

    interface CmuLevelUpgradeViewPagerListener {
        fun onRecyclerViewScrolled(enableAnimation: Boolean)
    }
}
