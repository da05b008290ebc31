/*
 * Shows a place-database banner slide as a static image and, on tap, opens a theme map web view.
 * It overrides the image-setup and banner-click hooks of the lottie slider holder. A click first
 * notifies the adapter's listener, then navigates to a themed web view whose theme id depends on
 * whether the app runs in production.
 */
package com.dorvarix.android.up.ui.placeDB.landingV2.viewHolder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.databinding.ItemCmuLottieBannerSliderBinding
import com.dorvarix.android.up.ui.community.profileLanding.model.PersonalMapDataModel
import com.dorvarix.android.up.ui.community.profileLanding.viewHolder.CmuLottieSliderViewHolder
import com.dorvarix.android.up.ui.community.webview.CmuWebViewDataModel
import com.dorvarix.android.up.ui.community.webview.CmuWebViewFragment
import com.dorvarix.android.up.ui.placeDB.landingV2.adapter.PlaceDBMainAdapter
import com.dorvarix.android.up.util.EnvCheckUtil
import com.dorvarix.android.up.util.InternalDeepLink

class PlaceDBBannerViewHolder(
    override val binding: ItemCmuLottieBannerSliderBinding,
    override var context: Context
) : CmuLottieSliderViewHolder(binding, context) {
    /**
     * Notified before navigation on every banner click; when null, the notification is skipped but
     * navigation still happens.
     */
    var onClickListener: PlaceDBMainAdapter.OnClickListener? = null
    override fun bannerClickAction(personalMapDataModel: PersonalMapDataModel) {
        onClickListener?.onBannerClick()
        // Production and other environments use different fixed theme ids. Each branch builds the
        // URL from the same id it passes as themeId, so the two literals in a branch must stay in
        // step.
        if (EnvCheckUtil.isProdEnv()) {
            val themeMapUrl = CmuWebViewFragment.getThemeMapUrl("f837a072-21ec-4184-8318-4aee1abb2f95")
            Log.d("personalMapUrl", "prod personalMapUrl: $themeMapUrl")
            // Navigation is started from the holder's root view.
            InternalDeepLink(binding.root).goCmuThemeWebViewFragment(
                CmuWebViewDataModel(
                    themeId = "f837a072-21ec-4184-8318-4aee1abb2f95",
                    url = themeMapUrl
                )
            )
        } else {
            val themeMapUrl = CmuWebViewFragment.getThemeMapUrl("ab5b0c0d-fb0d-4b7a-ae10-55a9c982fa0f")
            Log.d("personalMapUrl", "personalMapUrl: $themeMapUrl")
            InternalDeepLink(binding.root).goCmuThemeWebViewFragment(
                CmuWebViewDataModel(
                    themeId = "ab5b0c0d-fb0d-4b7a-ae10-55a9c982fa0f",
                    url = themeMapUrl
                )
            )
        }
    }

    /**
     * The animation view is hidden and the plain image view is shown in its place.
     */
    override fun setupImageView() {
        binding.lavCmuProfilePersonalMap.visibility = View.GONE
        binding.ivCmuBannerSlider.visibility = View.VISIBLE
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): PlaceDBBannerViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself; passing
            // parent still lets the item layout's params be resolved.
            val binding = ItemCmuLottieBannerSliderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Inflation uses the parent's context, while the holder keeps the context given by the
            // caller.
            return PlaceDBBannerViewHolder(binding, context)
        }
    }
}
