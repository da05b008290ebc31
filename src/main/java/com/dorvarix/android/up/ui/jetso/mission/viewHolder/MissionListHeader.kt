/*
 * A static sort-header row for the mission list. Binding and click handling are both empty, so the
 * row always shows the inflated layout as it is. The factory inflates into the parent without
 * attaching, so the list can attach it itself.
 */
package com.dorvarix.android.up.ui.jetso.mission.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemSortHeaderBinding

class MissionListHeader(val binding: ItemSortHeaderBinding,
                                   val context: Context
) : BaseViewHolder2(binding.root), View.OnClickListener {
    override fun onBind(position: Int, item: Any?) {
    }

    override fun onClick(v: View?) {
    }


    companion object {
        /**
         * The parent's context is used for inflation, and the separate context argument is only
         * stored on the holder.
         */
        fun create(parent: ViewGroup, context: Context): MissionListHeader {
            val binding = ItemSortHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MissionListHeader(binding, context)
        }
    }
}
