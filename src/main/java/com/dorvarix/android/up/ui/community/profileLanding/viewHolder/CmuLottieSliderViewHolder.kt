/*
 * Binds a banner row that plays a Lottie animation from map_banner.json instead of showing a still
 * image. On tap it logs a "personal_map_tap" event with an owner flag, then opens the model's url
 * in the community web view. onBind does work only for a PersonalMapDataModel. setupImageView and
 * bannerClickAction are open, so a subclass can change the visuals or the tap behaviour.
 */
package com.dorvarix.android.up.ui.community.profileLanding.viewHolder

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuLottieBannerSliderBinding
import com.dorvarix.android.up.ui.community.profileLanding.model.PersonalMapDataModel
import com.dorvarix.android.up.ui.community.webview.CmuWebViewDataModel
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils

open class CmuLottieSliderViewHolder(open val binding: ItemCmuLottieBannerSliderBinding,
                                     open var context: Context) :
    BaseViewHolder2(binding.root) {

    override fun onBind(position: Int, item: Any?) {

        if(item is PersonalMapDataModel) {
            Log.d("CmuProfilePersonalMapViewHolder", "onBind")
            setupImageView()
            binding.cvBanner.setOnClickListener{
                bannerClickAction(item)
            }
        }
    }

    open fun setupImageView() {
        // The still image is hidden and the animation view shown, so after bind only the animation
        // is visible.
        binding.ivCmuBannerSlider.isVisible = false
        binding.lavCmuProfilePersonalMap.isVisible = true

        binding.lavCmuProfilePersonalMap.setAnimation("map_banner.json")
    }

    open fun bannerClickAction(personalMapDataModel: PersonalMapDataModel) {
        PreferencesUtils(context).let {
            // Owner is "1" only when isLogin is exactly true and memberId equals the profile's
            // userId; a null isLogin counts as logged out.
            val isOwner = if(it.isLogin == true)
                it.memberId == personalMapDataModel.cmuProfileInfoModel?.userId
            else false

            val bundle = Bundle().apply {
                putString("owner", if (isOwner) "1" else "0")
            }
            // The event is sent only if the callback from the base holder is set, and the
            // navigation below runs either way.
            pushLogCallBack?.loggingEvent("personal_map_tap", bundle)

        }
        // The web view gets the model's url and the profile userId, which is null when
        // cmuProfileInfoModel is null.
        val data = CmuWebViewDataModel(
            personalMapDataModel.url,
            personalMapDataModel.cmuProfileInfoModel?.userId
        )
        InternalDeepLink(binding.root).goCmuWebViewFragment(data)
    }

    companion object {

        fun create(parent: ViewGroup, context: Context): CmuLottieSliderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val binding = ItemCmuLottieBannerSliderBinding
                .inflate(layoutInflater, parent, false)
            return CmuLottieSliderViewHolder(binding, context)
        }
    }
}
