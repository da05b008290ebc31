/*
 * A section header row for the mission list. The bound Section's name and image are shown, and the
 * icon is then stretched horizontally in proportion to the title's width. screenWidth must be set
 * by whoever creates the holder before binding, because it is the divisor for that stretch.
 */
package com.dorvarix.android.up.ui.jetso.mission.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMissionHeaderBinding
import com.dorvarix.android.up.ui.jetso.mission.model.Section
import com.dorvarix.android.up.util.FrescoUtil

class UDMissionHeaderViewHolder(var binding: ItemMissionHeaderBinding) : BaseViewHolder2(binding.root) {

    private val logTag = "UDMissionHeaderViewHolder"
    var screenWidth : Int? = null

    companion object {
        const val TAG = "JetSoContainerVH"
        fun create(parent: ViewGroup): UDMissionHeaderViewHolder {
            val binding = ItemMissionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UDMissionHeaderViewHolder(binding)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        // Items that are not a Section change nothing, so a recycled row keeps the title and icon
        // from its last binding.
        if (item is Section) {
            binding.sectionTitle.text = item.name
            FrescoUtil.setSimpleDraweeViewNormalCase(binding.headerIcon, item.image)

            // Stretch the header icon relative to the measured title width
            binding.sectionTitle.measure(0, 0)
            val widthS = binding.sectionTitle.measuredWidth + 350f
            // For example, a 200px title gives 550; with screenWidth 1080 the result is a scaleX
            // of about 0.51. If screenWidth is null, the divisor is 1 and scaleX becomes 550.
            binding.headerIcon.scaleX = widthS / (screenWidth?.toFloat() ?: 1f)


        }

    }
}
