/*
 * Binds one FAQ row: onBind stores the FaqDataItem, maps its itemType code to a localized title,
 * and sends row clicks to iItemClick along with this holder.
 */
package com.dorvarix.android.up.ui.faq

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemFaqBinding
import com.dorvarix.android.up.ui.general.adapter.IGenSliderItemClick
import com.dorvarix.android.up.widget.setSafeOnClickListener

class FaqVH(
    val binding: ItemFaqBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    var item: FaqDataItem? = null
    /**
     * Set by the owner after creation; while it is null, clicks on the row do nothing.
     */
    var iItemClick: IGenSliderItemClick<FaqDataItem>? = null

    override fun onBind(position: Int, obj: Any?) {

        try {
            // An obj of any other type leaves item as it was, so the title and clicks keep using
            // the earlier item.
            if (obj is FaqDataItem) item = obj
            binding.faqItemTitle.text = getTitle()
            binding.faqItemView.setSafeOnClickListener { onClick() }

        } catch (e: Exception) {
        }
    }

    /**
     * A null item or an unknown itemType gives an empty title; for example, "CmuUpgradeRule"
     * yields the cmu_level_tnc text.
     */
    private fun getTitle() = when(item?.itemType) {
        "JetSoKnowUFunPeriod" -> context.getString(R.string.ud_point_valid_period)
        "JetSoNorProb" -> context.getString(R.string.ud_common_problem)
        "JetSoTAndC" -> context.getString(R.string.ud_Terms_and_conditions)
        "CmuTAndC" -> context.getString(R.string.community_T_C_txt)
        "CmuDetailAndProb" -> context.getString(R.string.community_common_problem_txt)
        "CmuUpgradeRule" -> context.getString(R.string.cmu_level_tnc)
        "NON" -> context.getString(R.string.cmu_become_creator_tnc)
        else -> ""
    }

    private fun onClick() {
        if (item != null && iItemClick != null)
            iItemClick!!.onItemClick(item!!, this)
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): FaqVH {
            // With attachToRoot false, the row is not added to parent here; parent only supplies
            // the layout params.
            val binding: ItemFaqBinding = ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FaqVH(binding, parent.context)
        }
    }
}
