/*
 * Binds the referral banner row. onBind stores the ReferralObject, and updateView picks one of two
 * banner images, makes the banner visible and routes taps to mListener.onBannerClick.
 */
package com.dorvarix.android.up.ui.referral.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ReferralAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemReferralBannerBinding
import com.dorvarix.android.up.ui.referral.ReferralViewModel
import com.dorvarix.android.up.ui.referral.`object`.ReferralObject

class ReferralBannerHolder(val binding: ItemReferralBannerBinding, val context: Context, var viewModel: ReferralViewModel) :
    BaseViewHolder2(binding.root), View.OnClickListener {
    /**
     * Lateinit: updateView throws if the first bind did not pass a ReferralObject; later
     * non-matching items keep the previous object.
     */
    lateinit var mReferralObject: ReferralObject
    var mListener: ReferralAdapter.ReferralOnClickListener? = null

    companion object {
        fun create(parent: ViewGroup, context: Context, viewModel: ReferralViewModel): ReferralBannerHolder {
            val binding = ItemReferralBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return ReferralBannerHolder(binding, context, viewModel)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        if (item is ReferralObject) {
            this.mReferralObject = item
        }
        updateView()
    }

    private fun updateView() {
        // Example: isVerifiedFdCode false with validToUseReferralCode true picks
        // referral_input_fd_code; any other combination, such as verified, or unverified but not
        // allowed, picks referral_no_input_fd_code.
        if (!mReferralObject.isVerifiedFdCode && mReferralObject.validToUseReferralCode) {
            binding.sdvReferralBanner.setImageResource(R.drawable.referral_input_fd_code)
        } else {
            binding.sdvReferralBanner.setImageResource(R.drawable.referral_no_input_fd_code)
        }
        binding.sdvReferralBanner.visibility = View.VISIBLE
        // Replaced on each bind; the tap does nothing while mListener is null and always passes
        // the same fixed string.
        binding.sdvReferralBanner.setOnClickListener {
            mListener?.onBannerClick("deeplink")
        }
    }

    override fun onClick(p0: View?) {}
}
