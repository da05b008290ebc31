/*
 * Binds a member-activities entry and handles taps on it. onBind ignores its data; it only
 * registers the click listener on jetSoMember and stores the position. A tap logs
 * "campaign_listing_tap" with location "bottom" through pushLogCallBack, then navigates from the
 * item view with InternalDeepLink.
 */
package com.dorvarix.android.up.adapter.holder.JetSo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemJetsoMemberActivateBinding
import com.dorvarix.android.up.util.InternalDeepLink

class JetSoMemberActivateViewHolder(
    val binding: ItemJetsoMemberActivateBinding,
    val context: Context
) :
    BaseViewHolder2(binding.root), View.OnClickListener {
    var sliderItem: SliderItem? = null
    var position: Int? = 0

    companion object {
        const val TAG = "JetSoMemberActivateVH"

        /**
         * Inflates with the parent for layout params but does not attach, leaving attachment to
         * the RecyclerView.
         */
        fun create(
            parent: ViewGroup,
            context: Context
        ): JetSoMemberActivateViewHolder {
            val binding = ItemJetsoMemberActivateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return JetSoMemberActivateViewHolder(binding, context)
        }
    }

    override fun onBind(position: Int, data: Any?) {
        binding.jetSoMember.setOnClickListener(this)
        this.position = position
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.jetSoMember -> {
                // When pushLogCallBack is null the event is skipped, but the navigation below
                // still runs; when it is set, logging comes before navigation.
                pushLogCallBack?.loggingEvent(
                    "campaign_listing_tap",
                    bundleOf(Pair("location", "bottom"))
                )
                InternalDeepLink(itemView).goMemberActivitiesFragment()
            }
        }
    }
}
