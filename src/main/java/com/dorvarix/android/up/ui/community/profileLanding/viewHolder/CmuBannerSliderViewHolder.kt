/*
 * Binds a banner card that, when tapped, records a "banner_tap" event with a flag saying whether
 * the viewer owns the shown profile, then opens the creator web page. create inflates the layout
 * and wraps it in the holder. onBind only installs the click listener, so login state and member
 * id are read when the card is tapped, not when it is bound.
 */
package com.dorvarix.android.up.ui.community.profileLanding.viewHolder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuBannerSliderBinding
import com.dorvarix.android.up.ui.community.profileLanding.model.PersonalMapDataModel
import com.dorvarix.android.up.ui.community.webview.CmuWebViewDataModel
import com.dorvarix.android.up.ui.community.webview.CmuWebViewFragment
import com.dorvarix.android.up.ui.community.webview.WebViewType
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils

class CmuBannerSliderViewHolder(val binding: ItemCmuBannerSliderBinding,
                                var context: Context) :
    BaseViewHolder2(binding.root) {

    override fun onBind(position: Int, item: Any?) {

        binding.cvCmuBannerSlider.setOnClickListener {

            PreferencesUtils(context).let {

                if (item is PersonalMapDataModel) {
                    // The owner check runs only when isLogin is exactly true; a null or false
                    // isLogin counts as logged out, so the flag is "0".
                    val isOwner = if (it.isLogin != true) {
                        false
                    } else {
                        it.memberId == item.cmuProfileInfoModel?.userId
                    }

                    val bundle = Bundle().apply {
                        putString("owner", if (isOwner) "1" else "0")
                    }
                    // The event goes out only when the bound item is a PersonalMapDataModel and a
                    // callback is set, but the navigation below runs for any item.
                    pushLogCallBack?.loggingEvent("banner_tap", bundle)
                }
            }

            val model = CmuWebViewDataModel(
                url = CmuWebViewFragment.getCreatorUrl(),
                type = WebViewType.CreatorWebView
            )
            InternalDeepLink(binding.root).goCmuCreatorWebViewFragment(model)
        }

    }

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuBannerSliderViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val binding = ItemCmuBannerSliderBinding.inflate(layoutInflater, parent, false)
            return CmuBannerSliderViewHolder(binding, context)
        }
    }
}
