/*
 * Binds a Mission to one row of the badge list. The companion factory inflates the row layout, and
 * each onBind with a Mission stores it, restyles the header as a brown task title and gives the
 * nested list a new adapter that holds the same Mission. Items that are not a Mission leave the
 * row as it was.
 */
package com.dorvarix.android.up.ui.community.badgeList.viewHolder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuBadgeListV2Binding
import com.dorvarix.android.up.ui.community.badgeList.v2.adapter.CmuLevelPointItemDetailAdapter
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.Mission

class CmuLevelPointItemViewHolder(
    val binding: ItemCmuBadgeListV2Binding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    var cmuLevelPointItemDetailAdapter: CmuLevelPointItemDetailAdapter? = null
    var mission: Mission? = null

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuLevelPointItemViewHolder {
            val binding = ItemCmuBadgeListV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CmuLevelPointItemViewHolder(binding, context)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        // A null item or any item that is not a Mission returns without touching the views, so a
        // recycled row keeps whatever it last showed.
        if (item == null) return
        if (item is Mission) {
            this.mission = item
            initView()
            initRecyclerView()
        }
    }

    private fun initView() {
        // Hides the plain content title and shows the task title on every bind, so this row type
        // always uses the task header.
        binding.clBadgeListContentTitle.visibility = View.GONE
        binding.clBadgeListContentTaskTitle.visibility = View.VISIBLE

        binding.ivItemCmuBadgeListV2TitleLeft.setImageDrawable(context.getDrawable(R.drawable.item_badge_list_v2_brown_tag_left))
        binding.tvCmuBadgeListContent.setBackgroundColor(Color.parseColor("#A47855"))
        binding.ivItemCmuBadgeListV2TitleRight.setImageDrawable(context.getDrawable(R.drawable.item_badge_list_v2_brown_tag_right))
        binding.tvCmuBadgeListContent.text = mission?.missionTitle
    }

    private fun initRecyclerView() {
        // A new adapter is built on every bind instead of being reused. onBind stores mission
        // before this runs, which is why the adapter receives the current Mission.
        cmuLevelPointItemDetailAdapter = CmuLevelPointItemDetailAdapter(context)
        cmuLevelPointItemDetailAdapter?.mission = mission
        binding.rvCmuBadgeListContent.layoutManager = LinearLayoutManager(context)
        binding.rvCmuBadgeListContent.adapter = cmuLevelPointItemDetailAdapter
    }
}
