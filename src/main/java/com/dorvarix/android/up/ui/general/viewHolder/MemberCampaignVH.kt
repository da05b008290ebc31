/*
 * Shows one campaign as a tappable banner row. On tap it logs a "campaign_tap" event, then opens
 * ULCampaignActivity for a logged-in member or sends the user to the login page. onBind stores the
 * bound item in campaignItem, and onClick later reads it, so a tap always acts on the item last
 * bound.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.facebook.imagepipeline.common.ResizeOptions
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.activity.campaign.ULCampaignActivity
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.data.model.member.CampaignItem
import com.dorvarix.android.up.databinding.ItemMemberCampaignBinding
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.ui.login.LoginMasterActivity
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class MemberCampaignVH(
    val binding: ItemMemberCampaignBinding,
    val context: Context
) : BaseViewHolder2(binding.root), View.OnClickListener {

    /**
     * Null until a CampaignItem is bound. onClick still logs with an empty title if it stays null.
     */
    private var campaignItem : CampaignItem? = null


    override fun onBind(position: Int, data: Any?) {
        // Any exception while binding is swallowed, leaving the row as far as it got.
        try {
            if (data is CampaignItem) {
                campaignItem = data
                // The resize target is the full device display from system resources, not the size
                // of the image view.
                var display = Resources.getSystem().displayMetrics
                var deviceWidth = display.widthPixels
                var deviceHeight = display.heightPixels
                // A null bannerPath is passed to FrescoUtil as an empty string.
                FrescoUtil.setSimpleDraweeViewWithResize(
                    binding.memberCampaignImage, campaignItem?.bannerPath ?: "", ResizeOptions(deviceWidth, deviceHeight)
                )
                // Data of any other type skips this block, so the previous item and listener stay
                // in place.
                binding.memberCampaignImage.setOnClickListener(this)

            }
        } catch (e: Exception) {

        }
    }

    override fun onClick(who: View?) {
        val bundle = Bundle()
        // The row value comes from the holder's absolute adapter position, formatted by
        // PushLogUtil.
        bundle.putString("row", PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition))
        bundle.putString("title", campaignItem?.campaignTitle ?: "")
        pushLogCallBack?.loggingEvent("campaign_tap", bundle)
        // This cast requires the application context to be EpcApp. With no current activity the
        // tap only logs the event.
        val act = (context.applicationContext as EpcApp).currentActivity
        act?.let {
            if (getCatchLoginStatusObj.checkHasLogged) {
                // A logged-in state with no member info opens nothing.
                getCatchLoginStatusObj.getMemberInfo?.let {
                    val intent = Intent(act, ULCampaignActivity::class.java)
                    intent.putExtra("menuHeader", false)
                    // The campaign id extra is added only when it is non-null.
                    campaignItem?.campaignId?.let {
                        intent.putExtra("camgaignId", it)
                    }
                    // Here `it` is the member info, because the campaignId let block has already
                    // closed.
                    intent.putExtra("userId", it.memberId)
                    act.startActivity(intent)
                }
            } else {
                // This uses the holder's context rather than the current activity.
                ToPageUtil.toLoginPage(
                    context,
                    pageTag = LoginMasterActivity.PageType.LOGIN_MASTER,
                    isLoggedIn = false,
                    isAgreement = false,
                    isPin = false,
                    shouldCheckHasLogged = true
                )
            }
        }


    }


    companion object {
        /**
         * Inflated against the parent for layout params but not attached. The separate context is
         * kept for click handling.
         */
        fun create(parent: ViewGroup, context: Context): MemberCampaignVH {
            val binding = ItemMemberCampaignBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MemberCampaignVH(binding, context)
        }
    }

}
