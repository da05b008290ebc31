/*
 * Binds a nested vertical list of theme subscription entries inside one row of a parent list. Each
 * bind builds a new CmuThemeSubscribeAdapter and passes it the holder's genAdapterModel,
 * pushLogCallBack and subscribe callback, so these must be set on the holder before onBind.
 */
package com.dorvarix.android.up.ui.community.themeLanding.viewholder

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.databinding.ItemCmuLeaderboardBinding
import com.dorvarix.android.up.ui.community.themeLanding.adapter.CmuLeaderboardAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuThemeSubscribeAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuThemeSubscribeCallback
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.CmuThemeSubscribeModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

class CmuLeaderboardViewHolder(
    val binding: ItemCmuLeaderboardBinding,
    val context: Context
) : GenBaseViewHolder(binding.root) {

    var genAdapterModel: GenAdapterModel? = null
    var adapter: CmuLeaderboardAdapter? = null
    var cmuThemeSubscribeCallback: CmuThemeSubscribeCallback? = null

    override fun onBind(position: Int, obj: Any?) {
        if (obj is List<*>) {
            val cmuLeaderBoardAdapter = CmuThemeSubscribeAdapter(context)
            cmuLeaderBoardAdapter.apply {
                genAdapterModel = this@CmuLeaderboardViewHolder.genAdapterModel
                pushLogCallBack = this@CmuLeaderboardViewHolder.pushLogCallBack
            }
            val cmuThemeSubscribeModelList = obj.filterIsInstance<CmuThemeSubscribeModel>()
            // Flags the final entry as the end of the list. The list must hold at least one
            // CmuThemeSubscribeModel, because last() throws on an empty list.
            cmuThemeSubscribeModelList.last().isEndOfList = true

            cmuLeaderBoardAdapter.dataList = cmuThemeSubscribeModelList
            // The offset is the row position times the size of the raw list, and that size counts
            // entries that are not models. For example, position 2 with 5 entries gives 10.
            cmuLeaderBoardAdapter.dataListSequence = position * obj.size
            // When the holder has no callback, the adapter keeps its own value.
            cmuThemeSubscribeCallback?.let { cb -> cmuLeaderBoardAdapter.cmuThemeSubscribeCallback = cb }
            binding.rvLeaderboard.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rvLeaderboard.adapter = cmuLeaderBoardAdapter
            // Nested scrolling is off, so the inner list scrolls with its parent.
            binding.rvLeaderboard.isNestedScrollingEnabled = false
        }
    }
}
