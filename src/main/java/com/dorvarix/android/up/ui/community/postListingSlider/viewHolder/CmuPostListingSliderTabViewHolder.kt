/*
 * Renders one tag tab in the post listing slider and reports taps on it. create inflates the
 * binding, and onBind stores the CmuTagItem and redraws the tab. isSelect, set from outside before
 * binding, picks white text on black or black text on white. The click handler passes the stored
 * item and the current adapter position to the listener, which may be null.
 */
package com.dorvarix.android.up.ui.community.postListingSlider.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.CustomCmuMainTagBinding
import com.dorvarix.android.up.ui.community.postListingSlider.adapter.CmuPostListingSliderTabAdapter
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem

class CmuPostListingSliderTabViewHolder(val binding: CustomCmuMainTagBinding, val context: Context) :
        BaseViewHolder2(binding.root) {
    var cmuTagItem: CmuTagItem? = null
    /**
     * Only initView reads this, so a change shows on the next onBind.
     */
    var isSelect: Boolean = false
    var cmuPostListingSliderTabListener: CmuPostListingSliderTabAdapter.CmuPostListingSliderTabListener? =
            null

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuPostListingSliderTabViewHolder {
            val binding = CustomCmuMainTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CmuPostListingSliderTabViewHolder(binding, context)
        }
    }

    override fun onBind(position: Int, bindData: Any?) {
        // Null or non-CmuTagItem data is ignored, which leaves the previous item and styling in
        // place.
        if (bindData is CmuTagItem) {
            cmuTagItem = bindData
            initView()
        }
    }

    private fun initView() {
        if (isSelect) {
            binding.cmuMainTagCardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.ul_default_black))
            binding.cmuMainTagText.setTextColor(ContextCompat.getColor(context,R.color.white))
            binding.cmuMainTagText.text = cmuTagItem?.displayName ?: ""
        } else {
            binding.cmuMainTagCardView.setCardBackgroundColor(ContextCompat.getColor(context,R.color.white))
            binding.cmuMainTagText.setTextColor(ContextCompat.getColor(context,R.color.ul_default_black))
            binding.cmuMainTagText.text = cmuTagItem?.displayName ?: ""
        }
        // The listener is reattached on every bind, and the !! relies on onBind having stored an
        // item before any tap.
        binding.root.setOnClickListener{            cmuPostListingSliderTabListener?.onTabClick(cmuTagItem!!, adapterPosition)}
    }
}
