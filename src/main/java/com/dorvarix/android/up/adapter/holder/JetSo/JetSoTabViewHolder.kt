/*
 * Shows a fixed row of four shortcut tabs and maps each tap to an analytics event followed by
 * navigation to that tab's page. onBind makes the holder the click listener for every tab and
 * loads the mission tab's animated image. onClick compares the tapped view with the binding's tab
 * views to pick the event name and the destination.
 */
package com.dorvarix.android.up.adapter.holder.JetSo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemJetsoTabBinding
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class JetSoTabViewHolder(val binding: ItemJetsoTabBinding, val context : Context): BaseViewHolder2(binding.root), View.OnClickListener{
    var firebaseAnalytics: FirebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)

    companion object {
        fun create(parent: ViewGroup, context: Context): JetSoTabViewHolder {
            val binding = ItemJetsoTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return JetSoTabViewHolder(binding, context)
        }
    }


    /**
     * The position and item are ignored, so every bind produces the same content.
     */
    override fun onBind(position: Int, item: Any?) {
        binding.missionTab.setOnClickListener(this)
        binding.eCouponTab.setOnClickListener(this)
        binding.calendarTab.setOnClickListener(this)
        binding.merchantJetsoTab.setOnClickListener(this)

        // The drawable resource id is passed as its integer turned into a string.
        FrescoUtil.setSimpleDraweeViewResourceGif(
            binding.missionImage,
            R.drawable.u_jetso_tab_new_mission.toString()
        )

    }

    override fun onClick(v: View?) {
        // Any view other than the four tabs is ignored.
        when(v) {
            binding.missionTab -> {
                // Only the mission tap sends data, a fixed position of "1"; the other tabs send
                // empty bundles.
                pushLogCallBack?.loggingEvent("mission_listing_tap", bundleOf(
                    "position" to "1"
                ))
                ToPageUtil.toMissionPage(context, false)
            }

            binding.eCouponTab -> {
                pushLogCallBack?.loggingEvent("redeemed_reward_tap", bundleOf())
                // This destination is opened through an InternalDeepLink built on the root view
                // instead of through the context.
                InternalDeepLink(binding.root).goEcouponMainLandingFragment()
            }

            binding.calendarTab -> {
                pushLogCallBack?.loggingEvent("calendar_tap", bundleOf())
                ToPageUtil.toJetSoCalendarPage(context)
            }

            binding.merchantJetsoTab -> {
                pushLogCallBack?.loggingEvent("merchant_reward_tap", bundleOf())
                ToPageUtil.toNewMerchantPage(context)
            }
        }

    }
}
