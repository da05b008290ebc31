/*
 * Binds a merchant's address, phone, website and email into four rows of an about-section list
 * item, and hides each row whose value is null or empty. onBind keeps the item only if it is a
 * MerchantUserData and stores it. initView then sets each row's visibility and text, and attaches
 * tap handlers that pass the tapped value to the adapter's OnItemClickListener. Both the listener
 * and the data are read when a tap happens, so a null listener makes every tap do nothing.
 */
package com.dorvarix.android.up.ui.community.profileLandingV2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuMerchantAboutInfoBinding
import com.dorvarix.android.up.ui.community.profileLandingV2.adapter.CmuMerchantAboutAdapter
import com.dorvarix.android.up.ui.community.profileLandingV2.data.MerchantUserData
import com.dorvarix.android.up.widget.setSafeOnClickListener

class CmuMerchantAboutInfoViewHolder(val binding: ItemCmuMerchantAboutInfoBinding, var context: Context) :
    BaseViewHolder2(binding.root) {

    /**
     * Assigned from outside after create; while it is null, the tap handlers below call nothing.
     */
    var onItemClickListener: CmuMerchantAboutAdapter.OnItemClickListener? = null
    var merchantUserData: MerchantUserData? = null

    /**
     * Items of any other type are ignored, so the views keep whatever the previous bind set.
     */
    override fun onBind(position: Int, item: Any?) {
        (item as? MerchantUserData)?.let { merchantUserData ->
            this.merchantUserData = merchantUserData
            initView()
        }
    }

    private fun initView() {
        // isNullOrEmpty runs on a nullable chain, so a missing data object and a null or empty
        // address both give true and hide the row; for example "" hides it and "5 Main St" shows
        // it.
        when (merchantUserData?.address.isNullOrEmpty()) {
            true -> binding.clCmuMerchantAboutInfoAddress.visibility = View.GONE
            else -> {
                binding.clCmuMerchantAboutInfoAddress.visibility = View.VISIBLE
                // The elvis fallback only satisfies the nullable type, because this branch runs
                // only for a non-empty address.
                binding.tvLocationText.text = merchantUserData?.address ?: ""
            }
        }

        when (merchantUserData?.contactPhone.isNullOrEmpty()) {
            true -> binding.clCmuMerchantAboutInfoTel.visibility = View.GONE
            else -> {
                binding.clCmuMerchantAboutInfoTel.visibility = View.VISIBLE
                binding.tvTelText.text = merchantUserData?.contactPhone ?: ""
            }
        }

        when (merchantUserData?.website.isNullOrEmpty()) {
            true -> binding.clCmuMerchantAboutInfoWeb.visibility = View.GONE
            else -> {
                binding.clCmuMerchantAboutInfoWeb.visibility = View.VISIBLE
                binding.tvWebText.text = merchantUserData?.website ?: ""
            }
        }

        when (merchantUserData?.email.isNullOrEmpty()) {
            true -> binding.clCmuMerchantAboutInfoEmail.visibility = View.GONE
            else -> {
                binding.clCmuMerchantAboutInfoEmail.visibility = View.VISIBLE
                binding.tvEmailText.text = merchantUserData?.email ?: ""
            }
        }

        // Each handler looks up the field when tapped rather than capturing the bound value, so
        // after a rebind it sends the newest merchant's data; a null field sends nothing.
        binding.tvLocationText.setSafeOnClickListener {
            merchantUserData?.address?.let { address ->
                onItemClickListener?.onAddressClicked(address)
            }
        }

        binding.tvTelText.setSafeOnClickListener {
            merchantUserData?.contactPhone?.let { contactPhone ->
                onItemClickListener?.onTelClicked(contactPhone)
            }
        }

        binding.tvWebText.setSafeOnClickListener {
            merchantUserData?.website?.let { website ->
                onItemClickListener?.onWebClicked(website)
            }
        }

        binding.tvEmailText.setSafeOnClickListener {
            merchantUserData?.email?.let { email ->
                onItemClickListener?.onEmailClicked(email)
            }
        }
    }

    companion object {
        /**
         * Inflates with the parent's context and attachToRoot false, since RecyclerView adds the
         * view itself; the separate context argument is only stored on the holder.
         */
        fun create(parent: ViewGroup, context: Context) : CmuMerchantAboutInfoViewHolder {
            val binding = ItemCmuMerchantAboutInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CmuMerchantAboutInfoViewHolder(binding, context)
        }
    }

}
