/*
 * Restyles the restaurant-info card from its parent holder for a second layout: it colors three
 * divider views orange, runs the parent setup, then forces a white card background and adjusts the
 * card's margins. The create factory inflates the shared binding with the parent's context but
 * stores the passed context for resource lookups. The hide and show overrides only call the parent
 * versions.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemCmuPostDetailRestaurantInfoBinding

class CmuPostDetailRestaurantInfoViewHolderV2(
    binding: ItemCmuPostDetailRestaurantInfoBinding,
    context: Context
) :
    CmuPostDetailRestaurantInfoViewHolder(binding, context) {

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuPostDetailRestaurantInfoViewHolderV2 {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemCmuPostDetailRestaurantInfoBinding.inflate(inflater, parent, false)
            return CmuPostDetailRestaurantInfoViewHolderV2(
                binding,
                context
            )
        }
    }


    /**
     * Dividers are colored before super.setupView(), while the background and margins come after
     * it, so those later values override anything the parent sets on the same views.
     */
    override fun setupView() {
        val color = Color.parseColor("#FFB83F")
        binding.tvCmuPostDetailRestTopHR.setBackgroundColor(color)
        binding.tvCmuPostDetailRestFirstHR.setBackgroundColor(color)
        binding.tvCmuPostDetailRestHR2.setBackgroundColor(color)
        super.setupView()
        binding.postDetailCardView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // The existing params are changed in place, and the cast needs the parent layout to
        // provide MarginLayoutParams.
        val mParams = binding.llPostDetailCardRoot.layoutParams as ViewGroup.MarginLayoutParams
        mParams.leftMargin = 0
        mParams.bottomMargin = 0
        val cardParams = binding.postDetailCardView.layoutParams as ViewGroup.MarginLayoutParams
        // The dp_10 dimension is already in pixels from getDimensionPixelSize and is used as is.
        cardParams.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_10)
    }

    override fun hidePrice() {
        super.hidePrice()
    }

    override fun hideAddress() {
        super.hideAddress()
    }

    override fun showAddress() {
        super.showAddress()
    }
}
