/*
 * Binds a PersonalMapDataModel to a banner row that plays a bundled animation and shows the
 * profile's user name. Tapping the banner logs personal_map_tap with an owner flag, then opens the
 * model's url in the in-app web view for that user.
 */
package com.dorvarix.android.up.ui.community.profileLanding.viewHolder

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuProfilePersonalMapBinding
import com.dorvarix.android.up.ui.community.profileLanding.model.PersonalMapDataModel
import com.dorvarix.android.up.ui.community.webview.CmuWebViewDataModel
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils

class CmuProfilePersonalMapViewHolder (
    val binding: ItemCmuProfilePersonalMapBinding,
    var context: Context
) : BaseViewHolder2(binding.root) {

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuProfilePersonalMapViewHolder {
            val binding = ItemCmuProfilePersonalMapBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return CmuProfilePersonalMapViewHolder(binding, context)
        }
    }


    /**
     * Items that are not PersonalMapDataModel are ignored, and the row keeps whatever it showed
     * before.
     */
    override fun onBind(position: Int, item: Any?) {
        if (item != null && item is PersonalMapDataModel) {
            Log.d("CmuProfilePersonalMapViewHolder", "onBind")
            binding.lavCmuProfilePersonalMap.setAnimation("map_banner.json")
            binding.lavCmuProfilePersonalMap.setOnClickListener {
                // Owner only when logged in and viewing one's own profile
                val utils = PreferencesUtils(context)
                // Worked out at tap time rather than at bind time, so a login or logout after
                // binding is reflected in the flag.
                val myId = utils.isLogin == true &&
                        utils.memberId == item.cmuProfileInfoModel?.userId
                val bundle = Bundle()
                bundle.putString("owner", if (myId) "1" else "0")
                // pushLogCallBack is not declared in this class; while it is null, the event is
                // skipped but navigation still happens.
                pushLogCallBack?.loggingEvent("personal_map_tap", bundle)
                InternalDeepLink(binding.root).goCmuWebViewFragment(
                    CmuWebViewDataModel(
                        item.url,
                        item.cmuProfileInfoModel?.userId
                    )
                )
            }
            // Falls back to an empty name when the profile model or its name is missing, which
            // also clears a name left from a reused row.
            binding.tvCmuProfilePersonalMapUsername.text = item.cmuProfileInfoModel?.userName ?: ""
        }
    }
}
