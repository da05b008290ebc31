/*
 * Shows a "see all" button for a community banner list and sets its click to open the community
 * activities screen. On click it uses the banner's own URL when the bound item is a CmuBanner with
 * a non-empty URL. Otherwise it builds fixed parameters and logs a "see_all" event.
 */
package com.dorvarix.android.up.ui.community.themeLanding.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuBannerMoreBtnBinding
import com.dorvarix.android.up.model.CmuBanner
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.memberActivities.MemberActPM
import com.dorvarix.android.up.util.InternalDeepLink

class CmuBannerMoreBtnVH(private val binding: ItemCmuBannerMoreBtnBinding) : BaseViewHolder2(binding.root) {
    companion object {
        /**
         * Inflates the button layout into the parent without attaching it, so the RecyclerView can
         * attach the row itself.
         */
        fun create(parent: ViewGroup, context: Context): CmuBannerMoreBtnVH {
            return CmuBannerMoreBtnVH(ItemCmuBannerMoreBtnBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBind(position: Int, data: Any?) {
        try {
            binding.moreBtn.setOnClickListener {
                // The data is checked when the button is clicked, not when it is bound, so a
                // banner with url "" takes the fallback branch.
                if (data is CmuBanner && data.url.isNotEmpty()) {
                    InternalDeepLink(it).goCmuActivitiesFragment(data.url)
                } else {
                    // Fallback when data is null, not a CmuBanner, or has an empty URL. The third
                    // argument is "explore_page_slider" only when the inherited container model's
                    // itemType matches the CmuInformativeBanner ordinal, and "" otherwise.
                    InternalDeepLink(it).goCmuActivitiesFragment(
                        MemberActPM("cmu", null, if (containerGenAdapterModel?.itemType == CmuLandingAdapter.CmuLandingAdapterType.CmuInformativeBanner.ordinal) "explore_page_slider" else "", null)
                    )
                    // Logging happens only in this fallback branch. It uses the inherited
                    // fbBundle, or an empty bundle when that is null.
                    pushLogCallBack?.loggingEvent("see_all", (fbBundle ?: bundleOf()))
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }
}
