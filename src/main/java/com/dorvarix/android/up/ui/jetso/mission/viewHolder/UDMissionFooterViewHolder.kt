/*
 * A static footer row for the mission list. The factory inflates the footer layout into the parent
 * without attaching it, and onBind does nothing, so every footer looks the same whatever its
 * position or item.
 */
package com.dorvarix.android.up.ui.jetso.mission.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMissionFooterBinding

class UDMissionFooterViewHolder(binding: ItemMissionFooterBinding) : BaseViewHolder2(binding.root) {

    private val logTag = "UDMissionFooterViewHolder"

    companion object {
        const val TAG = "JetSoContainerVH"
        fun create(parent: ViewGroup): UDMissionFooterViewHolder {
            val binding = ItemMissionFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UDMissionFooterViewHolder(binding)
        }
    }

    override fun onBind(position: Int, item: Any?) {
    }
}
