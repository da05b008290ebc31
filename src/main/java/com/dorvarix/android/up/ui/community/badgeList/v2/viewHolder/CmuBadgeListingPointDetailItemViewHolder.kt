/*
 * Shows the total-point row of the point-detail list. onBind keeps only a PointDetailObject and
 * ignores other data, leaving the last bound text in place. initView then writes the object's
 * totalPoint into the single text view.
 */
package com.dorvarix.android.up.ui.community.badgeList.v2.viewHolder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemBadgeListingPointDetailPointBinding
import com.dorvarix.android.up.ui.community.badgeList.v2.`object`.PointDetailObject

class CmuBadgeListingPointDetailItemViewHolder(
    val binding: ItemBadgeListingPointDetailPointBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context
        ): CmuBadgeListingPointDetailItemViewHolder {
            val binding = ItemBadgeListingPointDetailPointBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CmuBadgeListingPointDetailItemViewHolder(binding, context)
        }
    }

    var pointDetailObject: PointDetailObject? = null

    override fun onBind(position: Int, data: Any?) {
        if (data != null && data is PointDetailObject) {
            pointDetailObject = data
            initView()
        }
    }

    //=================
    //initialization
    //=================
    private fun initView() {
        // Logs the object's string form on every bind under this class's tag.
        Log.d("CmuBadgeListingPointDetailItemViewHolder", "msg: $pointDetailObject")
        // A null totalPoint sets null text, which TextView shows as empty.
        binding.tvItemBadgeListingPointDetailPoint.text = pointDetailObject?.totalPoint
    }
}
