/*
 * Shows a campaign banner image in a list row and, on tap, opens the campaign screen for a
 * logged-in member or sends the user to the login page. onBind stores the bound CampaignItem,
 * loads its banner through Fresco resized to the screen bounds, and registers this holder as the
 * image's click listener. onClick later reads that stored item, so the campaign opened is the one
 * from the latest CampaignItem bind. Objects of any other type are ignored and leave the previous
 * item and listener in place.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.facebook.imagepipeline.common.ResizeOptions
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.activity.campaign.ULCampaignActivity
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.data.model.member.CampaignItem
import com.dorvarix.android.up.databinding.ItemCmuCampaignBinding
import com.dorvarix.android.up.databinding.ItemMemberCampaignBinding
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.ui.login.LoginMasterActivity
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ToPageUtil

class CmuCampaignVH(val binding: ItemCmuCampaignBinding, val context: Context) : BaseViewHolder2(binding.root), View.OnClickListener {

    /**
     * Stays null until a CampaignItem is bound; while null, onClick sends no campaign id extra.
     */
    private var campaignItem: CampaignItem? = null

    companion object {

        /**
         * Inflates without attaching (attachToRoot false), since the RecyclerView adds the row
         * itself; the separate context is kept for click handling.
         */
        fun create(parent: ViewGroup, context: Context): CmuCampaignVH {
            return CmuCampaignVH(
                ItemCmuCampaignBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                ),
                context
            )
        }
    }

    override fun onBind(position: Int, obj: Any?) {
        try {
            if (obj is CampaignItem) {
                campaignItem = obj

                // System resources give the full display size in pixels, so a 1080x2400 screen
                // asks Fresco to decode the banner at roughly that size rather than at full source
                // resolution.
                val displayMetrics = Resources.getSystem().displayMetrics
                val screenWidth = displayMetrics.widthPixels
                val screenHeight = displayMetrics.heightPixels

                FrescoUtil.setSimpleDraweeViewWithResize(
                    binding.cmuCampaignImage,
                    campaignItem?.bannerPath ?: "",
                    ResizeOptions(screenWidth, screenHeight)
                )
                binding.cmuCampaignImage.setOnClickListener(this)
            }
        } catch (ex: Exception) {
        }
    }

    override fun onClick(v: View) {
        // Starts activities from the app's current activity and relies on the application context
        // being an EpcApp; with no current activity the tap does nothing.
        val activity = (context.applicationContext as EpcApp).currentActivity
        if (activity != null) {
            if (getCatchLoginStatusObj.checkHasLogged) {
                val member = getCatchLoginStatusObj.getMemberInfo
                // Logged in but with no member info, the tap does nothing.
                if (member != null) {
                    val intent = Intent(activity, ULCampaignActivity::class.java)
                    intent.putExtra("menuHeader", false)
                    // The id extra is only added when present, so the campaign screen may receive
                    // no "camgaignId" at all.
                    if (campaignItem != null && campaignItem?.campaignId != null) {
                        intent.putExtra("camgaignId", campaignItem?.campaignId)
                    }
                    intent.putExtra("userId", member.memberId)
                    activity.startActivity(intent)
                }
            } else {
                // When not logged in, the user goes to the login master page instead of the
                // campaign.
                ToPageUtil.toLoginPage(
                    context,
                    LoginMasterActivity.PageType.LOGIN_MASTER,
                    false,
                    false,
                    false,
                    true
                )
            }
        }
    }
}
