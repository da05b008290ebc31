/*
 * Shows a merchant's description text in a single list item. onBind accepts only MerchantUserData
 * items, stores the item and calls initView, which writes the description into the content view. A
 * null description sets the text to an empty string, so a recycled view does not keep the previous
 * merchant's description.
 */
package com.dorvarix.android.up.ui.community.profileLandingV2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuMerchantAboutIntroduceBinding
import com.dorvarix.android.up.ui.community.profileLandingV2.adapter.CmuMerchantAboutAdapter
import com.dorvarix.android.up.ui.community.profileLandingV2.data.MerchantUserData

class CmuMerchantAboutIntroduceViewHolder(val binding: ItemCmuMerchantAboutIntroduceBinding, var context: Context) :
    BaseViewHolder2(binding.root) {

    var onItemClickListener: CmuMerchantAboutAdapter.OnItemClickListener? = null
    var merchantUserData: MerchantUserData? = null

    override fun onBind(position: Int, item: Any?) {
        (item as? MerchantUserData)?.let { merchantUserData ->
            this.merchantUserData = merchantUserData
            // Runs only after the cast succeeds; an item of another type leaves the earlier text
            // in place.
            initView()
        }
    }

    private fun initView() {
        binding.tvCmuMerchantAboutIntroduceContent.text = merchantUserData?.description ?: ""
    }

    companion object {
        /**
         * Inflated unattached to the parent, the same way as the other about-section holders.
         */
        fun create(parent: ViewGroup, context: Context) : CmuMerchantAboutIntroduceViewHolder {
            val binding = ItemCmuMerchantAboutIntroduceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CmuMerchantAboutIntroduceViewHolder(binding, context)
        }
    }

}
