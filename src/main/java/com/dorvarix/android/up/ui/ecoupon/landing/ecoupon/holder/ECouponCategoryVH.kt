/*
 * Renders one Category as a tag chip in a list: onBind colors it orange with white text when
 * selected, white with dark text otherwise, and shows its type. Only unselected chips forward
 * taps, with the bound position, to the listener; create inflates the row layout.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.holder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMerchantChildrenBinding
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.adapter.ECouponCategoryRVAdapter
import com.dorvarix.android.up.ui.ecoupon.landing.ecoupon.model.Category
import com.dorvarix.android.up.widget.setSafeOnClickListener

class ECouponCategoryVH(
    private val binding: ItemMerchantChildrenBinding,
    private val context: Context,
    private val listener: ECouponCategoryRVAdapter.ECouponCategoryRVListener
) : BaseViewHolder2(binding.root) {

    private val TAG: String = ECouponCategoryVH::class.java.simpleName

    override fun onBind(position: Int, obj: Any?) {
        try {
            val category: Category = obj as Category

            if (category.isSelected) {
                binding.tagText.setBackgroundColor(Color.parseColor("#F26E4E"))
                binding.tagText.setTextColor(Color.parseColor("#FFFFFF"))
                // Clearing the listener matters because holders are reused: a chip bound earlier
                // as unselected would otherwise keep firing clicks after becoming selected.
                binding.tagText.setOnClickListener(null)
            } else {
                binding.tagText.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.tagText.setTextColor(Color.parseColor("#333333"))

                // The lambda captures position as it was at this bind, so a tap reports that value
                // to onClick.
                binding.tagText.setSafeOnClickListener { listener.onClick(position) }
            }
            binding.tagText.text = category.type
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: ECouponCategoryRVAdapter.ECouponCategoryRVListener
        ): ECouponCategoryVH {
            val itemBinding = ItemMerchantChildrenBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ECouponCategoryVH(
                itemBinding,
                parent.context,
                listener
            )
        }
    }

}
