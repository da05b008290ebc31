/*
 * Binds one ThemeDataModel into a section row that holds a tag title and a three-column grid of
 * its badges. initView builds a new BadgeListContentGridAdapter on every bind and gives it the
 * theme's badgeList. It then wires three views to the same click handler. A click posts the bound
 * theme on the LiveDataBus key "CmuBadgeListingContentClick", throttled by lastClickTime, which
 * the three views share.
 */
package com.dorvarix.android.up.ui.community.badgeList.viewHolder

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuBadgeListContentBinding
import com.dorvarix.android.up.ui.community.badgeList.adapter.BadgeListContentGridAdapter
import com.dorvarix.android.up.ui.community.badgeList.`object`.ThemeDataModel
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

class CmuBadgeListContentViewHolder(
    val binding: ItemCmuBadgeListContentBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    lateinit var preferencesUtils: PreferencesUtils

    companion object {
        fun create(parent: ViewGroup, context: Context) =
            CmuBadgeListContentViewHolder(
                ItemCmuBadgeListContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), context
            )
    }

    var themeBadgeDataModel: ThemeDataModel? = null

    /**
     * Replaced on every bind, so a recycled holder never shows the previous theme's grid.
     */
    var badgeListContentGridAdapter: BadgeListContentGridAdapter? = null

    override fun onBind(position: Int, item: Any?) {
        if (item is ThemeDataModel) {
            themeBadgeDataModel = item
            initView()
        }
    }

    private fun initView() {
        // When the theme or its badge list is null, the adapter receives a null list.
        badgeListContentGridAdapter = BadgeListContentGridAdapter(context).also {
            it.badgeList = themeBadgeDataModel?.badgeList
        }
        // With three columns, seven badges fill three rows, and the last row holds one badge.
        binding.rvCmuBadgeListContent.layoutManager = GridLayoutManager(context, 3)
        binding.rvCmuBadgeListContent.adapter = badgeListContentGridAdapter
        binding.tvCmuBadgeListContent.text = themeBadgeDataModel?.tagName ?: ""
        binding.clCmuBadgeListContent.setOnClickListener {
            handleOnClick()
        }
        // The row, the grid and llCmuBadgeListContentOnClickLayer all route to one handler, so a
        // tap on any of them shares the same one-second throttle.
        binding.rvCmuBadgeListContent.setOnClickListener {
            handleOnClick()
        }
        binding.llCmuBadgeListContentOnClickLayer.setOnClickListener {
            handleOnClick()
        }
    }

    /**
     * Starting at 0 lets the first click through, because elapsedRealtime counts from boot and is
     * normally far above 1000 ms.
     */
    private var lastClickTime: Long = 0L
    private fun handleOnClick() {
        // A click before any ThemeDataModel is bound does nothing and leaves the timer unchanged.
        if (themeBadgeDataModel != null) {
            // ignore repeated clicks within one second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return
            }
            // Only accepted clicks move the timer. With clicks at 5000, 5600 and 6100 ms, the
            // second is dropped and the third passes because 6100 - 5000 = 1100.
            lastClickTime = SystemClock.elapsedRealtime()
            // postValue hands the theme to whatever observes this key; the holder itself takes no
            // further action.
            LiveDataBus.get().with("CmuBadgeListingContentClick")
                .postValue(themeBadgeDataModel)
        }
    }
}
