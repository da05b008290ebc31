/*
 * Shows Facebook and Instagram icons for a merchant's about section, each only when its matching
 * field is non-empty. onBind stores a MerchantUserData item and calls initView. initView sets each
 * icon's visibility and, for a visible icon, attaches a tap handler that passes the link value to
 * the adapter's OnItemClickListener.
 */
package com.dorvarix.android.up.ui.community.profileLandingV2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuMerchantAboutSocialMediaBinding
import com.dorvarix.android.up.ui.community.profileLandingV2.adapter.CmuMerchantAboutAdapter
import com.dorvarix.android.up.ui.community.profileLandingV2.data.MerchantUserData
import com.dorvarix.android.up.widget.setSafeOnClickListener

class CmuMerchantAboutSocialMediaViewHolder(val binding: ItemCmuMerchantAboutSocialMediaBinding, var context: Context) :
    BaseViewHolder2(binding.root) {

    var onItemClickListener: CmuMerchantAboutAdapter.OnItemClickListener? = null
    var merchantUserData: MerchantUserData? = null

    /**
     * Items that are not MerchantUserData are skipped, so the icons keep their last state.
     */
    override fun onBind(position: Int, item: Any?) {
        (item as? MerchantUserData)?.let { merchantUserData ->
            this.merchantUserData = merchantUserData
            initView()
        }
    }

    private fun initView() {
        // isNullOrEmpty().not() is true only for a non-null, non-empty value; a null data object
        // or a null facebook both reach the else branch and hide the icon.
        if (merchantUserData?.facebook.isNullOrEmpty().not()) {
            binding.ivCmuMerchantAboutSocialMediaFb.visibility = View.VISIBLE
            binding.ivCmuMerchantAboutSocialMediaFb.setSafeOnClickListener {
                // The value is read again at tap time, so it reflects the latest bind rather than
                // the bind that set this handler.
                onItemClickListener?.onFBClicked(merchantUserData?.facebook!!)
            }
        } else {
            // Nothing here clears a handler attached by an earlier bind; the icon is only hidden.
            binding.ivCmuMerchantAboutSocialMediaFb.visibility = View.GONE
        }

        if (merchantUserData?.instagram.isNullOrEmpty().not()) {
            binding.ivCmuMerchantAboutSocialMediaIg.visibility = View.VISIBLE
            binding.ivCmuMerchantAboutSocialMediaIg.setSafeOnClickListener {
                onItemClickListener?.onIGClicked(merchantUserData?.instagram!!)
            }
        } else {
            binding.ivCmuMerchantAboutSocialMediaIg.visibility = View.GONE
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context) : CmuMerchantAboutSocialMediaViewHolder {
            val binding = ItemCmuMerchantAboutSocialMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CmuMerchantAboutSocialMediaViewHolder(binding, context)
        }
    }

}
